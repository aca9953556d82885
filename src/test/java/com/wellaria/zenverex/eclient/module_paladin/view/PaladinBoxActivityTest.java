/*
 * Opens the Paladin box the way the app does and drives the page's bridge calls against it.
 * openBox runs four startup jobs and points ARouter's static context at the application. It then
 * navigates through the Paladin helper and builds whichever activity that start recorded. The
 * bridge tests build a page host from the bundle stored in the panel's arguments. They call
 * CommonModule or PLDModalModule directly, pass a callback that stores the answer, and idle the
 * main looper after each step so posted UI work runs.
 */
package com.wellaria.zenverex.eclient.module_paladin.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lantatra.sdk.PaladinPanelFragment;
import com.lantatra.sdk.core.context.PLDJSBundle;
import com.lantatra.sdk.module.PLDModalModule;
import com.lantatra.sdk.ui.component.dialog.PaladinGeneralDialog;
import com.lantatra.sdk.ui.component.loading.PaladinLoadingDialog;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ARouterJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.PaladinJob;
import com.wellaria.zenverex.eclient.module_paladin.PaladinNavigatorHelper;
import com.wellaria.zenverex.eclient.module_paladin.adapter.NavigatorAdapter;
import com.wellaria.zenverex.eclient.module_paladin.module.CommonModule;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import paladin.PaladinSdk;
import pldhost.PageHostFactory;
import pldhost.PldHost;
import resources.ViewIds;

/** The start's Paladin job sets the engine up; a page opens in the Paladin box with its title and panel. */
@RunWith(RobolectricTestRunner.class)
public class PaladinBoxActivityTest {

    /**
     * Returns a box that has been created, started and resumed, with its pending main-looper work
     * run. Every test in this class starts from it.
     */
    private static PaladinBoxActivity<?> openBox() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new FoundationJob().init(app);
        new ArgusJob().init(app);
        new ARouterJob().init(app);
        // The helper navigates without a context: ARouter's own, the first test's application.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        new PaladinJob().init(app);
        // Fails early if the Paladin job did not install the app's NavigatorAdapter, since the
        // navigation below depends on it.
        assertTrue(PaladinSdk.getConfig().getNavigatorAdapter() instanceof NavigatorAdapter);

