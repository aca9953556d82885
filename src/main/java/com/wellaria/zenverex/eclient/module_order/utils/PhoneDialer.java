/*
 * Opens the system dialer with a number filled in, through a lazily created shared instance that
 * holds the application context. dial trims the number, builds a tel: URI and starts an
 * ACTION_DIAL intent; it does not place the call itself.
 */
package com.wellaria.zenverex.eclient.module_order.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.wellaria.zenverex.common.utils.ZenverexUtils;

/**
 * 拨打手机的工具
 */
public class PhoneDialer {
    //单例
    public static PhoneDialer instance;

    //上下文
    public Context context;
    
    public PhoneDialer() {
	        	// The application context outlives any screen, but starting an activity from it
	        	// needs the NEW_TASK flag set in dial.
	        	context = ZenverexUtils.getContext().getApplicationContext();
    }
    public static PhoneDialer getInstance() {
        if (instance == null) {
            instance = new PhoneDialer();
        }
        return instance;
    }

    /**
     * 拨打手机
     * @param phoneNumber 电话号码
     * @return true = 已尝试打开拨号页面, false = 号码为空，未打开拨号页面
     */
   	public boolean dial(String phoneNumber) {
        if (phoneNumber == null) {
            return false;
        }
        // Whitespace is trimmed, so "  123 " dials "tel:123" and a blank string returns false.
        String phone = phoneNumber.trim();
        if (phone.isEmpty()) {
            return false;
        }
        
        Uri uri;
        uri = Uri.parse("tel:" + phone);
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A failure to start the dialer is only printed and the method still returns true, so true
        // means an attempt was made.
        try {
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;
	}
}
