/*
 * Bottom popup that pages through vehicle descriptions using a tab strip above a ViewPager. The
 * constructor sets the layout, the dimmed background and a height of 70% of the screen, then runs
 * initView at once. Views, adapter and click handlers are therefore ready before showing, and
 * selectPage can be called right after construction. The close icon and the close button both just
 * dismiss.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view.pop;

import app.binding.RouterFactory;
import app.timer.ScreenUtil;
import app.corporate.res.LayoutIds;
import app.corporate.res.ViewIds;
import app.corporate.res.ColorIds;
import app.corporate.res.adapter.VehicleIntroducePagerAdapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.wellaria.zenverex.common.customview.PagerSlidingTabStrip;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.popup.util.animation.AnimationHelper;
import com.wellaria.zenverex.common.ui.popup.util.animation.TranslationConfig;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class VehicleIntroducePop extends BasePopupWindow {

    /**
     * The empty default is replaced by the constructor argument before initView runs, so the
     * adapter always gets the caller's list.
     */
    public List<VehicleItem> vehicleItems = new ArrayList<>();

    public Context context;
    public ImageView ivClose;
    public Button btnClose;
    public PagerSlidingTabStrip tabStrip;
    public ViewPager viewPager;
    public VehicleIntroducePagerAdapter pagerAdapter;

    public VehicleIntroducePop(Context context, List<VehicleItem> vehicleItems) {
        super(context);

        AppMethodBeat.i(4787459);
        this.context = context;
        this.vehicleItems = vehicleItems;

        setContentView(LayoutIds.pop_vehicle_introduce);
        setBackground(new ColorDrawable(context.getResources().getColor(ColorIds.color_BF0f1229)));
        setPopupGravity(Gravity.BOTTOM);
        // The int cast truncates the product: a 2340 px screen gives 1638 px, and a 2001 px screen
        // gives 1400.7, stored as 1400.
        setHeight((int)(ScreenUtil.getScreenHeight(context)*0.7));

        initView();
        AppMethodBeat.o(4787459);

    }

    public final void initView() {
        AppMethodBeat.i(4875512);
        ivClose = (ImageView) findViewById(ViewIds.iv_close);
        btnClose = (Button) findViewById(ViewIds.btn_close);
        tabStrip = (PagerSlidingTabStrip) findViewById(ViewIds.tab_order_vehicle);
        viewPager = (ViewPager) findViewById(ViewIds.vp_vhicle_introduce);

        RouterFactory.clicks(ivClose).subscribe(o -> {
            AppMethodBeat.i(4854605);
            dismiss();
            AppMethodBeat.o(4854605);
        });

        RouterFactory.clicks(btnClose).subscribe(o -> {
            AppMethodBeat.i(4854468);
            dismiss();
            AppMethodBeat.o(4854468);
        });

        // The pager receives its adapter before setViewPager, so the strip is bound to a pager
        // that already has its pages.
        pagerAdapter = new VehicleIntroducePagerAdapter(context, vehicleItems);
        viewPager.setAdapter(pagerAdapter);

        tabStrip.setViewPager(viewPager);

        // Read from the default KV store, false when absent; true recolors both the selected tab
        // text and the indicator with the alternate main color.
        if (KVManager.getDefaultKV().get("is_app_economic_version", Boolean.valueOf(false)).booleanValue()) {
            tabStrip.setSelectedTextColor(context.getColor(ColorIds.color_economic_main));
            tabStrip.setIndicatorColor(context.getColor(ColorIds.color_economic_main));

        }
        AppMethodBeat.o(4875512);
    }

    @Override
    public Animation onCreateShowAnimation() {
        AppMethodBeat.i(4619628);
        Animation asAnimation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
        AppMethodBeat.o(4619628);
        return asAnimation;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AppMethodBeat.i(4557915);
        Animation asAnimation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
        AppMethodBeat.o(4557915);
        return asAnimation;
    }

    /**
     * Index into vehicleItems. ViewPager clamps values outside 0 to count minus one, so with three
     * items selectPage(5) shows the third page.
     */
    public void selectPage(int position) {
        AppMethodBeat.i(4495994);
        viewPager.setCurrentItem(position);
        AppMethodBeat.o(4495994);
    }
}
