/*
 * Builds and drives a home-screen vehicle picker: a scaling ViewPager of vehicle pictures, a flow
 * row of tabs (promotion links, some vehicles and a trailing "全部" entry), and a flow list of
 * requirement labels for the selected vehicle. refreshView is the entry point once initView has
 * inflated the binding. It filters the city's vehicles, restores the selection from the order form
 * or a stored id, normalises each vehicle's standard items, and then builds the pager, tabs and
 * labels. Selection state lives in the shared view model (selectedVehicleIndex, selectedVehicle,
 * orderForm). Swipes, tab clicks, the list popup's dismiss and selectMatureVehicle each end in
 * selectVehicle, which applies the new vehicle, rebuilds the tabs and saves the order info.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view.subview.home;

import app.util2.HomeSensorsTracker;
import app.databinding.HomeStripVehicleBinding;
import resources.LayoutRes2;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellaria.zenverex.common.adapter.VehiclePagerAdapter1;
import com.wellaria.zenverex.common.adapter.VehicleRequireAdapter;
import com.wellaria.zenverex.common.constant.SensorsDataAction;
import com.wellaria.zenverex.common.constant.VehicleTypeConstKt;
import com.wellaria.zenverex.common.customview.FlowLayoutManager;
import com.wellaria.zenverex.common.customview.SpaceItemDecoration;
import com.wellaria.zenverex.common.customview.viewpager.ScalePageTransformer;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.entity.VehicleLinks;
import com.wellaria.zenverex.common.entity.VehicleStdItem;
import com.wellaria.zenverex.common.entity.WayBillInfoBean;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.common.ui.popup.VehicleIntroducePop;
import com.wellaria.zenverex.common.ui.popup.VehicleListPop;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.VehicleStdItemDisplayUtil;
import com.wellaria.zenverex.eclient.main.adapter.VehicleTabAdapter;
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.New2ndHomeFragmentViewModel;
import com.wellaria.zenverex.eclient.main.utils.VehicleUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;

/**
 * binding is only assigned in initView, so initView must run before refreshView or any other
 * method that touches binding.
 */
public class HomeVehicleStripHelper extends ViewHelper {
    /**
     * Shared selection and order state that most methods read or write, so the index, the selected
     * item and the order form must stay consistent with vehicleItems.
     */
    public final New2ndHomeFragmentViewModel viewModel;
    public HomeStripVehicleBinding binding;
    /**
     * Assigned in setupPager for the tab row; the requirement list gets its own FlowLayoutManager
     * in setupRequireList.
     */
    public FlowLayoutManager flowLayoutManager;

    // Popups
    public VehicleListPop vehicleListPop;
    /**
     * Recreated on each non-empty refreshView with the current vehicle list; trackAndShowIntro
     * needs it to exist already.
     */
    public VehicleIntroducePop vehicleIntroducePop;

    // RecyclerView helpers/adapters
    public VehicleTabAdapter tabAdapter;                  // 用 VehicleTabAdapter（链接 + 车型）
    public VehicleRequireAdapter requireAdapter;          // 需求标签（尾部要追加“更多”）

    // Set once the user touches the pager
    public boolean isUserTouching = false;
    public boolean isDataReady = false;

    // Data buckets
    public List<VehicleItem> displayedVehicles = Collections.synchronizedList(new ArrayList<VehicleItem>()); // 当前行展示
    /**
     * Rebuilt by buildStdItems. When the selected vehicle has four or fewer items, or after the
     * user expands with "更多", it is that vehicle's own list, so label toggles change the vehicle's
     * items directly.
     */
    public List<VehicleStdItem> stdItems = Collections.synchronizedList(new ArrayList<VehicleStdItem>());
    /**
     * Rebuilt by buildLinkItems from the city's vehicle_links and holds only entries that have
     * both a name and a link.
     */
    public List<VehicleItem> linkItems = new ArrayList<VehicleItem>();
    /**
     * MORE-category tab; onTabItemClick opens the vehicle list popup for it instead of selecting a
     * vehicle.
     */
    public VehicleItem allVehicleItem = new VehicleItem();

    // Measuring
    public Paint textPaint = new Paint();

    // Keys for std item ordering
    public List<String> stdKeywords = Arrays.asList("厢式", "平板", "高栏");

    public HomeVehicleStripHelper(Context context, New2ndHomeFragmentViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        // The name and category are fixed here; measureAllItems later sets its itemWidth.
        allVehicleItem.setName("全部");
        allVehicleItem.setVehicleCategory(VehicleItem.VehicleCategory.MORE);
    }

    @Override
    public void initView() {
        // Inflated with a null parent, so no container layout params are applied at this point.
        mRootView = LayoutInflater.from(mContext).inflate(LayoutRes2.view_home_strip_vehicle, null);
        binding = HomeStripVehicleBinding.bindVehicleStrip(mRootView);
    }

