package com.wellaria.zenverex.eclient.main.mvp.model;

import com.wellaria.zenverex.common.integration.IRepositoryManager;

import javax.inject.Inject;

import app.main.view.UpgradeModel;

/**
 * Model of the home screen's tabs. MainTabPresenter asks the network through EGNetUtil and the
 * upgrade manager, so the model only keeps the repository manager that MainTabModelFactory hands
 * in.
 */
public class MainTabModel implements UpgradeModel {
    public IRepositoryManager mRepositoryManager;

    @Inject
    public MainTabModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    public void onDestroy() {
        mRepositoryManager = null;
    }
}
