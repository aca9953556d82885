package com.wellaria.zenverex.eclient.module_order.mvp.model;

import com.wellaria.zenverex.common.integration.IRepositoryManager;

import javax.inject.Inject;

import order.contract.OrderConfirm2ndModelContract;

/**
 * Model of the order confirm page. Its presenter requests the server itself, so the model only holds the repository
 * manager until the page is destroyed.
 */
public class OrderConfirm2ndModel implements OrderConfirm2ndModelContract {
    private IRepositoryManager repositoryManager;

    @Inject
    public OrderConfirm2ndModel(IRepositoryManager repositoryManager) {
        this.repositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        repositoryManager = null;
    }
}
