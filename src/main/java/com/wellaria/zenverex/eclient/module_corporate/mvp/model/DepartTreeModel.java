package com.wellaria.zenverex.eclient.module_corporate.mvp.model;

import com.wellaria.zenverex.common.integration.IRepositoryManager;

import corporate.contract.DepartTreeContractModel;

/**
 * Model of the department tree screen (address sharing). Its presenter asks the API itself, so
 * the model only holds the repository manager until the screen is destroyed.
 */
public class DepartTreeModel implements DepartTreeContractModel {
    private IRepositoryManager repositoryManager;

    public DepartTreeModel(IRepositoryManager repositoryManager) {
        this.repositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        repositoryManager = null;
    }
}
