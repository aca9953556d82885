/*
 * Wraps one face example item, an image and a tip text under a ConstraintLayout root. bind checks
 * image and then tip, and throws a NullPointerException naming whichever id is missing first.
 * inflate creates the layout detached, adds it to a parent on request and then calls bind. Each
 * public method except getRoot_2 is bracketed by matching AppMethodBeat.i and AppMethodBeat.o
 * calls.
 */
package com.wellaria.zenverex.lannovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellaria.zenverex.lannovo.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Holds the image and tip views of one lannovo_view_face_example item.
 * LannovoViewFaceExampleTipsBinding binds six of these, one per included example.
 */
public final class LannovoViewFaceExampleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot and getRoot_2, which return this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tip;

  private LannovoViewFaceExampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView tip) {
    this.rootView = rootView;
    this.image = image;
    this.tip = tip;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(4772311);
    ConstraintLayout root = getRoot_2();
    AppMethodBeat.o(4772311);
    return root;
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static LannovoViewFaceExampleBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(4502088);
    LannovoViewFaceExampleBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(4502088);
    return binding;
  }

  @NonNull
  public static LannovoViewFaceExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(1956554770);
    // Inflated unattached so that inflate returns this layout's root; it is attached below only
    // when asked.
    View root = inflater.inflate(R.layout.lannovo_view_face_example, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    LannovoViewFaceExampleBinding binding = bind(root);
    AppMethodBeat.o(1956554770);
    return binding;
  }

  @NonNull
  public static LannovoViewFaceExampleBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(4515302);
    // id tracks the lookup in progress; if image is found but tip is not, id is R.id.tip when the
    // error below is built.
    int id = R.id.image;
    ImageView image = rootView.findViewById(id);
    if (image != null) {
      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip != null) {
        // The cast throws ClassCastException unless the root of the bound view is a
        // ConstraintLayout.
        LannovoViewFaceExampleBinding binding = new LannovoViewFaceExampleBinding((ConstraintLayout) rootView, image, tip);
        AppMethodBeat.o(4515302);
        return binding;
      }
    }
    // Reached only when a required view is null; the message appends the qualified name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(4515302);
    throw exception;
  }
}
