/*
 * Shows a tip that cannot be cancelled, before content goes to another app. It names that app by
 * mapping the ShareEnum through ShareUtils to a share channel and then to a string resource. The
 * user must press one of two buttons. Each button dismisses the dialog and then reports the same
 * ShareEnum to the listener through onCancle or onContinue.
 */
package com.wellaria.zenverex.sharesdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.sharesdk.R;
import com.wellaria.zenverex.sharesdk.Share;
import com.wellaria.zenverex.sharesdk.ShareEnum;
import com.wellaria.zenverex.sharesdk.utils.ShareUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 分享到第三方应用前的安全提示弹窗
 */
public class SafeTipBeforeShareDialog extends Dialog implements View.OnClickListener{
    /**
     * Public and read at click time, so it can be swapped after construction; if it is null, a
     * button press only dismisses the dialog.
     */
    public SafeTipBeforeShareListener listener;
    private TextView tvContent;
    private TextView tvGiveup;
    private TextView tvContinue;
    private ShareEnum shareEnum;

    public SafeTipBeforeShareDialog(@NonNull Context context,
                                    @NonNull ShareEnum shareEnum,
                                    SafeTipBeforeShareListener listener) {
        super(context, R.style.lib_third_ShareDialogTheme);
        AppMethodBeat.i(4497064);
        setContentView(R.layout.lib_third_share_dialog_safe_tip);
        setCanceledOnTouchOutside(false);
        // Neither outside touches nor the back key close the dialog, so the two buttons are the
        // user's only way out.
        setCancelable(false);
        getWindow().setWindowAnimations(R.style.lib_third_AnimBottom);
        this.shareEnum = shareEnum;
        this.listener = listener;
        // Runs after shareEnum is stored, because the tip text is built from it.
        initViews();
        AppMethodBeat.o(4497064);
    }

    private void initViews() {
        AppMethodBeat.i(4437654);
        tvContent = findViewById(R.id.tvContent);
        tvGiveup = findViewById(R.id.tvGiveup);
        tvContinue = findViewById(R.id.tvContinue);
        tvGiveup.setOnClickListener(this);
        tvContinue.setOnClickListener(this);

        Share.ShareChannel shareChannel = ShareUtils.getInstance().convertToShareChannel(this.shareEnum);
        try {
            Context context = getContext();
            String appName;
            // Uses a generic literal name when the enum maps to no channel or there is no context.
            if (shareChannel == null || context == null) {
                appName = "第三方应用";
            } else {
                // For example, an enum that maps to QQ puts the share_app_qq string into the tip;
                // channels with no branch here get share_app_default.
                if (shareChannel == Share.ShareChannel.WECHAT) {
                    appName = context.getString(R.string.share_app_wechat);
                } else if (shareChannel == Share.ShareChannel.QQ) {
                    appName = context.getString(R.string.share_app_qq);
                } else if (shareChannel == Share.ShareChannel.SMS) {
                    appName = context.getString(R.string.share_app_sms);
                } else if (shareChannel == Share.ShareChannel.DD) {
                    appName = context.getString(R.string.share_app_dingding);
                } else if (shareChannel == Share.ShareChannel.QIYE_WECHAT) {
                    appName = context.getString(R.string.share_app_qiye_wechat);
                } else {
                    appName = context.getString(R.string.share_app_default);
                }
            }
            // The format resource takes the chosen name as its single argument.
            tvContent.setText(context.getString(R.string.before_share_safe_tip_content, appName));
        } catch (Throwable t) {
            // 文案设置失败时保留布局中的默认文本
        }
        AppMethodBeat.o(4437654);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ArgusHookContractOwner.hookViewOnClick(view);
        AppMethodBeat.i(2036590523);
        if(view == tvGiveup){
            // Dismisses before calling back, so the listener runs with the dialog already closing.
            dismiss();
            if(listener != null){
                listener.onCancle(shareEnum);
            }
        }else if(view == tvContinue){
            dismiss();
            if(listener != null){
                listener.onContinue(shareEnum);
            }
        }
        // Reached for every click, including views other than the two buttons.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(2036590523);
    }

    @Override
    public void onStart() {
        // The super call runs first, and then the hook is told which lifecycle step happened.
        super.onStart();
        ArgusHookContractOwner.hookDialog(this, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        ArgusHookContractOwner.hookDialog(this, "onStop");
    }

}
