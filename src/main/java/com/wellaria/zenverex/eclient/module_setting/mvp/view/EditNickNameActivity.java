package com.wellaria.zenverex.eclient.module_setting.mvp.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.EdittextNamePersenter;

import java.util.HashMap;

import app.di.EditNickNameComponent2;
import app.mvp.contract.LogoutView;
import app.resource3.LayoutIds;
import app.resource3.StringResources;
import app.resource3.ViewIds;

/**
 * The nickname screen (/mine/EditNickNameActivity), which the personal-info page's nickname row
 * opens with the current name ("mine_nickname"). The edited name is saved through the presenter
 * ("?_m=user&_a=info_update", with the profile's other fields null, as the personal-info rows send
 * theirs); once the API accepts it the screen closes, and the personal-info page shows the kept
 * profile again when it comes back to the front. Written for the build: no file held it.
 */
@Route(path = "/mine/EditNickNameActivity")
public class EditNickNameActivity extends MineMoudleBaseActivity<EdittextNamePersenter> implements LogoutView {

    public EditText nickNameEdit;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        EditNickNameComponent2.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return LayoutIds.activity_edit_nickname;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setUpTitle(getString(StringResources.mine_str_edit_nickname));
        nickNameEdit = findViewById(ViewIds.nickname_et);
        nickNameEdit.setText(getIntent().getStringExtra("mine_nickname"));
        findViewById(ViewIds.save_btn).setOnClickListener(v -> saveNickName());
    }

    public void saveNickName() {
        showLoadingDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("industryId", null);
        params.put("industryDes", null);
        params.put("nickName", nickNameEdit.getText().toString().trim());
        params.put("gender", null);
        params.put("roleId", null);
        params.put("roleDes", null);
        params.put("avatar", null);
        mPresenter.submitNameUpdate(params);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /** The presenter's answer when the API took the new name. */
    @Override
    public void onLogoutSuccess() {
        hideLoadingDialog();
        finish();
    }

    @Override
    public void showRequestError(String msg) {
        hideLoadingDialog();
        HllToast.showShortToast(msg);
    }
}
