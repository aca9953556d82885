/*
 * Lists the user's drivers grouped under vehicle-type headers. The constructor sorts the given
 * list in place by vehicle type and duty state, and getView depends on that order: a header
 * appears only where a row's getPhysicsVehicleIdTwo differs from the previous row's. Each row
 * shows avatar, plate, filtered tags and duty state. A tap opens the driver detail page when the
 * driver has a fid, and a long press posts the row position and view on the event bus under the
 * eventRemoveDriver tag. removeDriver drops a driver and redraws.
 */
package mine.adapter;

import router.RouteNavigator;

import app.resource3.ColorIds;
import app.resource3.DrawableResIds;
import app.resource3.LayoutIds;
import app.resource3.StringResources;
import app.resource3.ViewIds;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.constant.SensorsDataAction;
import com.wellaria.zenverex.common.customview.CircleImageView;
import com.wellaria.zenverex.common.entity.DriverInfo;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

public class MyDriverAdapter extends BaseAdapter {
    private List<DriverInfo> drivers;
    private Context context;
    private long lastId = 0;
    private String vehicleTag = "vehicle";

    public MyDriverAdapter(Context context, List<DriverInfo> drivers) {
        AppMethodBeat.i(2083505459);
        this.context = context;
        // A null list becomes an empty one. Otherwise the caller's own list is sorted in place and
        // kept, so the caller sees the new order and later removals.
        if (drivers == null) {
            this.drivers = new ArrayList<>();
        } else {
            this.drivers = sortDrivers(drivers);
        }
        AppMethodBeat.o(2083505459);
    }

    /**
     * 规范标签信息
     */
    private String getStandardTags(DriverInfo driver) {
        AppMethodBeat.i(308340096);
        List<String> stdTag = driver.stdTag;
        if (stdTag == null || stdTag.size() == 0) {
            AppMethodBeat.o(308340096);
            return "";
        } else {
            String tag = "";
            for (int i = 0; i < stdTag.size(); i++) {
                // Tags equal to the vehicle name are skipped, since the group header already shows
                // that name. Elements must be non-null because equals is called on them.
                if (!stdTag.get(i).equals(driver.getPhysicsVehicleName())) {
                    tag += stdTag.get(i) + "|";
                }
            }
            // Strips the trailing separator. Example: tags Van, A, B with vehicle Van build A|B|
            // and return A|B. If every tag is skipped, the result stays empty.
            if (!EStringUtil.isEmpty(tag)){
                tag = tag.substring(0, tag.length() - 1);
            }
            AppMethodBeat.o(308340096);
            return tag;
        }
    }

    /**
     * 司机数据排序
     * 按车型排序  再按在岗状态排序
     */
    private List<DriverInfo> sortDrivers(List<DriverInfo> list) {
        AppMethodBeat.i(4808205);
        // First pass sorts by ascending getPhysicsVehicleId. It only decides the order of drivers
        // that the second pass ties.
        Collections.sort(list, new Comparator<DriverInfo>() {
            @Override
            public int compare(DriverInfo f1, DriverInfo f2) {
                AppMethodBeat.i(4789112);
                int result = f1.getPhysicsVehicleId() - f2.getPhysicsVehicleId();
                AppMethodBeat.o(4789112);
                return result;
            }
        });
        // Collections.sort is stable. This second pass orders by ascending getPhysicsVehicleIdTwo
        // and then puts on-duty drivers first (1 before 0 via f2 minus f1), keeping the first
        // pass's order among drivers tied on both keys.
        Collections.sort(list, new Comparator<DriverInfo>() {
            @Override
            public int compare(DriverInfo f1, DriverInfo f2) {
                AppMethodBeat.i(48190139);
                if (f1.getPhysicsVehicleIdTwo() == f2.getPhysicsVehicleIdTwo()) {
                    int result = f2.getIsOnDuty() - f1.getIsOnDuty();
                    AppMethodBeat.o(48190139);
                    return result;
                } else {
                    int result = f1.getPhysicsVehicleIdTwo() - f2.getPhysicsVehicleIdTwo();
                    AppMethodBeat.o(48190139);
                    return result;
                }
            }
        });
        AppMethodBeat.o(4808205);
        return list;
    }

    /**
     * 车型排序标题名字
     */
    private String getVehicleName(DriverInfo driver) {
        AppMethodBeat.i(4507332);
        // A name that EStringUtil treats as empty falls back to the unknown-vehicle string
        // resource.
        if (!EStringUtil.isEmpty(driver.getPhysicsVehicleName())) {
            String physicsVehicleName = driver.getPhysicsVehicleName();
            AppMethodBeat.o(4507332);
            return physicsVehicleName;
        } else {
            String unknownVehicle = context.getString(StringResources.mine_str_unknown_vehicle);
            AppMethodBeat.o(4507332);
            return unknownVehicle;
        }
    }

