/*
 * Builds a borderless dialog with a title, a message and confirm and cancel buttons; the style,
 * NORMAL or STANDARD, decides how the buttons are handled. The constructor stores every text and
 * listener, then calls initView, which sets up the window, binds the views and passes them to
 * setNormalButton or setStandardButton by style. Button clicks read the listener fields at press
 * time, so a later setNormalButton call changes the callbacks. Each button setter acts only when
 * the style given at construction matches it.
 */
package com.wellaria.zenverex.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.utils.DisplayUtils;
import com.wellaria.zenverex.utils.extral.StringUtils;

public class UpdateDialog extends Dialog {
    /**
     * NORMAL shows the button row with confirm and cancel, STANDARD hides it, and any other value
     * leaves the row as the layout defines it.
     */
    public static final int NORMAL = 1; // 正常的dialog
    public static final int STANDARD = 2; // 标准四个按钮的dialog

    private Context context;
    private int style;
    private String title;
    private String msg;
    private String positiveText;
    private String negativeText;
    private DialogOnClickListener positiveListener;
    private DialogOnClickListener negativeListener;
    private TextView contentView; // 内容
    private LinearLayout normalContainer; // 正常dialog按钮容器
    private TextView titleView; // 标题
    private Button cancel; // 取消
    private Button confirm; // 确认

    /**
     * 构造 可以设置Dialog的标题和内容
     * @param context
     * @param title
     * @param msg
     */
    public UpdateDialog(Activity context, String title, String msg, String positiveText
            , DialogOnClickListener positiveListener, String negativeText
            , DialogOnClickListener negativeListener, int style) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.title = title;
        this.msg = msg;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
        this.style = style;
        initView();
    }

    private void  initView() {
        // Removing the title feature has to happen before the content view is set, which is why it
        // comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
                WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        getWindow().setContentView(R.layout.dialog_update);
        WindowManager.LayoutParams wls = getWindow().getAttributes();
		Display display = getWindow().getWindowManager().getDefaultDisplay();
        // The dialog is as wide as the display minus 64 dp, converted to pixels by
        // DisplayUtils.dp2px.
        wls.width = display.getWidth() - DisplayUtils.dp2px(context, 64.0F);
        getWindow().setAttributes(wls);

        contentView = (TextView) findViewById(R.id.dialog_msg_content);
        titleView = (TextView) findViewById(R.id.dialog_title);
        normalContainer = (LinearLayout) findViewById(R.id.dialog_btn_container);
        cancel = (Button) findViewById(R.id.dialog_btn_cancel);
        confirm = (Button) findViewById(R.id.dialog_btn_confirm);
        titleView.setText(title);
        contentView.setText(msg);

        switch (style) {
            case NORMAL:
                // The texts and listeners pass through the setter so they end up in the fields the
                // click handlers read.
                setNormalButton(positiveText, positiveListener, negativeText, negativeListener);
                break;
            case STANDARD:
                setStandardButton(positiveText, positiveListener, negativeText, negativeListener);
                break;
            default:
                break;
        }
    }

    public void setNormalButton(String positiveText, DialogOnClickListener positiveListener
            , String negativeText, DialogOnClickListener negativeListener) {
        // Ignored unless the dialog was built with NORMAL.
        if (style == NORMAL) {
            this.positiveListener = positiveListener;
            this.negativeListener = negativeListener;
            this.positiveText = positiveText;
            this.negativeText = negativeText;
            normalContainer.setVisibility(View.VISIBLE);
            confirm.setText(positiveText);
            cancel.setText(negativeText);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // There is no null check, so the positive and negative listeners must be set
                    // before their buttons are pressed.
                    UpdateDialog.this.positiveListener.onClick(UpdateDialog.this);
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UpdateDialog.this.negativeListener.onClick(UpdateDialog.this);
                }
            });
        }
    }
    
    public void setStandardButton(String positiveText, DialogOnClickListener positiveListener
            , String negativeText, DialogOnClickListener negativeListener) {
        // For STANDARD, only the texts and listeners are stored and the button row is hidden; no
        // button gets a handler here.
        if (style == STANDARD) {
            this.positiveListener = positiveListener;
            this.negativeListener = negativeListener;
            this.positiveText = positiveText;
            this.negativeText = negativeText;
            normalContainer.setVisibility(View.GONE);
        }
    }
    
    /**
     * Only a NORMAL dialog loses its cancel button; other styles are left unchanged.
     */
    public void setOnlyPositiveBtn(){
    	switch (style) {
		case NORMAL:
			cancel.setVisibility(View.GONE);
			break;

		default:
			break;
		}
    }

    public void setTitle(String title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
        // An empty title hides the title view, so no blank row shows above the message.
        if(StringUtils.isEmpty(title)){
            titleView.setVisibility(View.GONE);
        }else{
            titleView.setVisibility(View.VISIBLE);
        }
    }

    public void setTileStyle(int color, boolean isCenter) {
        // color is a colour resource id resolved through the context; passing false for isCenter
        // leaves the gravity as it was.
        titleView.setTextColor(context.getResources().getColor(color));
        if (isCenter) {
            titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }

    public interface DialogOnClickListener {
        void onClick(Dialog dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
