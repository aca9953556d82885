/*
 * Builds the title bar's navigation slot at the start edge: a back icon, a close icon, both, or a
 * caller-supplied icon, chosen by navigationIconMode. Each setter stores a value and calls
 * updateNavigationView. That method lazily creates the navigation and close icon views through the
 * ensure methods, sets their drawables from getIcon and getCloseIcon, and toggles their
 * visibility. Both icon views route clicks into the same static getNavigationClickListener call on
 * this view.
 */
package hll.design.compose.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignIconView;
import hll.design.layout.HllDesignFrameLayout;

import marker.InternalChildView;

import app.titlebar.TitleBarDimens;

import app.keyboard.res.DrawableIds;

public class TitleNavigationView extends HllDesignFrameLayout implements InternalChildView {

  // 0: 返回, 1: 关闭, 2: 返回 + 关闭, 3: 自定义图标
  public int navigationIconMode = 0;

  @Nullable
  public Drawable navigationIcon;

  public static final int BACK_ICON = DrawableIds.hll_design_ic_nav_back;

  public static final int CLOSE_ICON = DrawableIds.hll_design_ic_nav_close;

  @Nullable
  public HllDesignIconView navigationIconView;
  @Nullable
  public HllDesignIconView closeIconView;

  public TitleNavigationView(@NonNull Context context) {
    super(context);
    AppMethodBeat.i(4813580);
    // The default mode is 0, so construction already creates the navigation icon view and shows
    // the back icon.
    updateNavigationView();
    AppMethodBeat.o(4813580);
  }

  @Nullable
  private Drawable getCloseIcon() {
    AppMethodBeat.i(4585051);
    final int resId = CLOSE_ICON;
    // Loaded from resources on every call rather than cached.
    final Drawable bakeDrawable = ResourcesCompat.getDrawable(getResources(), resId, null);
    AppMethodBeat.o(4585051);
    return bakeDrawable;
  }

  @Nullable
  private Drawable getIcon() {
    AppMethodBeat.i(4444128);
    int drawableResId = 0;

    // Mode 2 has no case and falls to default, so its start icon is the back icon; any unknown
    // mode also maps to the back icon here.
    switch (navigationIconMode) {
      case 0: {
        drawableResId = BACK_ICON;
        break;
      }
      case 1: {
        drawableResId = CLOSE_ICON;
        break;
      }
      case 3: {
        // Returns the caller's drawable as is; updateNavigationView has already ensured it is
        // non-null before asking.
        Drawable drawable = navigationIcon;
        AppMethodBeat.o(4444128);
        return drawable;
      }
      default: {
        drawableResId = BACK_ICON;
        break;
      }
    }

    // Guards the load against a zero resource id, returning null so the caller leaves the view
    // untouched.
    if (drawableResId == 0) {
      AppMethodBeat.o(4444128);
      return null;
    }

    final Drawable bakeDrawable = ResourcesCompat.getDrawable(getResources(), drawableResId, null);
    AppMethodBeat.o(4444128);
    return bakeDrawable;
  }

  public final void updateNavigationView() {
    AppMethodBeat.i(4847612);
    // In mode 3 a null icon hides both views instead of leaving a stale drawable showing.
    if (navigationIconMode == 3 && navigationIcon == null) {
      // 自定义模式下，如果没有图标，不显示
      if (navigationIconView != null) {
        navigationIconView.setVisibility(GONE);
      }
      if (closeIconView != null) {
        closeIconView.setVisibility(GONE);
      }
      AppMethodBeat.o(4847612);
      return;
    }
    // A mode outside 0 to 3 matches neither branch, so the views keep whatever drawables and
    // visibility they already had.
    if (navigationIconMode == 0 ||
        navigationIconMode == 1 ||
        navigationIconMode == 3) {
      ensureNavigationIconView();
      Drawable icon = getIcon();
      // A null drawable leaves the view in its previous state rather than hiding it.
      if (navigationIconView != null && icon != null) {
        navigationIconView.setImageDrawable(icon);
        navigationIconView.setVisibility(VISIBLE);
      }
      if (closeIconView != null) {
        closeIconView.setVisibility(GONE);
      }
    } else if (navigationIconMode == 2) {
      // 左边显示返回按钮，右边显示关闭按钮
      ensureNavigationIconView();
      ensureCloseIconView();

      Drawable icon = getIcon();
      if (navigationIconView != null && icon != null) {
        navigationIconView.setImageDrawable(icon);
        navigationIconView.setVisibility(VISIBLE);
      }

      icon = getCloseIcon();
      if (closeIconView != null && icon != null) {
        closeIconView.setImageDrawable(icon);
        closeIconView.setVisibility(VISIBLE);
      }
    }
    AppMethodBeat.o(4847612);
  }

