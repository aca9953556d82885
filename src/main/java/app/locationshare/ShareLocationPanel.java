/*
 * Shows a shared location's name and address and lets the user open it in an installed third-party
 * map app or leave the screen. initViews must run first, since it looks up every view field that
 * showLocation, bindMapClicks and the click handlers later use. bindMapClicks checks which of
 * three map apps are installed and wires the position row to a hidden chooser. Each chooser entry
 * builds an app-specific URI and hands it to ShareLocationUtils.openUri. Separately,
 * checkLocationPermission prompts for fine location in one of three ways, and dismissDialogs
 * closes whichever of those prompts it created.
 */
package app.locationshare;

import app.dialog.ExtraPayModelContract;

import app.res3.DrawableRes2;
import app.ids.ViewIds;
import app.res3.StringResIds;

import app.location.ShareLocationUtils;
import app.location.LocationShareDialog;

import map.sdk.MapLogger;

import apiconfig.ApiConfig;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.wellaria.zenverex.liteselectpoi.im.ILocationDataDelegate;
import com.wellaria.zenverex.liteselectpoi.im.ShareLocationOptions;
import com.wellaria.zenverex.liteselectpoi.im.SharedLocInfo;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.AppVersionUtil;
import com.wellaria.zenverex.mb.utils.NaviLaunchUtils;
import com.wellaria.zenverex.uiwidgetkit.dialog.util.BaseDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 查看共享位置面板,用于展示共享位置额外信息(位置名称及地址)
 */
public class ShareLocationPanel {
    /**
     * Host activity, used for resources, permission checks and starting intents; the back button
     * and both settings paths finish it.
     */
    public Activity activity;
    /**
     * Supplies the map type logged in initViews and the app source that picks the navigation icon.
     */
    public ShareLocationOptions options;

    public RelativeLayout positionView;
    public TextView nameView;
    public TextView addressView;
    public ImageView naviButton;

    public LinearLayout tomapView;
    public LinearLayout txMapView;
    public LinearLayout gdMapView;
    public TextView bdMapView;
    /**
     * Created only by checkLocationPermission when ApiConfig reports app source 4; null until
     * then.
     */
    public ExtraPayModelContract permissionDialog;
    /**
     * Created only when permission is missing, the app source is not 4 and no delegate is set.
     */
    public LocationShareDialog permissionTip;
    /**
     * When present, it takes over the permission request from the built-in LocationShareDialog.
     */
    public ILocationDataDelegate delegate;

    public ShareLocationPanel(Activity activity, ShareLocationOptions options, ILocationDataDelegate delegate) {
        this.activity = activity;
        this.options = options;
        this.delegate = delegate;
    }

    /**
     * Any map type other than MAP_TYPE_HLL is logged as "BD". The chooser starts hidden, and the
     * top cover and the cancel button both hide it again.
     */
    public void initViews(View contentView) {
        String type = "HLL";
        if (options.getMapType() != MapType.MAP_TYPE_HLL) {
            type = "BD";
        }
        MapLogger.getInstance().logInfoOnline("HLL_MAP_SDK", "Show Location MapType :" + type);

        contentView.findViewById(ViewIds.location_back).setOnClickListener(this::onBackClick);
        positionView = contentView.findViewById(ViewIds.position_view);
        naviButton = contentView.findViewById(ViewIds.btn_navi);
        nameView = contentView.findViewById(ViewIds.position_name);
        // Name and address are each cut to one line of at most 10 ems, ending in an ellipsis, so
        // long text cannot push the navigation button out of the row.
        nameView.setMaxLines(1);
        nameView.setMaxEms(10);
        nameView.setEllipsize(TextUtils.TruncateAt.END);
        addressView = contentView.findViewById(ViewIds.position_address);
        addressView.setMaxLines(1);
        addressView.setMaxEms(10);
        addressView.setEllipsize(TextUtils.TruncateAt.END);
        tomapView = contentView.findViewById(ViewIds.tomap_view);
        tomapView.setVisibility(View.GONE);
        View topCover = contentView.findViewById(ViewIds.top_cover);
        topCover.setOnClickListener(this::onTomapCoverClick);
        txMapView = contentView.findViewById(ViewIds.tx_map);
        gdMapView = contentView.findViewById(ViewIds.gd_map);
        bdMapView = contentView.findViewById(ViewIds.bd_map);
        TextView cancelButton = contentView.findViewById(ViewIds.map_cancel);
        cancelButton.setOnClickListener(this::onHideMapOptions);
        if (options != null && activity != null) {
            // An app source of 11 in the options swaps in a different navigation icon; other
            // values keep the layout's icon.
            if (options.getAppSource() == 11) {
                naviButton.setImageDrawable(ContextCompat.getDrawable(activity, DrawableRes2.lib_map_im_show_location_navi_img));
            }
        }
    }

