/*
 * Shows a paged list of orders with a search box, a filter panel (status labels, invoice-service
 * labels and a date range) and two pickers for order type and option type. User actions and
 * EventBus events change the shared state fields (keyword, label selections, selectedDay,
 * orderType, orderOptionType, pageNo), and then reloadHistoryList sends a request.
 * buildOrderListObservable and buildQueryParams turn that state into the request. Each response
 * replaces or extends orderList, which the OrderListAdapter renders. initData must run before
 * anything else because it creates orderTypePop, which supplies the orderType and orderOptionType
 * that most methods dereference. Status filter labels come from a JSON map kept in KV storage, or
 * from setOrderStatusFilter.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import com.wellaria.zenverex.common.base.BaseLazyFragment;
import display.DisplayUtil;

import app.bottomsheet.TitledBottomSheet;
import app.design.util.ThemeModeManager;
import app.resources2.AnimResIds;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutRes2;
import app.resources.StringResourceIds;
import app.resources.ViewIds;
import app.rx.view.RxView;

import order.api.OrderApi;

import router.RouteNavigator;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.constant.OrderTypeConst;
import com.wellaria.zenverex.common.customview.LabelsView;
import com.wellaria.zenverex.common.customview.LoadingListView;
import com.wellaria.zenverex.common.customview.calendar.CalendarDay;
import com.wellaria.zenverex.common.customview.calendar.CalendarSelectDay;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_order.adapter.OrderListAdapter;
import com.wellaria.zenverex.eclient.module_order.bean.OrderListUiBean;
import com.wellaria.zenverex.eclient.module_order.bean.OrderTypeBean;
import com.wellaria.zenverex.eclient.module_order.customview.OrderTypePop;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderInvoicesFilter;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderStatusFilter;
import com.wellaria.zenverex.eclient.module_order.utils.OrderListUtil;
import com.wellaria.zenverex.eclient.module_order.utils.OrderParamUtil;
import com.wellaria.zenverex.eclient.module_order.utils.OrderStatusTextHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The fragment is itself the focus and editor-action listener of mSearch; bindSearchListeners
 * registers it as both.
 */
