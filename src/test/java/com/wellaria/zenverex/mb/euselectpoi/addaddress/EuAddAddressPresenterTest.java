/*
 * Runs EuAddAddressPresenter against a local API server and a proxy page that logs each call it
 * receives. The first save uses source 5 and polls until the success callback is heard, then
 * confirms the server stored the name. The second part saves with source 2 and then with a null
 * address. It checks that the server's record count is unchanged and that the page calls came in
 * one exact order.
 */
package com.wellaria.zenverex.mb.euselectpoi.addaddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import apiconfig.ApiConfig;
import app.delegate2.BaseDelegate;
import localapi.LocalApiServer;

/** The add-address page's save: posted for the company source only, and answered on the page. */
@RunWith(RobolectricTestRunner.class)
public class EuAddAddressPresenterTest {

    private final List<String> heard = new ArrayList<>();

    private IEuAddAddressPage page() {
        return (IEuAddAddressPage) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IEuAddAddressPage.class}, (proxy, method, args) -> {
                    // Entries look like showPromptToast:<text>. Calls with no arguments or several
                    // arguments log only the method name. Every call returns null.
                    heard.add(method.getName() + (args != null && args.length == 1 ? ":" + args[0] : ""));
                    return null;
                });
    }

    @Test
    public void companyAddressIsKeptAndOthersAreNotSent() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The base URL is read from the running server's system property and put into the default
        // KV store before ApiConfig is initialised.
        KVManager.getDefaultKV().put("base_url", System.getProperty(LocalApiServer.BASE_URL_PROPERTY));
        ApiConfig.getInstance().init(app, new BaseDelegate(app));

        AddrInfo address = new AddrInfo();
        address.setName("三号仓");
        address.setAddr("工业大道 12 号");
        new EuAddAddressPresenter(page(), "", 5, false).addCommonAddress(address);
        // Polls up to 500 times at 10 ms each, about five seconds in all. It idles the main looper
        // on each pass so the answer posted back to the page is delivered.
        for (int i = 0; i < 500 && !heard.contains("addCommonAddressSuccess"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(heard.toString(), heard.contains("addCommonAddressSuccess"));
        assertTrue(server.records("usual_address").stream()
                .anyMatch(r -> "三号仓".equals(r.get("name").getAsString())));

        heard.clear();
        // kept is the record count after the first save. An equal count at the end shows that
        // neither of the next two calls stored a record.
        int kept = server.records("usual_address").size();
        new EuAddAddressPresenter(page(), "", 2, false).addCommonAddress(address);
        new EuAddAddressPresenter(page(), "", 5, false).addCommonAddress(null);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(kept, server.records("usual_address").size());
        // Together the two calls log one showLoading and hindLoading pair and two failure toasts,
        // each followed by addCommonAddressFailed, in exactly this order.
        assertEquals("[showLoading, hindLoading, showPromptToast:添加失败！, addCommonAddressFailed, showPromptToast:添加失败！, "
                + "addCommonAddressFailed]", heard.toString());
    }
}
