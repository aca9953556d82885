/*
 * Feeds a ViewPager with one ImageView per banner. It fakes endless looping by reporting fifty
 * times the banner count and mapping each page back onto the list with modulo. Each page loads its
 * image through Glide and gets a BannerClickListener holding the real index. When the page is
 * tapped, onBannerClick reads that same banner's module id, link type and launch URL.
 */
package mine.adapter;

import app.resource3.DrawableResIds;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wellaria.zenverex.common.entity.MineConfigItem;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    Context context;
    List<MineConfigItem.AppBanner> banners;

    public BannerPagerAdapter(Context context, List<MineConfigItem.AppBanner> banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        // Example: 3 banners give 150 pages. With 0 or 1 banner the size itself is returned, so a
        // single banner does not scroll.
        AppMethodBeat.i(427619506);
        //返回一个很大的值，同时保证可以整除输入的集合大小，使得采用无限循环效果
        int count = banners.size() <= 1 ? banners.size() : banners.size() * 50;
        AppMethodBeat.o(427619506);
        return count;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the ImageView itself as the page key, so the key and the view
        // are the same object.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        AppMethodBeat.i(274492715);
        // The key is the ImageView added in instantiateItem, so casting it back and removing it
        // undoes that add.
        container.removeView((View) object);
        AppMethodBeat.o(274492715);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        AppMethodBeat.i(1772948164);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(imageView);
        //因为是无限循环的轮播，position的值远远超过数据源的长度，需要转换，得到实际的position
        int newPosition = position % banners.size();
        // Example: page 7 with 3 banners maps to index 1. getCount returns 0 for an empty list, so
        // the pager asks for no pages and the modulo is never reached.
        MineConfigItem.BannerContent bannerContent = banners.get(newPosition).getBannerContent();
        // A banner without content gets an empty page with no click listener and no view ID.
        if (bannerContent != null) {
            Glide.with(context)
                    .load(bannerContent.getMainImage())
                    .apply(new RequestOptions().placeholder(DrawableResIds.img_adv_default).error(DrawableResIds.img_adv_default))
                    .into(imageView);
            imageView.setOnClickListener(new BannerClickListener(this, newPosition, bannerContent));
            SensorsDataAPI.sharedInstance().setViewID(imageView, "homepage_banner");
        }

        AppMethodBeat.o(1772948164);
        return imageView;
    }

    void onBannerClick(int position, MineConfigItem.BannerContent content, View view) {
        AppMethodBeat.i(4486991);
        //点击埋点
        long moduleId = banners.get(position).getModuleId();
        HashMap<String, Object> map = new HashMap<>();
        // A module id of 0 is reported as -1.
        map.put("banner_id", moduleId == 0 ? -1 : moduleId);
        map.put("img_url", content.getMainImage());
        map.put("module_name", "我的页面banner");
        ESensorsDataUtil.reportSensorsData("ep_mypage_banner_click", map);

        int urlType = banners.get(position).getUrlType();
        //200 按页面编码跳转，300 按链接跳转
        if (urlType == 200) {
            ESkipUtil.navigation(context, content.getPageCode(), "");
        } else if (urlType == 300) {
            ESkipUtil.navigation(context, 1, banners.get(position).getLaunchUrl());
        }
        AppMethodBeat.o(4486991);
    }

    @Override
    public float getPageWidth(int position) {
        return 1f;
    }
}
