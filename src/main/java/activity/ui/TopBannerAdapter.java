/*
 * Supplies full-width ad image pages to a ViewPager for the top banner, using the
 * item_list_new_ad_view layout. When there is more than one ad, the count is multiplied by 50 and
 * positions are reduced modulo the ad count, which lets swiping wrap around. Building a page loads
 * its image, reports exposure and installs a click listener that logs a click event before
 * navigating by the ad's type and web URL. The page view is its own key, which isViewFromObject
 * matches by identity and destroyItem removes.
 */
package activity.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.customview.RoundImageView;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.HomeFragmentADModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.List;

import app.resources4.LayoutRes2;
import app.resources4.ViewIds;
import app.resources4.DrawableIds;

public class TopBannerAdapter extends PagerAdapter {

    public Context context;
    public List<HomeFragmentADModel> ads;
    public TopBannerAdapter(Context context, List<HomeFragmentADModel> ads){
        this.context = context;
        this.ads = ads;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The key returned by instantiateItem is the page view, so identity decides the match.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        AppMethodBeat.i(1483610975);
        // Removes the view that instantiateItem added to the container.
        container.removeView((View) object);
        AppMethodBeat.o(1483610975);
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(4515316);
        // 多于一个广告时重复页面，以便循环滑动
        int count = ads.size() <= 1 ? ads.size() : ads.size() * 50;
        AppMethodBeat.o(4515316);
        return count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AppMethodBeat.i(1206650161);
        // The null root means the layout root's own layout parameters are not applied when the
        // view is added below.
        View view = LayoutInflater.from(context).inflate(LayoutRes2.item_list_new_ad_view,null);

        container.addView(view);

        RoundImageView roundImg = view.findViewById(ViewIds.img_ad);
        // Turns the virtual position into a real index, so position 201 with 4 ads maps to index
        // 1.
        int pos = position % ads.size();

        // The default drawable fills the view both during loading and after a failed load.
        Glide.with(context)
                .load(ads.get(pos).getBanner_url())
                .apply(new RequestOptions()
                        .placeholder(DrawableIds.img_adv_default)
                        .error(DrawableIds.img_adv_default))
                .into(roundImg);
        // This exposure event fires on every page build, including repeated copies of an ad met
        // while swiping.
        HashMap<String, Object> map = new HashMap<>();
        map.put("banner_id", ads.get(pos).getAd_id());
        ESensorsDataUtil.reportSensorsData("exposure_banner", map);
        // The listener keeps pos, so it acts on the ad this page showed when it was built.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(1188268527);
                HashMap<String, Object> map = new HashMap<>();
                map.put("module_name", "首页头图banner");
                // Role label comes from the stored role value: "1", "2" or "3" map to the first
                // three labels, and any other value maps to the last.
                map.put("user_role", "1".equals(KVManager.getDefaultKV().get("role", "")) ? "超管" : "2".equals(KVManager.getDefaultKV().get("role", "")) ? "普通员工" : "3".equals(KVManager.getDefaultKV().get("role", "")) ? "管理员" : "个体");
                map.put("process_type", "新流程");
                map.put("banner_id", ads.get(pos).getAd_id());
                map.put("ep_id", KVManager.getDefaultKV().get("ep_id", ""));
                ESensorsDataUtil.reportSensorsData("ep_homepage_banner_click", map);
                ESkipUtil.navigation(context, ads.get(pos).getType(), ads.get(pos).getWeb_url());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(1188268527);
            }
        });
        // Gives the page the analytics view ID that click tracking reports.
        SensorsDataAPI.sharedInstance().setViewID(view, "homepage_banner");
        AppMethodBeat.o(1206650161);
        return view;
    }

    @Override
    public float getPageWidth(int position) {
        // One page occupies the full pager width.
        return (float)1.0;
    }
}
