/*
 * Shows a paged list of company orders from OrderApiService.vanAdminOrderList, with a search box
 * that filters by either person name or department. initData wires the listeners and calls
 * lazyLoad, and every fetch then goes through loadPage. loadPage builds its request from
 * searchName, searchDepartName and the page number, then either replaces orderList or appends to
 * it and hands the rows to the adapter through showOrderList. Pull-to-refresh, search submission,
 * cancel and the delayed update event reset pageNo to 1, while an idle scroll to the bottom asks
 * for the next page. The shared flags requesting, canLoadMore, refreshing and firstLoad tie these
 * paths together, and tapping a row opens the order detail screen through ARouter.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import com.wellaria.zenverex.common.base.BaseLazyFragment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import toastlib.ToastHelper;
import app.corporate.res.DrawableResources;
import app.corporate.res.LayoutIds;
import com.client.base.res.ids.StringResources;
import app.corporate.res.ViewIds;
import com.wellaria.zenverex.eclient.module_order.adapter.HistoryCompanyListAdapter;
import com.wellaria.zenverex.eclient.module_order.mvp.model.api.OrderApiService;

import android.content.Context;
import android.content.Intent;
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
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.core.RouteService;
import com.wellaria.zenverex.common.customview.LoadingListView;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.CompanyOrderModel;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 企业历史列表fragment
 */
public class HistoryCompanyListFragment extends BaseLazyFragment implements AdapterView.OnItemClickListener, View.OnFocusChangeListener, View.OnClickListener, TextView.OnEditorActionListener {
    /**
     * Rows currently on screen. Next-page loads append to this list; first-page loads clear it and
     * may replace the field with the newly parsed list before it goes to the adapter.
     */
    public List<CompanyOrderModel> orderList = new ArrayList<>();
    /**
     * Created in initList from orderList and an OrderApiService instance. setListEmpty and
     * onItemClick read its count.
     */
    public HistoryCompanyListAdapter adapter;
    /**
     * ButterKnife fills these view fields from the inflated layout. initList and every later
     * method dereference them without null checks.
     */
    @BindView(7874)
    public LoadingListView listViewHistory;
    @BindView(8780)
    public View networkView;
    @BindView(9015)
    public LinearLayout llOrderlistEmpty;
    @BindView(9391)
    public EditText mSearch;
    @BindView(9051)
    public LinearLayout ll_search_select;
    @BindView(10373)
    public TextView mCancelSearch;
    @BindView(10741)
    public TextView mSelectResult;//搜索条件切换结果。
    @BindView(9053)
    public LinearLayout ll_search_view;
    @BindView(8377)
    public ImageView iamge_express_more;//向上向下的箭头图标。
    @BindView(9024)
    public LinearLayout ll_popwind_shade;
    @BindView(7836)
    public ImageView mClearSearchIcon;
    @BindView(8434)
    public ImageView image_ic_default;
    @BindView(10424)
    public TextView tv_default;
    /**
     * Set to true after a successful response is shown. lazyLoad skips a fetch only while this is
     * true and orderList also has rows.
     */
    public boolean dataLoaded;//是否已经加载获取过数据。
    /**
     * Set by initData just before it calls lazyLoad. Any lazyLoad call that arrives before that
     * returns without fetching.
     */
    public boolean initialized;//是否已初始化过。
    /**
     * Holds the subscription of the most recent loadPage call, because onSubscribe overwrites it
     * each time. The callbacks touch the UI only while it is not disposed, and onDestroy disposes
     * it.
     */
    public Disposable requestDisposable;
    /**
     * 1-based number of the page last asked for. The bottom-scroll path increments it before
     * loading, and loadPage or onError decrement it again when a next-page load has no network or
     * fails.
     */
    public int pageNo = 1;
    /**
     * A page with at least this many rows enables load-more. A page with fewer rows ends paging.
     */
    public int pageSize = 20;
    /**
     * When true, the next loadPage schedules the delayed loading dialog and then clears this flag.
     * getFirstPageList sets it again; the other reload paths do not.
     */
    public boolean firstLoad = true;
    /**
     * Set when loadPage sends a request, and cleared when a result or an error arrives. The scroll
     * listener and the delayed dialog both read it.
     */
    public boolean requesting = false;//防止在请求中再次重复请求。
    /**
     * Cleared when a page returns fewer than pageSize rows. Each first-page path sets it back to
     * true.
     */
    public boolean canLoadMore = true;
    /**
     * While true, a finished request calls setCompeteRefresh so the list can end its refresh
     * state.
     */
    public boolean refreshing = false;
    /**
     * Time of the last accepted row tap, in milliseconds. onItemClick uses it to drop taps that
     * come too quickly.
     */
    public long lastClickTime = 0;
    /**
     * Used only through postDelayed, for the loading dialog and the deferred refresh.
     * handleMessage has no cases, so any message sent to it is ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                default:
                    break;
            }
        }
    };
    public PopupWindow popupWindow; //选择搜索条件/姓名/部门。 Name和部门。
    /**
     * Chooses which of searchName and searchDepartName the text watcher writes, and whether the
     * popup checks the name row or the department row.
     */
    public boolean departmentSearch;//是否按部门搜索。
    public String searchName;//搜索条件姓名。
    public String searchDepartName;//搜索条件部门。
    public Disposable updateDisposable;

