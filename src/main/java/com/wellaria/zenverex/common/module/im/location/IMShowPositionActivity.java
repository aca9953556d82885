/*
 * Builds its layout in code: a Baidu MapView takes the space above two text lines. It then reads
 * the position from the intent and closes itself when none came. The activity forwards its
 * onCreate, onResume, onPause and onDestroy to the map view, which has to follow the activity's
 * lifecycle.
 */
package com.wellaria.zenverex.common.module.im.location;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.bean.LocationInfo;

/**
 * Shows a position sent in a chat: the map centred on it with a marker, and its name and address
 * below. The position comes as the LocationInfo extra {@link #EXTRA_LOCATION_INFO}.
 */
@Route(path = "/im/IMShowPositionActivity")
public class IMShowPositionActivity extends Activity {
    public static final String EXTRA_LOCATION_INFO = "location_info";

    private MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mapView = new MapView(this);
        mapView.onCreate(this, savedInstanceState);
        // Height 0 with weight 1 lets the map fill whatever height the two text views leave.
        root.addView(mapView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        TextView nameView = new TextView(this);
        TextView addressView = new TextView(this);
        root.addView(nameView);
        root.addView(addressView);
        setContentView(root);

        LocationInfo info = (LocationInfo) getIntent().getSerializableExtra(EXTRA_LOCATION_INFO);
        // A missing extra, or one without coordinates, ends the screen at once; the map view
        // already exists by then, so onDestroy can still release it.
        if (info == null || info.getLocation() == null) {
            finish();
            return;
        }
        LatLng position = new LatLng(info.getLocation().getLat(), info.getLocation().getLon());
        // Centres the map on the point at zoom 17, then drops the marker on the same point.
        mapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLngZoom(position, 17f));
        mapView.getMap().addOverlay(new MarkerOptions().position(position)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.im_ic_demo_location)));
        // When the name is empty, the address appears on both lines.
        nameView.setText(TextUtils.isEmpty(info.getLocationName()) ? info.getLocationAddress() : info.getLocationName());
        addressView.setText(info.getLocationAddress());
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map pauses before the activity and is destroyed before it, the reverse of the start
        // order.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