public class OrderListFragment extends BaseLazyFragment
        implements View.OnFocusChangeListener, TextView.OnEditorActionListener {

    /**
     * Visible only while the search field holds at least one character; tapping it empties the
     * field and keeps focus in it.
     */
    @BindView(8915)
    ImageView mClearSearchIcon;
    @BindView(8403)
    EditText mSearch;
    /**
     * Serves as both the filter toggle label and the cancel button. onFocusChange sets its text to
     * cancel, and onCancelButton sets it back to the filter text.
     */
    @BindView(10670)
    TextView mScreenAndCancel;

    /**
     * Hosts the adapter and supplies pull-to-refresh and the scroll-to-end trigger for paging,
     * both wired in setupListView.
     */
    @BindView(9439)
    LoadingListView listViewHistory;
    
    /**
     * Empty-state container; setListEmpty fills in its text, icon and top padding whenever the
     * adapter reports zero rows.
     */
    @BindView(9366)
    LinearLayout llOrderlistEmpty;
    @BindView(8714)
    ImageView imageIcDefault;

    @BindView(7935)
    Button btnReset;
    /**
     * Shown when the device is offline or a list request fails, and hidden again by the next
     * successful response.
     */
    @BindView(9112)
    View networkView;
    @BindView(7937)
    Button btnScreen;
    /**
     * Tapping it opens or closes the filter panel through screenChange.
     */
    @BindView(8146)
    View clickScreenDistribution;
    @BindView(10671)
    TextView tvScreenDistribution;
    @BindView(8874)
    ImageView ivScreenArrowDistribution;
    /**
     * In search mode this acts as cancel and reloads page one; otherwise it toggles the filter
     * panel.
     */
    @BindView(8145)
    View clickScreen;
    @BindView(8873)
    ImageView ivScreen;
    @BindView(8827)
    ImageView ivError;
    
    /**
     * Shade overlay shown while the search field has focus or the filter panel is open. A tap on
     * it closes the panel only when not in search mode.
     */
    @BindView(9379)
    public LinearLayout ll_popwind_shade;
    @BindView(9363)
    LinearLayout llOrderSearch;
    /**
     * Start and end of the chosen date range. screenReset puts back the placeholder strings and
     * the grey colour.
     */
    @BindView(11179)
    TextView selectDateStart;
    @BindView(11180)
    TextView selectDateEnd;
    /**
     * Its clicks are throttled in initListener and open the calendar screen.
     */
    @BindView(9365)
    LinearLayout llOrderTime;
    /**
     * Labels are built from statusFilters names, so a selected index here is also an index into
     * statusFilters and statusLabels.
     */
    @BindView(9053)
    public LabelsView labelsOrderStatus;
    
    /**
     * Holds the two labels from initInvoiceFilters; a selected index maps into invoiceFilters.
     */
    @BindView(9052)
    LabelsView labelsInvoiceService;
    @BindView(10967)
    TextView tvInvoiceService;

    @BindView(10855)
    TextView tv_default;

    /**
     * Search bar container. It is hidden while offline and shown again when a response succeeds;
     * it also anchors the type pickers.
     */
    @BindView(8115)
    ConstraintLayout clOrderSearch;
    
    /**
     * The filter panel; screenChange sets its visibility from screenVisible.
     */
    @BindView(8114)
    ConstraintLayout clOrderScreenLayout;
    
    /**
     * Red dot next to the order type text, shown only for personal order types with a positive
     * uncompleted count.
     */
    @BindView(8818)
    ImageView ivCityRed;
    
    @BindView(8140)
    View clickOrderOptionType;
    
    @BindView(8141)
    View clickOrderType;
    
    /**
     * Hidden while the search field has focus or the filter panel is open, so the search box can
     * use the space.
     */
    @BindView(8558)
    Group groupOrderType;

    @BindView(10640)
    TextView tvOrderType;

    /**
     * Shown only when the order type is 1 and the type group is displayed; it opens the batch
     * bottom sheet.
     */
    @BindView(10539)
    TextView tvBatchOption;
    
    @BindView(10638)
    TextView tvOrderOptionType;
    
    @BindView(8584)
    Guideline guidelineEnd;

    /**
     * hasMore is set when a page returns at least this many rows. A page of 20 keeps paging on; a
     * page of 19 turns it off.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Trimmed text of the search field, kept current by searchTextWatcher; buildQueryParams sends
     * it only when it is not empty.
     */
    public String keyword = "";
    /**
     * 1-based page number. A load-more adds one before the request and takes it back on failure,
     * so it always names the last page actually loaded.
     */
    public int pageNo = 1;
    public int pageSize = PAGE_SIZE;

    /**
     * When true, or when the list is empty, reloadHistoryList schedules the delayed loading dialog
     * and then clears this flag; getFirstPageList sets it again.
     */
    public boolean firstLoad = true;

    /**
     * True from the moment a list request starts until its response or error arrives. It blocks
     * further load-mores and decides whether the delayed dialog appears.
     */
    public boolean requestInFlight = false;

    /**
     * Whether another page may exist. It is reset to true before first-page loads and recomputed
     * from each successful response's size.
     */
    public boolean hasMore = true;
    
    /**
     * When set, each response or error also ends the list's pull-to-refresh state via
     * setCompeteRefresh.
     */
    public boolean refreshing = false;
    
    public long lastClickTime = 0;
    /**
     * Chosen date range; null means no date filter. It is handed to the calendar screen so the
     * existing range can be shown there.
     */
    public CalendarSelectDay<CalendarDay> selectedDay;
    /**
     * screenChange shows the panel when this is true and then flips it. So after any toggle, false
     * means the panel is open and true means it is closed.
     */
    public boolean screenVisible = true;
    /**
     * True from the moment the search field gains focus until onCancelButton runs. It changes what
     * the shade, the screen button, back handling and the empty state do.
     */
    public boolean searchMode = false;

    /**
     * Set on filter confirm when a start day or any status label is chosen; setListEmpty uses it
     * to pick the no-result text.
     */
    public boolean screenFiltered = false;

    /**
     * Display names parallel to statusFilters, rebuilt by initOrderStatusFilter.
     */
    public List<String> statusLabels = new ArrayList<>();

    /**
     * Overwritten from labelsOrderStatus each time the selection is read, so it reflects the
     * labels only at the last read.
     */
    public List<Integer> selectedStatusIndexes = new ArrayList<>();

    /**
     * Map parsed from the KV JSON, keyed by list names such as send, receive, customized,
     * urgent_city_collapse and ep_transport. Null means it has not been parsed yet or was cleared.
     */
    public Map<String, List<OrderStatusFilter.StatusFilter>> statusFilterCache = null;

    /**
     * Status filter list for the current order type and option type; its order defines the label
     * indexes.
     */
    public List<OrderStatusFilter.StatusFilter> statusFilters;

    public List<Integer> selectedInvoiceIndexes = new ArrayList<>();
    public List<String> invoiceLabels = new ArrayList<>();
    /**
     * Kept index-aligned with invoiceLabels; initInvoiceFilters appends one entry to each list per
     * filter.
     */
    public List<OrderInvoicesFilter.StatusFilter> invoiceFilters = new ArrayList<>();

    /**
     * Analytics page name chosen by resolveRolePageName; it stays empty for role and tab
     * combinations that method does not match.
     */
    public String pageName = "";

    /**
     * Invoice label selections count toward the highlighted filter indicator only while this is 0.
     */
    public int orderStatusIndex = 0;

    /**
     * Tab selector. 2 picks the admin fuzzy list and 1 the user list for personal types; it is
     * also sent as odrer_tab_flag, and the red dot appears only on tab 1.
     */
    public int orderTabFlag = 1;

    /**
     * tabChange reloads only while this is false and then sets it to false, so the first call
     * after setTabSelected(true) skips the reload.
     */
    public boolean tabSelected = true;

    /**
     * Passed to the adapter's setKeepAviationOpened on each response. It is set by the
     * action_updata_list event and cleared by a pull refresh.
     */
    public boolean needsReload = false;

    /**
     * Shared with the adapter. A first-page response clears and refills it; a load-more appends to
     * it.
     */
    public List<OrderListUiBean> orderList = new ArrayList<>();

    /**
     * Row to scroll back to after reopening the list; only first-page responses use it, and only
     * while restoreSelection is true.
     */
    public int selectionPosition = 0;
    
    public OrderListAdapter orderListAdapter;

    public boolean restoreSelection = false;
    
    /**
     * Shared by the list request and acceptOrder, so it holds whichever subscription started last.
     * onDestroy disposes it so late callbacks are skipped.
     */
    public Disposable requestDisposable;
    public OrderTypePop orderTypePop;
    public boolean economicVersion;
    /**
     * Shipment dimension. Type 1 makes a card tap accept the order first and selects the receive
     * status list; type 0 puts the adapter in send mode.
     */
    public OrderTypeBean orderOptionType;
    /**
     * Business type. -1 and 0 are the personal types served by the fuzzy-list endpoints; 1, 3 and
     * 6 each have their own endpoint in buildOrderListObservable.
     */
    public OrderTypeBean orderType;
    public String userRole;
    /**
     * KV key holding the uncompleted count stored by actionOrderTabRedPoint and read by
     * updateRedPoint.
     */
    private static final String KEY_ORDER_LIST_UNCOMPLETED = "order_uncomplete_num";
    /**
     * KV key whose JSON string is parsed into statusFilterCache.
     */
    private static final String KEY_ORDER_STATUS_FILTER = "order_status_filter_data";

    // Set once a list request has been issued; lazyLoad skips loading afterwards.
    public boolean requestLoading;
    /**
     * Set in initData just before lazyLoad, so lazy loading cannot fire before the views and
     * pickers are ready.
     */
    public boolean initialized;

    /**
     * Root view and listener registered by registerKeyboardListener, kept so
     * removeKeyboardListener can detach exactly that listener.
     */
    private View keyboardRootView;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    /**
     * The tab flag is written straight to the field, so a fragment made without this factory keeps
     * the default of 1.
     */
    public static OrderListFragment newInstance(int orderTabFlag) {
        AppMethodBeat.i(194910405);
        OrderListFragment fragment = new OrderListFragment();

        fragment.orderTabFlag = orderTabFlag;
        AppMethodBeat.o(194910405);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                            @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(4789913);
        View view = inflater.inflate(LayoutRes2.fragment_order_list, null);
        AppMethodBeat.o(4789913);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order matters. updateLabelColors sets economicVersion before any recolouring, and
        // initOrderTypePop must come before initListener, the adapter and lazyLoad, because those
        // read orderType and orderOptionType. The first request from lazyLoad is built from the
        // label selections as they stand at that moment.
        AppMethodBeat.i(4803776);
        updateLabelColors();
        initialized = true;
        initOrderTypePop();
        resolveRolePageName();
        initListener();
        initOrderListAdapter();
        refreshScreenState();
        lazyLoad();
        initInvoiceFilters();
        updateRedPoint();
        updateSearchLayout(false);
        loadStatusFilterCache();
        AppMethodBeat.o(4803776);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Wires every click, label and keyboard listener; initData calls it once after the pickers
     * exist.
     */
    public final void initListener() {
        AppMethodBeat.i(4580884);
        bindSearchListeners();
        btnReset.setOnClickListener(view -> onScreenResetClick(view));
        btnScreen.setOnClickListener(view -> onScreenConfirmClick(view));
        clickOrderType.setOnClickListener(view -> onOrderTypeClick(view));
        clickOrderOptionType.setOnClickListener(view -> onOrderOptionTypeClick(view));
        clickScreenDistribution.setOnClickListener(view -> onScreenLayoutClick(view));
        clickScreen.setOnClickListener(view -> onScreenButtonClick(view));
        // throttleFirst lets the first click through and drops any further clicks within the next
        // 1000 ms, so a double tap opens the calendar only once.
        RxView.clicks(llOrderTime)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object unit) throws Exception {
                        AppMethodBeat.i(4846711);
                        Bundle bundle = new Bundle();
                        // The current range goes with the request so the calendar can show it; a
                        // new range comes back through the updateScreenTime subscriber.
                        bundle.putSerializable("calendarSelectDay", selectedDay);
                        RouteNavigator.getInstance()
                                .build("/order/CalendarActivity")
                                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                .with(bundle)
                                .withTransition(AnimResIds.sb__bottom_in, AnimResIds.bottom_silent)
                                .navigation(getActivity());
                        AppMethodBeat.o(4846711);
                    }
                });

        labelsOrderStatus.setOnLabelClickListener((label, data, position) -> {
            onOrderStatusLabelSelected(label, data, position);
        });

        labelsInvoiceService.setOnLabelClickListener((label, data, position) -> {
            onInvoiceLabelSelected(label, data, position);
        });

        // Setting a click listener makes the panel clickable, so taps inside it are consumed by it
        // and do not reach the shade behind.
        clOrderScreenLayout.setOnClickListener(view -> {
            ArgusHookContractOwner.hookViewOnClickLambda(view);
            trackOrderScreenClick(view);
        });

        ll_popwind_shade.setOnClickListener(view -> {
            ArgusHookContractOwner.hookViewOnClickLambda(view);
            onScreenToggleClick(view);
        });

        ivError.setOnClickListener(view -> {
            ArgusHookContractOwner.hookViewOnClickLambda(view);
            onRefreshClick(view);
        });

        tvBatchOption.setOnClickListener(view -> {
            ArgusHookContractOwner.hookViewOnClickLambda(view);
            onBatchOptionClick(view);
        });

        // Registered last; it needs an attached activity and otherwise does nothing.
        registerKeyboardListener();
        AppMethodBeat.o(4580884);
    }

    public final void updateLabelColors() {
        AppMethodBeat.i(4580770);
        // The economic-version flag from KV picks between two colour selectors for both label
        // groups; appVersionChange calls this again when the flag may have changed.
        economicVersion = KVManager.getDefaultKV().get("is_app_economic_version", false);
        labelsOrderStatus.setLabelTextColor(AppCompatResources.getColorStateList(getContext(),
                economicVersion ? ColorResources.color_selector_selected_454c66_economic_main : ColorResources.color_selector_selected_454c66_main));
        labelsInvoiceService.setLabelTextColor(AppCompatResources.getColorStateList(getContext(),
                economicVersion ? ColorResources.color_selector_selected_454c66_economic_main : ColorResources.color_selector_selected_454c66_main));
        AppMethodBeat.o(4580770);
    }

    public final void registerKeyboardListener() {
        AppMethodBeat.i(144606937);
        // screenHeight is read once here and reused on every layout pass.
        if (getActivity() != null) {
            int screenHeight = EAppUtil.getScreenHeight(getActivity());
            View activityRootView = getActivity().findViewById(android.R.id.content);
            if (activityRootView != null) {
                // Any earlier listener is removed first, so calling this again does not stack
                // several listeners on the root view.
                removeKeyboardListener();
                keyboardRootView = activityRootView;
                keyboardLayoutListener =
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                AppMethodBeat.i(4803801);
                                if (getActivity() != null && getActivity().getWindow() != null &&
                                        getActivity().getWindow().getDecorView() != null) {
                                    Rect rect = new Rect();
                                    getActivity().getWindow().getDecorView()
                                            .getWindowVisibleDisplayFrame(rect);
                                    // Compares the full screen height with the bottom of the
                                    // visible frame. With a height of 2000 and a bottom of 1200
                                    // the gap of 800 exceeds 500, so true is posted; with a bottom
                                    // of 1900 the gap of 100 gives false.
                                    int screenmetrics = screenHeight - rect.bottom;
                                    // The keyboard counts as shown when it covers more than a quarter of the screen.
                                    boolean showKeyboard = Math.abs(screenmetrics) > screenHeight / 4;
                                    // Posted on every global layout pass, so subscribers to
                                    // action_keyboard_show can receive the same value many times
                                    // in a row.
                                    EventBus.getDefault().post(showKeyboard, "action_keyboard_show");
                                }
                                AppMethodBeat.o(4803801);
                            }
                        };
                activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
            }
        }
        AppMethodBeat.o(144606937);
    }

    public final void initOrderListAdapter() {
        AppMethodBeat.i(4580868);
        // The adapter is given the same orderList instance that responses fill, so setData and
        // notifyDataSetChanged both act on that shared list.
        orderListAdapter = new OrderListAdapter(getActivity(), orderList, orderTabFlag);
        orderListAdapter.mListener = new OrderListAdapter.OnOrderListClickListener() {
            @Override
            public void onOrderItemClick(@NonNull OrderListUiBean orderUiData, int groupPosition) {
                AppMethodBeat.i(1996417071);
                // The tapped position and the restore flag are kept so the next first-page reload
                // scrolls back to this row.
                selectionPosition = groupPosition;
                restoreSelection = true;
                // In the receiving dimension a tap first calls acceptOrder, which opens the detail
                // only after a successful response; otherwise the detail opens at once.
                if (orderOptionType.getType() == 1) {
                    acceptOrder(orderUiData);
                    OrderListUtil.sensorEpOrderListReceivingListCardClick(pageName);
                } else {
                    navigateOrderDetail(orderUiData.getOrderId(), orderUiData.getOrderType(), 0);
                    OrderListUtil.sensorOrderListFilterOrderCardClick(pageName,
                            orderUiData.getOrderStatus(),
                            orderUiData.getShowScenesTip() ? "是" : "否");
                }
                AppMethodBeat.o(1996417071);
            }

            @Override
            public void onOrderSubItemClick(@Nullable String orderId, int groupPosition, int childPosition) {
                AppMethodBeat.i(785145491);
                // For a child row the child index is what is restored, while the group index is
                // passed on as the aviation order index, with type 3 forced.
                selectionPosition = childPosition;
                restoreSelection = true;
                navigateOrderDetail(orderId, 3, groupPosition);
                AppMethodBeat.o(785145491);
            }

            @Override
            public void orderAgain(@Nullable String orderId, int orderType) {
                AppMethodBeat.i(260419468);
                onOrderAgain(orderId, orderType);
                AppMethodBeat.o(260419468);
            }

            @Override
            public void orderTrackSensor(@NonNull String scensName) {
                AppMethodBeat.i(4557669);
                OrderListUtil.sensorEpOrderListExceptionPromptExpo(pageName, scensName, orderOptionType.getName());
                AppMethodBeat.o(4557669);
            }
        };
        // Attaches the adapter and the refresh and paging listeners; setOrderStatusIndex calls
        // this again.
        setupListView(orderListAdapter);
        AppMethodBeat.o(4580868);
    }

    @Override
    public void lazyLoad() {
        AppMethodBeat.i(4475664);
        // isVisible comes from the base class. With the guard in the existing comment, only the
        // first qualifying call loads; later loads go through refresh or getFirstPageList.
        if (initialized && isVisible && !requestLoading) {
            reloadHistoryList(false);
            AppMethodBeat.o(4475664);
            return;
        }
        AppMethodBeat.o(4475664);
    }

    public final void initInvoiceFilters() {
        AppMethodBeat.i(4487891);
        // Filter values 1 and 2 are paired by index with the two labels added next. Each call
        // appends again, so this relies on running once from initData.
        invoiceFilters.add(new OrderInvoicesFilter.StatusFilter(1, "承运服务"));
        invoiceFilters.add(new OrderInvoicesFilter.StatusFilter(2, "撮合服务"));
        invoiceLabels.add("承运订单");
        invoiceLabels.add("撮合订单");

        labelsInvoiceService.setLabels(invoiceLabels);
        updateInvoiceVisibility();
        AppMethodBeat.o(4487891);
    }

    public final void setupListView(BaseAdapter adapter) {
        AppMethodBeat.i(4847822);
        listViewHistory.setAdapter(adapter);
        listViewHistory.setOnRefresh(new LoadingListView.Refresh() {
            @Override
            public void onRefresh() {
                AppMethodBeat.i(1669943);
                // A pull refresh clears needsReload and restoreSelection, so the reloaded list
                // starts from the top and the adapter gets false for setKeepAviationOpened.
                needsReload = false;
                restoreSelection = false;
                refresh();
                AppMethodBeat.o(1669943);
            }
        });

        listViewHistory.setScrollLinster(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                AppMethodBeat.i(496897395);
                // Paging fires only when scrolling stops with the last row fully in view, and the
                // list is not empty.
                if (scrollState == SCROLL_STATE_IDLE && view.getCount() > 0) {
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        // requestInFlight prevents a second page request while one is pending;
                        // hasMore stops requests after a short page.
                        if (adapter != null && hasMore && !requestInFlight) {
                            pageNo += 1;
                            reloadHistoryList(true);
                        }

                        // When nothing more can be fetched and the user has scrolled past the
                        // first two rows, the list gets setLoadMoreEnable(true, false), unlike the
                        // (hasMore, hasMore) pair used after a response.
                        if (adapter != null && view.getFirstVisiblePosition() > 1 &&
                                !hasMore && !requestInFlight) {
                            listViewHistory.setLoadMoreEnable(true, false);
                        }
                    }
                }
                AppMethodBeat.o(496897395);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
            }
        });
        AppMethodBeat.o(4847822);
    }

    public final void refresh() {
        AppMethodBeat.i(1354327117);
        // Skipped once the activity is finishing, so an event arriving during teardown does not
        // start a request.
        if (getActivity() != null && !getActivity().isFinishing()) {
            pageNo = 1;
            refreshing = true;
            hasMore = true;
            reloadHistoryList(false);
            // Load-more is turned off while the first page loads; handleResult turns it back on
            // from the new hasMore.
            listViewHistory.setLoadMoreEnable(false, false);
            // For personal types the uncompleted count is also asked to refresh, with an empty
            // payload on action_uncomplete_order_num.
            if (isPersonalOrderType()) {
                EventBus.getDefault().post("", "action_uncomplete_order_num");
            }
        }
        AppMethodBeat.o(1354327117);
    }

    /**
     * Offline, it shows the network view, hides the search bar and returns before any flag is
     * touched. A load-more's advance of pageNo is undone here, and on error or a non-zero ret.
     */
    public void reloadHistoryList(boolean isLoadMore) {
        AppMethodBeat.i(537789883);
        if (!NetworkInfoManager.getInstance().isConnected()) {
            networkView.setVisibility(View.VISIBLE);
            clOrderSearch.setVisibility(View.GONE);
            if (isLoadMore) {
                pageNo -= 1;
            }
            AppMethodBeat.o(537789883);
            return;
        }
        HllLog.iOnline(TAG, "isLoadMore=" + isLoadMore);
        // The delayed dialog is scheduled only for a first load or an empty list; load-mores and
        // refreshes of a filled list show no dialog.
        if (orderList.isEmpty() || firstLoad) {
            // Show the loading dialog only if the request is still running after a second.
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(1017975903);
                    if (requestInFlight && getActivity() != null && !getActivity().isFinishing()) {
                        showLoadingDialog();
                    }
                    AppMethodBeat.o(1017975903);
                }
            }, 1000L);
            // Cleared right after scheduling, so only the first call after getFirstPageList uses
            // the firstLoad path.
            firstLoad = false;
        }
        // Set before the observable is built, so the delayed runnable scheduled above already sees
        // a request in flight.
        requestInFlight = true;
        Observable<HttpResult<JsonObject>> observable = buildOrderListObservable();
        if (observable != null) {
            // Set only when an endpoint exists for the current type, and it is never cleared here,
            // so lazyLoad will not load again after this.
            requestLoading = true;
            // The request runs on the IO scheduler, and results are delivered on the main thread
            // because they touch views; RxUtil.retry2 is applied before subscribing.
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtil.retry2())
                    .subscribe(new Observer<HttpResult<JsonObject>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Storing the subscription in the shared field lets handleResult and
                            // onDestroy tell whether this request is still wanted.
                            requestDisposable = d;
                        }

                        @Override
                        public void onNext(HttpResult<JsonObject> result) {
                            AppMethodBeat.i(4840823);
                            handleResult(result);
                            AppMethodBeat.o(4840823);
                        }

                        @Override
                        public void onError(Throwable e) {
                            AppMethodBeat.i(4511331);
                            // Acts only if a subscription was recorded. It hides the dialog,
                            // clears the in-flight flag, undoes a load-more's page advance, ends
                            // any refresh animation and shows the network view.
                            if (requestDisposable != null) {
                                hideLoadingDialog();
                                requestInFlight = false;
                                if (isLoadMore) {
                                    pageNo -= 1;
                                }
                                if (refreshing) {
                                    listViewHistory.setCompeteRefresh();
                                }
                                networkView.setVisibility(View.VISIBLE);
                            }
                            AppMethodBeat.o(4511331);
                        }

                        @Override
                        public void onComplete() {
                        }

                        private void handleResult(HttpResult<JsonObject> result) {
                            AppMethodBeat.i(112376481);
                            // A disposed subscription means the fragment was destroyed, so the
                            // result is ignored rather than applied to views.
                            if (requestDisposable != null && !requestDisposable.isDisposed()) {
                                requestInFlight = false;
                                hideLoadingDialog();
                                if (refreshing) {
                                    if (listViewHistory != null) {
                                        listViewHistory.setCompeteRefresh();
                                    }
                                }
                                if (networkView != null) {
                                    networkView.setVisibility(View.GONE);
                                }
                                new Gson();
                                // A non-zero ret counts as a failure. 10003 finishes the host
                                // activity, 50001 shows no toast, and any other code shows the
                                // server message, or the network_error string when that message is
                                // empty.
                                if (result.getRet() != 0) {
                                    if (isLoadMore) {
                                        pageNo -= 1;
                                    }
                                    if (result.getRet() == 10003) {
                                        getActivity().finish();
                                        AppMethodBeat.o(112376481);
                                        return;
                                    }
                                    if (result.getRet() != 50001) {
                                        HllToast.showAlertToast(TextUtils.isEmpty(result.getMsg())
                                                ? getActivity().getString(StringResourceIds.network_error)
                                                : result.getMsg());
                                    }
                                } else {
                                    JsonObject data = result.getData();
                                    List<OrderListUiBean> list = new ArrayList<>();
                                    // hasMore stays false unless a list element is present and
                                    // parses to at least pageSize rows.
                                    hasMore = false;
                                    // The rows are read from "list", or from "mmt_order_list" when
                                    // the response has no "list" key.
                                    JsonElement element = data.get("list");
                                    if (element == null) {
                                        element = data.get("mmt_order_list");
                                    }
                                    if (element != null && !element.isJsonNull()) {
                                        list = OrderListUtil.getOrderListUiBeans(element, orderType.getType());
                                        // With pageSize 20, a page of 20 rows lets the next scroll
                                        // request pageNo + 1, while a page of 7 ends paging.
                                        hasMore = list != null && list.size() >= pageSize;
                                    }
                                    listViewHistory.setLoadMoreEnable(hasMore, hasMore);
                                    // A first-page load replaces the shared list and a load-more
                                    // extends it; the adapter is then given the same list again.
                                    if (!isLoadMore) {
                                        orderList.clear();
                                    }
                                    if (list != null) {
                                        orderList.addAll(list);
                                    }
                                    listViewHistory.setVisibility(View.VISIBLE);
                                    clOrderSearch.setVisibility(View.VISIBLE);
                                    orderListAdapter.setKeepAviationOpened(needsReload);
                                    orderListAdapter.setData(orderList);
                                    setListEmpty();
                                    // The restored row is kept only if it still exists. A saved
                                    // position of 25 on a reloaded list of 20 rows falls back to
                                    // row 0.
                                    if (!isLoadMore && restoreSelection) {
                                        listViewHistory.setSelection(orderList.size() > selectionPosition
                                                ? selectionPosition : 0);
                                    }
                                    // Only the rows of this page are counted, so each page is
                                    // reported once, as it arrives.
                                    trackDeliveryCodeExposure(list, isLoadMore);
                                }
                            }
                            AppMethodBeat.o(112376481);
                        }
                    });
        }
        AppMethodBeat.o(537789883);
    }

    public final Observable<HttpResult<JsonObject>> buildOrderListObservable() {
        AppMethodBeat.i(4806023);
        // Types -1 and 0 pick the admin or user fuzzy list by orderTabFlag; 1, 3 and 6 each use
        // their own endpoint. Any other type, or a tab flag other than 1 or 2, yields null and no
        // request is sent.
        int type = orderType.getType();
        Observable observable;
        if (type != -1 && type != 0) {
            if (type == 1) {
                // This endpoint and the fuzzy lists take the parameters as a JSON string under
                // "args" from buildRequestBody; types 3 and 6 send the raw parameter map.
                observable = EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                        .paganiAppOrderList(buildRequestBody());
            } else if (type == 3) {
                observable = EGNetUtil.bornGNetOrOKHttpObservableForPost(buildQueryParams(), OrderApi.class,
                        OrderApi::transportOrderList);
            } else if (type == 6) {
                // Type 6 wraps the parameters in a map with a fixed name and a data entry before
                // posting to the generic endpoint.
                HashMap<String, Object> map = new HashMap<>();
                map.put("name", "familiar.car.order.list");
                map.put("data", buildQueryParams());
                observable = EGNetUtil.bornGNetOrOKHttpObservableForPost(map, OrderApi.class,
                        OrderApi::eocApiUnspliced);
            } else {
                observable = null;
            }
        } else {
            if (orderTabFlag == 2) {
                observable = EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                        .orderAdminFuzzyList(buildRequestBody());
            } else if (orderTabFlag == 1) {
                observable = EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                        .orderUserFuzzyList(buildRequestBody());
            } else {
                observable = null;
            }
        }
        AppMethodBeat.o(4806023);
        return observable;
    }

    public final void trackDeliveryCodeExposure(List<OrderListUiBean> list, boolean isLoadMore) {
        AppMethodBeat.i(4820430);
        // Counts rows whose code is non-empty, splitting them by flag: flag 1 counts as pickup and
        // flag 2 as receiving, and other flags are ignored. Rows flagged 1, 1 and 2 give counts of
        // 2 and 1.
        if (list != null && !list.isEmpty()) {
            int pickupCodeCount = 0;
            int receivingCodeCount = 0;
            for (OrderListUiBean bean : list) {
                if (!EStringUtil.isEmpty(bean.getPickupReceivingCode()) && bean.getPickupReceivingCodeFlag() != 0) {
                    if (bean.getPickupReceivingCodeFlag() == 1) {
                        pickupCodeCount++;
                    } else if (bean.getPickupReceivingCodeFlag() == 2) {
                        receivingCodeCount++;
                    }
                }
            }
            // An event is sent only when at least one count is positive. The shipment type text
            // follows option type 0 or 1, and is empty otherwise or when no option type is set.
            if (pickupCodeCount > 0 || receivingCodeCount > 0) {
                String shipmentType;
                if (orderOptionType != null) {
                    if (orderOptionType.getType() == 0) {
                        shipmentType = "发货";
                    } else if (orderOptionType.getType() == 1) {
                        shipmentType = "收货";
                    } else {
                        shipmentType = "";
                    }
                } else {
                    shipmentType = "";
                }
                OrderListUtil.sensorEpOrderListDeliveryCodeExpo(pageName, pickupCodeCount, receivingCodeCount,
                        shipmentType);
            }
        }
        AppMethodBeat.o(4820430);
    }

    private void clearSearchText(View view) {
        AppMethodBeat.i(456459930);
        // Emptying the text makes searchTextWatcher reset keyword and hide the clear icon; the
        // field then takes focus and the keyboard is shown.
        mSearch.setText("");
        mSearch.requestFocus();
        showSoftKeyBoard(mSearch, true);
        AppMethodBeat.o(456459930);
    }

    private void onScreenConfirmClick(View view) {
        AppMethodBeat.i(4345899);
        // First computes whether nothing is chosen (no start day and no status label), then
        // negates it. So only a date or a status selection marks the list as filtered, and an
        // invoice selection alone does not.
        screenFiltered = (selectedDay == null || selectedDay.getFirstSelectDay() == null) && (labelsOrderStatus.getSelectLabels().size() <= 0);
        screenFiltered = !screenFiltered;
        // Toggles the panel, which closes it when confirm was pressed from the open panel, then
        // reloads from page 1 with the new filters.
        screenChange();
        OrderListUtil.sensorEpOrderListFilterConfirmClick(pageName, selectedDay, getSelectedStatusText());
        getFirstPageList();
        AppMethodBeat.o(4345899);
    }

    public final String getSelectedStatusText() {
        AppMethodBeat.i(4607052);
        // Also refreshes selectedStatusIndexes from the labels as a side effect.
        selectedStatusIndexes = labelsOrderStatus.getSelectLabels();
        if (selectedStatusIndexes.size() < 1) {
            AppMethodBeat.o(4607052);
            return "";
        }
        StringBuilder screenSb = new StringBuilder();
        for (int selectedIndex : selectedStatusIndexes) {
            String statusText = statusLabels.get(selectedIndex);
            screenSb.append(statusText + ",");
        }
        // Joins the chosen names with commas and drops the trailing one. If indexes 0 and 2 are
        // chosen from labels A, B and C, the result is "A,C".
        String rst = screenSb.substring(0, screenSb.lastIndexOf(","));
        AppMethodBeat.o(4607052);
        return rst;
    }

    private void onScreenResetClick(View view) {
        AppMethodBeat.i(4347602);
        // Only clears the selections and the date; the list is not reloaded until the filter is
        // confirmed.
        screenReset();
        AppMethodBeat.o(4347602);
    }

    @SensorsDataInstrumented
    private void onRefreshClick(View view) {
        AppMethodBeat.i(4618928);
        refresh();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4618928);
    }

    @SensorsDataInstrumented
    private void onBatchOptionClick(View view) {
        AppMethodBeat.i(4619486);
        showBatchOptionDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4619486);
    }

    @SensorsDataInstrumented
    public static void trackSearchClick(View view) {
        AppMethodBeat.i(4507963);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4507963);
    }

    @SensorsDataInstrumented
    public static void trackOrderScreenClick(View view) {
        AppMethodBeat.i(4347327);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4347327);
    }

    @SensorsDataInstrumented
    private void onScreenToggleClick(View view) {
        AppMethodBeat.i(4347822);
        // The shade closes the panel only when it is open and search is not active; in search mode
        // a tap only reaches the tracking call.
        if (!searchMode && !screenVisible) {
            screenChange();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4347822);
    }

    private void onScreenLayoutClick(View view) {
        AppMethodBeat.i(4347090);
        screenChange();
        AppMethodBeat.o(4347090);
    }

    private void onOrderTypeClick(View view) {
        AppMethodBeat.i(4346576);
        // Both pickers open the same pop and differ only in the first argument: 0 here, 1 for the
        // option type. clOrderSearch is passed as the anchor view.
        orderTypePop.showOrderTypePop(0, clOrderSearch);
        AppMethodBeat.o(4346576);
    }

    private void onOrderOptionTypeClick(View view) {
        AppMethodBeat.i(4346420);
        orderTypePop.showOrderTypePop(1, clOrderSearch);
        AppMethodBeat.o(4346420);
    }

    private void onInvoiceLabelSelected(TextView label, Object data, int position) {
        AppMethodBeat.i(4487549);
        // A label tap only recolours the filter indicator; the list reloads when the filter is
        // confirmed.
        screenTextColorChange();
        AppMethodBeat.o(4487549);
    }

    private void onScreenButtonClick(View view) {
        AppMethodBeat.i(4347690);
        // In search mode this button reads as cancel, so it leaves search and reloads page 1 with
        // the keyword cleared.
        if (searchMode) {
            onCancelButton();
            getFirstPageList();
        } else {
            screenChange();
            OrderListUtil.sensorEpOrderListFilterClick(pageName);
        }
        AppMethodBeat.o(4347690);
    }

    private void onOrderStatusLabelSelected(TextView label, Object data, int position) {
        AppMethodBeat.i(4464087);
        screenTextColorChange();
        AppMethodBeat.o(4464087);
    }

    @SensorsDataInstrumented
    public static void onBatchDialogDismiss(TitledBottomSheet dialog, View view) {
        AppMethodBeat.i(4592917);
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4592917);
    }

    public final void showBatchOptionDialog() {
        AppMethodBeat.i(4609403);
        // The sheet cannot be dismissed by the user cancelling it; each of its three buttons
        // dismisses it explicitly before acting.
        View contentView = LayoutInflater.from(getContext()).inflate(LayoutRes2.view_city_order_batch_option, null);
        TitledBottomSheet dialog = TitledBottomSheet.createBuilder(getContext())
                .setCancelable(false)
                .setThemeMode(ThemeModeManager.getThemeMode())
                .setBodyView(contentView).show();
        contentView.findViewById(ViewIds.tvBatchConfirm).setOnClickListener(view -> {
            ArgusHookContractOwner.hookViewOnClickLambda(view);
            navigateBatchConfirm(dialog, view);
        });
        contentView.findViewById(ViewIds.tvBatchPayment).setOnClickListener(view -> {
            ArgusHookContractOwner.hookViewOnClickLambda(view);
            navigateBatchPayment(dialog, view);
        });
        contentView.findViewById(ViewIds.tvCancel).setOnClickListener(view -> {
            ArgusHookContractOwner.hookViewOnClickLambda(view);
            onBatchDialogDismiss(dialog, view);
        });
        AppMethodBeat.o(4609403);
    }

    @SensorsDataInstrumented
    private void navigateBatchConfirm(TitledBottomSheet dialog, View view) {
        AppMethodBeat.i(4818743);
        dialog.dismiss();
        Bundle bundle = new Bundle();
        // batchType 1 here and 2 in navigateBatchPayment select the batch screen's mode; the tab
        // flag key is spelled the same way as in buildQueryParams.
        bundle.putInt("odrer_tab_flag", orderTabFlag);
        bundle.putInt("batchType", 1);
        RouteNavigator.getInstance()
                .build("/distribution/DistributionOrderBatchActivity")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .with(bundle)
                .navigation();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4818743);
    }

    @SensorsDataInstrumented
    private void navigateBatchPayment(TitledBottomSheet dialog, View view) {
        AppMethodBeat.i(4797122);
        dialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putInt("odrer_tab_flag", orderTabFlag);
        bundle.putInt("batchType", 2);
        RouteNavigator.getInstance()
                .build("/distribution/DistributionOrderBatchActivity")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .with(bundle)
                .navigation();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4797122);
    }

    public final void navigateOrderDetail(String orderId, int orderType, int groupPosition) {
        AppMethodBeat.i(4576969);
        Bundle bundle = new Bundle();
        bundle.putString("intent_order_uuid", orderId);
        // The orderType parameter here shadows the field. Type 3 marks an aviation order and also
        // passes the group index, type 6 marks a mature-car order, and type 1 routes to the
        // distribution detail screen instead of the general one.
        bundle.putBoolean("intent_aviation_order", orderType == 3);
        bundle.putBoolean("intent_mature_car_order", orderType == 6);
        // The received flag comes from the current option type, not from the order itself.
        bundle.putBoolean("intent_received_order", orderOptionType.getType() == 1);
        if (orderType == 3) {
            bundle.putInt("intent_aviation_order_index", groupPosition);
        }
        String pathUri = orderType == 1 ? "/distribution/DistributionOrderDetailActivity" : "/order/OrderDetailActivity";
        RouteNavigator.getInstance()
                .build(pathUri)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .with(bundle).navigation();
        AppMethodBeat.o(4576969);
    }

    public void setOrderStatusFilter(OrderStatusFilter filter) {
        AppMethodBeat.i(4807701);
        // The cache is cleared first, so the next loadStatusFilterCache parses the KV JSON again.
        // The list chosen here is what the labels show until then.
        clearStatusCache();
        if (orderType == null) {
            statusFilters = filter.getList();
        } else {
            int type = orderType.getType();
            // The same type-to-list choice as loadStatusFilterCache, but using the filter object's
            // getters: type 1, 3 and 6 lists, the consignee list for receiving, and the default
            // list otherwise or when orderType is null.
            if (type == 1) {
                statusFilters = filter.getCgbList();
            } else if (type == 3) {
                statusFilters = filter.getMmtList();
            } else if (type == 6) {
                statusFilters = filter.getQybList();
            } else if (orderOptionType != null && orderOptionType.getType() == 1) {
                statusFilters = filter.getConsigneeList();
            } else {
                statusFilters = filter.getList();
            }
        }
        initOrderStatusFilter();
        AppMethodBeat.o(4807701);
    }

    public void onOrderAgain(String order_uuid, int orderType) {
        AppMethodBeat.i(239294298);
        Bundle bundle = new Bundle();
        // The fromPage value is a fixed entry label; the order id and mature-car flag let the
        // order home screen copy the order.
        bundle.putString("fromPage", "订单列表【再来一单】入口");
        bundle.putString("order_uuid", order_uuid);
        bundle.putBoolean("intent_mature_car_order", orderType == 6);
        ESkipUtil.jumpToOrderHome(bundle);
        AppMethodBeat.o(239294298);
    }

    public final void resolveRolePageName() {
        AppMethodBeat.i(4580893);
        // Role strings "1" and "3" are checked for both tabs, while "2" and "100" are checked only
        // outside tab 2; any other role leaves pageName empty.
        userRole = KVManager.getDefaultKV().get("role", "");
        if (orderTabFlag == 2) {
            if ("1".equals(userRole)) {
                pageName = "超管界面-企业订单";
            } else if ("3".equals(userRole)) {
                pageName = "部门管理-部门订单";
            }
        } else {
            if ("1".equals(userRole)) {
                pageName = "超管界面-我的订单";
            } else if ("3".equals(userRole)) {
                pageName = "部门管理-我的订单";
            } else if ("2".equals(userRole) || "100".equals(userRole)) {
                pageName = "员工界面-订单列表";
            }
        }
        AppMethodBeat.o(4580893);
    }

    public final void updateOptionTypeText() {
        AppMethodBeat.i(4803277);
        if (orderOptionType != null) {
            tvOrderOptionType.setText(orderOptionType.getName());
        }
        AppMethodBeat.o(4803277);
    }

    public final void updateOrderTypeText() {
        AppMethodBeat.i(1669813);
        if (orderType != null) {
            tvOrderType.setText(orderType.getName());
            // The red dot is shown only for personal types whose current type bean has its red
            // flag set.
            ivCityRed.setVisibility(isPersonalOrderType() && orderType.getShowRed() ? View.VISIBLE : View.GONE);
        }
        AppMethodBeat.o(1669813);
    }

    @Subscriber(tag = "event_update_distribution_order_status")
    public void updateDistributionOrderStatus(Map<String, Object> stringObjectMap) {
        AppMethodBeat.i(4481299);
        // Applies only while the distribution list (type 1) is shown. The orderStatus entry is
        // unboxed, so the map must carry it as an Integer.
        if (orderType != null && orderType.getType() == 1) {
            String order_uuid = (String) stringObjectMap.get("order_uuid");
            int orderStatus = (int) stringObjectMap.get("orderStatus");
            String orderStatusName = (String) stringObjectMap.get("orderStatusName");
            if (!EStringUtil.isEmpty(order_uuid)) {
                // Only the first row with a matching id is updated. The adapter is notified even
                // when no row matched, provided the id is not empty.
                for (int i = 0; i < orderList.size(); i++) {
                    if (order_uuid.equals(orderList.get(i).getOrderId())) {
                        orderList.get(i).setOrderStatus(orderStatus);
                        orderList.get(i).setOrderStatusName(orderStatusName);
                        break;
                    }
                }
                orderListAdapter.notifyDataSetChanged();
            }
        }
        AppMethodBeat.o(4481299);
    }

    @Subscriber(tag = "action_distribution_updata_list")
    public void distributionUpdateList(String params) {
        AppMethodBeat.i(4601748);
        if (orderTypePop != null) {
            // Switches the picker and the field to type 1 and reloads, keeping the current status
            // selection because false is passed.
            orderType = orderTypePop.changeOrderType(1);
            refreshForOrderType(false);
        }
        AppMethodBeat.o(4601748);
    }

    @Subscriber(tag = "action_order_tab_red_point")
    public void actionOrderTabRedPoint(int count) {
        AppMethodBeat.i(4809098);
        // The count is stored even when the dot is not updated, so the next updateRedPoint call
        // uses it.
        KVManager.getDefaultKV().put(KEY_ORDER_LIST_UNCOMPLETED, count);
        // The dot is refreshed at once only while the panel is closed and search is not active; at
        // other times the type group that holds it is hidden.
        if (screenVisible && !searchMode) {
            updateRedPoint();
        }
        AppMethodBeat.o(4809098);
    }

    @Subscriber(tag = "action_app_version_change")
    public void appVersionChange(String data) {
        AppMethodBeat.i(4579823);
        // Re-reads the economic flag, then recolours the labels, the filter indicator and the list
        // rows.
        updateLabelColors();
        screenTextColorChange();
        orderListAdapter.notifyDataSetChanged();
        refreshScreenState();
        AppMethodBeat.o(4579823);
    }

    @Subscriber(tag = "action_updata_list")
    public void updateList(String orderType) {
        AppMethodBeat.i(4830080);
        if (orderTypePop != null) {
            if (!EStringUtil.isEmpty(orderType)) {
                if (OrderTypeConst.Companion.getORDER_TYPE_MAP().get(3).equals(orderType)) {
                    this.orderType = orderTypePop.changeOrderType(3);
                } else if (OrderTypeConst.Companion.getORDER_TYPE_MAP().get(6).equals(orderType)) {
                    this.orderType = orderTypePop.changeOrderType(6);
                } else if (OrderTypeConst.Companion.getORDER_TYPE_MAP().get(0).equals(orderType)) {
                    this.orderType = orderTypePop.changeOrderType(0);
                }
                // Only the type text is refreshed here; the hint, the status labels and the
                // invoice visibility are left as they were before the reload.
                updateOrderTypeText();
            }
            // Reloads in every case once the picker exists, with needsReload passed on to the
            // adapter for this response.
            needsReload = true;
            refresh();
        }
        AppMethodBeat.o(4830080);
    }

    @Subscriber(tag = "event_update_order_status")
    public void updateOrderStatus(Map<String, Object> stringObjectMap) {
        AppMethodBeat.i(4588644);
        // Applies only to personal types. isReceiptStatus selects a fixed status name; otherwise
        // the name comes from OrderStatusTextHelper for the new status code.
        if (isPersonalOrderType()) {
            String order_uuid = (String) stringObjectMap.get("order_uuid");
            int orderStatus = (int) stringObjectMap.get("orderStatus");
            boolean isReceiptStatus = (boolean) stringObjectMap.get("isReceiptStatus");
            if (!EStringUtil.isEmpty(order_uuid)) {
                for (int i = 0; i < orderList.size(); i++) {
                    if (order_uuid.equals(orderList.get(i).getOrderId())) {
                        orderList.get(i).setOrderStatus(orderStatus);
                        if (isReceiptStatus) {
                            orderList.get(i).setOrderStatusName("待确认回单");
                        } else {
                            orderList.get(i).setOrderStatusName(OrderStatusTextHelper.getInstance().getShortStatusText(orderStatus));
                        }
                        break;
                    }
                }
                orderListAdapter.notifyDataSetChanged();
            }
        }
        AppMethodBeat.o(4588644);
    }

    @Subscriber(tag = "event_order_list_distribution")
    public void showDistribution(boolean isAdmin) {
        AppMethodBeat.i(1537133535);
        // Acts only when the user KV marks the account as distribution. An admin gets type 1 and
        // others type 0, followed by a full type refresh.
        if (KVManager.getUserKV().get("is_distribution", false)) {
            updateSearchLayout(false);
            int type = isAdmin ? 1 : 0;
            orderType = orderTypePop.changeOrderType(type);
            refreshForOrderType(false);
        }
        AppMethodBeat.o(1537133535);
    }

    @Subscriber(tag = "action_order_screen_time")
    public void updateScreenTime(CalendarSelectDay<CalendarDay> calendarSelectDay) {
        AppMethodBeat.i(4785186);
        // A date arriving while the panel is closed is ignored.
        if (screenVisible) {
            AppMethodBeat.o(4785186);
            return;
        }
        // Year, month and day are copied into fresh CalendarDay objects, so selectedDay does not
        // share instances with the posted range. Both first and last days must be present.
        CalendarDay first = new CalendarDay(calendarSelectDay.getFirstSelectDay().getYear(),
                calendarSelectDay.getFirstSelectDay().getMonth(), calendarSelectDay.getFirstSelectDay().getDay());
        CalendarDay last = new CalendarDay(calendarSelectDay.getLastSelectDay().getYear(),
                calendarSelectDay.getLastSelectDay().getMonth(), calendarSelectDay.getLastSelectDay().getDay());

        if (this.selectedDay == null) {
            this.selectedDay = new CalendarSelectDay<>();
        }
        this.selectedDay.setFirstSelectDay(first);
        this.selectedDay.setLastSelectDay(last);
        setTvSelectDay();
        AppMethodBeat.o(4785186);
    }

    public final void clearStatusSelection() {
        AppMethodBeat.i(4852891);
        selectedStatusIndexes.clear();
        if (labelsOrderStatus != null) {
            // The emptied list is passed to the labels so they show no selection;
            // refreshForOrderType calls this only when the option type really changed.
            labelsOrderStatus.setSelects(selectedStatusIndexes);
        }
        AppMethodBeat.o(4852891);
    }

    public void setOrderStatusIndex(int orderStatusIndex) {
        AppMethodBeat.i(1842481920);
        this.orderStatusIndex = orderStatusIndex;
        refreshScreenState();
        // Re-attaches the adapter and listeners after recording the index, which
        // screenTextColorChange uses for invoice highlighting.
        setupListView(orderListAdapter);
        AppMethodBeat.o(1842481920);
    }

    public final boolean isPersonalOrderType() {
        AppMethodBeat.i(4580660);
        // True only for types -1 and 0, and false while orderType is null.
        boolean rstState = orderType != null && (orderType.getType() == -1 || orderType.getType() == 0);
        AppMethodBeat.o(4580660);
        return rstState;
    }

    public final void updateSearchLayout(boolean isShow) {
        AppMethodBeat.i(4803074);
        ConstraintSet set = new ConstraintSet();
        set.clone(clOrderSearch);

        View viewToConnect =  isShow ? mScreenAndCancel : guidelineEnd;
        set.connect(llOrderSearch.getId(), ConstraintSet.END, viewToConnect.getId(), ConstraintSet.START);
        // Showing the filter label and arrow hides the type group, and the reverse: the two share
        // the bar.
        mScreenAndCancel.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ivScreen.setVisibility(isShow ? View.VISIBLE : View.GONE);
        updateOrderTypeVisibility(!isShow);
        AppMethodBeat.o(4803074);
    }

    public final void updateOrderTypeVisibility(boolean isDisplayed) {
        AppMethodBeat.i(4806125);
        groupOrderType.setVisibility( isDisplayed ? View.VISIBLE : View.GONE);
        // Reads orderType directly, so it must not run before initOrderTypePop has set it.
        tvBatchOption.setVisibility( isDisplayed && orderType.getType() == 1 ? View.VISIBLE : View.GONE);
        if(isDisplayed){
            updateRedPoint();
        }
        AppMethodBeat.o(4806125);
    }

    public final void updateRedPoint() {
        AppMethodBeat.i(4544314);
        int tabRed = KVManager.getDefaultKV().get(KEY_ORDER_LIST_UNCOMPLETED, 0);
        // The dot requires a stored count above zero and tab 1. A count of 3 on tab 2 shows no
        // dot, and the pop's own dot is cleared too.
        boolean showRed = tabRed > 0 && orderTabFlag == 1;
        orderTypePop.showSameCityRed(showRed);
        ivCityRed.setVisibility(isPersonalOrderType() && showRed ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(4544314);
    }

    public final void initOrderTypePop() {
        AppMethodBeat.i(4487723);
        orderTypePop = new OrderTypePop(getContext());
        // The first entries of both pop lists are the defaults, set before any request is built.
        orderType = orderTypePop.orderTypes.get(0);
        updateOrderTypeText();
        orderOptionType = orderTypePop.orderOptionTypes.get(0);
        updateOptionTypeText();

        orderTypePop.setOnOrderTypeListener(new OrderTypePop.OnOrderTypeListener() {
            @Override
            public void onOrderTypeSelected(@NonNull OrderTypeBean orderTypeBean) {
                AppMethodBeat.i(4602006);
                orderType = orderTypeBean;
                // A new business type reloads with the status selection kept, since false is
                // passed.
                refreshForOrderType(false);
                OrderListUtil.sensorEpOrderListBusinessTypeClick(pageName, orderTypeBean.getName());
                AppMethodBeat.o(4602006);
            }

            @Override
            public void onOrderOptionTypeSelected(@NonNull OrderTypeBean selectedType, boolean isUserSelection) {
                AppMethodBeat.i(4798454);
                // Records whether the dimension value really changed, so the status selection is
                // cleared only on a real change.
                boolean typeChanged = orderOptionType == null || orderOptionType.getType() != selectedType.getType();
                orderOptionType = selectedType;
                orderListAdapter.setSendOrder(orderOptionType.getType() == 0);
                // A selection made by the user reloads the list. Otherwise only the text is
                // updated and no request is sent, though the adapter's send mode is still updated
                // above.
                if (isUserSelection) {
                    refreshForOrderType(typeChanged);
                } else {
                    updateOptionTypeText();
                }

                OrderListUtil.sensorEpOrderListShipmentTypeClick(pageName, selectedType.getName());
                AppMethodBeat.o(4798454);
            }


        });
        AppMethodBeat.o(4487723);
    }

    public final void bindSearchListeners() {
        AppMethodBeat.i(4800286);
        mSearch.setOnEditorActionListener(this);
        mSearch.setOnClickListener(view -> {
            ArgusHookContractOwner.hookViewOnClickLambda(view);
            trackSearchClick(view);
        });
        mSearch.addTextChangedListener(searchTextWatcher);
        mSearch.setOnFocusChangeListener(this);
        // The hint depends on orderType, so this needs initOrderTypePop to have run;
        // refreshForOrderType sets it again on type changes.
        mSearch.setHint(getSearchHint());
        mClearSearchIcon.setOnClickListener(view -> clearSearchText(view));
        AppMethodBeat.o(4800286);
    }

    public TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            AppMethodBeat.i(4796510);
            // The icon follows the raw length, while keyword is trimmed. Text of two spaces shows
            // the icon but leaves keyword empty, so no keyword is sent.
            if (charSequence.length() > 0) {
                mClearSearchIcon.setVisibility(View.VISIBLE);
                keyword = mSearch.getText().toString().trim();
            } else {
                mClearSearchIcon.setVisibility(View.GONE);
                keyword = "";
            }
            AppMethodBeat.o(4796510);
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    public final String getSearchHint() {
        AppMethodBeat.i(1512437979);
        // Personal types get one of two hints by tab; every other type shares a third hint.
        int hintResId = isPersonalOrderType()
                ? (orderTabFlag == 1 ? StringResourceIds.order_str_hint_133 : StringResourceIds.order_str_hint_134)
                : StringResourceIds.order_str_hint_135;

        String rst = getResources().getString(hintResId);
        AppMethodBeat.o(1512437979);
        return rst;
    }

    public final void getFirstPageList() {
        AppMethodBeat.i(1340872724);
        // Unlike refresh, this also sets firstLoad so the delayed dialog can appear. It does not
        // check the activity, turn off load-more or post the count event.
        pageNo = 1;
        refreshing = true;
        hasMore = true;
        firstLoad = true;
        reloadHistoryList(false);
        AppMethodBeat.o(1340872724);
    }


    public final int[] getOrderStatusFilter() {
        AppMethodBeat.i(4542226);
        selectedStatusIndexes = labelsOrderStatus.getSelectLabels();
        // The local array shadows the statusFilters field, which is read through this. If
        // statusFilters held the values 10, 20 and 30 and label 1 were selected, the result would
        // be [20].
        int[] statusFilters = new int[selectedStatusIndexes.size()];
        int i = 0;
        for (int selectedIndex : selectedStatusIndexes) {
            statusFilters[i] = this.statusFilters.get(selectedIndex).getStatus_filter();
            i++;
        }
        AppMethodBeat.o(4542226);
        return statusFilters;
    }



    public Map<String,Object> buildRequestBody() {
        AppMethodBeat.i(749072139);
        Map<String, Object> map = new HashMap<>();
        Gson gson = new Gson();
        // The parameter map is serialised to a JSON string and sent under the single key "args".
        map.put("args", gson.toJson(buildQueryParams()));
        AppMethodBeat.o(749072139);
        return map;
    }

    public HashMap<String, Object> buildQueryParams () {
        AppMethodBeat.i(4839309);
        HashMap <String, Object> params = new HashMap <>();

        if (!EStringUtil.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }

        // The status array is always sent, and is empty when nothing is chosen; type 3 also
        // receives it as order_status, together with the tab flag as query_type.
        int[] statusFilter = getOrderStatusFilter();
        params.put("status_filter", statusFilter);
        if (this.orderType.getType() == 3) {
            params.put("order_status", statusFilter);
            params.put("query_type", orderTabFlag);
        }

        // Dates are sent only when both ends of the range exist.
        if (selectedDay != null && selectedDay.getFirstSelectDay() != null && selectedDay.getLastSelectDay() != null) {
            params.put("order_start_datetime", OrderParamUtil.formatDate(selectedDay.getFirstSelectDay().toDate()));
            params.put("order_end_datetime", OrderParamUtil.formatDate(selectedDay.getLastSelectDay().toDate()));
        }

        params.put("page_no", pageNo);
        params.put("page_size", pageSize);

        params.put("odrer_tab_flag", orderTabFlag);

        // order_service_type is sent only when exactly one invoice label is chosen; choosing both
        // or neither omits it.
        if (isFilterableOrderType()) {
            int[] invoiceServiceTypes = getSelectedInvoiceTypes();
            if (invoiceServiceTypes.length == 1) {
                params.put("order_service_type", invoiceServiceTypes[0]);
            }
        }

        params.put("order_dimension", orderOptionType.getType());
        // Only -1 is passed through unchanged; every other type, including 1, 3 and 6, sends 0.
        params.put("order_type", orderType.getType() == -1 ? -1 : 0);
        AppMethodBeat.o(4839309);
        return params;
    }


    /**
     * Index i maps to invoiceFilters.get(i), so with initInvoiceFilters index 0 gives 1 and index
     * 1 gives 2.
     */
    public final int[] getSelectedInvoiceTypes() {
        AppMethodBeat.i(1429606832);
        // Like getOrderStatusFilter, this refreshes the selection field as a side effect of
        // reading it.
        selectedInvoiceIndexes = labelsInvoiceService.getSelectLabels();
        int[] types = new int[selectedInvoiceIndexes.size()];
        int i = 0;
        for (int selectedIndex : selectedInvoiceIndexes) {
            types[i] = invoiceFilters.get(selectedIndex).getStatus_filter();
            i++;
        }
        AppMethodBeat.o(1429606832);
        return types;
    }

    public final void refreshForOrderType(boolean isOrderTypeChanged) {
        AppMethodBeat.i(4800460);
        // Paging and the list animation are stopped before the filters are rebuilt, so no
        // load-more runs against the old type.
        listViewHistory.setLoadMoreEnable(false, false);
        listViewHistory.endAnimation();
        updateInvoiceVisibility();
        HllLog.iOnline(TAG, "currentListChange currentOrderType=" + orderType);
        String searchHint = getSearchHint();
        mSearch.setHint(searchHint);
        if (isOrderTypeChanged) {
            clearStatusSelection();
        }
        // Status labels are reloaded for the new type from the cache, which is parsed from KV
        // again if it was cleared.
        loadStatusFilterCache();
        refreshScreenState();
        screenTextColorChange();
        updateOrderTypeText();
        updateOptionTypeText();
        tvBatchOption.setVisibility( orderType.getType() == 1 ? View.VISIBLE : View.GONE);
        // Ends with a first-page reload using the rebuilt filters.
        refresh();
        AppMethodBeat.o(4800460);
    }

    public final void updateInvoiceVisibility() {
        AppMethodBeat.i(4564104);
        // The invoice filter needs a filterable type and a KV flag equal to 1; otherwise both the
        // labels and their title are hidden.
        boolean shouldShow = isFilterableOrderType() && KVManager.getDefaultKV().get("user_is_clear_require", 0) == 1;
        labelsInvoiceService.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        tvInvoiceService.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(4564104);
    }

    public final boolean isFilterableOrderType() {
        AppMethodBeat.i(4628292);
        // Personal types and type 3 can be filtered by invoice service; the call reads orderType,
        // so it must be set.
        boolean rstState = isPersonalOrderType() || orderType.getType() == 3;
        AppMethodBeat.o(4628292);
        return rstState;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        AppMethodBeat.i(4563279);
        // Only gaining focus is handled; losing focus is dealt with by onCancelButton and
        // onEditorAction.
        if (hasFocus) {
            searchMode = hasFocus;
            EventBus.getDefault().post(View.GONE, "event_order_list_title_show");
            // Forcing screenVisible to false makes screenChange hide the panel and then flip the
            // flag back to true, so the panel is recorded as closed.
            screenVisible = false;
            screenChange();
            mScreenAndCancel.setVisibility(View.VISIBLE);
            mScreenAndCancel.setTextColor(getResources().getColor(ColorResources.color_0f1229));
            mScreenAndCancel.setText(getResources().getString(StringResourceIds.cancel));
            ivScreen.setVisibility(View.GONE);
            this.updateOrderTypeVisibility(false);
            this.ll_popwind_shade.setVisibility(View.VISIBLE);
            SensorsDataAPI.sharedInstance().trackViewAppClick(mSearch);
            OrderListUtil.sensorEpOrderListSearchBoxClick(pageName);
        }
        AppMethodBeat.o(4563279);
    }

    public final void onCancelButton() {
        AppMethodBeat.i(1509493743);
        // Clears the text, focus, shade and labels but does not reload; every caller shown follows
        // this with getFirstPageList.
        mSearch.setText("");
        keyword = "";
        ll_popwind_shade.setVisibility(View.GONE);
        mSearch.clearFocus();
        searchMode = false;
        mScreenAndCancel.setText(getResources().getString(StringResourceIds.order_str_screen));
        updateSearchLayout(false);
        screenTextColorChange();
        // The keyboard is hidden using the decor view's window token, since the search field has
        // just lost focus.
        InputMethodManager closeKey = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        closeKey.hideSoftInputFromWindow(
                getActivity().getWindow().getDecorView().getWindowToken(), 0);
        EventBus.getDefault().post(View.VISIBLE, "event_order_list_title_show");
        AppMethodBeat.o(1509493743);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        AppMethodBeat.i(4820776);
        // Only the search action is consumed, by returning true. It loads page 1 with the current
        // keyword; other actions fall through.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            showSoftKeyBoard(mSearch, false);
            ll_popwind_shade.setVisibility(View.GONE);
            mSearch.clearFocus();
            OrderListUtil.sensorEpOrderSearchContent(keyword, pageName);
            getFirstPageList();
            AppMethodBeat.o(4820776);
            return true;
        }
        AppMethodBeat.o(4820776);
        return false;
    }

    @Subscriber(tag = "event_order_list_title_show_or_finish")
    public void onEvnetKeyDown(String param) {
        AppMethodBeat.i(4347000);
        // Back-style handling: leave search and reload if it is active, otherwise finish the host
        // activity.
        if (searchMode) {
            onCancelButton();
            getFirstPageList();
        } else {
            getActivity().finish();
        }
        AppMethodBeat.o(4347000);
    }

    public final void showSoftKeyBoard(EditText edit, boolean showSoftKeyBoard) {
        AppMethodBeat.i(1562724209);
        // Needs an attached activity to obtain the input method service.
        InputMethodManager mImmShowKeyBoard =
                (InputMethodManager) getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (showSoftKeyBoard) {
            mImmShowKeyBoard.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
        } else {
            mImmShowKeyBoard
                    .hideSoftInputFromWindow(edit.getWindowToken(), 0);
        }
        AppMethodBeat.o(1562724209);
    }

    public void tabChange() {
        AppMethodBeat.i(4608070);
        // Reloads only when the tab was already marked unselected, then marks it unselected again.
        // The page exposure event is sent on every call.
        if (!tabSelected) {
            getFirstPageList();
        }
        setTabSelected(false);
        OrderListUtil.sensorEpOrderListRolePageExpo(pageName);
        AppMethodBeat.o(4608070);
    }

    public void setTabSelected(boolean tabSelected) {
        this.tabSelected = tabSelected;
    }

    public final void screenChange() {
        AppMethodBeat.i(1851685385);
        if(clOrderScreenLayout != null) {
            // Panel visibility follows the flag before it flips: true shows the panel, false hides
            // it.
            clOrderScreenLayout.setVisibility(screenVisible ? View.VISIBLE : View.GONE);
        }
        // In search mode the title and the shade are left alone, because onFocusChange has already
        // set them.
        if (!searchMode) {
            EventBus.getDefault().post(screenVisible ? View.GONE : View.VISIBLE, "event_order_list_title_show");
            ll_popwind_shade.setVisibility(screenVisible ? View.VISIBLE : View.GONE);
        }
        // The filter label and arrow are shown while the panel is being opened, and the type group
        // is shown again when it closes.
        updateSearchLayout(screenVisible);
        screenVisible = !screenVisible;
        screenTextColorChange();
        AppMethodBeat.o(1851685385);
    }

    public final void screenReset() {
        AppMethodBeat.i(1669881);
        selectDateStart.setTextColor(getResources().getColor(ColorResources.color_8990a3));
        selectDateEnd.setTextColor(getResources().getColor(ColorResources.color_8990a3));
        selectDateStart.setText(getResources().getString(StringResourceIds.order_str_starting_time));
        selectDateEnd.setText(getResources().getString(StringResourceIds.order_str_ring_time));
        // The same emptied lists are pushed into both label views, so the UI and the fields agree
        // that nothing is selected.
        selectedStatusIndexes.clear();
        selectedInvoiceIndexes.clear();
        labelsOrderStatus.setSelects(selectedStatusIndexes);
        labelsInvoiceService.setSelects(selectedInvoiceIndexes);
        selectedDay = null;
        screenFiltered = false;
        screenTextColorChange();
        AppMethodBeat.o(1669881);
    }

    public final void setTvSelectDay() {
        AppMethodBeat.i(4856175);
        // Requires selectedDay to be set; updateScreenTime always sets it before calling this.
        CalendarDay startDay = selectedDay.getFirstSelectDay();
        CalendarDay endDay = selectedDay.getLastSelectDay();
        if (startDay != null && endDay != null) {
            selectDateStart.setText(OrderParamUtil.formatChineseDate(getActivity(), startDay.toDate()));
            selectDateStart.setTextColor(getResources().getColor(ColorResources.color_454c66));
            selectDateEnd.setText(OrderParamUtil.formatChineseDate(getActivity(), endDay.toDate()));
            selectDateEnd.setTextColor(getResources().getColor(ColorResources.color_454c66));
            screenTextColorChange();
        } else {
            selectDateStart.setText("error");
        }
        AppMethodBeat.o(4856175);
    }

    public final void screenTextColorChange() {
        AppMethodBeat.i(4544364);
        // The indicator is highlighted when a status is chosen, when a date range is set, or when
        // an invoice label is chosen while orderStatusIndex is 0.
        boolean screenChange = labelsOrderStatus.getSelectLabels().size() > 0 || (labelsInvoiceService.getSelectLabels().size() > 0 && orderStatusIndex == 0) || selectedDay != null;

        mScreenAndCancel.setTextColor(getResources()
                .getColor(screenChange ? economicVersion ? ColorResources.color_economic_main : ColorResources.color_main : ColorResources.color_0f1229));
        tvScreenDistribution.setTextColor(getResources()
                .getColor(screenChange ? economicVersion ? ColorResources.color_economic_main : ColorResources.color_main : ColorResources.color_0f1229));
        // The arrow colour shows whether filters are active; its direction follows screenVisible,
        // pointing down when the panel is closed and up when it is open.
        ivScreen.setImageDrawable(getResources().getDrawable(screenChange ? (screenVisible ?
                DrawableIds.ic_order_screen_arrow_blue_down : DrawableIds.ic_order_screen_arrow_blue_up)
                : (screenVisible ? DrawableIds.ic_order_screen_arrow_black_down : DrawableIds.ic_order_screen_arrow_black_up)));
        ivScreenArrowDistribution.setImageDrawable(getResources().getDrawable(screenChange ? (screenVisible ?
                DrawableIds.ic_order_screen_arrow_blue_down : DrawableIds.ic_order_screen_arrow_blue_up)
                : (screenVisible ? DrawableIds.ic_order_screen_arrow_black_down : DrawableIds.ic_order_screen_arrow_black_up)));
        // Tints are cleared first and then reapplied only in the economic version with active
        // filters. The distribution arrow is tinted only while the panel is closed.
        ivScreenArrowDistribution.setImageTintList(null);
        ivScreen.setImageTintList(null);
        if (screenChange && economicVersion) {
            if (screenVisible) {
                ivScreenArrowDistribution.setImageTintList(AppCompatResources.getColorStateList(getContext(), ColorResources.color_economic_main));
            }
            ivScreen.setImageTintList(AppCompatResources.getColorStateList(getContext(), ColorResources.color_economic_main));
        }
        AppMethodBeat.o(4544364);
    }

    public final void setListEmpty() {
        AppMethodBeat.i(1365484659);
        // Handles an empty adapter only; any rows hide the empty view directly.
        if (orderListAdapter != null && orderListAdapter.getCount() == 0) {
            HllLog.iOnline(TAG, "setListEmpty()");
            listViewHistory.setLoadMoreEnable(false, false);
            // The default top padding is 102 dp, or 146 dp for roles "2" and "100". Search mode
            // always uses 146 dp.
            int paddingTop = DisplayUtil.dpToPx(getContext(), 102.0F);
            if ("2".equals(userRole) || "100".equals(userRole)) {
                paddingTop = DisplayUtil.dpToPx(getContext(), 146.0F);

            }
            if (searchMode) {
                tv_default.setText(StringResourceIds.order_str_302);
                imageIcDefault.setBackground(getActivity().getResources().getDrawable(DrawableIds.ic_blank_search));
                llOrderlistEmpty.setPadding(0, DisplayUtil.dpToPx(getContext(), 146.0F), 0, 0);
                listViewHistory.setEmptyView(llOrderlistEmpty);
            } else {
                // A confirmed filter with no matches shows the no-result text with the search
                // icon. The plain empty state instead shows the no-order text and becomes visible
                // directly rather than through setEmptyView.
                if (screenFiltered) {
                    tv_default.setText(StringResourceIds.order_str_screen_no_result);
                    imageIcDefault.setBackground(getActivity().getResources().getDrawable(DrawableIds.ic_blank_search));
                    llOrderlistEmpty.setPadding(0, paddingTop, 0, 0);
                    listViewHistory.setEmptyView(llOrderlistEmpty);
                } else {
                    tv_default.setText(StringResourceIds.order_str_no_order);
                    imageIcDefault.setBackground(getActivity().getResources().getDrawable(DrawableIds.ic_default_record));
                    llOrderlistEmpty.setPadding(0, paddingTop, 0, 0);
                    llOrderlistEmpty.setVisibility(View.VISIBLE);
                }
            }
        } else {
            llOrderlistEmpty.setVisibility(View.GONE);
        }
        AppMethodBeat.o(1365484659);
    }

    /**
     * Used here only to post the delayed loading-dialog runnable from reloadHistoryList.
     */
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {

            }
        }
    };

    @Override
    public void onDestroy() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroy");
        AppMethodBeat.i(1169408347);
        super.onDestroy();
        // Disposing the shared subscription makes the list handler's isDisposed check skip any
        // late result.
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        clearStatusCache();
        AppMethodBeat.o(1169408347);
    }

    public final void acceptOrder(OrderListUiBean data) {
        AppMethodBeat.i(1148317196);
        // Offline, it shows a toast and returns before the dialog or any request.
        if (!NetworkInfoManager.getInstance().isConnected()) {
            HllToast.showShortToast(getActivity().getString(StringResourceIds.network_error));
            AppMethodBeat.o(1148317196);
            return;
        }
        showLoadingDialog();
        Map<String, Object> request = new HashMap<>();
        request.put("order_uuid", data.getOrderId());
        // The request carries the order id and an interest_id of 0.
        request.put("interest_id", 0);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(request, OrderApi.class, OrderApi::orderConsignee)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Overwrites the shared field, so onDestroy disposes this request instead
                        // of a list request that started earlier.
                        requestDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        AppMethodBeat.i(4813739);
                        handleResult(result);
                        AppMethodBeat.o(4813739);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        AppMethodBeat.i(4803745);
                        // On error, a live subscription hides the dialog and refreshes the list so
                        // it shows the order's current state.
                        if (requestDisposable != null && !requestDisposable.isDisposed()) {
                            hideLoadingDialog();
                            refresh();
                        }
                        AppMethodBeat.o(4803745);
                    }

                    @Override
                    public void onComplete() {
                    }

                    private void handleResult(HttpResult<JsonObject> result) {
                        AppMethodBeat.i(1535116769);
                        hideLoadingDialog();
                        // ret 0 opens the order detail; any other code shows the server message
                        // and reloads the list.
                        if (result.getRet() == 0) {
                            navigateOrderDetail(data.getOrderId(), data.getOrderType(), 0);
                        } else {
                            HllToast.showAlertToast(result.getMsg());
                            refresh();
                        }
                        AppMethodBeat.o(1535116769);
                    }
                });
        AppMethodBeat.o(1148317196);
    }

    public final void loadStatusFilterCache() {
        AppMethodBeat.i(1687502921);
        // The KV JSON is parsed only while the cache is null, so later calls reuse the parsed map
        // until clearStatusCache runs.
        if (statusFilterCache == null) {
            String jsonData = (String) KVManager.getDefaultKV().get(KEY_ORDER_STATUS_FILTER, "");
            if (!EStringUtil.isEmpty(jsonData)) {
                Type type = new TypeToken<Map<String, List<OrderStatusFilter.StatusFilter>>>() {
                }.getType();
                statusFilterCache = new Gson().fromJson(jsonData, type);
                HllLog.iOnline(TAG, "getOrderStatusFilterByCache: 从 KV 解析并缓存筛选数据");
            }
        }
        // Keys are chosen by type: 6 uses ep_transport, 1 customized, 3 urgent_city_collapse, and
        // others receive or send by option type. A missing key leaves statusFilters null and the
        // labels empty.
        if (statusFilterCache != null) {
            if (orderType == null) {
                statusFilters = statusFilterCache.get("send");
            } else {
                int orderType = this.orderType.getType();
                if (orderType == 6) {
                    statusFilters = statusFilterCache.get("ep_transport");
                } else if (orderType == 1) {
                    statusFilters = statusFilterCache.get("customized");
                } else if (orderType == 3) {
                    statusFilters = statusFilterCache.get("urgent_city_collapse");
                } else if (orderOptionType != null) {
                    if (orderOptionType.getType() == 1) {
                        statusFilters = statusFilterCache.get("receive");
                    } else {
                        statusFilters = statusFilterCache.get("send");
                    }
                } else {
                    statusFilters = statusFilterCache.get("send");
                }
            }
        } else {
            // With nothing cached, statusFilters is dropped, so the labels are rebuilt empty.
            statusFilters = null;
        }
        initOrderStatusFilter();
        AppMethodBeat.o(1687502921);
    }

    public final void initOrderStatusFilter() {
        AppMethodBeat.i(4545060);
        // Labels are rebuilt in statusFilters order, which keeps label indexes aligned with the
        // filter values used in getOrderStatusFilter.
        statusLabels.clear();
        if (statusFilters != null) {
            for (OrderStatusFilter.StatusFilter filter : statusFilters) {
                statusLabels.add(filter.getStatus_filter_name());
            }
        }
        labelsOrderStatus.setLabels(statusLabels);
        AppMethodBeat.o(4545060);
    }

    public final void clearStatusCache() {
        statusFilterCache = null;
    }

    public final void refreshScreenState() {
    }

    /**
     * Each lifecycle override calls super and reports its callback name to ArgusHookContractOwner.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = super.onCreateView(inflater, group, bundle);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreateView");
        return view;
    }

    @Override
    public void onDestroyView() {
        // The layout listener is detached before the view is destroyed, so keyboard events stop
        // with the view.
        removeKeyboardListener();
        super.onDestroyView();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroyView");
    }

    private void removeKeyboardListener() {
        // The references are cleared even when nothing was registered, so a later registration
        // starts clean.
        if (keyboardRootView != null && keyboardLayoutListener != null) {
            keyboardRootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
        keyboardRootView = null;
        keyboardLayoutListener = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onHiddenChanged");
    }

    @Override
    public void onPause() {
        super.onPause();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onResume");
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onSaveInstanceState");
    }

    @Override
    public void onStart() {
        super.onStart();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStop");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewCreated");
    }

    @Override
    public void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewStateRestored");
    }

}
