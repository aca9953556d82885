/*
 * Forwards the host lifecycle to the map view that DragMapView exposes through its static
 * accessors. Resume, pause and destroy are passed on only while a map view is present, and create,
 * start and stop just run the interface defaults. On destroy it also hands a saved coordinate type
 * back to SDKInitializer, then unregisters the observer DragMapView holds from the lifecycle
 * DragMapView returns.
 */
package com.wellaria.zenverex.dragmap.component;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mapapi.SDKInitializer;
import com.wp.apm.evilMethod.core.AppMethodBeat;

class DragMapView$1 implements DefaultLifecycleObserver {
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        AppMethodBeat.i(4787745);
        DefaultLifecycleObserver.super.onDestroy(owner);
        // The null check lets a destroy event arrive before any map view exists.
        if (DragMapView.mapViewOf(null) != null) {
            Log.i("TEST_MYSELF", "onDestroy MapView");
            DragMapView.mapViewOf(null).onDestroy();
        }
        // Restore the coordinate type that was active before the map was shown
        if (DragMapView.coordTypeOf(null) != null) {
            SDKInitializer.setCoordType(DragMapView.coordTypeOf(null));
        }
        // Runs after the map view is torn down and removes the observer reference that DragMapView
        // stores, so no further events from this lifecycle reach it.
        DragMapView.lifecycleOf(null).removeObserver(DragMapView.lifecycleObserverOf(null));
        AppMethodBeat.o(4787745);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        AppMethodBeat.i(4457476);
        DefaultLifecycleObserver.super.onPause(owner);
        if (DragMapView.mapViewOf(null) != null) {
            Log.i("TEST_MYSELF", "onPause MapView");
            DragMapView.mapViewOf(null).onPause();
        }
        AppMethodBeat.o(4457476);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        AppMethodBeat.i(4456279);
        DefaultLifecycleObserver.super.onResume(owner);
        if (DragMapView.mapViewOf(null) != null) {
            Log.i("TEST_MYSELF", "onResume MapView");
            DragMapView.mapViewOf(null).onResume();
        }
        AppMethodBeat.o(4456279);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }
}
