/*
 * Sets up MarsConfig in this process and stores one value under a dotted key. It then binds
 * MarsConfigAidlService directly and reads the value back through the AIDL stub, as a client in
 * another process would. The value is stored before binding, so the service answers from config
 * that is already in place.
 */
package cn.zenverex.wp.config.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.os.IBinder;

import cn.zenverex.wp.config.IMarsConfigInterface;
import cn.zenverex.wp.config.MarsConfig;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Another process reads a module's config value through the bound service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MarsConfigAidlServiceTest {

    @Test
    public void aBoundClientReadsTheModulesValue() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MarsConfig.init(new MarsConfig.Builder(app).setChannel("prd"));
        // The test later expects module "order" with key "max_stops" to reach this single entry.
        MarsConfig.update(Collections.singletonMap("order.max_stops", "5"));

        IBinder binder = Robolectric.buildService(MarsConfigAidlService.class).create().get()
                .onBind(new Intent(app, MarsConfigAidlService.class));
        // asInterface on a binder from the same process returns the local stub, so these calls run
        // without marshalling.
        IMarsConfigInterface config = IMarsConfigInterface.Stub.asInterface(binder);

        assertEquals("5", config.getValueByModule("order", "max_stops"));
        // A key with no entry comes back as null, not as an empty string.
        assertNull(config.getValueByModule("order", "missing"));
    }
}
