package com.wellaria.zenverex.customview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellaria.zenverex.eclient.R;

/**
 * The search bar of the old PickLocationActivity: a back arrow, the query field and a function
 * button on the right (the city). Taps and text changes go to the CustomSearchViewListener.
 */
public class CustomSearchView extends LinearLayout {
    private final EditText editText;
    private final TextView functionButton;
    private CustomSearchViewListener listener;

    public CustomSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);

        ImageView back = new ImageView(context);
        back.setImageResource(R.drawable.ic_navbar_back_black);
        back.setPadding(pad, pad, pad, pad);
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setHint("搜索地址");
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        functionButton = new TextView(context);
        functionButton.setPadding(pad, pad, pad, pad);
        addView(functionButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBackButtonClicked();
                }
            }
        });
        functionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightButtonClicked();
                }
            }
        });
        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEditTextClicked();
                }
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onQueryChanged(s.toString(), start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.afterTextChanged(s);
                }
            }
        });
    }

    public void setListener(CustomSearchViewListener listener) {
        this.listener = listener;
    }

    public void setFunctionButtonText(String text) {
        functionButton.setText(text);
    }

    public String getFunctionButtonText() {
        return functionButton.getText().toString();
    }

    public void setHintContent(String hint) {
        editText.setHint(hint);
    }

    public String getQueryText() {
        return editText.getText().toString();
    }

    public void clearQueryContent() {
        editText.setText("");
    }

    public void setEditTextFocus(boolean focus) {
        if (focus) {
            editTextRequestFocus();
        } else {
            editText.clearFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }

    public void editTextRequestFocus() {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }

    public interface CustomSearchViewListener {
        void onEditTextClicked();

        void onBackButtonClicked();

        void onRightButtonClicked();

        void onQueryChanged(String s, int start, int before, int count);

        void afterTextChanged(Editable editable);
    }
}
