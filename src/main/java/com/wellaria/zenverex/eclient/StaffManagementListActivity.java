/*
 * Shows the account's staff list fetched from the server, filters it locally as the user types,
 * and lets the user add, edit or delete staff. Two lists are shared across the callbacks:
 * mStaffModels holds the full fetched list, and searchStaffs holds the current search matches or
 * is null. Taps and long presses index into whichever of the two the adapter is showing.
 * setUpContentView binds the views and registers for bus events, and setUpData then triggers the
 * first getStaffsList. Each successful fetch replaces mStaffModels and builds the adapter through
 * initData when the list is non-empty. A delete goes through a popup, then a confirmation dialog,
 * then delStaff, which removes the model locally on success; an "action_staff_list" event clears
 * the search and fetches again.
 */
package com.wellaria.zenverex.eclient;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.adapter.StaffManagementAdapter;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.common.BundleConstant;
import com.wellaria.zenverex.eclient.module_corporate.costomview.ListViewAddFooter;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.StaffInfoModel;
import com.wellaria.zenverex.model.StaffModelData;
import com.wellaria.zenverex.mb.commom.widget.DialogManager;
import com.wellaria.zenverex.utils.DisplayUtils;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.HllToast;
import com.wellaria.zenverex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;

/**
 * 员工管理
 */
