/*
 * Binds the loading_toast layout, whose ConstraintLayout root holds one ImageView. inflate creates
 * the tree and calls bind. bind looks up iv_toast and either returns a binding holding both views
 * or throws a NullPointerException naming the ID. Each public method calls AppMethodBeat.i on
 * entry and calls AppMethodBeat.o with the same number before it returns or throws.
 */
package com.wellaria.zenverex.lannovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellaria.zenverex.lannovo.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Only bind constructs instances, after iv_toast is found, so ivToast is never null on an existing
 * binding.
 */
public final class LoadingToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToast;

  private LoadingToastBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivToast) {
    this.rootView = rootView;
    this.ivToast = ivToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingToastBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(1614632);
    LoadingToastBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(1614632);
    return binding;
  }

  @NonNull
  public static LoadingToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(1511117);
    // attachToRoot is false so the inflater returns this layout's root. The caller's flag decides
    // whether addView runs, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.loading_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    LoadingToastBinding binding_ = bind(root);
    AppMethodBeat.o(1511117);
    return binding_;
  }

  @NonNull
  public static LoadingToastBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(4581688);
    // Stops at the first missing view and reports its ID below.
    int id;
    // With a single lookup, a break here always means iv_toast was not found in rootView or any of
    // its descendants.
    missingId: {
      id = R.id.iv_toast;
      ImageView ivToast = rootView.findViewById(id);
      if (ivToast == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root of the layout. Any other view type makes this
      // cast throw a ClassCastException.
      LoadingToastBinding binding_ = new LoadingToastBinding((ConstraintLayout) rootView, ivToast);
      AppMethodBeat.o(4581688);
      return binding_;
    }
    // Turns the numeric iv_toast ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException NPE = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(4581688);
    throw NPE;
  }
}
