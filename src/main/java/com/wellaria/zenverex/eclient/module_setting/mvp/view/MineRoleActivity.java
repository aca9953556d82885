/*
 * Settings screen where the user picks a role and an industry from two grids and saves them.
 * initData reads the current role and industry ids from the launching intent, attaches the
 * adapters and asks the presenter for both lists. When each list arrives, rows whose id matches
 * the starting id are preselected and copied into the working selection fields. Grid taps change
 * selection through the adapters and rewrite those fields, which also decide whether the save
 * button is enabled. Saving sends the selection through the presenter; on success the same values
 * are sent through RNEventUtil as an onRoleInfoUpdate event and the screen closes.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.view;

import app.mvp.contract.RoleIndustryView;

import mine.adapter.MineRoleAdapter;
import mine.adapter.MineIndustryAdapter;

import app.resource3.StringResources;
import app.resource3.LayoutIds;
import app.resource3.ViewIds;

import app.di.MineRoleComponent2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvp.ViewNavigator;
import com.wellaria.zenverex.common.react.utils.RNEventUtil;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.MineIndustryBean;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.MineIndustryModel;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.MineRoleBean;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.MineRoleInfoModel;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.MineRolePresenter;
import com.wellaria.zenverex.eclient.module_order.customview.MyGridView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/mine/MineRoleActivity")
public class MineRoleActivity extends MineMoudleBaseActivity<MineRolePresenter> implements RoleIndustryView {

    @BindView(8715)
    public Button mSaveBtn;
    @BindView(8729)
    public ScrollView scollview;
    @BindView(7748)
    public MyGridView mGridViewRole;
    @BindView(7747)
    public MyGridView mGridViewIndustry;
    /**
     * Each adapter is built with the same list object as roles or industries below; the result
     * callbacks append rows to these lists and then call notifyDataSetChanged.
     */
    public MineRoleAdapter roleAdapter;
    public MineIndustryAdapter industryAdapter;
    public List<MineRoleBean> roles = new ArrayList<>();
    public List<MineIndustryBean> industries = new ArrayList<>();
    /**
     * Working selection sent on save, where an empty string means nothing is selected in that
     * grid. These fields are set from the intent's ids when the lists load and rewritten on every
     * grid tap.
     */
    public String roleShortName = "";
    public String roleId = "";
    public String industryName = "";
    public String industryId = "";
    public String originalRoleId = "";//初始角色ID
    public String originalIndustryId = "";//初始化行业ID

    public MineRoleActivity() {
        AppMethodBeat.i(4829811);
        AppMethodBeat.o(4829811);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(4526352);
        setUpTitle(getString(StringResources.mine_str_role));

        // Either extra may be absent and therefore null; String.equals then never matches, so no
        // row starts selected.
        originalRoleId = getIntent().getStringExtra("mine_role");
        originalIndustryId = getIntent().getStringExtra("mine_instry");
        // Adapters are created before the requests start because the list callbacks call
        // notifyDataSetChanged on them.
        initAdapters();
        // One loading dialog covers both requests. It is hidden by the industry result, an
        // industry or role error, or a request error.
        showLoadingDialog();
        mPresenter.loadRoleInfo();
        mPresenter.loadIndustryInfo();
        // Shows the page from its top.
        scollview.smoothScrollTo(0, 0);
        AppMethodBeat.o(4526352);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AppMethodBeat.i(812950848);
        // Builds the screen's dependency component, passing this activity as the module, and
        // injects this activity.
        MineRoleComponent2
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
        AppMethodBeat.o(812950848);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return LayoutIds.activity_mine_role;
    }


    @OnClick(8715)
    @SensorsDataInstrumented
    public void onClick(View view){
        AppMethodBeat.i(4498837);
        // Saves only for the save button's id; a click from any other view is just tracked.
        if(view.getId() == ViewIds.save_btn){
            saveRoleInfo();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4498837);
    }



    /**
     * The loading dialog shown here is hidden by onRoleIndustryUpdated or showRequestError.
     */
    public final void saveRoleInfo() {
        AppMethodBeat.i(4816967);
        showLoadingDialog();
        HashMap<String, Object> req = new HashMap<>();

        // An empty id or description means that grid has no selection; nickName, gender and avatar
        // are always sent as null.
        req.put("industryId", industryId);
        req.put("industryDes", industryName);
        req.put("nickName", null);
        req.put("gender", null);
        req.put("roleId", roleId);
        req.put("roleDes", roleShortName);
        req.put("avatar", null);
        mPresenter.saveRoleInfo(req);
        AppMethodBeat.o(4816967);
    }

    @Override
    public void showMessage(@NonNull String message) {
        AppMethodBeat.i(1380378323);
        HllToast.showShortToast(message);
        AppMethodBeat.o(1380378323);
    }

    /**
     * After each tap, the adapter handles the row's selection first, and the handler then reads
     * the row's isSelect to either store or clear the working values for that grid.
     */
    public final void initAdapters() {
        AppMethodBeat.i(4790493);
        roleAdapter = new MineRoleAdapter(this, roles);
        industryAdapter = new MineIndustryAdapter(this, industries);

        //绑定适配器
        mGridViewRole.setAdapter(roleAdapter);
        mGridViewIndustry.setAdapter(industryAdapter);

        mGridViewRole.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppMethodBeat.i(768709186);
                // The adapter acts on the bean from the list it shares with this activity, so
                // isSelect below reflects the tap. If the row reads as unselected afterwards,
                // roleId and roleShortName both become empty.
                roleAdapter.selectItem(position);
                MineRoleBean bean = roles.get(position);
                MineRoleActivity.this.roleShortName = bean.isSelect() ? bean.getRoleShortName() : "";
                MineRoleActivity.this.roleId = bean.isSelect() ? bean.getRoleId() : "";
                // Re-evaluated because this tap may have just cleared the last selection.
                updateSaveButtonState();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                AppMethodBeat.o(768709186);
            }
        });

        mGridViewIndustry.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppMethodBeat.i(39235080);
                // Same pattern as the role grid: the selection state is read back from the bean
                // after the adapter handles the tap.
                industryAdapter.selectItem(position);
                MineIndustryBean bean = industries.get(position);
                MineRoleActivity.this.industryName = bean.isSelect() ? bean.getIndustryName() : "";
                MineRoleActivity.this.industryId = bean.isSelect() ? bean.getIndustryId() : "";
                updateSaveButtonState();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                AppMethodBeat.o(39235080);
            }
        });
        AppMethodBeat.o(4790493);
    }

    @Override
    public void showLoading() {
        ViewNavigator.showLoading(this);
    }

    @Override
    public void hideLoading() {
        ViewNavigator.hideLoading(this);
    }

    @Override
    public void showRequestError(String errorMsg) {
        AppMethodBeat.i(4785952);
        // Hides the single loading dialog before the error is shown.
        hideLoadingDialog();
        HllToast.showShortToast(errorMsg);
        AppMethodBeat.o(4785952);
    }

    @Override
    public void killMyself() {
        ViewNavigator.killMyself(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        ViewNavigator.startActivity(this,intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showRoleList(MineRoleInfoModel info) {
        AppMethodBeat.i(4850750);
        // A null model or null role list leaves the grid empty and the fields unchanged.
        if (info != null && info.getRoles() != null) {
            List<MineRoleBean> arr = info.getRoles();

            for (MineRoleBean bean : arr) {
                // getRoleId is dereferenced directly, so each role must carry a non-null id.
                if (bean.getRoleId().equals(originalRoleId)) {
                    bean.setSelect(true);
                    roleShortName = bean.getRoleShortName();
                    roleId = originalRoleId;
                }
                roles.add(bean);
            }
            roleAdapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(4850750);
    }

    @Override
    public void onRoleListError(String errorMsg) {
        AppMethodBeat.i(1917902050);
        hideLoadingDialog();
        showMessage(errorMsg);
        AppMethodBeat.o(1917902050);
    }

    @Override
    public void showIndustryList(MineIndustryModel industryModel) {
        AppMethodBeat.i(4490081);
        // The dialog is hidden before the null check, so a missing list still ends loading.
        hideLoadingDialog();
        if (industryModel != null && industryModel.getIndustrys() != null) {
            List<MineIndustryModel.IndustryArr> arr = industryModel.getIndustrys();
            for (MineIndustryModel.IndustryArr bean : arr) {
                String goodsItemId = bean.getIndustryId();
                String industryName = bean.getIndustryName();
                // Each model entry is copied into a MineIndustryBean, the type held in the list
                // the industry adapter displays.
                MineIndustryBean mineIndustryBean = new MineIndustryBean();
                mineIndustryBean.setIndustryName(industryName);
                mineIndustryBean.setIndustryId(goodsItemId);

                // Same preselection rule as roles: each row is compared with the intent's industry
                // id, and the last match wins.
                if (mineIndustryBean.getIndustryId().equals(originalIndustryId)) {
                    mineIndustryBean.setSelect(true);
                    // The explicit "this." is required because the local industryName declared
                    // above shadows the field.
                    this.industryName = mineIndustryBean.getIndustryName();
                    this.industryId = originalIndustryId;
                }
                industries.add(mineIndustryBean);
            }
            industryAdapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(4490081);
    }

    @Override
    public void onIndustryListError(String errorMsg) {
        AppMethodBeat.i(850008614);
        hideLoadingDialog();
        showMessage(errorMsg);
        AppMethodBeat.o(850008614);
    }

    @Override
    public void onRoleIndustryUpdated() {
        AppMethodBeat.i(1539449353);
        hideLoadingDialog();
        HllLog.d(TAG, "角色与行业变化，发送事件给rn更新ui");
        sendRoleInfoToRn();
        finish();
        AppMethodBeat.o(1539449353);
    }

    /**
     * Uses the same four keys and values as saveRoleInfo, without the always-null entries.
     */
    public final void sendRoleInfoToRn() {
        AppMethodBeat.i(1432544065);
        HashMap rnMap = new HashMap<>();
        rnMap.put("industryId", industryId);
        rnMap.put("industryDes", industryName);
        rnMap.put("roleId", roleId);
        rnMap.put("roleDes", roleShortName);
        RNEventUtil.INSTANCE.sendEventToRNByActivity(this, "onRoleInfoUpdate", rnMap);
        AppMethodBeat.o(1432544065);
    }

    /**
     * Save stays enabled while at least one of the two descriptions is non-empty. Example: role
     * chosen and industry cleared gives enabled, while both cleared gives disabled.
     */
    public final void updateSaveButtonState() {
        AppMethodBeat.i(4465661);
        if (EStringUtil.isEmpty(industryName) && EStringUtil.isEmpty(roleShortName)) {
            mSaveBtn.setEnabled(false);
        } else {
            mSaveBtn.setEnabled(true);
        }
        AppMethodBeat.o(4465661);
    }

}
