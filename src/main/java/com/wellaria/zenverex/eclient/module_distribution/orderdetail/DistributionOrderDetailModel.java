package com.wellaria.zenverex.eclient.module_distribution.orderdetail;

import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.common.mvp.IModel;

import javax.inject.Inject;

/**
 * Written for the build from its caller (DistributionOrderDetailPresenter): the model of the
 * distribution order detail. Its presenter requests the server itself, so the model only holds
 * the repository manager until the page is destroyed.
 */
public class DistributionOrderDetailModel implements IModel {
    private IRepositoryManager repositoryManager;

    @Inject
    public DistributionOrderDetailModel(IRepositoryManager repositoryManager) {
        this.repositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        repositoryManager = null;
    }
}
