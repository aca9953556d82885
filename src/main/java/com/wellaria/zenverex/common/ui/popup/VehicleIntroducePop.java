/*
 * Shows a bottom-anchored popup that pages through vehicle items in a ViewPager with a tab strip
 * above it. The constructor sets the content, background, gravity and height, then wires the views
 * in initView. setCurrentIndex lets a caller open the popup on a chosen page. When the stored
 * economic-version flag is true, the tab strip's selected text and indicator use the economic main
 * color.
 */
package com.wellaria.zenverex.common.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.adapter.VehicleIntroducePagerAdapter;
import com.wellaria.zenverex.common.customview.PagerSlidingTabStrip;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.popup.util.animation.AnimationHelper;
import com.wellaria.zenverex.common.ui.popup.util.animation.TranslationConfig;
import com.wellaria.zenverex.common.utils.EAppUtil;

import java.util.ArrayList;
import java.util.List;

import app.rx.view.RxView;

public class VehicleIntroducePop extends BasePopupWindow {
    private Context mContext;
    private List<VehicleItem> mVehicleItems = new ArrayList<>();
    private ImageView mCloseIV;
    private Button mCloseBtn;
    private PagerSlidingTabStrip mPagerSlidingTabStrip;
    private ViewPager mViewPager;
    private VehicleIntroducePagerAdapter mAdapter;

    public VehicleIntroducePop(Context context, List<VehicleItem> vehicleItems) {
        super(context);
        mContext = context;
        mVehicleItems = vehicleItems;
        setContentView(R.layout.pop_vehicle_introduce);
        setBackground(new ColorDrawable(mContext.getResources().getColor(R.color.color_BF0f1229)));
        setPopupGravity(Gravity.BOTTOM);
        // The height is 70% of the screen height, truncated by the cast; for example, a 2000px
        // screen gives 1400px.
        setHeight((int) (EAppUtil.getScreenHeight(mContext) * 0.7));
        // initView must follow setContentView, because its findViewById calls look inside the
        // layout set there.
        initView();
    }

    private void initView(){
        mCloseIV = (ImageView) findViewById(R.id.iv_close);
        mCloseBtn = (Button) findViewById(R.id.btn_close);
        mPagerSlidingTabStrip = (PagerSlidingTabStrip) findViewById(R.id.tab_order_vehicle);
        mViewPager = (ViewPager) findViewById(R.id.vp_vhicle_introduce);

        // The close icon and the close button both just dismiss the popup.
        RxView.clicks(mCloseIV).subscribe(event -> {
            dismiss();
        });
        RxView.clicks(mCloseBtn).subscribe(event -> {
            dismiss();
        });

        // The adapter gets the same list object the caller passed in, so the page order matches
        // the caller's list order.
        mAdapter = new VehicleIntroducePagerAdapter(mContext, mVehicleItems);
        mViewPager.setAdapter(mAdapter);
        // The strip is attached after the pager has its adapter, so it has pages to build tabs
        // from.
        mPagerSlidingTabStrip.setViewPager(mViewPager);
        // A missing key reads as false, which keeps the strip's default colors.
        if (KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE).booleanValue()) {
            mPagerSlidingTabStrip.setSelectedTextColor(mContext.getColor(R.color.color_economic_main));
            mPagerSlidingTabStrip.setIndicatorColor(mContext.getColor(R.color.color_economic_main));
        }
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // The popup slides out toward the bottom edge, mirroring the show animation.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    /**
     * The index is a page position in the caller's list; VehicleListPop passes a row position from
     * a list of the same items.
     */
    public void setCurrentIndex(int index){
        mViewPager.setCurrentItem(index);
    }
}
