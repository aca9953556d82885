/*
 * Exercises the usual-address presenters against the local API server: AddUsualAddressPresenter
 * saves one address and RemoveAddressPresenter deletes it again, and HistoryAddressPresenter
 * imports chosen history entries. Each presenter answers through a callback on the main looper, so
 * the tests collect answers in a list, use await to sleep and drain the looper until an answer
 * arrives, and then compare the server's usual_address records with the count taken before the
 * action. The server's records are shared with other tests, so only the change in count and the
 * newest record are checked.
 */
package com.wellaria.zenverex.mb.uselectpoi.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.eapp.address.AddressActionListener;
import com.wellaria.zenverex.eapp.address.AddressCallback;
import com.wellaria.zenverex.eapp.address.HistoryAddressPresenter;
import com.wellaria.zenverex.eapp.address.HistoryView;
import com.wellaria.zenverex.mb.euselectpoi.bean.HistoryAddressBean;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiconfig.ApiConfig;
import app.delegate2.BaseDelegate;
import localapi.LocalApiServer;

/** Usual addresses saved, imported from history and removed through the presenters and the API. */
@RunWith(RobolectricTestRunner.class)
public class UsualAddressPresenterTest {

    /**
     * Up to 500 rounds of a 10 ms sleep followed by draining the main looper, about 5 seconds; it
     * returns quietly on timeout and leaves the failure to the assertions that follow.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Points the map module's API address at the local server and initialises ApiConfig before any
     * presenter sends a request.
     */
    private static LocalApiServer start() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The map module works against the app's API address, as the map job sets it up.
        KVManager.getDefaultKV().put("base_url", System.getProperty(LocalApiServer.BASE_URL_PROPERTY));
        ApiConfig.getInstance().init(app, new BaseDelegate(app));
        return server;
    }

    @Test
    public void addedAddressIsKeptWithItsNewIdAndRemovedAgain() throws Exception {
        LocalApiServer server = start();
        // Counts taken first because records from earlier tests may already be there.
        int before = server.records("usual_address").size();

        AddrInfo address = new AddrInfo();
        address.setName("仓库大门");
        address.setAddr("科技园南路 8 号");
        address.setCity_id(1002);
        List<Object> answers = new ArrayList<>();
        // Either callback counts as an answer, so the wait ends on whichever one the presenter
        // calls.
        new AddUsualAddressPresenter(new AddressCallback() {
            @Override
            public void onAddressSelected(AddrInfo addrInfo) {
                answers.add(addrInfo);
            }

            @Override
            public void onAddressTextSelected(String text) {
                answers.add(text);
            }
        }).addAddress(address, 0);
        await(() -> !answers.isEmpty());

        // The callback hands back the very object that was passed in.
        assertEquals(address, answers.get(0));
        List<JsonObject> kept = server.records("usual_address");
        assertEquals(before + 1, kept.size());
        JsonObject added = kept.get(kept.size() - 1);
        assertEquals("仓库大门", added.get("name").getAsString());
        // The id the server gave the new record is found on the passed object, so the presenter
        // writes the new id back into it, and that id is what the removal below relies on.
        assertEquals(address.getId(), added.get("id").getAsInt());

        // Either dismiss or confirm ends the wait; the effect is checked on the server's records.
        new RemoveAddressPresenter(new AddressActionListener() {
            @Override
            public void onDismiss() {
                answers.add("dismiss");
            }

            @Override
            public void onConfirm() {
                answers.add("confirm");
            }
        }).removeAddress(address);
        await(() -> answers.size() > 1);

        assertEquals(before, server.records("usual_address").size());
    }

    @Test
    public void selectedHistoryAddressesAreImportedAsUsualAddresses() throws Exception {
        LocalApiServer server = start();
        int before = server.records("usual_address").size();
        AddrInfo first = new AddrInfo();
        first.setName("东门仓库");
        AddrInfo second = new AddrInfo();
        second.setName("西区工厂");
        List<String> answers = new ArrayList<>();
        HistoryAddressPresenter presenter = new HistoryAddressPresenter(new HistoryView() {
            @Override
            public void showListData(ArrayList<HistoryAddressBean> historyAddressBeans) {
            }

            @Override
            public void showImportSuc() {
                answers.add("ok");
            }

            @Override
            public void showImportFail(boolean before, String msg) {
                answers.add("fail " + before + " " + msg);
            }

            @Override
            public void showRequestHisFail() {
            }

            @Override
            public void finishLoadMore() {
            }
        });

        // An empty selection fails at once, before any request: the answer is already there with
        // no wait, passing false and the empty-selection message.
        presenter.importToCommonAddr(new ArrayList<>());
        assertEquals(Arrays.asList("fail false 选中数据为空"), answers);

        presenter.importToCommonAddr(Arrays.asList(first, second));
        await(() -> answers.size() > 1);

        // The second answer is the import's success, after the earlier failure.
        assertEquals("ok", answers.get(1));
        List<JsonObject> kept = server.records("usual_address");
        assertEquals(before + 2, kept.size());
        // Two records are added and the newest is the second address, so the import keeps the
        // chosen order.
        assertEquals("西区工厂", kept.get(kept.size() - 1).get("name").getAsString());
    }
}
