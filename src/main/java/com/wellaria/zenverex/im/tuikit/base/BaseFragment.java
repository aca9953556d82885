/*
 * Gives the kit's fragments one loading dialog each: a transparent, non-cancelable dialog holding
 * only a spinner. It is built on first show, reused after that, and dismissed when the fragment's
 * view is destroyed.
 */
package com.wellaria.zenverex.im.tuikit.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

/**
 * Base of the chat kit's fragments: a loading dialog shown while a request of the fragment runs.
 */
public class BaseFragment extends Fragment {
    private Dialog loadingDialog;

    public void showLoadingDialog() {
        // A dialog needs a live Activity window, so nothing is shown when the fragment is detached
        // or its Activity is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(getActivity());
            loadingDialog.setContentView(new ProgressBar(getActivity()));
            // The back button cannot close it; only hideLoadingDialog or onDestroyView do.
            loadingDialog.setCancelable(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view goes, so the dialog does not outlive the screen's window.
        hideLoadingDialog();
        super.onDestroyView();
    }
}
