/*
 * Lays out a title bar that holds a navigation view at the start, a menu view at the end and a
 * title between them, where the title is either an internally created text view or a text view
 * with the title id found inside a caller-added custom view. Adding any child that is not an
 * InternalChildView makes it the custom view and rebuilds the title through resetTitleView, and
 * removing that child reverts to the internal title. During measuring, the title's margins are
 * chosen from the space used by the navigation and menu views. drawChild hides every other foreign
 * child. Immersion adds the immersion height to the minimum height.
 */
package hll.design.compose;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignTextView;
import hll.design.compose.internal.TitleMenuView;
import hll.design.compose.internal.TitleNavigationView;
import hll.design.layout.HllDesignImmersionFrameLayout;

import marker.InternalChildView;

import app.titlebar.TitleBarDimens;

import app.keyboard.res.StyleableAttrs;
import app.keyboard.res.IdRes2;

public class HllDesignTitleBar extends HllDesignImmersionFrameLayout implements View.OnClickListener {

    /**
     * Extra horizontal space, read from the title margin dimension, that getNavigationSpace and
     * getMenuSpace each add only while no custom view is present.
     */
    public int statusBarHeight;

    /**
     * The last added child that is not an InternalChildView; when set, it replaces the internal
     * title and the onMeasure layout applies to it.
     */
    @Nullable
    public View customView;

    /**
     * Null when a custom view has no HllDesignTextView with the title id; setTitle then only
     * stores titleText.
     */
    @Nullable
    public HllDesignTextView titleView;

    public TitleNavigationView navigationView;

    public TitleMenuView menuView;

    public View.OnClickListener menuClickListener;

    /**
     * Kept separately so a title view created or found later by ensureTitleView can be given the
     * text.
     */
    public CharSequence titleText;

    public boolean immerseStatusBar = false;

    /**
     * 0 centres the title, 1 aligns it to the start; onMeasure leaves margins at zero for any
     * other value.
     */
    public int titleTextAlign = 0;

    public HllDesignTitleBar(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(4490887);
        initAttributes(context, null, 0);
        AppMethodBeat.o(4490887);
    }