  public final void ensureCloseIconView() {
    AppMethodBeat.i(4488559);
    if (closeIconView == null) {
      HllDesignIconView iconView = new HllDesignIconView(getContext());
      closeIconView = iconView;
      int padding = TitleBarDimens.getTitleBarIconPadding(getResources());
      iconView.setPadding(padding, padding, padding, padding);
      iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
      final FrameLayout.LayoutParams iconLayoutParams = TitleBarDimens.createStartLayoutParams(getResources());
      // 关闭 icon 的 start margin 为 navIconMarginParent + titleBarHeight
      iconLayoutParams.leftMargin = TitleBarDimens.getTitleBarNavIconMarginParent(getResources()) + TitleBarDimens.getTitleBarHeight(getResources());
      // Both leftMargin and the relative start margin get the same sum; with a margin of 12 and a
      // bar height of 48, the close icon starts at 60, which is 48 beyond where the navigation
      // icon starts.
      iconLayoutParams.setMarginStart(TitleBarDimens.getTitleBarNavIconMarginParent(getResources()) + TitleBarDimens.getTitleBarHeight(getResources()));
      iconView.setLayoutParams(iconLayoutParams);
      closeIconView.setOnClickListener(new OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
          ArgusHookContractOwner.hookViewOnClick(view);
          AppMethodBeat.i(476661041);
          // Both click listeners make this identical call with this view, so back and close clicks
          // reach the same handling.
          getNavigationClickListener(TitleNavigationView.this);
          SensorsDataAutoTrackHelper.trackViewOnClick(view);
          AppMethodBeat.o(476661041);
        }
      });
      addView(iconView);
    }
    AppMethodBeat.o(4488559);
  }

  public final void ensureNavigationIconView() {
    AppMethodBeat.i(4844412);
    // Created once on first need; modes 0, 1, 2 and 3 all share this one view and change only its
    // drawable.
    if (navigationIconView == null) {
      HllDesignIconView iconView = new HllDesignIconView(getContext());
      navigationIconView = iconView;
      int padding = TitleBarDimens.getTitleBarIconPadding(getResources());
      iconView.setPadding(padding, padding, padding, padding);
      iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
      final FrameLayout.LayoutParams iconLayoutParams = TitleBarDimens.createStartLayoutParams(getResources());
      iconLayoutParams.leftMargin = TitleBarDimens.getTitleBarNavIconMarginParent(getResources());
      iconLayoutParams.setMarginStart(TitleBarDimens.getTitleBarNavIconMarginParent(getResources()));
      iconView.setLayoutParams(iconLayoutParams);
      navigationIconView.setOnClickListener(new OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
          ArgusHookContractOwner.hookViewOnClick(view);
          AppMethodBeat.i(1761013821);
          getNavigationClickListener(TitleNavigationView.this);
          SensorsDataAutoTrackHelper.trackViewOnClick(view);
          AppMethodBeat.o(1761013821);
        }
      });
      addView(iconView);
    }
    AppMethodBeat.o(4844412);
  }

  public void setNavigationIcon(@Nullable Drawable navigationIcon) {
    AppMethodBeat.i(4832346);
    // Reference comparison; a new icon is stored and refreshed even outside mode 3, so it is ready
    // when mode 3 is later chosen.
    if (this.navigationIcon == navigationIcon) {
      AppMethodBeat.o(4832346);
      return;
    }
    this.navigationIcon = navigationIcon;
    updateNavigationView();
    AppMethodBeat.o(4832346);
  }

  public void setNavigationIconMode(int navigationIconMode) {
    AppMethodBeat.i(4528032);
    // For example, switching from 2 to 0 hides the close view and sets the back icon on the start
    // view.
    if (this.navigationIconMode == navigationIconMode) {
      AppMethodBeat.o(4528032);
      return;
    }
    this.navigationIconMode = navigationIconMode;
    updateNavigationView();
    AppMethodBeat.o(4528032);
  }

  public static OnNavigationClickListener getNavigationClickListener(TitleNavigationView view) {
    return null;
  }

  public void setNavigationOnClickListener(@Nullable final OnNavigationClickListener listener) {
  }

  /**
   * 返回按钮点击监听
   */
  public interface OnNavigationClickListener {
  }
}