    /**
     * Keeps the active search field in step with the box while the user types. No request is sent
     * here; a search starts only from the keyboard action or a popup choice.
     */
    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            AppMethodBeat.i(642919434);
            if (s.length() > 0) {
                //有输入
                mClearSearchIcon.setVisibility(View.VISIBLE);
                // The full box text is trimmed, so typing "  ab " stores "ab". That trimmed text,
                // not the CharSequence s, is what is saved.
                String keyword = mSearch.getText().toString().trim();
                if (departmentSearch) {
                    searchDepartName = keyword;
                } else {
                    searchName = keyword;
                }
            } else {
                //如果输入框中没有关键词，则不显示
                mClearSearchIcon.setVisibility(View.GONE);
                // An empty box clears both fields, so buildRequestParams then sends neither a name
                // nor a department filter.
                searchDepartName = "";
                searchName = "";
            }
            AppMethodBeat.o(642919434);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public HistoryCompanyListFragment() {
        AppMethodBeat.i(382191249);
        AppMethodBeat.o(382191249);
    }

    /**
     * Restarts paging from page 1 and resets firstLoad, so the delayed loading dialog can appear
     * again. It is used after a search, after cancel and after a popup choice.
     */
    public final void getFirstPageList() {
        AppMethodBeat.i(552858288);
        pageNo = 1;
        refreshing = true;
        canLoadMore = true;
        firstLoad = true;
        loadPage(pageNo, false);
        listViewHistory.setLoadMoreEnable(false, false);//初始化不需要上拉加载。
        AppMethodBeat.o(552858288);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(511058737);
        // initialized has to be true before lazyLoad runs, or lazyLoad's guard returns without
        // loading anything.
        initialized = true;
        initList();
        lazyLoad();
        AppMethodBeat.o(511058737);
    }


