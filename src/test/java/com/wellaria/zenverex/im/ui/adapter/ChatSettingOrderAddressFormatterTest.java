/*
 * Parses a JSON array of stops with Gson into OrderPathInfo.AddrInfo beans and checks which text
 * ChatSettingOrderAddressFormatter picks for the first and last stop. In these cases, stops in
 * different districts show city plus district joined with no separator. Stops in the same city and
 * district show the stop names, or addr when a name is empty. A missing district with different
 * cities shows the city alone. One stop fills only the start line, and a null list fills neither.
 */
package com.wellaria.zenverex.im.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathInfo;

import org.junit.Test;

import java.util.List;

/**
 * The start and end lines of the chat settings' order card, from the order's stops as the server
 * sends them.
 */
public class ChatSettingOrderAddressFormatterTest {

    /**
     * Gson's fromJson(String) reads leniently, which is why the unquoted keys and single-quoted
     * values in the cases parse; the anonymous TypeToken keeps the generic list type.
     */
    private static ChatSettingOrderAddressUiData format(String stopsJson) {
        List<OrderPathInfo.AddrInfo> stops = new Gson().fromJson(stopsJson,
                new TypeToken<List<OrderPathInfo.AddrInfo>>() {
                }.getType());
        return ChatSettingOrderAddressFormatter.format(stops);
    }

    @Test
    public void differentDistrictsShowCityAndDistrict() {
        // The middle stop (Luohu) shows up in neither line, because only the first and last stops
        // feed the result.
        ChatSettingOrderAddressUiData data = format("[{name:'Dock 3',cityName:'Shenzhen',district:'Nanshan'},"
                + "{name:'Mid',cityName:'Shenzhen',district:'Luohu'},"
                + "{name:'Shop',cityName:'Shenzhen',district:'Futian'}]");
        assertEquals("ShenzhenNanshan", data.getStartAddress());
        assertEquals("ShenzhenFutian", data.getEndAddress());
    }

    @Test
    public void sameCityAndDistrictShowsNamesFallingBackToAddress() {
        // The second stop's name is the empty string, so its addr "12 Keji Rd" is used instead;
        // the first stop keeps its own name.
        ChatSettingOrderAddressUiData data = format("[{name:'Dock 3',cityName:'Shenzhen',district:'Nanshan'},"
                + "{name:'',addr:'12 Keji Rd',cityName:'Shenzhen',district:'Nanshan'}]");
        assertEquals("Dock 3", data.getStartAddress());
        assertEquals("12 Keji Rd", data.getEndAddress());
    }

    @Test
    public void missingDistrictShowsCityOnlyWhenCitiesDiffer() {
        ChatSettingOrderAddressUiData data = format("[{name:'A',cityName:'Shenzhen'},"
                + "{name:'B',cityName:'Guangzhou',district:'Tianhe'}]");
        assertEquals("Shenzhen", data.getStartAddress());
        assertEquals("Guangzhou", data.getEndAddress());
    }

    @Test
    public void oneStopHasNoEndAndNoStopsHaveNothing() {
        ChatSettingOrderAddressUiData one = format("[{name:'Dock 3',cityName:'Shenzhen',district:'Nanshan'}]");
        assertEquals("Dock 3", one.getStartAddress());
        assertFalse(one.hasEndAddress());
        // Null is passed straight to the formatter, since a parsed JSON array would never give a
        // null list.
        ChatSettingOrderAddressUiData none = ChatSettingOrderAddressFormatter.format(null);
        assertNull(none.getStartAddress());
        assertFalse(none.hasStartAddress());
    }
}