    public void removeDriver(DriverInfo info) {
        AppMethodBeat.i(709964892);
        // List.remove matches with equals and drops only the first match. An absent driver changes
        // nothing, but the list is still redrawn.
        drivers.remove(info);
        notifyDataSetChanged();
        AppMethodBeat.o(709964892);
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(4566618);
        int size = drivers.size();
        AppMethodBeat.o(4566618);
        return size;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        AppMethodBeat.i(1893592299);
        Object item = drivers.get(position);
        AppMethodBeat.o(1893592299);
        return item;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(1647724744);
        DriverViewHolder holder;
        if (convertView == null) {
            holder = new DriverViewHolder();
            convertView = LayoutInflater.from(context).inflate(LayoutIds.item_list_my_drivers, null);
            // Views are looked up once per inflated row and kept in the holder attached as the
            // tag.
            holder.avatarView = convertView.findViewById(ViewIds.iv_head);
            holder.nameView = convertView.findViewById(ViewIds.tv_name);
            holder.standardView = convertView.findViewById(ViewIds.tv_standard);
            holder.plateView = convertView.findViewById(ViewIds.tv_car_number);
            holder.onlineText = convertView.findViewById(ViewIds.tv_online_txt);
            holder.onlineIcon = convertView.findViewById(ViewIds.iv_online);
            holder.headerLayout = convertView.findViewById(ViewIds.ll_header);
            holder.headerView = convertView.findViewById(ViewIds.tvHeader);

            convertView.setTag(holder);
        } else {
            holder = (DriverViewHolder) convertView.getTag();
        }
        // Captured as final so the click listener below reads the driver bound at this moment.
        final DriverInfo driver = drivers.get(position);
        holder.nameView.setText(driver.getName());
        Glide.with(context)
                .load(driver.getPhoto())
                .apply(new RequestOptions().placeholder(DrawableResIds.ic_im_driver).error(DrawableResIds.ic_im_driver))
                .into(holder.avatarView);

        holder.plateView.setText(driver.getLicensePlate());
        holder.headerView.setText(getVehicleName(driver));
        holder.headerLayout.setVisibility(View.VISIBLE);
        if (drivers != null && drivers.size() > position) {
            // Row 0 always gets a header; later rows get one only when the previous driver's
            // getPhysicsVehicleIdTwo differs. Example: IdTwo values 3, 3, 5 show headers on rows 0
            // and 2. This grouping holds only because the list was sorted by that id.
            if (position == 0) {//第一个显示分类
                holder.headerLayout.setVisibility(View.VISIBLE);
            } else {
                if (drivers.get(position - 1) != null
                        && drivers.get(position - 1).getPhysicsVehicleIdTwo() != driver.getPhysicsVehicleIdTwo()) {
                    holder.headerLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.headerLayout.setVisibility(View.GONE);
                }
            }
        } else {
            holder.headerLayout.setVisibility(View.GONE);
        }
        // Empty tag text hides the tags view rather than leaving a blank gap.
        String standardTags = getStandardTags(driver);
        if (!EStringUtil.isEmpty(standardTags)) {
            holder.standardView.setVisibility(View.VISIBLE);
            holder.standardView.setText(standardTags);
        } else {
            holder.standardView.setVisibility(View.GONE);
        }
        // Only 1 counts as on duty; any other value shows the off-work text, grey colour and icon.
        if (driver.getIsOnDuty() == 1) {//在岗
            holder.onlineText.setText(StringResources.mine_str_online);
            holder.onlineText.setTextColor(context.getResources().getColor(ColorIds.color_212121));
            holder.onlineIcon.setImageResource(DrawableResIds.ic_start);
        } else {
            holder.onlineText.setText(StringResources.mine_str_off_work);
            holder.onlineText.setTextColor(context.getResources().getColor(ColorIds.color_9e9e9e));
            holder.onlineIcon.setImageResource(DrawableResIds.ic_est);
        }

        // A new listener is set on every bind, so recycled rows never open the previous driver.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4498230);
                // Without a driverFid there is nothing to open, so a toast is shown instead of
                // navigating.
                if (driver != null && !TextUtils.isEmpty(driver.driverFid)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("form_source", 1);//我的司机
                    bundle.putString("intent_driver_id", driver.driverFid);
                    // The detail page receives the driver fid and form_source 1 through the
                    // bundle.
                    RouteNavigator.getInstance().build("/mine/DriverDetailActivity")
                            .with(bundle)
                            .navigation(context);
                    //神策
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("page_name", "我的司机");
                    map.put("event_name", "进入司机详情");
                    // Reported only on the branch that navigates.
                    ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_MYDRIVERPAGE_CLICK_TO_DETAIL, map);
                } else {
                    HllToast.showLongToast(context.getString(StringResources.mine_str_110));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4498230);
            }
        });

        SensorsDataAPI.sharedInstance().setViewID(convertView, "mydriver_information");
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AppMethodBeat.i(469922239);
                HashMap<String, Object> map = new HashMap<>();
                // position is the index at bind time. The listener is replaced on every bind, so
                // it matches the row as currently shown.
                map.put("position", position);
                map.put("view", v);
                // Any subscriber to eventRemoveDriver receives the row position and the pressed
                // view in this map.
                EventBus.getDefault().post(map, "eventRemoveDriver");
                AppMethodBeat.o(469922239);
                // Returning true consumes the long press, so the release does not also trigger
                // the click.
                return true;
            }
        });
        AppMethodBeat.o(1647724744);
        return convertView;
    }

    /**
     * Holds each row's looked-up views so getView binds without repeated lookups.
     */
    private class DriverViewHolder {
        CircleImageView avatarView;
        TextView nameView;
        TextView standardView;
        TextView plateView;
        TextView onlineText;
        ImageView onlineIcon;
        LinearLayout headerLayout;
        TextView headerView;
    }
}