    /**
     * Only fills in text and reveals the row; click handling is added separately by bindMapClicks.
     */
    public void showLocation(SharedLocInfo locInfo) {
        this.positionView.setVisibility(View.VISIBLE);
        this.nameView.setText(locInfo.getLocationName());
        this.addressView.setText(locInfo.getLocationAddress());
    }

    /**
     * Either dialog may never have been created, hence the null checks; the fields keep their
     * references after dismissal.
     */
    public void dismissDialogs() {
        if (permissionTip != null) {
            permissionTip.dismiss2();
        }
        if (permissionDialog != null) {
            permissionDialog.dismissDialog();
        }
    }

    /**
     * Returns true when fine location is not granted and a prompt was shown or handed to the
     * delegate, and false when it is already granted, so callers go on only on false.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ApiConfig.getInstance().getAppSource() == 4) {
                //请求打开定位的弹框
                permissionDialog = ExtraPayModelContract.create(activity)
                        .setCancelable(false)
                        .setTitle(activity.getResources().getString(StringResIds.location_share_location_permission_title))
                        .setMessage(activity.getResources().getString(StringResIds.location_share_location_permission_msg))
                        .setCancelText(activity.getResources().getString(StringResIds.location_share_permission_cancel))
                        .setConfirmText(activity.getResources().getString(StringResIds.location_share_permission_ok))
                        .setCancelListener(this::onDialogCancel)
                        .setConfirmListener(this::onPermissionSettingsClick);
                permissionDialog.showDialog();
            }else {
                if (delegate != null){
                    delegate.requestLocationPermission();
                }else {
                    // display default dialog tips
                    permissionTip = new LocationShareDialog(activity, activity.getResources().getString(StringResIds.location_share_open_location_permission), new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            // Opens this app's system settings page in a new task and then closes
                            // the current activity, the same as onPermissionSettingsClick.
                            if (activity != null) {
                                Intent intent = new Intent();
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                intent.setData(uri);
                                activity.startActivity(intent);
                                activity.finish();
                            }
                        }
                    });
                    permissionTip.show();
                }
            }
            return true;
        }

        return false;
    }

    /**
     * Does nothing except return false, so the activity stays open and permission stays ungranted.
     */
    private boolean onDialogCancel(BaseDialog baseDialog, View view) {
        return false;
    }

