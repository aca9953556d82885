/*
 * Shows a company's staff list and lets the user search it locally, add, edit or delete staff, and
 * open the batch-setting and admin-transfer pages. initData(Bundle) sets up the title, the toolbar
 * button and the listeners, then asks the presenter for the list. The presenter answers through
 * showStaffList, which stores the list and the staff cap and rebuilds the adapter, and through
 * showStaffInfo, which removes one entry locally. Searching leaves staffList whole and gives the
 * adapter a filtered searchResults list; item clicks read searchResults when it is non-empty and
 * staffList otherwise. Focusing the search box hides the toolbar and the list, and back or cancel
 * clears the search and brings them back.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import address.share.component.DaggerCorporateActivityComponent;

import app.drawable.ColorRes2;
import resources.IntegerRes;
import app.drawable.LayoutRes2;
import app.drawable.StringResourceIds;
import app.drawable.ViewIds;

import corporate.adapter.StaffListAdapter;

import corporate.contract.StaffManageView;

import router.RouteNavigator;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.constant.BundleConstant;
import com.wellaria.zenverex.common.constant.SensorsDataAction;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.eclient.module_corporate.R2;
import com.wellaria.zenverex.eclient.module_corporate.costomview.ListViewAddFooter;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.BatchSetModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.DepartModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.StaffInfoModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.StaffModelData;
import com.wellaria.zenverex.eclient.module_corporate.mvp.persenter.StaffPresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.design.util.ThemeModeManager;

import dialog.DialogBuilder;
import dialog.DialogOptions;

import app.rx.view.RxView;

import org.simple.eventbus.Subscriber;

/**
 * Registered under this route path so the router can open it by path. It implements the view
 * contract the presenter calls back into, and it is also the click, long-click, item-click and
 * focus listener that bindListeners attaches.
 */
@Route(path = "/corporate/StaffManagementListActivity")
public class StaffManagementListActivity extends CorporateMoudleBaseActivity<StaffPresenter> implements StaffManageView, View.OnClickListener, AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener, View.OnFocusChangeListener {
    @BindView(R2.id.btn_add_staff)
    Button btnAddStaff;
    @BindView(R2.id.mListView)
    ListViewAddFooter mListView;
    @BindView(R2.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R2.id.mSearch)
    EditText mSearch;
    @BindView(R2.id.clearSearchKey)
    ImageView mClearSearchIcon;
    @BindView(R2.id.layout_search)
    LinearLayout layout_search;

    @BindView(R2.id.layout_no_staff)
    LinearLayout mNoStaff;
    /**
     * Full list from the last load. showStaffList replaces it with the loaded list, and
     * showStaffInfo shrinks it. It starts empty, so size checks are safe before any load.
     */
    public ArrayList<StaffInfoModel> staffList = new ArrayList<>();
    /**
     * Null until the first non-empty query, then rebuilt on every keystroke. Clearing it when a
     * search ends makes the click handlers index staffList again.
     */
    public ArrayList<StaffInfoModel> searchResults;
    public StaffListAdapter staffAdapter;
    /**
     * Cap from the last load. A value of 0 makes onClick skip the cap check entirely.
     */
    public int maxStaffNum = 0;
    /**
     * Created in setupBatchSetView and shown by refreshEmptyState only when there are two or more
     * staff.
     */
    public TextView batchSetView;

    /**
     * Static handler with the dialog button callback shape. openTransferAdminPage uses it for its
     * single acknowledge button.
     */
    public static void dismissDialog(DialogInterface dialog, int which, Object tag) {
        dialog.dismiss();
    }

