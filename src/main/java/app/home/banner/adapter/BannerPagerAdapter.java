/*
 * Supplies the pages of a ViewPager that shows ad banners. Each page is inflated, loaded with its
 * banner image and reported as an exposure event; a click on it reports a click event and routes
 * to the ad's target. With more than one ad, the page count is fifty times the list size and
 * positions wrap modulo the size, so swiping appears to loop. The list passed to the constructor
 * is read on every call, so its size must not change without notifying the pager.
 */
package app.home.banner.adapter;

import app.home.R;
import app.image.ImageLoader;
import app.image.options.ImageOptions;
import app.timer.ClickRouter;
import app.timer.EventTracker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.customview.RoundImageView;
import com.wellaria.zenverex.eclient.main.mvp.model.entity.HomeFragmentADModel;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页广告交互功能
 */
public class  BannerPagerAdapter extends PagerAdapter {
    public Context context;
    public List<HomeFragmentADModel> adList;

    public BannerPagerAdapter(Context context, List<HomeFragmentADModel> custBanneradressList) {
        this.context = context;
        this.adList = custBanneradressList;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes the full pager width.
        return 1f;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(4515316);
        // An empty list gives 0 pages and a single ad gives 1 page, so neither loops. Three ads
        // give 150 pages.
        int count = adList.size() <= 1 ? adList.size() : adList.size() * 50;
        AppMethodBeat.o(4515316);
        return count;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // The page key object is the inflated view itself, because instantiateItem returns it.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        AppMethodBeat.i(4593307);
        // Removes the view that instantiateItem added for this page.
        container.removeView((View) object);
        AppMethodBeat.o(4593307);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AppMethodBeat.i(1206650161);
        View v = LayoutInflater.from(context).inflate(R.layout.item_list_new_ad_view, null);
        container.addView(v);

        RoundImageView imgAd = v.findViewById(R.id.img_ad);
        // Maps the virtual page to a real ad. For example, page 149 of 3 ads gives 149 % 3 = 2. An
        // empty list has a count of zero, so no page is requested and the modulo by zero is not
        // reached.
        position = position % adList.size();
        ImageLoader.with(context).load(adList.get(position).getBanner_url()).apply(new ImageOptions().placeholder(R.drawable.img_adv_default).error(R.drawable.img_adv_default)).into(imgAd);

        // 埋点 广告活动banner 曝光
        Map<String, Object> maps = new HashMap<>();
        // The exposure event fires each time the page is created, so swiping away and back reports
        // the same banner again.
        maps.put("banner_id", adList.get(position).getAd_id());
        EventTracker.track("exposure_banner", maps);
        // Holds the wrapped index in a final variable so the click listener can use it, because
        // position was reassigned.
        final int finalPosition = position;
        v.setOnClickListener( new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                AppMethodBeat.i(1188268527);
                ArgusHookContractOwner.hookViewOnClick(view);
                Map<String, Object> maps = new HashMap<>();
                maps.put("module_name", "首页头图banner");
                // Role "1" maps to 超管, "2" to 普通员工 and "3" to 管理员. Any other value, including a
                // missing one (read as ""), maps to 个体.
                maps.put("user_role", "1".equals(KVManager.getDefaultKV().get("role", "")) ? "超管" : "2".equals(KVManager.getDefaultKV().get("role", "")) ? "普通员工" : "3".equals(KVManager.getDefaultKV().get("role", "")) ? "管理员" : "个体");
                maps.put("process_type", "新流程");
                maps.put("banner_id", adList.get(finalPosition).getAd_id());
                maps.put("ep_id", KVManager.getDefaultKV().get("ep_id", ""));
                EventTracker.track("ep_homepage_banner_click", maps);

                // Navigation uses the ad's type and web URL, read again at click time from the
                // same list index.
                ClickRouter.route(context, adList.get(finalPosition).getType(), adList.get(finalPosition).getWeb_url());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(1188268527);
            }
        });

        // Gives every banner page the same analytics view ID.
        SensorsDataAPI.sharedInstance().setViewID(v, "homepage_banner");
        AppMethodBeat.o(1206650161);
        return v;
    }
}
