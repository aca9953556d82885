/*
 * Maps the left face example layout to its image, the FrameLayout that holds the image, and the
 * tip text. inflate creates the view tree detached, adds it to the parent on request and passes
 * the root to bind. bind checks image, image_holder and tip in that order and throws a
 * NullPointerException naming the first one it cannot find. getRoot and getRoot_2 return the same
 * ConstraintLayout; the first is typed as View for the interface.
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
 * Binding for lannovo_view_face_example_left. It has the same three required views as
 * LannovoViewFaceExampleRightBinding: image, imageHolder and tip.
 */
public final class LannovoViewFaceExampleLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * The container found under image_holder, looked up separately from the image, so both are
   * available even if the image sits inside it.
   */
  @NonNull
  public final FrameLayout imageHolder;

  @NonNull
  public final TextView tip;

  private LannovoViewFaceExampleLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull FrameLayout imageHolder, @NonNull TextView tip) {
    this.rootView = rootView;
    this.image = image;
    this.imageHolder = imageHolder;
    this.tip = tip;
  }

  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(4613165);
    ConstraintLayout root = getRoot_2();
    AppMethodBeat.o(4613165);
    return root;
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent and no attachment.
   */
  @NonNull
  public static LannovoViewFaceExampleLeftBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(4603932);
    LannovoViewFaceExampleLeftBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(4603932);
    return binding;
  }

  @NonNull
  public static LannovoViewFaceExampleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(4821171);
    // attachToParent is not passed to inflate, so the call returns this layout's root whatever the
    // caller asked for.
    View root = inflater.inflate(R.layout.lannovo_view_face_example_left, parent, false);
    // A true flag with a null parent fails here, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }

    LannovoViewFaceExampleLeftBinding binding = bind(root);
    AppMethodBeat.o(4821171);
    return binding;
  }

  @NonNull
  public static LannovoViewFaceExampleLeftBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(4825083);
    // Each required lookup first stores its id here; if image_holder is missing, for example, id
    // is R.id.image_holder when the checks fall through.
    int id = R.id.image;
    ImageView image = rootView.findViewById(id);
    if (image != null) {
      id = R.id.image_holder;
      FrameLayout imageHolder = rootView.findViewById(id);
      if (imageHolder != null) {
        id = R.id.tip;
        TextView tip = rootView.findViewById(id);
        if (tip != null) {
          // The root is cast to ConstraintLayout here, which throws ClassCastException for any
          // other root type.
          LannovoViewFaceExampleLeftBinding binding = new LannovoViewFaceExampleLeftBinding((ConstraintLayout) rootView, image, imageHolder, tip);
          AppMethodBeat.o(4825083);
          return binding;
        }
      }
    }
    // Builds the error from the last id stored, and calls AppMethodBeat.o before throwing so the
    // entry call stays paired.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(4825083);
    throw exception;
  }
}