    @Override
    public void showPromptMessage(String message) {
        // Both buttons only dismiss the dialog, so this is a plain notice with a confirm label and
        // no follow-up action.
        final TwoButtonDialog dialog = new TwoButtonDialog(this, message,
                getString(StringResourceIds.corporate_str_determine), true);
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                dialog.dismiss();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void showStaffList(StaffModelData staffModelData) {
        // Example: a load with 3 staff and a cap of 10 builds the adapter, shows the list and the
        // search bar, and hides the empty view. A first load with 0 staff leaves staffAdapter null
        // and shows only the empty view.
        maxStaffNum = staffModelData.getMax_staff_num();
        staffList = staffModelData.getStaffModels();
        // The adapter is only built once a load returns staff. Until then staffAdapter stays null,
        // and refreshEmptyState must not run. Once staff have loaded, each later load builds a
        // fresh adapter on the new list, even an empty one.
        if (staffList.size() > 0 || staffAdapter != null) {
            initData();
        }
        // Visibility is set here as well because initData is skipped on a first empty load. The
        // search bar is toggled only here; refreshEmptyState does not touch it.
        mNoStaff.setVisibility(staffList.size() == 0 ? View.VISIBLE : View.GONE);
        mListView.setVisibility(staffList.size() == 0 ? View.GONE : View.VISIBLE);
        layout_search.setVisibility(staffList.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showBatchSetResult(List<BatchSetModel> systemModels) {
    }

    @Override
    public void showDepartList(ArrayList<DepartModel> departModels) {
    }

    @Override
    public Activity getActivity() {
        return this;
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
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showRequestError(String msg) {
        HllToast.showLongToast(msg);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // setupBatchSetView must run before any showStaffList, because refreshEmptyState sets the
        // visibility of batchSetView.
        setUpTitle(StringResourceIds.title_staff_management);
        setupBatchSetView();
        bindListeners();
        // The result arrives in showStaffList. refreshData passes the same argument when it
        // reloads.
        mPresenter.loadStaffList(4);
    }

    public final void refreshEmptyState() {
        mNoStaff.setVisibility(staffList.size() == 0 ? View.VISIBLE : View.GONE);
        mListView.setVisibility(staffList.size() == 0 ? View.GONE : View.VISIBLE);
        // The batch button needs at least two staff. With 1 staff it is GONE; with 2 it is
        // VISIBLE.
        batchSetView.setVisibility(staffList.size() == 0 || staffList.size() == 1? View.GONE :View.VISIBLE);
        // Needs staffAdapter to be set. Its callers are initData, right after it creates the
        // adapter, and showStaffInfo.
        staffAdapter.notifyDataSetChanged();
    }

    public final void openTransferAdminPage() {
        // The web page opens only when at least one staff member has a role other than "1". The H5
        // URL from the shared meta data has its base parameters replaced, and it is passed with
        // the stored token, which defaults to "" when none is stored. Otherwise a fixed message
        // dialog with one dismiss button is shown.
        if (hasNonAdminStaff()) {
            Bundle bundle = new Bundle();
            String h5Url = ESharedUtil.getMeta().getH5_list().getTransfer_admin();
            String finalUrl = ENeedAbandonedUtil.H5UrlReplaceBaseParams(this, h5Url);
            bundle.putString("url", finalUrl);
            String access_token = KVManager.getDefaultKV().get("TOKEN", "");
            bundle.putString("token", access_token);
            ESkipUtil.jumpToWebView(this, bundle);
        } else {
            DialogBuilder.newBuilder(this)
                    .themeMode(ThemeModeManager.getThemeMode())
                    .message("\u8bf7\u5148\u6dfb\u52a0\u5458\u5de5\u4fe1\u606f\uff0c\u518d\u8f6c\u8ba9\u8d85\u7ba1\u8eab\u4efd\u7ed9\u5458\u5de5\u3002", true)
                    .addButton(new DialogOptions.ButtonOption(DialogInterface.BUTTON_NEGATIVE, "\u6211\u77e5\u9053\u4e86", (dialog, which, tag) -> dismissDialog(dialog, which, tag))
                            .setButtonType(0))
                    .build()
                    .show();
        }
    }

    /**
     * 删除
     */
    public final void deleteStaff(StaffInfoModel staffInfoModel) {
        // Only sends the request. The local lists change only in showStaffInfo, not here.
        mPresenter.deleteStaff(1, staffInfoModel);
    }

    public final void setupBatchSetView() {
        batchSetView = new TextView(this);
        batchSetView.setText(StringResourceIds.corporate_str_batch_setting);
        batchSetView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        batchSetView.setTextColor(getResources().getColor(ColorRes2.indexbar_letter_color));
        batchSetView.setVisibility(View.GONE);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT);
        // Right margin of 16 dp, converted to pixels for the current screen density.
        layoutParams.setMargins(0, 0, EAppUtil.dp2px(this, 16), 0);
        batchSetView.setLayoutParams(layoutParams);
        // The id comes from an integer resource, so this view can be found under that id like a
        // menu item.
        int sid = getResources().getInteger(IntegerRes.popup_menu_more);
        batchSetView.setId(sid);
        // Index 0 makes it the toolbar's first child. The right gravity in its layout params still
        // places it at the end.
        toolbar.addView(batchSetView, 0);
        // throttleFirst drops taps that come within 1000 ms of an accepted one, so quick double
        // taps send one analytics event and open the batch-setting route once.
        RxView.clicks(batchSetView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   HashMap<String, Object> propertyMap = new HashMap<>(1);
                                   propertyMap.put("button_type", "\u6279\u91cf\u8bbe\u7f6e");
                                   ESensorsDataUtil.reportSensorsData(SensorsDataAction.STAFF_MANAGEMENT, propertyMap);
                                   RouteNavigator.getInstance().build("/corporate/BatchSetActivity").navigation(StaffManagementListActivity.this);
                               }
                           }
                );
    }

    public void initData() {
        // A new adapter replaces the old one on each call. It gets the current staffList and a
        // callback that opens the admin-transfer page.
        staffAdapter = new StaffListAdapter(this, staffList, () -> openTransferAdminPage());
        mListView.setAdapter(staffAdapter);
        refreshEmptyState();
    }

    public final boolean hasNonAdminStaff() {
        // Null or empty gives false. Roles ["1","2"] return true at the second entry; roles
        // ["1","1"] return false.
        if (staffList == null || staffList.isEmpty()) return false;
        for (StaffInfoModel staff : staffList) {
            if (!"1".equals(staff.getRole())) return true;
        }
        return false;
    }

    /**
     * Order: the dialog is dismissed first, then the delete request is sent, then the analytics
     * event with its button_type property is reported.
     */
    private void onDeleteConfirmed(StaffInfoModel model, DialogInterface dialog, int which, Object tag) {
        dialog.dismiss();
        deleteStaff(model);
        HashMap<String, Object> propertyMap = new HashMap<>(1);
        propertyMap.put("button_type", "\u5220\u9664");
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.STAFF_MANAGEMENT, propertyMap);
    }

