/*
 * Shows a themed Dialog with a text field and cancel and confirm buttons, and hands the entered
 * text to the caller's OnClickListener. The constructor builds the dialog through initView, which
 * also asks for the soft keyboard once the dialog is shown. The two setters wrap the caller's
 * listener so the keyboard is hidden before the callback runs. Neither button closes the dialog
 * itself; the caller decides when to call dismiss.
 */
package com.wellaria.zenverex.customview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.wellaria.zenverex.eclient.R;

public class TypicalSentencesDialog {

    private Context context;
    private Dialog dialog;
    private Button cancelBtn;
    private Button confirmBtn;
    private EditText content;
    
    public TypicalSentencesDialog(Context context){
        this.context = context;
        initView();
    }

    private void initView() {

        dialog = new Dialog(context,R.style.EasyDialogTheme);
        final View view = View.inflate(context, R.layout.dialog_typicalsentences, null);
        cancelBtn = (Button) view.findViewById(R.id.cancelBtn);
        confirmBtn = (Button) view.findViewById(R.id.confirmBtn);
        content = (EditText) view.findViewById(R.id.content);
        dialog.setContentView(view);
        
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            
            @Override
            public void onShow(DialogInterface dialog) {
                // Runs on show, once the field is in a window, so the keyboard request can target
                // it.
                InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(content, InputMethodManager.SHOW_IMPLICIT);
            }
        });

    }
    
    public void show(){
        if(dialog!=null){
            dialog.show();
        }
    }

    public void dismiss(){
        if(dialog!=null){
            dialog.dismiss();
        }
    }
    

    /**
     * Until this is called the cancel button has no handler; the callback always receives an empty
     * string.
     */
    public void setCancelOnClickListener(final OnClickListener l){

        cancelBtn.setOnClickListener(new android.view.View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(content.getWindowToken(), 0);
                l.onListener("");
            }
        });
    }
    
    public void setConfirmOnClickListener(final OnClickListener l){
        
        confirmBtn.setOnClickListener(new android.view.View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input is cleared and rejected with a toast, and the
                // callback is not called.
                if(content.getText().toString().trim().length()==0){
                    content.setText("");
                    Toast.makeText(context, "内容不能为空", Toast.LENGTH_SHORT).show();
                }else{
                    InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(content.getWindowToken(), 0);
                    
                    // The callback gets trimmed text, so "  hello " arrives as "hello".
                    String str = content.getText().toString().trim();
                    l.onListener(str);
                }
            }
        });
    }

	public void setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
	}
    
    public void setCancelable(boolean flag){
        dialog.setCancelable(flag);
    }
    
    /**
     * One callback type serves both buttons: content is the trimmed entry for confirm and empty
     * for cancel.
     */
    public interface OnClickListener{
        void onListener(String content);
    }

}
