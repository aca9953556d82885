/*
 * Runs a driver's pickup or drop-off point screen. It binds views from a container, picks titles
 * and hints from the new-waybill, auto-order and stage flags, and passes clicks and seek-bar
 * changes to a WaybillListener that owns the map. Fence values come from parseFenceData or
 * built-in defaults, go to a custom seek bar, and are read back through getSelectedFence. Address
 * strings update both the map bubble and the address field, and a slide animation is posted on the
 * main handler. A shadow overlay walks the user through guide steps. Callers should call
 * setMapContainer, setNewWaybill and parseFenceData before bindViews and showFenceSeekBar, and
 * should call destroy last.
 */
package app.location;

import app.dialog.ExtraPayModelContract;

import app.res3.ColorRes;
import app.res3.DrawableRes2;
import app.ids.ViewIds;
import app.res3.StringResIds;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.liteselectpoi.waybill.core.WaybillPageController;
import com.wellaria.zenverex.liteselectpoi.waybill.view.CustomSeekBarFence;
import com.wellaria.zenverex.liteselectpoi.waybill.view.CustomShadowView;
import com.wellaria.zenverex.map.HLLMapView;
import com.wellaria.zenverex.map.common.util.ThreadUtils2;
import com.wellaria.zenverex.mb.widget.CustomToast;
import com.wellaria.zenverex.uiwidgetkit.dialog.util.BaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.concurrent.TimeUnit;

import app.rx.view.ViewClicks;

/**
 * Handles clicks for the back image, top layout, address field, confirm and dislike buttons and
 * the shadow overlay. onClick tells them apart by view id.
 */
public class DriverWaybillPage implements View.OnClickListener {
    
    /**
     * Fence values shown on the seek bar. They come from parseFenceData, or from one of the
     * default arrays when nothing was parsed.
     */
    private double[] fenceData;
    
    /**
     * Fence value the user last chose. A value of 0 means none has been chosen, and
     * getSelectedFence then falls back to the first seek-bar entry.
     */
    private double selectedFence;
    
    /**
     * Seek-bar position that showFenceSeekBar restores. It starts at 0 and keeps its old value
     * when no entry matches the requested fence.
     */
    private int fenceIndex;
    
    /**
     * Stays -1 until bindViews stores the caller's value. Throughout the class, 0 selects the
     * start-point texts and any other value selects the end-point texts.
     */
    private int stage = -1;
    
    private boolean isNewWaybill;
    
    private boolean autoOrder = false;
    
    /**
     * When false, the dislike button is hidden, and setButtonsEnabled never enables it.
     */
    private boolean dontLikeVisible;
    
    /**
     * Set once the third guide step is shown. Taps on the shadow then move on to the second step,
     * or close the guide, and clear the flag.
     */
    private boolean guidePending;
    
    private Activity activity;
    
    private final WaybillListener listener;
    
    // UI controls
    private View contentContainer;
    /**
     * Registered on mapContainer in bindBottomViews and removed in destroy.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private LinearLayout addressInfoContainer;
    private LinearLayout addressInfoLayout;
    private LinearLayout infoWindow;
    private FrameLayout expectedTimeParent;
    private TextView addressTitle;
    private TextView addressInfo;
    private TextView locationText;
    private ImageView pointerImage;
    private TextView confirmButton;
    private TextView dontLikeButton;
    private View bottomLayout;
    private View mapContainer;
    private RelativeLayout topLayout;
    private ConstraintLayout bottomConstraintLayout;
    private TextView titleText;
    private ImageView backImage;
    private TextView seekBarTitle;
    private CustomSeekBarFence fenceSeekBar;
    private ImageButton locateMeButton;
    private CustomShadowView shadowView;
    /**
     * Kept so that destroy can dismiss a permission dialog that is still open.
     */
    private ExtraPayModelContract permissionDialog;
    /**
     * Created each time startSlideAnimation runs. cancelAnimations ends it if it is still running.
     */
    private ObjectAnimator slideAnimator;
    
    // Animation
    private static final long ANIMATION_DELAY = 300;
    
