/*
 * Binds the lannovo_activity_permission_proxy layout, exposing only its FrameLayout root and no
 * child views. The inflate overloads create the tree and pass the root to bind, which checks it
 * for null and casts it. The AppMethodBeat.i and AppMethodBeat.o calls share one number per
 * method, and o also runs before the explicit throw.
 */
package com.wellaria.zenverex.lannovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellaria.zenverex.lannovo.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Binds only the root FrameLayout of lannovo_activity_permission_proxy. No child views are looked
 * up.
 */
public final class LannovoActivityPermissionProxyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LannovoActivityPermissionProxyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LannovoActivityPermissionProxyBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(385906083);
    LannovoActivityPermissionProxyBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(385906083);
    return binding;
  }

  @NonNull
  public static LannovoActivityPermissionProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(4537164);
    // With attachToParent true, parent must be non-null for addView. Passing false returns the
    // root unattached.
    View root = inflater.inflate(R.layout.lannovo_activity_permission_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    LannovoActivityPermissionProxyBinding binding_ = bind(root);
    AppMethodBeat.o(4537164);
    return binding_;
  }

  @NonNull
  public static LannovoActivityPermissionProxyBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(4604840);
    // Unlike the bindings that look up child IDs, this one has no findViewById call that would
    // fail on a null root. This explicit check is what stops a null from reaching the constructor.
    if (rootView == null) {
      NullPointerException NPE = new NullPointerException("rootView");
      AppMethodBeat.o(4604840);
      throw NPE;
    }

    // Throws a ClassCastException if rootView is not a FrameLayout. No children are looked up, so
    // any FrameLayout passes.
    LannovoActivityPermissionProxyBinding binding_ = new LannovoActivityPermissionProxyBinding((FrameLayout) rootView);
    AppMethodBeat.o(4604840);
    return binding_;
  }
}
