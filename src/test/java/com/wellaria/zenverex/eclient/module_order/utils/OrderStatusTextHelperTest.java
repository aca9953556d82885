/*
 * Checks OrderStatusTextHelper's two texts for numeric order states. getStatusText gives the
 * detail page's long text. getShortStatusText gives the order list's short text. Unlisted codes
 * fall back to a default in each case.
 */
package com.wellaria.zenverex.eclient.module_order.utils;

import static org.junit.Assert.assertEquals;

import com.wellaria.zenverex.common.utils.ZenverexUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The status text of an order: the long one on its detail page, the short one in the order list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderStatusTextHelperTest {

    @Before
    public void setUp() {
        // ZenverexUtils is initialised with the application before the helper is used.
        ZenverexUtils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void detailPageNamesOnlyTheRunningStatesAndCallsTheRestOther() {
        OrderStatusTextHelper helper = OrderStatusTextHelper.getInstance();
        assertEquals("待接单", helper.getStatusText(0));
        assertEquals("待装货", helper.getStatusText(1));
        assertEquals("订单未支付", helper.getStatusText(6));
        assertEquals("卸货中", helper.getStatusText(16));
        // Code 2 and the unknown 99 share "其他".
        assertEquals("其他", helper.getStatusText(2));
        assertEquals("其他", helper.getStatusText(99));
    }

    @Test
    public void orderListShortensTheStatesAndFallsBackToDriverComplete() {
        OrderStatusTextHelper helper = OrderStatusTextHelper.getInstance();
        assertEquals("匹配中", helper.getShortStatusText(0));
        assertEquals("已取消", helper.getShortStatusText(8));
        // 7 and 16 are expected to share a short text. The test compares them instead of naming
        // it.
        assertEquals(helper.getShortStatusText(7), helper.getShortStatusText(16));
        assertEquals("费用申诉中", helper.getShortStatusText(14));
        assertEquals("司机已完成", helper.getShortStatusText(6));
        // 6 and the unknown 99 share "司机已完成".
        assertEquals("司机已完成", helper.getShortStatusText(99));
    }
}
