package com.wellaria.zenverex.eclient.main.mvp.model;

import com.wellaria.zenverex.common.integration.IRepositoryManager;

import javax.inject.Inject;

import app.main.view.MainModelContract;

/**
 * Model of the launch screen. MainPresenter asks the network through EGNetUtil, so the model only
 * keeps the repository manager that MainModelFactory hands in.
 */
public class MainModel implements MainModelContract {
    public IRepositoryManager mRepositoryManager;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    public void onDestroy() {
        mRepositoryManager = null;
    }
}
