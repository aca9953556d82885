/*
 * Adapter for the home screen's expandable list of orders in progress. Each group is a list of
 * orders, titled from the type of its first entry and kept expanded. setDatas swaps in the nested
 * list and expands every group through the ExpandableListView given to the constructor. Each child
 * row shows a status badge and three text lines chosen by the order status: a timestamp, driver
 * and plate text, an address, or the bill amount with the deadline for confirming it.
 */
package com.wellaria.zenverex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.model.ProcessingOrderInfo;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HomeExpandApater extends BaseExpandableListAdapter {

    private Context context;
    private List<List<ProcessingOrderInfo>> datas;
    /**
     * Held only so that expandAll can expand the groups after new data arrives.
     */
    private ExpandableListView listView;

    public HomeExpandApater(Context context, ExpandableListView listView) {
        this.context = context;
        this.listView = listView;
    }

    /**
     * It notifies first so that the list knows about the new groups before expandAll opens each
     * one.
     */
    public void setDatas(List<List<ProcessingOrderInfo>> datas) {
        this.datas = datas;
        notifyDataSetChanged();
        expandAll();
    }

    /**
     * Empties the same list object passed to setDatas, so the caller's list is emptied as well.
     */
    public void clear(){
        datas.clear();
        notifyDataSetChanged();
    }

    public void expandAll() {
        int groudCount = getGroupCount();
        for (int i = 0; i < groudCount; i++) {
            listView.expandGroup(i);
        }
    }

    @Override
    public int getGroupCount() {
        // A null data list counts as zero groups, and getChildrenCount likewise treats a null
        // group as zero children.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int count = 0;
        if (datas != null) {
            List<ProcessingOrderInfo> infos = datas.get(groupPosition);
            if (infos != null) {
                count = infos.size();
            }
        }
        return count;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns null. The view methods read straight from datas instead of going through
        // getGroup or getChild.
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A fresh header view is inflated on every call and convertView is not reused. Type 0
        // picks the first title and any other type picks the second. An empty group keeps the
        // layout's default text.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_home_title, null);

        TextView textView = (TextView) view.findViewById(R.id.tv_title);
        List<ProcessingOrderInfo> infos = datas.get(groupPosition);
        if(infos!=null && infos.size()>0){
            int type = infos.get(0).type;
            if(type == 0){
                textView.setText("进行中订单");
            }else{
                textView.setText("待确定账单");
            }
        }

        // 拦截标题点击，分组不随点击收起
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ContentHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_home_content, null);
            holder = new ContentHolder();

            holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            holder.tv_time_or_money = (TextView) convertView.findViewById(R.id.tv_time_or_money);
            holder.tv_show_content = (TextView) convertView.findViewById(R.id.tv_show_content);
            holder.tv_bottom_show = (TextView) convertView.findViewById(R.id.tv_bottom_show);

            convertView.setTag(holder);
        } else {
            holder = (ContentHolder) convertView.getTag();
        }
        // The badge background is reset to blue before init_status runs. A status with no branch
        // there still gets a known background, though its text stays as the recycled view had it.
        holder.tv_status.setBackgroundResource(R.drawable.shape_status_blue);

        // Both the group and the child position must be valid indexes into datas. There is no
        // bounds check beyond the empty-list test.
        if(datas!=null && datas.size() > 0) {
            List<ProcessingOrderInfo> infos = datas.get(groupPosition);

            ProcessingOrderInfo p = infos.get(childPosition);
            init_status(holder,p);
            init_data(holder,p);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class ContentHolder {
        public TextView tv_status;
        public TextView tv_time_or_money;
        public TextView tv_show_content;
        public TextView tv_bottom_show;
    }
    /**
     * Only statuses 0, 1, 7, 10 and 13 set a label and a colour. Status 0 uses blue, 1, 7 and 10
     * use green, and 13 uses yellow.
     */
    public void init_status(ContentHolder holder,ProcessingOrderInfo contentHolder){
        if(contentHolder.getOrder_status() == 0){
            holder.tv_status.setBackgroundResource(R.drawable.shape_status_blue);
            holder.tv_status.setText("配对中");
        }else if(contentHolder.getOrder_status() == 1){
            holder.tv_status.setBackgroundResource(R.drawable.shape_status_green);
            holder.tv_status.setText("待装货");
        }else if(contentHolder.getOrder_status() == 7){
            holder.tv_status.setBackgroundResource(R.drawable.shape_status_green);
            holder.tv_status.setText("运送中");
        } else if (contentHolder.getOrder_status() == 10) { //已送达
            holder.tv_status.setBackgroundResource(R.drawable.shape_status_green);
            holder.tv_status.setText("已送达");
        } else if (contentHolder.getOrder_status() == 13) { //待支付
            holder.tv_status.setBackgroundResource(R.drawable.shape_status_yellow);
            holder.tv_status.setText("待支付");
        }
    }

    /**
     * The checks are separate ifs, but a row has one status, so at most one branch runs. Statuses
     * 0 and 1 show the first address and status 7 shows the last, which all need a non-empty
     * addr_info. Status 10 uses fixed texts, and status 13 shows the amount and a deadline.
     */
    public void init_data(ContentHolder holder,ProcessingOrderInfo contentHolder){
        if (contentHolder.getOrder_status() == 0) {
            //  配对中
            holder.tv_time_or_money.setText(setData(contentHolder.getOrder_ts()));
            holder.tv_show_content.setText("正在为您通知附近司机接单，请稍等");
            if(StringUtils.isEmpty(contentHolder.getAddr_info().get(0).getName())){
                holder.tv_bottom_show.setText("发货地："+contentHolder.getAddr_info().get(0).getAddr());
            }else{
                holder.tv_bottom_show.setText("发货地："+contentHolder.getAddr_info().get(0).getName());
            }
        }
        if(contentHolder.getOrder_status() == 1){
            holder.tv_time_or_money.setText(setData(contentHolder.getOrder_ts()));
            holder.tv_show_content.setText(contentHolder.getDriver_name() + "("+ contentHolder.getDriver_license_plate() +") 正在前往发货地");
            if(StringUtils.isEmpty(contentHolder.getAddr_info().get(0).getName())){
                holder.tv_bottom_show.setText("发货地："+contentHolder.getAddr_info().get(0).getAddr());
            }else{
                holder.tv_bottom_show.setText("发货地："+contentHolder.getAddr_info().get(0).getName());
            }
        }
        if (contentHolder.getOrder_status() == 7) { //运送中
            holder.tv_time_or_money.setText(setData(contentHolder.getOrder_ts()));
            holder.tv_show_content.setText(contentHolder.getDriver_name() + "("+ contentHolder.getDriver_license_plate() +") 正在送货途中");
            int list2_count = contentHolder.getAddr_info().size();
            if (StringUtils.isEmpty(contentHolder.getAddr_info().get(list2_count - 1).getName())) {
                holder.tv_bottom_show.setText("收货地：" + contentHolder.getAddr_info().get(list2_count - 1).getAddr());
            } else {
                holder.tv_bottom_show.setText("收货地：" + contentHolder.getAddr_info().get(list2_count - 1).getName());
            }
        }
        if (contentHolder.getOrder_status() == 10) { //已送达
            holder.tv_time_or_money.setText(setData(contentHolder.getOrder_ts()));
            holder.tv_show_content.setText("等待" + contentHolder.getDriver_name() + "发送账单");
            holder.tv_bottom_show.setText("稍后需要您确认账单");
        }
        if (contentHolder.getOrder_status() == 13) { //待支付
            holder.tv_time_or_money.setText("订单费用总计¥" + fen2Yuan(contentHolder.getCollection_fen()));
            holder.tv_show_content.setText(contentHolder.getDriver_name() + "已发送费用账单，请确定支付");
            holder.tv_bottom_show.setText("需在"+ setTheGoodsData(contentHolder.getSend_bill_ts()) + "前完成确定");
        }
    }

    // 账单发送时间往后推48小时，作为确认期限
    private String setTheGoodsData(long timestamp) {
        // send_bill_ts is in seconds and is turned into milliseconds. Adding 48 to HOUR_OF_DAY
        // carries over into the date, so a bill sent at 10:30 shows a deadline of 10:30 two days
        // later, formatted in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        long date_temp = Long.valueOf(timestamp);
        Date data = new Date(date_temp * 1000);
        Calendar cal = Calendar.getInstance();
        cal.setTime(data);
        cal.add(Calendar.HOUR_OF_DAY, 48);
        String date_string = sdf.format(cal.getTime());
        return date_string;
    }

    /**
     * Formats a timestamp in seconds with the same month, day and hour pattern, with no offset
     * added. Long.valueOf only boxes the value and unboxes it again.
     */
    private String setData(long timestamp){
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        long date_temp = Long.valueOf(timestamp);// 时间戳转换成时间
        Date data = new Date(date_temp  * 1000);
        String date_string = sdf.format(data);
        return date_string;
    }

	/**
	 * Formats fen as yuan and drops trailing zeros. 150 becomes "1.50" and then "1.5". 100 becomes
	 * "1.00", then "1.0", and the second check removes ".0" to leave "1". 5 stays "0.05".
	 */
	public String fen2Yuan(int fen) {
		float yuan = ((float) fen / 100);
		String str = String.format("%.2f", yuan);
		if (str.endsWith("0")) {
			str = str.substring(0, str.length() - 1);
			if (str.endsWith("0")) {
				str = str.substring(0, str.length() - 2);
			}
		}
		return str;
	}

}
