package com.wellaria.zenverex.eclient.module_setting.mvp.model;

import app.mvp.contract.LogoutModel;

import com.wellaria.zenverex.common.integration.IRepositoryManager;

/**
 * Model of the nickname screen. Its presenter sends the change itself, so the model only holds
 * the repository manager until the screen is destroyed.
 */
public class EditNickNameModel implements LogoutModel {
    private IRepositoryManager repositoryManager;

    public EditNickNameModel(IRepositoryManager repositoryManager) {
        this.repositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        repositoryManager = null;
    }
}
