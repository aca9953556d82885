/*
 * Lets the user pick which departments and staff members a set of addresses is shared with,
 * starting from the scope passed in the launching intent. The presenter loads the department tree
 * and the member cap. buildNodes flattens the tree into the shared nodes list for
 * StaffTreeAdapter, and the select-all checkbox and confirm button follow the adapter's check
 * state. On confirm, collectSelected turns checked nodes into user and department id lists. When
 * opened from the address book list, a popup asks for confirmation and the presenter shares;
 * otherwise the selection goes back to the caller as the activity result.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import app.drawable.DrawableIds;
import app.drawable.LayoutRes2;
import app.drawable.StringResourceIds;
import app.drawable.ViewIds;

import corporate.adapter.StaffTreeAdapter;

import corporate.contract.DepartTreeView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import address.share.component.DaggerAddressShareComponent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.constant.SensorsDataAction;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvp.ViewNavigator;
import com.wellaria.zenverex.common.ui.popup.PopButtonWindow;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.EpStaffDepartTreeModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.Node;
import com.wellaria.zenverex.eclient.module_corporate.mvp.persenter.DepartTreePresenter;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hll.design.HllDesignButton;
import hll.design.HllDesignCheckBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Desc:地址共享
 */
@Route(path = "/corporate/AddressShareActivity")
public class AddressShareActivity extends CorporateMoudleBaseActivity<DepartTreePresenter> implements DepartTreeView {
    public ListView container;
    public View selectAllView;
    public Group noDataGroup;
    public HllDesignCheckBox selectAllCheckBox;
    public HllDesignButton confirmButton;

    /**
     * Flat, pre-order list of department and staff nodes built by buildNodes; the adapter,
     * setAllChecked and collectSelected all work on this same list.
     */
    public List<Node> nodes = new ArrayList<>();
    public StaffTreeAdapter adapter;
    /**
     * Replaced by whatever showDepartCount receives; onConfirmClicked checks it against the number
     * of individually selected users.
     */
    public int maxNum = 100;//默认成员共享上限 后台返回
    /**
     * Filled from the intent to preselect nodes, then cleared and rebuilt by collectSelected on
     * confirm, so after confirming it holds the new selection, not the incoming one.
     */
    public ArrayList<Long> shareUserIds = new ArrayList<>();
    public ArrayList<Long> shareDepartIds = new ArrayList<>();
    public ArrayList<Long> addressIds = new ArrayList<>();

    /**
     * 1代表共享企业内所有人
     * 0代表按所选部门和成员共享
     */
    public int shareAll = 1;
    public String source;//调用来源
    /**
     * Source value that makes confirm show the share popup and call the presenter instead of only
     * returning a result.
     */
    public static String ADDRESS_BOOK_LIST = "ADDRESS_BOOK_LIST";

