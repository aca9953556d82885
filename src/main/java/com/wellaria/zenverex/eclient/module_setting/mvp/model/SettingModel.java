package com.wellaria.zenverex.eclient.module_setting.mvp.model;

import app.mvp.contract.AppUpgradeModel;

import com.wellaria.zenverex.common.integration.IRepositoryManager;

/**
 * Model of the settings screen. Its presenter asks the API itself, so the model only holds the
 * repository manager until the screen is destroyed.
 */
public class SettingModel implements AppUpgradeModel {
    private IRepositoryManager repositoryManager;

    public SettingModel(IRepositoryManager repositoryManager) {
        this.repositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        repositoryManager = null;
    }
}