    public final void showDeleteDialog(StaffInfoModel staffInfoModel){
        // The negative button has no handler. The positive one passes the staff member captured
        // here to onDeleteConfirmed.
        DialogBuilder.newBuilder(this)
                .content(getString(StringResourceIds.dialog_del_staff))
                .addButton(new DialogOptions.ButtonOption(DialogInterface.BUTTON_NEGATIVE, "\u53d6\u6d88", null))
                .addButton(new DialogOptions.ButtonOption(DialogInterface.BUTTON_POSITIVE, "\u786e\u5b9a", (dialog, which, tag) -> onDeleteConfirmed(staffInfoModel, dialog, which, tag)))
                .build()
                .show();

    }

    /**
     * Acts only in onTextChanged. Non-empty text shows the clear icon and filters. Empty text
     * hides the clear icon and the empty view, and puts the full list back on the adapter when
     * there is one.
     */
    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() > 0) {
                mClearSearchIcon.setVisibility(View.VISIBLE);
                filterStaff(s);
            } else {
                // A GONE toolbar means the search box has focus (see onFocusChange), so the list
                // stays hidden until the user types.
                if(toolbar.getVisibility() == View.GONE) mListView.setVisibility(View.GONE);
                mClearSearchIcon.setVisibility(View.GONE);
                // A non-empty staffList means showStaffList already built the adapter, because it
                // only shrinks after that. This makes the adapter call safe from null.
                if (staffList != null && staffList.size() > 0) staffAdapter.setStaffList(staffList);
                mNoStaff.setVisibility(View.GONE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * A staff member matches when the query is a case-sensitive substring of the phone number or
     * of the name_cn value. For example, "138" keeps every phone containing "138". A new result
     * list is built on each call.
     */
    public final void filterStaff(CharSequence s) {
        searchResults = new ArrayList<>();
        for (StaffInfoModel model : staffList) {
            if (model.getPhone_no().contains(s) || model.getName_cn().contains(s)) {
                searchResults.add(model);
            }
        }
        // Shown again even though focusing the search box hid the list.
        mListView.setVisibility(View.VISIBLE);
        // The adapter is null if no load has yet returned staff. In that case only the
        // empty-result view updates.
        if(staffAdapter != null ) staffAdapter.setStaffList(searchResults);
        mNoStaff.setVisibility(searchResults.size() == 0 ? View.VISIBLE : View.GONE);
    }

    public final void bindListeners() {
        // The activity itself handles the add button, the clear icon, item clicks and long clicks,
        // and the search box focus.
        btnAddStaff.setOnClickListener(this);
        mListView.setOnItemLongClickListener(this);
        mListView.setOnItemClickListener(this);

        mSearch.setOnFocusChangeListener(this);
        mSearch.addTextChangedListener(searchWatcher);
        mClearSearchIcon.setOnClickListener(this);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text first runs the watcher's empty branch while the toolbar is
                // still hidden. clearFocus then runs onFocusChange, which restores the toolbar and
                // the list.
                mSearch.setText("");
                mSearch.clearFocus();
            }
        });
    }

    public final void showItemPopup(StaffInfoModel staffInfoModel, View view, int position) {
        final PopupWindow popupWindow = new PopupWindow();
        View contentView = LayoutInflater.from(this).inflate(LayoutRes2.popupwindow_compile_and_delete, null, false);
        // The popup is 120 by 36 dp. Focusable lets it take input while it is shown.
        popupWindow.setWidth(EDisplayUtil.dp2px(this, 120));
        popupWindow.setHeight(EDisplayUtil.dp2px(this, 36));
        popupWindow.setFocusable(true);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorRes2.transparent)));
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // x is half the row width minus 30 dp. Example: a 360 px row at density 2 gives 180 - 60 =
        // 120 px. y is the row's top edge on screen.
        int popupX = view.getWidth() / 2 - EDisplayUtil.dp2px(this, 30);
        int locationY = location[1];
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, popupX, locationY);


        // Each option dismisses the popup before acting. Delete goes through the confirmation
        // dialog, and edit opens the edit page.
        contentView.findViewById(ViewIds.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                showDeleteDialog(staffInfoModel);
            }
        });
        contentView.findViewById(ViewIds.tv_compile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                openCompilePage(staffInfoModel);
            }
        });
    }

    public final void openCompilePage(StaffInfoModel staffInfoModel) {
        Bundle bundle = new Bundle();
        // The model is passed serialized under INTENT_STAFF. The add button opens the same route
        // with no bundle.
        bundle.putSerializable(BundleConstant.INTENT_STAFF, staffInfoModel);
        RouteNavigator.getInstance().build("/corporate/CompileStaffInfoActivity").with(bundle).navigation(this);
    }

    @Override
    public void showStaffInfo(StaffInfoModel staffModel) {
        // With an active result list, the model is removed from both lists. Otherwise it is
        // removed from staffList only. List.remove(Object) matches using StaffInfoModel's equals.
        if (searchResults != null && searchResults.size() > 0){
            searchResults.remove(staffModel);
            staffList.remove(staffModel);
        }else {
            staffList.remove(staffModel);
        }
        refreshEmptyState();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.btn_add_staff) {
            // A cap of 0 always allows adding. Otherwise adding is allowed while the count is
            // below the cap: with a cap of 5, 4 staff open the page and 5 staff show the toast.
            if (maxStaffNum == 0)
                RouteNavigator.getInstance().build("/corporate/CompileStaffInfoActivity").navigation(this);
            else {
                if (staffList.size() < maxStaffNum)
                    RouteNavigator.getInstance().build("/corporate/CompileStaffInfoActivity").navigation(this);
                else
                    HllToast.showLongToast(getString(StringResourceIds.corporate_str_189));
            }
        } else if (v.getId() == ViewIds.clearSearchKey) {
            // Clearing the text runs the watcher's empty branch. Emptying the results afterwards
            // makes item clicks index staffList again.
            mSearch.setText("");
            if (searchResults != null && searchResults.size() > 0) {
                searchResults.clear();
            }
        }

    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(isFinishing())return;
        // Gaining focus hides the toolbar and the list and shows cancel. Losing focus restores
        // them, clears the results and hides the keyboard.
        if (hasFocus) {
            toolbar.setVisibility(View.GONE);
            tv_cancel.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Weight 1 stretches the box across the
            // row while searching, and weight 0 below shrinks it back to its content.
            mSearch.setLayoutParams(new LinearLayout.LayoutParams(-1, -2, 1));
        } else {
            toolbar.setVisibility(View.VISIBLE);
            tv_cancel.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            if (searchResults != null && searchResults.size() > 0) {
                searchResults.clear();
            }
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            mSearch.setLayoutParams(new LinearLayout.LayoutParams(-2, -2, 0));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is read from whichever list the adapter was last given: search results
        // while they are non-empty, the full list otherwise.
        if (searchResults != null && searchResults.size() > 0) {
            openCompilePage(searchResults.get(position));
        } else {
            openCompilePage(staffList.get(position));
        }

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (searchResults != null && searchResults.size() > 0)
            showItemPopup(searchResults.get(position), view, position);
        else
            showItemPopup(staffList.get(position), view, position);
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back pressed while in search mode acts like cancel and leaves the search, not the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && toolbar.getVisibility() == View.GONE) {
            tv_cancel.performClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs on an event-bus post with this tag. It clears the search and reloads the list with the
     * same argument initData uses.
     */
    @Subscriber(tag = "action_staff_list")
    public void refreshData(String str) {
        mSearch.setText("");
        if (searchResults != null && searchResults.size() > 0) {
            searchResults.clear();
        }
        mPresenter.loadStaffList(4);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource id for this screen, returned to the base activity.
        return LayoutRes2.activity_staff_management;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the module's Dagger component from the app component, passes this activity to its
        // module, and injects this activity's fields.
        DaggerCorporateActivityComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectStaffManagementList(this);
    }
}
