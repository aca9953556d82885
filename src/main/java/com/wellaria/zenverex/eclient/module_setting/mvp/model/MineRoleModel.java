package com.wellaria.zenverex.eclient.module_setting.mvp.model;

import app.mvp.contract.RoleIndustryModel;

import com.wellaria.zenverex.common.integration.IRepositoryManager;

/**
 * Model of the role and industry screen. Its presenter asks the API itself, so the model only
 * holds the repository manager until the screen is destroyed.
 */
public class MineRoleModel implements RoleIndustryModel {
    private IRepositoryManager repositoryManager;

    public MineRoleModel(IRepositoryManager repositoryManager) {
        this.repositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        repositoryManager = null;
    }
}
