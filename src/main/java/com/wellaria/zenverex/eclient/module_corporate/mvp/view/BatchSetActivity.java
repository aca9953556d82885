/*
 * Lets the user pick staff from a department tree for a batch change, then passes the chosen ids
 * to the next screen. initData sets the title, starts the department request and wires the
 * listeners. A successful department response asks the presenter for staff, and showStaffList then
 * builds the tree. Selection lives in the Node checked flags and in selectedCount. A search box
 * swaps the tree for a filtered list whose picks come back as an event-bus event. The Next button
 * forwards comma-joined ids plus department and price fields, which the next screen can send back
 * through the "event_batch_set_save" event.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import app.drawable.ColorRes2;
import app.drawable.DrawableIds;
import app.drawable.LayoutRes2;
import resources.IntegerRes;
import app.drawable.StringResourceIds;
import app.drawable.ViewIds;

import corporate.adapter.NodeCheckAdapter;
import corporate.adapter.NodeTreeAdapter;

import corporate.select.DepartmentTreeBuilder;

import corporate.api.CorporateApiService;

import corporate.contract.StaffManageView;

import router.RouteNavigator;

import address.share.component.DaggerCorporateActivityComponent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.constant.SensorsDataAction;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvp.ViewNavigator;
import com.wellaria.zenverex.common.ui.popup.PopButtonWindow;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_corporate.R2;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.BatchSetModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.DepartListModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.DepartModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.Node;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.StaffInfoModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.StaffModelData;
import com.wellaria.zenverex.eclient.module_corporate.mvp.persenter.StaffPresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 批量设置员工（下一步）
 */