    /**
     * The order of steps matters. applyOrderVehicle first normalises standard items and sets a
     * provisional index. The standard-id matches below may then override that index. setupPager
     * and applySelectedVehicle run last, so the pager, size rows and view-model ids follow the
     * final index.
     */
    public void refreshView() {
        if (viewModel.cityInfoItem != null) {
            // Without city info the old vehicleItems are kept, but the check below still shows the
            // no-data layer because cityInfoItem is null.
            viewModel.vehicleItems = filterVehicles();
        }

        // Missing city info, a null list or an empty list each show only the no-data layer and
        // skip all setup.
        if (viewModel.cityInfoItem == null || viewModel.vehicleItems == null || viewModel.vehicleItems.size() < 1) {
            binding.layerNoData.setVisibility(View.VISIBLE);
            binding.groupVehicleSize.setVisibility(View.GONE);
            binding.groupVehiclePic.setVisibility(View.GONE);
            binding.vehicleList.setVisibility(View.GONE);
            return;
        }

        binding.layerNoData.setVisibility(View.GONE);
        binding.groupVehicleSize.setVisibility(View.VISIBLE);
        binding.groupVehiclePic.setVisibility(View.VISIBLE);
        // These two rows follow the previously selected vehicle, which must be non-null here;
        // applySelectedVehicle recomputes them for the final selection further down.
        binding.groupVehicleLoad.setVisibility(EStringUtil.isEmpty(viewModel.selectedVehicle.getVehicleSizeDes().getTxt_load()) ? View.GONE : View.VISIBLE);
        binding.groupVehicleVolume.setVisibility(EStringUtil.isEmpty(viewModel.selectedVehicle.getVehicleSizeDes().getTxt_volume()) ? View.GONE : View.VISIBLE);

        vehicleIntroducePop = new VehicleIntroducePop(mContext, viewModel.vehicleItems);

        applyOrderVehicle();
        // An index carried over from an earlier list may exceed this one; clamping to 0 keeps the
        // get calls in range.
        if (viewModel.selectedVehicleIndex >= viewModel.vehicleItems.size()) {
            viewModel.selectedVehicleIndex = 0;
        }
        showVehicleListPop();
        setupRequireList();

        // A match on standard_order_vehicle_id overrides the order-id match. The loop does not
        // break, so the last match wins: standard ids [5, 7, 5] with form id 5 select index 2.
        int position = 0;
        boolean hit = false;
        for (VehicleItem vehicle : viewModel.vehicleItems) {
            if (viewModel.orderForm.getStandard_order_vehicle_id() != -1
                    && vehicle.getStandard_order_vehicle_id() == viewModel.orderForm.getStandard_order_vehicle_id()) {
                viewModel.selectedVehicleIndex = position;
                hit = true;
            }
            position++;
        }
        // Only when the form's standard id found nothing is the id stored after a successful order
        // tried the same way; if that also misses, the earlier index stays.
        if (!hit) {
            position = 0;
            for (VehicleItem vehicle : viewModel.vehicleItems) {
                if (KVManager.getDefaultKV().get("order_success_standard_vehicle_id", -1) != -1
                        && vehicle.getStandard_order_vehicle_id() == KVManager.getDefaultKV()
                                .get("order_success_standard_vehicle_id", -1)) {
                    viewModel.selectedVehicleIndex = position;
                }
                position++;
            }
        }

        // applySelectedVehicle writes orderVehicleId and standardOrderVehicleId into the view
        // model, and the next lines copy them into the order form and persist it.
        setupPager();
        applySelectedVehicle();

        viewModel.orderForm.setOrder_vehicle_id(viewModel.orderVehicleId);
        viewModel.orderForm.setStandard_order_vehicle_id(viewModel.standardOrderVehicleId);
        ESharedUtil.setOrderForm(viewModel.orderForm);
    }

    // ===== Tabs (links + top-N vehicles) =====

    public static Integer getItemWidth(VehicleItem v) {
        // Passed by method reference to VehicleUtil.trimVehicleList in refreshTabs, together with
        // isItemSelected, to read each candidate's width and selection flag.
        return v.itemWidth;
    }

    public static Boolean isItemSelected(VehicleItem v) {
        return v.getIsSelected();
    }

    public final void buildLinkItems() {
        // With no links the method returns before clearing, so linkItems keeps what the previous
        // call built.
        if (viewModel.cityInfoItem == null || viewModel.cityInfoItem.getVehicle_links() == null
                || viewModel.cityInfoItem.getVehicle_links().size() <= 0) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", "首页");
        linkItems.clear();
        for (int i = 0; i < viewModel.cityInfoItem.getVehicle_links().size(); i++) {
            VehicleLinks vl = (VehicleLinks) viewModel.cityInfoItem.getVehicle_links().get(i);
            VehicleItem linkItem = createLinkItem(vl);
            // createLinkItem returns null for null entries and for entries missing a name or link;
            // such entries get neither a tab nor an exposure report.
            if (linkItem == null) continue;

            // The measured width is stored on the item so trimVehicleList can decide how many tabs
            // fit in the row.
            int itemWidth = VehicleUtil.measureTextItemWidth(
                    mContext, textPaint, linkItem.getName(), 14, 6
            );
            linkItem.itemWidth = itemWidth;
            linkItems.add(linkItem);

            // The same map is reused, so each report carries the current link's name with
            // page_name unchanged; one exposure event is sent per valid link.
            map.put("module_name", vl.getName());
            ESensorsDataUtil.reportSensorsData(
                SensorsDataAction.EP_HOMEPAGE_VEHICLE_PROMOTE_EXPO, map);
        }
    }

