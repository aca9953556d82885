/*
 * Runs a bottom-sheet place picker for location sharing. It binds views from a caller-supplied
 * root, fills a nearby list and a keyword search list from lists that LocationCallback hands over,
 * and reports selections, keywords and send clicks back through that callback. bindViews must run
 * first: it calls bindListeners and then setupLists, and setupLists is where sheetBehavior is
 * created. The sheet state callback, the keyboard listener and the text watcher share the fields
 * searchKeyword and scrolling. Together they switch between the two lists, resize them, and enable
 * send only while a selected place is visible.
 */
package app.locationshare;

import dialog.ExtraPayModelContract;

import app.res3.StringResIds;
import app.res3.LayoutIds;
import app.ids.ViewIds;
import app.res3.DrawableRes2;

import app.location.ShareLocationUtils;
import app.location.LocationShareDialog;

import map.sdk.MapLogger;

import apiconfig.ApiConfig;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.wellaria.zenverex.liteselectpoi.im.ILocationDataDelegate;
import com.wellaria.zenverex.liteselectpoi.im.ShareLocationOptions;
import com.wellaria.zenverex.liteselectpoi.im.presenter.IMSearchAdapter;
import com.wellaria.zenverex.map.common.util.KeyboardUtil;
import com.wellaria.zenverex.map.common.util.NetworkUtil;
import com.wellaria.zenverex.map.common.util.ScreenSizeUtil;
import com.wellaria.zenverex.map.common.util.ThrottledClickListener;
import com.wellaria.zenverex.map.common.util.OrderStringRes;
import com.wellaria.zenverex.search.delegate.hmap.model.PoiResultEntity;
import com.wellaria.zenverex.uiwidgetkit.dialog.util.BaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class ImSearchSheet {
    public Activity activity;
    /**
     * May be null; every call through it is guarded, and when it is null the result lists are
     * never fetched.
     */
    public LocationCallback callback;
    public ShareLocationOptions options;
    public ILocationDataDelegate locationDelegate;

    public ImageView slideDownView;
    public LinearLayout clearTextLayout;
    public TextView locateMeView;
    public TextView midTopView;
    public RelativeLayout bottomLayout;
    public TextView cancelView;
    public ImageView backButton;
    public Button sendButton;
    public NestedScrollView nestedScrollView;
    public EditText searchEditText;
    public RelativeLayout searchLayout;
    public LinearLayout noResultLayout;
    public TextView tipsView;
    public RecyclerView nearbyListView;
    public RecyclerView searchListView;

    /**
     * Stays null until setupLists runs, which is why onClearClick and the locate-me listener check
     * it before reading its state.
     */
    public BottomSheetBehavior sheetBehavior;
    public IMSearchAdapter nearbyAdapter;
    public IMSearchAdapter searchAdapter;
    /**
     * Both lists are the objects returned by callback.getPoiResults and are handed straight to the
     * adapters. This class clears them and sets their select flags in place, and
     * notifyDataSetChanged makes the change show.
     */
    public List<PoiResultEntity> nearbyResults;
    public List<PoiResultEntity> searchResults;
    /**
     * Holds the last non-empty text sent for search. It is reset to "" only by the clear and
     * locate-me paths. While it is non-empty, collapsing the sheet keeps the search results on
     * screen instead of resetting them.
     */
    public String searchKeyword;
    /**
     * Set when the user drags the search list. keyBoardHide reads it once and clears it, so a
     * keyboard hidden by scrolling does not also collapse the sheet.
     */
    public boolean scrolling;
    /**
     * The real screen height. 17/25 of it is the sheet height, and list heights for the expanded
     * and dragging states are derived from that.
     */
    public int sheetMaxHeight;
    public ExtraPayModelContract permissionDialog;
    public LocationShareDialog permissionTip;

    /**
     * Only stores its arguments; no view exists until bindViews is called.
     */
    public ImSearchSheet(Activity activity, LocationCallback callback, ShareLocationOptions options, ILocationDataDelegate delegate) {
        AppMethodBeat.i(4812630);
        this.activity = activity;
        this.callback = callback;
        this.options = options;
        this.locationDelegate = delegate;
        AppMethodBeat.o(4812630);
    }

    /**
     * Hides the keyboard, using nearbyListView as the view that supplies the window, then
     * collapses the sheet and drops focus from the search box.
     */
    private void onSlideDownClick(View view) {
        AppMethodBeat.i(4766267);
        ShareLocationUtils.hideKeyboard(activity, nearbyListView);
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        searchEditText.clearFocus();
        AppMethodBeat.o(4766267);
    }

    /**
     * Calling setText("") also fires the text watcher, which clears searchResults and the adapter
     * keyword. The lines after it also clear the stored keyword. A full resetSearch happens only
     * when the sheet is already collapsed; in any other state the user stays in search mode with
     * an empty box.
     */
    private void onClearClick(View view) {
        AppMethodBeat.i(4768542);
        searchEditText.setText("");
        searchKeyword = "";
        clearTextLayout.setVisibility(View.GONE);
        setSendEnabled(false);
        if (sheetBehavior == null || sheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            AppMethodBeat.o(4768542);
            return;
        }
        resetSearch();
        AppMethodBeat.o(4768542);
    }

    /**
     * Only hides the keyboard; any further layout change comes from the keyboard listener set up
     * in setupLists.
     */
    private void onMidTopClick(View view) {
        AppMethodBeat.i(4765478);
        ShareLocationUtils.hideKeyboard(activity, nearbyListView);
        AppMethodBeat.o(4765478);
    }

    /**
     * Hides the bottom bar and slide-down handle at once rather than waiting for the collapse
     * callback, then collapses the sheet.
     */
    private void onDownLayoutClick(View view) {
        AppMethodBeat.i(4765962);
        ShareLocationUtils.hideKeyboard(activity, nearbyListView);
        bottomLayout.setVisibility(View.GONE);
        slideDownView.setVisibility(View.GONE);
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        AppMethodBeat.o(4765962);
    }

    private void onBackClick(View view) {
        AppMethodBeat.i(4765870);
        if (activity != null) {
            activity.finish();
        }
        AppMethodBeat.o(4765870);
    }

    /**
     * Leaves search mode and returns to the nearby list without changing the sheet state.
     */
    private void onCancelClick(View view) {
        AppMethodBeat.i(4765283);
        resetSearch();
        AppMethodBeat.o(4765283);
    }

    /**
     * Opens the system app-details settings screen for this package in a new task, then finishes
     * the activity so the screen is rebuilt when the user comes back.
     */
    private boolean onPermissionSettingsClick(BaseDialog dialog, View view) {
        AppMethodBeat.i(1042742792);
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
        activity.finish();
        AppMethodBeat.o(1042742792);
        return false;
    }

    /**
     * Marks exactly one nearby entry as selected. For example, with three entries and position 1,
     * the flags become false, true, false. The callback is told and send is enabled only when that
     * entry has a location; otherwise the flags still change but the list is not redrawn. Any
     * exception, such as a null list or an out-of-range position, is caught and printed.
     */
    private void onNearbyItemClick(BaseQuickAdapter baseQuickAdapter, View clickView, int position) {
        AppMethodBeat.i(2137469579);
        try {
            int size = nearbyResults.size();
            for (int i = 0; i < size; i++) {
                nearbyResults.get(i).setSelect(i == position);
            }
            PoiResultEntity currentPoi = nearbyResults.get(position);
            if (currentPoi != null && currentPoi.location != null) {
                if (callback != null) {
                    callback.onLocationSelected(false, currentPoi);
                }
                setSendEnabled(true);
                nearbyAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(2137469579);
    }

    /**
     * Works the same way as the nearby handler but passes isSearch true. After a valid pick it
     * also hides the keyboard and collapses the sheet. Because searchKeyword is still set, the
     * collapse does not wipe the results.
     */
    private void onSearchItemClick(BaseQuickAdapter baseQuickAdapter, View clickView, int position) {
        AppMethodBeat.i(4471694);
        try {
            int size = searchResults.size();
            for (int i = 0; i < size; i++) {
                searchResults.get(i).setSelect(i == position);
            }
            PoiResultEntity currentPoi = searchResults.get(position);
            if (currentPoi != null && currentPoi.location != null) {
                if (callback != null) {
                    callback.onLocationSelected(true, currentPoi);
                }
                ShareLocationUtils.hideKeyboard(activity, nearbyListView);
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                setSendEnabled(true);
                searchAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4471694);
    }

    /**
     * Looks up every view by id, sizes the sheet, and then wires listeners and lists in that
     * order. Calling any other method first would hit null views.
     */
    public void bindViews(View rootView) {
        AppMethodBeat.i(1286362951);
        slideDownView = rootView.findViewById(ViewIds.im_slide_down);
        clearTextLayout = rootView.findViewById(ViewIds.im_cleartext);
        locateMeView = rootView.findViewById(ViewIds.locate_me);
        midTopView = rootView.findViewById(ViewIds.mid_top);
        bottomLayout = rootView.findViewById(ViewIds.downlayout);
        cancelView = rootView.findViewById(ViewIds.im_cancel);
        backButton = rootView.findViewById(ViewIds.location_back);
        sendButton = rootView.findViewById(ViewIds.location_send);
        // When the global app source equals 5, a different send-button selector is used.
        if (ApiConfig.getInstance().getAppSource() == 5) {
            sendButton.setBackgroundResource(DrawableRes2.mb_location_share_locim_company_btn_send_selector);
        }
        nestedScrollView = rootView.findViewById(ViewIds.im_location_nested);
        searchEditText = rootView.findViewById(ViewIds.im_search);
        searchLayout = rootView.findViewById(ViewIds.rl_search);
        noResultLayout = rootView.findViewById(ViewIds.im_search_noresult);
        tipsView = rootView.findViewById(ViewIds.tips);
        nearbyListView = rootView.findViewById(ViewIds.im_geolistview);
        searchListView = rootView.findViewById(ViewIds.im_searchlistview);
        cancelView.setVisibility(View.GONE);
        // This check reads the app source from options rather than ApiConfig. If both checks
        // match, this background is applied after the one above and replaces it.
        if (options != null && activity != null && options.getAppSource() == 11) {
            sendButton.setBackground(ContextCompat.getDrawable(activity, DrawableRes2.lib_map_edapp_im_send_button_bg));
        }
        // The cast needs the sheet's parent to be a CoordinatorLayout, which
        // BottomSheetBehavior.from in setupLists also needs. As a worked number, a 2400 px tall
        // screen gives a sheet height of 2400*17/25 = 1632 px, spanning the full real width.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) nestedScrollView.getLayoutParams();
        params.width = ScreenSizeUtil.getRealScreenWidth();
        sheetMaxHeight = ScreenSizeUtil.getRealScreenHeight();
        params.height = (sheetMaxHeight * 17) / 25;
        nestedScrollView.setLayoutParams(params);
        searchEditText.clearFocus();
        bindListeners();
        setupLists();
        AppMethodBeat.o(1286362951);
    }

    /**
     * Only registers click handlers. Those that touch sheetBehavior dereference it only when
     * clicked, which happens after setupLists has created it.
     */
    public void bindListeners() {
        AppMethodBeat.i(4573444);
        slideDownView.setOnClickListener(view -> onSlideDownClick(view));
        clearTextLayout.setOnClickListener(view -> onClearClick(view));
        // Goes through ThrottledClickListener rather than a plain lambda, so rapid taps are
        // filtered by that class.
        locateMeView.setOnClickListener(new ThrottledClickListener() {
            {
                AppMethodBeat.i(4484542);
                AppMethodBeat.o(4484542);
            }

            @Override
            public void onViewClick(View view) {
                AppMethodBeat.i(1486283475);
                // needsLocationPermission returns true only when permission is already granted.
                // Otherwise it shows a prompt and nothing here runs. When granted, the search box
                // is emptied, which also fires the text watcher, and the callback is told the
                // search was cleared.
                if (needsLocationPermission()) {
                    searchEditText.setText("");
                    searchKeyword = "";
                    if (callback != null) {
                        callback.onSearchCleared();
                    }
                    if (sheetBehavior != null && sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                        resetSearch();
                    }
                }
                AppMethodBeat.o(1486283475);
            }
        });
        midTopView.setOnClickListener(view -> onMidTopClick(view));
        bottomLayout.setOnClickListener(view -> onDownLayoutClick(view));
        cancelView.setOnClickListener(view -> onCancelClick(view));
        backButton.setOnClickListener(view -> onBackClick(view));
        // Uses the ThrottledClickListener constructor that takes 1000, unlike the locate-me
        // handler's no-argument form.
        sendButton.setOnClickListener(new ThrottledClickListener(1000) {
            {
                AppMethodBeat.i(4544567);
                AppMethodBeat.o(4544567);
            }

            @Override
            public void onViewClick(View view) {
                AppMethodBeat.i(4848000);
                if (callback != null) {
                    callback.onSendClick();
                }
                AppMethodBeat.o(4848000);
            }
        });
        AppMethodBeat.o(4573444);
    }

    /**
     * All three views receive the same LayoutParams instance taken from nearbyListView, so they
     * always share one width and height. The width is the list's current measured width, which is
     * 0 before the first layout pass. The cast assumes the lists sit in a LinearLayout.
     */
    public void setListHeight(int height) {
        AppMethodBeat.i(4491091);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) nearbyListView.getLayoutParams();
        params.width = nearbyListView.getWidth();
        params.height = height;
        nearbyListView.setLayoutParams(params);
        searchListView.setLayoutParams(params);
        noResultLayout.setLayoutParams(params);
        AppMethodBeat.o(4491091);
    }

    /**
     * With show set to true there are three cases. Text that is empty after trim (for example "
     * ") shows the list with no tip. Text with results shows the list. Text with no results shows
     * the no-result tip instead. With show set to false, both the list and the tip are hidden.
     */
    public void updateSearchListVisibility(boolean show) {
        AppMethodBeat.i(4491103);
        if (show) {
            if (TextUtils.isEmpty(searchEditText.getText().toString().trim())) {
                searchListView.setVisibility(View.VISIBLE);
                noResultLayout.setVisibility(View.GONE);
            } else if (searchResults.size() > 0) {
                noResultLayout.setVisibility(View.GONE);
                searchListView.setVisibility(View.VISIBLE);
            } else {
                noResultLayout.setVisibility(View.VISIBLE);
                tipsView.setText("\u641c\u7d22\u65e0\u7ed3\u679c\uff0c\u6362\u4e2a\u8bcd\u8bd5\u8bd5\u5427");
                searchListView.setVisibility(View.GONE);
            }
        } else {
            searchListView.setVisibility(View.GONE);
            noResultLayout.setVisibility(View.GONE);
        }
        AppMethodBeat.o(4491103);
    }

    public void showNetworkUnavailableToast() {
        AppMethodBeat.i(4573431);
        // Returns early when there is no activity or it is finishing, so no toast is built against
        // a window that is going away.
        if (activity == null || activity.isFinishing()) {
            AppMethodBeat.o(4573431);
            return;
        }
        Toast toast = Toast.makeText(activity.getApplicationContext(), "\u5f53\u524d\u7f51\u7edc\u4e0d\u7ed9\u529b!", Toast.LENGTH_SHORT);
        toast.setView(LayoutInflater.from(activity).inflate(LayoutIds.net_unavailable_toast, null));
        // 17 is the value of Gravity.CENTER, so the custom toast view appears centred on screen.
        toast.setGravity(17, 0, 0);
        toast.show();
        AppMethodBeat.o(4573431);
    }

    /**
     * Builds both lists, then registers the scroll, focus and text listeners, creates
     * sheetBehavior with its state callback, and finally adds the keyboard listener.
     */
    public void setupLists() {
        AppMethodBeat.i(4573443);
        nearbyListView.setHasFixedSize(true);
        nearbyListView.setLayoutManager(new LinearLayoutManager(activity));
        if (callback != null) {
            // If callback is null these fields stay null, and the adapters are built with null
            // data.
            nearbyResults = callback.getPoiResults(false);
        }
        nearbyAdapter = new IMSearchAdapter(nearbyResults, options);
        nearbyListView.setAdapter(nearbyAdapter);
        nearbyAdapter.setOnItemClickListener((adapter, view, position) -> onNearbyItemClick(adapter, view, position));
        searchListView.setHasFixedSize(true);
        searchListView.setLayoutManager(new LinearLayoutManager(activity));
        if (callback != null) {
            searchResults = callback.getPoiResults(true);
        }
        searchAdapter = new IMSearchAdapter(searchResults, options);
        searchListView.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener((adapter, view, position) -> onSearchItemClick(adapter, view, position));
        // Only the start of a user drag counts. Settling or programmatic scrolls leave the
        // scrolling flag untouched.
        searchListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            {
                AppMethodBeat.i(4448775);
                AppMethodBeat.o(4448775);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                AppMethodBeat.i(4446679);
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrolling = true;
                    ShareLocationUtils.hideKeyboard(activity, nearbyListView);
                }
                AppMethodBeat.o(4446679);
            }
        });
        // Focusing the search box always expands the sheet. Losing focus does nothing here,
        // because collapsing is driven by the keyboard and click handlers.
        searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            {
                AppMethodBeat.i(4587258);
                AppMethodBeat.o(4587258);
            }

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                AppMethodBeat.i(1287476527);
                if (hasFocus) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                MapLogger.getInstance().logInfoOffline("mSearchEditText", "hasFocus: " + hasFocus);
                AppMethodBeat.o(1287476527);
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            {
                AppMethodBeat.i(4553069);
                AppMethodBeat.o(4553069);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                AppMethodBeat.i(4379495);
                // Non-empty text is searched only when the network is available. Offline, only a
                // toast is shown and searchKeyword keeps its old value. Empty text clears the
                // search results in place and redraws the list.
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    if (NetworkUtil.isNetworkAvailable()) {
                        if (callback != null) {
                            callback.onSearchKeyword(charSequence.toString());
                        }
                        searchKeyword = charSequence.toString();
                        searchAdapter.setKeyword(charSequence.toString());
                    } else {
                        showNetworkUnavailableToast();
                    }
                } else {
                    searchAdapter.setKeyword("");
                    searchResults.clear();
                    searchAdapter.notifyDataSetChanged();
                }
                // The clear button follows the raw text alone, so it shows even when an offline
                // keystroke was not searched.
                clearTextLayout.setVisibility(TextUtils.isEmpty(charSequence.toString()) ? View.GONE : View.VISIBLE);
                AppMethodBeat.o(4379495);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // From here on the null checks on sheetBehavior in the click handlers pass.
        sheetBehavior = BottomSheetBehavior.from(nestedScrollView);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            {
                AppMethodBeat.i(1672656);
                AppMethodBeat.o(1672656);
            }

            @Override
            public void onSlide(@NonNull View view, float slideOffset) {
            }

            @Override
            public void onStateChanged(@NonNull View view, int state) {
                AppMethodBeat.i(4836240);
                // Ignores state changes once the activity reference is gone, because the collapsed
                // branch needs it to hide the keyboard.
                if (activity == null) {
                    AppMethodBeat.o(4836240);
                    return;
                }
                switch (state) {
                    // Lists shrink to 230 dp. The search is reset only when no keyword is stored,
                    // so a committed search survives collapsing.
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        searchEditText.clearFocus();
                        bottomLayout.setVisibility(View.GONE);
                        slideDownView.setVisibility(View.GONE);
                        setListHeight(OrderStringRes.dp2px(230.0f));
                        ShareLocationUtils.hideKeyboard(activity, nearbyListView);
                        if (TextUtils.isEmpty(searchKeyword)) {
                            resetSearch();
                            break;
                        }
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        // Shows the list in the expanded sheet minus 96 dp of chrome. For example,
                        // a 2400 px screen gives 1632 px minus dp2px(96).
                        setListHeight((((sheetMaxHeight * 17) / 25) - OrderStringRes.dp2px(96.0f)));
                        bottomLayout.setVisibility(View.VISIBLE);
                        slideDownView.setVisibility(View.VISIBLE);
                        break;
                    // While dragging, the list uses 70 dp less than the sheet height instead of
                    // 96, so it is slightly taller than in the expanded state. Settling and hidden
                    // states leave the layout unchanged.
                    case BottomSheetBehavior.STATE_DRAGGING:
                        setListHeight((((sheetMaxHeight * 17) / 25) - OrderStringRes.dp2px(70.0f)));
                        break;
                }
                AppMethodBeat.o(4836240);
            }
        });
        KeyboardUtil.addKeyboardListener(activity, new KeyboardUtil.KeyboardListener() {
            {
                AppMethodBeat.i(315479569);
                AppMethodBeat.o(315479569);
            }

            // Showing the keyboard switches to search mode: the nearby list and locate-me button
            // are hidden, and send stays disabled until a search result is picked.
            @Override
            public void keyBoardShow() {
                AppMethodBeat.i(4500982);
                searchEditText.setCursorVisible(true);
                cancelView.setVisibility(View.VISIBLE);
                nearbyListView.setVisibility(View.GONE);
                updateSearchListVisibility(true);
                setSendEnabled(false);
                bottomLayout.setVisibility(View.VISIBLE);
                slideDownView.setVisibility(View.VISIBLE);
                locateMeView.setVisibility(View.GONE);
                AppMethodBeat.o(4500982);
            }

            // Send is enabled again only if the list now on screen has a selected entry and the
            // no-result tip is hidden. isShown is also false when any ancestor is hidden.
            @Override
            public void keyBoardHide() {
                AppMethodBeat.i(551038771);
                searchEditText.setCursorVisible(false);
                boolean isSelected = false;
                if (searchListView.isShown()) {
                    isSelected = ShareLocationUtils.hasSelectedPoi(searchResults);
                } else {
                    isSelected = ShareLocationUtils.hasSelectedPoi(nearbyResults);
                }
                if (noResultLayout.getVisibility() == View.VISIBLE) {
                    isSelected = false;
                }
                setSendEnabled(isSelected);
                locateMeView.setVisibility(View.VISIBLE);
                // A hide caused by dragging the search list consumes the flag and keeps the sheet
                // where it is. Any other hide collapses it.
                if (scrolling) {
                    scrolling = false;
                    AppMethodBeat.o(551038771);
                    return;
                }
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                AppMethodBeat.o(551038771);
            }
        });
        AppMethodBeat.o(4573443);
    }

    /**
     * Enabled and selected always change together, so the button's selector drawable follows the
     * same flag as its clickability.
     */
    public void setSendEnabled(boolean enabled) {
        AppMethodBeat.i(4491104);
        sendButton.setEnabled(enabled);
        sendButton.setSelected(enabled);
        AppMethodBeat.o(4491104);
    }

    /**
     * Null-checks the view, so it can be called before bindViews without failing.
     */
    public void hideNoResult() {
        AppMethodBeat.i(2141401242);
        if (noResultLayout != null) {
            noResultLayout.setVisibility(View.GONE);
        }
        AppMethodBeat.o(2141401242);
    }

    /**
     * Empties the nearby list in place and hides it, shows the tip layout with the failure text,
     * and disables send. Unlike the other methods it does not null-check its fields, so it needs
     * bindViews and setupLists to have run.
     */
    public void showLocationFailed() {
        AppMethodBeat.i(4573424);
        nearbyResults.clear();
        nearbyAdapter.notifyDataSetChanged();
        noResultLayout.setVisibility(View.VISIBLE);
        nearbyListView.setVisibility(View.GONE);
        tipsView.setText("\u65e0\u6cd5\u83b7\u53d6\u5730\u5740\uff0c\u8bf7\u91cd\u8bd5");
        setSendEnabled(false);
        AppMethodBeat.o(4573424);
    }

    /**
     * Returns to the nearby list without touching the sheet state. It scans nearby entries and
     * stops at the first selected one; only then is send re-enabled and onSheetHidden called. With
     * no selection, the send state is left as it was.
     */
    public final void resetSearch() {
        AppMethodBeat.i(4573432);
        searchEditText.setText("");
        searchEditText.clearFocus();
        cancelView.setVisibility(View.GONE);
        searchResults.clear();
        if (searchAdapter != null) {
            searchAdapter.notifyDataSetChanged();
        }
        nearbyListView.setVisibility(View.VISIBLE);
        updateSearchListVisibility(false);
        ShareLocationUtils.hideKeyboard(activity, nearbyListView);
        int size = nearbyResults.size();
        for (int i = 0; i < size; i++) {
            if (nearbyResults.get(i).isSelect) {
                setSendEnabled(true);
                if (callback != null) {
                    callback.onSheetHidden();
                }
                break;
            }
        }
        AppMethodBeat.o(4573432);
    }

    /**
     * Runs the same steps as resetSearch, but also collapses the sheet and always disables send.
     * It ignores any nearby selection and never notifies the callback.
     */
    public void resetAndCollapse() {
        AppMethodBeat.i(4573445);
        searchEditText.setText("");
        searchEditText.clearFocus();
        cancelView.setVisibility(View.GONE);
        searchResults.clear();
        if (searchAdapter != null) {
            searchAdapter.notifyDataSetChanged();
        }
        nearbyListView.setVisibility(View.VISIBLE);
        updateSearchListVisibility(false);
        ShareLocationUtils.hideKeyboard(activity, nearbyListView);
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        setSendEnabled(false);
        AppMethodBeat.o(4573445);
    }

    /**
     * Lets outside code redraw a list after changing the shared result list it belongs to;
     * isSearch picks which adapter.
     */
    public void refreshList(boolean isSearch) {
        AppMethodBeat.i(4491115);
        if (isSearch) {
            if (searchAdapter != null) {
                searchAdapter.notifyDataSetChanged();
            }
        } else if (nearbyAdapter != null) {
            nearbyAdapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(4491115);
    }

    /**
     * Reports whether the chosen list is actually on screen, which requires the view and all its
     * ancestors to be visible.
     */
    public boolean isListShown(boolean isSearch) {
        AppMethodBeat.i(322950717);
        if (!isSearch) {
            boolean isShown = nearbyListView.isShown();
            AppMethodBeat.o(322950717);
            return isShown;
        }
        boolean isShown2 = searchListView.isShown();
        AppMethodBeat.o(322950717);
        return isShown2;
    }

    // Returns true when fine location is granted; otherwise asks for it and returns false.
    public final boolean needsLocationPermission() {
        AppMethodBeat.i(456928583);
        // 0 is PackageManager.PERMISSION_GRANTED. Without the grant, one of three prompts is
        // chosen: the settings dialog when the app source is 4, the delegate's own request when a
        // delegate exists, and otherwise a LocationShareDialog. The method returns false in all
        // three cases.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            AppMethodBeat.o(456928583);
            return true;
        }
        if (ApiConfig.getInstance().getAppSource() == 4) {
            (permissionDialog = ExtraPayModelContract.create(activity).setCancelable(false).setTitle(activity.getResources().getString(StringResIds.location_share_location_permission_title)).setMessage(activity.getResources().getString(StringResIds.location_share_location_permission_msg)).setCancelText(activity.getResources().getString(StringResIds.location_share_permission_cancel)).setConfirmText(activity.getResources().getString(StringResIds.location_share_permission_ok)).setCancelListener((dialog, view) -> false).setConfirmListener((dialog, view) -> onPermissionSettingsClick(dialog, view))).show();
        } else if (locationDelegate != null) {
            locationDelegate.requestLocationPermission();
        } else {
            // The dialog's button opens this package's app settings and finishes the activity, the
            // same way as onPermissionSettingsClick. It becomes non-cancelable only when the app
            // source equals 1.
            permissionTip = new LocationShareDialog(activity, activity.getResources().getString(StringResIds.location_share_open_location_permission), new View.OnClickListener() {
                {
                    AppMethodBeat.i(4625645);
                    AppMethodBeat.o(4625645);
                }

                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    ArgusHookContractOwner.hookViewOnClick(view);
                    AppMethodBeat.i(4469662);
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                    activity.finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    AppMethodBeat.o(4469662);
                }
            });
            if (ApiConfig.getInstance().getAppSource() == 1) {
                permissionTip.setCancelable(false);
            }
            permissionTip.show();
        }
        AppMethodBeat.o(456928583);
        return false;
    }

    /**
     * Implemented by the host. The isSearch flag always selects the search list (true) or the
     * nearby list (false). onSheetHidden is called only from resetSearch when a nearby entry is
     * still selected, and onSearchCleared only from the locate-me handler.
     */
    public interface LocationCallback {
        void onSendClick();

        List<PoiResultEntity> getPoiResults(boolean isSearch);

        void onSearchCleared();

        void onSearchKeyword(String keyword);

        void onLocationSelected(boolean isSearch, PoiResultEntity poi);

        void onSheetHidden();
    }
}