    public final void initList() {
        AppMethodBeat.i(4504019);
        // Passing this routes the keyboard action to onEditorAction and these three clicks to
        // onClick, which tells them apart by view id.
        mSearch.setOnEditorActionListener(this);
        mCancelSearch.setOnClickListener(this);
        ll_search_select.setOnClickListener(this);
        mClearSearchIcon.setOnClickListener(this);
        // This listener only reports the tap to the hook and the tracker. Focus changes are
        // handled by onFocusChange.
        mSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                AppMethodBeat.i(1917129970);
                ArgusHookContractOwner.hookViewOnClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(1917129970);
            }
        });
        mSearch.addTextChangedListener(searchWatcher);//添加输入监听  输入栏有输入，显示删除icon。
        mSearch.setOnFocusChangeListener(this);//添加焦点监听。
        // The adapter gets the same list object as orderList. Later updates still pass their rows
        // explicitly through adapter.setData.
        adapter = new HistoryCompanyListAdapter(getActivity(), orderList,
                ZenverexUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(OrderApiService.class));
        listViewHistory.setAdapter(adapter);
        listViewHistory.setOnItemClickListener(this);
        // Pull-to-refresh does the same reset as getFirstPageList but leaves firstLoad alone. A
        // second or later pull therefore schedules no delayed loading dialog.
        listViewHistory.setOnRefresh(new LoadingListView.Refresh() {
            @Override
            public void onRefresh() {
                AppMethodBeat.i(4848412);
                pageNo = 1;
                refreshing = true;
                canLoadMore = true;
                loadPage(pageNo, false);
                listViewHistory.setLoadMoreEnable(false, false);
                AppMethodBeat.o(4848412);
            }
        });

        listViewHistory.setScrollLinster(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                AppMethodBeat.i(4854792);
                // Paging is checked only once scrolling stops. For example, with 20 rows the last
                // visible position must be 19 before a load is considered.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (view.getCount() > 0) {
                        if (view.getLastVisiblePosition() == view.getCount() - 1) {
                            if (adapter != null && canLoadMore && !requesting) {//滑动到底部
                                // pageNo is incremented before the call, so page 1 becomes a
                                // request for page 2. The failure paths in loadPage undo the
                                // increment.
                                loadPage(++pageNo, true);
                            }

                            // With no more pages and the list scrolled past its first rows,
                            // load-more is switched to its (true, false) state rather than sending
                            // a request.
                            if (adapter != null && view.getFirstVisiblePosition() > 1 && !canLoadMore && !requesting) {
                                listViewHistory.setLoadMoreEnable(true, false);
                            }
                        }
                    }
                }
                AppMethodBeat.o(4854792);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
            }
        });
        AppMethodBeat.o(4504019);
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(4468151);
        // The layout is inflated with a null parent, so its root layout_* attributes are not
        // applied from a container.
        View view = inflater.inflate(LayoutIds.fragment_company_history_list, null);
        AppMethodBeat.o(4468151);
        return view;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void lazyLoad() {
        // Runs from initData and possibly from the lazy-fragment base. It loads the current pageNo
        // rather than forcing page 1.
        AppMethodBeat.i(4504002);
        if (!initialized) {
            AppMethodBeat.o(4504002);
            return;
        }

        //列表懒加载。
        if (dataLoaded && orderList != null && orderList.size() > 0) {
            AppMethodBeat.o(4504002);
            return;
        }

        loadPage(pageNo, false);
        AppMethodBeat.o(4504002);
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    //取消搜索。
    public final void onCancelButton() {
        // Returns the search to its default state: the box is empty, both filters are blank and
        // name mode is active. It hides the cancel button, the shade, the keyboard and any open
        // popup, then asks for the title bar back.
        AppMethodBeat.i(4569612);
        mSearch.setText("");
        searchName = "";
        searchDepartName = "";
        departmentSearch = false;
        mSelectResult.setText(StringResources.order_str_person_name);
        mCancelSearch.setVisibility(View.GONE);
        ll_popwind_shade.setVisibility(View.GONE);
        //清除焦点。
        mSearch.clearFocus();
        // The keyboard is hidden through the window token of the activity's decor view, so it
        // works whichever view holds focus.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        //隐藏软键盘
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        //清除了，关闭popuwindws.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            ll_popwind_shade.setVisibility(View.GONE);
        }
        // The same value onFocusChange posts when focus leaves the box. The focus-gain branch
        // posts 8 on this tag instead.
        EventBus.getDefault().post(0, "event_order_list_title_show"); // 显示标题栏。
        AppMethodBeat.o(4569612);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        AppMethodBeat.i(95486148);
        ArgusHookContractOwner.hookViewOnClick(v);
        // Tapping the selector toggles the popup. If it is open, it is closed and the arrow points
        // down again; otherwise a new popup is built.
        if (v.getId() == ViewIds.ll_search_select) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                ll_popwind_shade.setVisibility(View.GONE);
                iamge_express_more.setBackground(getActivity().getResources().getDrawable(DrawableResources.ic_express_more_down));
            } else {
                showSearchSelectPopup();
            }
        } else if (v.getId() == ViewIds.clearSearchKey) {
            //点击清除搜索内容，清除搜索内容框内信息。
            mSearch.setText("");
        } else if (v.getId() == ViewIds.tv_cancel_search) {
            //点击取消搜索。
            onCancelButton();
            getFirstPageList();//取消搜索，重置列表。
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(95486148);
    }

    @Override
    public void onDestroy() {
        // Unlike the other lifecycle overrides, the hook is reported before super here. Both
        // subscriptions are then disposed, so their callbacks stop updating views.
        AppMethodBeat.i(4585610);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroy");
        super.onDestroy();
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        if (updateDisposable != null) {
            updateDisposable.dispose();
        }
        AppMethodBeat.o(4585610);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        AppMethodBeat.i(4329561);
        // Only the search action is consumed, by returning true. Any other action returns false so
        // the default editor handling still applies.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //隐藏软键盘
            hideKeyboard();
            ll_popwind_shade.setVisibility(View.GONE);
            //隐藏popuwind
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                ll_popwind_shade.setVisibility(View.GONE);
            }
            //重置列表。
            getFirstPageList();
            AppMethodBeat.o(4329561);
            return true;
        }
        AppMethodBeat.o(4329561);
        return false;
    }


    //收到事件时关闭搜索条件弹窗。
    @Subscriber(tag = "event_select_order_list")
    public void onEventDismissPopwind(String refreshStatus) {
        AppMethodBeat.i(1623656045);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            ll_popwind_shade.setVisibility(View.GONE);
            iamge_express_more.setBackground(getActivity().getResources().getDrawable(DrawableResources.ic_express_more_down));

        }
        AppMethodBeat.o(1623656045);
    }

    //搜索中则取消搜索，否则关闭页面。
    @Subscriber(tag = "event_order_list_title_show_or_finish")
    public void onEvnetKeyDown(String cmd) {
        // The cancel button's visibility serves as the search-mode flag. If it is VISIBLE the
        // search is cancelled and reloaded, if GONE the activity finishes, and any other
        // visibility does nothing.
        AppMethodBeat.i(1651156);
        if (mCancelSearch.getVisibility() == View.VISIBLE) {
            onCancelButton();
            //关闭搜索重置列表数据。
            getFirstPageList();
        } else if (mCancelSearch.getVisibility() == View.GONE) {
            getActivity().finish();
        }
        AppMethodBeat.o(1651156);
    }

    //搜索框焦点变化。
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        AppMethodBeat.i(2030196700);
        // Gaining focus enters search mode: the title hides, and the cancel button and the shade
        // appear. Losing focus hides only the cancel button and leaves the shade as it is.
        if (hasFocus) {
            EventBus.getDefault().post(8, "event_order_list_title_show");//隐藏标题
            mCancelSearch.setVisibility(View.VISIBLE);
            ll_popwind_shade.setVisibility(View.VISIBLE);
            SensorsDataAPI.sharedInstance().trackViewAppClick(mSearch);
        } else {
            EventBus.getDefault().post(0, "event_order_list_title_show");//显示标题
            mCancelSearch.setVisibility(View.GONE);
        }
        AppMethodBeat.o(2030196700);
    }

    //点击列表项跳转到订单详情页面。
    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppMethodBeat.i(1953026348);
        SensorsDataAPI.sharedInstance().setViewID(view, "order_cards");
        // Positions count the header row, so with 20 rows positions 0 and 21 are ignored and 1 to
        // 20 are orders.
        if (position == 0 || position == (adapter.getCount() + 1)) { //排除页头页尾
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            AppMethodBeat.o(1953026348);
            return;
        }
        // 判断网络是否连接
        if (!NetworkInfoManager.getInstance().isConnected(getActivity()))
        {
            ToastHelper.showWarn(this.getActivity(), getActivity().getString(StringResources.network_error));
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            AppMethodBeat.o(1953026348);
            return;
        }

        // A tap 400 ms after the last accepted one is dropped. One at 1000 ms or later passes, and
        // so does a negative gap, for example after the clock moves back.
        if ((System.currentTimeMillis() - lastClickTime) < 1000
                && (System.currentTimeMillis() - lastClickTime) > 0) //防止重复点击
        {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            AppMethodBeat.o(1953026348);
            return;
        }

        lastClickTime = System.currentTimeMillis();
        // The order is read from the tag stored on the row's orderTimeV view, not from orderList
        // by position.
        CompanyOrderModel orderModel = (CompanyOrderModel) view.findViewById(ViewIds.orderTimeV).getTag();
        // Integer.parseInt expects a decimal status string. Any other value throws
        // NumberFormatException.
        int status = Integer.parseInt(orderModel.getOrigin_order_status());
        Bundle bundle = new Bundle();
        bundle.putInt("intent_order_status", status);
        bundle.putString("intent_order_uuid", orderModel.getOrder_uuid());
        // FLAG_ACTIVITY_SINGLE_TOP reuses a detail screen that is already on top instead of
        // stacking a second one.
        ARouter.getInstance().build("/order/OrderDetailActivity")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle)
                .navigation();
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        AppMethodBeat.o(1953026348);
    }


    /**
     * Runs 1000 ms after an update event, so it first checks the activity is still there. It
     * passes 0 as the page number and resets the pageNo field to 1.
     */
    public final void refresh() {
        AppMethodBeat.i(688709856);
        if (getActivity() == null || getActivity().isFinishing()) {
            AppMethodBeat.o(688709856);
            return;
        }

        // Unlike getFirstPageList, this leaves firstLoad alone, so the update-driven reload
        // schedules no delayed loading dialog.
        pageNo = 1;
        refreshing = true;
        canLoadMore = true;
        loadPage(0, false);
        listViewHistory.setLoadMoreEnable(false, false);
        AppMethodBeat.o(688709856);
    }

    public final void setListEmpty() {
        AppMethodBeat.i(1429127355);
        // Uses the adapter's count, so it reflects the rows just passed to showOrderList.
        if (adapter != null && adapter.getCount() == 0) {
            //搜索时无数据显示界面。
            if (mCancelSearch.getVisibility() == View.VISIBLE) {
                tv_default.setText(StringResources.order_str_302);
                image_ic_default.setBackground(getActivity().getResources().getDrawable(DrawableResources.ic_blank_search));
                listViewHistory.setEmptyView(llOrderlistEmpty);
            } else {
                tv_default.setText(StringResources.order_str_no_order);
                image_ic_default.setBackground(getActivity().getResources().getDrawable(DrawableResources.ic_default_record));
                // Outside search, an empty result hides the search bar. showOrderList makes it
                // visible again on the next load.
                ll_search_view.setVisibility(View.GONE); // 隐藏搜索框。
                llOrderlistEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            llOrderlistEmpty.setVisibility(View.GONE);
        }
        AppMethodBeat.o(1429127355);
    }

    public final void hideKeyboard() {
        AppMethodBeat.i(4847597);
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        AppMethodBeat.o(4847597);
    }

    //收到更新事件后刷新列表。
    @Subscriber(tag = "action_updata_list")
    public void updateList(String cmd) {
        AppMethodBeat.i(4771727);
        //延迟刷新。
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(1969480829);
                refresh();
                AppMethodBeat.o(1969480829);
            }
        }, 1000);
        AppMethodBeat.o(4771727);
    }

    public final void showSearchSelectPopup() {
        AppMethodBeat.i(4497082);
        // A new PopupWindow is built on every call and replaces the field, so the listeners below
        // always point at the window now showing.
        iamge_express_more.setBackground(getActivity().getResources().getDrawable(DrawableResources.ic_express_more_up));
        //加载布局
        View popupView = LayoutInflater.from(getActivity()).inflate(
                LayoutIds.pop_company_list_search_select, null);
        //界面控件初始化
        RelativeLayout layout = popupView
                .findViewById(ViewIds.rl_search_select_name);
        //部门
        RelativeLayout layout_department = popupView
                .findViewById(ViewIds.rl_search_select_department);
        final ImageView nameCheckIcon = popupView.findViewById(ViewIds.name_check_icon);
        final ImageView departmentCheckIcon = popupView.findViewById(ViewIds.department_check_icon);

        //默认name status
        if (departmentSearch) {
            nameCheckIcon.setVisibility(View.GONE);
            departmentCheckIcon.setVisibility(View.VISIBLE);
        } else {
            nameCheckIcon.setVisibility(View.VISIBLE);
            departmentCheckIcon.setVisibility(View.GONE);
        }

        // 初始化选择内容
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                AppMethodBeat.i(1367610742);
                ArgusHookContractOwner.hookViewOnClick(v);
                nameCheckIcon.setVisibility(View.GONE);
                departmentCheckIcon.setVisibility(View.VISIBLE);
                //dismiss popupwindow
                popupWindow.dismiss();
                //显示搜索项名字
                mSelectResult.setText(getString(StringResources.order_str_person_name));
                departmentSearch = false;
                // Switching mode copies the current trimmed text into the chosen field and blanks
                // the other, so only one filter goes into the request.
                searchName = mSearch.getText().toString().trim();
                searchDepartName = "";
                hideKeyboard();

                ll_popwind_shade.setVisibility(View.GONE);
                //search
                if (!EStringUtil.isEmpty(mSearch.getText().toString().trim())) {
                    getFirstPageList();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(1367610742);
            }
        });
        layout_department.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                AppMethodBeat.i(4778271);
                ArgusHookContractOwner.hookViewOnClick(v);
                nameCheckIcon.setVisibility(View.GONE);
                departmentCheckIcon.setVisibility(View.VISIBLE);
                //dismiss popupwindow
                popupWindow.dismiss();
                //显示搜索项名字
                mSelectResult.setText(getString(StringResources.order_str_department));
                departmentSearch = true;
                searchDepartName = mSearch.getText().toString().trim();
                searchName = "";
                hideKeyboard();

                ll_popwind_shade.setVisibility(View.GONE);
                //search
                if (!EStringUtil.isEmpty(mSearch.getText().toString().trim())) {
                    getFirstPageList();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4778271);
            }
        });
        // 创建PopupWindow对象
        popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);

        // 在搜索栏之下显示
        popupWindow.showAsDropDown(ll_search_view);

        //设置显示蒙版
        ll_popwind_shade.setVisibility(View.VISIBLE);
        // The shade covers the content under the popup, and tapping it closes the popup and resets
        // the arrow.
        ll_popwind_shade.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                AppMethodBeat.i(1642370356);
                ArgusHookContractOwner.hookViewOnClick(v);
                popupWindow.dismiss();
                ll_popwind_shade.setVisibility(View.GONE);
                iamge_express_more.setBackground(getActivity().getResources().getDrawable(DrawableResources.ic_express_more_down));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(1642370356);
            }
        });
        // Any dismissal, including the calls elsewhere in this class, turns the arrow icon back to
        // the down state.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AppMethodBeat.i(4848431);
                iamge_express_more.setBackground(getActivity().getResources().getDrawable(DrawableResources.ic_express_more_down));
                AppMethodBeat.o(4848431);
            }
        });
        AppMethodBeat.o(4497082);
    }

    //列表展示数据。
    public void showOrderList(List<CompanyOrderModel> taskList) {
        AppMethodBeat.i(4811398);
        // Makes both the list and the search bar visible before setting the data, so setListEmpty
        // can then hide the search bar again when there are no rows.
        listViewHistory.setVisibility(View.VISIBLE);
        ll_search_view.setVisibility(View.VISIBLE);
        adapter.setData(taskList);
        setListEmpty();
        AppMethodBeat.o(4811398);
    }


    /**
     * Sends one page request with the current filters. On success it replaces or appends rows
     * depending on isLoadMore. The pageNo parameter shadows the field, so this.pageNo is named
     * explicitly where the field is meant.
     */
    public void loadPage(int pageNo, final boolean isLoadMore) {
        AppMethodBeat.i(4470330);
        // 判断网络是否连接
        if (!NetworkInfoManager.getInstance().isConnected(getActivity())) {
            // With no connection no request is sent. The network view replaces the list and the
            // search bar, and a next-page attempt gives back its page number.
            networkView.setVisibility(View.VISIBLE);
            listViewHistory.setVisibility(View.GONE);
            ll_search_view.setVisibility(View.GONE);
            if (isLoadMore) {
                this.pageNo--;
            }
            AppMethodBeat.o(4470330);
            return;
        }
        if (firstLoad) {
            // The dialog shows only if the request is still running after 1000 ms, so fast
            // responses never show it.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(544257061);
                    if (requesting && getActivity() != null && !getActivity().isFinishing()) {
                        showLoadingDialog();
                    }
                    AppMethodBeat.o(544257061);
                }
            }, 1000);
            firstLoad = false;
        }
        requesting = true;
        // The filters are read when the request is sent. Text typed later does not affect a
        // request already in flight.
        Map<String, Object> requestParam = buildRequestParams(searchName, searchDepartName, pageNo);
        ZenverexUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(OrderApiService.class)
                .vanAdminOrderList(requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {

                    @Override
                    public void onError(Throwable e) {
                        AppMethodBeat.i(4435899);
                        // Work is done only while the current subscription is live. After
                        // onDestroy disposes it, a late error leaves the views untouched.
                        if (requestDisposable != null && !requestDisposable.isDisposed()) {
                            hideLoadingDialog();
                            requesting = false;
                            if (isLoadMore) {
                                HistoryCompanyListFragment.this.pageNo--;
                            }
                            if (refreshing) {
                                listViewHistory.setCompeteRefresh();
                            }

                            listViewHistory.setVisibility(View.GONE);
                            networkView.setVisibility(View.VISIBLE);
                        }
                        AppMethodBeat.o(4435899);
                    }

                    public void handleResult(HttpResult<JsonObject> result) {
                        AppMethodBeat.i(641835260);
                        if (requestDisposable != null
                                && !requestDisposable.isDisposed()) {
                            hideLoadingDialog();
                            requesting = false;
                            if (refreshing) {
                                listViewHistory.setCompeteRefresh();
                            }

                            networkView.setVisibility(View.GONE);
                            // A non-zero ret shows no rows. When ret is 10003, the stored TOKEN
                            // and role values are blanked, the route service is given -1, the home
                            // screen opens on a cleared task, and this activity finishes.
                            if (result.getRet() != 0) {
                                if (result.getRet() == 10003) {
                                    KVManager.getDefaultKV().put("TOKEN", "");
                                    KVManager.getDefaultKV().put("role", "");
                                    ((RouteService) ARouter.getInstance().build("/im/chatrouteservice").navigation())
                                            .set(new Integer[]{
                                                    -1
                                            });
                                    ARouter.getInstance().build("/main/HomeActivity")
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            .navigation(getContext());
                                    getActivity().finish();
                                    AppMethodBeat.o(641835260);
                                    return;
                                } else {
                                    // Any other non-zero ret shows the server message, or the
                                    // network error text when the message is empty.
                                    ToastHelper.showToast(getActivity(), !TextUtils.isEmpty(result.getMsg())
                                            ? result.getMsg()
                                            : getActivity().getString(StringResources.network_error));
                                }
                            }

                            if (result.getRet() == 0) {

                                JsonObject json = result.getData();
                                // Rows come from the list array inside data. A missing array
                                // leaves list null, which takes the no-more-pages branch below.
                                List<CompanyOrderModel> list = EGsonUtil.getGson().fromJson(
                                        result.getData().getAsJsonArray("list"),
                                        new TypeToken<List<CompanyOrderModel>>() {
                                        }.getType());
                                // With pageSize 20, a page of 20 rows enables load-more, while a
                                // page of 13 clears canLoadMore and disables it.
                                if (list != null && list.size() >= pageSize) {
                                    //获取的数据不少于pageSize时，可以上拉加载。（Pagesize 单次请求数量大小。）
                                    listViewHistory.setLoadMoreEnable(true, true);
                                } else {
                                    //返回数据少于pageSize时，上拉不需要加载，默认已全部加载
                                    canLoadMore = false;
                                    listViewHistory.setLoadMoreEnable(false, false);
                                }

                                // A next page is appended to the rows already shown. Any other
                                // load drops the old rows so only the returned page is shown.
                                if (isLoadMore) {
                                    if (list != null) {
                                        orderList.addAll(list);
                                    }
                                } else {
                                    orderList.clear();
                                    if (list != null) {
                                        orderList = list;
                                    }
                                }
                                showOrderList(orderList);
                                // Set only on success, so lazyLoad keeps retrying until one load
                                // has worked.
                                dataLoaded = true;
                            }
                        }
                        AppMethodBeat.o(641835260);
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        AppMethodBeat.i(1942610090);
                        handleResult(result);
                        AppMethodBeat.o(1942610090);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        AppMethodBeat.i(4797583);
                        requestDisposable = d;
                        AppMethodBeat.o(4797583);
                    }
                });
        AppMethodBeat.o(4470330);
    }


    /**
     * Empty filters are left out of the map. For example, name "abc", an empty depart and page 2
     * give {name=abc, page_no=2, page_size=20}.
     */
    public Map<String, Object> buildRequestParams(String name, String depart, int pageNo) {
        AppMethodBeat.i(4793845);
        Map<String, Object> params = new HashMap<>();
        if (!EStringUtil.isEmpty(name)) {
            params.put("name", name);
        }
        if (!EStringUtil.isEmpty(depart)) {
            params.put("depart_name", depart);
        }
        params.put("page_no", pageNo);
        // The page size sent is the literal 20, which matches the pageSize field's default used
        // for the load-more test.
        params.put("page_size", 20);
        AppMethodBeat.o(4793845);
        return params;
    }

    @Override
    public void onCreate(Bundle bundle) {
        AppMethodBeat.i(4460894);
        super.onCreate(bundle);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreate");
        AppMethodBeat.o(4460894);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        AppMethodBeat.i(4573523);
        View view = super.onCreateView(inflater, container, bundle);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreateView");
        AppMethodBeat.o(4573523);
        return view;
    }

    @Override
    public void onDestroyView() {
        AppMethodBeat.i(953390949);
        super.onDestroyView();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroyView");
        AppMethodBeat.o(953390949);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        AppMethodBeat.i(1511958253);
        super.onHiddenChanged(hidden);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onHiddenChanged");
        AppMethodBeat.o(1511958253);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(54267801);
        super.onPause();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onPause");
        AppMethodBeat.o(54267801);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(853814552);
        super.onResume();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onResume");
        AppMethodBeat.o(853814552);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        AppMethodBeat.i(1389500463);
        super.onSaveInstanceState(bundle);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onSaveInstanceState");
        AppMethodBeat.o(1389500463);
    }

    @Override
    public void onStart() {
        AppMethodBeat.i(4578343);
        super.onStart();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStart");
        AppMethodBeat.o(4578343);
    }

    @Override
    public void onStop() {
        AppMethodBeat.i(1507553553);
        super.onStop();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStop");
        AppMethodBeat.o(1507553553);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        AppMethodBeat.i(4801814);
        super.onViewCreated(view, bundle);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewCreated");
        AppMethodBeat.o(4801814);
    }

    @Override
    public void onViewStateRestored(Bundle bundle) {
        AppMethodBeat.i(846750280);
        super.onViewStateRestored(bundle);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewStateRestored");
        AppMethodBeat.o(846750280);
    }
}
