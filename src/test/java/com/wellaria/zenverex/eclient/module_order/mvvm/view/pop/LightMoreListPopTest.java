/*
 * Builds the more-needs sheet over three needs, with need 5 already chosen in the presenter's map.
 * It taps rows 7, 5 and 8 and then the button, and expects only needs 7 and 8 to be handed back:
 * tapping a chosen need unticks it.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view.pop;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.wellaria.zenverex.common.entity.SpecReqItem;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The confirm screen's "more needs" sheet: it starts from the needs already chosen and hands back what is ticked. */
@RunWith(RobolectricTestRunner.class)
public class LightMoreListPopTest {

    @Test
    public void startsFromTheChosenNeedsAndHandsBackTheTickedOnes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Null collaborators are enough here because the sheet only reads and writes the
        // presenter's need map.
        OrderConfirm2ndPresenter presenter = new OrderConfirm2ndPresenter(null, null);
        presenter.specReqMap.put(5, "带尾板");
        LightMoreListPop pop = new LightMoreListPop(activity, presenter,
                Arrays.asList(need(5, "带尾板"), need(7, "需要搬运"), need(8, "禁止拼车")));
        Map<Integer, String> handedBack = new HashMap<>();
        // The listener merges whatever the sheet hands back into a local map.
        pop.setListener(handedBack::putAll);

        // Each getView call with a null convertView builds a new row view, so the test relies on
        // the ticked state living outside the row views.
        pop.adapter.getView(1, null, pop.binding.moreList).performClick();
        pop.adapter.getView(0, null, pop.binding.moreList).performClick();
        pop.adapter.getView(2, null, pop.binding.moreList).performClick();
        pop.binding.button.performClick();

        Map<Integer, String> expected = new HashMap<>();
        expected.put(7, "需要搬运");
        expected.put(8, "禁止拼车");
        // Need 5 is missing because its tap unticked the need that was chosen at the start.
        assertEquals(expected, handedBack);
    }

    private static SpecReqItem need(int type, String name) {
        SpecReqItem item = new SpecReqItem();
        item.setType(type);
        item.setName(name);
        return item;
    }
}
