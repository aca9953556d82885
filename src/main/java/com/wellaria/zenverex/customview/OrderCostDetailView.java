/*
 * Displays the cost breakdown of one order: a total, four sections for paid, unpaid, refunding and
 * refunded charges, and thumbnails of voucher images. setCostDetailData fills all of it; it copies
 * the lists and order fields from the model, resets the running totals, rebuilds each section in
 * turn, then sets the total and the cost-question link. Building the unpaid section is what fills
 * the tip and unpaid total that getTip and getNoPayPrice report, so those getters only hold data
 * after a call with a non-null model. Amounts arrive as integer fen and are shown as yuan text
 * through fen2Yuan.
 */
package com.wellaria.zenverex.customview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.wellaria.zenverex.eclient.ComplainCostAcaptivity;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.ViewPagerActivity;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.model.OrderDetailModel;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 订单的自定义view费用View
 */

public class OrderCostDetailView extends LinearLayout implements View.OnClickListener {
    private Context context;
    private TextView mCost;

    private TextView mCostQuestion;
    private TextView mCostInstrucetions;
    private TextView tv_orderStatus_Unpaid;
    private TextView tv_orderStatus_Paid;
    private TextView tv_orderStatus_Refunding;
    private TextView tv_orderStatus_Refund;



    private RelativeLayout credentials_layout;
    private LinearLayout addVoucher;
    private LinearLayout unpaidlayout;
    private LinearLayout paidLayout;
    private LinearLayout refundlayout;
    private LinearLayout refundinglayout;




    private LinearLayout addUnpaidlayout;
    private LinearLayout addPricelayout;
    private LinearLayout addRefundlayout;
    private LinearLayout addRefundinglayout;


    private List<OrderDetailModel.OrderDetailItemBean.BillPriceArrBean> mBillPriceArrBeans;
    private OrderDetailModel.PriceInfoBean mPriceInfoBean;
    private List<OrderDetailModel.PriceInfoBean.PaidBean> mPaidBeans;
    private List<OrderDetailModel.PriceInfoBean.UnpaidBean> mUnpaidBeans;
    private List<OrderDetailModel.PriceInfoBean.RefundingBean> mRefundingBeans;
    private List<OrderDetailModel.PriceInfoBean.RefundBean> mRefundBeans;


   /**
    * Order total in fen, read from price_fen after the sections are built; getCost converts it to
    * yuan.
    */
   private int prices = 0; //  价格
   /**
    * In fen; set from the last positive unpaid item of type 5, not summed, so two such items keep
    * only the second value.
    */
   private int tip = 0;
   /**
    * Only positive unpaid amounts are added; other items are shown but not counted.
    */
   private int noPayPrice = 0;// 未支付的总价
   private String order_uuid;//  订单uuid
   private int order_status;//订单状态
   private String complain_process_str;//争议留言
   private static final int ORDERSTATUS_BILL_CONFIRMING = 13;//确认费用中
    /**
     * Voucher image URLs gathered by setVoucher; each thumbnail's click listener passes this list
     * and its own index to the viewer.
     */
    private ArrayList<String> iamgUrl = new ArrayList();


    public OrderCostDetailView(Context context) {
        this(context, null);
    }