        Map<String, Object> params = new HashMap<>();
        params.put("driverFid", "fid-7");
        // The first argument becomes the box's title and the second names the page bundle. The map
        // reaches the bundle's params, so the first test finds driverFid there as fid-7.
        PaladinNavigatorHelper.INSTANCE.navigateToNextPage("我的司机", "EMyDriver-bundle", params);
        // getNextStartedActivity takes the intent the shadow application recorded for the helper's
        // start. Robolectric then builds that activity through its setup lifecycle.
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        PaladinBoxActivity<?> box = Robolectric.buildActivity(PaladinBoxActivity.class, opened).setup().get();
        // Idling lets fragment transactions and other posted work finish before callers look up
        // the panel.
        ShadowLooper.idleMainLooper();
        return box;
    }

    /** The engine makes the page's host and its bridge modules; no page bundle ships to render one here. */
    private static PldHost pageHost(PaladinBoxActivity<?> box) {
        // The panel fragment carries the page's bundle in its arguments under PARAM_PAGE_NAV.
        Fragment panel = box.getSupportFragmentManager().findFragmentById(ViewIds.paladinContainer);
        PLDJSBundle page = (PLDJSBundle) panel.requireArguments().getSerializable(PaladinPanelFragment.PARAM_PAGE_NAV);
        return PageHostFactory.getInstance().create(box, page, "", new HashMap<>(), null, null);
    }

    @Test
    public void aPaladinPageOpensInTheBoxWithItsTitleAndPanel() throws Exception {
        PaladinBoxActivity<?> box = openBox();

        TextView title = box.findViewById(ViewIds.tvPaladinTitle);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("我的司机", title.getText().toString());
        Fragment panel = box.getSupportFragmentManager().findFragmentById(ViewIds.paladinContainer);
        assertTrue(panel instanceof PaladinPanelFragment);
        PLDJSBundle page = (PLDJSBundle) panel.requireArguments().getSerializable(PaladinPanelFragment.PARAM_PAGE_NAV);
        assertEquals("assets:///EMyDriver-bundle.js", page.getUri());
        assertEquals("fid-7", page.getParams().get("driverFid"));
        // isShown holds only when the panel view and all of its ancestors are visible and
        // attached.
        assertTrue(panel.getView().findViewById(paladin.ViewIds.paladinPanel).isShown());
    }

    /** The page's bridge call hlleBridge.paladinAction "showOneBtnAlert": the box shows the alert and answers the button's title. */
    @Test
    public void aPagesOneButtonAlertAnswersTheClickedButton() throws Exception {
        PaladinBoxActivity<?> box = openBox();
        Fragment panel = box.getSupportFragmentManager().findFragmentById(ViewIds.paladinContainer);
        PLDJSBundle page = (PLDJSBundle) panel.requireArguments().getSerializable(PaladinPanelFragment.PARAM_PAGE_NAV);
        // The engine makes the page's host and its bridge modules; no page bundle ships to render one here.
        PldHost host = PageHostFactory.getInstance().create(box, page, "", new HashMap<>(), null, null);
        AtomicReference<JSONObject> answer = new AtomicReference<>();

        // The action key picks the one-button alert. btnTitle is the text the answer has to echo
        // back.
        new CommonModule(host).paladinAction(new JSONObject()
                .put("action", "showOneBtnAlert").put("title", "提示").put("message", "司机已添加").put("btnTitle", "知道了"),
                answer::set);
        ShadowLooper.idleMainLooper();
        // The alert shows as a PopupWindow, so the test reads it from the shadow application and
        // not from the dialog shadows.
        PopupWindow alert = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = alert.getContentView();
        assertEquals("司机已添加", ((TextView) content.findViewById(com.wellaria.zenverex.common.R.id.content)).getText().toString());
        // Clicking okBtn closes the alert and answers the page. Idling afterwards lets a callback
        // posted to the main looper arrive.
        content.findViewById(com.wellaria.zenverex.common.R.id.okBtn).performClick();
        ShadowLooper.idleMainLooper();

        // clickTitle carries the btnTitle that was passed in.
        assertEquals("知道了", answer.get().getString("clickTitle"));
    }

    /** The page's modal.windowPop: the SDK's general dialog shows its title and actions, and answers the chosen action's index. */
    @Test
    public void aPagesWindowPopAnswersTheChosenAction() throws Exception {
        PaladinBoxActivity<?> box = openBox();
        AtomicReference<JSONObject> answer = new AtomicReference<>();

        // There are two actions and only the second is highlighted. The answer has to report the
        // position of the clicked one.
        new PLDModalModule(pageHost(box)).windowPop(new JSONObject().put("title", "删除司机")
                .put("subTitle", "删除后不能再指定他接单").put("subTitleColor", "#333333")
                .put("actionItems", new JSONArray().put(new JSONObject().put("title", "取消"))
                        .put(new JSONObject().put("title", "删除").put("isHighlight", true))), answer::set);
        ShadowLooper.idleMainLooper();
        PaladinGeneralDialog dialog = (PaladinGeneralDialog) box.getSupportFragmentManager()
                .findFragmentByTag(PLDModalModule.PARMA_WINDOW_POP);
        View view = dialog.requireView();
        assertEquals("删除司机", ((TextView) view.findViewById(paladin.ViewIds.dialog_title)).getText().toString());
        RecyclerView actions = view.findViewById(paladin.ViewIds.dialog_message);
        // A RecyclerView creates no children until it is measured and laid out. The width is fixed
        // at 600 and the height is left unspecified so every action row is built. Without this
        // step getChildAt(1) would be null.
        actions.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        actions.layout(0, 0, 600, actions.getMeasuredHeight());
        // Child 1 is the second action, the highlighted one.
        TextView delete = (TextView) actions.getChildAt(1);
        assertEquals("删除", delete.getText().toString());
        delete.performClick();
        ShadowLooper.idleMainLooper();

        // Index 1 matches the clicked child's position. The dialog fragment is also gone from the
        // manager once an action is chosen.
        assertEquals(1, answer.get().getInt("index"));
        assertNull(box.getSupportFragmentManager().findFragmentByTag(PLDModalModule.PARMA_WINDOW_POP));
    }

    /** A windowPop whose subtitle comes without a colour shows the subtitle in the layout's colour. */
    @Test
    public void aPagesWindowPopShowsASubtitleThatHasNoColour() throws Exception {
        PaladinBoxActivity<?> box = openBox();

        // subTitleColor is left out on purpose, and the callback ignores the answer because only
        // the shown view is checked.
        new PLDModalModule(pageHost(box)).windowPop(new JSONObject().put("title", "删除司机")
                .put("subTitle", "删除后不能再指定他接单")
                .put("actionItems", new JSONArray().put(new JSONObject().put("title", "取消"))), result -> { });
        ShadowLooper.idleMainLooper();
        PaladinGeneralDialog dialog = (PaladinGeneralDialog) box.getSupportFragmentManager()
                .findFragmentByTag(PLDModalModule.PARMA_WINDOW_POP);
        TextView subTitle = dialog.requireView().findViewById(paladin.ViewIds.dialog_sub_title);
        assertEquals(View.VISIBLE, subTitle.getVisibility());
        assertEquals("删除后不能再指定他接单", subTitle.getText().toString());
    }

    /** The page's modal.showLoading shows the SDK's loading dialog on the box; modal.dismissLoading closes it. */
    @Test
    public void aPagesLoadingShowsUntilThePageDismissesIt() throws Exception {
        PaladinBoxActivity<?> box = openBox();
        PLDModalModule modal = new PLDModalModule(pageHost(box));

        // The loading dialog only appears after a looper pass, so the test idles before asserting.
        modal.showLoading();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PaladinLoadingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        modal.dismissLoading();
        // The check comes right after dismissLoading with no idle in between, so the dismissal has
        // to take effect synchronously.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
