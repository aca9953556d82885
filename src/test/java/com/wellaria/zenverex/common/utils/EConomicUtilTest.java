package com.wellaria.zenverex.common.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The economic version's theme: the stored flag picks the economic colour or the main one for a
 * button's tint, and a selection tint follows the selected state only in the economic version.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EConomicUtilTest {

    @Test
    public void flagPicksTheThemeColour() {
        Context context = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(RuntimeEnvironment.getApplication());
        View button = new View(context);

        KVManager.getDefaultKV().put("is_app_economic_version", false);
        EConomicUtil.setEconomicBackgroundTint(context, button);
        assertEquals(context.getColor(R.color.color_main), button.getBackgroundTintList().getDefaultColor());
        // The standard version leaves a selection tint as it is.
        EConomicUtil.setEconomicBackgroundTintList(context, button, true);
        assertEquals(context.getColor(R.color.color_main), button.getBackgroundTintList().getDefaultColor());

        KVManager.getDefaultKV().put("is_app_economic_version", true);
        EConomicUtil.setEconomicBackgroundTint(context, button);
        assertEquals(context.getColor(R.color.color_economic_main), button.getBackgroundTintList().getDefaultColor());
        EConomicUtil.setEconomicBackgroundTintList(context, button, false);
        assertEquals(context.getColor(R.color.color_D8DEEB), button.getBackgroundTintList().getDefaultColor());
    }
}
