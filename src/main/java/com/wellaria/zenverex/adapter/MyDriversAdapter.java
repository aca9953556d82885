/*
 * Shows the user's drivers in a ListView grouped by vehicle. The constructor sorts the given list
 * so that drivers sharing a vehicle group sit together, with on-duty drivers first, and getView
 * draws a group header only on the first row of each group. Each row shows the photo, name, plate,
 * extra standard tags, and an on-duty or off-duty label with a matching icon. Tapping a row opens
 * DriverDetailActivity for drivers that have a driver_fid. Long-pressing posts an
 * "eventRemoveDriver" event with the position and row view, after which remove can drop the driver
 * and redraw.
 */
package com.wellaria.zenverex.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.wellaria.zenverex.common.customview.CircleImageView;
import com.wellaria.zenverex.eclient.DriverDetailActivity;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.model.DriverInfo2;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class MyDriversAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Sorted in place by getSortDriverList, so the caller's list is reordered too. A null argument
     * is replaced by an empty list so that getCount never fails.
     */
    private List<DriverInfo2> mDriverInfos;
    private int section;

    private long vehicleId = 0;
    private String vehicleName = "vehicle";

    public MyDriversAdapter(Context context, List<DriverInfo2> mDriverInfos) {
        mContext = context;
        if (mDriverInfos == null) {
            this.mDriverInfos = new ArrayList<DriverInfo2>();
        } else {
            this.mDriverInfos = getSortDriverList(mDriverInfos);
        }
    }

    @Override
    public int getCount() {
        return mDriverInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return mDriverInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycling pattern: inflate and look up the children once, then keep the holder in the
        // view's tag.
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_my_drivers, null);

            holder.driver = (CircleImageView) convertView.findViewById(R.id.iv_head);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvStandard = (TextView) convertView.findViewById(R.id.tv_standard);
            holder.tv_car_number = (TextView) convertView.findViewById(R.id.tv_car_number);
            holder.tvOnduty = (TextView) convertView.findViewById(R.id.tv_online_txt);
            holder.onlinestatus_iv = (ImageView) convertView.findViewById(R.id.iv_online);
            holder.ll_header = (LinearLayout) convertView.findViewById(R.id.ll_header);
            holder.tvHeader = (TextView) convertView.findViewById(R.id.tvHeader);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final DriverInfo2 driverInfo = mDriverInfos.get(position);
        holder.name.setText(driverInfo.getName());
        // Glide shows the default driver icon both when loading fails (error) and when the photo
        // source is null (fallback).
        Glide.with(mContext).load(driverInfo.getPhoto())
                .error(com.wellaria.zenverex.eclient.R.drawable.ic_im_driver)
                .fallback(com.wellaria.zenverex.eclient.R.drawable.ic_im_driver).into(holder.driver);
        holder.tv_car_number.setText(driverInfo.getLicense_plate());
        // The header text comes from the vehicle name, while whether the header is shown depends
        // on physics_vehicle_id_two below.
        holder.tvHeader.setText(getTypeName(driverInfo));
        holder.ll_header.setVisibility(View.VISIBLE);
        // A header shows on the first row and on any row whose previous driver has a different
        // physics_vehicle_id_two. Because the list is sorted by that id, equal ids sit together:
        // ids 3, 3, 7 give headers on rows 0 and 2 only.
        if (mDriverInfos != null && mDriverInfos.size() > position) {
            if (position == 0) {
                holder.ll_header.setVisibility(View.VISIBLE);
            } else {
                if (mDriverInfos.get(position - 1) != null && mDriverInfos.get(position - 1).getPhysics_vehicle_id_two() != driverInfo.getPhysics_vehicle_id_two()) {
                    holder.ll_header.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_header.setVisibility(View.GONE);
                }
            }
        } else {
            holder.ll_header.setVisibility(View.GONE);
        }
        // Rows whose only tag is the vehicle name, or which have no tags at all, hide the standard
        // line entirely.
        String standardStr = getStandards(driverInfo);
        if (!StringUtils.isEmpty(standardStr)) {
            holder.tvStandard.setVisibility(View.VISIBLE);
            holder.tvStandard.setText(standardStr);
        } else {
            holder.tvStandard.setVisibility(View.GONE);
        }

        // Only is_on_duty == 1 counts as online; any other value gets the off-duty text, the grey
        // colour and the off-duty icon.
        if (driverInfo.getIs_on_duty() == 1) {
            holder.tvOnduty.setText("在线");
            holder.tvOnduty.setTextColor(mContext.getResources().getColor(R.color.color_212121));
            holder.onlinestatus_iv.setImageResource(R.drawable.ic_start);
        } else {
            holder.tvOnduty.setText("下班");
            holder.tvOnduty.setTextColor(mContext.getResources().getColor(R.color.color_9e9e9e));
            holder.onlinestatus_iv.setImageResource(R.drawable.ic_est);
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A driver without a driver_fid cannot be opened; a long toast saying the driver
                // is not on the platform is shown instead.
                if (driverInfo == null || TextUtils.isEmpty(driverInfo.driver_fid)) {
                    Toast.makeText(mContext, "此司机不在平台上", Toast.LENGTH_LONG).show();
                    return;
                }
                Intent intent = new Intent(mContext, DriverDetailActivity.class);
                intent.putExtra("driverId", driverInfo.driver_fid);
                intent.putExtra("form_source", 1);
                mContext.startActivity(intent);
            }
        });

        // The event carries both the position and the row view. Returning true consumes the long
        // press, so the release does not also trigger the click.
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("position", position);
                map.put("view", v);
                EventBusUtils.post(new HashMapEvent("eventRemoveDriver", map));
                return true;
            }
        });

        return convertView;
    }

    class ViewHolder {
        CircleImageView driver;
        TextView name;
        TextView tvStandard;
        TextView tv_car_number;
        TextView tvOnduty;
        ImageView onlinestatus_iv;
        TextView tvHeader;
        LinearLayout ll_header;
    }


    /**
     * Falls back to the fixed unknown-model label when StringUtils.isEmpty reports the vehicle
     * name as empty.
     */
    private String getTypeName(DriverInfo2 driverInfo2) {
        if (!StringUtils.isEmpty(driverInfo2.getPhysics_vehicle_name())) {
            return driverInfo2.getPhysics_vehicle_name();
        } else {
            return "未知车型";
        }
    }

    /**
     * 按车型排序，同样车型里面在线的靠前
     *
     * @param driverInfoList 需要排序的司机列表
     * @return 排序完成的司机列表
     */
    private List<DriverInfo2> getSortDriverList(List<DriverInfo2> driverInfoList) {
        // Two sorts run in turn: the first orders by physics_vehicle_id, the second by
        // physics_vehicle_id_two and then on-duty first. Collections.sort is stable, so drivers
        // that the second comparator treats as equal (same group, same duty flag) keep the
        // physics_vehicle_id order from the first pass.
        Collections.sort(driverInfoList, new Comparator<DriverInfo2>() {
            @Override
            public int compare(DriverInfo2 driverInfo1, DriverInfo2 driverInfo2) {
                return driverInfo1.getPhysics_vehicle_id() - driverInfo2.getPhysics_vehicle_id();
            }
        });

        Collections.sort(driverInfoList, new Comparator<DriverInfo2>() {
            @Override
            public int compare(DriverInfo2 driverInfo1, DriverInfo2 driverInfo2) {
                int result = 0;
                // Within one group, x2 - x1 puts is_on_duty 1 before 0. Comparing an off-duty
                // driver with an on-duty one gives 1 - 0 = 1, so the off-duty driver sorts after.
                // Across groups the ids ascend.
                if (driverInfo1.getPhysics_vehicle_id_two() == driverInfo2.getPhysics_vehicle_id_two()) {
                    int x1 = driverInfo1.getIs_on_duty();
                    int x2 = driverInfo2.getIs_on_duty();
                    result = x2 - x1;
                } else {
                    result = driverInfo1.getPhysics_vehicle_id_two() - driverInfo2.getPhysics_vehicle_id_two();
                }
                return result;
            }
        });

        // Returns the same list object it sorted, not a copy.
        return driverInfoList;
    }

    /**
     * 除车型之外的标准标签，以“|”连接
     *
     * @param driverInfo 需要判断的司机
     * @return 需要显示的说明
     */
    private String getStandards(DriverInfo2 driverInfo) {
        // Joins each tag that differs from the vehicle name with "|", then cuts off the trailing
        // separator. For example, tags [A, Van, B] with vehicle name Van build "A|B|", which is
        // trimmed to "A|B". Null or empty tags, or tags that all equal the name, give an empty
        // string.
        String vehicleStd = "";
        List<String> stds = driverInfo.std_tag;
        if (stds == null || stds.size() == 0) {
            return vehicleStd;
        }

        for (int i = 0; i < stds.size(); i++) {
            if (!stds.get(i).equals(driverInfo.getPhysics_vehicle_name())) {
                vehicleStd += stds.get(i) + "|";
            }
        }

        if (!StringUtils.isEmpty(vehicleStd)) {
            vehicleStd = vehicleStd.substring(0, vehicleStd.length() - 1);
        }

        return vehicleStd;

    }

    /**
     * 删除列表里的司机
     *
     * @param info
     */
    public void remove(DriverInfo2 info) {
        // Removes the first driver that equals info; the remaining drivers keep their sorted
        // order, so they stay grouped after the redraw.
        mDriverInfos.remove(info);
        notifyDataSetChanged();
    }


}
