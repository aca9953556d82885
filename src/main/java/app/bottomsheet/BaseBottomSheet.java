/*
 * Builds a bottom sheet dialog. A builder collects options, and the sheet constructor inflates a
 * shared root layout into a dialog, picks a style, and wires one event handler for root taps, the
 * bottom button, cancel and dismiss. The constructor also fills header and body stubs from layouts
 * that subclasses name. show2 shows the dialog and slides the content up, while cancel and dismiss
 * slide it down first and close the dialog only when that slide ends. The builder creates one
 * sheet and returns that same instance on later build and show calls.
 */
package app.bottomsheet;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.CallSuper;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignButton;
import hll.design.layout.HllDesignLinearLayout;
import hll.design.layout.HllDesignMaxHeightLinearLayout;

import app.design.util.DialogUtils;
import app.design.util.SystemBarSizes;
import app.design.util.ThemeModeManager;
import app.design.util.ViewUtils;

import app.sheet.SheetHook;

import app.dialog4.HookedDialog;

import app.keyboard.res.DesignStyles;
import app.keyboard.res.DrawableIds;
import app.keyboard.res.IdRes2;
import app.keyboard.res.LayoutRes2;

public abstract class BaseBottomSheet implements DialogInterface {

    public final HookedDialog dialog;
    public final HllDesignLinearLayout rootView;
    public final HllDesignLinearLayout contentContainer;
    public final HllDesignButton bottomButton;
    public final ViewStub headerStub;
    public final ViewStub bodyStub;
    public final HllDesignMaxHeightLinearLayout maxHeightContainer;
    public final SheetEventHandler eventHandler;
    public final boolean animated;
    public final int bottomMarginDp;
    /**
     * Set when a slide-out starts and never cleared in this class, so any later cancel or dismiss
     * closes the dialog at once without animating.
     */
    public boolean dismissing = false;
    public final int theme;
    public TranslateAnimation slideInAnimation;
    public TranslateAnimation slideOutAnimation;

    /**
     * Options are copied or applied here, so changing them on the builder afterwards does not
     * affect this sheet; only the interceptor is pushed in later, by setButtonClickInterceptor.
     */
    public BaseBottomSheet(BaseBuilder<?, ?> builder, boolean transparent) {
        eventHandler = new SheetEventHandler();

        Context context = BaseBuilder.getContext(builder);

        animated = BaseBuilder.isAnimated(builder);
        bottomMarginDp = BaseBuilder.getBottomMarginDp(builder);
        theme = builder.theme;

        // Bottom 视图出现和消失的动画。
        slideInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        // The content starts one full height of itself below its resting place (Y from 1 to 0 of
        // its own height) and rises over 300 ms; the slide-out is the same move reversed.
        slideInAnimation.setDuration(300);

        slideOutAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        slideOutAnimation.setDuration(300);

        // The style is chosen in order: the default, then the Euser variant when theme is 2 or
        // more, then translucent overriding both. For example, theme 2 with translucent set gives
        // the translucent style.
        int style = DesignStyles.Hll_Design_BottomSheet_Default;
        if (theme >= 2) {
            style = DesignStyles.Hll_Design_BottomSheet_DefaultEuser;
        }
        if (BaseBuilder.isTranslucent(builder)) {
            style = DesignStyles.Hll_Design_BottomSheet_Translucent;
        }

        dialog = new HookedDialog(BaseBuilder.getContext(builder), style);
        dialog.setListener(BaseBuilder.getHook(builder));
        rootView = (HllDesignLinearLayout) LayoutInflater.from(context).inflate(LayoutRes2.hll_design_layout_bottom_abs_root, null);
        {
            // The root is made clickable so taps on it reach the event handler, which cancels only
            // when the builder was cancelable.
            rootView.setClickable(true);
            rootView.setOnClickListener(eventHandler);
        }
        dialog.setContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // One builder flag drives both the dialog's own cancel handling and the handler's root-tap
        // flag, so the two always agree for a new sheet.
        dialog.setCancelable(BaseBuilder.isCancelable(builder));
        dialog.setOnCancelListener(eventHandler);
        dialog.setOnDismissListener(eventHandler);
        eventHandler.cancelOnOutsideTap = BaseBuilder.isCancelable(builder);

        contentContainer = rootView.findViewById(IdRes2.hll_bs_component_container);
        contentContainer.setBackgroundResource(DrawableIds.hll_design_bg_surface_corners_top_12dp);
        bottomButton = rootView.findViewById(IdRes2.hll_bottom_sheet_bottom_button);
        bottomButton.setOnClickListener(eventHandler);
        // A null or empty title hides the bottom button entirely.
        if (TextUtils.isEmpty(BaseBuilder.getTitle(builder))) {
            bottomButton.setText("");
            bottomButton.setVisibility(View.GONE);
        } else {
            bottomButton.setText(BaseBuilder.getTitle(builder));
            bottomButton.setVisibility(View.VISIBLE);
        }

        headerStub = rootView.findViewById(IdRes2.hll_bs_component_header_stub);
        bodyStub = rootView.findViewById(IdRes2.hll_bs_component_body_stub);

        maxHeightContainer = rootView.findViewById(IdRes2.hll_bs_component_container);
        // The maximum height is the screen height minus the status bar and the bottom margin. For
        // example, a 2340 px screen with an 80 px status bar at density 3 and a 12 dp margin (36
        // px) gives 2224 px.
        maxHeightContainer.setMaxHeight(ViewUtils.getScreenHeight(context)
                - SystemBarSizes.getStatusBarHeight()
                - ViewUtils.dpIntToPixelsInt(context, bottomMarginDp));
        // The stubs are inflated inside this constructor, before any subclass constructor body
        // runs, so getHeaderLayoutId and getBodyLayoutId must not depend on subclass fields.
        inflateStubs();
        rootView.setThemeMode(builder.theme);
    }