    private boolean onPermissionSettingsClick(BaseDialog baseDialog, View view) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
        activity.finish();
        return false;
    }

    /**
     * Installation is checked once, here, and the results are captured by the listeners. An app
     * installed later is not offered until this method is called again.
     */
    public void bindMapClicks(LatLng latLng, SharedLocInfo locInfo) {
        boolean isTxMapInstalled = AppVersionUtil.isAppInstalled("com.tencent.map");
        boolean isGdMapInstalled = AppVersionUtil.isAppInstalled("com.autonavi.minimap");
        boolean isBdMapInstalled = AppVersionUtil.isAppInstalled("com.baidu.BaiduMap");

        positionView.setOnClickListener((v) -> {
            onNaviOptionsClick(isTxMapInstalled, isGdMapInstalled, isBdMapInstalled, v);
        });
        // Rows for apps that are missing get no listener; onNaviOptionsClick also hides them, so
        // they cannot be tapped.
        if (isTxMapInstalled) {
            txMapView.setOnClickListener(v -> {
                onTencentMapClick(latLng, locInfo, v);
            });
        }
        if (isGdMapInstalled) {
            gdMapView.setOnClickListener(v -> {
                onAmapClick(latLng, locInfo, v);
            });
        }
        if (isBdMapInstalled) {
            bdMapView.setOnClickListener(v -> {
                onBaiduMapClick(latLng, locInfo, v);
            });
        }
    }

    private void onBackClick(View backView) {
        activity.finish();
    }

    /**
     * With no supported map app installed, the chooser stays hidden and a toast asks the user to
     * install one.
     */
    private void onNaviOptionsClick(boolean isTxMapInstalled, boolean isGdMapInstalled, boolean isBdMapInstalled, View v) {
        if (isTxMapInstalled || isGdMapInstalled || isBdMapInstalled) {
            tomapView.setVisibility(View.VISIBLE);
            txMapView.setVisibility(isTxMapInstalled ? View.VISIBLE : View.GONE);
            gdMapView.setVisibility(isGdMapInstalled ? View.VISIBLE : View.GONE);
            bdMapView.setVisibility(isBdMapInstalled ? View.VISIBLE : View.GONE);
        } else {
            if (activity != null) {
                Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(StringResIds.location_share_install_othermap), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A null destination leaves the chooser open and launches nothing; a successful launch hides
     * the chooser.
     */
    private void onTencentMapClick(LatLng destLatLng, SharedLocInfo locInfo, View view) {
        if (destLatLng == null) {
            return;
        }
        StringBuilder sb = new StringBuilder("qqmap://map/routeplan");
        sb.append("?type=drive").append("&from=我的位置").append("&fromcoord=0,0");
        // The destination name is URI-encoded, for example "A B" becomes "A%20B". Latitude comes
        // before longitude, so (31.2, 121.5) gives tocoord=31.2,121.5.
        sb.append("&to=" + Uri.encode(locInfo.getLocationName())).append("&tocoord=").append(destLatLng.getLatitude()).append(",").append(destLatLng.getLongitude());
        sb.append("&policy=1").append("&referer=myapp");
        String url = sb.toString();
        ShareLocationUtils.openUri(activity, url);
        tomapView.setVisibility(View.GONE);
    }

    private void onAmapClick(LatLng destLatLng, SharedLocInfo locInfo, View view) {
        if (destLatLng == null) {
            return;
        }
        double slat, slon, dlat, dlon;  //起点和终点经纬度
        String sname, dname;            //起点和终点的名称
        // Start and end coordinates are both taken from destLatLng; only the names differ between
        // the two ends.
        slat = destLatLng.getLatitude();
        slon = destLatLng.getLongitude();
        sname = "我的位置";
        dlat = destLatLng.getLatitude();
        dlon = destLatLng.getLongitude();
        dname = locInfo.getLocationName();

        String url = "amapuri://route/plan/?";
        // For a destination (31.2, 121.5) named "A B", this gives
        // slat=31.2&slon=121.5&sname=我的位置&dlat=31.2&dlon=121.5&dname=A%20B&dev=0&m=0&t=0. Only
        // dname is encoded.
        url = url + "slat=" + slat
                + "&slon=" + slon
                + "&sname=" + sname
                + "&dlat=" + dlat
                + "&dlon=" + dlon
                + "&dname=" + Uri.encode(dname) + "&dev=0&m=0&t=0";
        ShareLocationUtils.openUri(activity, url);
        tomapView.setVisibility(View.GONE);
    }

    private void onBaiduMapClick(LatLng destLatLng, SharedLocInfo locInfo, View view) {
        if (destLatLng == null) {
            return;
        }
        // Building the URI is left to NaviLaunchUtils.jointBaiduUri; the two boolean arguments are
        // passed as given.
        String url = NaviLaunchUtils.jointBaiduUri(destLatLng, false, true, locInfo.getLocationName());
        ShareLocationUtils.openUri(activity, url);
        tomapView.setVisibility(View.GONE);
    }

    /**
     * Linked to the cancel button; onTomapCoverClick does the same job for the top cover.
     */
    private void onHideMapOptions(View view) {
        tomapView.setVisibility(View.GONE);
    }

    private void onTomapCoverClick(View view) {
        tomapView.setVisibility(View.GONE);
    }
}