    /**
     * Gives the popup builder this activity as its host.
     */
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return LayoutRes2.activity_address_share;
    }

    /**
     * Each extra is read only when present, so missing extras keep the field defaults (shareAll 1,
     * empty lists). If a cast fails, the exception is logged and the extras after it are skipped.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setUpTitle(StringResourceIds.title_address_share_scope);
        Intent intent = getIntent();
        if (intent != null) {
            try {
                if (intent.getSerializableExtra("source") != null) {
                    source = intent.getSerializableExtra("source").toString();
                }

                if (intent.getSerializableExtra("addressIds") != null) {
                    addressIds = (ArrayList<Long>) intent.getSerializableExtra("addressIds");
                }

                // The extra must be a boxed Integer; any other type throws ClassCastException,
                // which the catch below handles.
                if (intent.getSerializableExtra("isSharedAll") != null) {
                    shareAll = (int) intent.getSerializableExtra("isSharedAll");
                }

                if (intent.getSerializableExtra("shareUserIds") != null) {
                    shareUserIds = (ArrayList<Long>) intent.getSerializableExtra("shareUserIds");
                }

                if (intent.getSerializableExtra("shareDepartIds") != null) {
                    shareDepartIds = (ArrayList<Long>) intent.getSerializableExtra("shareDepartIds");
                }

                // 已有指定的成员或部门时，不再视为全员共享
                if (shareAll == 1 && (sizeOf(shareUserIds) > 0 || sizeOf(shareDepartIds) > 0)) {
                    shareAll = 0;
                }
            } catch (Exception e) {
                HllLog.e("AddressShareActivity intent e:", e.getMessage());
            }
        }
        // Sends the page exposure event once the intent has been read, whether or not reading it
        // succeeded.
        reportPageExpose();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddressShareComponent
                .builder()
                .appComponent(appComponent)
                .module(this) //设置View
                .build()
                .injectAddressShare(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * Asks the presenter for the tree and the member cap, then looks up the views. Select-all
     * starts disabled and unchecked, with confirm disabled, until showDepartTree gets a non-null
     * tree.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.loadDepartTree();//加载默认组织架构树
        mPresenter.loadShareUserMaxNum();

        container = findViewById(ViewIds.staffListview);
        noDataGroup = findViewById(ViewIds.groupNoData);
        selectAllCheckBox = findViewById(ViewIds.hcbAllSelect);
        selectAllView = findViewById(ViewIds.clickSelectAll);
        confirmButton = findViewById(ViewIds.btnConfirm);

        selectAllView.setEnabled(false);
        selectAllCheckBox.setEnabled(false);
        setSelectAllState(false, false);

        selectAllView.setOnClickListener(view -> {
            onSelectAllClicked(view);
        });
        confirmButton.setOnClickListener(view -> onConfirmLambda(this, view));
    }

    @Override
    public void launchActivity(Intent intent) {
        ViewNavigator.startActivity(this, intent);
    }

    @Override
    public void killMyself() {
        ViewNavigator.killMyself(this);
    }

    /**
     * A null model shows the empty state. Otherwise the list is shown, select-all is enabled, and
     * bindTree builds the nodes.
     */
    @Override
    public void showDepartTree(EpStaffDepartTreeModel model) {
        if (model == null) {
            showNoData();
        } else {
            container.setVisibility(View.VISIBLE);
            noDataGroup.setVisibility(View.GONE);
            selectAllCheckBox.setEnabled(true);
            selectAllView.setEnabled(true);
            bindTree(model);
        }
    }

    /**
     * Shows a success toast formatted with the number of shared addresses, then returns the
     * current selection to the caller and closes.
     */
    @Override
    public void showEmptyState() {
        HllToast.showSuccessToast(getResources().getString(StringResourceIds.corporate_str_address_share_success, sizeOf(addressIds)));
        finishWithResult();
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
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The count is stored as the per-share member cap.
     */
    @Override
    public void showDepartCount(int count) {
        this.maxNum = count;
    }

    /**
     * Appends to nodes without clearing it first. If the flattened tree is empty, the empty state
     * is shown instead of an adapter.
     */
    public final void bindTree(EpStaffDepartTreeModel departTree) {
        buildNodes(null, departTree, nodes);
        if (sizeOf(nodes) > 0) {
            adapter = new StaffTreeAdapter(container, this, nodes, 0,
                    DrawableIds.ic_primary_depart_down, DrawableIds.ic_primary_depart_right);
            container.setAdapter(adapter);

            if (shareAll == 1) {//共享组织下所有人和部门 设置全员选中
                setAllChecked(true);
            } else {
                setSelectAllState(true, false);
            }

            // Any check change in the adapter recomputes the select-all checkbox and the confirm
            // button from the visible nodes.
            adapter.setListener(() -> refreshSelectAllState());
        } else {
            showNoData();
        }
    }

    /**
     * Returns true when this department has some, but not all, of its selection below it, so the
     * caller can mark itself partially checked. A department selected as a whole passes isSelected
     * down to every descendant through the model.
     */
    public final boolean buildNodes(EpStaffDepartTreeModel parentNode, EpStaffDepartTreeModel departTree, List<Node> nodes) {
        if (departTree == null || nodes == null) {
            return false;
        }

        boolean hasSelectDescendants = false; // 是否有被选中的后代节点
        // A department with an empty name gets no node of its own, but its sub-departments and
        // staff are still walked, and they take its departId as parent id.
        Node deptNode = new Node();
        // 处理部门节点
        if (!EStringUtil.isEmpty(departTree.departName)) {
            deptNode.setId(departTree.departId);
            deptNode.setName(departTree.departName);
            if (parentNode != null) {
                deptNode.setpId(parentNode.departId);
                if (parentNode.isSelected) {
                    departTree.isSelected = parentNode.isSelected;
                }
            }
            // A department that did not inherit selection is selected when its id is in
            // shareDepartIds.
            if (!departTree.isSelected) {
                departTree.isSelected = containsId(shareDepartIds, departTree.departId);
            }
            deptNode.setChecked(departTree.isSelected);
            nodes.add(deptNode);
        }

        // 先递归处理子部门
        boolean hasChildSelected = false; //是否有孩子节点被选中
        if (sizeOf(departTree.subDeparts) > 0) {
            int selectedCount = 0;
            // Each child subtree is added right after this department, before this department's
            // own staff.
            for (EpStaffDepartTreeModel childDept : departTree.subDeparts) {
                //传递父部门的选中状态
                hasChildSelected |= buildNodes(departTree, childDept, nodes);
                if(childDept.isSelected) {
                    selectedCount++;
                }
            }
            if(selectedCount>0) {//有子部门选中
                hasChildSelected = true;
            }
        }

        // 再处理直属员工
        int staffCount = 0;//staff选中数
        // Staff nodes are added after all sub-department subtrees, and the checked ones are
        // counted.
        if (sizeOf(departTree.staffs) > 0) {
            for (EpStaffDepartTreeModel.EpStaff staff : departTree.staffs) {
                Node staffNode = buildStaffNode(departTree, staff);
                nodes.add(staffNode);
                if (staffNode.isChecked()) {
                    staffCount++;
                }
            }

            // With no sub-departments, all staff checked makes the department fully checked. For
            // example, 3 of 3 checked sets hasSelectDescendants, while 2 of 3 sets
            // hasChildSelected. With sub-departments, any checked staff counts as a partial
            // selection.
            if (!deptNode.isChecked() && !hasChildSelected) {
                if (sizeOf(departTree.subDeparts) == 0) {//没有子部门
                    hasSelectDescendants = staffCount == departTree.staffs.size();
                    hasChildSelected = (staffCount > 0 && staffCount < departTree.staffs.size());
                } else if (staffCount > 0) {//有子部门
                    hasChildSelected = true;
                }
            }
        }

        // A partial selection is drawn as checked plus middle. collectSelected skips middle nodes,
        // so only their fully checked children are reported.
        if (!departTree.isSelected) {//部门不是全选
            //先判断自己的选中状态，再判断子节点的选中状态
            if (hasSelectDescendants) {//实心检查勾
                deptNode.setChecked(true);
            } else if (hasChildSelected) { //实心检板
                deptNode.setMiddle(true);
                deptNode.setChecked(true);
            }
        }
        return hasChildSelected;
    }

    /**
     * Staff of a selected department are always checked; otherwise a staff member is checked only
     * when their userId is in shareUserIds.
     */
    public final Node buildStaffNode(EpStaffDepartTreeModel deptTree, EpStaffDepartTreeModel.EpStaff staff) {
        Node staffNode = new Node();
        staffNode.setId(staff.userId);
        staffNode.setpId(deptTree.departId);
        staffNode.setName(staff.userName);
        staffNode.setStaff(true);
        if (deptTree.isSelected) {
            staffNode.setChecked(true);
        } else {
            staffNode.setChecked(containsId(shareUserIds, staff.userId));
        }

        return staffNode;
    }

    /**
     * Recomputes the select-all state from the adapter instead of forcing it.
     */
    private void refreshSelectAllState() {
        setSelectAllState(true, false);
    }

    /**
     * 0：未选，1：部分选中，2：全选
     */
    public final int calcSelectState() {
        // Without an adapter (tree not bound yet) the state counts as nothing selected.
        if (adapter == null) {
            return 0;
        }
        List<Node> nodes = adapter.getVisibleNodes();
        int leftCount = nodes.size();
        int secondSize = nodes.size();

        for (int i = 0; i < nodes.size(); i++) {
            if (nodes.get(i).isMiddle()) {
                return 1;
            } else if (nodes.get(i).isChecked()) {
                leftCount--;
            }
        }

        // For example, 5 visible nodes with 5 checked gives 2, and 2 checked gives 1. An empty
        // visible list also gives 2, because leftCount starts at 0.
        if (leftCount == 0) {
            return 2;
        } else if (leftCount == secondSize) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Rebuilds both id lists from the nodes' current check and middle flags, replacing whatever
     * came in through the intent.
     */
    public final void collectSelected() {
        if (shareUserIds == null) {
            shareUserIds = new ArrayList<>();
        } else {
            shareUserIds.clear();
        }

        if (shareDepartIds == null) {
            shareDepartIds = new ArrayList<>();
        } else {
            shareDepartIds.clear();
        }
        // A node id that does not parse as a long stops the loop. The error is logged and the ids
        // collected so far are kept.
        try {
            for (Node node : nodes) {
                if (node.isChecked() && !node.isMiddle()) {
                    Node parent = node.getParent();
                    // A fully checked department is recorded only when it is a root or its parent
                    // department is partial, so one id covers its whole subtree. A checked staff
                    // member is recorded only when its parent is not a department, is partial, or
                    // is unchecked, meaning no department id already covers it.
                    if (isDepartNode(node)) {
                        if (parent == null || (isDepartNode(parent) && parent.isMiddle())) {
                            shareDepartIds.add(Long.parseLong(node.getId().toString()));
                        }
                    } else if (parent != null && (!isDepartNode(parent) || parent.isMiddle() || !parent.isChecked())) {
                        shareUserIds.add(Long.parseLong(node.getId().toString()));
                    }
                }
            }
        } catch (Exception e) {
            HllLog.e(TAG, e.toString());
        }
    }

    /**
     * With refreshState true, the checkbox is checked only for state 2 and confirm is enabled
     * unless state is 0. Otherwise both take the given checked value.
     */
    public final void setSelectAllState(boolean refreshState, boolean checked) {
        if (refreshState) {
            int state = calcSelectState();
            selectAllCheckBox.setChecked(state == 2);
            confirmButton.setEnabled(state != 0);
        } else {
            selectAllCheckBox.setChecked(checked);
            confirmButton.setEnabled(checked);
        }
    }

    /**
     * Clears every middle flag so the whole tree is uniformly checked or unchecked, then sets the
     * checkbox and confirm button directly. Needs adapter to be non-null.
     */
    public final void setAllChecked(boolean isChecked) {

        for (Node node : nodes) {
            node.setChecked(isChecked);
            node.setMiddle(false);
            adapter.notifyDataSetChanged();
        }
        setSelectAllState(false, isChecked);
    }

    /**
     * A node counts as a department when it is not staff and its id is neither "0" nor "-1".
     */
    public final boolean isDepartNode(Node node) {
        return !node.isStaff() && !"0".equals(node.getId().toString()) && !"-1".equals(node.getId());
    }

    /**
     * Null-safe size used throughout; null counts as 0.
     */
    public final <T> int sizeOf(List<T> list) {
        return list == null ? 0 : list.size();
    }

    /**
     * The id is parsed as a long and compared by value. A non-numeric id or an empty or null list
     * gives false.
     */
    public final boolean containsId(List<Long> resources, String id) {
        if (sizeOf(resources) > 0) {
            try {
                long checkId = Long.parseLong(id);
                for (Long resId : resources) {
                    if (resId == checkId) {
                        return true;
                    }
                }
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Request body for the presenter's share call; under select-all the explicit id lists are left
     * out and shareAll is 1.
     */
    public final HashMap<String, Object> buildShareParams() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("addressIds", addressIds);

        if (!isSelectAll()) {
            param.put("shareUserIds", shareUserIds);
            param.put("shareDepartIds", shareDepartIds);
        }
        param.put("shareAll", isSelectAll() ? 1 : 0);
        return param;
    }

    /**
     * Hides the list, shows the no-data group, and disables select-all and confirm together.
     */
    public final void showNoData() {
        container.setVisibility(View.GONE);
        noDataGroup.setVisibility(View.VISIBLE);
        selectAllCheckBox.setEnabled(false);
        selectAllView.setEnabled(false);
        setSelectAllState(false, false);
    }

    /**
     * The checkbox is the single source of the final all-members decision; the shareAll field only
     * seeds it in bindTree.
     */
    public final boolean isSelectAll() {
        return selectAllCheckBox.isChecked();
    }

    /**
     * Returns isSharedAll as an int, which initData reads back as an Integer, together with the
     * collected id lists.
     */
    public void finishWithResult() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        bundle.putInt("isSharedAll", isSelectAll() ? 1 : 0);
        bundle.putSerializable("shareUserIds", shareUserIds);
        bundle.putSerializable("shareDepartIds", shareDepartIds);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Toggles the whole tree to the opposite of the current checkbox state.
     */
    @SensorsDataInstrumented
    private void onSelectAllClicked(View v) {
        setAllChecked(!isSelectAll());
    }

    /**
     * Collection and the click report come before the cap check, so the report reflects the
     * current select-all state.
     */
    private void onConfirmClicked(View v) {
        if (nodes == null) {
            return;
        }
        collectSelected();
        reportConfirmClick();
        // The cap applies only to individual users, not departments, and not under select-all. For
        // example, with maxNum 100 and 120 users the alert is formatted with 100 and 120 and
        // nothing is shared.
        if (!isSelectAll() && sizeOf(shareUserIds) > maxNum) {
            String message = getResources().getString(StringResourceIds.corporate_str_address_share_personage_over, maxNum, sizeOf(shareUserIds));
            HllToast.showAlertToast(message);
        } else {
            if (ADDRESS_BOOK_LIST.equals(source)) {
                showSharePopup();
            } else {
                finishWithResult();
            }
        }
    }

    /**
     * Dismisses the popup before starting the share; the presenter receives the ids built by the
     * last collectSelected.
     */
    private void onSureClicked(BasePopupWindow popupWindow, View v) {
        popupWindow.dismiss();
        mPresenter.share(buildShareParams());
        reportPopupClick("确定");
    }

    private void onPopupCancel(BasePopupWindow popupWindow, View v) {
        popupWindow.dismiss();
        reportPopupClick("取消");
    }

    /**
     * Text is the formatted prefix followed by "全员" under select-all. Otherwise department and
     * user counts are joined, e.g. 2 departments and 3 users give "2个部门和3个人".
     */
    public final void showSharePopup() {
        String sharedStr;
        boolean isDepartShare = sizeOf(shareDepartIds) > 0;
        sharedStr = getResources().getString(StringResourceIds.corporate_str_address_share_confirm, sizeOf(addressIds));
        if (isSelectAll()) {
            sharedStr = sharedStr + "全员";
        } else {
            if (isDepartShare) {
                sharedStr = sharedStr + shareDepartIds.size() + "个部门";
            }
            if (sizeOf(shareUserIds) > 0) {
                sharedStr = sharedStr + (isDepartShare ? "和" : "") + shareUserIds.size() + "个人";
            }
        }

        BasePopupWindow sharePopup = new PopButtonWindow.Builder(getActivity())
                .title("共享地址")
                .tipsContent(sharedStr)
                .positiveContent("确定")
                .negativeContent("取消")
                .location(Gravity.CENTER)
                .titleGravity(Gravity.CENTER)
                .tipsGravity(Gravity.CENTER)
                .outSideDismiss(false)
                .setSureOnClickListener(this::onSureClicked)
                .setCancelOnClickListener(this::onPopupCancel).build();

        // The exposure event is sent only when the popup was built and shown.
        if (sharePopup != null) {
            sharePopup.showPopupWindow();
            reportPopupExpose();
        }
    }

    /**
     * Analytics events use fixed page, popup and button names alongside the action constants.
     */
    public final void reportPageExpose() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", "设置共享范围");
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_ADDRESSBOOK_SHARESCOPE_EXPO, map);
    }

    public final void reportPopupExpose() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", "共享地址");
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_ADDRESSBOOK_SHARE_POPUP, map);
    }

    public final void reportConfirmClick() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", "设置共享范围");
        map.put("button_name", "确定");
        map.put("is_selectall", isSelectAll() ? "是" : "否");
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_ADDRESSBOOK_SHARESCOPE_CLICK, map);
    }

    public final void reportPopupClick(String btnName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("popup_name", "共享地址");
        map.put("button_name", btnName);
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_ADDRESSBOOK_SHARE_POPUP_CLICK, map);
    }

    /**
     * Static bridge the confirm button's listener calls to reach the private click handler.
     */
    public static void onConfirmLambda(AddressShareActivity addressShareActivity, View view) {
        addressShareActivity.onConfirmClicked(view);
    }
}
