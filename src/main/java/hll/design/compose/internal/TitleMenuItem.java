/*
 * Menu item whose action view is a frame holding an optional icon view and an optional single-line
 * title view. setIcon and setTitle first update the base item, then create the needed child lazily
 * through addIconView or addTitleView and switch visibility. A non-null icon hides the title; a
 * null icon hides the icon and falls back to the title. Clicks on the root frame are forwarded to
 * performClick. When a child is added or removed, or the title is hidden or updated,
 * MenuItemRootView tells its parent, but only if that parent is a TitleMenu.
 */
package hll.design.compose.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignIconView;
import hll.design.HllDesignTextView;
import hll.design.layout.HllDesignFrameLayout;

import menu.BaseMenuItem;

import util.MenuDimens;

import res.Dimens;

public class TitleMenuItem extends BaseMenuItem implements View.OnClickListener {

  /**
   * Created in the constructor and returned by getActionView; its icon and title children are
   * added on demand.
   */
  public final MenuItemRootView rootView;

  public TitleMenuItem(Context context, int group, int id, int order) {
    super(context, group, id, order);
    AppMethodBeat.i(787117669);
    rootView = new MenuItemRootView(context);
    rootView.setOnClickListener(this);
    AppMethodBeat.o(787117669);
  }

  /**
   * Builds the icon view only once. It is a square of the MenuDimens icon size with equal padding
   * on every side, centred in the frame.
   */
  public final void addIconView() {
    AppMethodBeat.i(68149707);
    if (rootView.iconView == null) {
      int size = MenuDimens.getIconSize(context.getResources());
      int padding = MenuDimens.getIconPadding(context.getResources());
      rootView.iconView = new HllDesignIconView(context);
      rootView.iconView.setPadding(padding, padding, padding, padding);

      FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size);
      lp.gravity = Gravity.CENTER;
      // addView triggers onViewAdded, which already notifies the parent.
      rootView.addView(rootView.iconView, lp);
    }
    AppMethodBeat.o(68149707);
  }

  /**
   * Builds the title view only once: one line, centred vertically, with an end margin taken from
   * Dimens.
   */
  public final void addTitleView() {
    AppMethodBeat.i(929126807);
    if (rootView.titleView == null) {
      HllDesignTextView tv = new HllDesignTextView(context);
      tv.setTheme(40);
      tv.setLines(1);
      tv.setSingleLine(true);
      rootView.titleView = tv;

      FrameLayout.LayoutParams lp =
          new FrameLayout.LayoutParams(
              FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
      lp.gravity = Gravity.CENTER_VERTICAL;
      lp.setMarginEnd(
          context
              .getResources()
              .getDimensionPixelOffset(Dimens.hll_design_dimen_title_bar_menu_text_margin_end));
      rootView.addView(tv, lp);
    }
    AppMethodBeat.o(929126807);
  }

  /**
   * Leaves the title view in place but GONE, so a later setTitle can show it again; the parent is
   * notified because the layout changes.
   */
  public final void hideTitleView() {
    AppMethodBeat.i(4564645);
    if (rootView.titleView != null) {
      rootView.titleView.setVisibility(View.GONE);
      rootView.notifyParent();
    }
    AppMethodBeat.o(4564645);
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    // Hook and tracking calls bracket performClick, which delegates to the base item.
    ArgusHookContractOwner.hookViewOnClick(v);
    AppMethodBeat.i(4826206);
    performClick();
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
    AppMethodBeat.o(4826206);
  }

  @Override
  public MenuItem setIcon(Drawable icon) {
    AppMethodBeat.i(4786731);
    super.setIcon(icon);
    // A non-null icon takes priority over the title: the icon view is created if needed and shown,
    // and the title is hidden.
    if (icon != null) {
      addIconView();
      rootView.iconView.setVisibility(View.VISIBLE);
      hideTitleView();
      // Reads the icon back through getIcon rather than the argument, so the icon the base class
      // stored is the one displayed.
      rootView.iconView.setImageDrawable(getIcon());
      rootView.iconView.setContentDescription(getContentDescription());
    } else {
      if (rootView.iconView != null) {
        rootView.iconView.setVisibility(View.GONE);
      }
      // Re-applying the current title shows the title view again, provided getIcon now returns
      // null; otherwise setTitle would route back into setIcon.
      setTitle(getTitle());
    }
    AppMethodBeat.o(4786731);
    return this;
  }

  @Override
  public MenuItem setTitle(CharSequence title) {
    AppMethodBeat.i(4841226);
    super.setTitle(title);
    // With an icon present, the title is stored but the icon path is re-run, which keeps the title
    // view hidden.
    if (getIcon() != null) {
      setIcon(getIcon());
    } else {
      addTitleView();
      rootView.titleView.setVisibility(View.VISIBLE);
      rootView.titleView.setText(getTitle());
      rootView.notifyParent();
    }
    // The root's content description follows the title in both branches, so an icon-only item
    // still carries its title.
    rootView.setContentDescription(title);
    AppMethodBeat.o(4841226);
    return this;
  }

  @Override
  public View getActionView() {
    return rootView;
  }

  public static class MenuItemRootView extends HllDesignFrameLayout {

    public ImageView iconView;
    public TextView titleView;

    public MenuItemRootView(@NonNull Context context) {
      super(context);
      AppMethodBeat.i(777362012);
      // Disables clipping so children can draw beyond the frame and its padding.
      setClipChildren(false);
      setClipToPadding(false);
      AppMethodBeat.o(777362012);
    }

    /**
     * Any parent other than a TitleMenu, including none, is ignored.
     */
    public void notifyParent() {
      AppMethodBeat.i(4769262);
      ViewParent p = getParent();
      if (p instanceof TitleMenu) {
        ((TitleMenu) p).onMenuItemChanged();
      }
      AppMethodBeat.o(4769262);
    }

    public boolean isIconVisible() {
      AppMethodBeat.i(4791820);
      // False when the icon view was never created as well as when it is hidden.
      boolean result = iconView != null && iconView.getVisibility() == VISIBLE;
      AppMethodBeat.o(4791820);
      return result;
    }

    @Override
    public void onViewAdded(View child) {
      AppMethodBeat.i(2023576127);
      // Every add or remove, including those made by addIconView and addTitleView, reaches the
      // parent.
      super.onViewAdded(child);
      notifyParent();
      AppMethodBeat.o(2023576127);
    }

    @Override
    public void onViewRemoved(View child) {
      AppMethodBeat.i(1413617839);
      super.onViewRemoved(child);
      notifyParent();
      AppMethodBeat.o(1413617839);
    }
  }
}
