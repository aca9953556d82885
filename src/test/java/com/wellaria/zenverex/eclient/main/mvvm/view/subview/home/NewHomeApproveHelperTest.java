/*
 * Two tests share the start jobs and a LocalApiServer. Each seeds records under the server's lock
 * and removes them in finally, so no leftovers reach later tests. The first builds
 * NewHomeApproveHelper on a bare Activity with a view model from MainViewModelFactory, feeds it an
 * approval with the seeded id and taps agree. It then polls the seeded record until the server has
 * marked it passed. The second observes the view model's wallet event and asks for the role-2
 * wallet.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view.subview.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.common.entity.ApproveHomeBean;
import com.wellaria.zenverex.common.entity.WalletDetailNewModel;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.NewHomeFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

import app.ep.viewmodel.MainViewModelFactory;
import app.resources4.ViewIds;
import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home screen's approval card: agreeing to an extra-fee approval sends its pass, with the approval's id, to the API.
 * Its account card asks for the wallet of the user's role.
 */
@RunWith(RobolectricTestRunner.class)
public class NewHomeApproveHelperTest {

    @Test
    public void agreeSendsThePassToTheApi() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The start's jobs set up the company's foundation and its network logging (Argus) before
        // any screen sends a request.
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        // The approval as the API stand-in keeps it (its order gateway is shared by the later tests).
        JsonObject approval = new JsonObject();
        approval.addProperty("approval_order_id", "ap-9");
        approval.addProperty("approval_process_type", 1);
        approval.addProperty("approval_status", 1);
        synchronized (server) {
            server.records("approval_order").add(approval);
        }
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            NewHomeFragmentViewModel viewModel = MainViewModelFactory.getInstance(activity.getApplication())
                    .create(NewHomeFragmentViewModel.class);
            NewHomeApproveHelper helper = new NewHomeApproveHelper(activity, viewModel);
            helper.setData(new Gson().fromJson("{\"total\":1,\"approvalList\":[{\"approvalOrderId\":\"ap-9\","
                    + "\"approvalProcessType\":1,\"approvalStatus\":1,\"addrInfo\":[]}]}", ApproveHomeBean.class));

            helper.mRootView.findViewById(ViewIds.agree).performClick();
            // The assertions read the status from this very object, so the server must update it
            // in place. The loop runs up to 100 rounds of main-looper work and a 50 ms sleep,
            // ending once the status reads 2.
            for (int i = 0; i < 100 && approval.get("approval_status").getAsInt() != 2; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }

            // List contains needs an entry equal to this whole text, not a line that merely
            // includes it.
            assertTrue(server.log().toString(), server.log().contains("POST /eocApi -> 0"));
            assertEquals(2, approval.get("approval_status").getAsInt());
        } finally {
            synchronized (server) {
                // Removed even when the test fails, so later tests sharing the server do not find
                // ap-9.
                server.records("approval_order").remove(approval);
            }
        }
    }

    @Test
    public void theWalletIsAskedForTheUsersRole() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        // A department manager's (role 2) wallet, and an administrator's (role 1) kept after it.
        JsonObject manager = JsonParser.parseString("{\"role\":\"2\",\"avlBalanceFen\":2200}").getAsJsonObject();
        // The role-2 record holds 2200 fen and the role-1 record 1100, so the balance received
        // tells which record was answered.
        JsonObject admin = JsonParser.parseString("{\"role\":\"1\",\"avlBalanceFen\":1100}").getAsJsonObject();
        synchronized (server) {
            server.records("home_page_wallet").add(manager);
            server.records("home_page_wallet").add(admin);
        }
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            NewHomeFragmentViewModel viewModel = MainViewModelFactory.getInstance(activity.getApplication())
                    .create(NewHomeFragmentViewModel.class);
            List<WalletDetailNewModel> wallets = new ArrayList<>();
            // observeForever needs no lifecycle owner and appends every emitted wallet; the poll
            // below idles the main looper so emissions get delivered.
            viewModel.getWalletDetailEventEvent().observeForever(wallets::add);

            viewModel.getWalletDetail("2");
            // Polls up to 100 rounds of 50 ms until the first wallet arrives.
            for (int i = 0; i < 100 && wallets.isEmpty(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }

            // The first emission must be the role-2 wallet, 2200 fen.
            assertEquals(server.log().toString(), 2200, wallets.get(0).getAvlBalanceFen());
        } finally {
            synchronized (server) {
                server.records("home_page_wallet").remove(manager);
                server.records("home_page_wallet").remove(admin);
            }
        }
    }
}
