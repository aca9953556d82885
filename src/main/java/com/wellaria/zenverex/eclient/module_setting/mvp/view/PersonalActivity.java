package com.wellaria.zenverex.eclient.module_setting.mvp.view;

import app.di.PersonalComponent2;
import app.mvp.contract.UserInfoView;
import app.resource3.ColorIds;
import app.resource3.LayoutIds;
import app.resource3.ViewIds;
import app.resources4.StringResourceIds;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.wellaria.zenverex.common.customview.CircleImageView;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.entity.UserInfoMdel;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_setting.mvp.model.entity.UserInfoNewModel;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.PersonalPersenter;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.fragment.PersonInfoFragment;

import java.util.HashMap;

import org.simple.eventbus.Subscriber;

/**
 * The personal-info screen, opened from the mine tab's avatar and name: the avatar, which the
 * photo sheet of PhotoUploadHelper replaces, above PersonInfoFragment's rows. The profile is
 * loaded each time the screen comes to the front and after each change that it saves.
 */
@Route(path = "/mine/PersonalActivity")
public class PersonalActivity extends MineMoudleBaseActivity<PersonalPersenter> implements UserInfoView {

    public CircleImageView headerView;
    public PersonInfoFragment infoFragment;
    public PhotoUploadHelper photoUploadHelper;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PersonalComponent2.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return LayoutIds.activity_mine_personal;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setUpTitle(StringResourceIds.main_str_personal_center);
        setBackgroundColor(ColorIds.activity_title_color);
        photoUploadHelper = new PhotoUploadHelper(this, mPresenter);
        headerView = findViewById(ViewIds.headerView);
        headerView.setOnClickListener(v -> photoUploadHelper.onUploadClick());
        infoFragment = PersonInfoFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(ViewIds.fl_container, infoFragment).commitNow();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.loadUserInfo();
        mPresenter.loadUserInfoNew();
    }

    /** Saves the changed fields of the profile; PersonInfoFragment calls it for its rows. */
    public void updateUserInfo(HashMap<String, Object> params) {
        mPresenter.updateUserInfo(params);
    }

    /** The photo that the sheet's camera or album gave, uploaded as the new avatar. */
    @Subscriber(tag = "event_photograph")
    public void onPhotoChosen(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            mPresenter.uploadHeadImage(bitmap);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showUserInfo(UserInfoMdel userInfoMdel) {
        if (userInfoMdel != null && !EStringUtil.isEmpty(userInfoMdel.getAvatar_pic_url())) {
            Glide.with(this).load(userInfoMdel.getAvatar_pic_url()).into(headerView);
        }
    }

    @Override
    public void showUserInfoNew(UserInfoNewModel userInfoNew) {
        if (userInfoNew != null && infoFragment.getView() != null) {
            infoFragment.bindUserInfo(userInfoNew);
        }
    }

    /** The presenter's answer to a saved change: the profile is shown again as the API keeps it. */
    @Override
    public void onLogoutSuccess() {
        mPresenter.loadUserInfo();
        mPresenter.loadUserInfoNew();
    }

    @Override
    public void showRequestError(String msg) {
        hideLoadingDialog();
        HllToast.showShortToast(msg);
    }
}
