/*
 * A RecyclerView that hands its work to one KeyboardPresenter. Layout loading, EditText binding
 * and key handlers pass straight through to it. The key setters look a Keyboard.Key up by its
 * code, change it in place and ask the presenter to redraw it.
 */
package hll.design.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.KeyHandler;
import keyboard.presenter.KeyboardPresenter;

/**
 * The design keyboard view: lays out the keys of a keyboard xml (setKeyboardLayout) and types
 * into the bound EditText; key handlers hear the done, clear, close, delete and point keys.
 */
public class HllDesignKeyboard extends RecyclerView {

    /**
     * The code that Keyboard.Key gives the done key.
     */
    private static final int CODE_DONE = -4;

    private final KeyboardPresenter presenter = new KeyboardPresenter();

    public HllDesignKeyboard(Context context) {
        super(context);
    }

    public HllDesignKeyboard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HllDesignKeyboard(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setKeyboardLayout(int xmlLayout) {
        presenter.attachRecyclerView(this, xmlLayout);
    }

    public void setKeyboardResource(int xmlLayout) {
        setKeyboardLayout(xmlLayout);
    }

    public void bindEditText(EditText editText, int maxLength) {
        presenter.bindEditText(editText, maxLength);
    }

    public void setKeyHandler(KeyHandler handler) {
        presenter.registerListener(handler);
    }

    public void setKeyActionListener(KeyHandler handler) {
        setKeyHandler(handler);
    }

    public void setKeyDoneText(String text) {
        Keyboard.Key key = presenter.getKey(CODE_DONE);
        if (key != null) {
            key.setText(text);
            presenter.updateKey(key);
        }
    }

    public void setKeyDoneEnable(boolean enable) {
        setKeyEnable(CODE_DONE, enable);
    }

    public void setKeyPointEnable(boolean enable) {
        // The point key is the key whose code is the character '.', 46.
        setKeyEnable('.', enable);
    }

    private void setKeyEnable(int code, boolean enable) {
        // A code the loaded layout lacks gives null, and the call then does nothing; updateKey is
        // needed because changing the Key alone does not redraw it.
        Keyboard.Key key = presenter.getKey(code);
        if (key != null) {
            key.setEnabled(enable);
            presenter.updateKey(key);
        }
    }
}
