/*
 * Turns the boot page layout into typed view references. inflate builds the view tree detached,
 * adds it to the parent on request, then hands the root to bind. bind checks the required ids in a
 * fixed order and either returns a filled binding or throws a NullPointerException naming the
 * first id it could not find. The nested face tips view is bound through
 * LannovoViewFaceExampleTipsBinding.bind, so a failure inside that layout is thrown from there.
 * Each public method except getRoot_2 pairs an AppMethodBeat.i call with an AppMethodBeat.o call
 * that carries the same number, made before it returns or throws.
 */
package com.wellaria.zenverex.lannovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.wellaria.zenverex.lannovo.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Holds the views of the lannovo_boot_page layout. bind looks each field up once and it is never
 * reassigned. centerGuide and tipsScrollContainer may be null, because bind accepts a layout
 * without them.
 */
public final class LannovoBootPageBinding implements ViewBinding {
  /**
   * Same object as bootpageContainer, because bind passes the cast root view for both constructor
   * arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton bootpageCbAgreement;

  @NonNull
  public final ConstraintLayout bootpageContainer;

  @NonNull
  public final ImageView bootpageFaceImg;

  @NonNull
  public final ImageView bootpageGuideBack;

  @NonNull
  public final TextView bootpageGuideFaceInfo;

  /**
   * A nested binding rather than a plain view; bind builds it from the view with id
   * bootpage_guide_face_tips, so its own fields are reached through it.
   */
  @NonNull
  public final LannovoViewFaceExampleTipsBinding bootpageGuideFaceTips;

  @NonNull
  public final ConstraintLayout bootpageGuidePage;

  @NonNull
  public final Button bootpageGuideStartFace;

  @NonNull
  public final TextView bootpageGuideTitle;

  @NonNull
  public final TextView bootpageTvReadPrivacy;

  @Nullable
  public final Guideline centerGuide;

  @NonNull
  public final ConstraintLayout paneEnd;

  @NonNull
  public final ConstraintLayout paneStart;

  @NonNull
  public final View privacyRow;

  @Nullable
  public final NestedScrollView tipsScrollContainer;

