/*
 * Hosts a city selection screen: it inflates the layout registered for IDriverCity and hands the
 * activity's content root to an IDriverCity instance made by MapBusinessFactory.
 */
package com.wellaria.zenverex.keywordsearch.core;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.wellaria.zenverex.keywordsearch.IDriverCity;
import com.wellaria.zenverex.mb.api.MapBusinessFactory;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class DriverCitySelectActivity extends AppCompatActivity {
    private IDriverCity mDriverCity;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(1777620184);
        super.onCreate(savedInstanceState);
        setContentView(MapBusinessFactory.getLayoutId(IDriverCity.class));
        mDriverCity = MapBusinessFactory.createApi(this, 4, IDriverCity.class);
        // setContentView must run first, so that android.R.id.content already holds the inflated
        // layout when the API attaches to it.
        mDriverCity.onCreate((ViewGroup) findViewById(android.R.id.content), null, savedInstanceState);
        AppMethodBeat.o(1777620184);
    }
}