    public OrderCostDetailView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }



    public OrderCostDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflating with this as root attaches the layout's contents to this view and returns this
        // view itself, so initView searches this view's own children.
        View view = LayoutInflater.from(context).inflate(R.layout.old_view_cost_layout,this);
        initView(view);
    }

    private void initView(View view) {
        mCost = (TextView) view.findViewById(R.id.tv_cost);
        mCostInstrucetions = (TextView) view.findViewById(R.id.tv_cost_instructions);
        mCostQuestion = (TextView) view.findViewById(R.id.tv_cost_question);

        credentials_layout = (RelativeLayout)view.findViewById(R.id.credentials_layout);
        addVoucher = (LinearLayout)view.findViewById(R.id.addVoucher);//照片添加的凭证


        unpaidlayout = (LinearLayout)view.findViewById(R.id.layout_Unpaid);//未支付的费用
        paidLayout = (LinearLayout)view.findViewById(R.id.layout_Paid);//已支付费用
        refundlayout = (LinearLayout)view.findViewById(R.id.layout_Refund);//已经退款费用
        refundinglayout = (LinearLayout)view.findViewById(R.id.layout_Refunding);//退款中费用




        addUnpaidlayout = (LinearLayout)view.findViewById(R.id.addrsUnpaid);
        addPricelayout = (LinearLayout)view.findViewById(R.id.addrsPaid);
        addRefundlayout = (LinearLayout)view.findViewById(R.id.addrsRefund);
        addRefundinglayout = (LinearLayout)view.findViewById(R.id.addrsRefunding);

        tv_orderStatus_Unpaid = (TextView)view.findViewById(R.id.tv_orderStatus_Unpaid);
        tv_orderStatus_Paid = (TextView)view.findViewById(R.id.tv_orderStatus_Paid);
        tv_orderStatus_Refunding = (TextView)view.findViewById(R.id.tv_orderStatus_Refunding);
        tv_orderStatus_Refund = (TextView)view.findViewById(R.id.tv_orderStatus_Refund);

        // setFlags replaces every paint flag, so anti-aliasing has to be turned back on in the
        // next line.
        mCostQuestion.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
        mCostQuestion.getPaint().setAntiAlias(true); // 抗锯齿
        // Only this link uses this view as click listener, so onClick needs no check of which view
        // was tapped.
        mCostQuestion.setOnClickListener(this);
        initPriceTip();

    }



    /**
     * 设置价格界面数据
     * @param model
     */
    public void setCostDetailData(OrderDetailModel model) {
        // A null model leaves every field and view as it was. The price info, its four lists, the
        // order detail item and its order item must be non-null, since they are dereferenced
        // without checks.
        if(model != null){
            mPriceInfoBean = model.getPrice_info();
            mPaidBeans = mPriceInfoBean.getPaid();//已支付费用
            mUnpaidBeans = mPriceInfoBean.getUnpaid();//未支付费用
            mRefundingBeans = mPriceInfoBean.getRefunding(); // 退款中费用
            mRefundBeans = mPriceInfoBean.getRefund();//已退款费用
            OrderDetailModel.OrderDetailItemBean info = model.getOrder_detail_item();
            mBillPriceArrBeans = info.getBill_price_arr();
            order_uuid = info.getOrder_item().getOrder_uuid();
            order_status = info.getOrder_item().getOrder_status();
            complain_process_str = info.getComplain_process_str();
            // Reset before the section builders run, so a second call neither doubles noPayPrice
            // nor keeps a tip from earlier data.
            prices = 0;
            noPayPrice = 0;
            tip = 0;

            setPriceInfoViews();// 已支付费用

            setUnpriceInfoViews(); // 未支付费用

            setRefundingViews(); // 退款中的费用

            setRefundViews(); //已退款费用

            setVoucher();


            // The total comes from the order item, not from summing the sections; a price_fen of
            // 12345 shows as ¥123.45.
            prices = info.getOrder_item().getPrice_fen();
            mCost.setText("¥" + fen2Yuan(info.getOrder_item().getPrice_fen()));

            // The link and the bill-confirming event appear only in status 13 with no dispute
            // message yet; the event carries the total as a yuan string under the key price.
            if(order_status==ORDERSTATUS_BILL_CONFIRMING&& StringUtils.isEmpty(complain_process_str)){
                mCostQuestion.setVisibility(View.VISIBLE);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("price", fen2Yuan(prices));
                EventBusUtils.post(new HashMapEvent("action_bill_confirming", hashMap));
            }else{
                mCostQuestion.setVisibility(View.GONE);
            }
            // A complaint status of "1" hides the link again, although the event above has already
            // been posted.
            if(order_status==ORDERSTATUS_BILL_CONFIRMING && info.getOrder_item().getComplaint_status() != null && ("1").equals(info.getOrder_item().getComplaint_status())){
                mCostQuestion.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 未支付的费用
     */
    private void setUnpriceInfoViews() {
        // Clearing first makes repeated calls replace rows rather than append; the other three
        // section builders follow the same pattern.
        addUnpaidlayout.removeAllViews();
        if(mUnpaidBeans.size()==0){
            unpaidlayout.setVisibility(GONE);
        }else{
            tv_orderStatus_Unpaid.setText("未支付");
            unpaidlayout.setVisibility(VISIBLE);
        }

        for(int i = 0; i<mUnpaidBeans.size() ; i++){
            String title = mUnpaidBeans.get(i).getTitle();
            int  value_fen = (mUnpaidBeans.get(i).getValue_fen());
            int  type = (mUnpaidBeans.get(i).getType());
            View view = LayoutInflater.from(context).inflate(R.layout.view_cost_item,null);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_key);
            TextView tv_cost = (TextView) view.findViewById(R.id.tv_value);
            tv_name.setText(title);
            // Type 3 amounts get a leading minus sign on screen; the stored value is not negated.
            if(type==3){
                tv_cost.setText("-¥"+fen2Yuan(value_fen));
            }else {
                tv_cost.setText("¥"+fen2Yuan(value_fen));
            }

            // Example: unpaid items of 300 fen type 5 and 200 fen type 1 give tip 300 and
            // noPayPrice 500.
            if(value_fen>0 && type ==5){
                tip = value_fen;
            }


            if(value_fen>0){
                noPayPrice = noPayPrice + value_fen;
            }

            addUnpaidlayout.addView(view);
        }
    }


    /**
     * 已支付的费用
     */
    private void setPriceInfoViews() {

        addPricelayout.removeAllViews();
        if(mPaidBeans.size()==0){
            paidLayout.setVisibility(GONE);
        }else{
            tv_orderStatus_Paid.setText("已支付");
            paidLayout.setVisibility(VISIBLE);
        }
        for(int i = 0; i<mPaidBeans.size() ; i++){
             String title = mPaidBeans.get(i).getTitle();
             int  value_fen = (mPaidBeans.get(i).getValue_fen());
            int  type = (mPaidBeans.get(i).getType());
            View view = LayoutInflater.from(context).inflate(R.layout.view_cost_item,null);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_key);
            TextView tv_cost = (TextView) view.findViewById(R.id.tv_value);
            tv_name.setText(title);
            if(type==3){
                tv_cost.setText("-¥"+fen2Yuan(value_fen));
            }else {
                tv_cost.setText("¥"+fen2Yuan(value_fen));
            }

            addPricelayout.addView(view);
        }
    }


    /**
     * 已经退款的费用
     */
    private void setRefundViews() {
        addRefundlayout.removeAllViews();
        if(mRefundBeans.size()==0){
            refundlayout.setVisibility(GONE);
        }else{
            tv_orderStatus_Refund.setText("已退款");
            refundlayout.setVisibility(VISIBLE);
        }
        for(int i = 0; i<mRefundBeans.size() ; i++){
            String title = mRefundBeans.get(i).getTitle();
            int  value_fen = (mRefundBeans.get(i).getValue_fen());
            int  type = (mRefundBeans.get(i).getType());
            View view = LayoutInflater.from(context).inflate(R.layout.view_cost_item,null);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_key);
            TextView tv_cost = (TextView) view.findViewById(R.id.tv_value);
            tv_name.setText(title);
            if(type==3){
                tv_cost.setText("-¥"+fen2Yuan(value_fen));
            }else {
                tv_cost.setText("¥"+fen2Yuan(value_fen));
            }


            addRefundlayout.addView(view);

        }
    }


    /**
     * 退款中的费用
     */
    private void setRefundingViews() {
        addRefundinglayout.removeAllViews();
        if(mRefundingBeans.size()==0){
            refundinglayout.setVisibility(GONE);
        }else{
            tv_orderStatus_Refunding.setText("退款中");
            refundinglayout.setVisibility(VISIBLE);
        }
        for(int i = 0; i<mRefundingBeans.size() ; i++){
            String title = mRefundingBeans.get(i).getTitle();
            int  value_fen = (mRefundingBeans.get(i).getValue_fen());
            int  type = (mRefundingBeans.get(i).getType());
            View view = LayoutInflater.from(context).inflate(R.layout.view_cost_item,null);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_key);
            TextView tv_cost = (TextView) view.findViewById(R.id.tv_value);
            tv_name.setText(title);
            if(type==3){
                tv_cost.setText("-¥"+fen2Yuan(value_fen));
            }else {
                tv_cost.setText("¥"+fen2Yuan(value_fen));
            }


            addRefundinglayout.addView(view);

        }
    }


    /**
     * 总共花了多少钱
     * @return
     */
    public double getCost() {
        // Parses the trimmed yuan string back to a number: 12345 fen gives "123.45", then 123.45.
        return StringUtils.isEmpty(fen2Yuan(prices)) ? 0 : Double.parseDouble(fen2Yuan(prices));
    }


    /**
     * 总共流程下来需要交的小费
     * @return
     */
    public double getTip() {
        // The tip in yuan: 500 fen gives "5", which is 5.0, and 550 fen gives "5.5", which is 5.5.
        return StringUtils.isEmpty(fen2Yuan(tip)) ? 0 : Double.parseDouble(fen2Yuan(tip));
    }


    /**
     * Unlike getCost and getTip, returns fen, not yuan: 500 unpaid fen gives 500.0.
     */
    public double getNoPayPrice() {
        return noPayPrice;
    }



    /**
     * Throws NullPointerException until setCostDetailData has run with a non-null model, since the
     * list is only assigned there.
     */
    public int getUnpaidListSize() {
        return mUnpaidBeans.size();
    }


    /**
     * 获取订单的凭证
     */
    private void setVoucher() {

      // An empty bill price list skips this block entirely, leaving earlier thumbnails and URLs in
      // place.
      if(mBillPriceArrBeans.size()!=0){


             addVoucher.removeAllViews();

             if(iamgUrl.size()>0){
               iamgUrl.clear();
              }

              for(int i = 0;i<mBillPriceArrBeans.size();i++){

         // Entries without an image URL are skipped, so a thumbnail's position indexes this
         // filtered list, not mBillPriceArrBeans.
         if(!StringUtils.isEmpty(mBillPriceArrBeans.get(i).getImg_url())){
               iamgUrl.add(mBillPriceArrBeans.get(i).getImg_url());
     }
           }
        setViewPageImagUrl();


    }

    }


    private void setViewPageImagUrl() {
        for(int i = 0 ; i < iamgUrl.size();i++) {
            // The credentials area is only made visible when at least one URL exists; with none
            // its visibility stays as it was.
            credentials_layout.setVisibility(VISIBLE);
            View itemView = LayoutInflater.from(context).inflate(R.layout.view_iamgeview_layout, null);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.addExtraIamge);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 30 px right margin spaces the thumbnails; Glide loads each image scaled and
            // center-cropped to 200 by 200 px.
            lp.setMargins(0, 0, 30, 0);
            imageView.setLayoutParams(lp);
            Glide.with(context).load(iamgUrl.get(i)).override(200, 200).centerCrop().into(imageView);
            addVoucher.addView(imageView);

            // The loop index is copied to a final local so the anonymous listener can capture it;
            // each thumbnail opens the viewer at its own position.
            final int position = i;
            imageView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // 大图查看
                ViewPagerActivity.actionActivity(context, iamgUrl,position,true);
                }
            });




        }
    }





    /**
     * 将金额分转换为元
     *
     * @param fen
     * @return
     */
    public String fen2Yuan(int fen) {
        double tmp = fen / 100.0;
        String v = String.format(Locale.US, "%.2f", tmp);
        // Trims trailing zeros: 500 fen gives "5.00", then "5.0", and the second test drops both
        // the zero and the point, giving "5"; 550 gives "5.5" and 505 stays "5.05". Locale.US
        // keeps a point as decimal separator, which Double.parseDouble in the getters needs.
        if (v.endsWith("0")) {
            v = v.substring(0, v.length() - 1);
            if (v.endsWith("0")) {
                v = v.substring(0, v.length() - 2);
            }
        }
        return v;
    }



    @Override
    public void onClick(View v) {

        // Opens the complaint screen for this order; order_uuid is still null if no model has been
        // set.
        Intent complaintCost = new Intent(context, ComplainCostAcaptivity.class);
        complaintCost.putExtra("intent_order_uuid",order_uuid);
        context.startActivity(complaintCost);

    }

    /**
     * 费用提示
     */
    private void initPriceTip() {
        String temp = context.getString(R.string.cost_explain);
        mCostInstrucetions.setText(temp);
    }
}
