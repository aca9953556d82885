package com.wellaria.zenverex.eclient.module_order.customview;

import com.luck.picture.lib.PictureSelector;

import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import app.resources2.DrawableIds;
import app.resources.LayoutRes2;
import app.resources2.AnimResIds;
import app.resources.StyleRes2;
import app.resources.StringResourceIds;
import app.resources.ViewIds;

import router.RouteNavigator;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.constant.OrderStatus;
import com.wellaria.zenverex.common.customview.RoundImageView;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.entity.orderdetail.ApprovalInfo;
import com.wellaria.zenverex.common.entity.orderdetail.BillPriceItem;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.entity.orderdetail.PriceInfo;
import com.wellaria.zenverex.common.entity.orderdetail.Unpaid;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.picselstyle.GlideEngine;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EKUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.adapter.PhotoGridAdapter;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderWaitFeeItem;
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class OrderCostDetailView extends LinearLayout implements View.OnClickListener {

    public View refundLayout;
    public TextView refundTotalText;
    public LinearLayout unpaidLayout;
    public TextView unpaidTaxText;
    public ImageView unpaidTaxIcon;
    public TextView unpaidTotalText;
    public TextView unpaidText;
    public LinearLayout appealAddrsLayout;
    public LinearLayout appealLayout;
    public TextView appealTaxText;
    public ImageView appealTaxIcon;
    public TextView appealTotalText;
    public TextView appealText;
    public LinearLayout paidLayout;
    public LinearLayout paidImagesContainer;
    public TextView paidText;
    public TextView paidTotalText;
    public HorizontalScrollView paidImagesScroll;
    public LinearLayout paidImagesLayout;
    public RecyclerView paidImagesList;
    public FrameLayout paidRemarkLayout;
    public LinearLayout waitFeeLayout;
    public ImageView waitFeeIcon;
    public LinearLayout unpaidAddrsLayout;
    public TextView costDetailText;
    /**
     * Kept alongside waitFeeItem by setRemark; the delayed runnable in setRemark writes its own
     * captured parameter, not this field.
     */
    public String remark;
    public TextView remarkText;
    public Context context;
    /**
     * Set by bind from orderDetailInfo.getPriceInfo(); all amounts read from it are in fen and are
     * shown through fen2Yuan with a 元 suffix.
     */
    public PriceInfo priceInfo;
    public OrderDetailInfo orderDetailInfo;
    public OrderWaitFeeItem waitFeeItem;
    /**
     * Chosen in bind: either the enterprise one-price unpaid list or the plain unpaid list,
     * depending on the order's pay type.
     */
    public List<Unpaid> unpaidList;
    public List<Unpaid> appealList;
    public int appealStatus;
    public String orderUuid;
    public AppCompatActivity activity;

    public ViewGroup aviationTotalLayout;
    public TextView aviationTotalPrice;
    /**
     * Passed to openExpenseDetails when the cost-detail text is tapped and returned by
     * getCanUseCardType; nothing in this class assigns it after initialisation.
     */
    public int canUseCardType = 1;

    public OrderCostDetailView(Context context) {
        this(context, null);
    }

    public OrderCostDetailView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderCostDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(27632813);
        this.context = context;
        // Passing this as the root attaches the inflated layout as a child of this view, so the
        // returned view is this view and initViews can find every child in it.
        View inflate = LayoutInflater.from(context).inflate(LayoutRes2.view_cost_layout, this);
        initViews(inflate);
        AppMethodBeat.o(27632813);
    }

    public int getCanUseCardType() {
        return canUseCardType;
    }

    /**
     * @param remark 备注内容
     */
    public void setRemark(final String remark, OrderWaitFeeItem orderWaitFeeItem) {
        // The text is applied after 500 ms instead of at once; because each call posts with the
        // same delay, the runnables run in posting order and the value from the last call ends up
        // shown. The null check covers a view that has no wait-fee text.
        AppMethodBeat.i(4580200);
        // openLateFeeDesc serialises this item into the route, so it only reaches that screen if
        // setRemark ran before the icon is tapped.
        this.waitFeeItem = orderWaitFeeItem;
        this.remark = remark;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(4840107);
                if (remarkText != null) {
                    remarkText.setText(remark);
                }
                AppMethodBeat.o(4840107);
            }
        }, 500);
        AppMethodBeat.o(4580200);
    }

    /**
     * Used for the user-added bill path: it builds a new PhotoGridAdapter from a copy of the URLs
     * on each call, which replaces the previous list content instead of adding to it. A null or
     * empty array hides the whole container.
     */
    public final void bindPaidImages(String[] img_urls, String userRemark, RecyclerView imageList, LinearLayout llPaidImages, FrameLayout flPaidRemark) {
        AppMethodBeat.i(4552240);
        if (img_urls != null && img_urls.length > 0) {
            llPaidImages.setVisibility(VISIBLE);

            if (img_urls.length > 0) {
                imageList.setVisibility(VISIBLE);
                List<String> list = new ArrayList<>();
                for (String img_url : img_urls){
                    list.add(img_url);
                }
                PhotoGridAdapter photoGridAdapter = new PhotoGridAdapter(list,this.activity);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                imageList.setLayoutManager(layoutManager);
                imageList.setAdapter(photoGridAdapter);

                photoGridAdapter.setListener(new PhotoGridAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                    }
                });

            } else {
                imageList.setVisibility(GONE);
            }
        } else {
            llPaidImages.setVisibility(GONE);
        }
        // The remark row is cleared and rebuilt on every call, whether or not any images were
        // passed, so a blank remark leaves the frame empty.
        flPaidRemark.removeAllViews();
        if (!EStringUtil.isEmpty(userRemark)) {
            View inflate = LayoutInflater.from(context).inflate(LayoutRes2.view_cost_item, null);
            TextView tvKey = inflate.findViewById(ViewIds.tv_key);
            TextView tvValue = inflate.findViewById(ViewIds.tv_value);
            tvKey.setText("用户备注");
            tvValue.setText(userRemark);
            // flPaidRemark is cleared above, so it holds at most this one remark row.
            flPaidRemark.addView(inflate);
        }
        AppMethodBeat.o(4552240);
    }

    public final void bindUserAddBillImages() {
        AppMethodBeat.i(4799686);
        // Only orders with the USER_ADD_EXTRA_BILL strategy get images here, because
        // bindBillImages returns early for exactly this strategy, so each order uses only one of
        // the two image paths.
        if ("USER_ADD_EXTRA_BILL".equals(orderDetailInfo.getMatchMakingStrategy())) {
            String[] img_urls = null;
            String desc = null;
            int type = -1;
            // When approval info with a detail list exists, only that list is searched. If it has
            // no type 8 entry, the bill price items are not tried as a fallback, so img_urls stays
            // null.
            if (orderDetailInfo.getApprovalInfo() != null && orderDetailInfo.getApprovalInfo().getUserAddBillApprovalDetail() != null) {
                ApprovalInfo.UserAddBillApprovalDetail billPriceItem = null;
                // Picks the first entry whose type is 8; later type 8 entries are ignored.
                for (int i = 0; i < orderDetailInfo.getApprovalInfo().getUserAddBillApprovalDetail().size(); i++) {
                    if (orderDetailInfo.getApprovalInfo().getUserAddBillApprovalDetail().get(i).getType() == 8) {
                        billPriceItem = orderDetailInfo.getApprovalInfo().getUserAddBillApprovalDetail().get(i);
                        break;
                    }
                }
                if (billPriceItem != null) {
                    img_urls = billPriceItem.getImg_urls();
                    desc = billPriceItem.getDesc();
                    type = billPriceItem.getType();
                }
            } else {
                if (orderDetailInfo.getBillPriceItem() != null && orderDetailInfo.getBillPriceItem().size() > 0) {
                    BillPriceItem billPriceItem = null;
                    for (BillPriceItem billItem : orderDetailInfo.getBillPriceItem()) {
                        if (billItem.getType() == 8) {
                            billPriceItem = billItem;
                            break;
                        }
                    }
                    if (billPriceItem != null) {
                        img_urls = billPriceItem.getImgUrls();
                        desc = billPriceItem.getDesc();
                        type = billPriceItem.getType();
                    }
                }
            }
            // If no type 8 entry was found, img_urls and desc are null, and bindPaidImages then
            // hides the image container and clears the remark frame.
            bindCostImages(false, type, img_urls, desc);
        }
        AppMethodBeat.o(4799686);
    }

    /**
     * @param isNormalUser 是否是正常订单
     * @param img_urls     图片集合
     * @param userRemark   图片说明
     */
    public final void bindCostImages(boolean isNormalUser, int type, String[] img_urls, String userRemark) {
        AppMethodBeat.i(1397087926);
        if (isNormalUser) {
            addImageCostItem(img_urls, userRemark, paidImagesLayout, paidImagesContainer, paidImagesScroll);
        } else {
            bindPaidImages(img_urls, userRemark, paidImagesList, paidImagesContainer, paidRemarkLayout);
        }
        AppMethodBeat.o(1397087926);
    }

    public final void showWaitFeeEntry() {
        AppMethodBeat.i(1093052776);
        // bind hides the wait-fee row at the start of each bind, so it only becomes visible when a
        // type 16 unpaid or appeal item calls this method, and never for aviation B orders.
        // Repeated calls just set the same listener again.
        if (!orderDetailInfo.isAviationMainB()) {
            waitFeeLayout.setVisibility(VISIBLE);

            waitFeeIcon.setOnClickListener(v -> openLateFeeDesc(v));
        }
        AppMethodBeat.o(1093052776);
    }

    void openLateFeeDesc(View v) {
        AppMethodBeat.i(823360427);
        // The order and the wait-fee item are passed as JSON strings, and SINGLE_TOP stops a
        // second copy of the screen from stacking if it is already on top.
        RouteNavigator.getInstance().build("/order/LateFeeCountingDescActivity")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .withString("orderDetailInfo", EGsonUtil.getEmptyGson().toJson(orderDetailInfo))
                .withString("orderWaitFeeItem", EGsonUtil.getEmptyGson().toJson(waitFeeItem))
                .withTransition(AnimResIds.anim_wait_fee_desc_enter, 0)
                .navigation(getContext());
        AppMethodBeat.o(823360427);
    }

    /**
     * 是否展示入口
     */
    public final boolean shouldShowCost() {
        // The checks run in this order: consignee orders are always hidden. For orderIndex 1 or 3
        // the block shows only if the unpaid or the paid total is positive; for example unpaid 0
        // and paid 500 gives true. A non-mature order that is cancelled and has any refund is
        // hidden. A mature order with status 3 shows only when refund plus refunding is 0; for
        // example refunding 200 gives false. Every other case shows the block.
        AppMethodBeat.i(1723838701);
        //订单量为收货人身份则不展示费用信息
        if (orderDetailInfo.isConsignee) {
            AppMethodBeat.o(1723838701);
            return false;
        }
        if (orderDetailInfo.orderIndex == 1 || orderDetailInfo.orderIndex == 3) {
            //未支付、已支付金额有大于0 才展示
            boolean b = priceInfo.getUnpaid_total_fen() > 0 || priceInfo.getPaid_total_fen() > 0;
            AppMethodBeat.o(1723838701);
            return b;
        }
        //非成熟订单：已取消且有退款时不展示
        if (!orderDetailInfo.isMature()) {
            if (priceInfo.getRefund_total_fen() > 0 && OrderStatus.isCancelOrder(orderDetailInfo.getOrderStatus())) {
                AppMethodBeat.o(1723838701);
                return false;
            }
        } else {
            //成熟订单已完成时，退款金额+退款中总金额为0才展示
            if (orderDetailInfo.getOrderStatus() == 3) {
                boolean b = priceInfo.getRefund_total_fen() + priceInfo.getRefunding_total_fen() == 0;
                AppMethodBeat.o(1723838701);
                return b;
            }
        }
        AppMethodBeat.o(1723838701);
        return true;
    }

    public final void bindExtraFeeTitles() {
        AppMethodBeat.i(1245022468);
        // Any positive orderIndex gets the extra-fee titles and hides the aviation total.
        // orderIndex 0 shows the total only when the unpaid list has items; otherwise the total
        // keeps its previous visibility.
        if (orderDetailInfo.orderIndex > 0) {
            unpaidText.setText("额外费用 | 待支付");
            paidText.setText("额外费用 | 已支付");
            aviationTotalLayout.setVisibility(GONE);
        } else {
            if (unpaidList != null && unpaidList.size() > 0) {
                aviationTotalLayout.setVisibility(VISIBLE);
                // The total is cast to double before conversion, and doubleTrans formats the
                // converted yuan value before 元 is appended.
                aviationTotalPrice.setText(EConverterUtil.doubleTrans(EConverterUtil.fen2Yuan((double) priceInfo.getTotal())) + "元");
            }
        }
        // setTextSize(float) uses sp units, so all four paid and unpaid labels end up at 14sp in
        // either branch.
        paidText.setTextSize(14);
        paidTotalText.setTextSize(14);
        unpaidText.setTextSize(14);
        unpaidTotalText.setTextSize(14);
        AppMethodBeat.o(1245022468);
    }

    public final void initViews(View inflate) {
        AppMethodBeat.i(4581421);
        unpaidLayout = inflate.findViewById(ViewIds.ll_unpaid);
        unpaidAddrsLayout = inflate.findViewById(ViewIds.ll_unpaid_addrs);
        unpaidText = inflate.findViewById(ViewIds.tvUnPaid);
        unpaidTaxText = inflate.findViewById(ViewIds.tv_unpaid_tax);
        unpaidTaxIcon = inflate.findViewById(ViewIds.iv_unpaid_tax);
        unpaidTotalText = inflate.findViewById(ViewIds.tv_unpaid_total);
        appealLayout = inflate.findViewById(ViewIds.ll_appeal);
        appealAddrsLayout = inflate.findViewById(ViewIds.ll_appeal_addrs);
        appealText = inflate.findViewById(ViewIds.tvAppeal);
        appealTaxText = inflate.findViewById(ViewIds.tv_appeal_tax);
        appealTaxIcon = inflate.findViewById(ViewIds.iv_appeal_tax);
        appealTotalText = inflate.findViewById(ViewIds.tv_appeal_total);
        paidLayout = inflate.findViewById(ViewIds.ll_paid);
        paidText = inflate.findViewById(ViewIds.tvPaid);
        paidTotalText = inflate.findViewById(ViewIds.tv_paid_total);
        costDetailText = inflate.findViewById(ViewIds.tv_cost_detail);
        paidImagesContainer = inflate.findViewById(ViewIds.llPaidImagesLayout);
        paidImagesScroll = inflate.findViewById(ViewIds.hsPaidImages);
        paidImagesLayout = inflate.findViewById(ViewIds.llPaidImages);
        paidImagesList = inflate.findViewById(ViewIds.rvPaidImages);
        paidRemarkLayout = inflate.findViewById(ViewIds.flPaidRemark);
        aviationTotalLayout = inflate.findViewById(ViewIds.clAviationTotal);
        aviationTotalPrice = inflate.findViewById(ViewIds.tvAviationTotalPrice);
        waitFeeLayout = inflate.findViewById(ViewIds.llWaitFee);
        waitFeeIcon = inflate.findViewById(ViewIds.ivWaitFee);
        remarkText = inflate.findViewById(ViewIds.tvWaitFee);
        refundLayout = inflate.findViewById(ViewIds.llRefund);
        refundTotalText = inflate.findViewById(ViewIds.tvRefundTotal);
        // Only the cost-detail text is registered with this view as its listener, so onClick in
        // practice only ever sees that id.
        costDetailText.setOnClickListener(this);
        AppMethodBeat.o(4581421);
    }

    public final void bindUnpaidSection() {
        AppMethodBeat.i(4838548);
        // && binds tighter than ||, so the section shows when the list has items or when the
        // unpaid total alone is positive, even with no items.
        if (unpaidList != null && unpaidList.size() != 0 || priceInfo.getUnpaid_total_fen() > 0) {
            unpaidLayout.setVisibility(VISIBLE);
            // Clearing the rows first keeps them from piling up when bind runs again on the same
            // view.
            unpaidAddrsLayout.removeAllViews();
            if (priceInfo.getUnpaid_tax_fen() > 0) {
                unpaidTaxText.setText("含税费" + EConverterUtil.fen2Yuan(priceInfo.getUnpaid_tax_fen()) + "元");
                unpaidTaxText.setVisibility(VISIBLE);
                unpaidTaxIcon.setVisibility(VISIBLE);
            } else {
                unpaidTaxText.setVisibility(GONE);
                unpaidTaxIcon.setVisibility(GONE);
            }
            unpaidTotalText.setText(EConverterUtil.fen2Yuan(priceInfo.getUnpaid_total_fen()) + "元");

            // Every item is scanned so that a type 16 item reveals the wait-fee entry, but
            // per-item rows are added only for aviation B orders; other orders show just the
            // total.
            if (EKUtil.listNotEmpty(unpaidList)) {
                for (int i = 0; i < unpaidList.size(); i++) {
                    String title = unpaidList.get(i).getTitle();
                    int amount = unpaidList.get(i).amount;
                    int type = unpaidList.get(i).type;
                    if (type == 16) {
                        showWaitFeeEntry();
                    }
                    if (orderDetailInfo.isAviationMainB()) {
                        View inflate = LayoutInflater.from(context).inflate(LayoutRes2.view_cost_item, null);
                        TextView tvKey = inflate.findViewById(ViewIds.tv_key);
                        TextView tvValue = inflate.findViewById(ViewIds.tv_value);
                        tvKey.setText(title);
                        tvValue.setText(EConverterUtil.fen2Yuan(amount) + "元");
                        unpaidAddrsLayout.addView(inflate);
                    }
                }
            }
        } else {
            unpaidLayout.setVisibility(GONE);
        }
        AppMethodBeat.o(4838548);
    }

    public final void bindPaidSection() {
        AppMethodBeat.i(4544578);
        if (priceInfo.getPaid_total_fen() > 0) {
            paidLayout.setVisibility(VISIBLE);
            paidTotalText.setText(EConverterUtil.fen2Yuan(priceInfo.getPaid_total_fen()) + "元");
        } else {
            paidLayout.setVisibility(GONE);
        }
        AppMethodBeat.o(4544578);
    }

    public final void bindRefundSection() {
        AppMethodBeat.i(4467660);
        // Hidden first so that a rebind with no qualifying insurance refund removes a refund row
        // shown earlier.
        refundLayout.setVisibility(GONE);
        // Shown only when insurance exists, its purchase type is 4 and the refund total is
        // positive; the amount comes from the same price info that bind stored in priceInfo.
        if (orderDetailInfo.getInsuranceInfo() != null
                && orderDetailInfo.getInsuranceInfo().getPurchaseInsuranceType() == 4
                && orderDetailInfo.getPriceInfo().getRefund_total_fen() > 0) {
            refundLayout.setVisibility(VISIBLE);
            refundTotalText.setText(EConverterUtil.fen2Yuan(orderDetailInfo.getPriceInfo().getRefund_total_fen()) + "元");
        }
        AppMethodBeat.o(4467660);
    }

    public final void bindAppealSection() {
        AppMethodBeat.i(4796016);
        // Rows are cleared before the emptiness check, so an empty or null appeal list also
        // removes rows left from an earlier bind.
        appealAddrsLayout.removeAllViews();
        if (appealList != null && appealList.size() != 0) {
            appealLayout.setVisibility(VISIBLE);
            appealTotalText.setText(EConverterUtil.fen2Yuan(priceInfo.getAppeal_total_fen()) + "元");
            if (priceInfo.getAppeal_tax_fen() > 0) {
                appealTaxText.setText("含税费" + EConverterUtil.fen2Yuan(priceInfo.getAppeal_tax_fen()) + "元");
                appealTaxText.setVisibility(VISIBLE);
                appealTaxIcon.setVisibility(VISIBLE);
            } else {
                appealTaxText.setVisibility(GONE);
                appealTaxIcon.setVisibility(GONE);
            }
            // One key/value row is added per appeal item, using the item's valueFen, and type 16
            // items also reveal the wait-fee entry.
            for (int i = 0; i < appealList.size(); i++) {
                String title = appealList.get(i).getTitle();
                int valueFen = appealList.get(i).valueFen;
                int type = appealList.get(i).getType();
                View inflate = LayoutInflater.from(context).inflate(LayoutRes2.view_cost_item, null);
                TextView tvKey = inflate.findViewById(ViewIds.tv_key);
                TextView tvValue = inflate.findViewById(ViewIds.tv_value);
                ImageView ivWaitFee = inflate.findViewById(ViewIds.ivWaitFee);
                tvKey.setText(title);
                tvValue.setText(EConverterUtil.fen2Yuan(valueFen) + "元");
                appealAddrsLayout.addView(inflate);
                if (type == 16) {
                    showWaitFeeEntry();
                }
            }
        } else {
            appealLayout.setVisibility(GONE);
        }
        AppMethodBeat.o(4796016);
    }

    /**
     * Used for mature orders with a negative orderIndex: it reuses the unpaid row to show the
     * first positive amount among unpaid, pending refund and refunded. For example unpaid 0,
     * pending 0 and refunded 300 labels the row as already refunded. If none is positive, the row
     * is hidden, overriding bindUnpaidSection; the tax line is always hidden here.
     */
    public final void bindUnpaidOrRefund() {
        AppMethodBeat.i(4806813);
        unpaidLayout.setVisibility(VISIBLE);
        unpaidTaxText.setVisibility(GONE);
        unpaidTaxIcon.setVisibility(GONE);
        if (priceInfo.getUnpaid_total_fen() > 0) {
            unpaidText.setText("待支付");
            unpaidTotalText.setText(EConverterUtil.fen2Yuan(priceInfo.getUnpaid_total_fen()) + "元");
        } else if (priceInfo.unRefundTotalFen > 0) {
            unpaidText.setText("待退款");
            unpaidTotalText.setText(EConverterUtil.fen2Yuan(priceInfo.unRefundTotalFen) + "元");
        } else if (priceInfo.getRefund_total_fen() > 0) {
            unpaidText.setText("已退款");
            unpaidTotalText.setText(EConverterUtil.fen2Yuan(priceInfo.getRefund_total_fen()) + "元");
        } else {
            unpaidLayout.setVisibility(GONE);
        }
        AppMethodBeat.o(4806813);
    }

    public final void bindBillImages() {
        AppMethodBeat.i(4580479);
        //补录费用订单的凭据由bindUserAddBillImages展示
        if ("USER_ADD_EXTRA_BILL".equals(orderDetailInfo.getMatchMakingStrategy())) {
            AppMethodBeat.o(4580479);
            return;
        }
        // Each bill item that has images adds its own thumbnail card through the true path of
        // bindCostImages; the item name is used as the caption, with 高速路桥费 shortened to 高速费.
        if (orderDetailInfo.getBillPriceItem() != null && orderDetailInfo.getBillPriceItem().size() > 0) {
            for (int i = 0; i < orderDetailInfo.getBillPriceItem().size(); i++) {
                String[] img_urls = orderDetailInfo.getBillPriceItem().get(i).getImgUrls();
                if (img_urls != null && img_urls.length > 0) {
                    bindCostImages(true, orderDetailInfo.getBillPriceItem().get(i).getType(), img_urls, orderDetailInfo.getBillPriceItem().get(i).getName().replace("高速路桥费", "高速费"));
                }
            }
        }
        AppMethodBeat.o(4580479);
    }

    public void bind(OrderDetailInfo orderDetailInfo, AppCompatActivity activity) {
        AppMethodBeat.i(4571094);
        // With a null order or null price info the method returns without touching any fields or
        // views, so the view keeps whatever it showed before.
        if (orderDetailInfo != null && orderDetailInfo.getPriceInfo() != null) {
            this.activity = activity;
            this.orderDetailInfo = orderDetailInfo;
            this.priceInfo = orderDetailInfo.getPriceInfo();
            // shouldShowCost reads orderDetailInfo and priceInfo, so both must be assigned before
            // this check. When it fails, the whole view is hidden and none of the sections are
            // rebound.
            if (!shouldShowCost()) {
                setVisibility(GONE);
                AppMethodBeat.o(4571094);
                return;
            } else {
                setVisibility(VISIBLE);
            }

            // Pay type 1 together with one-price enterprise 1 takes the enterprise one-price
            // unpaid list; every other combination takes the plain unpaid list.
            if (orderDetailInfo.getOrderPayType() == 1 && orderDetailInfo.getOnePriceEnterprise() == 1) {
                this.unpaidList = this.priceInfo.getEp_one_price_unpaid();
            } else {
                this.unpaidList = this.priceInfo.getUnpaid();
            }

            this.appealList = this.priceInfo.getAppeal();
            this.appealStatus = orderDetailInfo.getAppealStatus();
            this.orderUuid = orderDetailInfo.getOrderUuid();
            // Reset before the sections run, so the wait-fee entry reflects only the type 16 items
            // of this bind.
            waitFeeLayout.setVisibility(GONE);
            //已支付
            bindPaidSection();
            //待支付
            bindUnpaidSection();
            //待协商
            bindAppealSection();
            //保险退款
            bindRefundSection();

            // Cleared before both image binders run, because addImageCostItem only appends cards
            // and a rebind would otherwise duplicate them.
            paidImagesContainer.setVisibility(View.GONE);
            paidImagesLayout.removeAllViews();
            //非补录费用订单用
            bindBillImages();
            //补录费用订单用
            bindUserAddBillImages();
            // Titles are set after the sections because they overwrite the texts the section
            // binders left.
            if (this.orderDetailInfo.orderIndex >= 0) {
                bindExtraFeeTitles();
            } else {
                // Negative orderIndex: mature orders reuse the unpaid row for unpaid or refund
                // amounts, and other orders get the plain negotiating, unpaid and paid titles.
                if (this.orderDetailInfo.isMature()) {
                    bindUnpaidOrRefund();
                } else {
                    appealText.setText("协商中");
                    unpaidText.setText("待支付");
                    paidText.setText("已支付");
                }
            }
            AppMethodBeat.o(4571094);
        } else {
            AppMethodBeat.o(4571094);
        }
    }

    /**
     * Adds one card per call: the first URL is loaded with Glide, centre-cropped, with a
     * placeholder for both loading and error, and the caption is the given remark. A count badge
     * appears only when there is more than one image, so 3 URLs show 3张. An empty or null array
     * hides the container, but cards already added stay.
     */
    public final void addImageCostItem(String[] imgUrls, String userRemark, LinearLayout llPaidImages, LinearLayout llPaidImagesContainer, HorizontalScrollView hsPaidImages) {
        AppMethodBeat.i(1322218786);
        if (imgUrls != null && imgUrls.length > 0) {
            llPaidImagesContainer.setVisibility(View.VISIBLE);
            hsPaidImages.setVisibility(VISIBLE);
            View costAttachmentItem = LayoutInflater.from(context).inflate(LayoutRes2.view_cost_image_detail, null);
            RoundImageView img_cost = costAttachmentItem.findViewById(ViewIds.img_cost);
            TextView tv_number = costAttachmentItem.findViewById(ViewIds.tv_number);
            LinearLayout ll_number = costAttachmentItem.findViewById(ViewIds.ll_number);
            TextView tv_item_name = costAttachmentItem.findViewById(ViewIds.tv_item_name);
            if (imgUrls.length > 1) {
                ll_number.setVisibility(VISIBLE);
                tv_number.setText(imgUrls.length + "张");
            } else {
                ll_number.setVisibility(GONE);
            }
            tv_item_name.setText(userRemark);
            Glide
                    .with(context).load(imgUrls[0]).apply(new RequestOptions().centerCrop().placeholder(DrawableIds.img_placeholder).error(DrawableIds.img_placeholder)).into(img_cost);

            llPaidImages.addView(costAttachmentItem);
            // Every URL is wrapped as a LocalMedia with crop, compress and original flags off, and
            // this list is captured by the card's click listener so that the preview shows all of
            // the card's images.
            List<LocalMedia> selectList = new ArrayList<>();
            for (String imgUrl : imgUrls) {
                // 预览图片
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imgUrl);
                //关闭裁剪标记
                localMedia.setCut(false);
                //关闭压缩标记
                localMedia.setCompressed(false);
                //关闭原图标记
                localMedia.setOriginal(false);

                selectList.add(localMedia);
            }

            costAttachmentItem.setOnClickListener(new View.OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ArgusHookContractOwner.hookViewOnClick(v);
                    AppMethodBeat.i(1297223119);
                    // Uses the activity stored by bind; the preview opens at index 0 with
                    // downloading turned off, and the click is then reported and logged with the
                    // image list as JSON.
                    PictureSelector.create(activity)

                            .themeStyle(StyleRes2.picture_default_style)
                            .setRequestedOrientation(-1)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                            .openExternalPreview(0, selectList);
                    OrderSensorsReporter.reportOrderDetailButtonClick(orderDetailInfo, "查看票据");
                    HllLog.iOnline("OrderCostDetailView", "订单费用的票据凭证放大点击 voucherImages=" + EGsonUtil.getEmptyGson().toJson(selectList));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    AppMethodBeat.o(1297223119);
                }
            });
        } else {
            llPaidImagesContainer.setVisibility(View.GONE);
        }
        AppMethodBeat.o(1322218786);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ArgusHookContractOwner.hookViewOnClick(v);
        AppMethodBeat.i(203647114);
        // An aviation B order opens the air cargo details; any other order opens the expense
        // details with canUseCardType. Both read orderDetailInfo, so a tap before bind has run
        // would have no order to pass.
        if (v.getId() == ViewIds.tv_cost_detail) {
            if (orderDetailInfo.isAviationMainB()) {
                OrderDetailUtils.getInstance().openAirCargoDetails(context, orderDetailInfo);
            } else {
                OrderDetailUtils.getInstance().openExpenseDetails(context, orderDetailInfo, canUseCardType);
            }

            OrderSensorsReporter.reportOrderDetailButtonClick(orderDetailInfo, "费用明细");
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(203647114);
    }

    private void getCostQuestionSubmitCustomerServiceDialog() {
        AppMethodBeat.i(4602856);
        // Two-button dialog whose confirm posts orderUuid on the default EventBus under the
        // action_submit_service tag and then dismisses; cancel only dismisses.
        final TwoButtonDialog dialog = new TwoButtonDialog(context,
                context.getString(StringResourceIds.order_str_adjust_the_cost),
                context.getString(StringResourceIds.order_str_submit_customer_service),
                context.getString(StringResourceIds.order_str_cancel));
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                AppMethodBeat.i(1603383677);
                EventBus.getDefault().post(orderUuid, "action_submit_service");
                dialog.dismiss();
                HllLog.iOnline("OrderCostDetailView", "费用有疑问弹框点击 提交客服");
                AppMethodBeat.o(1603383677);
            }

            @Override
            public void cancel() {
                AppMethodBeat.i(4806919);
                dialog.dismiss();
                AppMethodBeat.o(4806919);
            }
        });
        dialog.show();
        AppMethodBeat.o(4602856);
    }

    private void getCostQuestionContactCustomerServiceDialog() {
        AppMethodBeat.i(394292615);
        // Confirm builds an ACTION_DIAL intent with the order's service number, which opens the
        // dialer with the number filled in without placing the call, then dismisses and logs the
        // number.
        final TwoButtonDialog dialog = new TwoButtonDialog(context,
                context.getString(StringResourceIds.order_str_contact_customer_service_tips),
                context.getString(StringResourceIds.order_str_contact_customer_service),
                context.getString(StringResourceIds.order_str_cancel));
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                AppMethodBeat.i(4810212);
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderDetailInfo.getServicePhoneNo()));
                context.startActivity(intent);
                dialog.dismiss();
                HllLog.iOnline("OrderCostDetailView", "费用有疑问弹框点击 联系客服  tel=" + orderDetailInfo.getServicePhoneNo());
                AppMethodBeat.o(4810212);
            }

            @Override
            public void cancel() {
                AppMethodBeat.i(4806725);
                dialog.dismiss();
                AppMethodBeat.o(4806725);
            }
        });
        dialog.show();
        AppMethodBeat.o(394292615);
    }
}
