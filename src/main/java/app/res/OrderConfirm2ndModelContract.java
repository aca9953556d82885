/*
 * Copies the accountPsdView styleable table and the index of each of its four attributes out of R.
 */
package app.res;

import com.wellaria.zenverex.eclient.R;

/**
 * Styleable attributes of the login's number and password input (NewLoginPhoneAccountView).
 */
public final class OrderConfirm2ndModelContract {
    /**
     * The same array object as R's, not a copy.
     */
    public static final int[] accountPsdView = R.styleable.accountPsdView;
    public static final int accountPsdView_showAccount = R.styleable.accountPsdView_showAccount;
    public static final int accountPsdView_showPsd = R.styleable.accountPsdView_showPsd;
    public static final int accountPsdView_btnType = R.styleable.accountPsdView_btnType;
    public static final int accountPsdView_btnContent = R.styleable.accountPsdView_btnContent;
}
