/*
 * Shows coupons in a list; each row displays the coupon name, city, applicable vehicles and expiry
 * time. The row holder's fields are filled by ButterKnife from @BindView ids when the holder is
 * built. Rows are recycled through the view tag, as in the other list adapters.
 */
package com.wellaria.zenverex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.model.CouponsItemModel;

import java.util.List;

public class CouponsAdapter extends BaseAdapter {

    private List<CouponsItemModel> couponsItemModels;
    private Context context;

    @Override
    public int getCount() {
        // A null list counts as empty, so the list draws no rows.
        return couponsItemModels == null ? 0 : couponsItemModels.size();
    }

    @Override
    public Object getItem(int position) {
        return couponsItemModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_list_coupons, null);
            // The holder is built once per inflated row and binds its views right away, then is
            // kept in the tag for reuse.
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CouponsItemModel model = couponsItemModels.get(position);
        holder.tvCouponName.setText(model.getCoupon_name());
        holder.tvCityName.setText(model.getCity_name());
        // The vehicle text gets the prefix "适应范围: ", which means "applicable scope:".
        holder.tvVehicle.setText("适应范围: "+model.getVehicle());
        holder.tvExp_time.setText(model.getExp_time());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_coupon_name)
        TextView tvCouponName;
        @BindView(R.id.tv_vehicle)
        TextView tvVehicle;
        @BindView(R.id.tv_city_name)
        TextView tvCityName;
        @BindView(R.id.tv_exp_time)
        TextView tvExp_time;
        @BindView(R.id.tv_pre_val)
        TextView tvPre_val;

        /**
         * ButterKnife.bind fills the annotated fields through the matching generated ViewBinding
         * class, which throws if a bound id is missing from the row.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
