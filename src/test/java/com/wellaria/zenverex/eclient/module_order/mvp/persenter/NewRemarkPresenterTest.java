/*
 * Checks, against the local API server, that a remark saved through the remark presenter comes
 * back when the remark history is loaded. The fake view turns each callback into a short text
 * entry in one list. The test waits on the size of that list between the two requests, so the
 * history request is only sent after the save has answered. The final string then fixes both which
 * callbacks ran and their order.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.wellaria.zenverex.common.base.App;
import com.wellaria.zenverex.common.entity.RemarkInfoBean;
import com.wellaria.zenverex.common.entity.RemarkLableInfo;
import com.wellaria.zenverex.eclient.main.job.startup.sync.ArgusJob;
import com.wellaria.zenverex.eclient.main.job.startup.sync.FoundationJob;
import com.wellaria.zenverex.eclient.module_order.bean.HistoryRemarkBean;
import com.wellaria.zenverex.eclient.module_order.mvp.model.NewRemarkModel;

import java.util.ArrayList;
import java.util.List;

import localapi.LocalApiServer;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import order.contract.RemarkView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The order remark page's presenter: a saved remark comes back in the remark history. */
@RunWith(RobolectricTestRunner.class)
public class NewRemarkPresenterTest {

    /**
     * Entries from the view, in arrival order; awaitAnswers counts them and the assertion compares
     * the whole list.
     */
    private final List<String> seen = new ArrayList<>();

    /**
     * Every callback that can carry data adds an entry; the loading callbacks and getActivity
     * leave none.
     */
    private final RemarkView view = new RemarkView() {
        @Override public void showRemarkError(String msg) { seen.add("error " + msg); }
        @Override public void showRemarkHint(String msg) { seen.add("hint " + msg); }
        @Override public void showRemarkInfo(RemarkInfoBean remarkInfoBean) { seen.add("info"); }
        @Override public void showNoRemark() { seen.add("no labels"); }
        @Override public void showRemarkType(int ownType) { seen.add("type " + ownType); }
        @Override public void showSubmitSuccess() { seen.add("save failed"); }
        @Override public void hideRemarkView() { seen.add("no history"); }
        @Override public void showLabelItems(RemarkLableInfo remarkLableInfo) { seen.add("labels"); }
        @Override public void clearRemark() { seen.add("saved"); }
        @Override public void showRemarkText(String text) { seen.add("text " + text); }
        @Override public void showHistoryItem(HistoryRemarkBean bean) { seen.add("history " + bean.getHistory()); }
        @Override public void showRemarkTip(String str) { seen.add("tip " + str); }
        @Override public Activity getActivity() { return null; }
        @Override public void showLoading() { }
        @Override public void hideLoading() { }
    };

    /**
     * Waits for the list to hold at least count entries. Each round runs what has been posted to
     * the main looper, so results handed to the main thread reach the view. It gives up after 200
     * rounds of 25 ms, about five seconds, and does not fail by itself; the final assertion
     * catches a timeout.
     */
    private void awaitAnswers(int count) throws InterruptedException {
        for (int i = 0; i < 200 && seen.size() < count; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    @Test
    public void aSavedRemarkIsOfferedInTheHistory() throws Exception {
        LocalApiServer.start();
        // The start's jobs set up the foundation and network logging before any request.
        new FoundationJob().init(RuntimeEnvironment.getApplication());
        new ArgusJob().init(RuntimeEnvironment.getApplication());
        // The model gets the repository manager from the app's component, which the foundation job
        // has just set up.
        NewRemarkPresenter presenter = new NewRemarkPresenter(
                new NewRemarkModel(((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager()), view);
        // The handler is assigned by hand before the first request because the constructor takes
        // only the model and the view.
        presenter.rxErrorHandler = RxErrorHandler.builder().with(RuntimeEnvironment.getApplication()).build();

        // The first callback after the save is the list's first entry.
        presenter.saveRemark("小心轻放，易碎品");
        // The save must have answered before the history is asked for, or the new remark could be
        // missing from it.
        awaitAnswers(1);
        // The count passed next is a total, so it waits for exactly one more entry.
        presenter.loadRemarkHistory();
        awaitAnswers(2);

        // The expected list means that saving reached the view only through clearRemark, and that
        // loading reached it only through one showHistoryItem whose history prints in brackets and
        // holds just the saved remark.
        assertEquals("[saved, history [小心轻放，易碎品]]", seen.toString());
    }
}