    public HllDesignTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(199371406);
        initAttributes(context, attrs, 0);
        AppMethodBeat.o(199371406);
    }

    public HllDesignTitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(297891982);
        initAttributes(context, attrs, defStyleAttr);
        AppMethodBeat.o(297891982);
    }

    /**
     * Runs from every constructor, so the navigation and menu views exist once construction ends;
     * the navigation and menu setters below depend on that. The view must be ensured before its
     * mode and icon are set, because those setters dereference it.
     */
    public final void initAttributes(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        AppMethodBeat.i(402106609);
        setClipChildren(false);
        setClipToPadding(false);
        statusBarHeight = TitleBarDimens.getTitleBarTitleMargin(context.getResources());
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.HllDesignTitleBar, defStyleAttr, 0);
        CharSequence title = array.getText(StyleableAttrs.HllDesignTitleBar_hllTitleText);
        int titleTextAlign = array.getInt(StyleableAttrs.HllDesignTitleBar_hllTitleTextAlign, 0);
        int navIconMode = array.getInt(StyleableAttrs.HllDesignTitleBar_hllNavigationIconMode, 0);
        Drawable navIcon = array.getDrawable(StyleableAttrs.HllDesignTitleBar_hllNavigationIconRes);
        boolean immerseStatusBar = array.getBoolean(StyleableAttrs.HllDesignTitleBar_hllTitleImmerseStatusBar, false);
        int menuIconMode = array.getInt(StyleableAttrs.HllDesignTitleBar_hllMenuIconMode, 0);
        CharSequence menuText = array.getText(StyleableAttrs.HllDesignTitleBar_hllMenuText);
        Drawable menuIcon = array.getDrawable(StyleableAttrs.HllDesignTitleBar_hllMenuIconRes);
        array.recycle();
        // An empty or missing title attribute creates no title view here.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        setImmerseStatusBar(immerseStatusBar);
        setTitleTextAlign(titleTextAlign);

        ensureNavigationView();
        setNavigationIconMode(navIconMode);
        setNavigationIcon(navIcon);

        ensureMenuView();
        setMenuIconMode(menuIconMode);
        setMenuIcon(menuIcon);
        setMenuText(menuText);
        AppMethodBeat.o(402106609);
    }

    /**
     * Minimum height is the title bar height plus the immersion height when immersed; for example,
     * 48 plus a 24 immersion height gives 72.
     */
    public final void updateImmersion() {
        AppMethodBeat.i(2100106611);
        boolean immersion = immerseStatusBar;
        setImmersion(immersion);
        int height = TitleBarDimens.getTitleBarHeight(getResources());
        if (immersion) {
            height += getImmersionHeight();
        }
        setMinimumHeight(height);
        AppMethodBeat.o(2100106611);
    }

    /**
     * Width reserved at the end for the menu: its measured width plus its end margin, plus
     * statusBarHeight when no custom view exists. It must run after measuring, because it reads
     * getMeasuredWidth.
     */
    public final int getMenuSpace() {
        AppMethodBeat.i(1805288475);
        int space = 0;
        if (customView == null) {
            space += statusBarHeight;
        }
        if (menuView == null) {
            AppMethodBeat.o(1805288475);
            return space;
        }
        space += menuView.getMeasuredWidth();
        // The cast holds because ensureMenuView gives the menu view FrameLayout params.
        space += ((FrameLayout.LayoutParams) menuView.getLayoutParams()).getMarginEnd();
        AppMethodBeat.o(1805288475);
        return space;
    }

    /**
     * Mirror of getMenuSpace for the start side: measured width plus start margin of the
     * navigation view, plus statusBarHeight without a custom view.
     */
    public final int getNavigationSpace() {
        AppMethodBeat.i(4603141);
        int space = 0;
        if (customView == null) {
            space += statusBarHeight;
        }
        if (navigationView == null) {
            AppMethodBeat.o(4603141);
            return space;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) navigationView.getLayoutParams();
        space += navigationView.getMeasuredWidth();
        space += params.getMarginStart();
        AppMethodBeat.o(4603141);
        return space;
    }

    /**
     * Creates and adds the navigation view only once, but resets its icon mode to 0 on every call,
     * so callers set the mode afterwards, as initAttributes does.
     */
    public final void ensureNavigationView() {
        AppMethodBeat.i(4583665);
        if (navigationView == null) {
            navigationView = new TitleNavigationView(getContext());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = 0x00800013;
            navigationView.setLayoutParams(params);
            addView(navigationView);
        }
        navigationView.setNavigationIconMode(0);
        AppMethodBeat.o(4583665);
    }

    public final void ensureMenuView() {
        AppMethodBeat.i(4508871);
        if (menuView == null) {
            menuView = new TitleMenuView(getContext());
            // The title bar itself receives menu clicks, and onClick forwards them to
            // menuClickListener.
            menuView.setOnClickListener(this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
            menuView.setLayoutParams(params);
            addView(menuView);
        }
        AppMethodBeat.o(4508871);
    }

    /**
     * Does nothing while a title view is already set; resetTitleView clears the field first so
     * that this runs again.
     */
    public final void ensureTitleView() {
        AppMethodBeat.i(4571979);
        if (titleView == null) {
            View customView = this.customView;
            HllDesignTextView titleView;
            if (customView == null) {
                titleView = new HllDesignTextView(getContext());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL);
                addView(titleView, params);
            } else {
                // With a custom view, the title is looked up inside it by id rather than created,
                // and anything other than an HllDesignTextView leaves the title unset.
                View view = customView.findViewById(IdRes2.hll_design_txt_title);
                if (view instanceof HllDesignTextView) {
                    titleView = (HllDesignTextView) view;
                } else {
                    titleView = null;
                }
            }
            this.titleView = titleView;
            if (titleView != null && titleText != null) {
                titleView.setText(titleText);
                titleView.setThemeTextSize(4);
            }
        }
        AppMethodBeat.o(4571979);
    }

    /**
     * The old title is removed only when it is an InternalChildView, so a text view found inside a
     * custom view stays in that view.
     */
    public final void resetTitleView() {
        AppMethodBeat.i(4600415);
        HllDesignTextView oldTitleView = titleView;
        titleView = null;
        if (oldTitleView instanceof InternalChildView) {
            removeView(oldTitleView);
        }
        ensureTitleView();
        AppMethodBeat.o(4600415);
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        AppMethodBeat.i(1513977583);
        if ((child instanceof InternalChildView) || child == customView) {
            boolean drawn = super.drawChild(canvas, child, drawingTime);
            AppMethodBeat.o(1513977583);
            return drawn;
        }
        // Foreign children other than the custom view are hidden
        child.setVisibility(GONE);
        AppMethodBeat.o(1513977583);
        return true;
    }

    @Override
    public void onAttachedToWindow() {
        AppMethodBeat.i(4448728);
        super.onAttachedToWindow();
        updateImmersion();
        AppMethodBeat.o(4448728);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        AppMethodBeat.i(4849784);
        if (params != null) {
            params.height = LayoutParams.WRAP_CONTENT;
            params.width = LayoutParams.MATCH_PARENT;
        }
        super.setLayoutParams(params);
        AppMethodBeat.o(4849784);
    }

    @Override
    public void onViewAdded(View child) {
        AppMethodBeat.i(1315554946);
        super.onViewAdded(child);
        // 对 titleView 的替换
        if (!(child instanceof InternalChildView)) {
            customView = child;
            resetTitleView();
        }
        AppMethodBeat.o(1315554946);
    }

    @Override
    public void onViewRemoved(View child) {
        AppMethodBeat.i(4514645);
        super.onViewRemoved(child);
        if (child == customView) {
            customView = null;
            resetTitleView();
        }
        AppMethodBeat.o(4514645);
    }

    /**
     * The title is the custom view if present, otherwise the internal title view; without either,
     * this is a plain measure.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(4565127);
        View titleView = this.customView;
        if (titleView == null) {
            titleView = this.titleView;
        }
        if (titleView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            AppMethodBeat.o(4565127);
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) titleView.getLayoutParams();
        // Margins are cleared before the first measure so that the title reports its natural
        // width, not a width shrunk by margins from an earlier pass.
        params.setMargins(0, 0, 0, 0);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int titleWidth = titleView.getMeasuredWidth();
        int leftSpace = getNavigationSpace();
        int rightSpace = getMenuSpace();
        int availableWidth = measuredWidth - (leftSpace + rightSpace);
        // When the title does not fit between both sides, it gets both spaces as margins and is
        // measured again so that it shrinks to the gap.
        if (availableWidth < titleWidth) {
            params.setMargins(leftSpace, 0, rightSpace, 0);
            measureChildWithMargins(titleView, widthMeasureSpec, 0, heightMeasureSpec, 0);
        } else if (titleTextAlign == 0) {
            // centred, shifted left if it would overlap the menu, or right if it would overlap the navigation view
            int centerLeft = (measuredWidth - titleWidth) >> 1;
            if (centerLeft + titleWidth + rightSpace > measuredWidth) {
                centerLeft = measuredWidth - rightSpace - titleWidth;
            }
            if (centerLeft < leftSpace) {
                centerLeft = leftSpace;
            }
            // In the centred and start cases, margins change without a second measure, so they
            // take effect only when the children are laid out.
            params.setMargins(centerLeft, 0, rightSpace, 0);
        } else if (titleTextAlign == 1) {
            // aligned to the start, after the navigation view
            params.setMargins(leftSpace, 0, rightSpace, 0);
        }
        AppMethodBeat.o(4565127);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ArgusHookContractOwner.hookViewOnClick(view);
        AppMethodBeat.i(4807119);
        if (view == menuView) {
            if (menuClickListener != null) {
                // The listener receives the title bar, not the menu view, as the clicked view.
                menuClickListener.onClick(this);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4807119);
    }

    public void setTitle(CharSequence title) {
        AppMethodBeat.i(4524176);
        titleText = title;
        ensureTitleView();
        if (titleView != null) {
            titleView.setText(title);
        }
        AppMethodBeat.o(4524176);
    }

    public void setMenuText(CharSequence menuText) {
        AppMethodBeat.i(245958826);
        // Relies on the menu view created during construction; the same holds for the icon and
        // mode setters below.
        menuView.setMenuText(menuText);
        AppMethodBeat.o(245958826);
    }

    public void setOnMenuClickListener(View.OnClickListener listener) {
        menuClickListener = listener;
    }

    /**
     * Unlike the other setters, this one checks for a missing navigation view and ignores the call
     * in that case.
     */
    public void setNavigationOnClickListener(TitleNavigationView.OnNavigationClickListener listener) {
        AppMethodBeat.i(4569690);
        if (navigationView != null) {
            navigationView.setNavigationOnClickListener(listener);
        }
        AppMethodBeat.o(4569690);
    }

    public void setImmerseStatusBar(boolean immerse) {
        AppMethodBeat.i(1929280939);
        // The field starts false, so constructing with false skips updateImmersion here;
        // onAttachedToWindow applies it later in any case.
        if (immerseStatusBar == immerse) {
            AppMethodBeat.o(1929280939);
            return;
        }
        immerseStatusBar = immerse;
        updateImmersion();
        AppMethodBeat.o(1929280939);
    }

    public void setNavigationIcon(Drawable navigationIcon) {
        AppMethodBeat.i(4451469);
        navigationView.setNavigationIcon(navigationIcon);
        AppMethodBeat.o(4451469);
    }

    public void setNavigationIconMode(int mode) {
        AppMethodBeat.i(4799442);
        navigationView.setNavigationIconMode(mode);
        AppMethodBeat.o(4799442);
    }

    public void setMenuIcon(Drawable menuIcon) {
        AppMethodBeat.i(422771936);
        menuView.setMenuIcon(menuIcon);
        AppMethodBeat.o(422771936);
    }

    public void setMenuIconMode(int mode) {
        AppMethodBeat.i(4482908);
        menuView.setMenuIconMode(mode);
        AppMethodBeat.o(4482908);
    }

    public void setTitleTextAlign(int titleTextAlign) {
        AppMethodBeat.i(4448676);
        if (this.titleTextAlign == titleTextAlign) {
            AppMethodBeat.o(4448676);
            return;
        }
        this.titleTextAlign = titleTextAlign;
        requestLayout();
        AppMethodBeat.o(4448676);
    }
}
