/*
 * Wraps an AlertDialog that shows an HTML-formatted tip with one visible button. initView, called
 * from both constructors, inflates the layout, picks which button shows, wires the clicks and
 * creates the dialog, so the other methods can count on the views and dialog existing. When no
 * caller listener is given, only the ok button closes the dialog.
 */
package com.wellaria.zenverex.customview;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wellaria.zenverex.eclient.R;

/**
 * 提示框
 */
public class TipDialog {

    private Context context;
    private TextView content;
    private Button cancelBtn;
    private Button okBtn;
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private String tip;
    private View.OnClickListener listener;

    /**
     * Shows the ok button and relies on the built-in dismissal.
     */
    public TipDialog(Context context, String tip) {
        this.context = context;
        this.tip = tip;
        initView(context,true);
    }
    
    public TipDialog(Context context,boolean isShowBottomBorder,String tip, View.OnClickListener listener) {
        this.context = context;
        this.tip = tip;
        // The listener must be stored before initView runs, because initView chooses between it
        // and the default clicker.
        this.listener = listener;
        initView(context,isShowBottomBorder);
    }
    
    /**
     * Replaces the handler on both buttons, including the built-in dismissal.
     */
    public void setOnClickListener(View.OnClickListener listener){
        okBtn.setOnClickListener(listener);
        cancelBtn.setOnClickListener(listener);
    }

    private void initView(Context context,boolean isShowBottomBorder) {
        this.builder = new AlertDialog.Builder(context);
        MyClicker onclicker = new MyClicker();
        final View view = View.inflate(context, R.layout.dialog_tip, null);
        content = (TextView) view.findViewById(R.id.content);
        okBtn = (Button) view.findViewById(R.id.okBtn);
        cancelBtn = (Button) view.findViewById(R.id.cancelBtn);
        // true leaves only ok visible, false leaves only cancel.
        if(isShowBottomBorder){
        	okBtn.setVisibility(View.VISIBLE);
        	cancelBtn.setVisibility(View.GONE);
        }else{
        	okBtn.setVisibility(View.GONE);
        	cancelBtn.setVisibility(View.VISIBLE);
        }
        if (listener==null){
            okBtn.setOnClickListener(onclicker);
            cancelBtn.setOnClickListener(onclicker);
        }else{
            okBtn.setOnClickListener(listener);
            cancelBtn.setOnClickListener(listener);
        }
        initUI();
        builder.setView(view);
        dialog = builder.create();
    }
    
    public void initUI(){
        // tip is parsed as HTML, so markup such as <br/> becomes a line break.
        content.setText(Html.fromHtml(tip));
    }
    

    public void setOkBtnText(String text){
        if(okBtn!=null){
            okBtn.setText(text);
        }
    }
    

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }


    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 类型
     * @param type
     */
    public void setType(int type) {
        if(dialog!=null){
            dialog.getWindow().setType(type);
        }
    }

    /**
     * Default handler: the ok button dismisses the dialog, while the cancel button does nothing.
     */
    public class MyClicker implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.okBtn) {// 确认
                dialog.dismiss();
            }
        }
    }

	public void setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
	}
	
	public void setCancelable(boolean flag){
        dialog.setCancelable(flag);
    }
}
