/*
 * Feeds a ViewPager one page per vehicle, each page showing the vehicle image at a fixed 96dp
 * height with a width 1.66 times that, and using the vehicle name as the page title. The file name
 * in the image URL, stripped of path and extension, is looked up in a table of bundled drawables.
 * A match is loaded from local resources through Fresco, and any other URL is handed to the view
 * as it is.
 */
package com.wellaria.zenverex.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.model.VehicleItem;
import com.wellaria.zenverex.tools.FrescoSupplement;
import com.wellaria.zenverex.utils.DisplayUtils;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VehiclePagerAdapter extends PagerAdapter {
    private List<VehicleItem> vehicleItems;
    private Context ctx;
    private DisplayMetrics dm;
    /**
     * Keys are bare file names such as "van_big"; values are drawable resource ids.
     */
    private Map<String, Integer> vehicleRes = new HashMap<String, Integer>();
    //默认车型
    private String defaultImg = "defaultImg";

    public VehiclePagerAdapter(Context context, List<VehicleItem> vehicleItems) {
        this.ctx = context;
        this.vehicleItems = vehicleItems;
        vehicleRes = initVehicleRes();
        Resources resources = ctx.getResources();
        dm = resources.getDisplayMetrics();
    }

    private Map<String, Integer> initVehicleRes() {
        Map<String, Integer> vehicleRes = new HashMap<String, Integer>();
        //默认车型
        vehicleRes.put(defaultImg, R.drawable.van_small);

        vehicleRes.put("van_small", R.drawable.van_small);
        vehicleRes.put("van_big", R.drawable.van_big);
        vehicleRes.put("minibus_small", R.drawable.minibus_small);
        vehicleRes.put("minibus_big", R.drawable.minibus_big);
        vehicleRes.put("iveco", R.drawable.iveco);
        vehicleRes.put("flat_bed_trailer_small", R.drawable.flat_bed_trailer_small);
        vehicleRes.put("flat_bed_trailer_big", R.drawable.flat_bed_trailer_big);
        vehicleRes.put("flat_bed_trailer_large", R.drawable.flat_bed_trailer_large);
        return vehicleRes;
    }


    @Override
    public int getCount() {
        return vehicleItems.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself as its key, so a page matches only its own
        // view.
        return arg0 == arg1;
    }

    /**
     * Removes the same view that instantiateItem added and returned.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = LayoutInflater.from(ctx).inflate(R.layout.tab_vehicle, null);
        SimpleDraweeView vehicleImg = (SimpleDraweeView) v.findViewById(R.id.vehicleImg);
        ViewGroup.LayoutParams layoutParams = vehicleImg.getLayoutParams();
        // Converts 96dp to pixels, e.g. a density of 2.0 gives a height of 192 px and, after the
        // int cast, a width of 318 px.
        layoutParams.height = (int) (96 * dm.density);
        layoutParams.width = (int) (1.66 * layoutParams.height);
        vehicleImg.setLayoutParams(layoutParams);
        showImag(vehicleImg, vehicleItems.get(position).getImg_url_high_light());
        container.addView(v);
        return v;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return vehicleItems.get(position).getName();
    }

    public void showImag(SimpleDraweeView vehicleImg, String img_url_high_light) {
        String imageName = "";
        if (!StringUtils.isEmpty(img_url_high_light)) {
            imageName = getImageName(img_url_high_light);
        }
        // A name found in the table wins over the URL. An empty URL, or a name missing from the
        // table, falls through to setting the URL directly.
        if (!StringUtils.isEmpty(imageName) && vehicleRes.containsKey(imageName)) {
            int res = vehicleRes.get(imageName);
            // Builds a res: URI whose path is the resource id, which Fresco resolves to the
            // bundled drawable.
            Uri mImageUri = (new Uri.Builder()).scheme("res").path(String.valueOf(res)).build();
            FrescoSupplement.setDraweeControllerByUrl(vehicleImg, mImageUri, DisplayUtils.dp2px(ctx, 160), DisplayUtils.dp2px(ctx, 96));
        } else {
                vehicleImg.setImageURI(img_url_high_light);
        }
    }

    /**
     * Takes the text between the last slash and the last dot, e.g. "a/b/van_big.png" gives
     * "van_big".
     */
    public String getImageName(String img_url_high_light) {
        int slash = img_url_high_light.lastIndexOf("/");
        // No slash, or a slash only at index 0, yields an empty name.
        if (slash <= 0) {
            return "";
        }
        // A dot that is missing or lies before the last slash means there is no extension, which
        // also yields an empty name.
        int dot = img_url_high_light.lastIndexOf(".");
        // no extension after the last path segment
        if (dot <= slash) {
            return "";
        }
        return img_url_high_light.substring(slash + 1, dot);
    }
}