    /**
     * Returns null unless both name and vehicle_link are non-empty; otherwise returns a
     * LINKS-category item carrying that link for navigation on click.
     */
    @Nullable
    public static VehicleItem createLinkItem(VehicleLinks vl) {
        if (vl == null) return null;
        String name = vl.getName();
        String link = vl.getVehicle_link();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(link)) return null;

        VehicleItem item = new VehicleItem();
        item.setVehicleCategory(VehicleItem.VehicleCategory.LINKS);
        item.setName(name);
        item.setVehicle_links(link);
        return item;
    }

    public final void refreshTabs() {
        // Combines link items, vehicles and the "全部" item into the displayed row, passing 3 and
        // the row's current pixel width. A view's width is 0 before layout, which is why
        // setupPager schedules remeasureItems to call this again later. tabAdapter must already
        // exist, which setupPager ensures.
        displayedVehicles = VehicleUtil.trimVehicleList(
            viewModel.vehicleItems, 
            linkItems, 
            allVehicleItem,
            3, 
            binding.vehicleTabs.getWidth(),
            HomeVehicleStripHelper::getItemWidth,
            HomeVehicleStripHelper::isItemSelected
        );
        tabAdapter.setNewData(displayedVehicles);
    }

    // ===== Requires (std items) =====

    public final void buildStdItems() {
        // A fresh list is made on each call, so an early return leaves the labels empty.
        stdItems = new ArrayList<>();

        if (viewModel.selectedVehicle == null || viewModel.selectedVehicle.getVehicle_std_item() == null
                || viewModel.selectedVehicle.getVehicle_std_item().size() <= 0) {
            return;
        }

        // Up to four items are shown as they are, without a "更多" entry, and the list is the
        // vehicle's own.
        if (viewModel.selectedVehicle.getVehicle_std_item().size() <= 4) {
            stdItems = viewModel.selectedVehicle.getVehicle_std_item();
        } else {
            // Longer lists get a budget of 3. Each item costs 1, plus 1 more if its text without
            // spaces is longer than 4 characters, and items are kept while the running total is at
            // most 3. For short, long, short the totals are 1, 3, 4, so the first two are shown
            // and the third is cut.
            int lens = 0;
            for (VehicleStdItem item : viewModel.selectedVehicle.getVehicle_std_item()) {
                lens++;
                String text = VehicleStdItemDisplayUtil.getVehicleStdItemContent(item);
                text = text.replace(" ", "");
                if (text.length() > 4) lens++;
                // If any item past the budget is already checked, the full list is shown instead,
                // without "更多", so a checked label is never cut.
                if (lens > 3) {
                    if (item.getIsChecked() == 1) {
                        stdItems = viewModel.selectedVehicle.getVehicle_std_item();
                        return;
                    }
                }
                if (lens <= 3) {
                    stdItems.add(item);
                }
            }
            // Marker entry; onStdItemClick recognises it by isMore and swaps in the full list.
            VehicleStdItem more = new VehicleStdItem();
            more.setMore(true);
            more.setName("更多");
            stdItems.add(more);
        }
    }

    public final void setupRequireList() {
        // A new layout manager is set on every refresh, but the spacing decoration is added only
        // once, since a second decoration would add the spacing again on each refreshView.
        FlowLayoutManager flm = new FlowLayoutManager(4, 100, null);
        binding.vehicleList.setLayoutManager(flm);

        if (binding.vehicleList.getItemDecorationCount() == 0) {
            binding.vehicleList.addItemDecoration(
                new SpaceItemDecoration(
                    100,
                    EDisplayUtil.dp2px(mContext, 8),
                    EDisplayUtil.dp2px(mContext, 8),
                    false
                )
            );
        }
        // Built from viewModel.selectedVehicle, which during refreshView is still the previous
        // selection; applySelectedVehicle later rebuilds the labels through updateRequireSection.
        buildStdItems();

        // A new adapter is created on each call, so the click listener below is attached again
        // each time.
        requireAdapter = new VehicleRequireAdapter(
            LayoutRes2.item_home_vehicle_require_label, stdItems
        );
        requireAdapter.setFixedWidth(true);
        binding.setAdapter(requireAdapter);

        requireAdapter.setOnItemClickListener((adapter, view, position) -> {
            onStdItemClick(adapter, view, position);
        });
    }

    public final void updateRequireSection() {
        // Relies on requireAdapter created by setupRequireList; the list is hidden when the
        // vehicle has no standard items.
        if (viewModel.selectedVehicle != null
                && viewModel.selectedVehicle.getVehicle_std_item() != null
                && viewModel.selectedVehicle.getVehicle_std_item().size() > 0) {
            binding.vehicleList.setVisibility(View.VISIBLE);
            buildStdItems();
            requireAdapter.setNewData(stdItems);
        } else {
            binding.vehicleList.setVisibility(View.GONE);
        }
    }

    public final void setupPager() {
        binding.layoutVehiclePager.setPadding(0, 0, 0, 0);

        VehiclePagerAdapter1 pagerAdapter = new VehiclePagerAdapter1(mContext, viewModel.vehicleItems);
        binding.vpOrderShiftVehicle.setAdapter(pagerAdapter);
        binding.vpOrderShiftVehicle.setPageTransformer(true, new ScalePageTransformer());
        // An offscreen limit equal to the item count keeps every page alive, so pages are not
        // recreated when the selection jumps several positions.
        binding.vpOrderShiftVehicle.setOffscreenPageLimit(viewModel.vehicleItems.size());

        ViewGroup.LayoutParams lp = binding.vpOrderShiftVehicle.getLayoutParams();
        // On a 1080 px wide screen the pager gets (int)(1080 / 1.8) = 600 px.
        lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels / 1.8);
        binding.vpOrderShiftVehicle.setLayoutParams(lp);

        // Returning false leaves the event to the pager, so swiping still works; the listener only
        // records that a touch happened.
        binding.vpOrderShiftVehicle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isUserTouching = true;
                return false;
            }
        });

        // 等 pager 布局后滚到选中项
        binding.vpOrderShiftVehicle.postDelayed(this::scrollToSelected, 50);

        // 稍后再校正一次当前页
        binding.vpOrderShiftVehicle.postDelayed(new Runnable() {
            // A second check after 200 ms moves the pager again if it still differs from
            // selectedVehicleIndex. The onPageSelected this fires returns early in selectVehicle
            // because the index already matches.
            @Override public void run() {
                if (binding.vpOrderShiftVehicle != null
                        && binding.vpOrderShiftVehicle.getCurrentItem() != viewModel.selectedVehicleIndex) {
                    binding.vpOrderShiftVehicle.setCurrentItem(viewModel.selectedVehicleIndex);
                }
            }
        }, 200);

        binding.vpOrderShiftVehicle.setOnClickListener(view -> onPicClick(view));
        pagerAdapter.setImageClickListener(pos -> onImageClick(pos));
        binding.viewVehicleSize.setOnClickListener(v -> onSpecClick(v));
        // Every page change funnels into selectVehicle. Because that method sets
        // selectedVehicleIndex before calling setCurrentItem, the callback it triggers returns
        // early instead of looping.
        binding.vpOrderShiftVehicle.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override public void onPageSelected(int position) {
                selectVehicle(position);
            }
            @Override public void onPageScrollStateChanged(int state) {}
        });

        // Tabs 列表
        flowLayoutManager = new FlowLayoutManager(100, 3, () -> {
        });
        binding.vehicleTabs.setLayoutManager(flowLayoutManager);

        // 构建链接，并上报
        buildLinkItems();

        // Created over displayedVehicles as it stands, which can be empty until the delayed
        // remeasure after layout runs refreshTabs with measured widths.
        tabAdapter = new VehicleTabAdapter(displayedVehicles);
        binding.vehicleTabs.setAdapter(tabAdapter);

        tabAdapter.setOnItemClickListener((a, view, pos) -> {
            onTabItemClick(a, view, pos);
        });

        // 布局完成后测量标签宽度并刷新
        binding.vehicleTabs.postDelayed(HomeVehicleStripHelper.this::remeasureItems, 500);
    }

    /**
     * Both click handlers open the introduction popup and then pass the view to the Sensors
     * auto-track helper so the click is recorded.
     */
    @SensorsDataInstrumented
    private void onPicClick(View view){
        trackAndShowIntro("车型图片");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSpecClick(View view) {
        trackAndShowIntro("车型规格");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Image taps from the pager adapter open the same popup with the same label as a pager click,
     * but without the auto-track call.
     */
    private void onImageClick(int position) {
        trackAndShowIntro("车型图片");
    }

    /**
     * Opens on the selected vehicle; vehicleIntroducePop must already have been created by
     * refreshView.
     */
    public void trackAndShowIntro(String specType) {
        vehicleIntroducePop.setCurrentIndex(viewModel.selectedVehicleIndex);
        vehicleIntroducePop.showPopupWindow();
        HomeSensorsTracker.reportVehicleSelect(1, specType);
    }

    // VehicleListPop: switch to the vehicle selected in the popup on dismiss
    public final void showVehicleListPop() {
        // The popup is built only when the selected index is inside the list; otherwise
        // vehicleListPop keeps its previous value.
        if (viewModel.vehicleItems != null && viewModel.vehicleItems.size() > viewModel.selectedVehicleIndex) {
            vehicleListPop = new VehicleListPop(mContext, viewModel.vehicleItems);

            // On dismiss, the first item marked selected whose index differs from the current
            // selection becomes the pager's page, and onPageSelected then calls selectVehicle. If
            // the user kept the same vehicle, nothing moves and no event is reported.
            vehicleListPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override public void onDismiss() {
                    int index = 0;
                    for (VehicleItem item : viewModel.vehicleItems) {
                        if (item.getIsSelected() && viewModel.selectedVehicleIndex != index) {
                            binding.vpOrderShiftVehicle.setCurrentItem(index);
                            HomeSensorsTracker.reportVehicleSelect(3, "更多车型");
                            break;
                        }
                        index++;
                    }
                }
            });
        }
    }

    // ===== Helper: parse & spread standards =====

    public void applyOrderVehicle() {
        // order standard names containing '厢式/平板/高栏'
        List<String> highlightNames = new ArrayList<>();
        // Collects the order form's standard names that contain any of the three keywords. The
        // loop below then marks the order's vehicle as selected, sets check flags on every
        // vehicle, and reorders each vehicle's standard items so keyword items come first.
        if (viewModel.orderForm.getStandards() != null) {
            for (VehicleStdItem s : viewModel.orderForm.getStandards()) {
                if (EStringUtil.isEmpty(s.getName())) continue;
                String name = s.getName();
                if (name.contains("厢式") || name.contains("平板") || name.contains("高栏")) {
                    highlightNames.add(name);
                }
            }
        }

        int index = 0;
        for (VehicleItem vehicle : viewModel.vehicleItems) {
            if (vehicle == null) continue;

            // A vehicle whose order_vehicle_id equals the form's non-negative id becomes the
            // provisional selection. Its items are checked exactly when their full name appears
            // among the order form's standards.
            if (viewModel.orderForm.getOrder_vehicle_id() != -1
                    && vehicle.getOrder_vehicle_id() == viewModel.orderForm.getOrder_vehicle_id()) {
                viewModel.selectedVehicleIndex = index; // select default
                vehicle.setSelected(true);

                if (vehicle.getVehicle_std_item() != null) {
                    for (VehicleStdItem std : vehicle.getVehicle_std_item()) {
                        std.setIsChecked(0);
                        if (viewModel.orderForm.getStandards() != null) {
                            for (VehicleStdItem orderStd : viewModel.orderForm.getStandards()) {
                                if (std.getName().equals(orderStd.getName())) {
                                    HllLog.e("vehicleStdItem.getName():" + std.getName());
                                    std.setIsChecked(1);
                                }
                            }
                        }
                    }
                }
            }

            index++;
            List<VehicleStdItem> stdList = vehicle.getVehicle_std_item();
            if (stdList == null) continue;

            List<VehicleStdItem> machPlankSides = new ArrayList<>();
            List<VehicleStdItem> others = new ArrayList<>();

            for (VehicleStdItem std : stdList) {
                if (std == null) continue;

                String shortName = std.getShortName();
                String fullName  = std.getName();

                // Keyword items are recognised by exact short name, whereas highlightNames used
                // substring matching on full names.
                boolean isMachPlankSide =
                    "厢式".equals(shortName) || "平板".equals(shortName) || "高栏".equals(shortName);

                if (isMachPlankSide) {
                    // 订单车型 → 按 highlightNames 勾选；其他车型全部勾选
                    if (vehicle.getOrder_vehicle_id() == viewModel.orderForm.getOrder_vehicle_id()) {
                        if (highlightNames.contains(fullName)) {
                            std.setIsChecked(1);
                        } else {
                            std.setIsChecked(highlightNames.size() > 0 ? 0 : 1);
                        }
                    } else {
                        std.setIsChecked(1);
                    }
                    machPlankSides.add(std);
                    // Having at least one keyword item makes onStdItemClick refuse to uncheck the
                    // last checked one.
                    vehicle.setNeedLeastOneRequire(true);
                } else {
                    // Non-keyword items keep their flags only on a vehicle already marked
                    // selected; on the others they are cleared.
                    if (!vehicle.getIsSelected()) std.setIsChecked(0);
                    others.add(std);
                }
            }

            // Keyword items go first, then sortStdItems orders them by keyword rank;
            // Collections.sort is stable, so items of equal rank keep this order.
            machPlankSides.addAll(others);
            sortStdItems(machPlankSides);
            vehicle.setVehicle_std_item(machPlankSides);
        }
    }

    public void applySelectedVehicle() {
        // Returns when the index is outside the list, leaving selectedVehicle unchanged.
        if (viewModel.vehicleItems == null || viewModel.vehicleItems.size() <= viewModel.selectedVehicleIndex) return;

        VehicleItem newItem = viewModel.vehicleItems.get(viewModel.selectedVehicleIndex);
        // The change flag compares the previous selectedVehicle with the new one. It must
        // therefore be posted before selectedVehicle is reassigned, and the previous vehicle must
        // be non-null.
        viewModel.getConfirmLiveData().postValue(isSmallGoodsChanged(viewModel.selectedVehicle, newItem));
        viewModel.selectedVehicle = newItem;
        newItem.setSelected(true);

        // Four-wheel small-goods vehicles hide the size, load and volume rows. Other vehicles
        // always show size, and show load or volume only when that text is non-empty.
        if (Objects.nonNull(viewModel.selectedVehicle) && VehicleTypeConstKt.isFourWheelSmallGoods(viewModel.selectedVehicle.getVehicle_type())) {
            binding.groupVehicleSize.setVisibility(View.GONE);
            binding.groupVehicleLoad.setVisibility(View.GONE);
            binding.groupVehicleVolume.setVisibility(View.GONE);
        } else {
            binding.groupVehicleSize.setVisibility(View.VISIBLE);
            binding.groupVehicleLoad.setVisibility(EStringUtil.isEmpty(viewModel.selectedVehicle.getVehicleSizeDes().getTxt_load()) ? View.GONE : View.VISIBLE);
            binding.groupVehicleVolume.setVisibility(EStringUtil.isEmpty(viewModel.selectedVehicle.getVehicleSizeDes().getTxt_volume()) ? View.GONE : View.VISIBLE);
            binding.setVehicleSize(viewModel.selectedVehicle.getVehicleSizeDes());
        }
        // The right arrow is hidden only when all three rows are hidden.
        if (binding.groupVehicleSize.getVisibility() == View.GONE &&
                binding.groupVehicleLoad.getVisibility() == View.GONE &&
                binding.groupVehicleVolume.getVisibility() == View.GONE) {
            binding.ivVehicleSizeArrowRight.setVisibility(View.GONE);
        } else {
            binding.ivVehicleSizeArrowRight.setVisibility(View.VISIBLE);
        }

        updateRequireSection();

        // These view-model fields feed the order form: refreshView copies the two ids into
        // orderForm, and isTruck is set on it directly here.
        viewModel.orderVehicleId = viewModel.selectedVehicle.getOrder_vehicle_id();
        viewModel.standardOrderVehicleId = viewModel.selectedVehicle.getStandard_order_vehicle_id();
        viewModel.vehicleName = viewModel.selectedVehicle.getName();
        viewModel.orderIsTruck = viewModel.selectedVehicle.getVehicle_attr();
        viewModel.orderForm.setIsTruck(viewModel.orderIsTruck);
        viewModel.checkRationalRoute("切换车型");
    }

    public final Boolean isSmallGoodsChanged(VehicleItem current, VehicleItem newItem) {
        // True only when exactly one of the two vehicles is a four-wheel small-goods type. An old
        // small-goods vehicle and a new one of another type give true; two small-goods vehicles
        // give false.
        boolean isOldEnabled = VehicleTypeConstKt.isFourWheelSmallGoods(current.getVehicle_type());
        boolean isNewEnabled = VehicleTypeConstKt.isFourWheelSmallGoods(newItem.getVehicle_type());

        return isOldEnabled != isNewEnabled;
    }

    // ===== Selection & tab clicks =====

    private void onTabItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes displayedVehicles, so a click beyond its current size is ignored.
        if (displayedVehicles.size() <= position) return;
        VehicleItem item = displayedVehicles.get(position);

        if (item.isMoreCategory()) {
            // Marks the current vehicle as selected before showing the full list; the dismiss
            // handler in showVehicleListPop reads these flags.
            viewModel.selectedVehicle.setSelected(true);
            vehicleListPop.showPopupWindow();

            HomeSensorsTracker.reportButtonClick("新版本“全部”按钮", null, "", "");
        } else if (item.isLinksCategory()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("module_name", item.getName());
            map.put("page_name", "首页");
            ESensorsDataUtil.reportSensorsData(
                SensorsDataAction.EP_HOMEPAGE_VEHICLE_PROMOTE_CLICK, map );

            // Link tabs report a promotion click and then navigate through ESkipUtil with the
            // stored link.
            ESkipUtil.navigation(mContext, 1, item.getVehicle_links());
        } else {
            // Normal tabs are mapped back to the full list by name, and the first vehicle with
            // that name is selected.
            VehicleItem clicked = displayedVehicles.get(position);
            for (int newPosition = 0; newPosition < viewModel.vehicleItems.size(); newPosition++) {
                VehicleItem vehicle = viewModel.vehicleItems.get(newPosition);
                if (clicked.getName().equals(vehicle.getName())) {
                    selectVehicle(newPosition);
                    break;
                }
            }
            HomeSensorsTracker.reportVehicleSelect(1, "车型名称");
        }
    }

    private void onStdItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (stdItems.size() <= position) return;
        VehicleStdItem item = stdItems.get(position);
        // "更多" swaps in the vehicle's own full list. From then on toggles change the vehicle's
        // items directly, and the marker is gone.
        if (item.isMore()) {
            List<VehicleStdItem> list = viewModel.selectedVehicle.getVehicle_std_item();
            stdItems = list;
            requireAdapter.setNewData(list);
            return;
        }
        // Flips between 0 and 1; the check below tests the flipped value.
        item.setIsChecked(1 - item.getIsChecked());
        // Undoes the toggle when it would leave no keyword item checked on a vehicle that needs
        // one. For example, unchecking the only checked "厢式" shows the alert and sets it back to
        // 1.
        if (viewModel.selectedVehicle.isNeedLeastOneRequire() && !hasCheckedRequire()) {
            HllToast.showAlertToast("请至少选择一个（厢式/平板/高栏）车型规格");
            item.setIsChecked(1 - item.getIsChecked());
            return;
        }
        // Only the changed label is redrawn; syncCheckedStates then copies the states back and
        // saves the order info.
        adapter.notifyItemChanged(position);
        syncCheckedStates();
    }

    public final void selectVehicle(int position) {
        // Out-of-range positions and the already selected position are ignored; the second check
        // also stops the loop between setCurrentItem and onPageSelected.
        if (position < 0 || position >= viewModel.vehicleItems.size()) return;
        if (position == viewModel.selectedVehicleIndex) return;

        if (viewModel.selectedVehicleIndex != position) {
            if (viewModel.orderForm != null) {
                // Saves the order info once before anything changes, while the old vehicle is
                // still selected.
                viewModel.saveOrderInfo();
                HllLog.iOnline("changeVehicle", "正在设置缓存数据" + viewModel.orderForm.getTimestamp());
            }
        }

        // Clears the old vehicle's flag before applySelectedVehicle marks the new one.
        viewModel.selectedVehicle.setSelected(false);

        if (viewModel.selectedVehicleIndex != position) {
            // The index is updated before the pager moves, so the onPageSelected call this
            // triggers sees a matching index and returns.
            viewModel.selectedVehicleIndex = position;
            binding.vpOrderShiftVehicle.setCurrentItem(position, true);
        }

        applySelectedVehicle();
        refreshTabs();

        // Truck orders get a fresh WayBillInfoBean whenever the vehicle changes.
        if (viewModel.orderIsTruck == 1) {
            viewModel.orderForm.setWayBillBean(new WayBillInfoBean());
        }

        // Clears the stored mature driver id on each switch, then saves the order info again with
        // the new vehicle.
        KVManager.getDefaultKV().put("mature_car_driver_id", "");

        viewModel.saveOrderInfo();

        HllLog.iOnline("首页 车型切换，changeVehicle() " +
                "vehicleId=" + viewModel.orderVehicleId +
                "    standardVehicleId=" + viewModel.standardOrderVehicleId +
                "    vehicleName=" + viewModel.vehicleName +
                "    isTruck=" + viewModel.orderIsTruck +
                "    position=" + position);
    }

    /** 拉通车型 */
    public void selectMatureVehicle(JSONArray jsonArray) {
        // The array holds standard order vehicle ids as numbers or numeric strings; on a match,
        // the id is stored on driverInfo before selectVehicle runs.
        try {
            if (jsonArray == null) {
                return;
            }
            // Scans from the last vehicle down to index 0, and the first match found, the highest
            // index, is selected. A non-numeric entry throws, and the catch returns without the
            // toast.
            for (int i = (viewModel.vehicleItems.size() - 1); i >= 0; i--) {
                int standard_order_vehicle_id = viewModel.vehicleItems.get(i).getStandard_order_vehicle_id();
                for (int j = 0; j < jsonArray.length(); j++) {
                    if (standard_order_vehicle_id == Integer.parseInt(jsonArray.get(j).toString())) {
                        viewModel.driverInfo.setMatureVehicleId(standard_order_vehicle_id);
                        selectVehicle(i);
                        return;
                    }
                }
            }
            // 如果没有找到支持的车型， 则提示用户
            binding.layoutVehiclePager.post(() -> showUnsupportedToast());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showUnsupportedToast() {
        HllToast.showShortToast("当前城市暂不支持使用该司机的车型下单，可切换其他车型下单");
    }

    private void scrollToSelected() {
        // Jumps without animation; the resulting onPageSelected finds the index already matching
        // and returns.
        if (binding.vpOrderShiftVehicle != null) {
            if (binding.vpOrderShiftVehicle.getCurrentItem() != viewModel.selectedVehicleIndex) {
                binding.vpOrderShiftVehicle.setCurrentItem(viewModel.selectedVehicleIndex);
            }
        }
    }

    private void remeasureItems() {
        measureAllItems();
    }

    public final void measureAllItems() {
        // Measures each vehicle name and the "全部" tab with the same paint and sizes, then rebuilds
        // the tabs so trimVehicleList works with current widths and the laid-out row width.
        if (viewModel.vehicleItems == null) return;
        for (VehicleItem item : viewModel.vehicleItems) {
            int w = VehicleUtil.measureTextItemWidth(
                    mContext, textPaint, item.getName(), 14, 6
            );
            item.itemWidth = w;
        }
        int wAll = VehicleUtil.measureTextItemWidth(
                mContext, textPaint, allVehicleItem.getName(), 14, 6
        );
        allVehicleItem.itemWidth = wAll;
        refreshTabs();
    }

    // ===== Helpers =====

    public final List<VehicleItem> filterVehicles() {
        // A stored flag of 1 returns the city's own list unfiltered; otherwise vehicles of type 2
        // or 4 are left out and a new list is returned.
        int isClear = KVManager.getDefaultKV().get("user_is_clear_require", 0);
        List<VehicleItem> filtered = new ArrayList<>();

        if (isClear == 1) {
            return viewModel.cityInfoItem.getVehicle_item();
        }

        for (VehicleItem v : viewModel.cityInfoItem.getVehicle_item()) {
            if (v.getVehicle_type() == 2 || v.getVehicle_type() == 4) {
                continue;
            }
            filtered.add(v);
        }
        return filtered;
    }

    public void notifyRequireChanged() {
        // The adapters are created during setup, so these notifications do nothing until then.
        if (requireAdapter != null) requireAdapter.notifyDataSetChanged();
    }

    public void notifyAdaptersChanged() {
        if (tabAdapter != null) tabAdapter.notifyDataSetChanged();
        notifyRequireChanged();
    }

    /** 同步“需求标签”选中状态 -> 当前车型的规格数据 */
    public final void syncCheckedStates() {
        // With more than four labels, this only saves the order info. Otherwise, for each position
        // i present in both stdItems and displayedVehicles whose tab is a normal vehicle, the
        // label's check flag is copied to the selected vehicle's item at i. With three labels and
        // tabs [link, vehicle, vehicle], positions 1 and 2 are copied and 0 is not.
        if (viewModel.selectedVehicle == null || viewModel.selectedVehicle.getVehicle_std_item() == null
                || viewModel.selectedVehicle.getVehicle_std_item().size() <= 0) {
            return;
        }
        if (stdItems.size() > 4) {
            viewModel.saveOrderInfo();
            return;
        }
        synchronized (displayedVehicles) {
            for (int i = 0; i < stdItems.size(); i++) {
                if (stdItems.size() > i && displayedVehicles.size() > i) {
                    VehicleItem tab = displayedVehicles.get(i);
                    if (tab.isNormalCategory() && viewModel.selectedVehicle.getVehicle_std_item().size() > i) {
                        viewModel.selectedVehicle.getVehicle_std_item().get(i).setIsChecked(stdItems.get(i).getIsChecked());
                    }
                }
            }
        }
        viewModel.saveOrderInfo();
    }

    public final boolean hasCheckedRequire() {
        // Returns false outright when the vehicle needs no keyword item. Otherwise it returns true
        // as soon as an item whose short name is exactly "厢式", "平板" or "高栏" is checked.
        if (viewModel.selectedVehicle.isNeedLeastOneRequire()) {
            List<VehicleStdItem> stdItemList = viewModel.selectedVehicle.getVehicle_std_item();
            for (VehicleStdItem std : stdItemList) {
                if (std == null) continue;
                String short_name = std.getShortName();
                boolean isKey = "厢式".equals(short_name) || "平板".equals(short_name) || "高栏".equals(short_name);
                if (isKey && std.getIsChecked() == 1) return true;
            }
        }
        return false;
    }

    public final void sortStdItems(List<VehicleStdItem> list) {
        // Ranks by the first keyword contained in the short name: "厢式" ranks 0, "高栏" ranks 2, and
        // a null or unmatched short name ranks 3. Equal ranks keep their order because the sort is
        // stable.
        Collections.sort(list, new Comparator<VehicleStdItem>() {
            @Override
            public int compare(VehicleStdItem a, VehicleStdItem b) {
                int idxA = indexOfKeyword(a.getShortName(), stdKeywords);
                int idxB = indexOfKeyword(b.getShortName(), stdKeywords);
                return Integer.compare(idxA, idxB);
            }
        });
    }

    private int indexOfKeyword(String text, List<String> stdKeywords) {
        for (int i = 0; i < stdKeywords.size(); i++) {
            // Substring match, unlike the exact short-name test in hasCheckedRequire, so a longer
            // short name that contains a keyword still ranks with that keyword.
            if (text != null && text.contains(stdKeywords.get(i))) return i;
        }
        return stdKeywords.size(); // 未命中
    }
}
