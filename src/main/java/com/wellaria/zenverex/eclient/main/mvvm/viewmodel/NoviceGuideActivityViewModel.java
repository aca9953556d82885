package com.wellaria.zenverex.eclient.main.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.mvvm.viewmodel.BaseViewModel;

import app.home.data.KeyValueRepository;

/**
 * View model of the workbench's novice guide. The guide screen only shows and dismisses itself, so
 * the model holds the key-value repository that MainViewModelFactory hands in and nothing more.
 */
public class NoviceGuideActivityViewModel extends BaseViewModel<KeyValueRepository> {

    public NoviceGuideActivityViewModel(@NonNull Application application, KeyValueRepository model) {
        super(application, model);
    }
}
