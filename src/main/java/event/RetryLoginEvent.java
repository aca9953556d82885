package event;

/**
 * Posted under "event_action_retry_login" when the login API asks for a retry: the login type
 * that is retried and the value handed back with it (LoginApiUtils.postRetryLoginEvent).
 */
public class RetryLoginEvent {
    private final int type;
    private final String phoneNo;

    public RetryLoginEvent(int type, String phoneNo) {
        this.type = type;
        this.phoneNo = phoneNo;
    }

    public int getType() {
        return type;
    }

    public String getPhoneNo() {
        return phoneNo;
    }
}
