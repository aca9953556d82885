package com.wellaria.zenverex.eclient.module_order.mvp.model;

import com.wellaria.zenverex.common.integration.IRepositoryManager;

import javax.inject.Inject;

import order.contract.WayBillModelContract;

/**
 * Model of the waybill page. Its presenter requests the server itself, so the model only holds the repository
 * manager until the page is destroyed.
 */
public class WayBillModel implements WayBillModelContract {
    private IRepositoryManager repositoryManager;

    @Inject
    public WayBillModel(IRepositoryManager repositoryManager) {
        this.repositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        repositoryManager = null;
    }
}
