package com.wellaria.zenverex.eclient.main.mvvm.view.subview.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.ApproveHomeBean;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.NewHomeFragmentViewModel;


import app.ep.viewmodel.MainViewModelFactory;
import app.resources4.ViewIds;
import localapi.LocalApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The home screen's approval card: agreeing to an extra-fee approval sends its pass, with the approval's id, to the API. */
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
            for (int i = 0; i < 100 && approval.get("approval_status").getAsInt() != 2; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }

            assertTrue(server.log().toString(), server.log().contains("POST /eocApi -> 0"));
            assertEquals(2, approval.get("approval_status").getAsInt());
        } finally {
            synchronized (server) {
                server.records("approval_order").remove(approval);
            }
        }
    }
}
