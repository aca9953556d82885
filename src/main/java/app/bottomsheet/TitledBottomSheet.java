/*
 * Extends the base sheet with a header holding a title and a right close icon, and with a body
 * that hosts a caller's view. Builder.build runs the base build, installs the sheet's
 * DismissHandler as the bottom-button interceptor, then configures header and body, and it repeats
 * this on every call. The close icon notifies the builder's dismiss listener and, unless
 * allowDismiss is set, dismisses the sheet. The bottom button notifies the cancel listener, and
 * allowDismiss then decides whether the sheet stays open.
 */
package app.bottomsheet;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignImageView;
import hll.design.HllDesignTextView;
import hll.design.layout.HllDesignLinearLayout;

import app.design.util.ThemeModeManager;

import app.keyboard.res.IdRes2;
import app.keyboard.res.LayoutRes2;

public class TitledBottomSheet extends BaseBottomSheet {

    public final RelativeLayout headerContainer;
    public final HllDesignLinearLayout bodyContainer;
    public final TitledBottomSheet.DismissHandler dismissHandler;

    /**
     * Copied from the builder on each build. When a cancel listener is set, a true value makes a
     * bottom-button tap leave the sheet open.
     */
    public boolean allowDismiss = false;

    /**
     * The base constructor has already inflated both stubs, so the header and body containers
     * exist here.
     */
    public TitledBottomSheet(Builder builder) {
        super(builder, true);
        AppMethodBeat.i(4595354);
        dismissHandler = new DismissHandler();
        headerContainer = rootView.findViewById(IdRes2.hll_as_component_header_container);
        bodyContainer = rootView.findViewById(IdRes2.hll_as_component_body_container);
        AppMethodBeat.o(4595354);
    }

    /**
     * A sheet made this way skips Builder.build, so the header, body and interceptor setup never
     * runs, and the bottom button falls back to the base cancel.
     */
    public TitledBottomSheet(Context context) {
        this(createBuilder(context));
        AppMethodBeat.i(1487489016);
        AppMethodBeat.o(1487489016);
    }

    public static Builder createBuilder(@NonNull Context context) {
        AppMethodBeat.i(684083270);
        Builder builder = new Builder(context);
        AppMethodBeat.o(684083270);
        return builder;
    }

    @Override
    public int getHeaderLayoutId() {
        return LayoutRes2.hll_design_layout_bottom_sheet_header_container;
    }

    @Override
    public int getBodyLayoutId() {
        return LayoutRes2.hll_design_layout_bottom_sheet_body_container;
    }

    public static class Builder extends BaseBuilder<TitledBottomSheet, Builder> {

        public SheetDismissListener dismissListener;
        public SheetCancelListener cancelListener;
        public View bodyView;
        /**
         * title2 sets the header text, while the base title labels the bottom button.
         */
        public String title2;
        public boolean showHeader = true;
        public boolean allowDismiss = false;

        public final Context context2;

        /**
         * Default passing in a configuration context to construct the Sheet.
         *
         * @param context the configuration context to construct the Sheet.
         * @see #createBuilder(Context)
         */
        public Builder(Context context) {
            super(context);
            context2 = context;
        }

