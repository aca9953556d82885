/*
 * Binds POI search results into list rows for the location-sharing search screen. Each row shows
 * the name with the current keyword highlighted, a distance-and-address line, a selection mark and
 * an address icon. The caller sets the keyword through setKeyword, and each bound row reads it
 * together with the share options; app source 11 in those options switches the highlight colour
 * and the selection drawable. A separate global app source from ApiConfig picks the address icon.
 */
package com.wellaria.zenverex.liteselectpoi.im.presenter;

import app.res3.LayoutIds;
import app.ids.ViewIds;
import app.res3.DrawableRes2;

import app.location.ShareLocationUtils;

import apiconfig.ApiConfig;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellaria.zenverex.liteselectpoi.im.ShareLocationOptions;
import com.wellaria.zenverex.map.common.util.LocationUtils2;
import com.wellaria.zenverex.search.delegate.hmap.model.PoiResultEntity;

import java.util.List;

public class IMSearchAdapter extends BaseQuickAdapter<PoiResultEntity, BaseViewHolder> {
    /**
     * An empty or null keyword turns highlighting off in bindItem.
     */
    public String keyword = "";//存在待搜索的
    public ShareLocationOptions shareOptions;

    public IMSearchAdapter(@Nullable List<PoiResultEntity> data, ShareLocationOptions options) {
        super(LayoutIds.im_location_share_search_location_item, data);
        this.shareOptions = options;
    }

    @Override
    public void convert(BaseViewHolder helper, PoiResultEntity item) {
        bindItem(helper, item);
    }

    public void bindItem(BaseViewHolder helper, PoiResultEntity item) {
        // Empty or null names pass through unchanged; other names are HTML-escaped so that they
        // render literally when parsed.
        String address = TextUtils.isEmpty(item.name) ? item.name : TextUtils.htmlEncode(item.name);
        // 高亮名称中的搜索关键词，应用来源为 11 时使用蓝色
        if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(keyword)) {
            String encodedKeyword = TextUtils.htmlEncode(keyword);
            String span_color = "<font color='#F16622'>" + encodedKeyword + "</font>";
            if (shareOptions != null && shareOptions.getAppSource() == 11) {
                span_color = "<font color='#3C7DDD'>" + encodedKeyword + "</font>";
            }
            // Literal, case-sensitive replace of every occurrence. The name and keyword are
            // HTML-escaped first, so only the highlight tag is parsed as HTML by Html.fromHtml.
            address = escapeAndMark(item.name, keyword, span_color);
        }
        helper.setText(ViewIds.location_name, Html.fromHtml(address));

        StringBuilder sb = new StringBuilder();
        //如果已经授权了位置权限并且设置了开启位置权限，添加距离信息
        if (!TextUtils.isEmpty(item.distance) && ShareLocationUtils.hasFineLocationGranted(mContext) && LocationUtils2.isLocationEnabled()) {
            sb.append(item.distance);
        }
        // With distance "1.2km" and address "Main St" the line is "1.2km | Main St"; without
        // location permission it is just "Main St", and with neither value it is empty.
        if (!TextUtils.isEmpty(sb.toString()) && !TextUtils.isEmpty(item.address)) {/** 之前没数据,后面也没数据,则不加 |*/
            sb.append(" | ");
        }
        if (!TextUtils.isEmpty(item.address)) {
            sb.append(item.address);
        }

        helper.setText(ViewIds.location_distance, sb.toString());
        // INVISIBLE keeps the mark's layout space in unselected rows.
        helper.getView(ViewIds.im_select).setVisibility(item.isSelect ? View.VISIBLE : View.INVISIBLE);

        if (shareOptions != null && mContext != null && shareOptions.getAppSource() == 11) {
            View view = helper.getView(ViewIds.im_select);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(ContextCompat.getDrawable(mContext,DrawableRes2.lib_map_im_send_location_poi_select_img));
            }
        }

        //区分app业务 修改地址icon
        if(ApiConfig.getInstance().getAppSource() == 1 || ApiConfig.getInstance().getAppSource() == 4){
            // App sources 1 and 4 and any unlisted value get the same icon; only source 5 gets the
            // alternative.
            helper.getView(ViewIds.iv_map_result_address).setBackgroundResource(DrawableRes2.mb_location_share_ic_map_result_address_uapp);
        }else if(ApiConfig.getInstance().getAppSource() == 5){
            helper.getView(ViewIds.iv_map_result_address).setBackgroundResource(DrawableRes2.mb_location_share_ic_map_result_address_euser);
        }else{
            helper.getView(ViewIds.iv_map_result_address).setBackgroundResource(DrawableRes2.mb_location_share_ic_map_result_address_uapp);
        }
    }


    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Requires a non-empty keyword, which bindItem guarantees; an empty keyword would match at the
     * same index forever. Matches don't overlap because the search resumes after each one: the
     * name "abcab" with keyword "ab" gives span, "c", span, and then an empty tail.
     */
    private static String escapeAndMark(String name, String keyword, String span) {
        StringBuilder out = new StringBuilder();
        int from = 0;
        for (int at = name.indexOf(keyword); at >= 0; at = name.indexOf(keyword, from)) {
            out.append(TextUtils.htmlEncode(name.substring(from, at))).append(span);
            from = at + keyword.length();
        }
        return out.append(TextUtils.htmlEncode(name.substring(from))).toString();
    }
}
