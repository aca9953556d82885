/*
 * Checks OrderListUtil.getOrderListUiBeans, which turns the server's JSON rows into
 * OrderListUiBean rows for one order type. Type 0 is expected to label rows "同城货运". A row whose
 * status can't be read makes the whole list null. Status colours are compared through
 * getStatusTextColor.
 */
package com.wellaria.zenverex.eclient.module_order.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.constant.OrderStatus;
import com.wellaria.zenverex.eclient.module_order.bean.OrderListUiBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The order list's rows: the server's rows of a type become the list's rows, or fail as a whole. */
@RunWith(RobolectricTestRunner.class)
public class OrderListUtilTest {

    @Test
    public void sameCityRowsAreConvertedAndAnUnreadableListFails() {
        // The second argument 0 is the order type. The fen amounts arrive as strings, and the
        // contact name is empty.
        List<OrderListUiBean> rows = OrderListUtil.getOrderListUiBeans(JsonParser.parseString(
                "[{\"orderUuid\":\"u1\",\"orderStatus\":9,\"orderPersonName\":\"\","
                        + "\"orderPersonPhoneNo\":\"13800000000\",\"amountFen\":\"1250\","
                        + "\"couponFen\":\"500\",\"giftCardFen\":\"300\","
                        + "\"addressInfo\":[{\"name\":\"A\"},{\"name\":\"B\"}]}]"), 0);

        assertEquals(1, rows.size());
        OrderListUiBean row = rows.get(0);
        assertEquals("u1", row.getOrderId());
        assertEquals("同城货运", row.getOrderTypeDesc());
        // The contact is expected to be the phone number, since the person's name is empty.
        assertEquals("13800000000", row.getOrderContacts());
        // The discount text is built from the coupon's 500 and the gift card's 300 fen. Only its
        // prefix is checked.
        assertTrue(row.getOrderDiscount(), row.getOrderDiscount().startsWith("共优惠"));
        // An order cancelled after ten days shows in the cancelled colour.
        assertEquals(OrderListUtil.getStatusTextColor(OrderStatus.ORDER_CANCELLED),
                OrderListUtil.getStatusTextColor(row.getOrderStatus()));

        // A non-numeric orderStatus returns null instead of a shorter list.
        assertNull(OrderListUtil.getOrderListUiBeans(JsonParser.parseString("[{\"orderStatus\":\"x\"}]"), 0));
    }
}
