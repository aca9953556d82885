/*
 * Lists sub-departments in a ListView by Chinese name and opens a second-level department
 * management screen when a row is tapped. The parent department's name and two flags are fixed at
 * construction. Each tap packs the tapped department as JSON, together with those three values,
 * into a Bundle for the router. getView reuses rows through the DepartLowerViewHolder kept in each
 * view's tag.
 */
package corporate.adapter;

import app.drawable.LayoutRes2;
import app.drawable.ViewIds;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.DepartModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

import router.RouteNavigator;

public class DepartLowerAdapter extends BaseAdapter {

    public Context context;
    public String departName;
    /**
     * Must be non-null, since getCount calls size on it. getCount and getView read it directly on
     * every call.
     */
    public List<DepartModel> departments;
    public boolean superQuota;//是否开启限额
    public boolean permissionOneDepart;

    public DepartLowerAdapter(Context context, List<DepartModel> departments, String departName, boolean superQuota, boolean permissionOneDepart) {
        this.context = context;
        this.departments = departments;
        this.departName = departName;
        this.superQuota = superQuota;
        this.permissionOneDepart = permissionOneDepart;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(447906281);
        int size = departments.size();
        AppMethodBeat.o(447906281);
        return size;
    }

    @Override
    public Object getItem(int position) {
        AppMethodBeat.i(4809636);
        Object item = departments.get(position);
        AppMethodBeat.o(4809636);
        return item;
    }

    /**
     * The position doubles as the id, so ids follow list order rather than the department.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(1694959849);
        DepartLowerViewHolder viewHolder;
        View view = convertView;
        // The first use of a row inflates it and stores its holder in the tag. Later calls read
        // the holder back instead of looking up the text view again. Inflating with a null root
        // means no parent layout params are applied to the row.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(LayoutRes2.item_list_department_lower_level, null);
            viewHolder = new DepartLowerViewHolder(view);
            view.setTag(viewHolder);
        } else
            viewHolder = (DepartLowerViewHolder) view.getTag();
        // Declared final so the click listener below can capture this row's department.
        final DepartModel item = departments.get(position);
        viewHolder.nameView.setText(item.getName_cn());

        // Replaced on every call, so a recycled row opens the department it currently shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ArgusHookContractOwner.hookViewOnClick(view);
                AppMethodBeat.i(4467426);
                Bundle bundle = new Bundle();
                // The department is sent as a JSON string under "intent_depart". The target screen
                // must read these four keys with the same names and types.
                bundle.putString("intent_depart", EGsonUtil.getEmptyGson().toJson(item));
                bundle.putString("intent_depart_name", departName);
                bundle.putBoolean("intent_super_is_quota", superQuota);
                bundle.putBoolean("intent_permission_one_depart", permissionOneDepart);
                // Navigation starts from the adapter's context, not from the clicked view's.
                RouteNavigator.getInstance().build("/corporate/DepartmentManagementLevelTwoActivity").with(bundle).navigation(context);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(4467426);
            }
        });
        AppMethodBeat.o(1694959849);
        return view;
    }

    public class DepartLowerViewHolder {
        public TextView nameView;

        public DepartLowerViewHolder(View view) {
            AppMethodBeat.i(4784323);
            nameView = view.findViewById(ViewIds.tv_division_name);
            AppMethodBeat.o(4784323);
        }
    }
}
