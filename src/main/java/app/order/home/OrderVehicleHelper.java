/*
 * Binds the order home screen's vehicle type picker: a ViewPager with a sliding tab strip, left
 * and right arrows, a car detail button and a "more" grid popup. bindVehicleList reads
 * viewModel.vehicleTypeList, picks the starting index and wires every listener, and changeVehicle
 * then keeps viewModel.selectedVehicleIndex, vehicleType, vehicleTypeName and vehicleAttr matching
 * the page shown. Switching to a different type clears the saved porterage quote, persists the
 * order form and asks for a new price. initView must set mRootView before initHelperView looks up
 * the views, and both must run before bindVehicleList.
 */
package app.order.home;

import app.binding.DistributionOrderHomeBinding;
import app.dialog.CarDetailSheet;

import app.resources2.AnimResIds;
import app.resources2.ColorResources;
import app.resources2.DrawableIds;
import app.resources2.LayoutRes2;
import app.resources2.ViewIds;

import app.model.VehicleListAdapter2;
import app.model.VehiclePagerAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.customview.PagerSlidingTabStripVehicle;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.PorterageOrderPriceItem;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_distribution.entity.CarDetailVehicleItem;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionVehicleItem;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.DistributionOrderHomeActivityViewModel;
import com.wellaria.zenverex.eclient.module_distribution.utils.DistributionSPUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class OrderVehicleHelper extends ViewHelper {
    public ImageView moreButton;
    public ViewPager vehiclePager;
    public ImageView leftArrow;
    public ImageView rightArrow;
    public PagerSlidingTabStripVehicle tabStrip;
    public final DistributionOrderHomeActivityViewModel viewModel;
    public TextView errorText;
    public RelativeLayout topTab;
    public LinearLayout vehicleLayout;
    public TextView warningButton;
    public final Activity activity;
    public PopupWindow morePopup;
    public CarDetailSheet detailDialog;
    /**
     * Set true by any touch on the pager, and false by a tab single-click, an arrow click or a
     * pick in the more popup.
     */
    public boolean userSwiped = false;
    /**
     * Built with the constructing thread's looper; it is only used here for postDelayed runnables,
     * and its handleMessage does nothing with sent messages.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    public OrderVehicleHelper(Activity activity, DistributionOrderHomeActivityViewModel distributionOrderHomeActivityViewModel) {
        super(activity);
        AppMethodBeat.i(4547685);
        this.viewModel = distributionOrderHomeActivityViewModel;
        this.activity = activity;
        AppMethodBeat.o(4547685);
    }

    /**
     * Reached from the more button via onMoreButtonClickedStatic; it only has the view model
     * publish its vehicle items, leaving any visible reaction to whatever observes them.
     */
    private void onWarningButtonClicked(View view) {
        AppMethodBeat.i(4598127);
        viewModel.publishVehicleItems();
        AppMethodBeat.o(4598127);
    }

    /**
     * Pulls the pager to viewModel.selectedVehicleIndex when they differ; the null check covers
     * runs before initHelperView has found the pager.
     */
    private void scrollToSelectedPage() {
        AppMethodBeat.i(67233044);
        if (vehiclePager != null) {
            int currentVehicleIndex = vehiclePager.getCurrentItem();
            int selectedVehicleIndex = viewModel.selectedVehicleIndex;
            if (currentVehicleIndex != selectedVehicleIndex) vehiclePager.setCurrentItem(selectedVehicleIndex);
        }
        AppMethodBeat.o(67233044);
    }

    private void onMoreButtonClicked(View view) {
        AppMethodBeat.i(559916564);
        viewModel.publishVehicleItems();
        AppMethodBeat.o(559916564);
    }

    /**
     * Shows either the vehicle views or the error text, never both.
     */
    private void updateErrorVisibility(boolean hasError) {
        AppMethodBeat.i(2147050531);
        if (hasError) {
            vehicleLayout.setVisibility(View.GONE);
            topTab.setVisibility(View.GONE);
            errorText.setVisibility(View.VISIBLE);

        } else {
            vehicleLayout.setVisibility(View.VISIBLE);
            topTab.setVisibility(View.VISIBLE);
            errorText.setVisibility(View.GONE);

        }
        AppMethodBeat.o(2147050531);
    }

    @Override
    public void initHelperView() {
        AppMethodBeat.i(370220424);
        moreButton = mRootView.findViewById(ViewIds.image_more_vehicle);
        tabStrip = mRootView.findViewById(ViewIds.tab_order_vehicle);
        leftArrow = mRootView.findViewById(ViewIds.img_vehicle_left_arrow);
        rightArrow = mRootView.findViewById(ViewIds.img_vehicle_right_arrow);
        vehiclePager = mRootView.findViewById(ViewIds.vp_order_shift_vehicle);
        errorText = mRootView.findViewById(ViewIds.text_error_center);
        topTab = mRootView.findViewById(ViewIds.top_tab);
        vehicleLayout = mRootView.findViewById(ViewIds.ll_vehicle_view);
        warningButton = mRootView.findViewById(ViewIds.btn_order_car_warning);
        // This listener stays only until bindVehicleList binds a non-empty list, which replaces it
        // with MoreVehicleClickListener.
        moreButton.setOnClickListener(new HomeSingleClickListener(this));
        // The flag is read from the default key-value store and falls back to false, so the
        // economic indicator bitmap and selected text colour apply only when it was stored as
        // true.
        boolean isEcoycleMode = KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE);
        if (isEcoycleMode) {
            tabStrip.setIndicatorBitmap(DrawableIds.economic_img_nav_line_sel);
            tabStrip.setSelectedTextColorResource(ColorResources.color_economic_main);
        }
        AppMethodBeat.o(370220424);
    }

    @Override
    public void initView() {
        AppMethodBeat.i(4518903);
        mRootView = LayoutInflater.from(mContext).inflate(LayoutRes2.distribution_order_tab_strip_vehicle, null);
        AppMethodBeat.o(4518903);
    }

    /**
     * Must run after initHelperView, since every view field it touches is found there.
     */
    public void bindVehicleList() {
        AppMethodBeat.i(326955792);
        List<String> titles = new ArrayList<>();
        // A null list holder, a null item list and an empty item list are all handled as "no
        // vehicles".
        if (viewModel.vehicleTypeList == null || viewModel.vehicleTypeList.getVehicleItems() == null || viewModel.vehicleTypeList.getVehicleItems().size() == 0) {
            HllLog.iOnline("下单首页 初使化车型，initVechile() cityInfoItem为null");
            tabStrip.setVisibility(View.GONE);
            vehicleLayout.setVisibility(View.GONE);
            topTab.setVisibility(View.GONE);
            errorText.setVisibility(View.VISIBLE);
            moreButton.setVisibility(View.GONE);
            // An empty list rather than null keeps the later size checks in changeVehicle and
            // bindCarDetail from failing.
            viewModel.vehicleItems = new ArrayList<DistributionVehicleItem>();
            viewModel.hideCalculatePrice();

            AppMethodBeat.o(326955792);
            return;
        }
          tabStrip.setVisibility(View.VISIBLE);
          vehicleLayout.setVisibility(View.VISIBLE);
          topTab.setVisibility(View.VISIBLE);
          errorText.setVisibility(View.GONE);
          moreButton.setVisibility(View.VISIBLE);
        viewModel.vehicleItems=viewModel.vehicleTypeList.getVehicleItems();
        // Builds the tab titles and looks for the order form's vehicle. An item is selected when
        // its vehicle type equals the form's order vehicle id, that id is not -1 and the first
        // address has a city id other than -1. If several items match, the last one wins, and with
        // no match the previous selectedVehicleIndex is kept.
        for (int x = 0; x < viewModel.vehicleItems.size(); x++) {
            titles.add(viewModel.vehicleItems.get(x).getVehicleTypeName());
            int selectedVehicleId=viewModel.orderForm.getOrder_vehicle_id();
            int orderFormCityId=-1;
            List<AddressInfo> addressInfos = viewModel.orderForm.getAddressInfos();
            if (addressInfos != null && addressInfos.size() != 0) {
                AddressInfo addressInfo = addressInfos.get(0);
                if (addressInfo != null) {
                    orderFormCityId = addressInfo.getCity_id();
                }
            }
            // Despite the name, cityId holds the item's vehicle type, which is what gets compared
            // with the order's vehicle id.
            int cityId=viewModel.vehicleItems.get(x).getVehicleType();
            if(selectedVehicleId!=-1 &&cityId==selectedVehicleId &&orderFormCityId!=-1){
                viewModel.selectedVehicleIndex= x;
            }
        }
            RelativeLayout.LayoutParams layoutParams =(RelativeLayout.LayoutParams)tabStrip.getLayoutParams();
        // More than four types shows the more button and gives the tab strip a 32dp right margin
        // for it; with exactly four the button stays hidden and the margin is 0.
        if (viewModel.vehicleItems.size()<=4){
            //隐藏更多
            moreButton.setVisibility(View.GONE);
            layoutParams.rightMargin=0;
        } else{
            //展示更多
            moreButton.setVisibility(View.VISIBLE);
            layoutParams.rightMargin=EDisplayUtil.dp2px(activity,32.0F);
        }
        //更新布局样式
        tabStrip.setLayoutParams(layoutParams);

            // A stale index from an earlier, longer list is reset: with 4 items and a saved index
            // of 6, the first item is selected.
            if (viewModel.vehicleItems.size() <= viewModel.selectedVehicleIndex)
                viewModel.selectedVehicleIndex = 0;

            viewModel.vehicleType = viewModel.vehicleItems.get(viewModel.selectedVehicleIndex).getVehicleType();
            viewModel.vehicleTypeName = viewModel.vehicleItems.get(viewModel.selectedVehicleIndex).getVehicleTypeName();
            viewModel.vehicleAttr = viewModel.vehicleItems.get(viewModel.selectedVehicleIndex).getVehicle_attr();
        HllLog.iOnline("下单首页 初使化车型，initVechile() mViewModel.vehicleId =" + viewModel.vehicleType + "    mViewModel.vehicleName =" + viewModel.vehicleTypeName+"isTruck ="
                +viewModel.vehicleAttr+"currentIndex="+viewModel.selectedVehicleIndex);
            // titles.size() equals the item count, since one title is added per item.
            updateArrowVisibility(activity, leftArrow, rightArrow, viewModel.selectedVehicleIndex, titles.size());
            bindCarDetail(viewModel.selectedVehicleIndex);
            final VehiclePagerAdapter adapter = new VehiclePagerAdapter(activity, viewModel.vehicleItems);
            vehiclePager.setAdapter(adapter);
            tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    AppMethodBeat.i(1226625516);
                    changeVehicle(position);
                    AppMethodBeat.o(1226625516);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // This only reads userSwiped when a scroll starts settling and changes
                    // nothing.
                    if (state == ViewPager.SCROLL_STATE_SETTLING) {
                        OrderVehicleHelper.isUserSwiped(OrderVehicleHelper.this);
                    }
                }
            });
            tabStrip.setOnPagerTitleItemClickListener(new PagerSlidingTabStripVehicle.OnPagerTitleItemClickListener() {
                @Override
                public void onSingleClickItem(int position) {
                    userSwiped = false;
                }

                @Override
                public void onDoubleClickItem(int position) {

                }
            });
            vehiclePager.setOnTouchListener((v, event) -> {
                userSwiped = true;
                return false;
            });
            moreButton.setOnClickListener(new MoreVehicleClickListener(this));
            leftArrow.setOnClickListener(new LeftArrowClickListener(this));
            rightArrow.setOnClickListener(new RightArrowClickListener(this));
            // Attaching the pager comes after the listeners are set, so page changes reported from
            // then on reach changeVehicle.
            tabStrip.setViewPager(vehiclePager);
            // The pager is pulled to the chosen index twice, at 50 and 200 milliseconds, because
            // right after setViewPager it may still show page 0; each pass changes nothing once
            // the pages already match.
            handler.postDelayed(() -> {
                scrollToSelectedPageLater();
            }, 50);
            handler.postDelayed(() -> {
                scrollToSelectedPage();
            }, 200);
        AppMethodBeat.o(326955792);
    }

    private void scrollToSelectedPageLater() {
        AppMethodBeat.i(979323026);
        if (vehiclePager != null) {
            int currentVehicleIndex = vehiclePager.getCurrentItem();
            int selectedVehicleIndex = viewModel.selectedVehicleIndex;
            if (currentVehicleIndex != selectedVehicleIndex) vehiclePager.setCurrentItem(selectedVehicleIndex);
        }
        AppMethodBeat.o(979323026);
    }

    /**
     * At index 0 this asks for -1, which changeVehicle ignores, so the first vehicle stays
     * selected.
     */
    private void previousVehicle(View view) {
        AppMethodBeat.i(1294950882);
        userSwiped = false;
        changeVehicle(viewModel.selectedVehicleIndex - 1);
        AppMethodBeat.o(1294950882);
    }

    /**
     * On the last vehicle the requested index equals the list size, which changeVehicle ignores.
     */
    private void nextVehicle(View view) {
        AppMethodBeat.i(4595316);
        userSwiped = false;
        changeVehicle(viewModel.selectedVehicleIndex + 1);
        AppMethodBeat.o(4595316);
    }

    /**
     * Posts the change to the UI thread, so callers on any thread can use it.
     */
    public void setErrorVisible(final boolean isError) {
        AppMethodBeat.i(4623546);
        activity.runOnUiThread(() -> updateErrorVisibility(isError));
        AppMethodBeat.o(4623546);
    }

    /**
     * The final visibility is set only in onAnimationEnd, and a fade starts only for an arrow
     * whose visibility has to change. With 5 items at index 0, a showing left arrow fades out and
     * a hidden right arrow fades in, after which the listener leaves left invisible and right
     * visible. If no fade starts, the arrows keep their current visibility.
     */
    public void updateArrowVisibility(Context context, final View leftArrow, final View rightArrow, final int index, final int itemCount) {
        AppMethodBeat.i(4501694);
        // With zero or one item neither direction makes sense, so both arrows hide at once,
        // without animation.
        if (itemCount <= 1) {
            leftArrow.setVisibility(View.INVISIBLE);
            rightArrow.setVisibility(View.INVISIBLE);
            AppMethodBeat.o(4501694);
            return;
        }
        // One listener serves both animations and recomputes both arrows from index and itemCount,
        // so whichever animation ends last leaves the final state.
        final Animation.AnimationListener listener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                AppMethodBeat.i(4778317);
                leftArrow.setVisibility(index == 0 ? View.INVISIBLE : View.VISIBLE);
                rightArrow.setVisibility(index == (itemCount - 1) ? View.INVISIBLE : View.VISIBLE);
                AppMethodBeat.o(4778317);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };
        final Animation animFadeIn = AnimationUtils.loadAnimation(context, AnimResIds.distribution_fade_in);
        final Animation animFadeOut = AnimationUtils.loadAnimation(context, AnimResIds.distribution_fade_out);
        animFadeIn.setAnimationListener(listener);
        animFadeOut.setAnimationListener(listener);

        if (index != 0 && leftArrow.getVisibility() == View.INVISIBLE) {
            leftArrow.startAnimation(animFadeIn);
        }
        if (index == 0 && leftArrow.getVisibility() != View.INVISIBLE) {
            leftArrow.startAnimation(animFadeOut);
        }
        if (index == (itemCount - 1) && rightArrow.getVisibility() != View.INVISIBLE) {
            rightArrow.startAnimation(animFadeOut);
        }
        if (index != (itemCount - 1) && rightArrow.getVisibility() == View.INVISIBLE) {
            rightArrow.startAnimation(animFadeIn);
        }
        AppMethodBeat.o(4501694);
    }

    /**
     * Out-of-range indexes and null items hide the detail button rather than throw.
     */
    public void bindCarDetail(int index) {
        AppMethodBeat.i(437288672);
        List<DistributionVehicleItem> vehicleItems = viewModel.vehicleItems;
        if (vehicleItems == null || vehicleItems.size() == 0 || viewModel.vehicleItems.size() <= index) {
            warningButton.setVisibility(View.GONE);
            AppMethodBeat.o(437288672);
            return;
        }
        DistributionVehicleItem vehicleItem = viewModel.vehicleItems.get(index);
        if (vehicleItem == null) {
            warningButton.setVisibility(View.GONE);
            AppMethodBeat.o(437288672);
            return;
        }

        // Only non-null size fields are listed, in fixed order: length, width, height, load
        // weight, load volume and height limit. If none is set, the button still shows and the
        // sheet gets an empty list.
        ArrayList<CarDetailVehicleItem.CarDetail> carDetailList = new ArrayList<>();
        if (vehicleItem.getSize_length_m() != null) {
            carDetailList.add(new CarDetailVehicleItem.CarDetail("车厢长(米)", vehicleItem.getSize_length_m()));
        }

        if (vehicleItem.getSize_width_m() != null) {
            carDetailList.add(new CarDetailVehicleItem.CarDetail("车厢宽(米)", vehicleItem.getSize_width_m()));
        }

        if (vehicleItem.getSize_hight_m() != null) {
            carDetailList.add(new CarDetailVehicleItem.CarDetail("车厢高(米)", vehicleItem.getSize_hight_m()));
        }

        if (vehicleItem.getLoad_weight() != null) {
            carDetailList.add(new CarDetailVehicleItem.CarDetail("载重(吨)", vehicleItem.getLoad_weight()));
        }

        if (vehicleItem.getLoad_volume() != null) {
            carDetailList.add(new CarDetailVehicleItem.CarDetail("载方(方)", vehicleItem.getLoad_volume()));
        }

        if (vehicleItem.getCar_hight_m_min() != null) {
            carDetailList.add(new CarDetailVehicleItem.CarDetail("限高(米)", vehicleItem.getCar_hight_m_min()));
        }
        warningButton.setVisibility(View.VISIBLE);
        // The lambda captures this list, so the sheet shows the details as they were when the
        // index was bound.
        warningButton.setOnClickListener(view -> {
            ArgusHookContractOwner.hookViewOnClickLambda(view);
            showCarDetailDialog(carDetailList, view);
        });
        AppMethodBeat.o(437288672);
    }

    @SensorsDataInstrumented
    private void showCarDetailDialog(ArrayList<CarDetailVehicleItem.CarDetail> carDetailList, View view) {
        AppMethodBeat.i(4500361);
        detailDialog = new CarDetailSheet(activity, carDetailList);
        if (!activity.isFinishing()) {
            detailDialog.show(true);
            viewModel.reportProjectClick("车辆详情查看");
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4500361);
    }

    /**
     * Central point for every selection change, from the tab strip, the arrows and the more popup;
     * out-of-range indexes are ignored without touching any state.
     */
    public final void changeVehicle(int index) {
        AppMethodBeat.i(4816319);
        if (index < 0 || index >= viewModel.vehicleItems.size()) {
            AppMethodBeat.o(4816319);
            return;
        }
        // Only a real change of type with an order form present clears the porterage type, price
        // item, origin data and standards and then saves the form, so reselecting the current
        // index keeps the quote.
        if (viewModel.selectedVehicleIndex != index && viewModel.orderForm!=null){
            //切换车型清空报价
            viewModel.orderForm.setPorterage_type(0);
            viewModel.orderForm.setPorterageOrderPriceItem(new PorterageOrderPriceItem());
            viewModel.orderForm.setPorterageOriginData(null);
            viewModel.orderForm.setStandards(new ArrayList<>());
            DistributionSPUtils.saveOrderForm(activity,viewModel.orderForm);
            HllLog.iOnline("changeVehicle", "正在设置缓存数据" + viewModel.orderForm.getTimestamp());
        }
        // The index is stored before the pager moves, so if the page change comes back through
        // onPageSelected, the repeat call with the same index skips the quote reset.
        viewModel.selectedVehicleIndex = index;
        vehiclePager.setCurrentItem(index, true);
        bindCarDetail(index);
        viewModel.vehicleType = viewModel.vehicleItems.get(index).getVehicleType();
        viewModel.vehicleTypeName = viewModel.vehicleItems.get(index).getVehicleTypeName();
        viewModel.vehicleAttr= viewModel.vehicleItems.get(index).getVehicle_attr();
        HllLog.iOnline("下单首页 车型切换，changeVehicle() mViewModel.vehicleId =" + viewModel.vehicleType + "    mViewModel.vehicleName =" + viewModel.vehicleTypeName+"isTruck ="
                +viewModel.vehicleAttr+"position="+index);
        updateArrowVisibility(activity, leftArrow, rightArrow, index, viewModel.vehicleItems.size());

        // Saves the order info, then asks for a price for the new type.
        viewModel.saveOrderInfo();
        //重新报价
        viewModel.calculatePrice("选择车型");
        AppMethodBeat.o(4816319);
    }

    /**
     * 车型切换
     * */
    public void showMorePopup(List<DistributionVehicleItem> vehicleItems, DistributionOrderHomeBinding mBinding) {
        AppMethodBeat.i(4793458);
        View view = LayoutInflater.from(mContext).inflate(LayoutRes2.distribution_pop_more_vehicle, null);
        GridView pop_gridview = (GridView) view.findViewById(ViewIds.pop_gridview);
        ImageView image_close_more_vehicle = view.findViewById(ViewIds.image_close_more_vehicle);

        // Works on a copy so that padding never changes the caller's list.
        List<DistributionVehicleItem> vehicleList = new ArrayList<DistributionVehicleItem>(vehicleItems);
        // 过滤展示规则，大于四个时候展示展示更多，在more弹框需要补充空位置
            while (vehicleList.size() % 3 != 0) {
                DistributionVehicleItem vehicleItem = new DistributionVehicleItem();
                vehicleList.add(vehicleItem);
            }

        VehicleListAdapter2 mAdapter = new VehicleListAdapter2(activity, vehicleList);
        pop_gridview.setAdapter(mAdapter);
        // 一个自定义的布局，作为显示的内容
        // 创建PopupWindow对象
        morePopup = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // The constructor passes focusable as true, but it is set back to false here before the
        // popup is shown below frameTop.
        morePopup.setOutsideTouchable(false);
        morePopup.setFocusable(false);
        morePopup.showAsDropDown(mBinding.frameTop);

        // The bottom layout appears 200 milliseconds after the popup; its click listener is set
        // straight away.
        handler.postDelayed(()->{
            showTabStrip(mBinding);
        },200);

        mBinding.bottomLayout.setOnClickListener(new HomeSecondClickListener(this, mBinding));
        pop_gridview.setOnItemClickListener((parent, view1, position, id) -> {
                    AppMethodBeat.i(4817443);
                    // Entries with an empty type name are only tracked, so clicking a padding cell
                    // changes nothing.
                    if (EStringUtil.isEmpty(vehicleList.get(position).getVehicleTypeName())){
                        SensorsDataAutoTrackHelper.trackListView(parent, view1,position);
                        AppMethodBeat.o(4817443);
                        return;
                    }
                    HllLog.iOnline("下单首页 更多车型上的点击车型 position=" + position);
                    userSwiped = false;
                // The grid position is used as an index into viewModel.vehicleItems, which matches
                // the grid only when the popup was given that same list.
                changeVehicle(position);
                morePopup.dismiss();
                morePopup = null;
                mBinding.bottomLayout.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackListView(parent, view1,position);
                AppMethodBeat.o(4817443);
        });
        //关闭更多
        image_close_more_vehicle.setOnClickListener(new HomeClickListener(this, mBinding));
        AppMethodBeat.o(4793458);
    }

    /**
     * The null check makes a second dismissal harmless, and the bottom layout is hidden either
     * way.
     */
    private void dismissPopupAndHideTab(DistributionOrderHomeBinding mBinding, View clickView) {
        AppMethodBeat.i(4842021);
        if (morePopup != null) {
            morePopup.dismiss();
            morePopup = null;
        }
        mBinding.bottomLayout.setVisibility(View.GONE);
        AppMethodBeat.o(4842021);
    }

    /**
     * Does the same as dismissPopupAndHideTab; the view argument is unused by both.
     */
    private void dismissPopupAndHideTabFromClick(DistributionOrderHomeBinding mBinding, View view) {
        AppMethodBeat.i(106918164);
        if (morePopup != null) {
            morePopup.dismiss();
            morePopup = null;
        }
        mBinding.bottomLayout.setVisibility(View.GONE);
        AppMethodBeat.o(106918164);
    }

    public static void showTabStrip(DistributionOrderHomeBinding mBinding) {
        AppMethodBeat.i(4832882);
        mBinding.bottomLayout.setVisibility(View.VISIBLE);
        AppMethodBeat.o(4832882);
    }

    /**
     * These static bridges let listener classes in this package reach the private methods; each
     * one only forwards to the helper given.
     */
    public static void dismissPopupAndHideTabStatic(OrderVehicleHelper helper, DistributionOrderHomeBinding mBinding, View view) {
        helper.dismissPopupAndHideTab(mBinding, view);
    }

    /**
     * Forwards to onWarningButtonClicked, which, like onMoreButtonClicked, only publishes the view
     * model's vehicle items.
     */
    public static void onMoreButtonClickedStatic(OrderVehicleHelper helper, View view) {
        helper.onWarningButtonClicked(view);
    }

    public static void performMoreButtonClick(OrderVehicleHelper helper, View view) {
        helper.onMoreButtonClicked(view);
    }

    public static void dismissPopupAndHideTabFromClickStatic(OrderVehicleHelper helper, DistributionOrderHomeBinding mBinding, View view) {
        helper.dismissPopupAndHideTabFromClick(mBinding, view);
    }

    public static void nextVehicleStatic(OrderVehicleHelper helper, View view) {
        helper.nextVehicle(view);
    }

    public static void changeVehicleStatic(OrderVehicleHelper helper, int index) {
        helper.changeVehicle(index);
    }

    public static void previousVehicleStatic(OrderVehicleHelper helper, View view) {
        helper.previousVehicle(view);
    }

    public static void setUserSwiped(OrderVehicleHelper helper, boolean swiped) {
        helper.userSwiped = swiped;
    }

    public static boolean isUserSwiped(OrderVehicleHelper helper) {
        return helper.userSwiped;
    }
}
