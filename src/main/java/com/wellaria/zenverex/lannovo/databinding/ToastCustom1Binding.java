/*
 * Binds the toast_custom1 layout to typed fields. inflate builds the view tree from the layout
 * resource and can attach it to a parent. It then hands the tree to bind, which looks up the image
 * and text views by id and wraps them together with the root. Callers fill in the toast through
 * the returned instance's public fields.
 */
package com.wellaria.zenverex.lannovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellaria.zenverex.lannovo.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class ToastCustom1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToast;

  @NonNull
  public final TextView tvToast;

  private ToastCustom1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivToast,
      @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.ivToast = ivToast;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    AppMethodBeat.i(4791891);LinearLayout linearLayout = rootView;
    AppMethodBeat.o(4791891);
    return linearLayout;
  }

  @NonNull
  public static ToastCustom1Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and false, so the root is inflated without a
    // container's layout params and is left detached.
    AppMethodBeat.i(1637226);ToastCustom1Binding objectToastCustom1Binding = inflate(inflater, null, false);
    AppMethodBeat.o(1637226);
    return objectToastCustom1Binding;
  }

  @NonNull
  public static ToastCustom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(1642939);
    // Inflating with attach false and adding by hand means root is always the layout's own root,
    // never the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.toast_custom1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ToastCustom1Binding objectToastCustom1Binding = bind(root);
    AppMethodBeat.o(1642939);
    return objectToastCustom1Binding;
  }

  @NonNull
  public static ToastCustom1Binding bind(@NonNull View rootView) {
    AppMethodBeat.i(4786771);
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the missing view's id, so
    // the code after the block can name it in the error.
    missingId: {
      id = R.id.iv_toast;
      ImageView ivToast = (ImageView) rootView.findViewById(id);
      if (ivToast == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = (TextView) rootView.findViewById(id);
      if (tvToast == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      ToastCustom1Binding objectToastCustom1Binding = new ToastCustom1Binding((LinearLayout) rootView, ivToast,
          tvToast);
      AppMethodBeat.o(4786771);
      return objectToastCustom1Binding;
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // The exit call is made before throwing so the timing pair also closes on the failure path.
    AppMethodBeat.o(4786771);
    throw npe;
  }
}
