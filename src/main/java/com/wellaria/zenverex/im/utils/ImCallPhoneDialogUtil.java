/*
 * Places a phone call for an IM screen, either dialing at once or first showing a confirmation
 * dialog with the user's own number. One instance is kept per Activity in a static map.
 * getPhoneAndShowNumSecurityDialog creates that instance on first request, and only remove drops
 * it. showNumSecurityDialog(SecurityPhoneWrap) picks the path. The dialog's confirm button
 * hyphenates the target, checks the format, strips the hyphens again and dials through
 * PhoneManager, which shows a toast when the dial fails.
 */
package com.wellaria.zenverex.im.utils;

import com.wellaria.zenverex.eclient.module_order.utils.PhoneManager;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.bean.SecurityPhoneWrap;
import com.wellaria.zenverex.im.ui.dialog.TwoButtonDialog;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImCallPhoneDialogUtil {


    private TwoButtonDialog numSecurityDialog;

    private View rootView;

    Disposable disposable;

    private Activity mContext;

    private ImCallPhoneDialogUtil(Activity context) {
        mContext = context;
    }

    /**
     * Shared by every caller and keyed by Activity; an entry stays until remove is called with the
     * same Activity.
     */
    static Map<Activity, ImCallPhoneDialogUtil> imCallPhoneDialogUtilMap;

    /**
     * Returns the stored instance for this Activity or creates and stores one, so repeated calls
     * from one screen share one dialog.
     */
    public static ImCallPhoneDialogUtil getPhoneAndShowNumSecurityDialog(Activity activity) {
        if (imCallPhoneDialogUtilMap == null) {
            imCallPhoneDialogUtilMap = new HashMap<>(2);
        }
        ImCallPhoneDialogUtil util = imCallPhoneDialogUtilMap.get(activity);
        if (util == null) {
            util = new ImCallPhoneDialogUtil(activity);
            imCallPhoneDialogUtilMap.put(activity, util);
        }
        return util;
    }

    /**
     * Accepts a leading 1 with up to two more digits, then up to four digits and up to four
     * digits, all separated by hyphens. For example "138-1234-5678" matches, while an unhyphenated
     * string or one starting with another digit fails.
     */
    private boolean judgePhone(String phone) {
        Pattern p = Pattern.compile("^[1][0-9]{0,2}-[0-9]{0,4}-[0-9]{0,4}$");
        Matcher m = p.matcher(phone);
        return m.matches();
    }


    private String separatePhoneNum(String phone) {

        // Only 11-character strings are split 3-4-4, e.g. "13812345678" becomes "138-1234-5678";
        // other lengths and null are returned unchanged.
        if (phone != null && phone.length() == 11) {
            return phone.substring(0, 3) + "-" + phone.substring(3, 7) + "-" + phone.substring(7);
        }
        return phone;
    }

    private void setPhoneText(String myPhone, View rootView) {
        ((TextView) rootView.findViewById(R.id.localnumber)).setText(separatePhoneNum(myPhone));
    }

    public void callPhone(String phone) {
        doCallPhone(phone);
    }

    /**
     * 打电话
     */
    private void doCallPhone(String number) {
        if (!PhoneManager.getInstance().dial(number)) {
            HllImToast.makeShow(mContext, mContext.getResources().getString(R.string.no_sim), 2);
        }
    }

    public void startCall(String mobile) {

        if (!PhoneManager.getInstance().dial(mobile)) {
            HllImToast.makeShow(mContext, mContext.getResources().getString(R.string.no_sim), 2);
        }
    }

    private void showLoading() {
    }

    private void dismissLoading() {

    }

    /**
     * Closes the dialog if it was ever created, and disposes the held subscription unless it is
     * absent or already disposed.
     */
    public void dismissDialog() {
        if (numSecurityDialog != null) {
            numSecurityDialog.dismiss();
        }
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }

    }

    private String cleanSeparateSymbol(String data) {
        String symbol = "-";
        String s = data.replaceAll(symbol, "");
        return s;
    }

    private void showNumSecurityDialog(final String phone, String myPhone) {

        if (numSecurityDialog == null) {
            numSecurityDialog = new TwoButtonDialog(mContext
                    , ""
                    , "立即呼叫"
                    , "取消");
        }

        // Each show replaces the old content with a freshly inflated layout and a listener bound
        // to this call's phone.
        numSecurityDialog.removeContentView();
        rootView = LayoutInflater.from(mContext).inflate(R.layout.im_dialog_numsecurity, null);
        numSecurityDialog.addContentView(rootView);
        numSecurityDialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                // Hyphenating before validating means only 11-character numbers can pass;
                // "13812345678" becomes "138-1234-5678", matches, and is dialed as "13812345678".
                String separatePhone = separatePhoneNum(phone);
                boolean patternResults = judgePhone(separatePhone);
                // The dialog closes before the check, so it also disappears when the format-error
                // toast is shown.
                numSecurityDialog.dismiss();
                if (!patternResults) {
                    HllImToast.showToast(mContext, "电话号码格式错误", 0);
                    return;
                }
                callPhone(cleanSeparateSymbol(separatePhone));
            }

            @Override
            public void cancel() {
                numSecurityDialog.dismiss();
            }
        });
        // Only the two buttons close the dialog; touching outside it does not.
        numSecurityDialog.setCanceledOnTouchOutside(false);
        setPhoneText(myPhone, rootView);
        numSecurityDialog.show();

    }

    /**
     * Null input is ignored; isCallDirect skips the dialog, otherwise the dialog shows the
     * caller's own number first.
     */
    public void showNumSecurityDialog(SecurityPhoneWrap data) {
        if (data == null) {
            return;
        }
        if (data.isCallDirect()) {
            callPhone(data.getToCallPhone());
        } else {
            showNumSecurityDialog(data.getToCallPhone(), data.getMyPhone());
        }
    }

    public static void remove(Activity activity) {
        if (imCallPhoneDialogUtilMap != null) {
            imCallPhoneDialogUtilMap.remove(activity);
        }

    }

}
