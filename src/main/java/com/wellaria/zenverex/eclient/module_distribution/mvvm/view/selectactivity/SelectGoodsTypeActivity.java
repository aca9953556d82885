/*
 * Shows a selectable list of goods types fetched from DistributionApi.getBaseOrder and reports an
 * analytics exit event with the time spent on the page. It plugs into the refresh/select base by
 * supplying the request, the JSON key "goodsTypeList", the model class and a GoodsTypeAdapter.
 * initView reads the current goods type from the intent before the first load, so the matching row
 * is marked when the response arrives. The exit event is sent from the back button, from onFinish,
 * and from the "finish_pick_location_activity" event-bus tag, each measuring from startTime.
 */
package com.wellaria.zenverex.eclient.module_distribution.mvvm.view.selectactivity;

import app.resources2.StringResIds;
import app.resources2.LayoutRes2;
import app.resources2.DrawableIds;
import app.resources2.ItemTypeIds;

import app.model.BindingListAdapter;
import app.model.GoodsTypeAdapter;

import distribution.api.DistributionApi;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.EConomicUtil;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_distribution.entity.GoodsTypeModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.Subscriber;

@Route(path = "/distribution/SelectGoodsTypeActivity")
public class SelectGoodsTypeActivity extends SimpleRefreshSelectActivity<GoodsTypeModel>{

    /**
     * Description of the type chosen earlier, taken from the "goodsType" intent extra; used to
     * pre-mark the matching row.
     */
    public String goodsType;
    /**
     * Timestamp taken in initView; every exit report subtracts it to get the stay time.
     */
    public long startTime;

    @Override
    public void onItemSelected(GoodsTypeModel model) {
        onGoodsTypeSelected(model);
    }

    @Override
    public Observable<HttpResult<JsonObject>> fetchListData() {
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(DistributionApi.class)
                .getBaseOrder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2());
    }

    @Override
    public Class<GoodsTypeModel> getModelClass() {
        return GoodsTypeModel.class;
    }

    @Override
    public String getListKey() {
        return "goodsTypeList";
    }

    //货物信息页面退出打点
    public void reportPageExit(long stayTime, String result) {
        Map<String, Object> map = new HashMap<>();
        map.put("ep_id", KVManager.getDefaultKV().get("ep_id", ""));
        map.put("stay_time",stayTime);
        map.put("exit_type",result);
        ESensorsDataUtil.reportSensorsData("ep_customized_project_confirm_order_goods_info_page_exit", map);
    }

    @Override
    public void selectCurrentType() {
        // Marks only the first model whose desc equals goodsType, so with duplicate descriptions
        // later ones stay unselected; an empty goodsType marks nothing.
        if (!EStringUtil.isEmpty(goodsType)) {
            for (GoodsTypeModel goods : selectList) {
                if (goodsType.equals(goods.getDesc())) {
                    goods.setSelected(true);
                    break;
                }
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText(getString(StringResIds.distribution_choose_goods_type));
        binding.closeButton.setImageDrawable(getDrawable(DrawableIds.ic_black_close));
        binding.confirmButton.setText(getContext().getResources().getString(StringResIds.distribution_commit));
        requestCode = 1013;
        // Read before loadData so selectCurrentType, which runs inside showList, already has the
        // value to match.
        goodsType = getIntent().getStringExtra("goodsType");
        startTime = ENeedAbandonedUtil.getCurrentTimeStamp();
        // Full load rather than load-more, so the response replaces the list instead of appending.
        loadData(false);
        EConomicUtil.setEconomicBackgroundTint(this,binding.confirmButton);
    }

    @Override
    public void onBackPressed() {
        // Integer division truncates, e.g. a difference of 2500 reports 2; back-press and onFinish
        // send the same exit label.
        reportPageExit((ENeedAbandonedUtil.getCurrentTimeStamp() - startTime)/1000, "点击返回");
        super.onBackPressed();
    }

    @Subscriber(tag = "finish_pick_location_activity")
    public void onEvent(Bundle bundle) {
        // The bundle itself is not read; this only sends the exit event with the submit label.
        reportPageExit((ENeedAbandonedUtil.getCurrentTimeStamp() - startTime)/1000, "点击提交");
    }

    @Override
    public BindingListAdapter<GoodsTypeModel> createAdapter() {
        return new GoodsTypeAdapter(
                getContext(),
                selectList,
                LayoutRes2.item_list_select_goods_type,
                ItemTypeIds.model
        );
    }

    @Override
    public void onFinish() {
        super.onFinish();
        reportPageExit((ENeedAbandonedUtil.getCurrentTimeStamp() - startTime)/1000, "点击返回");
    }

    public void onGoodsTypeSelected(GoodsTypeModel goodsTypeModel){

    }
}
