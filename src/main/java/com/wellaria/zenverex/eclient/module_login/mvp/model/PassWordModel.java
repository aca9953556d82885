package com.wellaria.zenverex.eclient.module_login.mvp.model;

import com.wellaria.zenverex.common.integration.IRepositoryManager;

import distribution.mvp.DataModel;

/**
 * Model of the set-password screen. Its presenter asks the API through LoginApiUtils and
 * LoginApiService itself, so the model only holds the repository manager.
 */
public class PassWordModel implements DataModel {
    private IRepositoryManager repositoryManager;

    public PassWordModel(IRepositoryManager repositoryManager) {
        this.repositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        repositoryManager = null;
    }
}
