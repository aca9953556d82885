/*
 * Binds place search results into list rows. Each row shows the name with the search keyword
 * highlighted, distance and address joined, a selection mark, and an address icon picked by app
 * type. convert casts each item and hands it to bindPoiItem, which reads the shared keyword field
 * that setKeyword replaces. AppMethodBeat.i and AppMethodBeat.o bracket each method with the same
 * number.
 */
package com.wellaria.zenverex.mb.sharelocation.adapter;

import shared.base.core.boot.config.app.AppConfig;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaria.zenverex.mb.locationShare.R;
import com.wellaria.zenverex.mb.sharelocation.model.PoiResultEntity;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class IMSearchAdapter extends BaseQuickAdapter {

    public String keyword;

    public IMSearchAdapter(@Nullable List data) {
        super(R.layout.mb_location_share_im_search_location_item, data);
        AppMethodBeat.i(4810299);
        keyword = "";
        AppMethodBeat.o(4810299);
    }

    public void bindPoiItem(BaseViewHolder holder, PoiResultEntity item) {
        AppMethodBeat.i(4866614);
        String s = item.name;
        // Highlight the search keyword inside the place name
        if (!TextUtils.isEmpty(item.name) && !TextUtils.isEmpty(keyword)) {
            // The replace is literal and case-sensitive and wraps every match, e.g. name "Park
            // Park" with keyword "Park" gives two orange spans.
            s = item.name.replace(keyword, "<font color='#F16622'>" + keyword + "</font>");
        }
        // fromHtml turns the font tags into colored spans, and it parses the name as HTML even
        // when nothing was replaced.
        holder.setText(R.id.location_name, Html.fromHtml(s));
        String content;

        // With distance "1.2km" and address "Main St" this gives "1.2km | Main St". If either is
        // empty, the other shows alone and nulls count as "".
        if (!TextUtils.isEmpty(item.distance) && !TextUtils.isEmpty(item.address)) {
            content = item.distance + " | " + item.address;
        } else {
            content = (item.distance == null ? "" : item.distance) + (item.address == null ? "" : item.address);
        }
        holder.setText(R.id.location_distance, content);

        if (item.isSelect) {
            holder.getView(R.id.im_select).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the mark's space so rows stay aligned.
            holder.getView(R.id.im_select).setVisibility(View.INVISIBLE);
        }

        //address
       if(AppConfig.getInstance().getAppType() == 1 ||
                AppConfig.getInstance().getAppType() == 4 ) {
            // Types 1, 4 and any type other than 5 get the same icon.
            holder.getView(R.id.iv_map_result_address).setBackgroundResource(R.drawable.mb_location_share_ic_map_result_address_uapp);
        } else if(AppConfig.getInstance().getAppType() == 5) {
           holder.getView(R.id.iv_map_result_address).setBackgroundResource(R.drawable.mb_location_share_ic_map_result_address_euser);
       } else {
           holder.getView(R.id.iv_map_result_address).setBackgroundResource(R.drawable.mb_location_share_ic_map_result_address_uapp);
       }

        AppMethodBeat.o(4866614);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        AppMethodBeat.i(4799414);
        // A data item that is not a PoiResultEntity throws ClassCastException here.
        bindPoiItem(baseViewHolder, ((PoiResultEntity) o));
        AppMethodBeat.o(4799414);
    }

    public void setKeyword(String keyword) {
        // Rows already bound keep their old highlight until they are bound again.
        this.keyword = keyword;
    }
}
