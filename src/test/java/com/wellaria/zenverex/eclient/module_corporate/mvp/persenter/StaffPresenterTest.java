/*
 * Wires a staff presenter by hand from the application component, in the same way the corporate
 * screens' component wires it. Its view is an anonymous stub that records prompts, errors and
 * staff lists. The test adds a staff member and uses the finishing of a plain activity as the sign
 * of success. It checks the record on the local server, then loads the first list page and checks
 * that it names the added member. The collected messages serve as assertion messages, so a failure
 * shows what the presenter reported.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.persenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.base.App;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.BatchSetModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.DepartModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.StaffInfoModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.StaffModelData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import corporate.contract.StaffManageView;
import corporate.factory.StaffModelFactory;
import localapi.LocalApiServer;

/** A staff member is created and then listed through the staff screens' presenter and the API. */
@RunWith(RobolectricTestRunner.class)
public class StaffPresenterTest {

    /**
     * Unlike the other tests' helper, this one sleeps 10 ms before each idle, runs up to 500
     * rounds (about 5 s) and asserts nothing; callers assert afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void createdStaffIsListed() throws Exception {
        LocalApiServer server = LocalApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The start's jobs set up the company's foundation and its network logging (Argus) before
        // any screen sends a request.
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        // The cast requires the test application to be an App.
        AppComponent component = ((App) app).getAppComponent();
        // A plain activity is built so that the presenter has a live activity to finish through
        // the view.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> messages = new ArrayList<>();
        List<StaffModelData> lists = new ArrayList<>();
        // Only the error, prompt and list callbacks record anything; the other callbacks are left
        // empty.
        StaffManageView view = new StaffManageView() {
            public Activity getActivity() { return activity; }
            public void showDepartList(ArrayList<DepartModel> departModelList) { }
            public void showRequestError(String error) { messages.add(error); }
            public void showPromptMessage(String str) { messages.add(str); }
            public void showStaffList(StaffModelData data) { lists.add(data); }
            public void showStaffInfo(StaffInfoModel data) { }
            public void showBatchSetResult(List<BatchSetModel> list) { }
        };
        // Wired as the corporate screens' component wires it.
        StaffModelFactory models = StaffModelFactory.create(component::repositoryManager);
        StaffPresenter presenter = StaffPresenterFactory.create(
                models::get, () -> view, component::rxErrorHandler).newInstance();

        presenter.addStaff("王五", "13800000000", "S01", "", "", "深圳", 0, 0, 0, 0);
        // Waits for the presenter to finish the activity, the sign that the add succeeded.
        await(activity::isFinishing);
        // On failure, the message carries any errors or prompts the presenter sent.
        assertTrue(messages.toString(), activity.isFinishing());
        List<JsonObject> kept = server.records("staff");
        // Exactly one record is expected, so the staff store must hold no other staff at this
        // point.
        assertEquals(1, kept.size());
        assertEquals("13800000000", kept.get(0).get("phone_no").getAsString());

        // Requests page 1 of the staff list.
        presenter.loadStaffList(1);
        // Waits until showStaffList has delivered at least one list.
        await(() -> !lists.isEmpty());
        assertEquals(messages.toString(), 1, lists.size());
        assertEquals("王五", lists.get(0).staffModels.get(0).name_cn);
    }
}
