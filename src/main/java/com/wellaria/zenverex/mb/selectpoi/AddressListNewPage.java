/*
 * Runs the address-book screen for a host activity that forwards its lifecycle, touch, result and
 * permission calls into this object. The screen has two tabs, my addresses and shared addresses,
 * and both are served by one RecyclerView adapter. A search toolbar can be attached to the host
 * toolbar, and a manage mode adds select-all, share, delete and cancel-share actions. Every list
 * load goes through AddressListPresenter.search with a keyword, the shared pageNum cursor and a
 * view type (1 mine, 2 shared, 3 shared in manage mode), and the results come back through the
 * AddressListCallback methods. Those callbacks drop any result whose view type or keyword no
 * longer matches the current tab and text. The host must call init with a non-null delegate before
 * onCreate, and onCreate must run initList before initTabs so the presenter exists when the first
 * tab is selected.
 */
package com.wellaria.zenverex.mb.selectpoi;

import router.RouteNavigator;

import app.bundle.Bundle2;

import app.eventbus.EventBusHolder;

import map.sdk.MapLogger;
import map.sdk.AnalyticsManager;

import apiconfig.ApiConfig;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.wellaria.zenverex.eapp.address.ColoredDividerDecoration;
import com.wellaria.zenverex.eapp.address.ShowMoreLayout;
import com.wellaria.zenverex.eapp.address.PickLocTracker;
import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.util.KeyboardUtil;
import com.wellaria.zenverex.map.common.util.MapLog;
import com.wellaria.zenverex.map.common.util.NetworkUtil;
import com.wellaria.zenverex.map.common.util.PrefsHelper;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.EmptyUtils;
import com.wellaria.zenverex.map.common.util.ThreadUtils2;
import com.wellaria.zenverex.map.common.util.OrderStringRes;
import com.wellaria.zenverex.mapbusiness.widget.refreshlayout.HllMapSmartRefreshLayout;
import com.wellaria.zenverex.mb.api.address.IUserAddressList;
import com.wellaria.zenverex.mb.commom.widget.TwoButtonDialogNew;
import com.wellaria.zenverex.mb.eapp.R;
import com.wellaria.zenverex.mb.euselectpoi.bean.MapSelectPoiPage;
import com.wellaria.zenverex.mb.euselectpoi.widget.EAddHistoryAddressDialog;
import com.wellaria.zenverex.mb.selectpoi.adapter.CommonAddrListNewAdapter;
import com.wellaria.zenverex.mb.selectpoi.adapter.CommonFromPage;
import com.wellaria.zenverex.mb.selectpoi.core.AddressListPresenter;
import com.wellaria.zenverex.mb.selectpoi.model.EuEocModel;
import com.wellaria.zenverex.mb.selectpoi.view.AddressListSearchView;
import com.wellaria.zenverex.mb.selectpoi.view.HLLMapTabLayout;
import com.wellaria.zenverex.mb.uselectpoi.PoiMarkerUtils;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.mb.widget.BoldTextView;
import com.wellaria.zenverex.mb.widget.CustomToast;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * 显示常用地址列表, 可以添加/编辑常用地址
 */
