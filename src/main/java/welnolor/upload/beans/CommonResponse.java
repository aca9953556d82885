package welnolor.upload.beans;

/**
 * The crash server's reply: ret 0 is success, msg tells why otherwise, data is the payload.
 */
public class CommonResponse<T> {
    public int ret;
    public String msg;
    public T data;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
