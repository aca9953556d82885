/*
 * Holds the repository manager handed in at construction and uses it only to fetch a file by url.
 * onDestroy drops the reference, so downloadFile must be called before onDestroy.
 */
package com.wellaria.zenverex.eclient.main.mvp.model;

import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.main.mvp.contract.HomeFragmentContract;

import gnet.android.http.ResponseBody;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model of the old home tab: the hotfix patch's download, through the app's API.
 */
public class HomeFragmentModel implements HomeFragmentContract.Model {
    private IRepositoryManager mRepositoryManager;

    @Inject
    public HomeFragmentModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public Observable<ResponseBody> downloadFile(String url) {
        // Each call obtains the AppHttpUrl service from the manager anew and returns its download
        // observable for the caller to subscribe to.
        return mRepositoryManager.obtainRetrofitServiceCompatGNet(AppHttpUrl.class).downloadFileGNet(url);
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
