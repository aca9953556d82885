/*
 * Provides single-choice selection over a list of staff members, showing a name, a department, a
 * phone number, a role label and a check box mirrored from each model's checked flag. A tap on a
 * row clears every flag in the list; if the tapped member was not already checked, it becomes the
 * only checked one and an empty-string event is posted under "action_cancel_selected". Each tap
 * ends with notifyDataSetChanged, so every visible box is redrawn from the models. getCheckedStaff
 * reads the selection back, and clearSelection resets it. All state lives in the checked flags of
 * the shared StaffInfoModel objects, which are changed in place.
 */
package corporate.adapter;

import app.drawable.ColorRes2;
import app.drawable.DrawableIds;
import app.drawable.LayoutRes2;
import app.drawable.StringResourceIds;
import app.drawable.ViewIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.StaffInfoModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 员工选择适配器
 */
public class StaffSelectAdapter extends BaseAdapter {
    public Context context;
    /**
     * The checked flags of these models hold the selection state; the list must be non-null,
     * because every method iterates it or calls size() on it.
     */
    public List<StaffInfoModel> staffList;

    /**
     * 获取选中的员工
     *
     * @return 选中的员工对象，如果没有则返回null
     */
    public StaffInfoModel getCheckedStaff() {
        AppMethodBeat.i(4565923);
        // Returns the first checked member in list order; the row click handler keeps at most one
        // member checked.
        for (StaffInfoModel staff : staffList) {
            if (staff.getChecked()) {
                // The timing exit call is repeated before this early return, so each entry call is
                // matched on both return paths.
                AppMethodBeat.o(4565923);
                return staff;
            }
        }
        AppMethodBeat.o(4565923);
        return null;
    }

    /**
     * 视图持有者，用于缓存视图
     */
    public class StaffSelectViewHolder {
        public TextView nameView;
        public TextView telView;
        public TextView roleView;
        public TextView divisionView;
        public CheckBox checkBox;

        public StaffSelectViewHolder(View view) {
            AppMethodBeat.i(4572608);
            nameView = view.findViewById(ViewIds.tv_staff_name);
            divisionView = view.findViewById(ViewIds.tv_staff_division);
            telView = view.findViewById(ViewIds.tv_staff_tel);
            roleView = view.findViewById(ViewIds.tv_staff_role);
            checkBox = view.findViewById(ViewIds.checkbox_manager);
            AppMethodBeat.o(4572608);
        }
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param staffList 员工列表
     */
    public StaffSelectAdapter(Context context, List<StaffInfoModel> staffList) {
        this.context = context;
        this.staffList = staffList;
    }

    public void setStaffList(List<StaffInfoModel> list) {
        AppMethodBeat.i(619966275);
        this.staffList = list;
        notifyDataSetChanged();
        AppMethodBeat.o(619966275);
    }

    /**
     * 清除所有选择
     */
    public void clearSelection() {
        AppMethodBeat.i(2017141955);
        for (StaffInfoModel staff : staffList) {
            staff.setChecked(false);
        }
        // Redraws the rows so their check boxes show the cleared state.
        notifyDataSetChanged();
        AppMethodBeat.o(2017141955);
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(4778209);
        int size = staffList.size();
        AppMethodBeat.o(4778209);
        return size;
    }

    @Override
    public Object getItem(int position) {
        AppMethodBeat.i(4798143);
        Object obj = staffList.get(position);
        AppMethodBeat.o(4798143);
        return obj;
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids follow list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(1513441);
        StaffSelectViewHolder viewHolder;
        // With no recycled row, inflate one and store its holder as the tag for later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutRes2.item_list_select_manager, null);
            viewHolder = new StaffSelectViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (StaffSelectViewHolder)convertView.getTag();
        }
        final StaffInfoModel staff = staffList.get(position);
        viewHolder.nameView.setText(staff.getName_cn());
        // An empty department hides the view; otherwise the name is shown in parentheses, so
        // "Finance" becomes "(Finance)".
        if (EStringUtil.isEmpty(staff.getDepart_full_name())) {
            viewHolder.divisionView.setText("");
            viewHolder.divisionView.setVisibility(View.GONE);
        } else {
            viewHolder.divisionView.setText("(" + staff.getDepart_full_name() + ")");
            viewHolder.divisionView.setVisibility(View.VISIBLE);
        }
        viewHolder.telView.setText(staff.getPhone_no());
        // getRole() must be non-null here, because equals is called on it; "1" means super
        // administrator, "2" means no label and "3" means department head.
        if (staff.getRole().equals("1")) {
            viewHolder.roleView.setVisibility(View.VISIBLE);
            viewHolder.roleView.setText(context.getString(StringResourceIds.corporate_str_super_administrator));
        } else if (staff.getRole().equals("2")) {
            viewHolder.roleView.setVisibility(View.GONE);
            viewHolder.roleView.setText("");
        } else if (staff.getRole().equals("3")) {
            viewHolder.roleView.setText(context.getString(StringResourceIds.corporate_str_department_heads));
            viewHolder.roleView.setVisibility(View.VISIBLE);
        }
        if (staff.getChecked()) {
            viewHolder.checkBox.setChecked(true);
        } else {
            viewHolder.checkBox.setChecked(false);
        }
        // The listener is rebound on every bind so that it captures the member this row shows now.
        // For example, with A checked, tapping B clears A and checks B; tapping B again clears
        // everything and posts no event.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4786138);
                if (staff.getChecked()) {
                    // Clears every flag, not just this member's, so the list ends with no
                    // selection.
                    for (StaffInfoModel model : staffList) {
                        model.setChecked(false);
                    }
                } else {
                    for (StaffInfoModel model : staffList) {
                        model.setChecked(false);
                    }
                    staff.setChecked(true);
                    // The event carries an empty string as its payload and is posted only when a
                    // new member becomes selected.
                    EventBus.getDefault().post("", "action_cancel_selected");
                }
                // Every row is redrawn, because the checks of other rows may have changed as well.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4786138);
            }
        });

        // When the stored economic-version flag is true (the default is false), the role label
        // takes the economic colour and stroke background.
        if(KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE).booleanValue()){
            viewHolder.roleView.setTextColor(context.getColor(ColorRes2.color_economic_main));
            viewHolder.roleView.setBackgroundResource(DrawableIds.shape_economic_main_stroke_circle);
        }
        AppMethodBeat.o(1513441);
        return convertView;
    }
}
