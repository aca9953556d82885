/*
 * Builds and shows a bottom-sheet dialog whose content is assembled from title, text, attached and
 * option items. The Builder collects settings and items, then build() creates a BottomSheetDialog,
 * which in its constructor picks a window theme and nests a container view inside a full-window
 * root view. build() hands the item lists to SectionLayout, which adds body, attached and option
 * sections to that container. Cancel and dismiss events from the wrapped NonCrashDialog, and taps
 * on the root view, pass through DialogCallbacks, which forwards them to the builder's listeners
 * with this wrapper as the DialogInterface argument.
 */
package app.dialog4;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.dialog.DialogContainerLayout;
import hll.design.dialog.DialogHeaderView;
import hll.design.dialog.DialogRootLayout;

import java.util.ArrayList;
import java.util.List;

import app.design.util.DialogUtils;
import app.design.util.ImageViewLoader;
import app.design.util.ThemeModeManager;

import app.keyboard.res.DesignStyles;
import app.keyboard.res.DrawableIds;
import app.keyboard.res.IdRes2;
import app.keyboard.res.LayoutRes2;

final public class BottomSheetDialog implements DialogInterface,PriorityDialog {

    /**
     * Read by show(), which makes the window full screen only after the dialog has been shown.
     */
    public final boolean fullScreen;
    public final Context context;
    public final ViewGroup containerLayout;
    public final DialogRootLayout rootLayout;
    public final NonCrashDialog dialog;
    public final DialogCallbacks callbacks = new DialogCallbacks();
    /**
     * Set by build() to the builder's own option list, so it is the same list object, not a copy.
     */
    public List<DialogOptions.Option> options;

    public BottomSheetDialog(@NonNull Context context,
                              int themeMode,
                              boolean cancelable,
                              boolean fullScreen,
                              boolean translucent,
                              boolean transparent,
                              boolean fullscreenImmersive) {
        AppMethodBeat.i(4783386);
        this.context = context;
        this.fullScreen = fullScreen;
        // Theme choice: themeMode 2 or more selects the Euser variant, but transparent or
        // translucent replaces it. For example, themeMode 2 with translucent true and transparent
        // false yields the Translucent theme.
        int dialogThemeId = DesignStyles.Hll_Design_BottomSheet_Default;
        if (themeMode >= 2) {
            dialogThemeId = DesignStyles.Hll_Design_BottomSheet_DefaultEuser;
        }
        if (transparent) {
            dialogThemeId = translucent ? DesignStyles.Hll_Design_BottomSheet_Translucent_Transparent
                    : DesignStyles.Hll_Design_BottomSheet_Default_Transparent;
        } else if (translucent) {
            dialogThemeId = DesignStyles.Hll_Design_BottomSheet_Translucent;
        }

        dialog = new NonCrashDialog(context, dialogThemeId);

        rootLayout = new DialogRootLayout(context);
        containerLayout = new DialogContainerLayout(context);
        // A clickable container consumes touches inside the sheet, so only taps on the root area
        // outside it reach the root's click listener and can cancel.
        containerLayout.setClickable(true);
        ViewGroup.LayoutParams containerLp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rootLayout.addView(containerLayout, containerLp);
        // The container is both added as a child and registered as the root's content view.
        rootLayout.setContentView(containerLayout);

        ViewGroup.LayoutParams rootLp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(rootLayout, rootLp);
        // This controls cancelling through the dialog itself; tapping outside the sheet is
        // governed separately by callbacks.cancelable, which build() sets to the same value.
        dialog.setCancelable(cancelable);
        // Both listeners go to the shared callbacks object, which re-emits events with this
        // wrapper as the source dialog.
        dialog.setOnCancelListener(callbacks);
        dialog.setOnDismissListener(callbacks);
        rootLayout.setOnClickListener(callbacks);
        rootLayout.setThemeMode(themeMode);
        // Lets the content lay out behind transparent status and navigation bars.
        if (fullscreenImmersive) {
            Window window = dialog.getWindow();
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
            window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        }
        AppMethodBeat.o(4783386);
    }

