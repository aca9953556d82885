/*
 * Opens the system dialer for a phone number through a lazily created singleton that holds the
 * application context. Blank or null numbers are rejected before any intent is built.
 */
package com.wellaria.zenverex.eclient.module_order.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.wellaria.zenverex.common.utils.ZenverexUtils;

public class PhoneManager {
    private static PhoneManager instance;
    /**
     * Application context taken from the shared context once, in the constructor.
     */
    private Context appContext;

    public static PhoneManager getInstance(){
        if (instance == null) {
            instance = new PhoneManager();
        }
        return instance;
    }

    private PhoneManager() {
        appContext = ZenverexUtils.getContext().getApplicationContext();
    }


    /**
     * 拨打电话
     * @param phoneNumber
     * @return
     */
    public boolean dial(String phoneNumber) {//打开拨号界面
        if (phoneNumber == null) {
            return false;
        }

        // Surrounding whitespace is stripped before the empty check, so "  " is rejected just like
        // "".
        phoneNumber = phoneNumber.trim();
        if (phoneNumber.isEmpty()) {
            return false;
        }

        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                + phoneNumber));
        // Needed because the intent is started from the application context, not from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A failure to start the dialer is printed and swallowed. The method still returns true,
        // so true means only that the number passed the checks.
        try {
            appContext.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }

        return true;
    }
}
