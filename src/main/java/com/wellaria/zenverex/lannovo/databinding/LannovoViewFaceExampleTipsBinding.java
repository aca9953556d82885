/*
 * Binds the face example tips panel and every example item in it. bind looks up each required id
 * in a fixed order, bottom_line first and top_line last, and binds each example item through
 * LannovoViewFaceExampleBinding.bind as soon as its view is found. A missing id at either level
 * ends the walk with a NullPointerException that names it. inflate creates the layout detached,
 * adds it to a parent when asked, then calls bind. LannovoBootPageBinding.bind reaches this class
 * through its bootpage_guide_face_tips view.
 */
package com.wellaria.zenverex.lannovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellaria.zenverex.lannovo.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Holds the lannovo_view_face_example_tips layout: two divider views, a tip text and six included
 * examples, each wrapped in its own LannovoViewFaceExampleBinding. Every field is required, so
 * none is null once bind returns.
 */
public final class LannovoViewFaceExampleTipsBinding implements ViewBinding {
  /**
   * Kept private; getRoot and getRoot_2 both return this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * Each example field is a nested binding, so its views are reached as exampleActionEx.image and
   * exampleActionEx.tip, for example.
   */
  @NonNull
  public final LannovoViewFaceExampleBinding exampleActionEx;

  @NonNull
  public final LannovoViewFaceExampleBinding exampleDarkEx;

  @NonNull
  public final LannovoViewFaceExampleBinding exampleFaceInRect;

  @NonNull
  public final LannovoViewFaceExampleBinding exampleLightEx;

  @NonNull
  public final LannovoViewFaceExampleBinding exampleNotSamePerson;

  /**
   * Unlike the example fields, this is a plain TextView found directly in this layout, with no
   * nested binding.
   */
  @NonNull
  public final TextView exampleTip;

  @NonNull
  public final LannovoViewFaceExampleBinding exampleWearHelmet;

  @NonNull
  public final View topLine;

  /**
   * Called only from bind, once all nine required views and the six nested bindings exist.
   */
  private LannovoViewFaceExampleTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull LannovoViewFaceExampleBinding exampleActionEx,
      @NonNull LannovoViewFaceExampleBinding exampleDarkEx,
      @NonNull LannovoViewFaceExampleBinding exampleFaceInRect,
      @NonNull LannovoViewFaceExampleBinding exampleLightEx,
      @NonNull LannovoViewFaceExampleBinding exampleNotSamePerson, @NonNull TextView exampleTip,
      @NonNull LannovoViewFaceExampleBinding exampleWearHelmet, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.exampleActionEx = exampleActionEx;
    this.exampleDarkEx = exampleDarkEx;
    this.exampleFaceInRect = exampleFaceInRect;
    this.exampleLightEx = exampleLightEx;
    this.exampleNotSamePerson = exampleNotSamePerson;
    this.exampleTip = exampleTip;
    this.exampleWearHelmet = exampleWearHelmet;
    this.topLine = topLine;
  }

  /**
   * Returns the same object as getRoot_2, typed as View for the ViewBinding interface.
   */
  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(4361946);
    ConstraintLayout root = getRoot_2();
    AppMethodBeat.o(4361946);
    return root;
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the new tree has no parent.
   */
  @NonNull
  public static LannovoViewFaceExampleTipsBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(4558664);
    LannovoViewFaceExampleTipsBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(4558664);
    return binding;
  }

  @NonNull
  public static LannovoViewFaceExampleTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(4597411);
    // Inflated unattached so the call returns this layout's root; attaching happens below only on
    // request.
    View root = inflater.inflate(R.layout.lannovo_view_face_example_tips, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }

    LannovoViewFaceExampleTipsBinding binding = bind(root);
    AppMethodBeat.o(4597411);
    return binding;
  }

  @NonNull
  public static LannovoViewFaceExampleTipsBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(1656803);
    // id follows the required lookups in order; if example_dark_ex is missing, id holds
    // R.id.example_dark_ex when the nested ifs fall through to the error.
    int id = R.id.bottom_line;
    View bottomLine = rootView.findViewById(id);
    if (bottomLine != null) {
      id = R.id.example_action_ex;
      View exampleActionEx = rootView.findViewById(id);
      if (exampleActionEx != null) {
        // The nested bind runs before the next outer lookup; if this example lacks its image or
        // tip, the error names R.id.image or R.id.tip rather than an id of this layout, and the
        // later outer ids are never checked.
        LannovoViewFaceExampleBinding exampleActionExBinding = LannovoViewFaceExampleBinding.bind(exampleActionEx);
        id = R.id.example_dark_ex;
        View exampleDarkEx = rootView.findViewById(id);
        if (exampleDarkEx != null) {
          LannovoViewFaceExampleBinding exampleDarkExBinding = LannovoViewFaceExampleBinding.bind(exampleDarkEx);
          id = R.id.example_face_in_rect;
          View exampleFaceInRect = rootView.findViewById(id);
          if (exampleFaceInRect != null) {
            LannovoViewFaceExampleBinding exampleFaceInRectBinding = LannovoViewFaceExampleBinding.bind(exampleFaceInRect);
            id = R.id.example_light_ex;
            View exampleLightEx = rootView.findViewById(id);
            if (exampleLightEx != null) {
              LannovoViewFaceExampleBinding exampleLightExBinding = LannovoViewFaceExampleBinding.bind(exampleLightEx);
              id = R.id.example_not_same_person;
              View exampleNotSamePerson = rootView.findViewById(id);
              if (exampleNotSamePerson != null) {
                LannovoViewFaceExampleBinding exampleNotSamePersonBinding = LannovoViewFaceExampleBinding.bind(exampleNotSamePerson);
                id = R.id.example_tip;
                // The tip text is used as found, so no nested bind runs for it.
                TextView exampleTip = rootView.findViewById(id);
                if (exampleTip != null) {
                  id = R.id.example_wear_helmet;
                  View exampleWearHelmet = rootView.findViewById(id);
                  if (exampleWearHelmet != null) {
                    LannovoViewFaceExampleBinding exampleWearHelmetBinding = LannovoViewFaceExampleBinding.bind(exampleWearHelmet);
                    id = R.id.top_line;
                    View topLine = rootView.findViewById(id);
                    if (topLine != null) {
                      // Casting the root throws ClassCastException unless the bound view is a
                      // ConstraintLayout.
                      LannovoViewFaceExampleTipsBinding binding = new LannovoViewFaceExampleTipsBinding((ConstraintLayout) rootView, bottomLine, exampleActionExBinding, exampleDarkExBinding, exampleFaceInRectBinding, exampleLightExBinding, exampleNotSamePersonBinding, exampleTip, exampleWearHelmetBinding, topLine);
                      AppMethodBeat.o(1656803);
                      return binding;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Only outer lookups reach this point; a failure inside an example item has already thrown
    // from that item's bind.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // Keeps the o call paired with the i call at entry before the exception leaves the method.
    AppMethodBeat.o(1656803);
    throw exception;
  }
}
