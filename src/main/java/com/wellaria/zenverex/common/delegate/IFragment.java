package com.wellaria.zenverex.common.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.integration.cache.Cache;

/**
 * What FragmentLifecycle needs of a fragment: its injection, EventBus use, its view and data
 * steps, and its own cache.
 */
public interface IFragment {

    @NonNull
    Cache<String, Object> provideCache();

    void setupFragmentComponent(@NonNull AppComponent appComponent);

    boolean useEventBus();

    View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    /** Hands the fragment data from outside, e.g. from its activity. */
    void setData(@Nullable Object data);
}
