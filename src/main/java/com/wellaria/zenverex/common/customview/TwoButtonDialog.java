/*
 * Holds the texts given at construction plus optional overrides from the chained setters, and
 * applies them all in onCreate when the layout is inflated. Dialog runs onCreate once, when the
 * dialog is first shown, so setOkColor, setAgreementTextColor and setOkBtnText take effect only if
 * called before that first show. The listener, by contrast, is read at click time and may be set
 * at any point.
 */
package com.wellaria.zenverex.common.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.wellaria.zenverex.common.R;

/**
 * A message with an OK button and, when it has a text, a cancel button; an optional title above.
 * Each button closes the dialog and tells the DialogItemListener. Without given texts the buttons
 * read "确定" and "取消". The flag given with the texts says whether back and outside touches may
 * close it.
 */
public class TwoButtonDialog extends Dialog {
    private final String content;
    private final String title;
    private final String okText;
    private final String cancelText;
    private Integer okColor;
    private CharSequence agreementText;
    private String okBtnText;
    private DialogItemListener listener;

    public TwoButtonDialog(Context context, String content) {
        this(context, content, null, "确定", "取消", true);
    }

    public TwoButtonDialog(Context context, String content, String okText, String cancelText) {
        this(context, content, null, okText, cancelText, true);
    }

    /** One button only. */
    public TwoButtonDialog(Context context, String content, String okText, boolean cancelable) {
        // A null cancel text hides the cancel button in onCreate.
        this(context, content, null, okText, null, cancelable);
    }

    public TwoButtonDialog(Context context, String content, String okText, String cancelText, boolean cancelable) {
        this(context, content, null, okText, cancelText, cancelable);
    }

    public TwoButtonDialog(Context context, String content, String title, String okText, String cancelText,
            boolean cancelable) {
        super(context);
        this.content = content;
        this.title = title;
        this.okText = okText;
        this.cancelText = cancelText;
        setCancelable(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_two_button_dialog);
        TextView titleView = findViewById(R.id.two_button_dialog_title);
        TextView contentView = findViewById(R.id.two_button_dialog_content);
        Button okBtn = findViewById(R.id.two_button_dialog_ok);
        Button cancelBtn = findViewById(R.id.two_button_dialog_cancel);
        // A null or empty title hides the title view.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        titleView.setText(title);
        // Agreement text, when set, takes precedence over the content.
        contentView.setText(agreementText != null ? agreementText : content);
        // setOkBtnText overrides the okText given to the constructor.
        okBtn.setText(okBtnText != null ? okBtnText : okText);
        if (okColor != null) {
            okBtn.setTextColor(okColor);
        }
        // Null or empty cancel text hides the button; its click listener is still set but cannot
        // be reached.
        if (TextUtils.isEmpty(cancelText)) {
            cancelBtn.setVisibility(View.GONE);
        } else {
            cancelBtn.setText(cancelText);
        }
        okBtn.setOnClickListener(v -> {
            // The dialog closes before ok() runs, whether or not a listener is set.
            dismiss();
            if (listener != null) {
                listener.ok();
            }
        });
        cancelBtn.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.cancel();
            }
        });
    }

    public void setDialogItemClickListener(DialogItemListener listener) {
        this.listener = listener;
    }

    public TwoButtonDialog setOkColor(int color) {
        this.okColor = color;
        return this;
    }

    /**
     * Shows text instead of the content, the two agreement names in it coloured.
     */
    public TwoButtonDialog setAgreementTextColor(String text, String first, String second) {
        SpannableString colored = new SpannableString(text);
        for (String name : new String[]{first, second}) {
            // Only the first occurrence of each name is coloured; a missing or empty name is
            // skipped. In "Read A and B" with first "A", the span covers 5 to 6.
            int start = TextUtils.isEmpty(name) ? -1 : text.indexOf(name);
            if (start >= 0) {
                colored.setSpan(new ForegroundColorSpan(Color.parseColor("#f16622")), start, start + name.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        this.agreementText = colored;
        return this;
    }

    public TwoButtonDialog setOkBtnText(String text) {
        this.okBtnText = text;
        return this;
    }

    public interface DialogItemListener {
        void ok();

        /**
         * A no-op by default, so a listener need only implement ok().
         */
        default void cancel() {
        }
    }
}
