package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.model.CityInfoItem;
import com.wellaria.zenverex.utils.EventBusUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.Map;

/**
 * The old special-needs choice (eclient/SelectSpReqItemActivity), which the old order step
 * (OrderStep2Activity, itself opened by nothing in the program) opens with the current choice: it
 * lists the order city's special needs that the old layer keeps, and its OK hands the ticked ones
 * back as "reSetSp".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectSpReqItemActivityTest {

    /** Takes the choice that the screen hands back, as the order step does. */
    public static class OrderStep {
        Map<?, ?> select;

        public void onEvent(HashMapEvent event) {
            if ("reSetSp".equals(event.getEvent())) {
                select = (Map<?, ?>) event.getHashMap().get("select");
            }
        }
    }

    @Test
    public void theTickedNeedsAreHandedBack() {
        Application app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        ApiUtils.saveOrderCity(app, "深圳");
        ApiUtils.saveCityListIds(app, Collections.singletonMap("深圳", 1003));
        ApiUtils.saveCityInfoItemsMap(app, Collections.singletonMap(1003, new Gson().fromJson("{\"city_id\":1003,\"spec_req_item\":"
                + "[{\"name\":\"搬运\",\"type\":2},{\"name\":\"回单\",\"desc\":\"带回\",\"type\":5}]}", CityInfoItem.class)));
        SelectSpReqItemActivity activity = Robolectric.buildActivity(SelectSpReqItemActivity.class,
                new Intent(app, SelectSpReqItemActivity.class).putExtra("select", "{}").putExtra("vehicleType", 11)).setup().get();
        // After the screen: its registration drops every subscriber whose name holds the screen's.
        OrderStep step = new OrderStep();
        EventBusUtils.register(step, false, false);

        ListView list = activity.findViewById(R.id.spreqList);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        row.findViewById(R.id.isSpCheckV).performClick();
        activity.findViewById(R.id.okBtn).performClick();
        EventBusUtils.unregister(step);

        assertTrue(activity.isFinishing());
        assertEquals(Collections.singletonMap(5, "5"), step.select);
    }
}
