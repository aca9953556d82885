/*
 * Wraps the activity_captcha layout so callers reach its eight child views through typed final
 * fields instead of repeated lookups. Both inflate overloads build the view tree and hand its root
 * to bind. bind looks up each child ID in turn and creates the binding only if every lookup
 * succeeds; otherwise it throws a NullPointerException that names the failing ID. Each public
 * method opens with AppMethodBeat.i and calls AppMethodBeat.o with the same number before each
 * return and before the throw in bind.
 */
package com.wellaria.zenverex.lannovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellaria.zenverex.lannovo.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * The constructor is private and is called only from bind, after every lookup has succeeded, so
 * every view field of an existing instance is non-null.
 */
public final class ActivityCaptchaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView cry;

  @NonNull
  public final View guideline1;

  @NonNull
  public final LinearLayout loadFailure;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView notice;

  @NonNull
  public final Button retry;

  @NonNull
  public final WebView web;

  private ActivityCaptchaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView cry, @NonNull View guideline1, @NonNull LinearLayout loadFailure,
      @NonNull ProgressBar loadingProgress, @NonNull TextView notice, @NonNull Button retry,
      @NonNull WebView web) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cry = cry;
    this.guideline1 = guideline1;
    this.loadFailure = loadFailure;
    this.loadingProgress = loadingProgress;
    this.notice = notice;
    this.retry = retry;
    this.web = web;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(4502518);
    // Passes a null parent and false, so the root gets no layout params from a parent. The caller
    // must attach it, for example as an activity's content view.
    ActivityCaptchaBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(4502518);
    return binding;
  }

  @NonNull
  public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(4483295);
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than parent, and bind can search that root. A non-null parent still supplies layout
    // params for the root. If attachToParent is true, parent must be non-null, or the addView call
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ActivityCaptchaBinding binding_ = bind(root);
    AppMethodBeat.o(4483295);
    return binding_;
  }

  @NonNull
  public static ActivityCaptchaBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(4775694);
    // Stops at the first missing view and reports its ID below.
    int id;
    // Each lookup assigns id before searching, and a break skips the return. Code after this block
    // therefore runs only after a failed lookup, with id naming that view. The lookups run in
    // alphabetical order of ID name, so when several views are missing, only the earliest name is
    // reported.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cry;
      ImageView cry = rootView.findViewById(id);
      if (cry == null) {
        break missingId;
      }

      id = R.id.guideline1;
      View guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.load_failure;
      LinearLayout loadFailure = rootView.findViewById(id);
      if (loadFailure == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = rootView.findViewById(id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      // rootView must be the layout's RelativeLayout root. Passing a child view, such as web,
      // makes this cast throw a ClassCastException.
      ActivityCaptchaBinding binding_ = new ActivityCaptchaBinding((RelativeLayout) rootView,
          cancel, cry, guideline1, loadFailure, loadingProgress, notice, retry, web);
      AppMethodBeat.o(4775694);
      return binding_;
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException NPE = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(4775694);
    throw NPE;
  }
}
