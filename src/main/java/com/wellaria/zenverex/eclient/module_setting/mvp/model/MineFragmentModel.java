package com.wellaria.zenverex.eclient.module_setting.mvp.model;

import app.mvp.contract.MineConfigModel;

import com.wellaria.zenverex.common.integration.IRepositoryManager;

/**
 * Model of the mine tab. Its presenter asks the API itself, so the model only holds the
 * repository manager until the tab is destroyed.
 */
public class MineFragmentModel implements MineConfigModel {
    private IRepositoryManager repositoryManager;

    public MineFragmentModel(IRepositoryManager repositoryManager) {
        this.repositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        repositoryManager = null;
    }
}
