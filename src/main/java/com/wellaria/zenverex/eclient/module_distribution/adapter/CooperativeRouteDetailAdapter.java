package com.wellaria.zenverex.eclient.module_distribution.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaria.zenverex.eclient.module_distribution.R;
import com.wellaria.zenverex.eclient.module_distribution.entity.CooperativeRouteDetailModel;

import java.util.List;

/**
 * Written for the build from its caller (CooperativeRouteDetailActivity): the stops of a
 * cooperative route, one row each: the stop's name, its address with the detail, and its contact
 * with the phone.
 */
public class CooperativeRouteDetailAdapter extends BaseQuickAdapter<CooperativeRouteDetailModel, BaseViewHolder> {

    public CooperativeRouteDetailAdapter(int layoutResId, @Nullable List<CooperativeRouteDetailModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CooperativeRouteDetailModel item) {
        helper.setText(R.id.tv_route_point_name, item.getPointName());
        helper.setText(R.id.tv_route_point_address, join(item.getAddress(), item.getDetailAddress()));
        helper.setText(R.id.tv_route_point_contact, join(item.getContactName(), item.getPhoneNo()));
    }

    private static String join(String first, String second) {
        if (first == null || first.isEmpty()) {
            return second == null ? "" : second;
        }
        return second == null || second.isEmpty() ? first : first + " " + second;
    }
}
