/*
 * Drives the connectivity receiver through real broadcasts: each step sets the shadow
 * ConnectivityManager's active network, sends CONNECTIVITY_ACTION, and drains the main looper
 * before reading the type held by the receiver's companion. Both steps share that static value, so
 * the second assertion passes only if the receiver overwrites it rather than keeping the earlier
 * Wi-Fi type.
 */
package cn.zenverex.wp.argus.android.online.auto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.ellenia.wp.argus.android.online.auto.NetworkType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The manifest's connectivity receiver keeps the network type that the request metrics report. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetConnectionReceiverTest {

    @Test
    public void connectivityBroadcastsSetTheCurrentNetworkType() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A connected Wi-Fi network with subtype 0, marked available.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Broadcasts are delivered on the main looper, so idling it runs onReceive before the type
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NetworkType.TYPE_WIFI, NetConnectionReceiver.Companion.getCurrentNetworkType());

        // No active network at all. The receiver is expected to map this null to TYPE_NONE.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NetworkType.TYPE_NONE, NetConnectionReceiver.Companion.getCurrentNetworkType());
    }
}
