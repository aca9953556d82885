/*
 * Hosts a location picking screen backed by an IRemoteSearch instance from MapBusinessFactory.
 * onCreate reads the start location, page source, current city and business scene from the intent,
 * builds a KwSearchOption, then inits and creates the view. Activity results and the pause, resume
 * and destroy callbacks are forwarded to the view after that.
 */
package com.wellaria.zenverex.keywordsearch.core;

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
import com.wellaria.zenverex.mb.api.MapBusinessFactory;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class RemotePickLocationActivity extends AppCompatActivity {

    private IRemoteSearch pickLocationView;
    private String pageFrom;
    private String curCity;
    private String bizScene;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(1079278259);
        super.onActivityResult(requestCode, resultCode, data);
        // Passes each activity result on to the picking view unchanged.
        pickLocationView.onActivityResult(requestCode,resultCode,data);
        AppMethodBeat.o(1079278259);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(4574927);
        super.onCreate(savedInstanceState);
        setContentView(MapBusinessFactory.getLayoutId(IRemoteSearch.class));
        Intent intent = getIntent();
        HLLLocation location = null;
        if(intent!=null){
            // A "hlllocation" extra of another Serializable type throws ClassCastException here;
            // it is caught and leaves location null, so the fallback below applies.
            try {
                location = (HLLLocation) intent.getSerializableExtra("hlllocation");
            } catch (ClassCastException ex) {
                ex.printStackTrace();
            }
            pageFrom = intent.getStringExtra("pagefrom");
            curCity = intent.getStringExtra("curCity");
            bizScene = intent.getStringExtra("bizScene");
        }

        // With no usable extra, the last known location is taken in GCJ02 coordinates.
        if(location==null){
            location = HLLLocationClient.getLastLocation(CoordinateType.GCJ02);
        }

        // Options for this screen: no cached last result, a down-up page animation, the city
        // selector shown, the intent's business scene, and remote search turned off.
        KwSearchOption option = new KwSearchOption.Builder()
                .setNeedCacheLastRes(false)
                .setOpenPageAnimateDownUp(true)
                .setShowSelectCity(true)
                .setBizScene(bizScene)
                .setRemoteSearch(false)
                .build();

        pickLocationView = MapBusinessFactory.createApi(this, 4, IRemoteSearch.class);
        // init must come before onCreate so the view has its location, page source and options
        // when it attaches to the content root.
        if (pickLocationView != null) {
            pickLocationView.init(location, pageFrom,option);
            pickLocationView.onCreate((ViewGroup) findViewById(android.R.id.content), null, savedInstanceState);
        }
        AppMethodBeat.o(4574927);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        AppMethodBeat.i(4804714);
        super.onSaveInstanceState(outState);
        AppMethodBeat.o(4804714);
    }


    @Override
    public void onPause() {
        AppMethodBeat.i(1004165089);
        super.onPause();
        // Pause, resume and destroy are forwarded after the matching super call, and only when the
        // view was created.
        if (pickLocationView != null) {
            pickLocationView.onPause();
        }
        AppMethodBeat.o(1004165089);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(4807665);
        super.onResume();
        if (pickLocationView != null) {
            pickLocationView.onResume();
        }
        AppMethodBeat.o(4807665);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(4441064);
        super.onDestroy();
        if (pickLocationView != null) {
            pickLocationView.onDestroy();
        }
        AppMethodBeat.o(4441064);
    }
}