public class StaffManagementListActivity extends BaseCommonActivity implements View.OnClickListener,
        AdapterView.OnItemLongClickListener,AdapterView.OnItemClickListener,View.OnFocusChangeListener {

    /**
     * These view fields stay null until ButterKnife.bind runs in setUpContentView.
     */
    @BindView(R.id.lv_staff)
    ListViewAddFooter mListView;
    @BindView(R.id.btn_add_staff)
    Button btnAddStaff;
    @BindView(R.id.edt_search)
    EditText mSearch;
    @BindView(R.id.clearSearchKey)
    ImageView mClearSearchIcon;
    @BindView(R.id.layout_noStaff)
    LinearLayout mNoStaff;

    /**
     * Full list from the last successful fetch; each fetch assigns a new list object rather than
     * filling this one.
     */
    private ArrayList<StaffInfoModel> mStaffModels = new ArrayList<>();
    private StaffManagementAdapter mAdapter;
    /**
     * Matches for the current search text; it is set to null when the search box is emptied. Click
     * handlers treat a search as active only while this list is non-empty.
     */
    private  ArrayList<StaffInfoModel> searchStaffs;

    /**
     * Staff cap taken from the server; 0 means onClick applies no limit.
     */
    private int maxNum = 0 ;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.old_activity_staff_management, R.string.title_staff_management, 0);
        // Binding must come after setContentView so the views exist to be found.
        ButterKnife.bind(this);
        // Registers this activity so onEvent receives bus events; onDestroy unregisters it.
        EventBusUtils.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    //收到通知后 清空搜索并刷新列表
    public void onEvent(HashMapEvent action){
        if("action_staff_list".equals(action.event)){
            // Emptying the text fires the watcher's empty branch, which restores the full list
            // before the refetch.
            mSearch.setText("");
            if(searchStaffs != null && searchStaffs.size()>0){
                searchStaffs.clear();
            }
            getStaffsList();
        }
    }

    @Override
    protected void setUpView() {
        btnAddStaff.setOnClickListener(this);
        mListView.setOnItemLongClickListener(this);
        mListView.setOnItemClickListener(this);
        mSearch.setOnFocusChangeListener(this);
        // watcher is a field initialised when the activity is constructed, so it already exists
        // when setUpView runs.
        mSearch.addTextChangedListener(watcher);
        mClearSearchIcon.setOnClickListener(this);
    }

    //搜索输入框
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Non-empty text filters and shows the clear icon. Empty text restores the full list,
            // drops the matches and hides the "no staff" layout. The adapter checks are needed
            // because mAdapter is only created after a non-empty fetch.
            if (s.length() > 0) {
                mClearSearchIcon.setVisibility(View.VISIBLE);
                searchStaffList(s);
            } else {
                mClearSearchIcon.setVisibility(View.GONE);
                if (mAdapter != null) {
                    mAdapter.changeData(mStaffModels);
                }
                searchStaffs = null;
                mNoStaff.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    //符合条件的员工
    private void searchStaffList(CharSequence s){
        // A new match list is built on every keystroke from the full list, using a case-sensitive
        // substring test on phone or name. For example, "138" matches phone "13800001111".
        searchStaffs = new ArrayList<>();
        for (StaffInfoModel staffModel: mStaffModels){
            if(staffModel.getPhone_no().contains(s) || staffModel.getName_cn().contains(s)){
                searchStaffs.add(staffModel);
            }
        }
        if (mAdapter != null) {
            mAdapter.changeData(searchStaffs);
        }
        // With zero matches only the "no staff" layout is shown; the list view's own visibility is
        // left as it is.
        mNoStaff.setVisibility(searchStaffs.size()==0?View.VISIBLE:View.GONE);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {
        // First load of the staff list when the screen opens.
        getStaffsList();
    }

    //请求到的数据  更新到listview上
    public void initData() {
        // A fresh adapter is built over the current mStaffModels each time, because every fetch
        // replaces that list object.
        mAdapter = new StaffManagementAdapter(this, mStaffModels);
        mListView.setAdapter(mAdapter);
        refreshList();
    }

    private void refreshList() {
        // Requires mAdapter to be non-null. It shows either the empty-state layout or the list,
        // based on the full list size.
        mNoStaff.setVisibility(mStaffModels.size() == 0 ? View.VISIBLE : View.GONE);
        mListView.setVisibility(mStaffModels.size() == 0 ? View.GONE : View.VISIBLE);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add_staff) {
            // maxNum 0 allows unlimited adds. Otherwise the full list size is compared with the
            // cap: with maxNum 5 and 5 staff, only the toast is shown.
            if(maxNum==0){
                startActivity(new Intent(this, CompileStaffInfoActivity.class));
            }else{  //已用的员工个数 < 设置的最大个数
                if(mStaffModels.size() < maxNum){
                    startActivity(new Intent(this, CompileStaffInfoActivity.class));
                }else{
                    ToastUtils.showToastShort(this, "员工个数已达上限，暂不能添加员工");
                }
            }

        }else if(v.getId()==R.id.clearSearchKey){
            // setText("") runs the watcher's empty branch, which already sets searchStaffs to
            // null.
            mSearch.setText("");
            if(searchStaffs != null && searchStaffs.size()>0){
                searchStaffs.clear();
            }
        }
    }

    //长按员工条目
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the list the adapter is showing: the matches while a search has
        // results, otherwise the full list. Returning true consumes the long press.
        if(searchStaffs != null && searchStaffs.size()>0){
            showPopupWindowDel(searchStaffs.get(position),view,position);
        }else{
            showPopupWindowDel(mStaffModels.get(position),view,position);
        }
        return true;
    }

    //长按员工pop
    private void showPopupWindowDel(final StaffInfoModel staffModel,View v,int position) {
        // Shows a 120 x 36 dp popup with edit and delete actions for the pressed row.
        final PopupWindow popupWindow = new PopupWindow();
        View popwindowView = LayoutInflater.from(this).inflate(R.layout.popupwindow_compile_and_delete, null, false);
        popupWindow.setWidth(DisplayUtils.dp2px(this, 120));
        popupWindow.setHeight(DisplayUtils.dp2px(this, 36));
        popupWindow.setFocusable(true);
        popupWindow.setContentView(popwindowView);
        //设置POPWINDOW背景为透明
        Drawable transDraw = new ColorDrawable(getResources().getColor(R.color.transparent));
        popupWindow.setBackgroundDrawable(transDraw);
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // x is half the row's width minus 30 dp, and y is the row's top on screen. For a 1080 px
        // row at density 3, x = 540 - 90 = 450 px.
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, v.getWidth()/2-DisplayUtils.dp2px(this, 30), location[1]);
        popwindowView.findViewById(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the confirmation dialog opens, so the two never
                // overlap.
                popupWindow.dismiss();
                showDialog(staffModel);
            }
        });

        popwindowView.findViewById(R.id.tv_compile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                toEditStaffInfo(staffModel);
            }
        });

    }

    //bundle中传递下 员工详情
    private void toEditStaffInfo(StaffInfoModel staffModel){
        // The same screen is used for adding, where no extra is passed, and for editing, where the
        // staff JSON is passed.
        Intent i = new Intent(this,CompileStaffInfoActivity.class);
        // The staff record is passed as a JSON string. CompileStaffInfoActivity must parse it back
        // with the same StaffInfoModel fields.
        i.putExtra(BundleConstant.INTENT_STAFF,new Gson().toJson(staffModel));
        startActivity(i);
    }


    //点击 删除员工
    private void showDialog(final StaffInfoModel staffModel) {
        // Only the OK button proceeds to delStaff; both buttons dismiss the dialog first.
        final TwoButtonDialog dialog = new TwoButtonDialog(this, getString(R.string.dialog_del_staff));
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                dialog.dismiss();
                delStaff(staffModel);
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows a server message in a dialog whose two callbacks only dismiss it; delStaff uses it for
     * ret 20001.
     */
    private void noCancelHintDialog(String msg){
        final TwoButtonDialog dialog = new TwoButtonDialog(this, msg,"确定",true);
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

    //点击 查看员工详情
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Chooses the list the same way as onItemLongClick, so position matches the rows on
        // screen.
        if(searchStaffs != null && searchStaffs.size()>0){
            toEditStaffInfo(searchStaffs.get(position));
        }else{
            toEditStaffInfo(mStaffModels.get(position));
        }
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // A focused search box gets layout weight 1, and losing focus sets the weight back to
            // 0. Each call replaces the whole LayoutParams object.
            mSearch.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        } else {
            mSearch.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0));
        }
    }


    //获取员工列表
    private void getStaffsList() {
        // The loading dialog is dismissed in both the success and the error callbacks.
        final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(this);
        loadingDialog.show();
        Observable<JsonObject> jsonObjectObservable = APIService.getInstance(true)
                .getStaffList();
        APIService.attachErrorHandler(jsonObjectObservable).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                loadingDialog.dismiss();
                Gson gson = new Gson();
                JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
                // On ret 0 the data is parsed twice: as StaffModelData for the cap, and its
                // "staff_list" array as a list of StaffInfoModel.
                if (result.getRet() == 0) {
                    StaffModelData staffModelData = result.getData(StaffModelData.class);
                    mStaffModels = gson.fromJson(result.getData().getAsJsonArray("staff_list"), new TypeToken<List<StaffInfoModel>>() {
                    }.getType());
                    maxNum = staffModelData.getMax_staff_num();
                    // initData runs only for a non-empty list. The next two lines toggle
                    // visibility directly because mAdapter may still be null.
                    if(mStaffModels.size()>0){
                        initData();
                    }
                    mNoStaff.setVisibility(mStaffModels.size() == 0 ? View.VISIBLE : View.GONE);
                    mListView.setVisibility(mStaffModels.size() == 0 ? View.GONE : View.VISIBLE);
                } else if (result.getRet() == 10003) {
                    finish();
                }else {
                    HllToast.showLongToast(StaffManagementListActivity.this, result.getMsg());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                loadingDialog.dismiss();
                HllToast.showLongToast(StaffManagementListActivity.this,
                        getString(R.string.network_error));
            }
        });
    }


    //删除员工
    private void delStaff(final StaffInfoModel staffModel) {
        final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(this);
        loadingDialog.show();
        Observable<JsonObject> jsonObjectObservable = APIService.getInstance(true)
                .getDelStaff(getDelStaffPra(staffModel.getStaff_id()));
        APIService.attachErrorHandler(jsonObjectObservable).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                loadingDialog.dismiss();
                Gson gson = new Gson();
                JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
                if (result.getRet() == 0) {
                    HllToast.showLongToast(StaffManagementListActivity.this, "删除成功");
                    // remove(Object) drops the first element equal to the model, which was taken
                    // from these lists when the row was pressed. During a search it is removed
                    // from both lists; refreshList then updates the empty state and the adapter.
                    if(searchStaffs != null && searchStaffs.size()>0){
                        searchStaffs.remove(staffModel);
                        mStaffModels.remove(staffModel);
                    }else{
                        mStaffModels.remove(staffModel);
                    }
                    refreshList();

                }else if(result.getRet()==20001){
                    noCancelHintDialog(result.getMsg());
                } else {
                    HllToast.showLongToast(StaffManagementListActivity.this, result.getMsg());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                loadingDialog.dismiss();
                HllToast.showLongToast(StaffManagementListActivity.this,
                        "删除失败");
            }
        });
    }

    /**
     * Wraps the id as JSON text under "args". For example, id "7" gives args = {"staff_id":"7"}.
     */
    private Map<String, Object> getDelStaffPra(String staff_id){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("staff_id",staff_id);
        Map<String, Object> postMap = new HashMap<>();
        String json = new Gson().toJson(paramMap);
        postMap.put("args", json);
        return postMap;
    }

}
