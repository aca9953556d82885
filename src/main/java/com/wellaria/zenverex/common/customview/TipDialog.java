/*
 * Builds an AlertDialog around the dialog_tip layout that shows an HTML-formatted tip and one of
 * two buttons. Each constructor stores the tip, and optionally a click listener, before calling
 * initView. initView inflates the layout, picks the visible button, wires clicks, fills the text
 * through initUI and creates the dialog. The later setters and show/dismiss all act on that one
 * dialog and its views. Without a supplied listener, the inner MyClicker handles clicks and closes
 * the dialog only for okBtn.
 */
package com.wellaria.zenverex.common.customview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class TipDialog {


    private String      tip;
    private TextView      content;
    private Button okBtn;
    private Button okBtn2;
    private AlertDialog.Builder builder;
    private AlertDialog                 dialog;
    private View.OnClickListener listener;

    /**
     * Shows okBtn and leaves listener null, so clicks go to MyClicker.
     */
    public TipDialog(Context context,String tip){
        AppMethodBeat.i(1904740911);
        this.tip = tip;
        initView(context,true);
        AppMethodBeat.o(1904740911);
    }

    /**
     * ok true shows okBtn and false shows okBtn2; clicks go to MyClicker.
     */
    public TipDialog(Context context,boolean ok,String tip){
        AppMethodBeat.i(4538059);
        this.tip = tip;
        initView(context,ok);
        AppMethodBeat.o(4538059);
    }

    public TipDialog(Context context,boolean ok,String tip,View.OnClickListener listener){
        AppMethodBeat.i(4320891);
        this.tip = tip;
        // Must be assigned before initView, which reads listener to decide whether the buttons get
        // it or a MyClicker.
        this.listener = listener;
        initView(context,ok);
        AppMethodBeat.o(4320891);
    }

    private void initView(Context context,boolean ok){
        AppMethodBeat.i(4591432);
        builder = new AlertDialog.Builder(context);
        MyClicker click = new MyClicker();
        View v=View.inflate(context, R.layout.dialog_tip, null);
        content = (TextView) v.findViewById(R.id.content);
        okBtn = (Button) v.findViewById(R.id.okBtn);
        okBtn2 = (Button) v.findViewById(R.id.okBtn2);

        // Only one of the two buttons is visible at a time.
        if (ok){
            okBtn.setVisibility(View.VISIBLE);
            okBtn2.setVisibility(View.GONE);
        }else {
            okBtn.setVisibility(View.GONE);
            okBtn2.setVisibility(View.VISIBLE);
        }

        // Both buttons get the same handler, so a caller's listener replaces the built-in dismiss
        // behaviour and has to close the dialog itself.
        if (listener == null){

            okBtn.setOnClickListener(click);
            okBtn2.setOnClickListener(click);
        }else {
            okBtn.setOnClickListener(listener);
            okBtn2.setOnClickListener(listener);
        }


        // Runs after content has been looked up, since initUI writes into it.
        initUI();

        builder.setView(v);
        dialog =  builder.create();
        AppMethodBeat.o(4591432);
    }

    public void dismiss(){
        AppMethodBeat.i(4594875);
        Dialog dialog = this.dialog;
        // Skips the call when the dialog is not on screen.
        if (null != dialog && dialog.isShowing()) {
            this.dialog.dismiss();
        }
        AppMethodBeat.o(4594875);
    }

    public void initUI() {
        AppMethodBeat.i(4361862);
        // tip is parsed as HTML, so markup such as bold tags is rendered rather than shown as
        // text.
        content.setText(Html.fromHtml(tip));
        AppMethodBeat.o(4361862);
    }

    public void setCancelable(boolean bool){
        AppMethodBeat.i(4500316);
        dialog.setCancelable(bool);
        AppMethodBeat.o(4500316);
    }

    public void setCanceledOnTouchOutside(boolean bool){
        AppMethodBeat.i(4791812);
        dialog.setCanceledOnTouchOutside(bool);
        AppMethodBeat.o(4791812);
    }

    public  void setOkBtnText(String str){
        AppMethodBeat.i(4846824);
        if (null != okBtn) {
            okBtn.setText(str);
        }
        AppMethodBeat.o(4846824);
    }

    /**
     * Replaces whatever initView wired on both buttons, including MyClicker and its dismiss
     * behaviour.
     */
    public void setOnClickListener(View.OnClickListener clickListener){
        AppMethodBeat.i(72136239);
        okBtn.setOnClickListener(clickListener);
        okBtn2.setOnClickListener(clickListener);
        AppMethodBeat.o(72136239);
    }

    public void setType(int type){
        AppMethodBeat.i(1435034569);
        if (null != dialog){
            // Changes the window type of the dialog's window.
            dialog.getWindow().setType(type);
        }
        AppMethodBeat.o(1435034569);
    }

    public void show(){
        AppMethodBeat.i(4445295);
        if (null != dialog){
            dialog.show();
        }
        AppMethodBeat.o(4445295);
    }

    public class MyClicker implements View.OnClickListener {

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            ArgusHookContractOwner.hookViewOnClick(v);
            AppMethodBeat.i(591601739);
            // Only okBtn closes the dialog; a click on okBtn2 just passes through to the tracking
            // call.
            if (v.getId() == R.id.okBtn) {
                dialog.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            AppMethodBeat.o(591601739);
        }
    }
}
