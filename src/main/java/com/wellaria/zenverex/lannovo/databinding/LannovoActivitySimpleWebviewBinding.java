/*
 * Binds the lannovo_activity_simple_webview layout, giving typed access to a back ImageView, a
 * title TextView and a WebView under a ConstraintLayout root. inflate creates the view tree and
 * forwards the root to bind. bind checks the three IDs in order and either builds the binding or
 * throws a NullPointerException naming the first absent view. Every public method is wrapped in
 * AppMethodBeat.i and AppMethodBeat.o with a per-method number, and o is called on both the return
 * path and the throw path of bind.
 */
package com.wellaria.zenverex.lannovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellaria.zenverex.lannovo.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Holds the views of the lannovo_activity_simple_webview layout. bind sets all three fields once,
 * and none of them is null afterwards.
 */
public final class LannovoActivitySimpleWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView wbBack;

  @NonNull
  public final TextView wbTitle;

  @NonNull
  public final WebView webContent;

  private LannovoActivitySimpleWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView wbBack, @NonNull TextView wbTitle, @NonNull WebView webContent) {
    this.rootView = rootView;
    this.wbBack = wbBack;
    this.wbTitle = wbTitle;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LannovoActivitySimpleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    AppMethodBeat.i(1919026851);
    // With a null parent and false, the root is returned unattached and without parent layout
    // params.
    LannovoActivitySimpleWebviewBinding binding = inflate(inflater, null, false);
    AppMethodBeat.o(1919026851);
    return binding;
  }

  @NonNull
  public static LannovoActivitySimpleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(4859997);
    // attachToRoot stays false so the returned view is the layout root that bind expects, not
    // parent. The explicit addView that follows needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.lannovo_activity_simple_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    LannovoActivitySimpleWebviewBinding binding_ = bind(root);
    AppMethodBeat.o(4859997);
    return binding_;
  }

  @NonNull
  public static LannovoActivitySimpleWebviewBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(1055271453);
    // Stops at the first missing view and reports its ID below.
    int id;
    // The break leaves the block before the constructor runs. id keeps the last ID tried, which is
    // the one that failed. For example, if only web_content is absent, wb_back and wb_title
    // resolve first, and the error then names web_content.
    missingId: {
      id = R.id.wb_back;
      ImageView wbBack = rootView.findViewById(id);
      if (wbBack == null) {
        break missingId;
      }

      id = R.id.wb_title;
      TextView wbTitle = rootView.findViewById(id);
      if (wbTitle == null) {
        break missingId;
      }

      id = R.id.web_content;
      WebView webContent = rootView.findViewById(id);
      if (webContent == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, so only the layout root can be passed here. Any other
      // view type throws a ClassCastException.
      LannovoActivitySimpleWebviewBinding binding_ = new LannovoActivitySimpleWebviewBinding(
          (ConstraintLayout) rootView, wbBack, wbTitle, webContent);
      AppMethodBeat.o(1055271453);
      return binding_;
    }
    // The message carries the resource name from getResourceName rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException NPE = new NullPointerException("Missing required view with ID: ".concat(missingId));
    AppMethodBeat.o(1055271453);
    throw NPE;
  }
}