  /**
   * Called only from bind, after every required lookup has succeeded; it stores the references as
   * given.
   */
  private LannovoBootPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton bootpageCbAgreement, @NonNull ConstraintLayout bootpageContainer,
      @NonNull ImageView bootpageFaceImg, @NonNull ImageView bootpageGuideBack,
      @NonNull TextView bootpageGuideFaceInfo,
      @NonNull LannovoViewFaceExampleTipsBinding bootpageGuideFaceTips,
      @NonNull ConstraintLayout bootpageGuidePage, @NonNull Button bootpageGuideStartFace,
      @NonNull TextView bootpageGuideTitle, @NonNull TextView bootpageTvReadPrivacy,
      @Nullable Guideline centerGuide, @NonNull ConstraintLayout paneEnd,
      @NonNull ConstraintLayout paneStart, @NonNull View privacyRow,
      @Nullable NestedScrollView tipsScrollContainer) {
    this.rootView = rootView;
    this.bootpageCbAgreement = bootpageCbAgreement;
    this.bootpageContainer = bootpageContainer;
    this.bootpageFaceImg = bootpageFaceImg;
    this.bootpageGuideBack = bootpageGuideBack;
    this.bootpageGuideFaceInfo = bootpageGuideFaceInfo;
    this.bootpageGuideFaceTips = bootpageGuideFaceTips;
    this.bootpageGuidePage = bootpageGuidePage;
    this.bootpageGuideStartFace = bootpageGuideStartFace;
    this.bootpageGuideTitle = bootpageGuideTitle;
    this.bootpageTvReadPrivacy = bootpageTvReadPrivacy;
    this.centerGuide = centerGuide;
    this.paneEnd = paneEnd;
    this.paneStart = paneStart;
    this.privacyRow = privacyRow;
    this.tipsScrollContainer = tipsScrollContainer;
  }

  /**
   * Returns the same object as getRoot_2, typed as View as the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public View getRoot() {
    AppMethodBeat.i(4461053);
    ConstraintLayout root = getRoot_2();
    AppMethodBeat.o(4461053);
    return root;
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false), so the tree is created with no parent and not
   * attached anywhere.
   */
  @NonNull
  public static LannovoBootPageBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(4469397);
    LannovoBootPageBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(4469397);
    return binding;
  }

  @NonNull
  public static LannovoBootPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(418631749);
    // Inflates with attachToParent false so that inflate returns this layout's root rather than
    // the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.lannovo_boot_page, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }

    LannovoBootPageBinding binding = bind(root);
    AppMethodBeat.o(418631749);
    return binding;
  }

  @NonNull
  public static LannovoBootPageBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(4780789);
    // id always holds the last required id looked up, so when a check fails the code after the
    // nested ifs reports that id; if bootpage_guide_back is absent, for example, id is
    // R.id.bootpage_guide_back when control drops out.
    int id = R.id.bootpage_cb_agreement;
    ImageButton bootpageCbAgreement = rootView.findViewById(id);
    if (bootpageCbAgreement != null) {
      // The root view itself is used as bootpageContainer; this cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout bootpageContainer = (ConstraintLayout) rootView;
      id = R.id.bootpage_face_img;
      ImageView bootpageFaceImg = rootView.findViewById(id);
      if (bootpageFaceImg != null) {
        id = R.id.bootpage_guide_back;
        ImageView bootpageGuideBack = rootView.findViewById(id);
        if (bootpageGuideBack != null) {
          id = R.id.bootpage_guide_face_info;
          TextView bootpageGuideFaceInfo = rootView.findViewById(id);
          if (bootpageGuideFaceInfo != null) {
            id = R.id.bootpage_guide_face_tips;
            View bootpageGuideFaceTipsView = rootView.findViewById(id);
            if (bootpageGuideFaceTipsView != null) {
              // The nested bind runs before the remaining outer ids are checked, and it can throw
              // its own NullPointerException naming an id inside the tips layout.
              LannovoViewFaceExampleTipsBinding bootpageGuideFaceTips = LannovoViewFaceExampleTipsBinding.bind(bootpageGuideFaceTipsView);
              id = R.id.bootpage_guide_page;
              ConstraintLayout bootpageGuidePage = rootView.findViewById(id);
              if (bootpageGuidePage != null) {
                id = R.id.bootpage_guide_start_face;
                Button bootpageGuideStartFace = rootView.findViewById(id);
                if (bootpageGuideStartFace != null) {
                  id = R.id.bootpage_guide_title;
                  TextView bootpageGuideTitle = rootView.findViewById(id);
                  if (bootpageGuideTitle != null) {
                    id = R.id.bootpage_tv_read_privacy;
                    TextView bootpageTvReadPrivacy = rootView.findViewById(id);
                    if (bootpageTvReadPrivacy != null) {
                      // This optional lookup passes its id directly and leaves id unchanged, so a
                      // missing center_guide never causes the error and never changes which id it
                      // names.
                      Guideline centerGuide = rootView.findViewById(R.id.center_guide);
                      id = R.id.pane_end;
                      ConstraintLayout paneEnd = rootView.findViewById(id);
                      if (paneEnd != null) {
                        id = R.id.pane_start;
                        ConstraintLayout paneStart = rootView.findViewById(id);
                        if (paneStart != null) {
                          id = R.id.privacy_row;
                          View privacyRow = rootView.findViewById(id);
                          if (privacyRow != null) {
                            // Optional as well: it is null when absent, and id still holds
                            // R.id.privacy_row.
                            NestedScrollView tipsScrollContainer = rootView.findViewById(R.id.tips_scroll_container);
                            // bootpageContainer fills both the rootView slot and the
                            // bootpageContainer slot.
                            LannovoBootPageBinding binding = new LannovoBootPageBinding(bootpageContainer, bootpageCbAgreement, bootpageContainer, bootpageFaceImg, bootpageGuideBack, bootpageGuideFaceInfo, bootpageGuideFaceTips, bootpageGuidePage, bootpageGuideStartFace, bootpageGuideTitle, bootpageTvReadPrivacy, centerGuide, paneEnd, paneStart, privacyRow, tipsScrollContainer);
                            AppMethodBeat.o(4780789);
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
        }
      }
    }

    // getResourceName gives the qualified resource name of the first missing id; it throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // The o call comes before the throw, so it stays paired with the i call at entry on the
    // failure path too.
    AppMethodBeat.o(4780789);
    throw exception;
  }
}
