/*
 * Binds ClipPhotoActivity's cancel text, complete text and clip image layout to the views with
 * matching ids under a source view; unbind clears them and may run only once.
 */
package com.wellaria.zenverex.eclient;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.wellaria.zenverex.eclient.module_setting.customview.clip.ClipImageLayout;

public class ClipPhotoActivity_ViewBinding implements Unbinder {
  private ClipPhotoActivity target;

  @UiThread
  public ClipPhotoActivity_ViewBinding(ClipPhotoActivity target) {
    // Uses the activity window's decor view as the search root, so the content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClipPhotoActivity_ViewBinding(ClipPhotoActivity target, View source) {
    this.target = target;

    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    // The field keeps its own spelling, tv_comnplete, while the view id is tv_complete.
    target.tv_comnplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tv_comnplete'", TextView.class);
    // The id clipphoto_clipImageLayout must name a ClipImageLayout, or the binding throws.
    target.mClipImageLayout = Utils.findRequiredViewAsType(source, R.id.clipphoto_clipImageLayout, "field 'mClipImageLayout'", ClipImageLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClipPhotoActivity target = this.target;
    // A cleared binding throws instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cancel = null;
    target.tv_comnplete = null;
    target.mClipImageLayout = null;
  }
}
