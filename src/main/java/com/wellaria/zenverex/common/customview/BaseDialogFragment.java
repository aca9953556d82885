package com.wellaria.zenverex.common.customview;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment whose subclass gives its content (a ready view, or else a layout that is
 * inflated here), sets it up in initView, and places the window: at its gravity, full width, at
 * its height, capped by setMaxHeight (LightCauseDialogFragment, a bottom sheet).
 */
public abstract class BaseDialogFragment extends DialogFragment {

    private int maxHeight;

    public abstract int getGravity();

    public abstract int getLayoutRes();

    /** The content view, or null to inflate getLayoutRes. */
    public abstract View getDialogView();

    /** The window's height in pixels; 0 or less wraps the content. */
    public abstract int getDialogHeight();

    public abstract void initView(View view);

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getDialogView();
        if (view == null) {
            view = inflater.inflate(getLayoutRes(), container, false);
        }
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(getGravity());
        int height = getDialogHeight();
        if (maxHeight > 0 && height > maxHeight) {
            height = maxHeight;
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
