/*
 * Lays out title-bar menu item views in a row and keeps its end padding in step with its last
 * child. Each child add or remove re-runs updatePadding, which asks getLastMenuItemView for the
 * last child and picks expandedPadding or collapsedPadding from whether that item is expanded.
 */
package hll.design.compose.internal;

import android.view.Menu;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.layout.HllDesignLinearLayout;

import marker.InternalChildView;

public class TitleMenu extends HllDesignLinearLayout implements InternalChildView {

  /**
   * Assigned from outside with no setter, so a new value takes effect only when updatePadding next
   * runs, on a child add or remove or a direct call.
   */
  public int expandedPadding;
  public int collapsedPadding;

  @Override
  public void onViewAdded(@NonNull final View view) {
    AppMethodBeat.i(1611079248);
    super.onViewAdded(view);
    updatePadding();
    AppMethodBeat.o(1611079248);
  }

  @Override
  public void onViewRemoved(@NonNull final View view) {
    AppMethodBeat.i(4533475);
    super.onViewRemoved(view);
    updatePadding();
    AppMethodBeat.o(4533475);
  }

  private TitleMenuItem.MenuItemRootView getLastMenuItemView() {
    AppMethodBeat.i(1202881292);
    final int menuItemCount = getChildCount();
    if (menuItemCount == 0) {
      AppMethodBeat.o(1202881292);
      return null;
    }
    final View lastView = getChildAt(menuItemCount - 1);
    // Only the last child counts, and only when it is a MenuItemRootView; any other view type
    // there yields null, so the end padding falls to 0.
    if (lastView instanceof TitleMenuItem.MenuItemRootView) {
      final TitleMenuItem.MenuItemRootView lastMenuItemView = (TitleMenuItem.MenuItemRootView) lastView;
      AppMethodBeat.o(1202881292);
      return lastMenuItemView;
    }
    AppMethodBeat.o(1202881292);
    return null;
  }

  public void updatePadding() {
    AppMethodBeat.i(1178087210);
    int padding = 0;

    // 末尾 padding 取决于最后一个菜单项的状态
    final TitleMenuItem.MenuItemRootView lastMenuItemView = getLastMenuItemView();
    if (lastMenuItemView != null) {
      // For example, with expandedPadding 8 and collapsedPadding 16, an expanded last item gives
      // end padding 8 and a collapsed one gives 16.
      padding = lastMenuItemView.isExpanded() ? expandedPadding : collapsedPadding;
    }

    setPadding(0, 0, padding, 0);
    // The relative call comes after the absolute one, so the value lands on the end side: right in
    // left-to-right layouts and left in right-to-left ones.
    setPaddingRelative(0, 0, padding, 0);
    AppMethodBeat.o(1178087210);
  }

  public Menu getMenu() {
    return null;
  }

  public void setOnMenuItemClickListener(@Nullable final OnMenuItemClickListener onMenuItemClickListener) {

  }

  protected TitleMenu() {
    super(null);
  }

  public interface OnMenuItemClickListener {
  }
}
