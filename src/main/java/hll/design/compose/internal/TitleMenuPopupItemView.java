/*
 * Shows one popup menu entry as an icon and a title, and pins its own height to itemHeight. Both
 * getLayoutParams and setLayoutParams rewrite the height, so a caller that reads or sets the
 * params cannot change it unless itemHeight is WRAP_CONTENT.
 */
package hll.design.compose.internal;

import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignIconView;
import hll.design.HllDesignTextView;
import hll.design.layout.HllDesignFrameLayout;

public class TitleMenuPopupItemView extends HllDesignFrameLayout {

  public HllDesignIconView iconView;
  public HllDesignTextView titleView;
  /**
   * Starts at 0, which is not WRAP_CONTENT, so even an unset value pins the height, in that case
   * to 0 pixels.
   */
  public int itemHeight;

  @Override
  public ViewGroup.LayoutParams getLayoutParams() {
    AppMethodBeat.i(4857352);
    final ViewGroup.LayoutParams oriLayoutParams = super.getLayoutParams();
    if (oriLayoutParams != null) {
      // Writes into the same params object that is returned, so the rewrite persists in the params
      // the parent holds, not just in this read.
      if (itemHeight != ViewGroup.LayoutParams.WRAP_CONTENT && oriLayoutParams.height != itemHeight) {
        // 禁止修改 height
        oriLayoutParams.height = itemHeight;
      }
    }
    AppMethodBeat.o(4857352);
    return oriLayoutParams;
  }

  @Override
  public void setLayoutParams(@Nullable final ViewGroup.LayoutParams layoutParams) {
    AppMethodBeat.i(4532282);
    boolean heightChanged = false;
    if (layoutParams != null) {
      // 禁止修改 item 的高度
      if (itemHeight != ViewGroup.LayoutParams.WRAP_CONTENT && layoutParams.height != itemHeight) {
        heightChanged = true;
        layoutParams.height = itemHeight;
      }
    }
    super.setLayoutParams(layoutParams);
    // Only a forced height rewrite triggers the extra layout request; params that already match
    // pass through unchanged.
    if (heightChanged) {
      requestLayout();
    }
    AppMethodBeat.o(4532282);
  }

  public void setMenuItem(@NonNull final MenuItem menuItem) {
    AppMethodBeat.i(4810851);
    // iconView and titleView must already be assigned before this call, since both are
    // dereferenced without a check.
    iconView.setImageDrawable(menuItem.getIcon());

    titleView.setText(menuItem.getTitle());
    AppMethodBeat.o(4810851);
  }

  protected TitleMenuPopupItemView() {
    super(null);
  }
}
