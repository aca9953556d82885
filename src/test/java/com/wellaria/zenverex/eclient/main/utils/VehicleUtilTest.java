/*
 * Checks VehicleUtil.trimVehicleList against chips that are plain strings whose digits give their
 * widths. The helpers fix one special chip "10y", an all chip "10all" and a line width of 100. The
 * width and selection functions are passed in as lambdas, so no views are involved. The cases
 * cover an overflowing strip, selected chips that are kept, and a strip that fits exactly.
 */
package com.wellaria.zenverex.eclient.main.utils;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The home page's vehicle strip: which vehicle chips stay when the strip would overflow. */
public class VehicleUtilTest {

    // a chip's name is its width, e.g. "30a" is 30 wide
    private static int width(String chip) {
        // Keeps only the digits, so "30a" gives 30 and "10all" gives 10. A name without digits
        // would make parseInt throw.
        return Integer.parseInt(chip.replaceAll("[^0-9]", ""));
    }

    private static List<String> trim(List<String> normal, String selected, int maxLines) {
        // Only the normal chips, the line count and which chip counts as selected vary here. The
        // 100 after maxLines acts as one line's width in every expectation below.
        return VehicleUtil.trimVehicleList(normal, Collections.singletonList("10y"), "10all", maxLines, 100,
                VehicleUtilTest::width, chip -> chip.equals(selected));
    }

    @Test
    public void dropsTheLastUnselectedChipsUntilTheStripFitsAndKeepsTheSpecialChipsLast() {
        List<String> normal = Arrays.asList("30a", "30b", "30c");
        // One line: 30+30+30+10+10 = 110 > 100, so the last unselected chip, 30c, goes, leaving
        // 80. With two lines all 110 fit.
        assertEquals(Arrays.asList("30a", "30b", "10y", "10all"), trim(normal, null, 1));
        // 30c is selected, so the last unselected chip, 30b, is dropped in its place.
        assertEquals(Arrays.asList("30a", "30c", "10y", "10all"), trim(normal, "30c", 1));
        assertEquals(Arrays.asList("30a", "30b", "30c", "10y", "10all"), trim(normal, null, 2));
    }

    @Test
    public void keepsSelectedChipsEvenWhenTheStripStillOverflows() {
        List<String> normal = Arrays.asList("60a", "60b");
        // Every chip counts as selected: 60+60+10+10 = 140 is still over 100, yet nothing is
        // removed.
        List<String> result = VehicleUtil.trimVehicleList(normal, Collections.singletonList("10y"), "10all", 1,
                100, VehicleUtilTest::width, chip -> true);
        assertEquals(Arrays.asList("60a", "60b", "10y", "10all"), result);
    }

    @Test
    public void keepsEveryChipWhenTheWholeStripFitsOneLine() {
        List<String> normal = Arrays.asList("30a", "30b", "20c");
        // 30+30+20+10+10 = 100 exactly, so a total equal to the line's width counts as fitting.
        assertEquals(Arrays.asList("30a", "30b", "20c", "10y", "10all"), trim(normal, null, 1));
    }
}