    /**
     * A layout id of 0 leaves that stub uninflated. A ViewStub can be inflated only once, and the
     * constructor already calls this.
     */
    public final void inflateStubs() {
        int layoutId = getHeaderLayoutId();
        if (layoutId != 0) {
            headerStub.setLayoutResource(layoutId);
            headerStub.inflate();
        }
        {
            int layoutId2 = getBodyLayoutId();
            if (layoutId2 != 0) {
                bodyStub.setLayoutResource(layoutId2);
                bodyStub.inflate();
            }
        }
    }

    /**
     * Returns the header layout resource, or 0 for none; it is called from the base constructor.
     */
    public abstract int getHeaderLayoutId();

    public abstract int getBodyLayoutId();

    /**
     * If checkEnvironment() is false, nothing is shown or animated. The slide-in always runs; the animated
     * flag only gates full screen mode.
     */
    public void show2() {
        if (!dialog.checkEnvironment()) return;
        dialog.show();
        if (contentContainer != null) {
            contentContainer.clearAnimation();
            contentContainer.startAnimation(slideInAnimation);
        }
        if (animated) DialogUtils.makeFullScreen(dialog);
    }

    /**
     * The dialog stays open while the slide-out runs and is cancelled only in onAnimationEnd,
     * which then reaches the handler's onCancel. With no container, or once dismissing is set, the
     * dialog is cancelled immediately.
     */
    @Override
    public void cancel() {
        if (contentContainer != null && !dismissing) {
            dismissing = true;
            contentContainer.clearAnimation();
            contentContainer.startAnimation(slideOutAnimation);
            // The listener is attached after startAnimation; this still works because the
            // animation only advances on later frames.
            slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    AppMethodBeat.i(4483657);
                    dialog.cancel();
                    AppMethodBeat.o(4483657);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

            });
        } else {
            dialog.cancel();
        }
    }

    /**
     * Follows the same sequence as cancel but ends in dialog.dismiss, so this path fires only the
     * dismiss listener, not the cancel listener.
     */
    @Override
    public void dismiss() {
        if (contentContainer != null && !dismissing) {
            dismissing = true;
            contentContainer.clearAnimation();
            contentContainer.startAnimation(slideOutAnimation);
            slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    AppMethodBeat.i(4476666);
                    dialog.dismiss();
                    AppMethodBeat.o(4476666);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

            });
        } else {
            dialog.dismiss();
        }
    }

    /**
     * Returning false lets the sheet dismiss itself; returning true leaves the sheet open.
     */
    public interface ButtonClickInterceptor {

        boolean onBottomButtonClick(BaseBottomSheet sheet);
    }

    /**
     * A single instance receives root and bottom-button clicks plus the dialog's cancel and
     * dismiss events. It forwards those events to listeners with this sheet, not the inner dialog,
     * as the DialogInterface. Its fields are volatile and may be replaced at any time.
     */
    public class SheetEventHandler implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener, View.OnClickListener {
        public volatile boolean cancelOnOutsideTap;
        public volatile DialogInterface.OnCancelListener cancelListener;
        public volatile OnDismissListener dismissListener;
        public volatile ButtonClickInterceptor interceptor;

        @Override
        public void onCancel(DialogInterface dialog) {
            AppMethodBeat.i(4521470);
            if (cancelListener != null)
                cancelListener.onCancel(BaseBottomSheet.this);
            AppMethodBeat.o(4521470);
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            ArgusHookContractOwner.hookViewOnClick(v);
            AppMethodBeat.i(4606228);
            // A root tap cancels only when cancelOnOutsideTap is set. For the bottom button, an
            // interceptor returning false leads to an animated dismiss, true leaves the sheet
            // open, and no interceptor leads to an animated cancel.
            if (v == rootView) {
                if (cancelOnOutsideTap)
                    cancel();
            } else if (v == bottomButton) {
                if (interceptor != null) {
                    if (!interceptor.onBottomButtonClick(BaseBottomSheet.this)) {
                        dismiss();
                    }
                } else {
                    cancel();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            AppMethodBeat.o(4606228);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            AppMethodBeat.i(4594573);
            if (dismissListener != null)
                dismissListener.onDismiss(BaseBottomSheet.this);
            AppMethodBeat.o(4594573);
        }
    }

    /**
     * The builder is self-typed: B is the concrete builder, so the setters' unchecked cast lets
     * calls chain on the subclass type, and Sheet is what createSheet returns.
     */
    public static abstract class BaseBuilder<Sheet extends BaseBottomSheet, B extends BaseBuilder<Sheet, ?>> {

        public final Context context;
        public ButtonClickInterceptor buttonClickInterceptor;
        public boolean cancelable = true;
        public boolean animated = true;
        public String title;
        public boolean translucent = false;
        /**
         * The theme is read when the builder is created, not when the sheet is built.
         */
        public int theme = ThemeModeManager.getThemeMode();
        public int bottomMarginDp = 12;
        public Sheet sheet;

        /**
         * Default passing in a configuration context to construct the Sheet.
         *
         * @param context the configuration context to construct the Sheet.
         */
        public BaseBuilder(Context context) {
            this.context = context;
        }

        public static boolean isCancelable(BaseBuilder<?, ?> builder) {
            return builder.cancelable;
        }

        public static boolean isAnimated(BaseBuilder<?, ?> builder) {
            return builder.animated;
        }

        public static int getBottomMarginDp(BaseBuilder<?, ?> builder) {
            return builder.bottomMarginDp;
        }

        public static boolean isTranslucent(BaseBuilder<?, ?> builder) {
            return builder.translucent;
        }

        public static Context getContext(BaseBuilder<?, ?> builder) {
            return builder.context;
        }

        public static String getTitle(BaseBuilder<?, ?> builder) {
            return builder.title;
        }

        public static SheetHook getHook(BaseBuilder<?, ?> builder) {
            return null;
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return (B) this;
        }

        public B setAnimated(boolean animated) {
            this.animated = animated;
            return (B) this;
        }

        public B setTitle(String title) {
            this.title = title;
            return (B) this;
        }

        /**
         * Theme for sheet component.
         *
         * @param theme the theme mode.
         */
        public B setThemeMode(int theme) {
            this.theme = theme;
            return (B) this;
        }

        public abstract Sheet createSheet();

        /**
         * Creates the sheet on the first call and returns the cached instance afterwards; an
         * override must call through so the instance is stored in sheet.
         */
        @CallSuper
        public Sheet build() {
            if (sheet == null) {
                sheet = createSheet();
            }
            return sheet;
        }

        /**
         * If a sheet already exists, its handler gets the interceptor at once; otherwise only the
         * builder field is set.
         */
        public BaseBuilder<Sheet, B> setButtonClickInterceptor(ButtonClickInterceptor interceptor) {
            this.buttonClickInterceptor = interceptor;
            if (this.sheet != null) {
                this.sheet.eventHandler.interceptor = interceptor;
            }
            return this;
        }

        /**
         * Builds the Sheet if needed and shows it.
         *
         * @return the building Sheet.
         */
        public final Sheet show() {
            if (sheet == null) {
                sheet = build();
            }
            sheet.show2();
            return sheet;
        }

    }

}
