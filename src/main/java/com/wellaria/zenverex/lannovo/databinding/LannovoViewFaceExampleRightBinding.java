/*
 * Maps the right face example layout to its image, its image holder and its tip text. inflate
 * builds the tree without attaching it, adds the root to the parent only when asked, and then
 * binds it. bind tries image, image_holder and tip in order; on the first one not found it throws
 * a NullPointerException carrying that id's resource name. getRoot_2 returns the root typed as
 * ConstraintLayout, and getRoot returns the same object as a View.
 */
package com.wellaria.zenverex.lannovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellaria.zenverex.lannovo.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Binding for lannovo_view_face_example_right, matching LannovoViewFaceExampleLeftBinding field
 * for field. image, imageHolder and tip are all required.
 */
public final class LannovoViewFaceExampleRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * FrameLayout found under image_holder; bind requires it as well as the image inside the layout.
   */
  @NonNull
  public final FrameLayout imageHolder;

  @NonNull
  public final TextView tip;

  private LannovoViewFaceExampleRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull FrameLayout imageHolder, @NonNull TextView tip) {
    this.rootView = rootView;
    this.image = image;
    this.imageHolder = imageHolder;
    this.tip = tip;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(1278397841);
    ConstraintLayout root = getRoot_2();
    AppMethodBeat.o(1278397841);
    return root;
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  /**
   * Delegates to the three-argument inflate with a null parent and false, leaving the new tree
   * detached.
   */
  @NonNull
  public static LannovoViewFaceExampleRightBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(440861271);
    LannovoViewFaceExampleRightBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(440861271);
    return binding;
  }

  @NonNull
  public static LannovoViewFaceExampleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(4489378);
    // Passing false keeps inflate from attaching, so it returns this layout's root; attaching, if
    // wanted, is done next.
    View root = inflater.inflate(R.layout.lannovo_view_face_example_right, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }

    LannovoViewFaceExampleRightBinding binding = bind(root);
    AppMethodBeat.o(4489378);
    return binding;
  }

  @NonNull
  public static LannovoViewFaceExampleRightBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(1159831733);
    // id is reassigned before each required lookup so that the error names the exact missing view;
    // with image absent, id stays R.id.image.
    int id = R.id.image;
    ImageView image = rootView.findViewById(id);
    if (image != null) {
      id = R.id.image_holder;
      FrameLayout imageHolder = rootView.findViewById(id);
      if (imageHolder != null) {
        id = R.id.tip;
        TextView tip = rootView.findViewById(id);
        if (tip != null) {
          // The cast to ConstraintLayout throws ClassCastException if the bound root is of any
          // other type.
          LannovoViewFaceExampleRightBinding binding = new LannovoViewFaceExampleRightBinding((ConstraintLayout) rootView, image, imageHolder, tip);
          AppMethodBeat.o(1159831733);
          return binding;
        }
      }
    }
    // Reached only after a failed required lookup; AppMethodBeat.o still runs before the throw to
    // match the i call at entry.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(1159831733);
    throw exception;
  }
}
