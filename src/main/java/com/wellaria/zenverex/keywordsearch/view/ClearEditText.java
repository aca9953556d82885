/*
 * An edit text that shows a clear icon on its right while it has focus and holds text, empties
 * itself when that icon is tapped, and records in inputType how the current text came about:
 * pasted, typed, edited after a paste, set through setQueryText, or empty. A paste from the
 * context menu stores the resulting text in mPasteStr, and setQueryText stores its text in
 * mInitText. afterTextChanged compares each new text with those two strings, and otherwise moves
 * on from the previous state. clearTextOnly sets a flag so that the empty-text callback it causes
 * leaves inputType untouched. Callers read the state through getCustomInputType.
 */
package com.wellaria.zenverex.keywordsearch.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.wellaria.zenverex.keywordsearch.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Objects;

public class ClearEditText extends AppCompatEditText implements
        View.OnFocusChangeListener, TextWatcher {// 纯手动输入
    public static final int INPUT_MANUAL = 2;
    // 修改粘贴内容
    public static final int INPUT_MANUAL_FIX = 3;
    //输入框清空状态
    private int inputType = ClearEditText.INPUT_TEXT_EMPTY;
    // 文本框默认为空
    public static final int INPUT_TEXT_EMPTY = 4;
    /**
     * Whole field text right after the last paste. afterTextChanged compares against it to
     * recognise the pasted text again.
     */
    private String mPasteStr = "";
    /**
     * Text given to setQueryText. When it is null, isEqualsInitText is always false, so
     * INPUT_EXIST_ADDRESS is never chosen by matching.
     */
    private CharSequence mInitText;

    // 地址粘贴
    public static final int INPUT_PASTE = 1;
    // 点击已发地址
    public static final int INPUT_EXIST_ADDRESS = 5;
    /**
     * 删除按钮的引用
     */
    private Drawable clearDrawable;
    /**
     * 控件是否有焦点
     */
    private boolean hasFocus;

    /**
     * One-shot flag. It is set by clearTextOnly and reset by the next afterTextChanged that sees
     * empty text.
     */
    private boolean isClearOnly = false;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    /**
     * The other constructors chain here, so init runs exactly once per instance.
     */
    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        AppMethodBeat.i(4814681);
        init();
        AppMethodBeat.o(4814681);
    }

    private void init() {
        AppMethodBeat.i(2127027845);
        //获取EditText的Drawableright,假如没有设置我们就使用默认的图片
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.mb_select_poi_btn_clear);
        }
        // Fixed pixel bounds are needed because setClearIconVisible uses setCompoundDrawables,
        // which draws with the drawable's existing bounds.
        clearDrawable.setBounds(0, 0, 50, 50);
        //默认设置隐藏图标
        setClearIconVisible(false);
        //设置焦点改变的监听
        setOnFocusChangeListener(this);
        //设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
        AppMethodBeat.o(2127027845);
    }

    private boolean isEqualsInitText(Editable s) {
        AppMethodBeat.i(4483888);
        // Compares by string content. A null on either side yields false.
        boolean result = s != null && mInitText != null && Objects.equals(s.toString(), mInitText.toString());
        AppMethodBeat.o(4483888);
        return result;
    }

    private boolean isEqualsPasteText(Editable s) {
        AppMethodBeat.i(518349441);
        boolean result = s != null && mPasteStr != null && Objects.equals(s.toString(), mPasteStr);
        AppMethodBeat.o(518349441);
        return result;
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件
     * 当我们按下的位置 在  EditText的宽度 -  图标到控件右边的间距 - 图标的宽度 和
     * EditText的宽度 - 图标到控件右边的间距之间我们就算点击了图标，竖直方向就没有考虑
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AppMethodBeat.i(4783169);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The right drawable is present only while the icon is shown, so taps are ignored
            // while it is hidden.
            if (getCompoundDrawables()[2] != null) {
                // The hit zone is the horizontal strip between the start of the right compound
                // padding and the plain right padding. For example, with width 500, total right
                // padding 80 and right padding 20, the zone is 420 < x < 480.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                        && (event.getX() < ((getWidth() - getPaddingRight())));

                if (touchable) {
                    // This runs afterTextChanged, which sets INPUT_TEXT_EMPTY, and onTextChanged,
                    // which hides the icon while focused.
                    this.setText("");
                    if (mOnClearClickListener != null) {
                        mOnClearClickListener.onClearClick();
                    }
                }
            }
        }

        // The event still reaches the superclass, so cursor handling and focus work as usual even
        // after a clear.
        boolean result = super.onTouchEvent(event);
        AppMethodBeat.o(4783169);
        return result;
    }

    public void clearTextOnly() {
        AppMethodBeat.i(688976693);
        // Marks the coming empty-text callback, so the input state is kept as it was.
        isClearOnly = true;
        setText("");
        AppMethodBeat.o(688976693);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        AppMethodBeat.i(1423808386);
        int selectionStart = getSelectionStart();
        int selectionEnd = getSelectionEnd();
        // A negative start or end means no selection exists, so the cursor is put at the end
        // before the touch is handled.
        if (selectionStart < 0 || selectionEnd < 0) {
            try {
                Selection.setSelection(getText(), getText().length());
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }

        boolean result = super.dispatchTouchEvent(ev);
        AppMethodBeat.o(1423808386);
        return result;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        AppMethodBeat.i(4364919);
        // Set before the paste runs; whatever afterTextChanged computes during the paste is
        // overwritten just below.
        if (id == android.R.id.paste) {
            inputType = INPUT_PASTE;
        }
        boolean result = super.onTextContextMenuItem(id);
        if (id == android.R.id.paste) {
            // Record the text left by the paste, so it is later recognised as pasted text.
            mPasteStr = getText() != null ? getText().toString() : "";
            // An empty result counts as empty, not as pasted.
            inputType = TextUtils.isEmpty(mPasteStr) ? INPUT_TEXT_EMPTY : INPUT_PASTE;
        }
        AppMethodBeat.o(4364919);
        return result;
    }

    public int getCustomInputType() {
        return inputType;
    }

    /**
     * 当监听到焦点状态改变的时候就响应此方法，hasFocus是否获取到焦点
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        AppMethodBeat.i(4491311);
        setFocus(hasFocus);
        AppMethodBeat.o(4491311);
    }

    /**
     * 当监听到输入框的内容发生改变的时候就会响应此方法
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        AppMethodBeat.i(4505694);
        // Only while focused, matching setFocus, which hides the icon when focus is lost.
        if (hasFocus) {
            setClearIconVisible(charSequence != null && charSequence.length() > 0);
        }
        AppMethodBeat.o(4505694);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        AppMethodBeat.i(4572966);
        // Swallows exactly one empty-text callback after clearTextOnly.
        if (TextUtils.isEmpty(editable) && isClearOnly) {
            isClearOnly = false;
            AppMethodBeat.o(4572966);
            return;
        }
        // Checks run in order: empty, then the pasted text, then the query text, then a move from
        // the previous state. Example: after setQueryText("abc"), typing "abcd" turns
        // INPUT_EXIST_ADDRESS into INPUT_MANUAL, and deleting back to "abc" restores
        // INPUT_EXIST_ADDRESS. After pasting "xyz", typing "xyz1" gives INPUT_MANUAL_FIX.
        // INPUT_MANUAL and INPUT_MANUAL_FIX stay as they are.
        if (TextUtils.isEmpty(editable)) {
            inputType = INPUT_TEXT_EMPTY;
        } else if (isEqualsPasteText(editable)) {
            inputType = INPUT_PASTE;
        } else if (isEqualsInitText(editable)) {
            inputType = INPUT_EXIST_ADDRESS;
        } else {
            switch (inputType) {
                case INPUT_PASTE:
                    inputType = INPUT_MANUAL_FIX;
                    break;
                case INPUT_TEXT_EMPTY:
                    inputType = INPUT_MANUAL;
                    break;
                case INPUT_EXIST_ADDRESS:
                    inputType = INPUT_MANUAL;
                    break;
                default:
                    break;
            }
        }
        AppMethodBeat.o(4572966);
    }

    /**
     * 设置删除图片是否显示，true显示，false否
     */
    public void setClearIconVisible(boolean visible) {
        AppMethodBeat.i(4500840);
        Drawable right = visible ? clearDrawable : null;
        // Only the right slot changes; the left, top and bottom drawables are passed back
        // unchanged.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
        AppMethodBeat.o(4500840);
    }

    private FocusChangeBack mFocusChangeBack;

    public void setFocusChangeBack(final FocusChangeBack focusChangeBack) {
        mFocusChangeBack = focusChangeBack;
    }

    /**
     * 添加清空文字的button
     */
    public void setFocus(boolean hasFocus) {
        AppMethodBeat.i(1738514217);
        // Stored for onTextChanged, which shows the icon only while focused.
        this.hasFocus = hasFocus;
        if (hasFocus) {
            // The callback fires only on gaining focus, not on losing it.
            if (mFocusChangeBack != null) {
                mFocusChangeBack.getFocus();
            }
            boolean isVisible = getText() != null && getText().length() > 0;
            setClearIconVisible(isVisible);
        } else {
            setClearIconVisible(false);
        }
        AppMethodBeat.o(1738514217);
    }

    public interface FocusChangeBack {
        void getFocus();
    }

    public interface OnClearClickListener {
        void onClearClick();
    }

    private OnClearClickListener mOnClearClickListener;

    public void setOnClearClickListener(OnClearClickListener onClearClickListener) {
        this.mOnClearClickListener = onClearClickListener;
    }

    public void setQueryText(CharSequence query) {
        AppMethodBeat.i(4556678);
        // Stored even when null, which turns off query-text matching in afterTextChanged.
        mInitText = query;

        if (query == null) {
            AppMethodBeat.o(4556678);
            return;
        }

        setText(query);
        setSelection(query.length());
        inputType = ClearEditText.INPUT_EXIST_ADDRESS;
        AppMethodBeat.o(4556678);
    }
}
