package com.wellaria.zenverex.common.delegate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.common.di.AppComponent;

/**
 * What ActivityDelegateImpl needs of an activity: its injection, whether it takes EventBus events,
 * and the two steps of its onCreate.
 */
public interface IActivity {

    /** Builds the activity's own component from the app's and injects the activity. */
    void setupActivityComponent(@NonNull AppComponent appComponent);

    /** Registers the activity with EventBus while it lives. */
    boolean useEventBus();

    /** The layout to show, or 0 when the activity sets its content itself. */
    int initView(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);
}
