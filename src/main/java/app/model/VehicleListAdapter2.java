/*
 * Adapts a list of vehicles for an AdapterView, showing each vehicle's type name and standard
 * image. getView reuses convertView when given one and keeps the row's two views in a
 * VehicleListViewHolder stored as the view's tag. It loads the image with Glide only when the
 * activity is usable and the image is non-empty.
 */
package app.model;

import app.resources2.DrawableIds;
import app.resources2.LayoutRes2;
import app.resources2.ViewIds;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionVehicleItem;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class VehicleListAdapter2 extends BaseAdapter {

    public Activity activity;
    public List<DistributionVehicleItem> vehicles;

    public VehicleListAdapter2(Activity contextHelper, List<DistributionVehicleItem> vehicles) {
        this.activity = contextHelper;
        this.vehicles = vehicles;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(2145798008);
        // There is no null check, so the vehicle list must be non-null when the adapter is
        // queried.
        int size = vehicles.size();
        AppMethodBeat.o(2145798008);
        return size;
    }

    @Override
    public Object getItem(int position) {
        AppMethodBeat.i(2078457146);
        Object item = vehicles.get(position);
        AppMethodBeat.o(2078457146);
        return item;
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(4830703);
        VehicleListViewHolder viewHolder;
        View view;
        if (convertView == null) {
            viewHolder = new VehicleListViewHolder();
            // Inflating without a parent means the row root's layout params from XML are not
            // applied.
            view = LayoutInflater.from(activity).inflate(LayoutRes2.item_distribution_pop_more_vehicle, null);
            viewHolder.setIconView((ImageView) view.findViewById(ViewIds.image_vehicle_icon));
            viewHolder.setNameView((TextView) view.findViewById(ViewIds.tv_vehicle_name));
            // The tag is what lets a reused convertView recover its holder without further
            // findViewById calls.
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (VehicleListViewHolder) convertView.getTag();
        }

        //车系名字
        viewHolder.getNameView().setText(vehicles.get(position).getVehicleTypeName());

        vehicles.get(position).getImgs();

        //显示车系对应的标准车图片
        if (activity != null && !activity.isFinishing() && !EStringUtil.isEmpty(vehicles.get(position).getStandard_img())) {
            viewHolder.getIconView().setVisibility(View.VISIBLE);
            Glide.with(activity)
                    .load(vehicles.get(position).getStandard_img())
                    .apply(new RequestOptions().placeholder(DrawableIds.loading_banner).error(DrawableIds.loading_banner))
                    .into(viewHolder.getIconView());
        } else {
            // INVISIBLE keeps the icon's space, so rows without an image keep the same layout as
            // rows with one. Visibility is set on every bind, which resets reused rows.
            viewHolder.getIconView().setVisibility(View.INVISIBLE);
        }
        AppMethodBeat.o(4830703);
        return view;
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class VehicleListViewHolder {

        private TextView nameView;

        public TextView getNameView() {
            return nameView;
        }

        public void setNameView(TextView nameView) {
            this.nameView = nameView;
        }

        private ImageView iconView;

        public ImageView getIconView() {
            return iconView;
        }

        public void setIconView(ImageView image) {
            this.iconView = image;
        }

    }

}
