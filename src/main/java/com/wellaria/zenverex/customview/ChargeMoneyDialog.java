/*
 * A bottom-sheet dialog for entering an amount of money, limited to two decimal places and enabled
 * for confirmation only between 0 (exclusive) and 100000. The views are looked up only after
 * show(), and from then on a TextWatcher checks every keystroke: it rolls back input with too many
 * decimals, resizes the field to fit the text and toggles the confirm button. Confirm parses the
 * text, rounds it through Converter.priceFormat, hands it to the listener and dismisses. Close
 * notifies the listener and dismisses.
 */
package com.wellaria.zenverex.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.utils.Converter;
import com.wellaria.zenverex.utils.DisplayUtils;

public class ChargeMoneyDialog extends BottomView implements View.OnClickListener {
    private Context context;
    private Button btn_confirm;
    private ImageView image_close;
    private EditText edit_input;
    private onDialogListener mListener;

    public ChargeMoneyDialog(@NonNull Activity context) {
        super(context, R.style.BottomViewTheme_Defalut, R.layout.dialog_charge_money);
        setAnimation(R.style.BottomToTopAnim);
        this.context = context;
    }

    @Override
    public void show(boolean CanceledOnTouchOutside) {
        super.show(CanceledOnTouchOutside);
        initView();
    }

    /**
     * Sets the listener that onClick calls without a null check, so dialogs built here can be
     * clicked safely.
     */
    public static ChargeMoneyDialog makeDialog(Activity context, final onDialogListener listener) {
        ChargeMoneyDialog dialog = new ChargeMoneyDialog(context);

        dialog.setDialogListener(listener);

        return dialog;
    }

    private void initView() {
        edit_input = (EditText) convertView.findViewById(R.id.edit_input);
        image_close = (ImageView) convertView.findViewById(R.id.image_close);
        btn_confirm = (Button) convertView.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(this);
        image_close.setOnClickListener(this);
        edit_input.addTextChangedListener(completeWather);
    }
    // 每当键盘字符发生变化的时候，触发此接口
    private String inputAfterText;
    private TextWatcher completeWather = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            inputAfterText = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Counts the characters after the first "." and rejects the edit if there are more
            // than two. For example, typing into "12.34" to get "12.345" leaves "345", length 3,
            // so the text goes back to "12.34".
            if(s.toString().indexOf(".")!=-1){
                //不允许输入过长小数
                if(s.toString().substring(s.toString().indexOf(".")+1).length()>2){
                    // setText calls this watcher again with the restored text, and the selection
                    // then puts the cursor back at the end.
                    edit_input.setText(inputAfterText);
                    edit_input.setSelection(edit_input.getText().toString().length());
                }
                if(s.length()>=(start + count)){
                    CharSequence tempSeq = s.subSequence(start,start+count);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = edit_input.getText().toString().trim();
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) edit_input.getLayoutParams();
            if(TextUtils.isEmpty(text)){
                // Empty text gets new params (wrap-content width, 48dp high) in place of the
                // measured width, and confirm is disabled.
                linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.dp2px(context,48f));
                btn_confirm.setEnabled(false);
            }else{
                //文本长度动态改变
                Paint mPaint = new Paint();
                mPaint.setTextSize(context.getResources().getDimension(R.dimen.driver_button_text_size));
                // Sizes the field to the text's pixel width in the button text size plus 15 px, so
                // it grows and shrinks as the user types.
                int text_width=(int)mPaint.measureText(text);
                linearParams.width=text_width+15;
                // Text that begins with "." is replaced by "0." and the method returns early. The
                // setText calls this watcher again, and that second pass sizes the field for "0.".
                if(text.indexOf(".")==0){
                    edit_input.setText("0.");
                    edit_input.setSelection(edit_input.getText().toString().length());
                    return;
                }
                double input_value = Double.parseDouble(Converter.priceFormat(Double.parseDouble(edit_input.getText().toString().trim())));
                // Confirm is enabled only when the rounded value is in (0, 100000]. "100000"
                // enables it, while "0.00" and "100000.01" disable it.
                if(input_value>0&&input_value<=100000){
                    btn_confirm.setEnabled(true);
                }else{
                    btn_confirm.setEnabled(false);
                }
            }
            edit_input.setLayoutParams(linearParams);
        }
    };

    /**
     * 键盘显示
     */
    public void showKeyboard() {
        if(edit_input!=null) {
            // Makes the field focusable before asking for focus, so that requestFocus can succeed
            // and the soft keyboard has a target.
            edit_input.setFocusable(true);
            edit_input.setFocusableInTouchMode(true);
            edit_input.requestFocus();
            InputMethodManager inputManager =(InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(edit_input, 0);
        }
    }

    @Override
    public void onClick(View v) {
        if(R.id.image_close==v.getId()){
            mListener.onCancelClick();
            dismiss();
        }else if(R.id.btn_confirm==v.getId()){
            // Reads the same rounded value the watcher checked, so the listener gets the amount
            // that enabled the button.
            double money = Double.parseDouble(Converter.priceFormat(Double.parseDouble(edit_input.getText().toString().trim())));
            mListener.onOkClick(money);
            dismiss();
        }
    }

    public void setDialogListener(ChargeMoneyDialog.onDialogListener listener){
        mListener = listener;
    }
    public interface onDialogListener {
        void onCancelClick();
        void onOkClick(double money);
    }


}
