/*
 * Exercises the SDK's bridge modules directly against a real PaladinActivity rather than through a
 * running page. openPage starts the screen with a page bundle and an empty param map, builds a
 * PldHost for it through PageHostFactory, and gives that host the screen's nav bar. Each module is
 * built on that host. Results are read from the screen, the input method shadow, the shown
 * dialogs, or callbacks captured in AtomicReference.
 */
package com.lantatra.sdk.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantatra.sdk.PaladinActivity;
import com.lantatra.sdk.PaladinPanelFragment;
import com.lantatra.sdk.core.context.PLDJSBundle;
import com.lantatra.sdk.module.nav.PLDNavigatorModule;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.PaladinJob;

import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import navbar.NavBarView;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import paladin.ViewIds;
import pldhost.PageHostFactory;
import pldhost.PldHost;

/** A page's calls of the SDK's bridge modules, on the SDK's own Paladin screen (the engine hands each call to its module). */
@RunWith(RobolectricTestRunner.class)
public class PaladinBridgeModulesTest {

    /**
     * Both fields are set again by openPage before each test. Every module below is built on this
     * host and acts on this screen.
     */
    private PaladinActivity screen;
    private PldHost host;

    @Before
    public void openPage() {
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new PaladinJob().init(app);
        PLDJSBundle page = new PLDJSBundle("EMyDriver-bundle", null, "assets:///EMyDriver-bundle.js", Collections.emptyMap());
        screen = Robolectric.buildActivity(PaladinActivity.class, new Intent(app, PaladinActivity.class)
                .putExtra(PaladinPanelFragment.PARAM_PAGE_NAV, page)).setup().get();
        ShadowLooper.idleMainLooper();
        // The host is bound to this screen and page, so navigator pop and keyboard hide below act
        // on this activity.
        host = PageHostFactory.getInstance().create(screen, page, "", new HashMap<>(), null, null);
        // The panel hands its host the screen's nav bar, as it does once the page renders.
        host.setNavBar(screen.findViewById(ViewIds.paladinNavBar));
    }

    @Test
    public void navigatorSetsTheBarsItemsAndAnswersTheTappedOne() throws Exception {
        PLDNavigatorModule navigator = new PLDNavigatorModule(host);
        AtomicReference<JSONObject> tapped = new AtomicReference<>();

        // Two items, 帮助 then 分享, are set. The bar's last child is expected to be the row of items,
        // so child 1 is the second item, and clicking it reports index 1 to the callback.
        navigator.setRightItems(new JSONObject().put("items", new JSONArray()
                .put(new JSONObject().put("title", "帮助")).put(new JSONObject().put("title", "分享"))), tapped::set);
        NavBarView bar = screen.findViewById(ViewIds.paladinNavBar);
        LinearLayout items = (LinearLayout) bar.getChildAt(bar.getChildCount() - 1);
        TextView share = (TextView) items.getChildAt(1);
        assertEquals("分享", share.getText().toString());
        share.performClick();
        assertEquals(1, tapped.get().getInt("index"));

        // pop is expected to finish the hosting activity.
        navigator.pop();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void storageKeepsAPagesValueUntilItIsRemoved() throws Exception {
        // A second module instance on the same host reads the value back, which shows the stored
        // value is not kept in the module object itself.
        PLDStorageModule storage = new PLDStorageModule(host);
        storage.set(new JSONObject().put("key", "lastCity").put("value", "北京"));
        assertEquals("北京", new PLDStorageModule(host).get(new JSONObject().put("key", "lastCity")));

        storage.remove(new JSONObject().put("key", "lastCity"));
        // After remove, get is expected to return the empty string, not null.
        assertEquals("", storage.get(new JSONObject().put("key", "lastCity")));
    }

    @Test
    public void localizationGivesTheAppsStringOrThePagesDefault() throws Exception {
        PLDLocalizationModule localization = new PLDLocalizationModule(host);
        AtomicReference<JSONObject> answer = new AtomicReference<>();

        // uni_message_copied is a string the app defines, so its localized text wins over
        // defaultString. An unknown key falls back to defaultString.
        localization.localizedString(new JSONObject().put("key", "uni_message_copied").put("defaultString", "copied"), answer::set);
        assertEquals("已复制到剪贴板", answer.get().getString("string"));
        localization.localizedString(new JSONObject().put("key", "no_such_string").put("defaultString", "copied"), answer::set);
        assertEquals("copied", answer.get().getString("string"));
    }

    @Test
    public void confirmAnswersTheTappedCancelButton() throws Exception {
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        new PLDModalModule(host).confirm(new JSONObject().put("title", "提交确认").put("message", "确认提交吗？")
                .put("okTitle", "ok").put("cancelTitle", "cancel"), answer::set);
        // ShadowDialog keeps every dialog shown during the test. The confirm dialog is therefore
        // picked out by its message text and by still showing, rather than by taking the latest
        // one.
        AlertDialog confirm = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.isShowing() ? dialog.findViewById(android.R.id.message) : null;
            if (message != null && "确认提交吗？".equals(message.getText().toString())) {
                confirm = (AlertDialog) dialog;
            }
        }
        // After the negative button is clicked, the main looper is idled so the answer reaches the
        // callback. The callback is expected to report the cancelTitle as clicked.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("cancel", answer.get().getString("clicked"));
    }

    @Test
    public void dismissLoadingBeforeAnyLoadingLeavesThePageOpen() {
        // Dismissing when no loading is shown is expected to leave the screen open rather than
        // finish it.
        new PLDModalModule(host).dismissLoading();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void keyboardHideClosesTheSoftKeyboard() {
        EditText input = new EditText(screen);
        // The field is added to the screen so it belongs to a window and can take focus.
        // showSoftInput then makes the shadow report the keyboard as visible before hide is
        // checked.
        screen.addContentView(input, new LinearLayout.LayoutParams(200, 80));
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(input, 0);
        assertTrue(Shadows.shadowOf(imm).isSoftInputVisible());

        new PLDKeyboardModule(host).hide();
        assertFalse(Shadows.shadowOf(imm).isSoftInputVisible());
    }
}
