package com.wellaria.zenverex.im.base;

import android.graphics.Color;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import com.wellaria.zenverex.im.SdkInitHelper;

/**
 * Base of the IM module's screens. A screen opened before the host app ran the IM init
 * (HllChatHelper.init) has nothing to show: checkInit closes it and tells so.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Finishes the screen when the IM module is not inited; true then.
     */
    public boolean checkInit() {
        if (SdkInitHelper.getInstance().checkNotInited(getClass().getSimpleName())) {
            finish();
            return true;
        }
        return false;
    }

    /**
     * A white navigation bar with dark buttons, as the chat pages have.
     */
    public void setNavigationBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(Color.WHITE);
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility()
                    | android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }
}
