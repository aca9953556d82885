package com.wellaria.zenverex.eclient.module_corporate.mvp.model;

import com.wellaria.zenverex.common.integration.IRepositoryManager;

import corporate.contract.StaffManageModel;

/**
 * Model of the staff management screens. Its presenter asks the API itself, so
 * the model only holds the repository manager until the screen is destroyed.
 */
public class StaffModel implements StaffManageModel {
    private IRepositoryManager repositoryManager;

    public StaffModel(IRepositoryManager repositoryManager) {
        this.repositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        repositoryManager = null;
    }
}