    public static Builder newBuilder(@NonNull Context context) {
        AppMethodBeat.i(4482898);
        Builder builder = new Builder(context);
        AppMethodBeat.o(4482898);
        return builder;
    }

    @Override
    public void cancel() {
        AppMethodBeat.i(4843541);
        dialog.cancel();
        AppMethodBeat.o(4843541);
    }
    @Override
    public void dismiss() {
        AppMethodBeat.i(4826600);
        dialog.dismiss();
        AppMethodBeat.o(4826600);
    }
    @Override
    public void setOnPriorityDismissListener(final OnPriorityDismissListener dismissListener) {
        AppMethodBeat.i(1607204302);
        final DialogInterface.OnDismissListener listener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                AppMethodBeat.i(4522307);
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                AppMethodBeat.o(4522307);
            }
        };
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                notifyDismiss(listener, dialog);
            }
        });
        AppMethodBeat.o(1607204302);
    }

    /**
     * Order matters: the builder's dismiss listener, held by callbacks, is notified before the
     * priority listener.
     */
    private void notifyDismiss(DialogInterface.OnDismissListener listener, DialogInterface dialog) {
        AppMethodBeat.i(4459761);
        if (callbacks != null) {
            callbacks.onDismiss(dialog);
        }
        listener.onDismiss(dialog);
        AppMethodBeat.o(4459761);
    }

    @Override
    public void show() {
        AppMethodBeat.i(4795960);
        // When the environment check fails, the dialog is not shown and the full-screen step is
        // skipped as well.
        if (!dialog.checkEnvironment()) {
            AppMethodBeat.o(4795960);
            return;
        }
        dialog.show();
        // Applied only after show(), the same order that show() uses every time it displays the
        // dialog.
        if (fullScreen) {
            DialogUtils.makeFullScreen(dialog);
        }
        AppMethodBeat.o(4795960);
    }

    /**
     * Shared receiver for the wrapped dialog's cancel and dismiss events and for clicks on the
     * root view. Its fields are filled in by build() after construction, so events that arrive
     * before then see the defaults.
     */
    public class DialogCallbacks implements DialogInterface.OnCancelListener,DialogInterface.OnDismissListener, View.OnClickListener {
        public volatile boolean cancelable = true;
        public volatile DialogInterface.OnCancelListener cancelListener;
        public volatile DialogInterface.OnDismissListener dismissListener;

        @Override
        public void onCancel(DialogInterface dialog) {
            AppMethodBeat.i(156815039);
            if (cancelListener != null) {
                cancelListener.onCancel(BottomSheetDialog.this);
            }
            AppMethodBeat.o(156815039);
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            ArgusHookContractOwner.hookViewOnClick(v);
            AppMethodBeat.i(93203160);
            // Clicks on any view other than the root are ignored, and a root tap cancels only
            // while cancelable is true.
            if (v == rootLayout && cancelable) {
                BottomSheetDialog.this.cancel();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            AppMethodBeat.o(93203160);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            AppMethodBeat.i(4810490);
            if (dismissListener != null) {
                dismissListener.onDismiss(BottomSheetDialog.this);
            }
            AppMethodBeat.o(4810490);
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static class Builder {
        public final Context context;
        public boolean immersive;
        public boolean fullScreen ;
        public boolean translucent;
        public boolean transparent;
        /**
         * When non-null, build() adds a header image loaded from this value; customHeader picks
         * between a floating top widget and an inline header.
         */
        public Object header = null;
        public boolean customHeader = false;
        public String title = null;
        public int titleGravity = Gravity.CENTER_HORIZONTAL;
        /**
         * The value -1 keeps the gravity from the attached container's layout; any other value
         * replaces it.
         */
        public int attachedGravity = -1;
        public final List<BodyItem<?, ?>> bodyItems = new ArrayList<>(3);
        public final List<AttachedItem<?, ?>> attachedItems = new ArrayList<>(3);
        public final List<DialogOptions.Option> optionItems = new ArrayList<>(3);
        public DialogInterface.OnCancelListener cancelListener;
        public DialogInterface.OnDismissListener dismissListener;
        public boolean cancelable = true;

        /**
         * Read once when the builder is created; setThemeMode overrides it.
         */
        public int themeMode = ThemeModeManager.getThemeMode();

        public Builder(Context context) {
            AppMethodBeat.i(1826816164);
            this.context = context;
            AppMethodBeat.o(1826816164);
        }

        public Builder setImmersive(boolean immersive) {
            this.immersive = immersive;
            return this;
        }
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public Builder setThemeMode(int themeMode) {
            this.themeMode = themeMode;
            return this;
        }

        /**
         * 头图
         */

        public Builder setHeader(@NonNull String url) {
            this.header = url;
            return this;
        }

        /**
         * set title
         *
         * @param title      Text
         */
        public Builder setTitleWithGravity(@NonNull String title, int gravity) {
            this.title = title;
            this.titleGravity = gravity;
            return this;
        }

        /**
         * set title
         *
         * @param title      Text
         * @param isCenterAlign Align center
         */
        public Builder setTitleAligned(@NonNull String title, boolean isCenterAlign) {
            return setTitleWithGravity(title, isCenterAlign ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        }

        /**
         * Set title with horizontal centered alignment by default
         *
         * @param title Text
         */
        public Builder setTitle(@NonNull String title) {
            AppMethodBeat.i(858968148);
            Builder builder = setTitleWithGravity(title, Gravity.CENTER_HORIZONTAL);
            AppMethodBeat.o(858968148);
            return builder;
        }

        /**
         * add text item with gravity
         *
         * @param msg Text
         */
        public Builder addTextWithGravity(@NonNull String msg, int gravity) {
            AppMethodBeat.i(4486749);
            // The last argument records whether a title is set at the time of this call, so a
            // title set later is not reflected here. build() afterwards passes the final title
            // state to BodyItem.setHasTitle for the whole list.
            BodyItem.TextItem textItem = new BodyItem.TextItem(msg, gravity, !TextUtils.isEmpty(title));
            bodyItems.add(textItem);
            AppMethodBeat.o(4486749);
            return this;
        }

        /**
         * @hide
         * add text item with horisontal gravity
         *
         * @param msg        Text
         * @param isCenterAlign Align center
         */
        public Builder addTextAligned(@NonNull String msg, boolean isCenterAlign) {
            AppMethodBeat.i(4562363);
            Builder builder = addTextWithGravity(msg, isCenterAlign ? Gravity.CENTER_HORIZONTAL : Gravity.START);
            AppMethodBeat.o(4562363);
            return builder;
        }

        /**
         * add text item with horizontal centered alignment by default
         *
         * @param msg Text
         */
        public Builder addText(@NonNull String msg) {
            AppMethodBeat.i(4536129);
            Builder builder = addTextWithGravity(msg, Gravity.CENTER_HORIZONTAL);
            AppMethodBeat.o(4536129);
            return builder;
        }

        /**
         * @hide
         * add spannable item with alignment
         *
         * @param msg Text
         */
        public Builder addSpannableWithGravity(@NonNull SpannableStringBuilder msg, int gravity) {
            AppMethodBeat.i(4844594);
            BodyItem.SpannableItem spannableItem = new BodyItem.SpannableItem(msg, gravity);
            bodyItems.add(spannableItem);
            AppMethodBeat.o(4844594);
            return this;
        }

        /**
         * add spannable item, left align by default
         *
         * @param msg Text
         */
        public Builder addSpannable(@NonNull SpannableStringBuilder msg) {
            AppMethodBeat.i(730664487);
            Builder builder = addSpannableWithGravity(msg, Gravity.START);
            AppMethodBeat.o(730664487);
            return builder;
        }

        /**
         * 添加单个选项
         *
         * @param option dialogOptions
         */
        public Builder addOption(DialogOptions.Option option) {
            AppMethodBeat.i(336085712);
            // A null option is silently skipped, so callers may pass optional options without
            // checking.
            if (option != null) {
                this.optionItems.add(option);
            }
            AppMethodBeat.o(336085712);
            return this;
        }


        /**
         * 构建弹框
         */
        public BottomSheetDialog build() {
            AppMethodBeat.i(904899463);
            Context context = this.context;
            Resources resources = context.getResources();
            // The wrapper is created first, and its views and callbacks are then filled from the
            // builder's fields.
            final BottomSheetDialog dialog = new BottomSheetDialog(context, this.themeMode, this.cancelable, this.fullScreen,
                    this.translucent, this.transparent, this.immersive);
            ViewGroup container = dialog.containerLayout;
             LayoutInflater inflater = dialog.dialog.getLayoutInflater();
            final DialogCallbacks callbacks = dialog.callbacks;
            // Copies the builder's cancel and dismiss settings into the callbacks object the
            // constructor has already registered.
            callbacks.cancelable = cancelable;
            callbacks.cancelListener = this.cancelListener;
            callbacks.dismissListener = this.dismissListener;
            if (this.header != null){
                // Custom header: the header is inflated against the root but not attached, then
                // set as the root's top widget. Only the container's bottom corners are rounded,
                // and the theme mode is read from ThemeModeManager rather than from this builder.
                if (this.customHeader) {
                    final DialogHeaderView headerView = (DialogHeaderView) inflater.inflate(LayoutRes2.hll_design_dialog_header, dialog.rootLayout, false);
                    boolean isEuserMode = ThemeModeManager.getThemeMode() >= 2;
                    dialog.containerLayout.setBackgroundResource(isEuserMode ? DrawableIds.hll_design_dialog_container_bottom_radius_bg_euser :  DrawableIds.hll_design_dialog_container_bottom_radius_bg);
                    ImageViewLoader.loadImage(headerView, this.header);
                    dialog.rootLayout.setTopWidgetView(headerView);
                    // Posted so it runs after layout, when the container has a real width. A width
                    // of 0 means layout has not yet happened and the header is left unchanged.
                    // Bringing the container to the front draws it above the header.
                    headerView.post(new Runnable() {
                        @Override
                        public void run() {
                            AppMethodBeat.i(4366029);
                            //按照容器的宽度设置头图的宽度
                            int containerWidth = dialog.containerLayout.getWidth();
                            if (containerWidth > 0 && headerView.getLayoutParams() != null) {
                                ViewGroup.LayoutParams lParams = headerView.getLayoutParams();
                                if (lParams.width != containerWidth) {
                                    lParams.width = containerWidth;
                                    headerView.setLayoutParams(lParams);
                                }
                            }
                            dialog.containerLayout.bringToFront();
                            AppMethodBeat.o(4366029);
                        }
                    });
                }else {
                    // Inline header: inflated straight into the container so it comes first, then
                    // located by id for image loading.
                    inflater.inflate(LayoutRes2.hll_design_dialog_header, container);
                    ImageView headerView = container.findViewById(IdRes2.hll_dialog_component_header);
                    ImageViewLoader.loadImage(headerView, this.header);
                }
            }

            boolean hasTitle = !TextUtils.isEmpty(title);
            if (hasTitle){
                // Inserted at the front of the builder's own list so it is laid out first; the
                // list keeps it after build returns.
                bodyItems.add(0, new BodyItem.TitleItem(this.title, this.titleGravity));
            }
            BodyItem.setHasTitle(bodyItems, hasTitle);

            // The sections are built in the order body, attached, options, and buildLayout then
            // adds the non-empty ones to the container in that same order.
            SectionLayout builder = new SectionLayout.ButtonRowLayout(dialog, resources, inflater, container);
            builder.buildBody(bodyItems);
            builder.buildAttached(attachedItems, this.attachedGravity);
            builder.buildOptions(optionItems);
            builder.buildLayout();
            dialog.options = this.optionItems;
            AppMethodBeat.o(904899463);
            return dialog;
        }
    }
}
