package com.wellaria.zenverex.im.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.wellaria.zenverex.im.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The chat's toasts: a success or alert style shows the message in the IM toast layout with its
 * icon; any other style shows a plain toast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImDefaultToastTest {

    @Test
    public void styledToastUsesTheImLayoutAndPlainStyleDoesNot() {
        Application app = RuntimeEnvironment.getApplication();

        ImToastProxy.getInstance().toastShort(app, 1, "已复制");
        View view = ShadowToast.getLatestToast().getView();
        assertNotNull(view);
        assertEquals("已复制", ((TextView) view.findViewById(R.id.message)).getText().toString());

        ImToastProxy.getInstance().toastShort(app, 0, "发送失败");
        assertEquals("发送失败", ShadowToast.getTextOfLatestToast());
    }
}
