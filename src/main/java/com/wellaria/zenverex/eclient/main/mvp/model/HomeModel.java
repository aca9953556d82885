package com.wellaria.zenverex.eclient.main.mvp.model;

import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.main.mvp.contract.HomeContract;

import javax.inject.Inject;

/**
 * Model of the older home screen. HomePresenter asks the API itself, so the model only keeps the
 * repository manager.
 */
public class HomeModel implements HomeContract.Model {
    private IRepositoryManager mRepositoryManager;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
