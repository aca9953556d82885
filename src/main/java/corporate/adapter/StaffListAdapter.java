/*
 * Lists staff members, each row showing a name, a department in parentheses, a phone number, a
 * role label and, on super-administrator rows, a transfer-admin button. getView reuses rows
 * through a ViewHolder kept in the tag and fills them from StaffInfoModel fields, with the role
 * code choosing the label and whether the button shows. The button is shown only when the default
 * key-value store's "role" entry is "1". A tap on the button goes through onTransferClick, which
 * calls the click hook, and then handleTransferClick, which notifies the optional
 * OnTransferClickListener. setStaffList swaps the backing list and asks the list to redraw.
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
import android.widget.TextView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.StaffInfoModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class StaffListAdapter extends BaseAdapter {
    public Context context;
    public List<StaffInfoModel> staffList;
    /**
     * May be null; handleTransferClick checks for null before calling it.
     */
    public OnTransferClickListener callback;

    /**
     * onTransferAdmin takes no arguments, so the callback is not told which row was tapped.
     */
    public interface OnTransferClickListener
    {
        void onTransferAdmin();
    }

    /**
     * Looks up a row's child views once, when the row is inflated.
     */
    public class ViewHolder{
        public TextView nameView;
        public TextView telView;
        public TextView roleView;
        public TextView transferView;
        public TextView divisionView;

        public ViewHolder(View view) {
            AppMethodBeat.i(4851675);
            nameView=view.findViewById(ViewIds.tv_staff_name);
            divisionView=view.findViewById(ViewIds.tv_staff_division);
            telView=view.findViewById(ViewIds.tv_staff_tel);
            roleView=view.findViewById(ViewIds.tv_staff_role);
            transferView=view.findViewById(ViewIds.tv_staff_transfer_admin);
            AppMethodBeat.o(4851675);
        }
    }

    public StaffListAdapter(Context context, List<StaffInfoModel> staffList, OnTransferClickListener callback) {
        this.context=context;
        this.staffList=staffList;
        this.callback=callback;
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged so the rows are bound again; the
     * list must be non-null, because getCount calls size() on it.
     */
    public void setStaffList(List<StaffInfoModel> list) {
        AppMethodBeat.i(4795384);
        this.staffList = list;
        notifyDataSetChanged();
        AppMethodBeat.o(4795384);
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(4778945);
        int size = staffList.size();
        AppMethodBeat.o(4778945);
        return size;
    }

    @Override
    public Object getItem(int position) {
        AppMethodBeat.i(4828243);
        Object obj = staffList.get(position);
        AppMethodBeat.o(4828243);
        return obj;
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids follow list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(4777152);
        ViewHolder viewHolder;
        // With no recycled row, inflate one and store its holder as the tag for later reuse.
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(LayoutRes2.item_list_staff,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }
        StaffInfoModel staffInfoModel= staffList.get(position);
        viewHolder.nameView.setText(staffInfoModel.getName_cn());
        // A department name is wrapped in parentheses, so "Finance" is shown as "(Finance)"; an
        // empty name leaves the text blank.
        if (EStringUtil.isEmpty(staffInfoModel.getDepart_full_name())){
            viewHolder.divisionView.setText("");
        }else {
            viewHolder.divisionView.setText("("+staffInfoModel.getDepart_full_name()+")");
            viewHolder.divisionView.setVisibility(View.VISIBLE);
        }
        viewHolder.telView.setText(staffInfoModel.getPhone_no());
        // getRole() must be non-null here, because equals is called on it; "1" means super
        // administrator, "2" means no label and "3" means department head.
        if (staffInfoModel.getRole().equals("1")){
            viewHolder.roleView.setVisibility(View.VISIBLE);
            viewHolder.roleView.setText(context.getString(StringResourceIds.corporate_str_super_administrator));
            // A missing "role" entry defaults to "", so the button stays hidden unless the stored
            // value is exactly "1".
            if ("1".equals(KVManager.getDefaultKV().get("role", ""))){
                viewHolder.transferView.setVisibility(View.VISIBLE);
                viewHolder.transferView.setText(context.getString(StringResourceIds.corporate_str_transfer_admin));
            }else {
                viewHolder.transferView.setVisibility(View.GONE);
            }
            // The listener is set even when the button is hidden; a GONE view takes no taps.
            viewHolder.transferView.setOnClickListener(v -> onTransferClick(v));
        }else if (staffInfoModel.getRole().equals("2")){
            viewHolder.roleView.setVisibility(View.GONE);
            viewHolder.roleView.setText("");
            viewHolder.transferView.setVisibility(View.GONE);
        }else if (staffInfoModel.getRole().equals("3")){
            viewHolder.roleView.setVisibility(View.VISIBLE);
            viewHolder.roleView.setText(context.getString(StringResourceIds.corporate_str_department_heads));
            viewHolder.transferView.setVisibility(View.GONE);
        }
        // When the stored economic-version flag is true (the default is false), the role label and
        // the transfer button take the economic colours and backgrounds.
        if(KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE).booleanValue()){
            viewHolder.roleView.setTextColor(context.getColor(ColorRes2.color_economic_main));
            viewHolder.roleView.setBackgroundResource(DrawableIds.shape_economic_main_stroke_circle);
            viewHolder.transferView.setTextColor(context.getColor(ColorRes2.color_economic_main));
            viewHolder.transferView.setBackgroundResource(DrawableIds.shape_main_4dp_eco);
        }
        AppMethodBeat.o(4777152);
        return convertView;
    }

    @SensorsDataInstrumented
    private void handleTransferClick(View view) {
        AppMethodBeat.i(4789324);
        if (callback != null) {
            callback.onTransferAdmin();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4789324);
    }

    // Passes the transfer button click through the Argus click hook first
    public final void onTransferClick(View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        // The hook has already run by the time the transfer callback is reached.
        handleTransferClick(view);
    }
}