public class AddressListNewPage implements IUserAddressList,
        View.OnClickListener, CommonAddrListNewAdapter.OnEditClickListener,
        AddressListPresenter.AddressListCallback {

    /**
     * The host must inflate this layout before onCreate, because onCreate finds every view through
     * activity.findViewById and would get nulls otherwise.
     */
    public static int getLayoutId() {
        return R.layout.mb_select_poi_address_list_new;
    }

    private Activity activity;
    /**
     * This holds the application context, not the activity. It is used for resources, toasts, tab
     * labels and the list's layout manager; dialogs and navigation use the activity instead.
     */
    private Context context;
    private HLLMapTabLayout tabLayout;
    private View myAddrEmptyView;
    private View shareAddrEmptyView;
    private View searchEmptyView;
    private View searchToolbarView;

    private RecyclerView recyclerView;
    private CommonAddrListNewAdapter adapter; // 持有两个 tab 的公共 adapter
    private AddressListSearchView searchView;
    private HllMapSmartRefreshLayout refreshLayout;

    private IUserAddressListDelegate delegate;
    private CheckBox checkMy, checkShare;
    private View manageShareView, deleteShareView;
    private View shareMyView, deleteMyView, manageMyView;
    private View myManageModeLayout, myManageLayout;
    private View shareManageModeLayout, shareManageLayout;
    private View myManageInclude, shareManageInclude;
    private View searchEntryView, cancelSearchView;
    private EditText searchEditText;

    /**
     * When either fromSelectPage or fromHomePage is true, tapping an address hands it back through
     * the event bus and finishes the activity. When both are false, the tap opens the editor
     * instead.
     */
    private boolean fromSelectPage;
    private boolean fromHomePage;
    /**
     * Picks the route for adding and editing: AddAddressBookSdkActivity when true,
     * AddressSdkEditActivity when false.
     */
    private boolean selectAddressV3 = false;
    private int businessType;
    private String selectCity;
    /**
     * Mapped to the analytics "process" value: 0 is loading, 1 is unloading, anything else is
     * other (see getProcessName for negatives).
     */
    private int fromIndex;
    /**
     * Copied from the presenter's flag in onGetCommonAddressCallBack and showTokenInvalidate.
     * refreshEmptyView reads it to choose between the search-empty view and the per-tab empty
     * views.
     */
    private boolean searchMode = false;
    private AddressListPresenter presenter;

    private Toolbar toolbar;
    private Dialog bottomDialog;
    private TwoButtonDialogNew confirmDialog;

    private SharedPreferences preferences;
    private SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    /**
     * The paging cursor shared by every search call. Fresh loads reset it inline with pageNum = 1,
     * and loadMore pre-increments it. onGetCommonAddressCallBack reads it to append when it is
     * above 1 and to replace otherwise.
     */
    private int pageNum = 1;
    /**
     * Non-null only while the share guide bubble is attached. Opening and closing search shift its
     * top margin, and removeShareGuide sets it back to null.
     */
    private View shareGuideView;
    private IBaseDelegate baseDelegate;
    private int pageType;
    /**
     * Set in onCreate. An item click in return mode reports the elapsed time since then, in whole
     * seconds.
     */
    private long pageStartTime;

    /**
     * Stores the activity and page type and takes the shared delegate from ApiConfig. No views are
     * touched here, because the layout is only read in onCreate.
     */
    public AddressListNewPage(Activity activity, int pageType) {
        AppMethodBeat.i(4815619);
        this.activity = activity;
        this.pageType = pageType;
        Context applicationContext = this.activity.getApplicationContext();
        this.context = applicationContext;
        IBaseDelegate delegate =ApiConfig.getInstance().getDelegate();
        this.baseDelegate = delegate;
        AppMethodBeat.o(4815619);
    }

    @Override
    public void init(IUserAddressListDelegate delegate) {
        AppMethodBeat.i(4528566);
        this.delegate = delegate;
        if (delegate == null) {
            RuntimeException runtimeException = new RuntimeException("IUserAddressListDelegate must is not null!");
            AppMethodBeat.o(4528566);
            throw runtimeException;
        }
        AppMethodBeat.o(4528566);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }


    /**
     * The pages started for these codes are add, history import, edit and share. onActivityResult
     * treats all four alike and reloads the list when any of them returns RESULT_OK.
     */
    private final int REQUEST_CODE_ADD = 1001;
    private final int REQUEST_CODE_HISTORY = 1002;
    private final int REQUEST_CODE_EDIT = 1003;
    protected final int REQUEST_CODE_SHARE = 1004;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(4812225);
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(4812225);
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_SHARE:
            case REQUEST_CODE_ADD:
            case REQUEST_CODE_HISTORY:
            case REQUEST_CODE_EDIT: {
                // manageModeFinish starts false and is set to true only in manage mode. That
                // forces the else branch, so a manage-mode return always reloads the list even
                // while the search toolbar is attached.
                boolean isManageMode = adapter.isManageMode();
                boolean manageModeFinish = false;
                if (isManageMode) {
                    adapter.switchIsSelectAll(manageModeFinish);
                    manageModeFinish = true;
                }
                // The search overlay keeps its own list. This path only re-applies the keyword and
                // raises the change tag, and the cancel handler and doSearch read that tag later
                // to decide whether the main list must reload.
                if (isSearchShowing() && !manageModeFinish) {
                    searchView.setSearchKey(TextUtils.isEmpty(searchEditText.getText())
                            ? ""
                            : searchEditText.getText().toString());
                    searchView.setDataChangeTag();
                    if (!TextUtils.isEmpty(searchEditText.getText())) {
                        searchView.addKeyWord(searchEditText.getText().toString());
                    }
                } else {
                    // 用当前搜索词重新加载第一页
                    presenter.search(TextUtils.isEmpty(searchEditText.getText()) ? "" : searchEditText.getText().toString(), pageNum = 1, getSearchTabType());
                }
                break;
            }
        }
        AppMethodBeat.o(4812225);
    }

    @Override
    public void dispatchTouchEvent(MotionEvent event) {
        AppMethodBeat.i(187137489);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = activity.getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                ThreadUtils2.getMainHandler().postDelayed(() -> AddressListNewPage.this.hideKeyboard(), 100);
            }
        }
        AppMethodBeat.o(187137489);
    }

    // 如果为消息编辑框获取焦点，并且点击位置在编辑框之外，做隐藏处理
    public static boolean isShouldHideInput(View view, MotionEvent event) {
        AppMethodBeat.i(4549487);
        boolean hideInput = false;
        if (view instanceof EditText) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            hideInput = !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        AppMethodBeat.o(4549487);
        return hideInput;
    }

    @Override
    public void onCreate(ViewGroup viewGroup, Toolbar toolbar, Bundle bundle) {
        AppMethodBeat.i(4495102);
        HashMap<String, Object> trackerMap = new HashMap<>();
        trackerMap.put("page", "地址簿");
        trackerMap.put("is_new_mode", "true");
        AnalyticsManager.getInstance().reportSensorsData("ep_select_poi_is_new_mode", trackerMap);
        
        Window window = activity.getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        
        // Record page start time
        pageStartTime = System.currentTimeMillis();
        
        MapLog.info("AddressListPage", "onCreate viewGroup = " + viewGroup + ", toolbar = " + toolbar);
        // This inflates the detached search toolbar and the searchEditText that later methods
        // read, so it must run before anything else touches the search text.
        initSearchToolbar();
        recyclerView = activity.findViewById(R.id.list_commonaddress);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setItemAnimator(null);
        // search and empty view
        searchEmptyView = activity.findViewById(R.id.ll_search_list_empty);
        searchEntryView = activity.findViewById(R.id.common_addr_edit_search);
        activity.findViewById(R.id.tv_address_book_search).setOnClickListener(this);
        refreshLayout = activity.findViewById(R.id.refreshLayout);
        myAddrEmptyView = activity.findViewById(R.id.layout_my_addr_empty);
        shareAddrEmptyView = activity.findViewById(R.id.layout_share_addr_empty);
        searchView = activity.findViewById(R.id.address_list_search_view);
        // A tapped history keyword is written into searchEditText, and that fires the debounced
        // text watcher just as typing would.
        searchView.setListener(keyWord -> setSearchText(keyWord));
        // manage
        myManageInclude = activity.findViewById(R.id.include_my_manage);
        myManageLayout = myManageInclude.findViewById(R.id.ll_my_addr_book_manage);
        myManageModeLayout = myManageInclude.findViewById(R.id.ll_my_addr_book_manage_mode);
        manageMyView = myManageInclude.findViewById(R.id.tv_my_addr_manage);
        manageMyView.setOnClickListener(this);
        myManageInclude.findViewById(R.id.tv_my_addr_add).setOnClickListener(this);
        checkMy = myManageInclude.findViewById(R.id.check_my);
        checkMy.setOnClickListener(this);
        myManageInclude.findViewById(R.id.tv_my_addr_quit_manage).setOnClickListener(this);
        shareMyView = myManageInclude.findViewById(R.id.tv_my_addr_share);
        shareMyView.setOnClickListener(this);
        deleteMyView = myManageInclude.findViewById(R.id.tv_my_addr_delete);
        deleteMyView.setOnClickListener(this);

        shareManageInclude = activity.findViewById(R.id.include_share_manage);
        shareManageLayout = shareManageInclude.findViewById(R.id.ll_share_addr_book_manage);
        shareManageModeLayout = shareManageInclude.findViewById(R.id.ll_share_addr_book_manage_mode);
        manageShareView = shareManageInclude.findViewById(R.id.tv_share_addr_manage);
        manageShareView.setOnClickListener(this);
        checkShare = shareManageInclude.findViewById(R.id.check_share);
        checkShare.setOnClickListener(this);
        shareManageInclude.findViewById(R.id.tv_share_addr_quit_manage).setOnClickListener(this);
        deleteShareView = shareManageInclude.findViewById(R.id.tv_share_addr_delete);
        deleteShareView.setOnClickListener(this);

        tabLayout = activity.findViewById(R.id.tabLayout);
        tabLayout.setIndicatorWidth(OrderStringRes.dpToPx(18), OrderStringRes.dpToPx(3),
                Color.parseColor("#2257D4"), 6f);
        // The listener is registered before initTabs adds any tabs, so selections made while the
        // tabs are being added also reach it.
        tabLayout.setTabSelectedListener(tabSelectedListener);
        // Must run before buildPageParams, which reads fromIndex to fill the "process" value.
        parseIntent();
        HashMap<String, Object> map = buildPageParams();
        AnalyticsManager.getInstance().reportSensorsData("reg_address_list_show", map);
        this.toolbar = toolbar;

        adjustToolbarElevation(toolbar);

        // initList creates the adapter and presenter that the tab listener needs. If initTabs ran
        // first, the first selection would hit the presenter-null return and load nothing.
        initSearchList();
        initList();
        initTabs();
        AppMethodBeat.o(4495102);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        ArgusHookContractOwner.hookViewOnClick(v);
        AppMethodBeat.i(221469873);
        int viewId = v.getId();
        // search
        if (viewId == R.id.tv_address_book_search) {
            // add search toolbar
            if (toolbar != null) {
                // The search toolbar is attached at index 0 only when it has no parent, so a
                // repeated tap does not add it twice. The results overlay stays hidden in manage
                // mode.
                if (searchToolbarView.getParent() == null) {
                    toolbar.addView(searchToolbarView, 0);
                    searchEntryView.setVisibility(View.GONE);
                    if (!adapter.isManageMode()) searchView.setVisibility(View.VISIBLE);
                    KeyboardUtil.showKeyboard(searchEditText); // 显示键盘
                }
                try {
                    if (shareGuideView != null) {
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) shareGuideView.getLayoutParams();
                        // The search entry row is now hidden, so the guide bubble moves up by that
                        // row's measured height. The cancel branch adds the same amount back. The
                        // try block absorbs a failed cast of the layout params.
                        layoutParams.topMargin -= searchEntryView.getMeasuredHeight();
                        shareGuideView.setLayoutParams(layoutParams);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (viewId == R.id.tv_cancel) {
            // Runs only while the search toolbar is attached to this toolbar, so a second cancel
            // does nothing.
            if (searchToolbarView.getParent() == toolbar) {
                searchEditText.clearFocus();
                KeyboardUtil.hideKeyboard(searchEditText);
                toolbar.removeView(searchToolbarView);
                // The typed keyword is saved to history before the text is cleared.
                if (!TextUtils.isEmpty(searchEditText.getText())) {
                    searchView.addKeyWord(searchEditText.getText().toString());
                }
                // Clearing the text fires the text watcher. Because the toolbar is already
                // detached, doSearch reloads the main list only when the change tag is set or
                // manage mode is on.
                if (!TextUtils.isEmpty(searchEditText.getText()) || searchView.isDataChange()) {
                    searchEditText.setText("");
                }
                searchView.setVisibility(View.GONE);
                searchEntryView.setVisibility(View.VISIBLE);
                try {
                    if (shareGuideView != null) {
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) shareGuideView.getLayoutParams();
                        layoutParams.topMargin += searchEntryView.getMeasuredHeight();
                        shareGuideView.setLayoutParams(layoutParams);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (viewId == R.id.tv_my_addr_manage
                || viewId == R.id.tv_share_addr_manage) {
            // add manage mode
            switchManageMode(true);
            HashMap<String, Object> map = new HashMap<>();
            map.put("button_name", viewId == R.id.tv_my_addr_manage ? "管理" : "管理我的共享地址");
            map.put("page_name", viewId == R.id.tv_my_addr_manage ? "我的地址" : "共享地址");
            AnalyticsManager.getInstance().reportSensorsData(
                    viewId == R.id.tv_my_addr_manage ? "ep_addressbook_manage_click" : "ep_addressbook_share_manage_click",
                    map);
        } else if (viewId == R.id.tv_my_addr_quit_manage ||
                viewId == R.id.tv_share_addr_quit_manage) {
            // remove manage mode
            switchManageMode(false);
            HashMap<String, Object> map = new HashMap<>();
            map.put("button_name", "退出管理");
            map.put("page_name", viewId == R.id.tv_my_addr_quit_manage ? "我的地址" : "共享地址");
            AnalyticsManager.getInstance().reportSensorsData(
                    viewId == R.id.tv_my_addr_quit_manage ? "ep_addressbook_manage_exit_click" : "ep_addressbook_share_exitmanage_click",
                    map);
        } else if (viewId == R.id.tv_my_addr_add) {
            HashMap<String, Object> map = buildPageParams();
            AnalyticsManager.getInstance().reportSensorsData("addressbook_add_click", map);
            // add address
            showAddDialog();
        } else if (viewId == R.id.check_my || viewId == R.id.check_share) {
            // check the all
            if (v instanceof CheckBox) {
                adapter.switchIsSelectAll(((CheckBox) v).isChecked());
            }
        } else if (viewId == R.id.tv_my_addr_share) {
            // With no share route from the delegate, or nothing selected, the click does nothing.
            String sharedPath = delegate.getSharedPath();
            if (TextUtils.isEmpty(sharedPath)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(221469873);
                return;
            }
            List<AddrInfo> selectItem = adapter.getSelectItem();
            if (CollectionUtils.isEmpty(selectItem)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(221469873);
                return;
            }
            ArrayList<Long> addressIds = new ArrayList<>();
            boolean userIdsChange = false;
            boolean departIdsChange = false;
            boolean isSharedAllChange = false;

            // The first selected address sets the baseline share range that every other selected
            // address is compared against.
            List<Long> selectedShareUserIds = selectItem.get(0).getShare_user_ids();
            List<Long> selectedShareDepartIds = selectItem.get(0).getShare_depart_ids();

            //保证使用hashSet判断其共享对象一致
            Set<Long> selectedShareUserIdsSet = selectedShareUserIds == null ? Collections.emptySet() : new HashSet<>(selectedShareUserIds);
            // Example: user ids [7, 9] and [9, 7] become equal sets, and a null list equals an
            // empty one. Only a different membership marks the ranges as inconsistent.
            Set<Long> selectedShareDepartIdsSet = selectedShareDepartIds == null ? Collections.emptySet() : new HashSet<>(selectedShareDepartIds);
            int selectedIsSharedAll = selectItem.get(0).getShare_all();
            for (AddrInfo ai : selectItem) {
                addressIds.add(ai.getId());

                // Each flag is tested only until it becomes true, but the loop still runs over
                // every item so that addressIds collects all selected ids.
                if (!userIdsChange) {
                    Set<Long> userIds = ai.getShare_user_ids() == null ? Collections.emptySet() : new HashSet<>(ai.getShare_user_ids());
                    if (!selectedShareUserIdsSet.equals(userIds)) {
                        userIdsChange = true;
                    }
                }
                if (!departIdsChange) {
                    Set<Long> departIds = ai.getShare_depart_ids() == null ? Collections.emptySet() : new HashSet<>(ai.getShare_depart_ids());
                    if (!selectedShareDepartIdsSet.equals(departIds)) {
                        departIdsChange = true;
                    }
                }
                if (!isSharedAllChange && ai.getShare_all() != selectedIsSharedAll) {
                    isSharedAllChange = true;
                }
            }
            HashMap<String, Object> data = new HashMap<>();
            data.put("button_name", "共享");
            data.put("page_name", "我的地址");
            AnalyticsManager.getInstance().reportSensorsData("ep_addressbook_share_click", data);

            // If the selection differs in user ids, department ids or the share-all flag, the user
            // must confirm first. Confirming sends isSharedAll = 1 and no preset user or
            // department lists.
            boolean isSharedAllCheck = userIdsChange || departIdsChange || isSharedAllChange;
            Bundle bundle = new Bundle();
            bundle.putSerializable("source", MapSelectPoiPage.ADDRESS_BOOK_LIST);
            bundle.putSerializable("addressIds", addressIds);
            // The route is built before the dialog is shown. The dialog's ok callback puts
            // isSharedAll into the same bundle object and then navigates with this postcard.
            Postcard navigation = RouteNavigator.getInstance().build(sharedPath).with(bundle);
            if (isSharedAllCheck) {
                // confirmDialog is a single field shared by the share, delete and cancel-share
                // flows, so any earlier dialog is dismissed before the field is replaced.
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
                confirmDialog = new TwoButtonDialogNew(activity,
                        "当前勾选的地址共享范围不一致，重新共享后将全部按照新范围共享",
                        "确定", "取消", "共享范围不一致");
                confirmDialog.setDialogItemClickListener(new TwoButtonDialogNew.DialogItemListener() {
                    @Override
                    public void cancel() {
                        confirmDialog.dismiss();
                    }

                    @Override
                    public void ok() {
                        bundle.putInt("isSharedAll", 1);
                        navigation.navigation(AddressListNewPage.this.activity, REQUEST_CODE_SHARE);
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.show();
            } else {
                // When the ranges agree, the first item's share-all flag and copies of its id
                // lists are forwarded, so the share page opens on the current range.
                bundle.putInt("isSharedAll", selectedIsSharedAll);
                bundle.putSerializable("shareUserIds", selectedShareUserIds != null ? new ArrayList<>(selectedShareUserIds) : null);
                bundle.putSerializable("shareDepartIds", selectedShareDepartIds != null ? new ArrayList<>(selectedShareDepartIds) : null);
                navigation.navigation(activity, REQUEST_CODE_SHARE);
            }

        } else if (viewId == R.id.tv_my_addr_delete) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("button_name", "删除");
            data.put("page_name", "我的地址");
            AnalyticsManager.getInstance().reportSensorsData("ep_addressbook_delete_click", data);
            // An empty selection stops here, after the delete-click event has already been
            // reported.
            List<AddrInfo> selectItem = adapter.getSelectItem();
            if (selectItem.isEmpty()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(221469873);
                return;
            }
            if (confirmDialog != null) {
                confirmDialog.dismiss();
            }

            // The tip stays empty unless at least one selected address has is_shared_address equal
            // to 1, and then the warning about removing it from both tabs is used.
            String tip="";
            for (AddrInfo ai : selectItem) {
                if (ai.getIs_shared_address() == 1) {
                    tip = "删除的地址包含共享地址，将同时删除「我的地址」和「共享地址」中的该条地址";
                    break;
                }
            }

            confirmDialog = new TwoButtonDialogNew(activity,
                    tip,
                    "删除", "取消", "确定删除？");
            confirmDialog.setDialogItemClickListener(new TwoButtonDialogNew.DialogItemListener() {
                // One map serves both buttons. Each callback writes the same two keys before
                // reporting, so the second write replaces the first.
                HashMap<String, Object> popupMap = new HashMap<>();

                @Override
                public void cancel() {
                    confirmDialog.dismiss();
                    popupMap.put("popup_name", "确定删除");
                    popupMap.put("button_name", "取消");
                    AnalyticsManager.getInstance().reportSensorsData("ep_addressbook_delete_popup_click", popupMap);
                }

                @Override
                public void ok() {
                    // The presenter performs the delete and reports back through onDeleteAddrInfo,
                    // which removes the rows when the error code is 0.
                    presenter.deleteAddresses(selectItem);
                    confirmDialog.dismiss();
                    popupMap.put("popup_name", "确定删除");
                    popupMap.put("button_name", "删除");
                    AnalyticsManager.getInstance().reportSensorsData("ep_addressbook_delete_popup_click", popupMap);
                }
            });
            confirmDialog.show();
            HashMap<String, Object> popupMap = new HashMap<>();
            popupMap.put("page_name", "删除地址");
            AnalyticsManager.getInstance().reportSensorsData("ep_addressbook_delete_popup", popupMap);

        } else if (viewId == R.id.tv_share_addr_delete) {
            List<AddrInfo> selectItem = adapter.getSelectItem();
            if (selectItem.isEmpty()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(221469873);
                return;
            }
            if (confirmDialog != null) {
                confirmDialog.dismiss();
            }
            // The dialog text carries the count. For example, three selected addresses produce a
            // message asking to cancel sharing for 3 addresses.
            confirmDialog = new TwoButtonDialogNew(activity,
                    "选择" + selectItem.size() + "条地址取消共享",
                    "确定", "取消", "取消共享地址");
            confirmDialog.setDialogItemClickListener(new TwoButtonDialogNew.DialogItemListener() {
                @Override
                public void cancel() {
                    confirmDialog.dismiss();
                }

                @Override
                public void ok() {
                    // The result returns through onCancelAddrInfo, which removes the cancelled
                    // rows from the shared list.
                    presenter.cancelShare(selectItem);
                    confirmDialog.dismiss();
                }
            });
            confirmDialog.show();
            HashMap<String, Object> data = new HashMap<>();
            data.put("button_name", "取消共享");
            data.put("page_name", "共享地址");
            AnalyticsManager.getInstance().reportSensorsData("ep_addressbook_share_cancelshare_click", data);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(221469873);
    }

    /**
     * Maps the tab to a presenter view type. Position 0 gives 1 and position 1 gives 2, and in
     * manage mode the 2 becomes 3. If the adapter does not exist yet, manage mode is treated as
     * off.
     */
    private int getSearchTabType() {
        AppMethodBeat.i(585670130);
        int tabType;
        boolean isManageMode = adapter != null ? adapter.isManageMode() : false;
        tabType = tabLayout.getSelectedTabPosition() + 1;// 我的地址1 共享地址2 管理模式下的共享地址3
        if (isManageMode && tabType == 2) {
            tabType = 3;
        }
        AppMethodBeat.o(585670130);
        return tabType;
    }

    /**
     * Extras that are missing keep the defaults given here: 0, false or null. If there is no
     * intent, the fields keep their field initial values.
     */
    private void parseIntent() {
        AppMethodBeat.i(4586016);
        Intent intent = activity.getIntent();
        if (intent != null) {
            fromIndex = intent.getIntExtra("fromIndex", 0);
            selectCity = intent.getStringExtra("selectCity");
            fromSelectPage = intent.getBooleanExtra("fromSelectPage", false);
            fromHomePage = intent.getBooleanExtra("fromHomePage", false);
            businessType = intent.getIntExtra("business_type", 0);
            selectAddressV3 = intent.getBooleanExtra("select_address_v3", false);
        }
        AppMethodBeat.o(4586016);
    }

    /**
     * Example: fromIndex 0 gives "loading", 1 gives "unloading", and both 5 and -1 give "other".
     * The 16 is only the map's initial capacity.
     */
    private HashMap<String, Object> buildPageParams() {
        AppMethodBeat.i(4840673);
        HashMap<String, Object> map = new HashMap<>(16);
        map.put("page_id", "addresspage");
        map.put("process", fromIndex == 0 ? "loading" : (fromIndex == 1 ? "unloading" : "other"));
        AppMethodBeat.o(4840673);
        return map;
    }

    private HashMap<String, Object> buildProcessParams() {
        AppMethodBeat.i(4841054);
        HashMap<String, Object> map = new HashMap<>();
        map.put("process", getProcessName());
        AppMethodBeat.o(4841054);
        return map;
    }

    /**
     * Unlike buildPageParams, a negative fromIndex gives an empty string here, because only values
     * above 1 map to "other".
     */
    private String getProcessName() {
        String processName = "";
        if (fromIndex == 0) {
            processName = "loading";
        } else if (fromIndex == 1) {
            processName = "unloading";
        } else if (fromIndex > 1) {
            processName = "other";
        }
        return processName;
    }


    /**
     * Search mode is identified only by whether the search toolbar view currently has a parent.
     */
    private boolean isSearchShowing() {
        AppMethodBeat.i(808881899);
        boolean isShowing = searchToolbarView.getParent() != null;
        AppMethodBeat.o(808881899);
        return isShowing;
    }

    /**
     * Load-more is the only gesture wired to the refresh layout, and it pages through loadMore.
     */
    private void initSearchList() {
        AppMethodBeat.i(4585965);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(this::loadMore);
        AppMethodBeat.o(4585965);
    }

    /**
     * Inflates the search bar without attaching it; onClick attaches it to the toolbar later. The
     * text watcher here is the single place where typing turns into searches.
     */
    private void initSearchToolbar() {
        AppMethodBeat.i(4585977);
        searchToolbarView = LayoutInflater.from(activity)
                .inflate(R.layout.mb_select_poi_toolbar_address_list, null);
        searchEditText = searchToolbarView.findViewById(R.id.et_address_book_search);
        cancelSearchView = searchToolbarView.findViewById(R.id.tv_cancel);
        cancelSearchView.setOnClickListener(this);
        searchToolbarView.setLayoutParams(new Toolbar.LayoutParams(
                Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.WRAP_CONTENT,
                Gravity.LEFT));
        searchEditText.addTextChangedListener(new TextWatcher() {
            // Holds the one delayed search still waiting to run. Each keystroke replaces it, which
            // debounces the input.
            private Runnable pendingSearch;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // 取消之前可能尚未执行的搜索
                if (pendingSearch != null) {
                    // Example: typing "a" and then "b" within 200 ms removes the pending search
                    // for "a", so only the search for "ab" runs.
                    ThreadUtils2.getMainHandler().removeCallbacks(pendingSearch);
                }

                pendingSearch = () -> doSearch(s);

                ThreadUtils2.getMainHandler().postDelayed(pendingSearch, 200);
            }

            // Runs on the main thread after the delay. It clears pendingSearch first, then decides
            // whether the main list should be searched with this keyword.
            private void doSearch(CharSequence s) {
                AppMethodBeat.i(4827511);
                boolean hasChanged = false;
                String keyWord = s.toString();
                // 判断currentTabIndex
                int tabType = tabLayout.getSelectedTabPosition();
                pendingSearch = null;
                boolean isManageMode = adapter.isManageMode();
                // Outside manage mode there are two cases. While the search toolbar is attached,
                // the overlay handles the keyword. Once it is detached, the list reloads only if
                // the change tag was raised, and the tag is then consumed.
                if (!isManageMode) {
                    if (isSearchShowing()) {
                        // 发现当前正在搜索，设置关键词后不执行搜索
                        searchView.setSearchKey(keyWord);
                        AppMethodBeat.o(4827511);
                        return;
                    } else if (!searchView.isDataChange()) {
                        // 当前非搜索模式下并无历史数据修改
                        AppMethodBeat.o(4827511);
                        return;
                    }
                    searchView.clearDataChangeTag();
                }

                // Tab position 1 is the shared tab and searches type 2, or type 3 in manage mode.
                // Every other position searches my addresses, type 1.
                hasChanged = tabType == 1;
                int searchType;
                if (hasChanged) {
                    searchType = 2;// 共享地址
                    if (isManageMode) searchType = 3;// 管理模式下的共享地址
                } else {
                    searchType = 1;// 我的地址
                }
                // Resets the cursor so that onGetCommonAddressCallBack replaces the list rather
                // than appending to it.
                presenter.search(keyWord, pageNum = 1, searchType);
                AppMethodBeat.o(4827511);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        AppMethodBeat.o(4585977);
    }

    /**
     * Builds both tabs with custom bold labels that use the same color selector. After the tabs
     * are added, it may schedule the share guide.
     */
    private void initTabs() {
        AppMethodBeat.i(507643529);
        BoldTextView tabLabel = new BoldTextView(context);
        tabLabel.setText("我的地址");
        tabLabel.setGravity(Gravity.CENTER);
        tabLabel.setPadding(0, 0, 0, 0);
        tabLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tabLabel.setIncludeFontPadding(false);
        tabLabel.setTextColor(context.getResources().getColorStateList(R.color.mb_address_list_label_select_color));
        TabLayout.Tab tab = tabLayout.newTab().setCustomView(tabLabel);
        tabLayout.addTab(tab);
        // 共享地址
        BoldTextView shareTabLabel = new BoldTextView(context);
        shareTabLabel.setText("共享地址");
        shareTabLabel.setGravity(Gravity.CENTER);
        shareTabLabel.setStriking(0);
        shareTabLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        shareTabLabel.setTextColor(context.getResources().getColorStateList(R.color.mb_address_list_label_select_color));
        shareTabLabel.setIncludeFontPadding(false);
        tab = tabLayout.newTab().setCustomView(shareTabLabel);
        tabLayout.addTab(tab);
        // guide
        final int sharedGuideCount = PrefsHelper.getDefault().getInt("mb_shared_address_guide", 0);
        if (sharedGuideCount < 3) {
            shareTabLabel.post(() -> showShareGuide(shareTabLabel, sharedGuideCount));
        }
        AppMethodBeat.o(507643529);
    }

    private void hideKeyboard() {
        AppMethodBeat.i(4585992);
        KeyboardUtil.showKeyboardForActivity(activity);
        AppMethodBeat.o(4585992);
    }

    /**
     * One adapter serves both tabs, and the presenter is created with the page type and bound to
     * this callback. The search view's adapter gets the same edit and item listeners, so each
     * callback carries a CommonFromPage that says which list it came from.
     */
    public void initList() {
        AppMethodBeat.i(4585953);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ColoredDividerDecoration(context, R.color.map_sdk_color_EBEFF5, 16, 0.5f));
        adapter = new CommonAddrListNewAdapter(CommonFromPage.COMMON_LIST);
        recyclerView.setAdapter(adapter);
        adapter.setOnEditClickListener(this);
        this.presenter = new AddressListPresenter(pageType);
        this.presenter.attachView(this);
        adapter.setOnItemClickListener(itemClickListener);
        // A long press on a row opens the small delete popup anchored to that row.
        adapter.setOnItemLongClickListener((view, position) -> {
            showDeletePopup((View) view, position);
        });

        searchView.getAdapter().setOnEditClickListener(this);
        searchView.getAdapter().setOnItemClickListener(itemClickListener);

        HashMap<String, Object> map = buildProcessParams();
        map.put("page_id", "regaddresspage");
        map.put("process", getProcessName());
        AnalyticsManager.getInstance().reportSensorsData("addressbook_list_show", map);
        AppMethodBeat.o(4585953);
    }

    /**
     * Selecting a tab clears the list, hides both empty views and loads page 1 of that tab with an
     * empty keyword. The label's striking state follows selection.
     */
    private final HLLMapTabLayout.HLLMapOnTabSelectedListener tabSelectedListener = new HLLMapTabLayout.HLLMapOnTabSelectedListener() {

        private boolean firstSelect = true;

        @Override
        public void onTabSelected(@Nullable View tabView, int position) {
            AppMethodBeat.i(4808898);
            if (tabView instanceof BoldTextView) {
                ((BoldTextView) tabView).setStriking(1);
            }
            // Selections that arrive before initList has created the presenter only update the
            // label.
            if (presenter == null) {
                AppMethodBeat.o(4808898);
                return;
            }
            myAddrEmptyView.setVisibility(View.GONE);
            shareAddrEmptyView.setVisibility(View.GONE);
            int searchType = position + 1;
            // The list is emptied at once, so the previous tab's rows never show while the new
            // request is pending. The search type is position + 1.
            adapter.setData(new ArrayList<>(), "", false, searchType);
            HashMap<String, Object> map = new HashMap<>();

            switch (position) {
                case 0:// 我的地址
                    presenter.search("", pageNum = 1, searchType);
                    switchTabContent(0);
                    map.put("button_name", "我的地址");
                    break;
                case 1:// 共享地址
                    presenter.search("", pageNum = 1, searchType);
                    switchTabContent(1);
                    map.put("button_name", "共享地址");
                    break;
            }
            // The first selection happens during setup and is not reported as a tab click. Every
            // later selection is reported.
            if (firstSelect) {
                firstSelect = false;
                AppMethodBeat.o(4808898);
                return;
            }
            AnalyticsManager.getInstance().reportSensorsData("ep_addressbook_tab_click", map);
            AppMethodBeat.o(4808898);
        }

        @Override
        public void onTabUnselected(@Nullable View tabView) {
            AppMethodBeat.i(4809022);
            if (tabView instanceof BoldTextView) {
                ((BoldTextView) tabView).setStriking(0);
            }
            AppMethodBeat.o(4809022);
        }

    };

    /**
     * Toggles manage mode on the adapter and the current tab's bottom bars, and locks tab
     * switching while manage mode is active. Leaving manage mode also restores the list margins
     * and closes any open search.
     */
    private void switchManageMode(boolean manageMode) {
        AppMethodBeat.i(147374476);
        // The keyword is read before any change, so leaving manage mode on my tab knows whether a
        // search was active.
        Editable editableText = searchEditText.getText();
        adapter.switchManageMode(manageMode);
        int selectedTabPosition = tabLayout.getSelectedTabPosition();
        switch (selectedTabPosition) {
            case 0:
                // On my tab, entering manage mode selects every row and leaving it clears them.
                // The list is not reloaded.
                adapter.switchIsSelectAll(manageMode);
                myManageLayout.setVisibility(manageMode ? View.GONE : View.VISIBLE);
                myManageModeLayout.setVisibility(manageMode ? View.VISIBLE : View.GONE);
                if (!manageMode && !TextUtils.isEmpty(editableText)) {
                    // Raising the change tag makes the cancel click below reload the list after
                    // the keyword is cleared.
                    searchView.setDataChangeTag();// 管理模式退出回归搜索
                }
                break;
            case 1:
                adapter.switchIsSelectAll(false); // 切换到共享地址不勾选
                shareManageLayout.setVisibility(manageMode ? View.GONE : View.VISIBLE);
                shareManageModeLayout.setVisibility(manageMode ? View.VISIBLE : View.GONE);
                // The shared tab reloads page 1 with an empty keyword as type 3 in manage mode and
                // type 2 otherwise. onGetCommonAddressCallBack accepts type 3 only in manage mode.
                int _viewType = manageMode ? 3 : 2;
                adapter.setData(new ArrayList<>(), "", false, _viewType);
                presenter.search("", pageNum = 1, _viewType);
                break;
        }
        if (manageMode) {
            tabLayout.lockTab(); // 锁定TabLayout滑动切换功能
        } else {
            tabLayout.unLockTab();
            setListMargin(false);// 清除SearchMode样式
            if (isSearchShowing()) {
                // A programmatic cancel click runs the whole cancel branch of onClick: it saves
                // the keyword, clears the text and detaches the search toolbar.
                cancelSearchView.callOnClick(); // 退出搜索状态
            }
        }
        AppMethodBeat.o(147374476);
    }

    /**
     * Shows only the bottom bar that belongs to the selected tab. Positions other than 0 and 1
     * change nothing.
     */
    private void switchTabContent(int position) {
        AppMethodBeat.i(1950994652);
        switch (position) {
            case 0: // 我的地址
                myManageInclude.setVisibility(View.VISIBLE);
                shareManageInclude.setVisibility(View.GONE);
                break;
            case 1: // 共享地址
                myManageInclude.setVisibility(View.GONE);
                shareManageInclude.setVisibility(View.VISIBLE);
                break;
        }
        AppMethodBeat.o(1950994652);
    }

    /**
     * Called through the adapter's checkIsAll callback. It updates the checkbox of the visible tab
     * and then re-evaluates which buttons are enabled.
     */
    private void updateSelectAllCheckBox(boolean checked) {
        AppMethodBeat.i(4509699);
        int selectedTabPosition = tabLayout.getSelectedTabPosition();
        switch (selectedTabPosition) {
            case 0:
                checkMy.setChecked(checked);
                break;
            case 1:
                checkShare.setChecked(checked);
                break;
        }
        refreshButtonState();
        AppMethodBeat.o(4509699);
    }

    /**
     * Shared by the main list and the search overlay. fromPage tells the handler which list a
     * position refers to.
     */
    private final CommonAddrListNewAdapter.OnItemClickListener itemClickListener = new CommonAddrListNewAdapter.OnItemClickListener() {
        @Override
        public void checkIsAll(boolean isAll) {
            AppMethodBeat.i(4772886);
            AddressListNewPage.this.updateSelectAllCheckBox(isAll);
            AppMethodBeat.o(4772886);
        }

        @Override
        public void onItemClick(int pos, @NotNull CommonFromPage fromPage, boolean disable) {
            AppMethodBeat.i(4579603);
            // The position is resolved against the list the tap came from, because the two
            // adapters hold different data.
            List<AddrInfo> addressList = getAddressList(fromPage);
            AddressListNewPage.this.reportAddressClick(addressList, pos);
            // Return mode: the tapped address is sent back to the caller as an event-bus bundle
            // and the activity finishes.
            if (fromSelectPage || fromHomePage) { // 地址薄
                HashMap<String, Object> map = buildPageParams();
                map.put("poi_rank", pos + 1);
                AnalyticsManager.getInstance().reportSensorsData("reg_address_click",map);
                // 地址打点
                Map<String, Object> sensorMap = new HashMap<>();
                AddrInfo stop = new AddrInfo();
                // An empty list or an out-of-range position falls back to a blank AddrInfo, so the
                // result is still sent.
                if (!EmptyUtils.isEmpty5(addressList) && pos < addressList.size()) {
                    stop = addressList.get(pos);
                }
                // These setters act on the object taken from the list, not on a copy, so the row's
                // own name is replaced by the display text.
                stop.setIs_common_address(1);// 设置为常用地址
                String displayText = PoiMarkerUtils.pickDisplayText(stop.getName(), stop.getAddr());
                stop.setName(displayText);
                Gson gson = new Gson();
                sensorMap.put("item", gson.toJson(stop));
                sensorMap.put("position", pos);
                sensorMap.put("fromIndex", fromIndex);
                // 计算选址耗时
                long now = System.currentTimeMillis();
                // Example: 12,345 ms after onCreate this reports 12. A clock at or before the
                // start time reports 0.
                long duration = now > pageStartTime ? (now - pageStartTime) / 1000 : 0;
                sensorMap.put("site_selection_time", duration);
                String pageName = fromHomePage ? "COMMON_LIST_TO_HOME_PAGE" : "COMMON_LIST";
                // For main-list taps, the source tag follows the tab. For search taps, it follows
                // the search view's type, and with type 0 it follows the address's own book type,
                // where 1 means frequent_list.
                if (fromPage == CommonFromPage.COMMON_LIST) {
                    sensorMap.put("srcTag", tabLayout.getSelectedTabPosition() != 0
                            ? "share_address" : "frequent_list");
                } else {
                    int currTag = searchView.getType();
                    if (currTag == 0) {
                        sensorMap.put("srcTag", stop.getAddrBookType() == 1
                                ? "frequent_list" : "share_address");
                    } else {
                        sensorMap.put("srcTag", currTag == 1 ? "frequent_list" : "share_address");
                    }
                }
                Bundle2 bundle = new Bundle2(pageName,sensorMap);
                EventBusHolder.getInstance().init(bundle);
                // The activity finishes right after the bundle is handed to the event bus.
                AddressListNewPage.this.activity.finish();
            } else {
                // Edit mode: rows the adapter marks as disabled ignore the tap.
                if (disable) {
                    AppMethodBeat.o(4579603);
                    return;
                }// 保证不可选
                // 跳转编辑
                String builderPath = selectAddressV3 ? "/eMapAddress/AddAddressBookSdkActivity" : "/eMapAddress/AddressSdkEditActivity";
                AddrInfo stop = new AddrInfo();
                if (!EmptyUtils.isEmpty5(addressList) && pos < addressList.size()) {
                    stop = addressList.get(pos);
                }
                Gson gson = new Gson();

                // Opens the editor with ACTION_TYPE 2 and the address serialized as JSON. A
                // RESULT_OK from that page reloads the list through onActivityResult.
                RouteNavigator.getInstance()
                        .build(builderPath)
                        .withString("STOP", gson.toJson(stop))
                        .withInt("ACTION_TYPE", 2) // 2编辑,1新增
                        .withInt("fromIndex", fromIndex)
                        .withInt("business_type", businessType)
                        .withString("selectCity", selectCity == null ? "" : selectCity)
                        .navigation(AddressListNewPage.this.activity, REQUEST_CODE_EDIT);
            }
            // Any item tap saves the typed keyword to search history, whichever branch ran.
            if (!TextUtils.isEmpty(searchEditText.getText())) {
                searchView.addKeyWord(searchEditText.getText().toString());
            }
            AppMethodBeat.o(4579603);
        }
    };


    /**
     * Shows a one-button popup at the pressed row. Its button opens the confirmation dialog, not
     * an immediate delete. A null anchor shows nothing.
     */
    private void showDeletePopup(View anchorView, int position) {
        AppMethodBeat.i(4572648);
        if (anchorView == null) {
            AppMethodBeat.o(4572648);
            return;
        }
        // 加载弹窗布局
        View popupView = LayoutInflater.from(context).inflate(R.layout.mb_select_poi_popup_picklocation, null);
        // The popup is focusable and has a transparent background, which lets a touch outside it
        // dismiss it.
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置弹窗可外部点击关闭
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));

        // 设置弹窗内按钮的点击事件
        TextView deleteButton = popupView.findViewById(R.id.tv_save_address);
        // 修改弹窗的文本内容
        deleteButton.setText("删除");
        deleteButton.setTextColor(context.getResources().getColor(R.color.map_sdk_FF3B30));


        // 计算弹出的位置
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        // Example: an anchor 300 px wide at density 3 gives x = 150 - 75 = 75. y is the anchor's
        // screen top plus half its height.
        int x = anchorView.getWidth() / 2 - dpToPx(context, 25);
        int y = location[1] + anchorView.getHeight() / 2;
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_id", "addressbook");
        map.put("poi_rank", String.valueOf(position + 1));// 打点从1开始
        AnalyticsManager.getInstance().reportSensorsData("addressbook_delete_show",map);

        // Dismisses the popup, reports the click with the 1-based rank and then asks for
        // confirmation through requestDeleteAt.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(478259916);
                popupWindow.dismiss();
                HashMap<String, Object> map = new HashMap<>();
                map.put("page_id", "addressbook");
                map.put("poi_rank", String.valueOf(position + 1));
                AnalyticsManager.getInstance().reportSensorsData("addressbook_delete_click", map);
                requestDeleteAt(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(478259916);
            }
        });
        AppMethodBeat.o(4572648);
    }

    /**
     * Rounds to the nearest pixel. Example: 25 dp at density 2.75 gives 68.75 + 0.5 = 69.25, which
     * truncates to 69.
     */
    private int dpToPx(Context context, float dp) {
        AppMethodBeat.i(4834194);
        final float scale = context.getResources().getDisplayMetrics().density;
        int ret = (int) (dp * scale + 0.5f);
        AppMethodBeat.o(4834194);
        return ret;
    }


    /**
     * Reports the 1-based rank for every click. The name, address, coordinates and id are added
     * only when the position falls inside the list. A null lat_lon is sent as an empty location.
     */
    private void reportAddressClick(List<AddrInfo> addressList, int position) {
        AppMethodBeat.i(4451488);
        HashMap<String, Object> map = buildProcessParams();
        map.put("page_id", "regaddresspage");
        map.put("poi_rank", position + 1);
        if (!EmptyUtils.isEmpty5(addressList) && position < addressList.size()) {
            AddrInfo stop = addressList.get(position);
            map.put("poi_name", stop.getName());
            map.put("poi_address", stop.getAddr());
            map.put("poi_location", (stop.getLat_lon() == null ? "" :
                    stop.getLat_lon().getLat() + "," + stop.getLat_lon().getLon()));
            map.put("poi_location_source", "GCJ02");
            map.put("poi_id", stop.getPoiid());
        }
        AnalyticsManager.getInstance().reportSensorsData("addressbook_click", map);
        AppMethodBeat.o(4451488);
    }

    /**
     * Removes the shadow and state animator from the toolbar and, when its parent is an
     * AppBarLayout, from that bar as well. It also removes the inset beside the navigation icon.
     */
    private void adjustToolbarElevation(Toolbar toolbar) {
        AppMethodBeat.i(4504380);
        if (toolbar == null) {
            AppMethodBeat.o(4504380);
            return;
        }
        toolbar.setElevation(0f);
        toolbar.setStateListAnimator(null);

        final ViewParent parent = toolbar.getParent();
        if (parent instanceof AppBarLayout) {
            final AppBarLayout appBarLayout = (AppBarLayout) parent;
            appBarLayout.setElevation(0f);
            appBarLayout.setStateListAnimator(null);
        }
        toolbar.setContentInsetStartWithNavigation(0);
        AppMethodBeat.o(4504380);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {
        // The typed keyword is saved to history only when the activity is finishing, so a plain
        // pause records nothing.
        AppMethodBeat.i(4508804);
        if (activity.isFinishing() && !TextUtils.isEmpty(searchEditText.getText())) {
            searchView.addKeyWord(searchEditText.getText().toString());// 对关键字添加收集
        }
        AppMethodBeat.o(4508804);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(886075778);
        MapLog.info("AddressListPage", "onDestroy this = " + this);
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_id", "frequently_used_page");
        map.put("process", getProcessName());
        PickLocTracker.trackEvent(activity, map, "searchpage_quit");
        if (bottomDialog != null) {
            bottomDialog.dismiss();
            bottomDialog = null;
        }
        if (preferences != null && preferenceListener != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
        }
        AppMethodBeat.o(886075778);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstance) {

    }

    // 加载下一页
    private void loadMore(ShowMoreLayout showMoreLayout) {
        AppMethodBeat.i(4804192);
        presenter.search(TextUtils.isEmpty(searchEditText.getText()) ? "" : searchEditText.getText().toString(),
                ++pageNum, getSearchTabType());
        AppMethodBeat.o(4804192);
    }

    /**
     * The dialog is created once and reused, and its content view is rebuilt on every call. The
     * address is taken from the main list by index when the sheet is shown.
     */
    private void showDeleteDialog(final int index) {
        AppMethodBeat.i(4509701);
        if (bottomDialog == null) {
            bottomDialog = new Dialog(activity, R.style.EasyDialogTheme);
            bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        View contentView = View.inflate(activity, R.layout.mb_select_poi_addr_list_bottom_dialog_layout, null);
        String tip = "删除地址";
        final List<AddrInfo> addressList = getAddressList(CommonFromPage.COMMON_LIST);
        if (!EmptyUtils.isEmpty5(addressList) && index < addressList.size()) {
            AddrInfo stop = addressList.get(index);
            // The title names the first non-empty field of name, address and show-address. If the
            // index is out of range, the title is just the generic text.
            String address = PoiMarkerUtils.firstNonEmpty(stop.getName(), stop.getAddr(), stop.getShowAddress());
            tip = "删除地址 \"" + address + "\"";
        }
        bottomDialog.setContentView(contentView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (bottomDialog.getWindow() != null) {
            bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams windowAttr = bottomDialog.getWindow()
                    .getAttributes();
            windowAttr.width = WindowManager.LayoutParams.MATCH_PARENT;
            bottomDialog.getWindow().setAttributes(windowAttr);
        }
        ((TextView) bottomDialog.findViewById(R.id.map_sdk_addr_list_dialog_tv_title))
                .setText(tip);
        bottomDialog
                .findViewById(R.id.map_sdk_addr_list_dialog_tv_delete)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ArgusHookContractOwner.hookViewOnClick(v);
                        AppMethodBeat.i(4816743);
                        if (bottomDialog != null) {
                            bottomDialog.dismiss();
                        }
                        // The index is checked again when the button is tapped, and a single-item
                        // delete goes through deleteAddress.
                        if (!EmptyUtils.isEmpty5(addressList) && index < addressList.size()) {
                            AddrInfo stop = addressList.get(index);
                            deleteAddress(stop);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        AppMethodBeat.o(4816743);
                    }
                });
        bottomDialog.findViewById(R.id.map_sdk_addr_list_dialog_tv_cancel)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ArgusHookContractOwner.hookViewOnClick(v);
                        AppMethodBeat.i(4827238);
                        bottomDialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        AppMethodBeat.o(4827238);
                    }
                });
        bottomDialog.show();
        AppMethodBeat.o(4509701);
    }

    /**
     * Setting the text fires the debounced watcher. The cursor moves to the end and the field
     * takes focus, so the user can keep typing.
     */
    private void setSearchText(String text) {
        AppMethodBeat.i(336729489);
        if (searchEditText != null) {
            searchEditText.setText(text);
            searchEditText.setSelection(text.length());
            searchEditText.requestFocus();
        }
        AppMethodBeat.o(336729489);
    }

    /**
     * Opens the add sheet. Option 0 adds a new address, 1 imports from history and 2 syncs
     * personal addresses. The current list is captured first, because the history page needs its
     * size.
     */
    private void showAddDialog() {
        AppMethodBeat.i(1557402343);
        // 添加常用地址 添加历史地址 导入个人版地址
        final List<AddrInfo> currentList = getAddressList(CommonFromPage.COMMON_LIST);
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_id", "地址簿页添加半页");
        EAddHistoryAddressDialog addHisAddrDialog = new EAddHistoryAddressDialog(activity);
        addHisAddrDialog.setCallBackCancel(() -> emptyCallback());
        addHisAddrDialog.setCallBackType((index, name) -> {
            switch (index){
                case 1:
                    // The history page receives how many addresses are already in the list.
                    RouteNavigator.getInstance().build("/eMapAddress/HistoryAddressActivity")
                            .withInt("CURRENT_LIST_COUNT", currentList.size())
                            .withInt("business_type", businessType)
                            .navigation(activity, REQUEST_CODE_HISTORY);
                    AnalyticsManager.getInstance().reportSensorsData("addressbook_popup_historyaddress_click",map);
                    break;
                case 2:
                    syncCommonAddress();
                    map.put("button_name", "导入个人版地址");
                    AnalyticsManager.getInstance().reportSensorsData("import_personal_version_address_click",map);
                    break;
                case 0:
                    String builderPath = (selectAddressV3) ? "/eMapAddress/AddAddressBookSdkActivity"
                            : "/eMapAddress/AddressSdkEditActivity";
                    RouteNavigator.getInstance().build(builderPath)
                            .withInt("business_type", businessType)
                            .withInt("ACTION_TYPE", 1) // 2编辑,1新增
                            .navigation(activity, REQUEST_CODE_ADD);
                    AnalyticsManager.getInstance().reportSensorsData("addressbook_popup_add_click",map);
                    break;
            }
            // After every option except the sync, any keyword is cleared 200 ms later. The sync
            // refreshes the list itself in onImportUappHistory.
            if(index!=2){
                ThreadUtils2.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(searchEditText.getText()))
                            searchEditText.setText("");
                    }
                }, 200);
            }

            // Returning null satisfies the Kotlin Unit return type of the callback.
            return null;
        });
        addHisAddrDialog.show(true);
        AnalyticsManager.getInstance().reportSensorsData("addressbook_popup_show", map);
        AppMethodBeat.o(1557402343);
    }

    private static Unit emptyCallback() {
        return null;
    }

    // 同步个人地址
    private void syncCommonAddress() {
        // Shows a toast and sends nothing when there is no network. Otherwise it sends the request
        // as a Gson JSON object with a "name" and a nested "data" map, and the outcome arrives in
        // onImportUappHistory.
        AppMethodBeat.i(4586028);
        if (!NetworkUtil.isNetworkAvailable()) {
            CustomToast.makeShow(context, "网络不给力", 1);
            AppMethodBeat.o(4586028);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", "sync.xb.common.addr");
        HashMap<String, String> data = new HashMap<>();
        data.put("xb_user_token", "");
        params.put("data", data);
        String jsonParams = new Gson().toJson(params);
        presenter.requestSync(jsonParams);
        AppMethodBeat.o(4586028);
    }

    /**
     * A position-based delete always asks for confirmation through the bottom sheet first.
     */
    private void requestDeleteAt(int pos) {
        AppMethodBeat.i(1134351370);
        showDeleteDialog(pos);
        AppMethodBeat.o(1134351370);
    }

    /**
     * Wraps the single address in a one-item list, so the presenter's batch delete and
     * onDeleteAddrInfo serve both delete paths.
     */
    private void deleteAddress(AddrInfo address) {
        AppMethodBeat.i(447581067);
        presenter.deleteAddresses(Collections.singletonList(address));
        AppMethodBeat.o(447581067);
    }

    @Override
    public void onGetCommonAddressCallBack(@NonNull List<AddrInfo> data, String keyword, boolean flag, int viewType) {
        AppMethodBeat.i(1262960008);
        if (activity.isFinishing() || activity.isDestroyed()) {
            AppMethodBeat.o(1262960008);
            return;
        }
        if ((viewType == 1 || viewType == 2) && viewType != tabLayout.getSelectedTabPosition() + 1) {
            MapLogger.getInstance().logInfoOffline("AddressListPage", "The data is inconsistent with tab");
            AppMethodBeat.o(1262960008);
            return;
        }

        boolean isManageMode = adapter.isManageMode();
        // Type 3, the shared manage list, is accepted only while the shared tab is selected and
        // manage mode is on.
        if (viewType == 3 && (tabLayout.getSelectedTabPosition() != 1 || !isManageMode)) {
            MapLogger.getInstance().logInfoOffline("AddressListPage", "My shared address data, the current tab does not match or is not in management mode");
            AppMethodBeat.o(1262960008);
            return;
        }

        String currKey = searchEditText.getText() == null ? "" : searchEditText.getText().toString();
        if (!keyword.equals(currKey)) {
            MapLogger.getInstance().logInfoOffline("AddressListPage",
                    "The current search data is inconsistent with the keywords in the search input box");
            AppMethodBeat.o(1262960008);
            return;
        }

        searchMode = flag;
        // Pages hold 20 items. A page of 15 marks no more data and disables further load-more,
        // while a full page of 20 keeps it enabled.
        refreshLayout.setNoMoreData(data.size() < 20);
        if (pageNum > 1) {
            adapter.addData(data, keyword, flag, viewType);
        } else {
            adapter.setData(data, keyword, flag, viewType);
            recyclerView.scrollToPosition(0); // 滑动到顶部
            // The selection is reset only for a non-empty first page in manage mode, so appended
            // pages keep the choices the user already made.
            if (isManageMode && !data.isEmpty()) {
                if (!isSearchShowing()) {
                    // 非搜索状态下全部取消勾选，搜索状态下全部勾选
                    adapter.switchIsSelectAll(false);
                } else if (flag) {
                    adapter.switchIsSelectAll(true);
                }
            }
        }

        // Side margins are removed only for search results in manage mode. Every other result
        // restores the 12 dp margins.
        setListMargin(isManageMode && flag);
        // update Buttons
        refreshButtonState();
        refreshEmptyView();
        AppMethodBeat.o(1262960008);
    }

    @Override
    public void onDeleteAddrInfo(int errCode, String msg, List<AddrInfo> addressList) {
        AppMethodBeat.i(4846948);
        if (errCode == 0) {
            // 删除后删除对应的item
            getAddressList(CommonFromPage.COMMON_LIST).removeAll(addressList);
            adapter.deleteData(addressList);
            refreshEmptyView();
            CustomToast.makeShow(context, "删除成功", Toast.LENGTH_SHORT);
        } else if (!TextUtils.isEmpty(msg)) {
            CustomToast.makeShow(context, msg, 1);
        }
        AppMethodBeat.o(4846948);
    }

    @Override
    public void onImportUappHistory(int code, String msg) {
        AppMethodBeat.i(4829951);
        Map<String, Object> data = new HashMap<>();
        if (!TextUtils.isEmpty(msg)) {
            EuEocModel model = com.wellaria.zenverex.map.common.util.GsonUtils2.fromJson3(msg, EuEocModel.class);
            if (model != null) {
                String msgSuffix;
                if (model.getRet() == 0) {
                    EuEocModel.Data eocData = model.getData();
                    int total = 0;
                    if (eocData != null) {
                        total = eocData.getTotal();
                        CustomToast.showToastInMiddle(context, total > 0 ? "新同步" + total + "条" : "未发现新地址");
                        if (total > 0) {
                            if (!TextUtils.isEmpty(searchEditText.getText())) {
                                // With a keyword present, clearing the text goes through the text
                                // watcher instead of searching directly.
                                searchEditText.setText(""); // 清空自动刷新list
                            } else {
                                presenter.search("", pageNum = 1, getSearchTabType());
                            }
                        }
                    }
                    data.put("is_true", "1");
                    AnalyticsManager.getInstance().reportSensorsData("import_personal_version_address_results",data);
                } else {
                    msgSuffix = model.getMsg();
                    CustomToast.makeShow(context, msgSuffix, 1);
                    data.put("is_true", "0");
                    AnalyticsManager.getInstance().reportSensorsData("import_personal_version_address_results",data);
                }
            }
        }
        AppMethodBeat.o(4829951);
    }

    @Override
    public void showTokenInvalidate(boolean hasStart) {
        AppMethodBeat.i(4595030);
        if (activity.isFinishing() || activity.isDestroyed()) {
            AppMethodBeat.o(4595030);
            return;
        }

        searchMode = hasStart;
        CustomToast.makeShow(context, "该用户已在其他设备登录，为保证正常使用请重新登录");
        refreshEmptyView();
        AppMethodBeat.o(4595030);
    }

    @Override
    public void onGetCommonAddressFailed() {
        AppMethodBeat.i(4575568);
        refreshEmptyView();
        AppMethodBeat.o(4575568);
    }

    @Override
    public void onLoadMoreFinish() {
        AppMethodBeat.i(4772768);
        refreshLayout.finishLoadMore();
        AppMethodBeat.o(4772768);
    }

    @Override
    public void onEditClick(int pos, CommonFromPage fromPage) {
        AppMethodBeat.i(217419834);
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_id", "addressbook");
        map.put("poi_rank", String.valueOf(pos + 1));
        AnalyticsManager.getInstance().reportSensorsData("addressbook_edit_click", map);
        String builderPath = (selectAddressV3) ? "/eMapAddress/AddAddressBookSdkActivity"
                : "/eMapAddress/AddressSdkEditActivity";
        AddrInfo stop = new AddrInfo();
        List<AddrInfo> currList = getAddressList(fromPage);
        if (!EmptyUtils.isEmpty5(currList) && pos < currList.size()) {
            stop = currList.get(pos);
        }
        Gson gson = new Gson();
        RouteNavigator.getInstance()
                .build(builderPath)
                .withString("STOP", gson.toJson(stop))
                .withInt("ACTION_TYPE", 2) // 2编辑,1新增
                .withInt("fromIndex", fromIndex)
                .withInt("business_type", businessType)
                .withString("selectCity", selectCity == null ? "" : selectCity)
                .navigation(activity, REQUEST_CODE_EDIT);
        AppMethodBeat.o(217419834);
    }

    @Override
    public void onCancelAddrInfo(int errCode, String msg, List<AddrInfo> addressList) {
        AppMethodBeat.i(1418405407);
        if (errCode == 0) {
            // 删除后删除对应的item
            getAddressList(CommonFromPage.COMMON_LIST).removeAll(addressList);
            adapter.deleteData(addressList);
            refreshEmptyView();
            CustomToast.showToastInMiddle(context, addressList.size() + "条地址取消共享");
        } else {
            if (!TextUtils.isEmpty(msg)) {
                CustomToast.makeShow(context, msg, 1);
            }
        }
        AppMethodBeat.o(1418405407);
    }

    /**
     * Hides the list and all three empty views, then shows exactly one of them. In search mode
     * that is the search-empty view or the list. Otherwise an empty list shows the empty view of
     * the selected tab.
     */
    private void refreshEmptyView() {
        AppMethodBeat.i(4585975);
        List<AddrInfo> addrInfoList = getAddressList(CommonFromPage.COMMON_LIST);
        searchEmptyView.setVisibility(View.GONE);
        myAddrEmptyView.setVisibility(View.GONE);
        shareAddrEmptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        if (searchMode) {
            if (CollectionUtils.isEmpty(addrInfoList)) {
                searchEmptyView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
            }
            AppMethodBeat.o(4585975);
            return;
        }
        if (CollectionUtils.isEmpty(addrInfoList)) {
            int pos = tabLayout.getSelectedTabPosition();
            if (pos == 1) {
                // 设置对应的Tab页面为空的View
                shareAddrEmptyView.setVisibility(View.VISIBLE);
            } else {
                myAddrEmptyView.setVisibility(View.VISIBLE);
            }
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(4585975);
    }

    /**
     * true removes every margin. false sets 12 dp on the left and right only.
     */
    private void setListMargin(boolean isSearchMode) {
        AppMethodBeat.i(1034878157);
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) refreshLayout.getLayoutParams();
        int margin = OrderStringRes.dpToPx(12);
        if (isSearchMode) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins(margin, 0, margin, 0);
        }
        refreshLayout.setLayoutParams(layoutParams);
        AppMethodBeat.o(1034878157);
    }

    /**
     * SEARCH_LIST reads the overlay adapter's data. Any other value, including COMMON_LIST, reads
     * the main adapter.
     */
    private List<AddrInfo> getAddressList(CommonFromPage fromPage) {
        AppMethodBeat.i(4510914);
        List<AddrInfo> data;
        if (fromPage == CommonFromPage.SEARCH_LIST) {
            data = searchView.getAdapter().getData();
            AppMethodBeat.o(4510914);
            return data;
        } else {
            data = adapter.getData();
            AppMethodBeat.o(4510914);
            return data;
        }
    }

    /**
     * Updates only the visible tab's buttons. Manage and select-all need a non-empty list, while
     * share and delete need at least one selected row.
     */
    private void refreshButtonState() {
        AppMethodBeat.i(4585989);
        List<AddrInfo> data = adapter.getData();
        boolean hasSelect = adapter.isSelectItem();
        int selectIndex = tabLayout.getSelectedTabPosition();
        switch (selectIndex) {
            case 0:
                manageMyView.setEnabled(!data.isEmpty());
                shareMyView.setEnabled(hasSelect);
                deleteMyView.setEnabled(hasSelect);
                checkMy.setEnabled(!data.isEmpty());
                break;
            case 1:
                manageShareView.setEnabled(!data.isEmpty());
                deleteShareView.setEnabled(hasSelect);
                checkShare.setEnabled(!data.isEmpty());
                break;
        }
        AppMethodBeat.o(4585989);
    }

    /**
     * The field is set to null after removal, so later margin shifts skip the guide. A guide that
     * has no parent is left unchanged.
     */
    private void removeShareGuide() {
        AppMethodBeat.i(4585990);
        if (shareGuideView != null && shareGuideView.getParent() instanceof ViewGroup) {
            ((ViewGroup) shareGuideView.getParent()).removeView(shareGuideView);
            shareGuideView = null;
        }
        AppMethodBeat.o(4585990);
    }

    // show share guide
    private void showShareGuide(BoldTextView view, int sharedGuideCount) {
        AppMethodBeat.i(4795644);
        ViewGroup mViewGroup = activity.findViewById(R.id.rootView);
        int[] location = getRelativeLocation(view, searchView);
        int pointX = location[0] + view.getMeasuredWidth() / 2;
        int pointY = location[1] + view.getMeasuredHeight() + OrderStringRes.dpToPx(12);
        shareGuideView = LayoutInflater.from(activity)
                .inflate(R.layout.mb_include_share_address_guide, mViewGroup, false);
        // Measuring with 0, 0 (unspecified) gives the bubble's natural width before it is
        // attached, so that width can center it.
        shareGuideView.measure(0, 0);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(pointX - shareGuideView.getMeasuredWidth() / 2,
                pointY, 0, 0);
        mViewGroup.addView(shareGuideView, mViewGroup.indexOfChild(searchView) - 1, layoutParams);
        // The display count is stored as soon as the guide is shown, which limits it to three
        // showings across launches.
        PrefsHelper.getDefault().putInt2("mb_shared_address_guide",
                sharedGuideCount + 1);
        // 5 秒后移除引导
        ThreadUtils2.getMainHandler().postDelayed(() -> {
            removeShareGuide();
        }, 5000);
        AppMethodBeat.o(4795644);
    }

    /**
     * Returns the difference between the two views' screen positions. Example: subView at (230,
     * 410) and rootView at (30, 400) give (200, 10).
     */
    private int[] getRelativeLocation(View subView, View rootView) {
        AppMethodBeat.i(4876467);
        int[] l1 = new int[2]; // [0,1]
        int[] l2 = new int[2];
        subView.getLocationOnScreen(l1);// 子类View到屏幕左上
        rootView.getLocationOnScreen(l2);
        int[] location = new int[2];
        location[0] = l1[0] - l2[0];
        location[1] = l1[1] - l2[1];
        AppMethodBeat.o(4876467);
        return location;
    }
}
