package com.wellaria.zenverex.eclient.module_setting.mvp.model;

import app.mvp.contract.UserInfoModel;

import com.wellaria.zenverex.common.integration.IRepositoryManager;

/**
 * Model of the personal-info screen. Its presenter asks the API itself, so the model only holds
 * the repository manager until the screen is destroyed.
 */
public class PersonalModel implements UserInfoModel {
    private IRepositoryManager repositoryManager;

    public PersonalModel(IRepositoryManager repositoryManager) {
        this.repositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        repositoryManager = null;
    }
}
