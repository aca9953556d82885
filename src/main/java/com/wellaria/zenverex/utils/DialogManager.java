/*
 * Builds the app's custom dialogs from one shared instance. getDownLoadDialog wraps a
 * CustomProgressBar around the inner DownloadBaseProgressBar, which paints a light full-width
 * track and an orange fill sized by progress. It also styles the title and optionally sets an HTML
 * message. createLoadingDialog inflates a spinner layout, starts its rotation, and returns an
 * unshown Dialog.
 */
package com.wellaria.zenverex.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellaria.zenverex.customview.UpdateDialog;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.lalamoveview.BaseProgressBar;
import com.wellaria.zenverex.lalamoveview.CustomProgressBar;
import com.wellaria.zenverex.utils.extral.StringUtils;

/**
 * 
 * 
 * 对话框样式管理，用于管理大部分自定义对话框的样式
 * 
 */
public class DialogManager {
    private static DialogManager instance = null;
    
    public static DialogManager getInstance() {
        
        if (instance == null) {
            instance = new DialogManager();
        }
        
        return instance;
    }
    
    private DialogManager() {
        
    }
    
    /**
     * 下载更新对话框
     * 
     * 注意: 此对话框不会自动关闭
     */
    public CustomProgressBar getDownLoadDialog(Activity activity, String dialogTitle, String message) {

        // The title goes to the constructor. The bar, auto-close setting and text styling are
        // applied afterwards on the same instance.
        CustomProgressBar pd = new CustomProgressBar(activity, dialogTitle);
        pd.setProgressBar(new DownloadBaseProgressBar(activity, new ColorDrawable(Color.parseColor("#E06E38"))), 50);
        pd.setAutoClose(false);
        UpdateDialog dialog = pd.getDialogInstance();
        dialog.setTileStyle(R.color.readable_black, true);

        // Only a non-empty message replaces the layout's dialog_msg_content text. It is parsed as
        // HTML, so markup renders instead of showing literally.
        if (!StringUtils.isEmpty(message)) {
            TextView tv = (TextView) dialog.findViewById(R.id.dialog_msg_content);
            tv.setText(Html.fromHtml(message));
        }

        return pd;
    }
    /**
     * This is a non-static inner class, so it needs a DialogManager instance, which
     * getDownLoadDialog supplies implicitly. context and progressDrawable are inherited from
     * BaseProgressBar.
     */
    public class DownloadBaseProgressBar extends BaseProgressBar {

        public DownloadBaseProgressBar(Context context, Drawable progressDrawable) {
           super(context, progressDrawable);
        }

        @Override
        protected void draw(Canvas canvas, int progressHori) {
           // This rounds to the nearest pixel: a measured width of 250 at progress 33 gives 82.5 +
           // 0.5, truncated to 83.
           int width = (int) (this.getMeasuredWidth() * progressHori / 100f + 0.5f);

           progressDrawable.setBounds(0, 0, width, DisplayUtils.dp2px(context, 100));

           ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#EEB495"));
            colorDrawable.setBounds(0, 0, this.getMeasuredWidth(), DisplayUtils.dp2px(context, 100));
            // The track is drawn before the fill so the fill stays on top. Reversing the order
            // would hide the progress.
            colorDrawable.draw(canvas);
           progressDrawable.draw(canvas);
        }

    }
    /**
     * 得到发送订单等时候用到的简单的带转圈图片的对话框
     */

    public Dialog createLoadingDialog(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_loading, null);// 得到加载view
        // The dialog content is the dialog_view layout found inside the inflated view, not the
        // inflated root.
        RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.dialog_view);// 加载布局
        ImageView spaceshipImage = (ImageView) v.findViewById(R.id.img_round);
        // 加载动画
        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context, R.anim.rorate_loading);
        // 使用ImageView显示动画
        LinearInterpolator lir = new LinearInterpolator();  //设置动画匀速运动  
        hyperspaceJumpAnimation.setInterpolator(lir);
        // The rotation starts before the dialog exists, so the spinner is already turning when the
        // caller shows it. This method never calls show().
        spaceshipImage.startAnimation(hyperspaceJumpAnimation);
        
        Dialog loadingDialog = new Dialog(context, R.style.LoadingDialog);// 创建自定义样式积对话框
        // Touching outside does not dismiss the dialog. Back-key cancel stays at the Dialog
        // default.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));// 设置布局
        return loadingDialog;

    }
}
