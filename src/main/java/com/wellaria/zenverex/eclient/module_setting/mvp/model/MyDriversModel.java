package com.wellaria.zenverex.eclient.module_setting.mvp.model;

import app.mvp.contract.DriverInfoModel;

import com.wellaria.zenverex.common.integration.IRepositoryManager;

/**
 * Model of the favourite-drivers screen. Its presenter asks the API itself, so the model only
 * holds the repository manager until the screen is destroyed.
 */
public class MyDriversModel implements DriverInfoModel {
    private IRepositoryManager repositoryManager;

    public MyDriversModel(IRepositoryManager repositoryManager) {
        this.repositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        repositoryManager = null;
    }
}