@Route(path = "/corporate/BatchSetActivity")
public class BatchSetActivity extends CorporateMoudleBaseActivity<StaffPresenter> implements StaffManageView, View.OnClickListener,
        View.OnFocusChangeListener {

    /**
     * Filtered search results; while search text is non-empty it is shown in place of
     * staff_listview.
     */
    @BindView(R2.id.list_search)
    ListView list_search;
    /**
     * Hosts the department and staff tree through treeAdapter.
     */
    @BindView(R2.id.staff_listview)
    ListView staff_listview;
    @BindView(R2.id.btn_add_staff)
    Button btnAddStaff;
    @BindView(R2.id.mSelectNumber)
    TextView mSelectNumber;
    @BindView(R2.id.btn_next)
    Button btnNext;
    @BindView(R2.id.rl_select_number)
    RelativeLayout rl_select_number;
    /**
     * Shown only when filterStaff finds no matching staff.
     */
    @BindView(R2.id.layout_no_search)
    public LinearLayout layout_no_search;
    @BindView(R2.id.layout_search)
    public LinearLayout layout_search;
    @BindView(R2.id.clearSearchKey)
    ImageView mClearSearchIcon;
    @BindView(R2.id.mSearch)
    EditText mSearch;
    @BindView(R2.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R2.id.mllNoStall)
    LinearLayout mllNoStall;
    @BindView(R2.id.rl_view)
    RelativeLayout mRlView;

    /**
     * These four strings stay null until onEventSettingSave fills them. Any non-empty one makes
     * the toolbar back action ask for confirmation. onEventSettingSave sets them to "" again on
     * success.
     */
    public String departmentName;
    public String departmentId;
    public String monthlyMoney;
    public String unitPrice;//员工默认的单价
    /**
     * Flattened tree from DepartmentTreeBuilder. It is null until bindNodeTree runs, so
     * setAllChecked and onEventSearchSelectItem rely on the staff list having loaded first.
     */
    public List<Node> nodes;
    public NodeTreeAdapter treeAdapter;
    public NodeCheckAdapter searchAdapter;
    /**
     * Subscription of the department request. The callbacks check that it is not disposed so that
     * no UI work happens once onDestroy has disposed it.
     */
    public Disposable disposable;
    /**
     * allSelected matches the label of selectAllView. selectedCount counts checked nodes whose
     * role is non-empty, that is staff rows rather than department rows.
     */
    public boolean allSelected = false;
    public int selectedCount = 0;
    /**
     * Created only by addSelectAllView when the staff list is not empty. It is null otherwise,
     * which is why the search watcher checks it before use.
     */
    public TextView selectAllView;

    /**
     * Boxed flag; putBoolean in onClick unboxes it when building the bundle.
     */
    public Boolean departmentLimited = Boolean.FALSE;

    /**
     * departments is replaced by the response in loadDepartItems. showStaffList appends to
     * staffList rather than replacing it.
     */
    public ArrayList<DepartModel> departments = new ArrayList<>();
    public List<StaffInfoModel> staffList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component with this activity as the module, then
        // injects fields such as mPresenter.
        DaggerCorporateActivityComponent.builder().appComponent(appComponent).module(this).build()
                .injectBatchSet(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return LayoutRes2.activity_batch_set;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // loadDepartItems only starts an asynchronous request, so setupListeners runs before any
        // data exists. That is why filterStaff returns early while nodes is null.
        setUpTitle(StringResourceIds.title_batch_set);
        loadDepartItems();
        setupListeners();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * 请求获取部门及员工列表
     */
    public final void loadDepartItems() {
        showLoadingDialog();
        HashMap<String, Object> params = new HashMap<>();
        // The value 4 is sent as-is, and the same 4 is passed to loadStaffList.
        params.put("permission_source", 4);
        // The request runs on the io scheduler and delivers to the main thread, with RxUtil.retry2
        // composed into the chain.
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(CorporateApiService.class)
                .getDepartItemList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onNext and onError can skip UI work after onDestroy
                        // disposes it.
                        disposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        if (disposable != null && !disposable.isDisposed()) {
                            hideLoadingDialog();
                            // ret 0 stores the departments before chaining the staff request.
                            // Because of that order, showStaffList can later pass both lists to
                            // bindNodeTree.
                            if (result.getRet() == 0) {
                                DepartListModel responseData = result.getData(DepartListModel.class);
                                departments = responseData.getDepartModels();

                                mPresenter.loadStaffList(4);
                            } else if (result.getRet() == 10003) {
                                finish();
                            } else {
                                HllToast.showLongToast(result.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the loading dialog is hidden and the error is shown; the list stays empty.
                        if (disposable != null && !disposable.isDisposed()) {
                            hideLoadingDialog();
                            // showRequestError shows nothing if the activity is already finishing.
                            showRequestError(getString(StringResourceIds.network_error));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void showDepartList(ArrayList<DepartModel> departments) {
    }


    //请求员工列表
    @Override
    public void showStaffList(StaffModelData staffModelData) {
        // Reads the stored "userTel" value, defaulting to "". Staff whose phone_no equals it are
        // left out of the list, so with no stored value only staff with an empty phone are
        // skipped.
        String phone = KVManager.getDefaultKV().get("userTel", "");
        for (StaffInfoModel info : staffModelData.getStaffModels()) {
            if (!info.getPhone_no().equals(phone)) {
                staffList.add(info);
            }
        }
        // The select-all item and search bar appear only when at least one staff member remains.
        // addSelectAllView creates the item hidden, and it is made visible here.
        if (staffList.size() > 0) {
            addSelectAllView();
            selectAllView.setVisibility(View.VISIBLE);
            layout_search.setVisibility(View.VISIBLE);
        } else {
            layout_search.setVisibility(View.GONE);
        }
        // Runs even when staffList is empty, so departments alone can still form the tree.
        bindNodeTree(departments, staffList);
    }

    @Override
    public void showStaffInfo(StaffInfoModel staffInfoModel) {
    }

    @Override
    public void killMyself() {
        ViewNavigator.hideLoading(this);
    }

    @Override
    public void showBatchSetResult(List<BatchSetModel> batchSetModels) {

    }

    //获取已选员工的id
    public final String getSelectedStaffIds() {
        // Only checked nodes with a non-empty role are taken, so checked department rows are
        // skipped. Each id gets a trailing comma: checked staff 12 and 15 give "12,15,". The
        // result is "" when treeAdapter is null or nothing is checked, and onClick treats that as
        // no selection.
        StringBuilder sb = new StringBuilder();
        if (treeAdapter != null) {
            List<Node> list = treeAdapter.getAllNodes();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChecked() && !EStringUtil.isEmpty(list.get(i).getRole())) {
                    sb.append(list.get(i).getId() + ",");
                }
            }
        }
        return sb.toString();
    }

    //点击返回按钮时
    @Override
    public void onNavigationBtnClicked() {
        // Any selection, or any field saved back from the next screen, leads to the discard dialog
        // instead of closing at once.
        if (selectedCount > 0 || !EStringUtil.isEmpty(monthlyMoney)
                || !EStringUtil.isEmpty(departmentName)
                || !EStringUtil.isEmpty(unitPrice)) {
            showGiveUpDialog();
        } else {
            finish();
        }
    }

    // 物理返回键按下
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hidden toolbar means search mode, because onFocusChange hides it. Back then leaves
        // search by clicking cancel and consumes the key. Otherwise only selectedCount decides
        // between the dialog and finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (toolbar.getVisibility() == View.GONE) {
                tv_cancel.performClick();
                return true;
            } else if (selectedCount > 0) {
                showGiveUpDialog();
                return false;
            } else {
                finish();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void showGiveUpDialog() {
        // Centered dialog that an outside touch cannot dismiss. Confirm dismisses it and finishes
        // the activity; cancel only dismisses it.
        new PopButtonWindow.Builder(BatchSetActivity.this)
                .title(getActivity().getString(StringResourceIds.corporate_str_not_saved_exit))
                .titleGravity(Gravity.CENTER)
                .positiveContent("确定")
                .negativeContent("取消")
                .location(Gravity.CENTER)
                .outSideDismiss(false)
                .setSureOnClickListener((pw, view) -> dismissWindowAndFinish(pw, view))
                .setCancelOnClickListener((pw, view) -> dismissWindow(pw, view))
                .build()
                .showPopupWindow();
    }

    /**
     * 取消点击的操作
     */
    public static void dismissWindow(BasePopupWindow pw, View v) {
        pw.dismiss();
    }

    /**
     * 确认点击的操作
     */
    private void dismissWindowAndFinish(BasePopupWindow pw, View v) {
        pw.dismiss();
        finish();
    }

    //全选
    public final void setAllChecked(boolean bl) {
        // Sets every node, departments included, to the given state and clears its half-checked
        // middle flag, while counting role-bearing nodes. For example, 2 department nodes and 5
        // staff nodes with bl true give selectedCount 5; with bl false the count is forced back to
        // 0.
        selectedCount = 0;
        for (Node n : nodes) {
            n.setChecked(bl);
            n.setMiddle(false);
            treeAdapter.notifyDataSetChanged();
            // 已选择（只要包含角色的标注为已选）
            if (!EStringUtil.isEmpty(n.getRole())) {
                selectedCount++;
            }
        }
        if (bl) {
            // The title_select_number format receives the count, and the formatted text is
            // rendered as HTML.
            mSelectNumber.setText(Html.fromHtml(getResources().getString(StringResourceIds.title_select_number, selectedCount)));
        } else {
            selectedCount = 0;
            mSelectNumber.setText(Html.fromHtml(getResources().getString(StringResourceIds.title_select_number, selectedCount)));
        }
        // 下一步按键
        if (selectedCount > 0) {
            // Next is enabled exactly when at least one staff node counts as selected.
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
    }

    public final void bindNodeTree(ArrayList<DepartModel> departments, List<StaffInfoModel> staffList) {
        DepartmentTreeBuilder builder = new DepartmentTreeBuilder();
        // If the builder returns null or an empty list, no adapter is set and treeAdapter stays
        // null. getSelectedStaffIds then yields "".
        nodes = builder.buildNodes(departments, staffList);
        // 生成带节点的树显示控件
        if (nodes != null && nodes.size() > 0) {
            treeAdapter = new NodeTreeAdapter(staff_listview, this, nodes, 0, DrawableIds.ic_tree_arrow,
                    DrawableIds.ic_tree_arrow_right);
            staff_listview.setAdapter(treeAdapter);
        }

        // Logs both input lists as JSON at debug level under the tag "major".
        HllLog.d("major", "部门: " + EGsonUtil.getEmptyGson().toJson(departments));
        HllLog.d("major", "员工: " + EGsonUtil.getEmptyGson().toJson(staffList));
    }

    public final void setupListeners() {

        // Shows the initial count, which is 0 at this point.
        mSelectNumber.setText(Html.fromHtml(getResources().getString(StringResourceIds.title_select_number, selectedCount)));

        btnAddStaff.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        mClearSearchIcon.setOnClickListener(this);
        // The watcher drives the result list, while the focus listener switches between the browse
        // and search layouts.
        mSearch.addTextChangedListener(searchWatcher);
        mSearch.setOnFocusChangeListener(this);

        // 取消按钮
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing focus first calls onFocusChange(false), which makes the toolbar visible
                // again. The setText("") that follows then reaches the watcher's empty-text branch
                // and restores the tree views.
                mSearch.clearFocus();
                //点击取消按钮时 搜索框数据清空
                mSearch.setText("");
            }
        });
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus hides the toolbar, which the rest of the code reads as the search-mode
        // flag, hides both lists and lets the search box fill the row with weight 1.
        if (hasFocus) {
            toolbar.setVisibility(View.GONE);
            tv_cancel.setVisibility(View.VISIBLE);
            list_search.setVisibility(View.GONE);
            staff_listview.setVisibility(View.GONE);
            rl_select_number.setVisibility(View.GONE);
            btnAddStaff.setVisibility(View.GONE);
            mSearch.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        } else {
            toolbar.setVisibility(View.VISIBLE);
            tv_cancel.setVisibility(View.GONE);
            // The result list is hidden on losing focus even if search text remains.
            list_search.setVisibility(View.GONE);
            staff_listview.setVisibility(View.VISIBLE);
            rl_select_number.setVisibility(View.VISIBLE);
            btnAddStaff.setVisibility(View.VISIBLE);
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            // Returns the search box to wrap_content width with weight 0.
            mSearch.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 0));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any in-flight department request; the checks in its callbacks then prevent UI
        // updates.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Non-empty text replaces the tree with results, filtered again on every change.
            if (s.length() > 0) {
                mClearSearchIcon.setVisibility(View.VISIBLE);
                list_search.setVisibility(View.VISIBLE);
                staff_listview.setVisibility(View.GONE);
                rl_select_number.setVisibility(View.GONE);
                btnNext.setVisibility(View.GONE);
                if (selectAllView != null) {
                    selectAllView.setVisibility(View.GONE);
                }
                filterStaff(s);
            } else {
                mClearSearchIcon.setVisibility(View.GONE);
                layout_no_search.setVisibility(View.GONE);
                list_search.setVisibility(View.GONE);
                // With empty text, the tree views are restored only when the toolbar is visible.
                // While the box still has focus, they stay hidden until focus is lost.
                if (toolbar.getVisibility() == View.VISIBLE) {
                    staff_listview.setVisibility(View.VISIBLE);
                    rl_select_number.setVisibility(View.VISIBLE);
                    btnNext.setVisibility(View.VISIBLE);
                    if (selectAllView != null) {
                        selectAllView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * 搜索
     */

    public final void filterStaff(CharSequence input) {
        // There is nothing to search until bindNodeTree has produced nodes.
        if (nodes == null || nodes.size() == 0) {
            return;
        }
        List<Node> filterNodes = new ArrayList<>();
        for (Node node : nodes) {
            // Only staff nodes, those with a non-empty role, are matched. The test is a
            // case-sensitive substring check on phone or name, so input "138" matches phone
            // "13800001111".
            if (!EStringUtil.isEmpty(node.getRole()) && (node.getPhone().contains(input) || node.getName().contains(input))) {
                filterNodes.add(node);
            }
        }
        // A new adapter is built on each call from the current matches.
        searchAdapter = new NodeCheckAdapter(BatchSetActivity.this, filterNodes);
        list_search.setAdapter(searchAdapter);
        // Exactly one of the result list and the no-result layout is visible.
        list_search.setVisibility(filterNodes.size() == 0 ? View.GONE : View.VISIBLE);
        layout_no_search.setVisibility(filterNodes.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 全选
     */
    public final void addSelectAllView() {
        // Right-aligned toolbar text with a 16dp end margin. It is inserted at index 0 and takes
        // its view id from the popup_menu_more integer resource.
        selectAllView = new TextView(this);
        selectAllView.setText(getString(StringResourceIds.corporate_str_select_all));
        selectAllView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        selectAllView.setTextColor(getResources().getColor(ColorRes2.indexbar_letter_color));
        selectAllView.setVisibility(View.GONE);

        Toolbar.LayoutParams lp = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT, Gravity.RIGHT);
        lp.setMargins(0, 0, EAppUtil.dp2px(this, 16), 0);
        selectAllView.setLayoutParams(lp);
        int menu_count = getResources().getInteger(IntegerRes.popup_menu_more);
        selectAllView.setId(menu_count);
        toolbar.addView(selectAllView, 0);
        selectAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> mDataMap = new HashMap<>(1);
                mDataMap.put("button_type", "全选-批量设置");
                // Reports the click as an analytics event before toggling.
                ESensorsDataUtil.reportSensorsData(SensorsDataAction.STAFF_MANAGEMENT, mDataMap);

                // Flips the label, applies setAllChecked with the new state, then records that
                // state in allSelected.
                if (allSelected) {
                    selectAllView.setText(getString(StringResourceIds.corporate_str_select_all));
                    selectAllView.setVisibility(View.VISIBLE);
                    setAllChecked(false);
                    allSelected = false;
                } else {
                    // Uses the TextView overload that takes a string resource id.
                    selectAllView.setText(StringResourceIds.corporate_str_unselect_all);
                    selectAllView.setVisibility(View.VISIBLE);
                    setAllChecked(true);
                    allSelected = true;
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.btn_add_staff) {
            // Opens CompileStaffInfoActivity by route, with no extras.
            RouteNavigator.getInstance().build("/corporate/CompileStaffInfoActivity").navigation(getActivity());

        } else if (id == ViewIds.btn_next) {
            // An empty id string means no staff is checked, so a toast is shown and nothing is
            // opened.
            if (EStringUtil.isEmpty(getSelectedStaffIds())) {
                HllToast.showLongToast(getString(StringResourceIds.corporate_str_select_employee));
                return;
            }
            Bundle b = new Bundle();
            // onEventSettingSave reads the same bundle keys, so values that come back from the
            // next screen land in the same fields.
            b.putString("intent_select_set_list", getSelectedStaffIds());
            b.putString("intent_select_department", departmentName);
            b.putString("intent_select_department_id", departmentId);
            b.putString("intent_monthly_money", monthlyMoney);
            b.putString("intent_unit_price", unitPrice);
            b.putBoolean("intent_select_department_limited", departmentLimited);

            RouteNavigator.getInstance().build("/corporate/BatchSetPropertyActivity").with(b).navigation(this);

            HashMap<String, Object> mDataMap = new HashMap<>(1);
            mDataMap.put("button_type", "下一步-批量设置");
            ESensorsDataUtil.reportSensorsData(SensorsDataAction.STAFF_MANAGEMENT, mDataMap);
        } else if (id == ViewIds.clearSearchKey) {
            // setText("") also fires the watcher. The lines after it restore the browse views only
            // when the toolbar is visible.
            mSearch.setText("");
            list_search.setVisibility(View.GONE);
            if (toolbar.getVisibility() == View.VISIBLE) {
                rl_select_number.setVisibility(View.VISIBLE);
                btnNext.setVisibility(View.VISIBLE);
                staff_listview.setVisibility(View.VISIBLE);
                selectAllView.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Arrives when an item is picked in the search list. It ends the search, finds the node with
     * the same id in the full tree and applies the event's checked state through
     * treeAdapter.setNodeChecked. It then recounts checked staff, with the matching node counted
     * after that call.
     */
    @Subscriber(tag = "event_search_batch_set_list_select_item")
    @SuppressLint("StringFormatMatches")
    public void onEventSearchSelectItem(Node staff) {
        mSearch.setText("");
        mSearch.clearFocus();
        rl_select_number.setVisibility(View.VISIBLE);
        btnNext.setVisibility(View.VISIBLE);
        list_search.setVisibility(View.GONE);
        staff_listview.setVisibility(View.VISIBLE);
        selectedCount = 0;
        List<Node> listString = new ArrayList<>();
        for (Node n : nodes) {
            if (!EStringUtil.isEmpty(n.getRole())) {
                listString.add(n);
                if (n.getId().equals(staff.getId())) {
                    treeAdapter.setNodeChecked(n,staff.isChecked());
                }
            }
            if (!EStringUtil.isEmpty(n.getRole()) && n.isChecked()) {
                selectedCount++;
            }
        }
        mSelectNumber.setText(Html.fromHtml(getResources().getString(StringResourceIds.title_select_number, selectedCount)));

        // The label shows unselect-all only when every staff node is checked. For example, 4 staff
        // with 4 checked sets allSelected true, while 4 staff with 3 checked shows select-all.
        if (listString.size() == selectedCount) {
            selectAllView.setText(StringResourceIds.corporate_str_unselect_all);
            selectAllView.setVisibility(View.VISIBLE);
            allSelected = true;
        } else {
            selectAllView.setText(StringResourceIds.corporate_str_select_all);
            selectAllView.setVisibility(View.VISIBLE);
            allSelected = false;
        }
        // 下一步按键
        if (selectedCount > 0) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
    }

    @Subscriber(tag = "action_staff_list")
    public void refreshData(String msg) {
        // Any "action_staff_list" event triggers a department reload through the presenter; the
        // message text is ignored.
        mPresenter.loadDepartList();
    }

    //批量设置
    @Subscriber(tag = "event_batch_set_success")
    public void onEventSettingSuccess(String event) {
        // Clears the saved fields, then closes the screen.
        departmentName = "";
        departmentId = "";
        monthlyMoney = "";
        unitPrice = "";
        finish();
    }

    //保存回传的批量设置内容
    @Subscriber(tag = "event_batch_set_save")
    public void onEventSettingSave(Bundle bundle) {
        // A null bundle is ignored. Missing keys give null strings and false for the limited flag.
        if (bundle != null) {
            departmentName = bundle.getString("intent_select_department");
            departmentId = bundle.getString("intent_select_department_id");
            monthlyMoney = bundle.getString("intent_monthly_money");
            unitPrice = bundle.getString("intent_unit_price");
            departmentLimited = bundle.getBoolean("intent_select_department_limited", false);
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showRequestError(String msg) {
        // No toast is shown once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        HllToast.showLongToast(msg);
    }

    @Override
    public void showPromptMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {
        ViewNavigator.startActivity(this, intent);
    }

}
