/*
 * Runs an address-book screen that lists the user's common addresses page by page, filters them by
 * a search box, and offers add, edit, delete and sync actions. onCreate binds the views, reads the
 * intent extras, adds the toolbar action and calls initListeners and setupList; setupList creates
 * the adapter and the presenter. onResume then asks for page 1 if the list is empty. The presenter
 * answers through onGetCommonAddressCallBack, which replaces or appends adapter data depending on
 * pageIndex, copies it back into addressList and updates the empty layouts. pageIndex is shared
 * state: load-more increments it, and every other reload path resets it to 1.
 */
package com.wellaria.zenverex.mb.selectpoi;

import router.RouteNavigator;

import app.bundle.Bundle2;

import app.eventbus.EventBusHolder;

import map.sdk.AnalyticsManager;

import app.map.net.ServiceCallback;
import app.map.net.StringServiceCallback;
import app.map.net.CallbackDispatcher;
import app.map.net.ServiceApi;

import apiconfig.ApiConfig;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.google.gson.Gson;
import com.wellaria.zenverex.eapp.address.ResultCallback;
import com.wellaria.zenverex.eapp.address.ShowMoreLayout;
import com.wellaria.zenverex.eapp.address.PickLocTracker;
import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.EmptyUtils;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.map.common.util.KeyboardUtil;
import com.wellaria.zenverex.map.common.util.MapLogger;
import com.wellaria.zenverex.map.common.util.NetworkUtil;
import com.wellaria.zenverex.map.common.util.ThreadUtils2;
import com.wellaria.zenverex.mapbusiness.widget.refreshlayout.HllMapSmartRefreshLayout;
import com.wellaria.zenverex.mb.api.address.IUserAddressList;
import com.wellaria.zenverex.mb.eapp.R;
import com.wellaria.zenverex.mb.euselectpoi.widget.EAddHistoryAddressDialog;
import com.wellaria.zenverex.mb.selectpoi.adapter.AddressListAdapter;
import com.wellaria.zenverex.mb.selectpoi.core.PickLocationPresenter;
import com.wellaria.zenverex.mb.selectpoi.model.EuEocModel;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.mb.widget.CustomToast;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressListPage implements IUserAddressList, View.OnClickListener, AddressListAdapter.OnEditClickListener, PickLocationPresenter.CommonAddressListener {
    /**
     * Application context used for toasts, the adapter and the popup; the activity itself is used
     * for finding views, dialogs and navigation.
     */
    private final Context appContext;
    private final Activity activity;
    /**
     * onDestroy unregisters preferenceListener only when both this and the listener are non-null.
     */
    SharedPreferences preferences;
    SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    private EditText searchEdit;
    private ListView listView;
    private TextView emptyText;
    private LinearLayout emptyLayout;
    private RelativeLayout searchEmptyLayout;
    private AddressListAdapter adapter;
    private Button addButton;
    private PickLocationPresenter presenter;
    /**
     * Read from the "fromIndex" extra (default 0) and turned into an analytics "process" label: 0
     * gives loading, 1 gives unloading and anything above 1 gives other.
     */
    private int fromIndex;
    /**
     * Chooses the flow. Value 1 uses implicit intents for add and edit and the usual_address_del
     * GET. Value 5 enables sync and the add-options dialog. Other values use router navigation and
     * the new_usual_address_del POST.
     */
    private int sourceType;
    private long pageStartTime;
    /**
     * Reassigned to adapter.getData() after every load; item click, edit and delete all index into
     * it by list position.
     */
    List<AddrInfo> addressList;
    /**
     * Created lazily by showDeleteDialog and reused for later confirmations; onDestroy dismisses
     * it and clears the field.
     */
    Dialog dialog;
    private String selectCity;
    // 是否是从地址选址过来的
    private boolean fromSelectPage;
    private boolean fromHomePage;
    private int businessType;
    private boolean selectAddressV3 = false;

    private HllMapSmartRefreshLayout refreshLayout;
    /**
     * Set by the presenter callback or showTokenInvalidate; refreshEmptyState uses it to choose
     * between the search-empty layout and the plain empty layout.
     */
    private boolean hasNoMore = false;
    /**
     * 1-based page number for getCommonAddress; the load-more path pre-increments it, and the
     * other request paths assign 1 inside the call argument.
     */
    private int pageIndex = 1;
    /**
     * onActivityResult reloads page 1 when any of these three codes returns RESULT_OK;
     * showAddOptions passes the literal values 1001 and 1002, which equal the add and history
     * codes.
     */
    private final int requestCodeAdd = 1001;
    private final int requestCodeHistory = 1002;
    private final int requestCodeEdit = 1003;
    /**
     * Supplies the API base URL, user md5 and token for every request this page builds.
     */
    private IBaseDelegate delegate;

    /**
     * Only stores references; no view is bound until onCreate, so view-touching methods must not
     * run before it.
     */
    public AddressListPage(Activity activity, int sourceType) {
        AppMethodBeat.i(4361035);
        this.addressList = new ArrayList();
        this.activity = activity;
        this.sourceType = sourceType;
        this.appContext = activity.getApplicationContext();
        delegate = ApiConfig.getInstance().getDelegate();
        AppMethodBeat.o(4361035);
    }

    public static int getLayoutId() {
        return R.layout.mb_select_poi_address_list;
    }

    /**
     * Must run after onCreate has bound addButton and refreshLayout. The load-more callback uses
     * the presenter that setupList creates just afterwards, and it fires only on user scroll, so
     * the order holds.
     */
    private void initListeners() {
        AppMethodBeat.i(1157822275);
        addButton.setOnClickListener(this);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new ResultCallback() {
            @Override
            public void onResult(@NonNull ShowMoreLayout showMoreLayout) {
                AppMethodBeat.i(4604604);
                // ++pageIndex increments before the call, so the first load-more after page 1
                // requests page 2; an empty search box sends "".
                presenter.getCommonAddress(sourceType, TextUtils.isEmpty(searchEdit.getText()) ? "" : searchEdit.getText().toString(), ++pageIndex);
                AppMethodBeat.o(4604604);
            }
        });

        AppMethodBeat.o(1157822275);
    }

    private void hideKeyboard() {
        AppMethodBeat.i(4822559);
        KeyboardUtil.showKeyboardForActivity(activity);
        AppMethodBeat.o(4822559);
    }

    private HashMap<String, Object> buildProcessParams() {
        AppMethodBeat.i(4335544);
        HashMap<String, Object> attribute = new HashMap<>();
        attribute.put("process", getProcessLabel());
        AppMethodBeat.o(4335544);
        return attribute;
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * window bounds. The comparisons are strict, so a touch exactly on an edge counts as outside.
     * For example, with an EditText at left 0 and width 300, x=150 gives false and x=300 gives
     * true. A null or non-EditText view gives false.
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        AppMethodBeat.i(4839180);
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                AppMethodBeat.o(4839180);
                return false;
            } else {
                AppMethodBeat.o(4839180);
                return true;
            }
        }
        AppMethodBeat.o(4839180);
        return false;
    }

    /**
     * Acts only on ACTION_DOWN. The handler is created on the calling thread's looper and runs the
     * keyboard helper 100 ms later.
     */
    @Override
    public void dispatchTouchEvent(MotionEvent event) {
        AppMethodBeat.i(4506695);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideInput(activity.getCurrentFocus(), event)) {
                new Handler().postDelayed(() -> hideKeyboard(), 100);
            }
        }
        AppMethodBeat.o(4506695);
    }

    /**
     * Non-OK results are ignored. An OK result for add, history or edit reloads page 1 with the
     * current search text, so the list shows the change without losing the filter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(4464666);
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(4464666);
            return;
        }

        if (requestCode == requestCodeAdd || requestCode == requestCodeHistory || requestCode == requestCodeEdit) {
            presenter.getCommonAddress(sourceType, TextUtils.isEmpty(searchEdit.getText()) ? "" : searchEdit.getText().toString(), pageIndex = 1);
        }
        AppMethodBeat.o(4464666);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }

    /**
     * Only the bottom add button is routed here; the toolbar "add" text has its own lambda that
     * reaches the same showAddOptions.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ArgusHookContractOwner.hookViewOnClick(v);
        AppMethodBeat.i(1811588672);
        if (v.getId() == R.id.btn_add_common_address) {
            showAddOptions();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(1811588672);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
    }

    /**
     * The order matters: views are bound first, readIntentExtras must precede buildPageParams
     * because that reads fromIndex, and addToolbarAction needs addButton already bound. setupList
     * runs last because it wires listeners on the bound list and search box.
     */
    @Override
    public void onCreate(ViewGroup viewGroup, Toolbar toolbar, Bundle bundle) {
        AppMethodBeat.i(4815031);
        HashMap<String, Object> attrField = new HashMap<>();
        attrField.put("page", "地址簿");
        attrField.put("is_new_mode", "false");
        AnalyticsManager.getInstance().reportSensorsData("ep_select_poi_is_new_mode", attrField);

        pageStartTime = System.currentTimeMillis();
        MapLogger.info("AddressListPage", "onCreate viewGroup = " + viewGroup + ", toolbar = " + toolbar);
        this.listView = this.activity.findViewById(R.id.list_commonaddress);
        this.emptyLayout = this.activity.findViewById(R.id.ll_list_empty);
        this.emptyText = this.activity.findViewById(R.id.tv_empty);
        this.searchEmptyLayout = this.activity.findViewById(R.id.ll_search_list_empty);
        this.searchEdit = activity.findViewById(R.id.et_address_book_search);
        this.addButton = activity.findViewById(R.id.btn_add_common_address);
        this.refreshLayout = activity.findViewById(R.id.refreshLayout);
        readIntentExtras();
        HashMap<String, Object> showAttrs = buildPageParams();
        AnalyticsManager.getInstance().reportSensorsData("reg_address_list_show", showAttrs);
        addToolbarAction(toolbar);
        initListeners();
        setupList();
        AppMethodBeat.o(4815031);
    }

    /**
     * Reports the quit event with the process label, then dismisses the reused delete dialog so it
     * does not outlive the activity window.
     */
    @Override
    public void onDestroy() {
        AppMethodBeat.i(4514682);
        MapLogger.info("AddressListPage", "onDestroy this = " + this);

        HashMap<String, Object> attribute = new HashMap<>();
        attribute.put("page_id", "frequently_used_page");
        attribute.put("process", getProcessLabel());
        PickLocTracker.reportEvent(activity, attribute, "searchpage_quit");

        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (preferences != null && preferenceListener != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
        }
        AppMethodBeat.o(4514682);
    }

    @Override
    public void onPause() {
    }

    /**
     * setupList normally creates the presenter already; the null check covers the case where it
     * has not. Page 1 is fetched only when the adapter is missing or empty, so returning to a
     * populated list does not refetch it.
     */
    @Override
    public void onResume() {
        AppMethodBeat.i(4509822);
        if (presenter == null) {
            presenter = new PickLocationPresenter();
            presenter.setOnGetCommonAddressListener(this);
        }
        if (null == adapter || CollectionUtils.isEmpty(adapter.getData())) {
            presenter.getCommonAddress(sourceType, TextUtils.isEmpty(searchEdit.getText()) ? "" : searchEdit.getText().toString(), pageIndex = 1);
        }
        AppMethodBeat.o(4509822);
    }

    /**
     * Does nothing once the activity is finishing or destroyed. Otherwise it stores the argument
     * in hasNoMore, shows the re-login toast and re-evaluates the empty layouts with that flag.
     */
    @Override
    public void showTokenInvalidate(boolean bConnected) {
        AppMethodBeat.i(4830145);
        if (activity.isFinishing() || activity.isDestroyed()) {
            AppMethodBeat.o(4830145);
            return;
        }
        hasNoMore = bConnected;
        CustomToast.makeShow(appContext, "该用户已在其他设备登录，为保证正常使用请重新登录");
        refreshEmptyState();
        AppMethodBeat.o(4830145);
    }

    /**
     * Missing extras fall back to 0, null or false; a null intent leaves all these fields at their
     * defaults.
     */
    private void readIntentExtras() {
        AppMethodBeat.i(4822578);
        Intent intent = this.activity.getIntent();
        if (intent != null) {
            this.fromIndex = intent.getIntExtra("fromIndex", 0);
            this.selectCity = intent.getStringExtra("selectCity");
            this.fromSelectPage = intent.getBooleanExtra("fromSelectPage", false);
            this.fromHomePage = intent.getBooleanExtra("fromHomePage", false);
            businessType = intent.getIntExtra("business_type", 0);
            selectAddressV3 = intent.getBooleanExtra("select_address_v3", false);
        }
        AppMethodBeat.o(4822578);
    }

    /**
     * A negative fromIndex gives "" here, while buildPageParams maps the same value to "other".
     */
    private String getProcessLabel() {
        if (fromIndex == 0) {
            return "loading";
        } else if (fromIndex == 1) {
            return "unloading";
        } else if (fromIndex > 1) {
            return "other";
        }
        return "";
    }

    /**
     * Uses the same 0/1 mapping inline with an initial capacity of 16; any value other than 0 or
     * 1, including negatives, becomes "other".
     */
    private HashMap<String, Object> buildPageParams() {
        AppMethodBeat.i(4335726);
        HashMap<String, Object> attribute = new HashMap<>(16);
        attribute.put("page_id", "addresspage");
        attribute.put("process", fromIndex == 0 ? "loading" : fromIndex == 1 ? "unloading" : "other");
        AppMethodBeat.o(4335726);
        return attribute;
    }

    /**
     * Acts only for sourceType 5; for other types it returns without doing anything. With no
     * network it shows a toast and stops before building the request.
     */
    private void syncCommonAddress() {
        AppMethodBeat.i(346329221);
        if (sourceType == 5) {
            if (!NetworkUtil.isNetworkAvailable()) {
                CustomToast.makeShow(this.appContext, "网络不给力", 1);
                AppMethodBeat.o(346329221);
                return;
            }

            // body参数
            HashMap<String, Object> bodyParams = new HashMap<>();
            bodyParams.put("name", "sync.xb.common.addr");
            HashMap<String, Object> dataMap = new HashMap<>();
            dataMap.put("xb_user_token", "");
            bodyParams.put("data", dataMap);

            Gson gson = new Gson();
            String bodyString = gson.toJson(bodyParams);

            // 发起请求
            new ServiceApi.RequestBuilder()
                    .setBaseUrl(delegate.getApiUrl() + "/eocApi")
                    .setAppSource(sourceType)
                    .setDriverMd5(delegate.getUserMd5())
                    .setToken(delegate.getToken())
                    .addQueryParam("token", delegate.getToken())
                    .setJsonBody(bodyString)
                    .build2()
                    .enqueuePost(new StringServiceCallback() {
                        @Override
                        public void onServiceCallback(int requestId, String content) {
                            AppMethodBeat.i(4478692);
                            // The body is handled on the main handler because it shows toasts,
                            // edits the search box and triggers a reload.
                            ThreadUtils2.getMainHandler().post(() -> handleEocResponse(requestId, content));
                            AppMethodBeat.o(4478692);
                        }

                        // Treats the response as usable only when requestId is 0, the content is
                        // non-empty and it parses to a non-null model; otherwise it shows the
                        // "request failed" toast. A ret of 0 with null data shows nothing.
                        private void handleEocResponse(int requestId, String content) {
                            AppMethodBeat.i(4348000);
                            if (requestId == 0 && !TextUtils.isEmpty(content)) {
                                EuEocModel euEocModel = GsonUtils2.fromJson3(content, EuEocModel.class);

                                if (euEocModel != null) {
                                    int ret = euEocModel.getRet();
                                    if (ret == 0) {
                                        EuEocModel.Data data = euEocModel.getData();
                                        if (data != null) {
                                            int total = data.getTotal();
                                            // The toast reports the count synced, for example 3
                                            // for total=3, or that no new addresses were found
                                            // when total is 0.
                                            CustomToast.showToastInMiddle(appContext, total > 0 ? "新同步" + total + "条" : "未发现新地址");
                                            if (total > 0) {
                                                // When search text is present, clearing it fires the
                                                // TextWatcher, which already reloads page 1 with "".
                                                // Calling the presenter here as well would request
                                                // the same data twice.
                                                if (!TextUtils.isEmpty(searchEdit.getText())) {
                                                    searchEdit.setText("");
                                                } else {
                                                    presenter.getCommonAddress(sourceType, "", pageIndex = 1);
                                                }
                                            }
                                        }
                                    } else if (ret == 310023) {
                                        CustomToast.showToastInMiddle(appContext, euEocModel.getMsg());
                                    } else {
                                        CustomToast.makeShow(appContext, euEocModel.getMsg(), 1);
                                    }
                                    AppMethodBeat.o(4348000);
                                    return;
                                }
                            }
                            CustomToast.showToastInMiddle(appContext, "请求失败");
                            AppMethodBeat.o(4348000);
                        }
                    });
        }
        AppMethodBeat.o(346329221);
    }

    /**
     * Replaces any existing presenter with a new one registered to this page. From this point
     * every search edit, including a programmatic setText(""), reloads page 1.
     */
    public void setupList() {
        AppMethodBeat.i(288147398);
        this.adapter = new AddressListAdapter(this.appContext);
        this.listView.setAdapter(this.adapter);
        this.adapter.setEditClickListener(this);

        presenter = new PickLocationPresenter();
        presenter.setOnGetCommonAddressListener(this);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                AppMethodBeat.i(4800675);
                String keyWord = s.toString();
                // Sends the raw text untrimmed and resets pageIndex, so a new keyword always
                // starts from the first page.
                presenter.getCommonAddress(sourceType, keyWord, pageIndex = 1);
                AppMethodBeat.o(4800675);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Reports the click, then takes one of three branches. Type 1 sends an implicit intent to
        // edit the address. Select or home mode returns the picked address on the event bus and
        // closes the page. Any other case opens the edit screen through the router.
        this.listView.setOnItemClickListener((parent, itemView, position, id) -> {
            AppMethodBeat.i(1583410440);
            reportAddressClick(position);
            if (sourceType == 1) {
                Intent intent = new Intent();
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setAction("com.mapsdk.mapbusiness.address.add");
                intent.putExtra("STOP", new Gson().toJson(addressList.get(position)));
                intent.putExtra("ACTION_TYPE", 2);
                activity.startActivity(intent);
            } else if (fromSelectPage || fromHomePage) {
                HashMap<String, Object> attribute = buildPageParams();
                attribute.put("poi_rank", position + 1);
                AnalyticsManager.getInstance().reportSensorsData("reg_address_click", attribute);
                Map<String, Object> dataMap = new HashMap<>();
                AddrInfo info = new AddrInfo();
                if (!EmptyUtils.isEmpty5(addressList) && position < addressList.size()) {
                    info = addressList.get(position);
                }
                // When the position is valid, info refers to the list's own element, so this flag
                // is also set on the item held by addressList.
                info.setIs_common_address(1);

                dataMap.put("item", new Gson().toJson(info));
                dataMap.put("position", position);
                dataMap.put("fromIndex", fromIndex);
                long time = System.currentTimeMillis();
                // Gives whole seconds since onCreate through integer division. For example, opened
                // at 10000 ms and tapped at 25500 ms gives 15. A clock that is not ahead of
                // pageStartTime gives 0.
                dataMap.put("site_selection_time", time > pageStartTime ? (time - pageStartTime) / 1000 : 0);

                // The home-page flag chooses the event name, so home takes precedence when both
                // flags are set.
                String type = fromHomePage ? "COMMON_LIST_TO_HOME_PAGE" : "COMMON_LIST";
                EventBusHolder.getInstance().post(new Bundle2(type, dataMap));
                activity.finish();
            } else {
                // The same route choice as onEditClick, but navigation() here passes no request
                // code, unlike onEditClick's requestCodeEdit.
                String url = selectAddressV3 ? "/eMapAddress/AddAddressBookSdkActivity" : "/eMapAddress/AddressSdkEditActivity";
                AddrInfo info = new AddrInfo();
                if (!EmptyUtils.isEmpty5(addressList) && position < addressList.size()) {
                    info = addressList.get(position);
                }
                RouteNavigator.getInstance().build(url)
                        .withString("STOP", new Gson().toJson(info))
                        .withInt("ACTION_TYPE", 2)
                        .withInt("fromIndex", fromIndex)
                        .withInt("business_type", businessType)
                        .withString("selectCity", selectCity == null ? "" : selectCity)
                        .navigation();
            }
            SensorsDataAutoTrackHelper.trackListView(parent, itemView, position);
            AppMethodBeat.o(1583410440);
        });
        // Returning true consumes the long press, so the item click listener does not also fire
        // for the same gesture.
        this.listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView,
                                           View view, int position, long i) {
                AppMethodBeat.i(4804895);
                AddressListPage.this.showDeletePopup(view, position);
                AppMethodBeat.o(4804895);
                return true;
            }
        });
        // buildProcessParams already adds "process"; the put below writes the same value again.
        HashMap<String, Object> attribute = buildProcessParams();
        attribute.put("page_id", "regaddresspage");
        attribute.put("process", getProcessLabel());
        AnalyticsManager.getInstance().reportSensorsData("addressbook_list_show", attribute);
        AppMethodBeat.o(288147398);
    }

    /**
     * The dialog object is reused, but its content view and both click listeners are set again on
     * each call, so they always act on the current position. The title includes the address name
     * only when the position is still within addressList.
     */
    private void showDeleteDialog(final int position) {
        AppMethodBeat.i(1659703);
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.EasyDialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        //填充对话框的布局
        final View inflate = View.inflate(activity, R.layout.mb_select_poi_addr_list_bottom_dialog_layout, null);

        String tvTitle = "删除常用地址";
        if (!EmptyUtils.isEmpty5(addressList) && position < addressList.size()) {
            tvTitle = "删除常用地址 \"" + addressList.get(position).getName() + "\"";
        }

        dialog.setContentView(inflate, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (null != dialog.getWindow()) {
            dialog.getWindow().setGravity(Gravity.BOTTOM); // 显示在底部
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes(); // 获取dialog布局的参数
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
            dialog.getWindow().setAttributes(attributes);
        }
        ((TextView) dialog.findViewById(R.id.map_sdk_addr_list_dialog_tv_title)).setText(tvTitle);
        //对话框的点击事件监听器
        dialog.findViewById(R.id.map_sdk_addr_list_dialog_tv_delete).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(1040970234);
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The bounds are checked again at click time because the list may have been
                // reloaded while the dialog was open.
                if (!EmptyUtils.isEmpty5(addressList) && position < addressList.size()) {
                    AddrInfo addrInfo = addressList.get(position);
                    deleteAddress(addrInfo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(1040970234);
            }
        });
        dialog.findViewById(R.id.map_sdk_addr_list_dialog_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4490508);
                //取消
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4490508);
            }
        });
        dialog.show();
        AppMethodBeat.o(1659703);
    }

    /**
     * A focusable popup with a transparent background drawable closes on an outside tap. Its x
     * position is half the row width minus 25 dp, and its y position is the row's screen top plus
     * half its height. For example, a 1080 px row at density 3 puts the popup at x = 540 - 75 =
     * 465.
     */
    private void showDeletePopup(View view, final int position) {
        AppMethodBeat.i(4440380);
        // 加载弹出窗口的布局文件
        LayoutInflater layoutInflater = LayoutInflater.from(appContext);
        View popupView = layoutInflater.inflate(R.layout.mb_select_poi_popup_picklocation, null);

        // 创建弹出窗口
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(appContext.getResources().getColor(R.color.transparent)));

        TextView deleteText = popupView.findViewById(R.id.tv_save_address);

        deleteText.setText("删除");
        deleteText.setTextColor(appContext.getResources().getColor(R.color.map_sdk_FF3B30));

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, view.getWidth() / 2 - dpToPx(appContext, 25),
                location[1] + view.getHeight() / 2);

        HashMap<String, Object> attrsField = new HashMap<>();
        attrsField.put("page_id", "addressbook");
        attrsField.put("poi_rank", String.valueOf(position + 1));
        AnalyticsManager.getInstance().reportSensorsData("addressbook_delete_show", attrsField);

        deleteText.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ArgusHookContractOwner.hookViewOnClick(view);
                AppMethodBeat.i(4478218);
                popupWindow.dismiss();

                HashMap<String, Object> attribute = new HashMap<>();
                attribute.put("page_id", "addressbook");
                attribute.put("poi_rank", String.valueOf(position + 1));
                AnalyticsManager.getInstance().reportSensorsData("addressbook_delete_click", attribute);

                showDeleteDialog(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(4478218);
            }
        });

        AppMethodBeat.o(4440380);
    }

    /**
     * Rounds half up for positive values. For example, 25 dp at density 2.625 gives 65.625 + 0.5 =
     * 66.125, which truncates to 66 px.
     */
    private int dpToPx(Context context, float dp) {
        AppMethodBeat.i(4583889);
        float density = context.getResources().getDisplayMetrics().density;
        int px = (int) (dp * density + 0.5f);
        AppMethodBeat.o(4583889);
        return px;
    }

    /**
     * poi_rank is 1-based. The POI fields are added only when the adapter's item at that index is
     * an AddrInfo, and poi_location is written as "lat,lon", or "" when there are no coordinates.
     */
    private void reportAddressClick(int index) {
        AppMethodBeat.i(1659704);
        HashMap<String, Object> attribute = buildProcessParams();
        attribute.put("page_id", "regaddresspage");
        attribute.put("poi_rank", index + 1);
        if (adapter != null && adapter.getItem(index) instanceof AddrInfo) {
            AddrInfo addrInfo = (AddrInfo) adapter.getItem(index);
            attribute.put("poi_name", addrInfo.getName());
            attribute.put("poi_address", addrInfo.getAddr());
            attribute.put("poi_location", addrInfo.getLat_lon() == null ? "" : addrInfo.getLat_lon().getLat() + "," + addrInfo.getLat_lon().getLon());
            attribute.put("poi_location_source", "GCJ02");
            attribute.put("poi_id", addrInfo.getPoiid());
        }
        AnalyticsManager.getInstance().reportSensorsData("addressbook_click", attribute);
        AppMethodBeat.o(1659704);
    }

    /**
     * Inserts the right-aligned "add" text at child index 0 of the toolbar and relabels addButton,
     * so onCreate must have bound addButton before this runs.
     */
    private void addToolbarAction(Toolbar toolbar) {
        AppMethodBeat.i(4805532);
        View view = activity.getLayoutInflater().inflate(R.layout.mb_select_poi_toolbar_rightlayout, null);
        view.setLayoutParams(new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT));
        toolbar.addView(view, 0);
        TextView addText = view.findViewById(R.id.toolbar_righttext);
        addText.setText("添加");
        addText.setOnClickListener(v -> {
            AppMethodBeat.i(4588920);
            HashMap<String, Object> attribute = buildPageParams();
            AnalyticsManager.getInstance().reportSensorsData("addressbook_add_click", attribute);
            showAddOptions();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            AppMethodBeat.o(4588920);
        });
        this.addButton.setText("添加常用地址");
        AppMethodBeat.o(4805532);
    }

    /**
     * The two checks are independent ifs. Type 1 launches the add intent, type 5 shows the options
     * dialog, and any other type does nothing.
     */
    private void showAddOptions() {
        AppMethodBeat.i(1066905164);
        if (null == addressList) {
            AppMethodBeat.o(1066905164);
            return;
        }

        if (sourceType == 1) {
            Intent intent = new Intent();
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setAction("com.mapsdk.mapbusiness.address.add");
            intent.putExtra("ACTION_TYPE", 1);
            activity.startActivity(intent);
        }

        if (sourceType == 5) {
            HashMap<String, Object> attribute = new HashMap<>();
            attribute.put("page_id", "addressbook");
            EAddHistoryAddressDialog addHistoryAddressDialog = new EAddHistoryAddressDialog(activity);
            addHistoryAddressDialog.setCallBackCancel(() -> {
                return null;
            });
            // Option 0 opens the add screen, option 1 opens the history-address picker and option
            // 2 syncs. Options 0 and 1 use request codes 1001 and 1002, so onActivityResult
            // reloads the list afterwards.
            addHistoryAddressDialog.setCallBackType((option, text) -> {
                AppMethodBeat.i(1439804211);
                switch (option) {
                    case 0:
                        // 新增加地址
                        String url = selectAddressV3 ? "/eMapAddress/AddAddressBookSdkActivity" : "/eMapAddress/AddressSdkEditActivity";
                        RouteNavigator.getInstance().build(url)
                                .withInt("business_type", businessType)
                                .withInt("ACTION_TYPE", 1)
                                .navigation(activity, 1001);
                        AnalyticsManager.getInstance().reportSensorsData("addressbook_popup_add_click", attribute);
                        break;
                    case 1:
                        // 历史订单地址
                        RouteNavigator.getInstance().build("/eMapAddress/HistoryAddressActivity")
                                .withInt("CURRENT_LIST_COUNT", null == addressList ? 0 : addressList.size())
                                .withInt("business_type", businessType)
                                .navigation(activity, 1002);
                        AnalyticsManager.getInstance().reportSensorsData("addressbook_popup_historyaddress_click", attribute);
                        break;
                    case 2: {
                        // 同步常用地址
                        syncCommonAddress();
                    }
                    break;
                }
                // For add and history, clears any search text 200 ms later, and the TextWatcher
                // then reloads page 1. Sync is excluded because its response handler already
                // clears the text or reloads.
                if (option != 2) {
                    ThreadUtils2.getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppMethodBeat.i(4509716);
                            if (!TextUtils.isEmpty(searchEdit.getText())) {
                                searchEdit.setText("");
                            }
                            AppMethodBeat.o(4509716);
                        }
                    }, 200);
                }
                AppMethodBeat.o(1439804211);
                return null;
            });
            addHistoryAddressDialog.show(true);
            AnalyticsManager.getInstance().reportSensorsData("addressbook_popup_show", attribute);
        }

        AppMethodBeat.o(1066905164);
    }

    /**
     * Type 1 issues a GET with the id as JSON in an "args" header and takes the app source from
     * ApiConfig. Other types POST the id as a form field with sourceType as the source. Both
     * paths, on statusCode 0, remove the item from addressList and the adapter, re-evaluate the
     * empty layouts and show a toast.
     */
    private void deleteAddress(final AddrInfo addrInfo) {
        AppMethodBeat.i(4509642);
        if (sourceType == 1) {
            HashMap<String, Object> argMap = new HashMap<>(8);
            argMap.put("id", addrInfo.getId());
            new ServiceApi.RequestBuilder()
                    .setBaseUrl(delegate.getApiUrl())
                    .addHeader("_m", "usual_address_del")
                    .setDriverMd5(delegate.getUserMd5())
                    .setToken(delegate.getToken())
                    .setAppSource(ApiConfig.getInstance().getAppSource())
                    .addHeader("args", new Gson().toJson(argMap))
                    .build2()
                    .getAsync(new ServiceCallback<Object>() {
                        @Override
                        public void onServiceCallback(int requestId, int statusCode, JsonResult error, Object response) {
                            AppMethodBeat.i(1122158376);
                            if (statusCode == 0) {
                                addressList.remove(addrInfo);
                                adapter.removeItem(addrInfo);
                                refreshEmpty(AddressListPage.this);
                                Toast.makeText(appContext, "删除成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(appContext, "删除失败", Toast.LENGTH_SHORT).show();
                            }
                            AppMethodBeat.o(1122158376);
                        }

                        @Override
                        public void onServiceCancel(int requestId) {
                            // A cancelled request is handed to CallbackDispatcher with its id
                            // instead of reaching onServiceCallback.
                            CallbackDispatcher.dispatch(this, requestId);
                        }
                    });
        } else {
            new ServiceApi.RequestBuilder()
                    .setBaseUrl(delegate.getApiUrl())
                    .addHeader("_m", "new_usual_address_del")
                    .setDriverMd5(delegate.getUserMd5())
                    .setToken(delegate.getToken())
                    .setAppSource(sourceType)
                    .addFormParam("id", String.valueOf(addrInfo.getId()))
                    .build2()
                    .postAsync(new ServiceCallback<Object>() {
                        @Override
                        public void onServiceCallback(int requestId, int statusCode, JsonResult error, Object response) {
                            AppMethodBeat.i(4775425);
                            if (statusCode == 0) {
                                addressList.remove(addrInfo);
                                adapter.removeItem(addrInfo);
                                refreshEmpty(AddressListPage.this);
                                Toast.makeText(appContext, "删除成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(appContext, "删除失败", Toast.LENGTH_SHORT).show();
                            }
                            AppMethodBeat.o(4775425);
                        }

                        @Override
                        public void onServiceCancel(int requestId) {
                            CallbackDispatcher.dispatch(this, requestId);
                        }
                    });
        }
        AppMethodBeat.o(4509642);
    }

    @Override
    public void init(IUserAddressListDelegate iUserAddressListDelegate) {
    }

    /**
     * Reports the edit with a 1-based rank. Non-type-1 edits navigate with requestCodeEdit, so a
     * successful save reloads page 1 through onActivityResult. An out-of-range index falls back to
     * an empty AddrInfo.
     */
    @Override
    public void onEditClick(int index) {
        AppMethodBeat.i(564456696);
        HashMap<String, Object> attrField = new HashMap<>();
        attrField.put("page_id", "addressbook");
        attrField.put("poi_rank", String.valueOf(index + 1));
        AnalyticsManager.getInstance().reportSensorsData("addressbook_edit_click", attrField);
        if (sourceType == 1) {
            Intent intent = new Intent();
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setAction("com.mapsdk.mapbusiness.address.add");
            intent.putExtra("STOP", new Gson().toJson(addressList.get(index)));
            intent.putExtra("ACTION_TYPE", 2);
            activity.startActivity(intent);
        } else {
            String url = selectAddressV3 ? "/eMapAddress/AddAddressBookSdkActivity" : "/eMapAddress/AddressSdkEditActivity";
            AddrInfo info = new AddrInfo();
            if (!EmptyUtils.isEmpty5(addressList) && index < addressList.size()) {
                info = addressList.get(index);
            }

            RouteNavigator.getInstance().build(url)
                    .withString("STOP", new Gson().toJson(info))
                    .withInt("ACTION_TYPE", 2)
                    .withInt("fromIndex", fromIndex)
                    .withInt("business_type", businessType)
                    .withString("selectCity", selectCity == null ? "" : selectCity)
                    .navigation(activity, requestCodeEdit);
        }
        AppMethodBeat.o(564456696);
    }

    /**
     * Ignored once the activity is finishing or destroyed. A page size of 20 is assumed. A later
     * page turns load-more off when it returns fewer than 20 items. For page 1 the server total
     * decides: for example, total 45 keeps load-more on, and total 20 turns it off.
     */
    @Override
    public void onGetCommonAddressCallBack(@NonNull List<AddrInfo> addrInfoList, String keyword, boolean hasNoMore, int total) {
        AppMethodBeat.i(4457019);
        if (activity.isFinishing() || activity.isDestroyed()) {
            AppMethodBeat.o(4457019);
            return;
        }
        this.hasNoMore = hasNoMore;
        refreshLayout.setNoMoreData(addrInfoList.size() < 20);
        if (pageIndex > 1) {
            adapter.appendData(addrInfoList, keyword, hasNoMore);
        } else {
            refreshLayout.setNoMoreData(total > 20 ? false : true);
            adapter.replaceData(addrInfoList, keyword, hasNoMore);
            listView.setSelection(0);
        }
        // The list is copied back from the adapter, so addressList always matches what is shown
        // after both append and replace.
        addressList = adapter.getData();
        refreshEmptyState();
        AppMethodBeat.o(4457019);
    }

    /**
     * A static wrapper that the delete callbacks call with the outer instance.
     */
    public static void refreshEmpty(AddressListPage addressListPage) {
        AppMethodBeat.i(4497009);
        addressListPage.refreshEmptyState();
        AppMethodBeat.o(4497009);
    }

    /**
     * When hasNoMore is true, the plain empty layout is hidden and the search-empty layout shows
     * only for an empty list; the list view's visibility is left as it was. Otherwise the
     * search-empty layout is hidden and either the empty layout with its text or the list is
     * shown.
     */
    private void refreshEmptyState() {
        AppMethodBeat.i(1913470222);
        if (hasNoMore) {
            emptyLayout.setVisibility(View.GONE);
            if (addressList == null || addressList.size() == 0) {
                searchEmptyLayout.setVisibility(View.VISIBLE);
            } else {
                searchEmptyLayout.setVisibility(View.GONE);
            }
        } else {
            searchEmptyLayout.setVisibility(View.GONE);
            if (addressList == null || addressList.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                emptyText.setText(R.string.mbsp_address_text_empty);
            } else {
                emptyLayout.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            }
        }
        AppMethodBeat.o(1913470222);
    }

    @Override
    public void onGetCommonAddressFailed() {
    }

    /**
     * Ends the refresh layout's load-more state after a load-more request finishes.
     */
    @Override
    public void onLoadMoreFinish() {
        AppMethodBeat.i(4533509);
        refreshLayout.finishLoadMore();
        AppMethodBeat.o(4533509);
    }
}