    /**
     * Builds only the layout listener and stores the references. No views are touched until
     * bindViews runs.
     */
    public DriverWaybillPage(Activity activity, WaybillListener listener) {
        AppMethodBeat.i(4470404);
        // Keep the map's bottom margin equal to the height of the added container view
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            {
                AppMethodBeat.i(4519111);
                AppMethodBeat.o(4519111);
            }

            @Override
            public void onGlobalLayout() {
                AppMethodBeat.i(4568488);
                // The cast below needs the map view's layout params to be
                // ConstraintLayout.LayoutParams; otherwise it throws. The bottom margin tracks the
                // container's height so the map stops where the container starts. For example, a
                // 400 px container gives margins 0, 0, 0, 400.
                if (mapContainer != null && listener != null && listener.getMapView() != null) {
                    ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) listener
                            .getMapView().getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, mapContainer.getHeight());
                    listener.getMapView().setLayoutParams(layoutParams);
                }
                AppMethodBeat.o(4568488);
            }
        };
        this.activity = activity;
        this.listener = listener;
        AppMethodBeat.o(4470404);
    }
    
    /**
     * Handle locate-me button click
     */
    private void onLocateMeClick(Object x) throws Exception {
        AppMethodBeat.i(4461342);

        // Each exit path calls AppMethodBeat.o before returning, to match the i call at entry.
        if (!LocationHelper.hasFineLocationPermission(activity)) {
            checkLocationPermission();
            AppMethodBeat.o(4461342);
            return;
        }
        
        if (listener != null) {
            listener.locateMeOnClick();
        }
        AppMethodBeat.o(4461342);
    }
    
    /**
     * Handle fence seek-bar change
     */
    private void onFenceChanged(int index, int progress, double value) {
        AppMethodBeat.i(4831906);
        selectedFence = value;
        if (listener != null) {
            listener.drawCircleOnMap(true);
        }
        AppMethodBeat.o(4831906);
    }
    
    /**
     * Show toast when user touches disabled seek-bar
     */
    private boolean onFenceTouch(View v, MotionEvent event) {
        AppMethodBeat.i(4489888);
        if (fenceSeekBar.getSeekBarEnable()) {
            AppMethodBeat.o(4489888);
            return false;
        }

        String tipString = (stage == 0 ? 
            activity.getString(app.res3.StringResIds.driver_confirm_btn_tip_start) : 
            activity.getString(app.res3.StringResIds.driver_confirm_btn_tip_end));
        CustomToast.makeShow(activity.getApplicationContext(), tipString, Toast.LENGTH_LONG);
        AppMethodBeat.o(4489888);
        return true;
    }
    
    /**
     * Handle location-permission dialog cancel btn click
     */
    private static boolean onPermissionCancel(BaseDialog dialog, View v) {
        return false;
    }
    
    /**
     * Open application settings page
     */
    private boolean openAppSettings(BaseDialog dialog, View v) {
        AppMethodBeat.i(4445573);
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
        activity.finish();
        AppMethodBeat.o(4445573);
        return false;
    }
    
    /**
     * Show address info panel
     */
    public void showAddressInfo(String addr) {
        AppMethodBeat.i(4461349);
        setAddressInfoVisibility(View.VISIBLE);
        setButtonsEnabled(true);
        showAddressInfoText(addr);
        setAddressText(addr);
        AppMethodBeat.o(4461349);
    }
    
    /**
     * Initialise and display default seek bar
     */
    public void showFenceSeekBar(double fence) {
        AppMethodBeat.i(4802565);
        if (isNewWaybill) {
            fenceSeekBar.setVisibility(View.GONE);
            AppMethodBeat.o(4802565);
            return;
        }
        
        // Initialise fence data if necessary
        if (fenceData == null || fenceData.length == 0) {
            // Defaults apply only when parseFenceData produced nothing. The index lookup below
            // then runs against the defaults.
            fenceData = autoOrder ? AUTO_ORDER_FENCES : DEFAULT_FENCES;
        }
        
        // Calculate index of the fence value
        if (fenceData != null && fenceData.length > 0 && fence > 0) {
            // Matching uses exact double equality, so fence must equal an entry exactly, for
            // example 0.5 and not 0.50001. A fence of 0 or less skips the search.
            for (int i = 0; i < fenceData.length; i++) {
                if (fenceData[i] == fence) {
                    fenceIndex = i;
                    break;
                }
            }
        }
        
        fenceSeekBar.setFenceData(fenceData);
        fenceSeekBar.setProgressIndex(fenceIndex);
        fenceSeekBar.setVisibility(View.VISIBLE);
        // Fills selectedFence straight away, so getSelectedFence returns the shown value before
        // the user drags the bar.
        selectedFence = fenceData[fenceIndex];
        AppMethodBeat.o(4802565);
    }
    
    /**
     * Toggle visibility of address info container
     */
    public void setAddressInfoVisibility(int visibility) {
        AppMethodBeat.i(4802562);
        if (addressInfoContainer != null) {
            addressInfoContainer.setVisibility(visibility);
        }
        AppMethodBeat.o(4802562);
    }
    
    /**
     * Bind all subviews from root container
     */
    @SuppressLint("CheckResult")
    public void bindViews(ViewGroup container,
                          boolean autoOrder,
                          int stage,
                          boolean dontLikeVisible) {
        AppMethodBeat.i(4591314);
        // Init location if permission is already granted
        if (LocationHelper.hasFineLocationPermission(activity) && listener != null) {
            // Starts location at once only when permission is already held. The permission dialog
            // is shown later, from the locate-me button or checkLocationPermission.
            listener.initMyLocation();
        }
        
        this.autoOrder = autoOrder;
        this.stage = stage;
        this.dontLikeVisible = dontLikeVisible;
        
        // Bind content views
        contentContainer = container.findViewById(ViewIds.rl_container);
        addressInfoContainer = container.findViewById(ViewIds.waybill_ll_address_info);
        locationText = container.findViewById(ViewIds.waybill_tvLocationELM);
        infoWindow = container.findViewById(ViewIds.waybill_infowindow);
        pointerImage = container.findViewById(ViewIds.waybill_imgvPointerELM);
        // Auto-order screens show the pointer without text; other screens show the end-point
        // pointer.
        pointerImage.setImageResource(autoOrder ? app.res3.DrawableRes2.mbsp_ic_driver_no_text : app.res3.DrawableRes2.mbsp_ic_driver_end);
        seekBarTitle = container.findViewById(ViewIds.mbsp_seekbar_title);
        fenceSeekBar = container.findViewById(ViewIds.waybill_driver_custom_seekbar);
        bottomConstraintLayout = container.findViewById(ViewIds.waybill_dapp_bottom_layout);
        fenceSeekBar.setBarChangeListener(this::onFenceChanged);
        fenceSeekBar.setOnTouchListener(this::onFenceTouch);
        locateMeButton = container.findViewById(ViewIds.waybill_flLocateMe);
        // throttleFirst passes on only the first click in each 1000 ms window, so quick repeated
        // taps trigger one locate request.
        ViewClicks.of(locateMeButton)
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe(this::onLocateMeClick);
        
        // Bind bottom views
        bindBottomViews(container, dontLikeVisible);
        
        // Recalculate map size
        if (listener != null) {
            // Runs after all views are bound so the listener can measure the map against the final
            // layout.
            listener.resetMapViewWidthAndHeight();
        }
        AppMethodBeat.o(4591314);
    }
    
    /**
     * Detect location-permission and request if necessary
     */
    public final void checkLocationPermission() {
        // Does nothing without an activity. With permission it only starts location; without it,
        // it shows a dialog that cannot be cancelled, whose positive button opens the app
        // settings.
        AppMethodBeat.i(598070897);
        if (activity == null) {
            AppMethodBeat.o(598070897);
            return;
        }

        if (LocationHelper.hasFineLocationPermission(activity)) {
            if (listener != null) {
                listener.initMyLocation();
            }
        } else {
            permissionDialog = ExtraPayModelContract.create(activity)
                .cancelable(false)
                .titleText(activity.getResources().getString(StringResIds.location_permission_title))
                .messageText(activity.getResources().getString(StringResIds.location_permission_msg))
                .negativeText(activity.getResources().getString(StringResIds.permission_cancel))
                .positiveText(activity.getResources().getString(StringResIds.permission_ok))
                .onNegativeClick(DriverWaybillPage::onPermissionCancel)
                .onPositiveClick(this::openAppSettings);
            permissionDialog.showDialog();
        }
        AppMethodBeat.o(598070897);
    }
    
    /**
     * Bind the title, address, button and guide views
     */
    public final void bindBottomViews(ViewGroup container, boolean dontLikeVisible) {
        AppMethodBeat.i(4585957);
        backImage = container.findViewById(ViewIds.waybill_driver_navbar_back);
        backImage.setOnClickListener(this);
        topLayout = container.findViewById(ViewIds.waybill_dapp_top_layout);
        addressInfoLayout = container.findViewById(ViewIds.waybill_driver_address_info_layout);
        expectedTimeParent = container.findViewById(ViewIds.waybill_driver_expected_departure_time_parent);
        topLayout.setOnClickListener(this);
        bottomLayout = container.findViewById(ViewIds.waybill_dapp_bottom_layout);
        // Consumes every touch on the bottom panel so it does not reach the map drawn under it.
        bottomLayout.setOnTouchListener(DriverWaybillPage::onBottomTouch);
        titleText = container.findViewById(ViewIds.waybill_driver_title);
        titleText.setText(isNewWaybill ? app.res3.StringResIds.driver_top_title_new
             : stage == 0 ? app.res3.StringResIds.driver_top_title_start
                               : app.res3.StringResIds.driver_top_title_end);
        addressTitle = container.findViewById(ViewIds.waybill_driver_address_title);
        addressTitle.setText(isNewWaybill ? app.res3.StringResIds.driver_way_address_set_waybill
             : stage == 0 ? app.res3.StringResIds.driver_way_address_set_start
                               : app.res3.StringResIds.driver_way_address_set_end);
        if (autoOrder) {
            titleText.setText(stage == 0 ? app.res3.StringResIds.driver_top_title_auto_order_start
                                         : app.res3.StringResIds.driver_top_title_auto_order_end);
            addressTitle.setText(stage == 0 ? app.res3.StringResIds.driver_way_address_set_auto_order_start
                                            : app.res3.StringResIds.driver_way_address_set_auto_order_end);
            seekBarTitle.setText(stage == 0 ? app.res3.StringResIds.driver_way_fence_set_auto_order_start
                                            : app.res3.StringResIds.driver_way_fence_set_auto_order_end);
        } else {
            titleText.setText(isNewWaybill ? app.res3.StringResIds.driver_top_title_new
                             : stage == 0 ? app.res3.StringResIds.driver_top_title_start
                                               : app.res3.StringResIds.driver_top_title_end);
            addressTitle.setText(isNewWaybill ? app.res3.StringResIds.driver_way_address_set_waybill
                             : stage == 0 ? app.res3.StringResIds.driver_way_address_set_start
                                               : app.res3.StringResIds.driver_way_address_set_end);
            if (isNewWaybill) {
                seekBarTitle.setVisibility(View.GONE);
            } else {
                seekBarTitle.setVisibility(View.VISIBLE);
                seekBarTitle.setText(stage == 0 ? app.res3.StringResIds.driver_way_fence_set_start
                                                : app.res3.StringResIds.driver_way_fence_set_end);
            }
        }
        addressInfo = container.findViewById(ViewIds.waybill_driver_address_info);
        addressInfo.setHint(isNewWaybill ? app.res3.StringResIds.driver_address_hint_waybill_new
                            : stage == 0 ? app.res3.StringResIds.driver_address_hint_start
                                              : app.res3.StringResIds.driver_address_hint_end);
        addressInfo.setOnClickListener(this);
        // mapContainer is added and measured only when setMapContainer ran before this call;
        // otherwise the map margin is never adjusted.
        if (mapContainer != null) {
            expectedTimeParent.addView(mapContainer);
            mapContainer.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
        confirmButton = container.findViewById(ViewIds.waybill_driver_confirm_btn);
        confirmButton.setOnClickListener(this);
        dontLikeButton = container.findViewById(ViewIds.waybill_driver_dont_like_btn);
        // Hidden when the caller turned it off or in auto-order mode. Its enabled state follows
        // dontLikeVisible alone.
        dontLikeButton.setVisibility(!dontLikeVisible || autoOrder ? View.GONE : View.VISIBLE);
        dontLikeButton.setEnabled(dontLikeVisible);
        dontLikeButton.setOnClickListener(this);
        shadowView = container.findViewById(ViewIds.waybill_driver_shadow);
        shadowView.setShadowColor(app.res3.ColorRes.gray_70_percent);
        shadowView.setOnClickListener(this);
        AppMethodBeat.o(4585957);
    }
    
    /**
     * Swallow all touch events on bottom container
     */
    private static boolean onBottomTouch(View v, MotionEvent event) {
        return true;
    }
    
    /**
     * Stop running animations
     */
    public void cancelAnimations() {
        // removeCallbacksAndMessages(null) clears every pending item on that handler, which
        // includes a slide animation posted by postSlideAnimation. end() then moves a running
        // animator to its final state rather than leaving it partway.
        AppMethodBeat.i(1514203729);
        ThreadUtils2.getMainHandler().removeCallbacksAndMessages(null);
        if (slideAnimator != null && slideAnimator.isStarted()) {
            slideAnimator.end();
        }
        AppMethodBeat.o(1514203729);
    }
    
    /**
     * Enable/disable operation buttons
     */
    public void setButtonsEnabled(boolean enabled) {
        // The dislike button changes only when dontLikeVisible is true, so a hidden one stays in
        // the state bindBottomViews gave it.
        AppMethodBeat.i(2039716725);
        if (confirmButton != null) {
            confirmButton.setEnabled(enabled);
        }
        
        if (dontLikeVisible && dontLikeButton != null) {
            dontLikeButton.setEnabled(enabled);
        }
        AppMethodBeat.o(2039716725);
    }
    
    /**
     * Clean up resources and remove listeners
     */
    public void destroy() {
        // Undoes bindBottomViews' listener registration, dismisses any open permission dialog, and
        // stops animations, so no callback runs against a finished screen.
        AppMethodBeat.i(656252720);
        // Remove map-container layout listener
        if (mapContainer != null && layoutListener != null) {
            mapContainer.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        
        // Dismiss potential dialogs
        if (permissionDialog != null) {
            permissionDialog.dismissDialog();
        }
        
        // Cancel pending animations
        cancelAnimations();
        AppMethodBeat.o(656252720);
    }
    
    /**
     * Show location text and animate the address panel
     */
    public final void showLocationText(String text) {
        // locationText must be bound by bindViews first. Each call posts a new animation, so
        // several calls within 300 ms queue several runs.
        AppMethodBeat.i(4461988);
        locationText.setVisibility(View.VISIBLE);
        locationText.setText(text);
        postSlideAnimation();
        AppMethodBeat.o(4461988);
    }
    
    /**
     * Post the address panel animation with a delay
     */
    public final void postSlideAnimation() {
        AppMethodBeat.i(55739499);
        // The 300 ms delay, ANIMATION_DELAY, runs the animation after the new text has been laid
        // out.
        ThreadUtils2.getMainHandler().postDelayed(this::startSlideAnimation, ANIMATION_DELAY);
        AppMethodBeat.o(55739499);
    }
    
    /**
     * Run the address panel animation
     */
    private void startSlideAnimation() {
        AppMethodBeat.i(626700048);
        if (addressInfoContainer != null) {
            // A new animator replaces the stored one each run; only the latest one can be ended by
            // cancelAnimations.
            slideAnimator = PanelAnimations.create(addressInfoContainer);
            slideAnimator.start();
        }
        AppMethodBeat.o(626700048);
    }
    
    /**
     * Get currently selected fence
     */
    public double getSelectedFence() {
        // For example, if no value was chosen and the bar holds {0.5, 1, 2}, the result is 0.5. If
        // the bar has no data, the result is 0.
        AppMethodBeat.i(1485574560);
        if (selectedFence == 0 && fenceSeekBar != null && 
            fenceSeekBar.getFenceData() != null && fenceSeekBar.getFenceData().length > 0) {
            AppMethodBeat.o(1485574560);
            return fenceSeekBar.getFenceData()[0];
        }
        AppMethodBeat.o(1485574560);
        return selectedFence;
    }
    
    // Constants
    private final double[] AUTO_ORDER_FENCES = {0.5, 1, 2};
    private final double[] DEFAULT_FENCES = {3, 5, 8, 11};
    
    /**
     * Read by bindBottomViews, showFenceSeekBar and the guide methods, so it must be set before
     * they run.
     */
    public void setNewWaybill(boolean newWaybill) {
        isNewWaybill = newWaybill;
    }
    
    /**
     * Show first step guide
     */
    public void showFirstStepGuide() {
        // Returns early when the new-order guide flag in LocationHelper is off or in auto-order
        // mode. Otherwise it highlights a band as tall as the address info layout, starting at the
        // top of the bottom layout.
        AppMethodBeat.i(1472883250);
        if (!LocationHelper.isNewWayOrderEnabled() || autoOrder) {
            AppMethodBeat.o(1472883250);
            return;
        }
        
        int addressInfoHeight = addressInfoLayout.getHeight();
        int topLayoutBottom = bottomConstraintLayout.getTop();
        shadowView.setShadowHeight(addressInfoHeight);
        // Splits the container height into space above, the band and space below. For example, a
        // height of 2000, a top of 1200 and a band of 300 give weights 1200 and 500.
        int bottomWeight = contentContainer.getHeight() - topLayoutBottom - addressInfoHeight;
        shadowView.setShadowWeights(topLayoutBottom, bottomWeight);
        shadowView.setTopTip(isNewWaybill ? activity.getString(StringResIds.driver_first_step_tip_new)
                             : activity.getString(StringResIds.driver_first_step_tip));
        shadowView.setBottomTipLayoutVisible(false);
        shadowView.setVisibility(View.VISIBLE);
        AppMethodBeat.o(1472883250);
    }
    
    /**
     * Show second step guide
     */
    public void showSecondStepGuide() {
        // Skipped for new waybills and when the guide is off. It highlights the seek bar, placed
        // under the bottom layout's top plus the address info layout's height.
        AppMethodBeat.i(4806806);
        if (isNewWaybill) {
            AppMethodBeat.o(4806806);
            return;
        }
        
        if (!LocationHelper.isNewWayOrderEnabled() || autoOrder) {
            AppMethodBeat.o(4806806);
            return;
        }
        
        int addressInfoHeight = bottomLayout.getTop() + addressInfoLayout.getHeight();
        int fenceHeight = fenceSeekBar.getHeight();
        shadowView.setShadowHeight(fenceHeight);
        int bottomWeight = contentContainer.getHeight() - addressInfoHeight - fenceHeight;
        shadowView.setShadowWeights(addressInfoHeight, bottomWeight);
        shadowView.setTopTip(activity.getString(StringResIds.driver_second_step_tip));
        shadowView.setBottomTipLayoutVisible(false);
        shadowView.setVisibility(View.VISIBLE);
        
        // When reached from the shadow click, guidePending is still true here, so the guide flag
        // is turned off and the guide does not show again.
        if (guidePending) {
            LocationHelper.setNewWayOrderEnabled(false);
        }
        AppMethodBeat.o(4806806);
    }
    
    /**
     * Show third step guide with delay
     */
    public void showThirdStepGuide() {
        // After 500 ms it highlights the area between the top layout and the bottom panel, with
        // the tip at the bottom. It then sets guidePending so the next tap on the shadow continues
        // the guide.
        AppMethodBeat.i(1686692408);
        if (!LocationHelper.isNewWayOrderEnabled() || autoOrder) {
            AppMethodBeat.o(1686692408);
            return;
        }
        
        // Posted on bottomLayout rather than the main handler, so cancelAnimations does not remove
        // this step.
        bottomLayout.postDelayed(new Runnable() {
            {
                AppMethodBeat.i(4559917);
                AppMethodBeat.o(4559917);
            }

            @Override
            public void run() {
                AppMethodBeat.i(4772314);
                int fenceTop = topLayout.getBottom();
                int fenceBottom = bottomLayout.getTop();
                shadowView.setShadowHeight(fenceBottom - fenceTop);
                int addressInfoHeight = contentContainer.getHeight() - fenceBottom;
                shadowView.setShadowWeights(fenceTop, addressInfoHeight);
                shadowView.setBottomTip(isNewWaybill ? activity.getString(StringResIds.driver_third_step_tip_new)
                                        : activity.getString(StringResIds.driver_third_step_tip));
                shadowView.setTopTipLayoutVisible(false);
                shadowView.setVisibility(View.VISIBLE);
                guidePending = true;
                // A new waybill has no second step, so the guide flag is turned off here.
                if (isNewWaybill) {
                    LocationHelper.setNewWayOrderEnabled(false);
                }
                AppMethodBeat.o(4772314);
            }
        }, 500);
        AppMethodBeat.o(1686692408);
    }
    
    /**
     * Updates both the bubble and the address field without changing panel visibility or button
     * state, unlike showAddressInfo.
     */
    public void setAddress(String shortAddr) {
        AppMethodBeat.i(4461994);
        showAddressInfoText(shortAddr);
        setAddressText(shortAddr);
        AppMethodBeat.o(4461994);
    }
    
    /**
     * Show address string on map POI bubble
     */
    public void showAddressInfoText(String address) {
        // An empty or null address hides the bubble but still reaches showLocationText. Longer
        // than 12 characters is cut to the first 11 plus "...". For example, a 15-character
        // address shows as 14 characters, and one of exactly 12 characters is kept whole.
        AppMethodBeat.i(4461707);
        if (TextUtils.isEmpty(address)) {
            infoWindow.setVisibility(View.GONE);
        } else {
            infoWindow.setVisibility(View.VISIBLE);
        }
        String displayAddr = (!TextUtils.isEmpty(address) && (address.length() > 12)) ?
                (address.substring(0, 11) + "...") : address;
        showLocationText(displayAddr);
        AppMethodBeat.o(4461707);
    }
    
    public boolean isSeekBarEnabled() {
        AppMethodBeat.i(1620252106);
        // False when the seek bar is not yet bound.
        boolean enabled = fenceSeekBar != null && fenceSeekBar.getSeekBarEnable();
        AppMethodBeat.o(1620252106);
        return enabled;
    }
    
    public boolean isFenceDataEmpty() {
        AppMethodBeat.i(4806811);
        // An array of length 0 counts as not empty; only a missing seek bar or null data gives
        // true.
        boolean empty = fenceSeekBar == null || fenceSeekBar.getFenceData() == null;
        AppMethodBeat.o(4806811);
        return empty;
    }
    
    public void setSeekBarEnabled(boolean enabled) {
        AppMethodBeat.i(611853955);
        if (fenceSeekBar != null) {
            fenceSeekBar.setSeekBarEnable(enabled);
        }
        AppMethodBeat.o(611853955);
    }
    
    /**
     * Parse comma-separated fence data
     */
    public void parseFenceData(String data) {
        // Null or empty input leaves the current fenceData unchanged. An entry that fails to parse
        // is logged and left at 0.0, because a new double array starts zeroed. For example,
        // "3,x,8" gives {3.0, 0.0, 8.0}.
        AppMethodBeat.i(4463045);
        if (TextUtils.isEmpty(data)) {
            AppMethodBeat.o(4463045);
            return;
        }
        String[] fences = data.split(",");
        if (fences == null || fences.length == 0) {
            AppMethodBeat.o(4463045);
            return;
        }
        fenceData = new double[fences.length];
        for (int i = 0; i < fences.length; ++i) {
            try {
                fenceData[i] = Double.parseDouble(fences[i]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AppMethodBeat.o(4463045);
    }
    
    /**
     * Only stores the view. bindBottomViews adds it to the layout and starts tracking its height.
     */
    public void setMapContainer(View container) {
        mapContainer = container;
    }
    
    /**
     * Set location text visibility
     */
    public void setLocationTextVisibility(int visibility) {
        AppMethodBeat.i(4802794);
        if (locationText != null) {
            locationText.setVisibility(visibility);
        }
        AppMethodBeat.o(4802794);
    }
    
    /**
     * addressInfo must be bound first; the text is written in full, without the 12-character limit
     * used for the bubble.
     */
    public void setAddressText(String address) {
        AppMethodBeat.i(1561269522);
        addressInfo.setText(address);
        AppMethodBeat.o(1561269522);
    }
    
    /**
     * Reset address text and hint
     */
    public void resetAddressHint() {
        // Clears the text and restores the same hint that bindBottomViews chose from isNewWaybill
        // and stage.
        AppMethodBeat.i(4806790);
        addressInfo.setText("");
        addressInfo.setHint(isNewWaybill ? activity.getString(StringResIds.driver_address_hint_waybill_new)
                            : stage == 0 ? activity.getString(StringResIds.driver_address_hint_start)
                                              : activity.getString(StringResIds.driver_address_hint_end));
        AppMethodBeat.o(4806790);
    }
    
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The hook and tracking calls wrap the click handling, so every id branch is recorded.
        ArgusHookContractOwner.hookViewOnClick(v);
        AppMethodBeat.i(4836115);
        int id = v.getId();
        if (id == ViewIds.waybill_driver_navbar_back) {
            if (activity != null) {
                activity.finish();
            }
        } else if (id == ViewIds.waybill_driver_confirm_btn) {
            if (listener != null) {
                // Passes the stored stage so the listener can tell whether the start or the end
                // point was confirmed.
                listener.clickConfirm(stage);
            }
        } else if (id == ViewIds.waybill_driver_address_info) {
            if (listener != null) {
                listener.jumpToSearchPage();
            }
        } else if (id == ViewIds.waybill_driver_shadow) {
            if (shadowView != null) {
                shadowView.setVisibility(View.GONE);
            }
            // Without guidePending, a tap only hides the overlay. With it, the guide either ends,
            // when the controller reports it has already shown, or moves to the second step.
            // guidePending is cleared only after showSecondStepGuide has read it.
            if (guidePending) {
                if (WaybillPageController.hasShow) {
                    LocationHelper.setNewWayOrderEnabled(false);
                } else {
                    showSecondStepGuide();
                    guidePending = false;
                }
            }
        } else if (id == ViewIds.waybill_driver_dont_like_btn) {
            if (activity != null) {
                // Sets result code 899 before finishing so the calling screen can tell a dislike
                // apart from other exits; the listener is told afterwards.
                activity.setResult(899);
                activity.finish();
            }
            if (listener != null) {
                listener.clickDislike();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4836115);
    }
    
    /**
     * Listener callback interface
     */
    public interface WaybillListener {
        /**
         * Triggered when confirm-point button click
         * @param stage 0 for the start point, otherwise the end point
         */
        void clickConfirm(int stage);
        
        /**
         * Triggered when don't-like button click
         */
        void clickDislike();
        
        /**
         * Open the address search page
         */
        void jumpToSearchPage();
        
        /**
         * Get the map view
         * @return HLLMapView instance
         */
        HLLMapView getMapView();
        
        /**
         * Refresh circle on map
         * @param redraw should redraw
         */
        void drawCircleOnMap(boolean redraw);
        
        /**
         * Recalculate map width and height
         */
        void resetMapViewWidthAndHeight();
        
        /**
         * Called when the locate-me button is clicked
         */
        void locateMeOnClick();
        
        /**
         * Init my location
         */
        void initMyLocation();
    }
}