        public Builder setDismissListener(SheetDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public Builder setCancelListener(SheetCancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public Builder setTitle2(String title2) {
            this.title2 = title2;
            return this;
        }

        /**
         * @param bodyView the content view.
         * @return this builder.
         */
        public Builder setBodyView(View bodyView) {
            this.bodyView = bodyView;
            return this;
        }

        @Override
        public TitledBottomSheet createSheet() {
            AppMethodBeat.i(4447342);
            TitledBottomSheet sheet = newSheet();
            AppMethodBeat.o(4447342);
            return sheet;
        }

        public TitledBottomSheet newSheet() {
            AppMethodBeat.i(301149124);
            TitledBottomSheet sheet = new TitledBottomSheet(this);
            AppMethodBeat.o(301149124);
            return sheet;
        }

        /**
         * Every call reuses the cached sheet but repeats all the setup in buildTitledSheet, so
         * calling build or show again reapplies listeners, header and body.
         */
        @Override
        public TitledBottomSheet build() {
            AppMethodBeat.i(4826041);
            TitledBottomSheet sheet = buildTitledSheet();
            AppMethodBeat.o(4826041);
            return sheet;
        }

        public TitledBottomSheet buildTitledSheet() {
            AppMethodBeat.i(4602387);
            final TitledBottomSheet sheet = super.build();
            // The sheet exists at this point, so this installs dismissHandler directly into the
            // base event handler.
            setButtonClickInterceptor(sheet.dismissHandler);
            sheet.dismissHandler.cancelListener = cancelListener;
            sheet.allowDismiss = allowDismiss;

            // The header shows only when title2 is non-empty; with no title the whole header,
            // close icon included, is hidden whatever showHeader says.
            boolean hideTitle = true;
            if (!TextUtils.isEmpty(title2)) {
                hideTitle = false;
                HllDesignTextView title = sheet.headerContainer.findViewById(IdRes2.txt_title);
                title.setText(title2);
                title.setVisibility(View.VISIBLE);
                title.setThemeMode(ThemeModeManager.getThemeMode());
            }
            HllDesignImageView rightV = sheet.headerContainer.findViewById(IdRes2.iv_sheet_close_right);
            rightV.setVisibility(View.VISIBLE);
            rightV.setThemeMode(ThemeModeManager.getThemeMode());
            View leftV = sheet.headerContainer.findViewById(IdRes2.iv_sheet_close_left);
            leftV.setVisibility(View.GONE);

            if (showHeader) {
                rightV.setVisibility(View.VISIBLE);
            } else {
                rightV.setVisibility(View.GONE);
            }
            rightV.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ArgusHookContractOwner.hookViewOnClick(view);
                    AppMethodBeat.i(4810715);
                    // dismissListener and allowDismiss here are the builder's fields, read at
                    // click time rather than at build time.
                    if (dismissListener != null) {
                        dismissListener.onSheetDismiss(sheet);
                    }
                    if (!allowDismiss) {
                        sheet.dismissHandler.onSheetDismiss(sheet);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    AppMethodBeat.o(4810715);
                }
            });

            if (hideTitle) {
                sheet.headerContainer.setVisibility(View.GONE);
            } else {
                sheet.headerContainer.setVisibility(View.VISIBLE);
            }

            final HllDesignLinearLayout layout = sheet.bodyContainer;
            if (bodyView == null) {
                layout.setVisibility(View.GONE);
            } else {
                layout.setVisibility(View.VISIBLE);
                // The parent check stops a repeated build from adding the same body view again.
                if (bodyView.getParent() != layout) {
                    layout.addView(bodyView);
                }

                // The delayed value is the sheet's theme captured now; for example, theme 2 shows
                // mode 1 for 50 ms, then mode 2. Below 2, nothing here changes the body's mode.
                final int theme = sheet.theme;
                if (theme >= 2) {
                    // Switch to mode 1 first, then apply the requested theme after a short delay.
                    layout.setThemeMode(1);
                    layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppMethodBeat.i(4483103);
                            if (layout != null) {
                                layout.setThemeMode(theme);
                            }
                            AppMethodBeat.o(4483103);
                        }
                    }, 50);
                }
            }
            AppMethodBeat.o(4602387);
            return sheet;
        }
    }

    /**
     * An inner class, so the allowDismiss check and dismiss act on the enclosing sheet.
     */
    public class DismissHandler implements BaseBottomSheet.ButtonClickInterceptor, SheetDismissListener {
        public volatile SheetCancelListener cancelListener;

        @Override
        public boolean onBottomButtonClick(BaseBottomSheet sheet) {
            AppMethodBeat.i(4357153);
            if (cancelListener != null) {
                cancelListener.onSheetCancel(sheet);
                boolean isAllowDismiss = TitledBottomSheet.this.allowDismiss;
                AppMethodBeat.o(4357153);
                return isAllowDismiss;
            }
            AppMethodBeat.o(4357153);
            return false;
        }

        @Override
        public void onSheetDismiss(DialogInterface dialog) {
            AppMethodBeat.i(4818163);
            // Runs the enclosing sheet's animated dismiss; the argument is not used.
            dismiss();
            AppMethodBeat.o(4818163);
        }
    }

}
