/*
 * Hosts a keyword search page supplied by MapBusinessFactory and forwards the activity lifecycle
 * and activity results to it. onCreate reads the starting location and entry parameters from the
 * intent and builds a KwSearchOption. It then creates the search, publishes it in the static
 * remoteSearch, initialises it and attaches it to the content view. Later callbacks reach the
 * search through mRemoteSearch and do nothing once it is null, which holds after onDestroy or when
 * the factory returned null.
 */
package com.wellaria.zenverex.liteselectpoi.edapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.wellaria.zenverex.keywordsearch.IRemoteSearch;
import com.wellaria.zenverex.keywordsearch.KwSearchOption;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.mb.api.IBusinessLifecycle;
import com.wellaria.zenverex.mb.api.MapBusinessFactory;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class PoiSearchActivity extends AppCompatActivity {

    /**
     * Static, so it is shared by all instances. It points to the search created last, and
     * onDestroy sets it back to null if it still points to that page's search.
     */
    public static IRemoteSearch remoteSearch;

    /**
     * Instance-owned search that receives the lifecycle calls; it is set in onCreate and cleared
     * in onDestroy.
     */
    private IRemoteSearch mRemoteSearch;

    /**
     * Read from the intent extras pagefrom and bizScene; both stay null when the intent lacks
     * them.
     */
    public String pageFrom;

    public String bizScene;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(60908018);
        super.onActivityResult(requestCode, resultCode, data);
        if (null != mRemoteSearch) {
            mRemoteSearch.onActivityResult(requestCode, resultCode, data);
        }
        AppMethodBeat.o(60908018);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(4495564);
        super.onCreate(savedInstanceState);

        // A recreated activity finishes at once instead of rebuilding the search, since no search
        // state is saved. AppMethodBeat.o runs before the early return so the traced entry and
        // exit still pair up.
        if (savedInstanceState != null) {
            finish();
            AppMethodBeat.o(4495564);
            return;
        }

        // If the content view is not a ViewGroup the cast fails, viewGroup stays null and the
        // status bar step is skipped.
        ViewGroup viewGroup = null;
        try {
            viewGroup = findViewById(android.R.id.content);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

        IEDDataDelegate dataDelegate = EDPickLocationPage.dataDelegate;
        if (dataDelegate != null && viewGroup != null) {
            dataDelegate.setStatusBar(getWindow(), viewGroup);
        }

        // The status bar is set before the layout is inflated from the layout id the factory
        // returns for IRemoteSearch.
        setContentView(MapBusinessFactory.getLayoutId(IRemoteSearch.class));

        HLLLocation hllLocation = null;
        Intent intent = getIntent();
        if (null != intent) {
            try {
                // An extra of another type throws ClassCastException, which is caught so that the
                // location falls back to the last known fix below.
                hllLocation = (HLLLocation) intent.getSerializableExtra("hlllocation");
            } catch (ClassCastException e) {
                e.printStackTrace();
            }

            //入口参数
            pageFrom = intent.getStringExtra("pagefrom");
            bizScene = intent.getStringExtra("bizScene");
        }

        //为空，就取最近一次定位
        if (null == hllLocation) {
            // Last known location in GCJ02 coordinates; it may still be null and is passed on as
            // is.
            hllLocation = HLLLocationClient.getLastLocation(CoordinateType.GCJ02);
        }

        KwSearchOption option = new KwSearchOption
                .Builder()
                .setNeedCacheLastRes(false)
                .setOpenPageAnimateDownUp(true)
                .setShowSelectCity(true)
                .setBizScene(bizScene)
                .setRemoteSearch(false)
                .build();

        //创建远程搜索
        mRemoteSearch = MapBusinessFactory.createApi(this, 11, IRemoteSearch.class);
        // The static reference is published before the null check, so it becomes null when the
        // factory returns null.
        remoteSearch = mRemoteSearch;
        if (null != mRemoteSearch) {
            // init runs before onCreate, which receives the content view and the saved state; that
            // state is always null here.
            mRemoteSearch.init(hllLocation, pageFrom, option, EDPickLocationPage.dataDelegate);
            mRemoteSearch.onCreate((ViewGroup) findViewById(android.R.id.content), null, savedInstanceState);
        }

        AppMethodBeat.o(4495564);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(4777571);
        super.onDestroy();
        // The search is destroyed after the activity's own onDestroy. mRemoteSearch must still be
        // set when it is compared with the static reference below, so it is cleared last.
        IBusinessLifecycle lifecycle = mRemoteSearch;
        if (null != lifecycle) {
            lifecycle.onDestroy();
        }
        // The shared reference is cleared only if it still points to this page's search, so
        // another live page keeps its own.
        if (remoteSearch == mRemoteSearch) {
            remoteSearch = null;
        }
        mRemoteSearch = null;
        AppMethodBeat.o(4777571);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(4478199);
        super.onPause();
        IBusinessLifecycle lifecycle = mRemoteSearch;
        if (null != lifecycle) {
            lifecycle.onPause();
        }
        AppMethodBeat.o(4478199);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(4831032);
        super.onResume();
        IBusinessLifecycle lifecycle = mRemoteSearch;
        if (null != lifecycle) {
            lifecycle.onResume();
        }
        AppMethodBeat.o(4831032);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        AppMethodBeat.i(4805033);
        // Only the default state is saved. Together with the check in onCreate, this means a
        // restored page closes itself.
        super.onSaveInstanceState(outState);
        AppMethodBeat.o(4805033);
    }

}
