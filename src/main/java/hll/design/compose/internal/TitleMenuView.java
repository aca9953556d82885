/*
 * Builds the title bar's menu slot, which shows nothing, a text label or an icon, depending on
 * menuIconMode. Each setter stores its value and calls updateMenuView. That method creates the
 * needed child lazily through ensureIconView or ensureTextView, fills it, and hides the other
 * child. This class never removes children, so after a mode switch both may exist, with one of
 * them hidden.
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

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignIconView;
import hll.design.HllDesignTextView;
import hll.design.layout.HllDesignFrameLayout;

import marker.InternalChildView;

import app.titlebar.TitleBarDimens;

import app.keyboard.res.DrawableIds;
import app.keyboard.res.DimenRes2;

public class TitleMenuView extends HllDesignFrameLayout implements InternalChildView {

  // 0: 不显示, 1: 文字, 2: 图标
  public int menuIconMode = 0;

  @Nullable
  public Drawable menuIcon;

  @Nullable
  public CharSequence menuText;

  @Nullable
  public HllDesignTextView textView;

  @Nullable
  public HllDesignIconView iconView;

  /**
   * getIcon loads this resource whenever menuIcon is null, so icon mode has a fallback drawable.
   */
  public static final int DEFAULT_MENU_ICON = DrawableIds.hll_design_ic_menu_info;

  /**
   * Read once in the constructor and used as the end margin of both the icon child and the text
   * child.
   */
  public final int iconMarginEnd;

  public TitleMenuView(@NonNull Context context) {
    super(context);
    AppMethodBeat.i(4384884);
    // Assigned before updateMenuView because the ensure methods read it; with the default mode 0,
    // that first call creates no child and only sets the content description.
    iconMarginEnd = context.getResources().getDimensionPixelOffset(DimenRes2.hll_design_dimen_title_bar_nav_icon_margin_parent);
    updateMenuView();
    AppMethodBeat.o(4384884);
  }

  @Nullable
  private Drawable getIcon() {
    AppMethodBeat.i(1114788674);
    if (menuIcon != null) {
      Drawable drawable = menuIcon;
      AppMethodBeat.o(1114788674);
      return drawable;
    }
    Drawable defaultDrawable = ResourcesCompat.getDrawable(getResources(), DEFAULT_MENU_ICON, null);
    AppMethodBeat.o(1114788674);
    return defaultDrawable;
  }

  public final void ensureIconView() {
    AppMethodBeat.i(4811263);
    // Creates the icon view only in icon mode and only once; later calls reuse the same view.
    if (iconView == null && menuIconMode == 2) {
      HllDesignIconView newIconView = new HllDesignIconView(getContext());
      iconView = newIconView;
      int padding = TitleBarDimens.getTitleBarIconPadding(getResources());
      newIconView.setPadding(padding, padding, padding, padding);
      newIconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
      final FrameLayout.LayoutParams iconLayoutParams = TitleBarDimens.createStartLayoutParams(getResources());
      // The inner assignment sets rightMargin, and the same value goes to setMarginEnd, so the
      // absolute and relative end margins agree.
      iconLayoutParams.setMarginEnd(iconLayoutParams.rightMargin = iconMarginEnd);
      newIconView.setLayoutParams(iconLayoutParams);
      addView(newIconView);
    }
    AppMethodBeat.o(4811263);
  }

  public final void updateMenuView() {
    AppMethodBeat.i(4565183);

    // Runs before the mode checks, so even in mode 0 the container keeps menuText as its
    // description.
    setContentDescription(menuText);

    // A mode other than 0, 1 or 2 skips both later branches' show paths and hides whatever
    // children exist.
    if (menuIconMode == 0) {
      if (textView != null) {
        textView.setVisibility(View.GONE);
      }
      if (iconView != null) {
        iconView.setVisibility(GONE);
      }
      AppMethodBeat.o(4565183);
      return;
    }

    if (menuIconMode == 2) {
      ensureIconView();
      final Drawable iconDrawable = getIcon();
      if (iconView != null && iconDrawable != null) {
        iconView.setImageDrawable(iconDrawable);
        iconView.setContentDescription(menuText);
        iconView.setVisibility(View.VISIBLE);
      }
    } else if (iconView != null) {
      iconView.setVisibility(View.GONE);
    }

    if (menuIconMode == 1) {
      ensureTextView();
      // With a null menuText, the text view is neither filled nor made visible here, so it keeps
      // its previous text and visibility.
      if (textView != null && menuText != null) {
        textView.setText(menuText);
        textView.setVisibility(View.VISIBLE);
      }
    } else if (textView != null) {
      textView.setVisibility(View.GONE);
    }

    AppMethodBeat.o(4565183);
  }

  public final void ensureTextView() {
    AppMethodBeat.i(1723944321);
    if (textView == null && menuIconMode == 1) {
      HllDesignTextView newTextView = new HllDesignTextView(getContext());
      textView = newTextView;
      newTextView.setTheme(11);
      addView(newTextView, TitleBarDimens.createEndLayoutParams());
    }
    // Runs on every call, not only at creation, so each refresh in text mode reapplies the end
    // margin and requests a layout.
    if (textView != null) {
      final FrameLayout.LayoutParams textLayoutParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
      textLayoutParams.setMarginEnd(textLayoutParams.rightMargin = iconMarginEnd);
      textView.requestLayout();
    }
    AppMethodBeat.o(1723944321);
  }

  public void setMenuIcon(@Nullable Drawable menuIcon) {
    AppMethodBeat.i(4566105);
    // Compares by reference, so a different object with equal content still triggers a refresh,
    // and the same object mutated in place does not.
    if (this.menuIcon == menuIcon) {
      AppMethodBeat.o(4566105);
      return;
    }
    this.menuIcon = menuIcon;
    updateMenuView();
    AppMethodBeat.o(4566105);
  }

  public void setMenuIconMode(int menuIconMode) {
    AppMethodBeat.i(4456225);
    // Setting the current mode again skips the refresh entirely.
    if (this.menuIconMode == menuIconMode) {
      AppMethodBeat.o(4456225);
      return;
    }
    this.menuIconMode = menuIconMode;
    updateMenuView();
    AppMethodBeat.o(4456225);
  }

  public void setMenuText(@Nullable CharSequence menuText) {
    AppMethodBeat.i(4459721);
    // The same reference check as setMenuIcon, so an equal but distinct CharSequence still
    // rebuilds the view.
    if (this.menuText == menuText) {
      AppMethodBeat.o(4459721);
      return;
    }
    this.menuText = menuText;
    updateMenuView();
    AppMethodBeat.o(4459721);
  }
}
