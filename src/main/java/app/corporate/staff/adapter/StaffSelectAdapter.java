/*
 * Backs a list of staff rows for picking one person. Each row shows name, department, phone and a
 * role label, with a checkbox that mirrors the model's checked flag. Tapping a row rewrites every
 * item's flag to toggle a single selection, then redraws. Callers supply data through the
 * constructor or setStaffList, reset it with clearSelection and read it with getCheckedStaff,
 * because the checked state lives in the model objects, not in the views.
 */
package app.corporate.staff.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import app.client.core.modules.corporate.Ids;
import app.client.core.modules.corporate.Layouts;
import app.client.core.modules.corporate.Strings;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.StaffInfoModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

import org.simple.eventbus.EventBus;

public class StaffSelectAdapter extends BaseAdapter {
    /**
     * Shared with the caller by reference. Row taps and clearSelection change the checked flags of
     * these items in place.
     */
    public List<StaffInfoModel> staffList;
    public Context context;

    public StaffSelectAdapter(Context context, List<StaffInfoModel> staffList) {
        this.context = context;
        this.staffList = staffList;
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
        AppMethodBeat.i(330178795);
        Object obj = staffList.get(position);
        AppMethodBeat.o(330178795);
        return obj;
    }

    @Override
    public long getItemId(int position) {
        // The row index serves as the id, so an item's id changes if the list is reordered or
        // replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(1513441);
        ViewHolder holder;
        // A row is inflated and its child views looked up only once. The holder is kept in the
        // view's tag and reused on later binds.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(Layouts.item_list_select_manager, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final StaffInfoModel staff = staffList.get(position);
        holder.nameView.setText(staff.getName_cn());

        // Every branch below sets both text and visibility, because a recycled row still shows the
        // previous item's values. A department of Sales is shown as (Sales), and an empty one
        // hides the view.
        if (EStringUtil.isEmpty(staff.getDepart_full_name())) {
            holder.divisionView.setText("");
            holder.divisionView.setVisibility(View.GONE);
        } else {
            holder.divisionView.setText("(" + staff.getDepart_full_name() + ")");
            holder.divisionView.setVisibility(View.VISIBLE);
        }
        holder.phoneView.setText(staff.getPhone_no());


        // Role codes: 1 shows the super administrator label and 3 the department heads label. The
        // label is hidden for 2, for any other value and for null, since equals on a literal
        // returns false for null.
        if ("1".equals(staff.getRole())) {
            holder.roleView.setVisibility(View.VISIBLE);
            holder.roleView.setText(context.getString(Strings.corporate_str_super_administrator));
        } else if ("2".equals(staff.getRole())) {
            holder.roleView.setVisibility(View.GONE);
            holder.roleView.setText("");
        } else if ("3".equals(staff.getRole())) {
            holder.roleView.setText(context.getString(Strings.corporate_str_department_heads));
            holder.roleView.setVisibility(View.VISIBLE);
        } else {
            holder.roleView.setVisibility(View.GONE);
            holder.roleView.setText("");
        }
        //设置选中或者非选中
        if (staff.getChecked() == true) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // Each bind sets a new listener that replaces the recycled view's old one, so the captured
        // staff is this position's item.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                AppMethodBeat.i(4786138);
                ArgusHookContractOwner.hookViewOnClick(v);
                // Tapping the checked row clears every flag and leaves nothing chosen. Tapping
                // another row clears all flags, checks this one and posts an empty string under
                // the action_cancel_selected tag. After any tap, at most one item is checked.
                if (staff.getChecked()) {
                    for (StaffInfoModel m : staffList) {
                        m.setChecked(false);
                    }
                } else {
                    for (StaffInfoModel m : staffList) {
                        m.setChecked(false);
                    }
                    //先设置当前的选中
                    staff.setChecked(true);
                    EventBus.getDefault().post("", "action_cancel_selected");

                }
                // Redraws the rows so each checkbox picks up the new flags.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4786138);
            }
        });

        AppMethodBeat.o(1513441);
        return convertView;
    }

    /**
     * Caches the five child views of one row so binds skip the lookups.
     */
    public class ViewHolder {
        public TextView nameView;
        public TextView divisionView;
        public TextView phoneView;
        public TextView roleView;
        public CheckBox checkBox;

        public ViewHolder(View v) {
            AppMethodBeat.i(4572608);
            nameView = v.findViewById(Ids.tv_staff_name);
            divisionView = v.findViewById(Ids.tv_staff_division);
            phoneView = v.findViewById(Ids.tv_staff_tel);
            roleView = v.findViewById(Ids.tv_staff_role);
            checkBox = v.findViewById(Ids.checkbox_manager);
            AppMethodBeat.o(4572608);
        }
    }

    /**
     * Unchecks every item and redraws. Unlike a row tap, it posts no event.
     */
    public void clearSelection() {
        AppMethodBeat.i(2017141955);
        for (StaffInfoModel m : staffList) {
            m.setChecked(false);
        }
        notifyDataSetChanged();
        AppMethodBeat.o(2017141955);
    }


    /**
     * Stores the given list itself, not a copy, and redraws. Later taps change flags on the
     * caller's objects.
     */
    public void setStaffList(List<StaffInfoModel> staffInfoModels) {
        AppMethodBeat.i(619966275);
        this.staffList = staffInfoModels;
        notifyDataSetChanged();
        AppMethodBeat.o(619966275);
    }


    /**
     * Returns the first checked item in list order, or null when none is checked.
     */
    public StaffInfoModel getCheckedStaff() {
        AppMethodBeat.i(4565923);
        StaffInfoModel checkedItem = null;
        for (StaffInfoModel s : staffList) {
            if (s.getChecked()) {
                checkedItem = s;
                break;
            }
        }
        AppMethodBeat.o(4565923);
        return checkedItem;
    }

}
