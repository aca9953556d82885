package com.wellaria.zenverex.eclient.module_login.mvp.view;

import app.res.ResourceIds;
import app.res.StringIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wellaria.zenverex.eclient.module_login.constants.ELoginType;

/**
 * The other ways to sign in, at the bottom of the login screens: a choice for each login type
 * but the screen's own (WeChat only on the one-key screen), under their title line (tv_learn_about).
 */
public class NewLoginBottomView extends LinearLayout {
    public OnItemClickListener listener;
    public final LinearLayout choices;

    public interface OnItemClickListener {
        void onLoginTypeSelected(int type);
    }

    public NewLoginBottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TextView learnAbout = new TextView(context);
        learnAbout.setId(ResourceIds.tv_learn_about);
        learnAbout.setGravity(Gravity.CENTER);
        learnAbout.setText(StringIds.login_bottom_tips);
        addView(learnAbout);
        choices = new LinearLayout(context);
        choices.setGravity(Gravity.CENTER);
        addView(choices);
    }

    /** Shows the choices for the screen of the given login type. */
    public void setButton(int type) {
        choices.removeAllViews();
        addChoice(type, ELoginType.SMS.getValue(), StringIds.new_login_by_phone);
        addChoice(type, ELoginType.PASSWORD.getValue(), StringIds.new_login_by_psd);
        if (type == ELoginType.ONEKEY.getValue()) {
            addChoice(type, ELoginType.WEIXIN.getValue(), StringIds.wechat);
        }
    }

    private void addChoice(int current, int type, int text) {
        if (type == current) {
            return;
        }
        TextView choice = new TextView(getContext());
        choice.setText(text);
        choice.setPadding(24, 16, 24, 16);
        choice.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLoginTypeSelected(type);
            }
        });
        choices.addView(choice);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
