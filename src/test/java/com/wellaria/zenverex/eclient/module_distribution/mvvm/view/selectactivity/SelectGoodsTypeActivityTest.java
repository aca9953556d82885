/*
 * Walks the goods type choice end to end against a local API server holding two goods types. The
 * order confirm page is opened through the router with a saved order form, vehicle list and price
 * request, and its goods type row launches SelectGoodsTypeActivity for a result. The picker is
 * built from the very intent the confirm page started, so it sees the same extras. Once both types
 * load, a row is ticked and confirmed, and the result is handed back with receiveResult;
 * afterwards the row text and the stored goods type key must both carry the chosen name.
 */
package com.wellaria.zenverex.eclient.module_distribution.mvvm.view.selectactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionPriceCalcReq;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionVehicleItem;
import com.wellaria.zenverex.eclient.module_distribution.entity.GoodsTypeModel;
import com.wellaria.zenverex.eclient.module_distribution.entity.PaganiDefaultVehicleTypeList;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.view.DistributionOrderConfirmActivity;
import com.wellaria.zenverex.eclient.module_distribution.utils.DistributionSPUtils;

import java.util.function.BooleanSupplier;

import localapi.LocalApiServer;
import router.RouteNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The distribution order confirm page's goods type row opens the goods type page
 * (/distribution/SelectGoodsTypeActivity, for result 1013): it lists the types of
 * pagani_app_base_order, one is ticked and confirmed, and the row shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectGoodsTypeActivityTest {

    /**
     * At most 200 rounds of draining the main looper and sleeping 25 ms, about five seconds, after
     * which the condition must hold.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private static JsonObject goodsType(int code, String desc) {
        // One goods_type record in the code and desc shape the server list holds.
        JsonObject type = new JsonObject();
        type.addProperty("code", code);
        type.addProperty("desc", desc);
        return type;
    }

    @Test
    public void theGoodsTypeRowPicksATypeAndShowsIt() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        // Cleared first so the list holds exactly these two types and the picker's count settles
        // at 2.
        server.records("goods_type").clear();
        server.records("goods_type").add(goodsType(1, "日用百货"));
        server.records("goods_type").add(goodsType(2, "生鲜食品"));
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // Resets the stored goods type before the run, so the last assertion can only pass through
        // the pick made here.
        KVManager.getDefaultKV().put("remark_goods_type", "");
        // The order form's two stops are both in city 1, matching the orderCity and deliverCityId
        // given below.
        DistributionSPUtils.saveOrderForm(app, EGsonUtil.getGson().fromJson(
                "{\"addressInfos\":[{\"name\":\"一号仓\",\"addr\":\"南山区\",\"city_id\":1,\"city\":\"深圳\"},"
                        + "{\"name\":\"二号店\",\"addr\":\"福田区\",\"city_id\":1,\"city\":\"深圳\"}]}", OrderForm.class));
        DistributionVehicleItem vehicle = EGsonUtil.getGson().fromJson(
                "{\"vehicleType\":5,\"vehicleTypeName\":\"4.2米厢货\",\"standardVehicleType\":2}", DistributionVehicleItem.class);
        // The vehicle list for city 1 is built around the same vehicle object put in the bundle,
        // so both agree on vehicle type 5.
        DistributionSPUtils.saveVehicleTypeList(app, EGsonUtil.getGson().fromJson(
                "{\"cityId\":1,\"vehicleItems\":[" + EGsonUtil.getGson().toJson(vehicle) + "]}", PaganiDefaultVehicleTypeList.class));
        Bundle bundle = new Bundle();
        bundle.putSerializable("priceCalcReq", EGsonUtil.getGson().fromJson(
                "{\"deliverCityId\":\"1\",\"vehicleType\":\"5\",\"useRightNow\":true,"
                        + "\"deliver\":{\"cityId\":1,\"pointName\":\"一号仓\",\"pointLongitude\":\"113.93\",\"pointLatitude\":\"22.53\"},"
                        + "\"receivingList\":[{\"pointName\":\"二号店\",\"pointLongitude\":\"114.05\",\"pointLatitude\":\"22.54\"}]}",
                DistributionPriceCalcReq.class));
        bundle.putSerializable("vehicleItem", vehicle);
        bundle.putInt("orderCity", 1);
        // Navigating from the application context only records the started intent; the next line
        // builds the confirm page from that intent so it receives the bundle's extras.
        RouteNavigator.getInstance().build("/distribution/DistributionOrderConfirmActivity").with(bundle).navigation(app);
        DistributionOrderConfirmActivity confirm = Robolectric.buildActivity(DistributionOrderConfirmActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();

        TextView row = confirm.findViewById(R.id.tv_goods_type_content);
        row.performClick();
        // The row's click starts the picker for a result; asked keeps request code 1013 and the
        // intent for handing the result back later.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(1013, asked.requestCode);
        assertEquals(SelectGoodsTypeActivity.class.getName(), asked.intent.getComponent().getClassName());

        // Built from the recorded intent, so the picker receives whatever the confirm page put
        // into it.
        SelectGoodsTypeActivity picker = Robolectric.buildActivity(SelectGoodsTypeActivity.class, asked.intent).setup().get();
        await(() -> picker.adapter.getCount() == 2);
        assertEquals("选择货物类型", picker.binding.titleText.getText().toString());
        // a tap on the second row ticks it
        picker.adapter.getView(1, null, picker.binding.listView).performClick();
        // The tick is checked on the adapter's item, so a row view the adapter builds for position
        // 1 is enough, with no need for one laid out in the list.
        assertTrue(picker.adapter.getItem(1).isSelected());
        picker.binding.confirmButton.performClick();

        // Confirming finishes the picker with result code 1013, the same number as the request
        // code, and the chosen model in the model extra.
        assertTrue(picker.isFinishing());
        ShadowActivity pickerShadow = Shadows.shadowOf(picker);
        assertEquals(1013, pickerShadow.getResultCode());
        GoodsTypeModel chosen = (GoodsTypeModel) pickerShadow.getResultIntent().getSerializableExtra("model");
        assertEquals(2, chosen.getCode());
        // Robolectric does not deliver activity results by itself; receiveResult hands the
        // picker's code and intent to the confirm page's result handling.
        Shadows.shadowOf(confirm).receiveResult(asked.intent, pickerShadow.getResultCode(), pickerShadow.getResultIntent());
        assertEquals("生鲜食品", row.getText().toString());
        // The choice is also written under remark_goods_type, which the reset at the start makes
        // visible here.
        assertEquals("生鲜食品", KVManager.getDefaultKV().get("remark_goods_type", ""));
    }
}
