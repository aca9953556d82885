package com.wellaria.zenverex.eclient.module_order.mvvm.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import app.resources.ViewIds;

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.module_order.bean.ElecTronicGoodsDetailBean;
import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodel.ElectronicReceiptViewModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The receipt's manual add opens the goods form (/order/ElectronicAddGoodsActivity); its submit
 * needs a code, name and number, and hands the goods back to the receipt's list.
 */
@RunWith(RobolectricTestRunner.class)
public class ElectronicAddGoodsActivityTest {

    @Test
    public void addsTheGoodsToTheReceipt() throws Exception {
        new ARouterJob().init(RuntimeEnvironment.getApplication());
        // ARouter keeps the Application of its first init; a navigation without a context starts from it.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
        String order = "{\"order_display_id\":\"A3002\",\"order_status\":2,"
                + "\"addr_info\":[{\"name\":\"北京仓库\"},{\"name\":\"天津门店\"}]}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ElectronicReceiptActivity.class)
                .putExtra("intent_order_detail", EGsonUtil.getEmptyGson().fromJson(order, OrderDetailInfo.class));
        ElectronicReceiptActivity receipt = Robolectric.buildActivity(ElectronicReceiptActivity.class, intent).setup().get();
        ((android.view.View) receipt.findViewById(ViewIds.tv_manually_add).getParent()).performClick();

        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ElectronicAddGoodsActivity.class.getName(), opened.getComponent().getClassName());
        ElectronicAddGoodsActivity form = Robolectric.buildActivity(ElectronicAddGoodsActivity.class, opened).setup().get();
        ((EditText) form.findViewById(ViewIds.et_goods_id)).setText("G-7");
        ((EditText) form.findViewById(ViewIds.et_goods_name)).setText("钢材");
        form.findViewById(ViewIds.btn_submit).performClick();
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(ViewIds.et_goods_num)).setText("3");
        form.findViewById(ViewIds.btn_submit).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(form.isFinishing());
        List<ElecTronicGoodsDetailBean> goods = receiptGoods(receipt);
        assertEquals(1, goods.size());
        assertEquals("G-7", goods.get(0).getGoods_code());
        assertEquals("3", goods.get(0).getGoods_num());
    }

    private static List<ElecTronicGoodsDetailBean> receiptGoods(ElectronicReceiptActivity receipt) throws Exception {
        java.lang.reflect.Field field = com.wellaria.zenverex.common.mvvm.BaseMvvmActivity.class.getDeclaredField("mViewModel");
        field.setAccessible(true);
        return ((ElectronicReceiptViewModel) field.get(receipt)).goodsDetailList;
    }
}
