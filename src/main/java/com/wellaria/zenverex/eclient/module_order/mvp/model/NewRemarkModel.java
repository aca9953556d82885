package com.wellaria.zenverex.eclient.module_order.mvp.model;

import com.wellaria.zenverex.common.integration.IRepositoryManager;

import javax.inject.Inject;

import order.contract.RemarkDataModelContract;

/**
 * Model of the remark page. Its presenter requests the server itself, so the model only holds the repository
 * manager until the page is destroyed.
 */
public class NewRemarkModel implements RemarkDataModelContract {
    private IRepositoryManager repositoryManager;

    @Inject
    public NewRemarkModel(IRepositoryManager repositoryManager) {
        this.repositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        repositoryManager = null;
    }
}
