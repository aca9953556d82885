/*
 * Checks that the cargo search presenter, handed a result item that has only a second-level name
 * set, reports the pick to its view without showing or hiding any loading. The fake view writes
 * only three of its callbacks into a shared list as text, so the final string shows both which of
 * them ran and in what order.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.persenter;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.wellaria.zenverex.eclient.module_order.bean.CargoInfoSearchItem;
import com.wellaria.zenverex.eclient.module_order.mvp.contract.CargoInfoContract;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cargo-type search's presenter: a tapped search result leaves no loading shown. */
@RunWith(RobolectricTestRunner.class)
public class CargoInfoPresenterTest {

    /**
     * Each recorded callback in the order it ran; comparing its toString with one literal checks
     * the calls and their order in one step.
     */
    private final List<String> seen = new ArrayList<>();

    /**
     * Only the pick and the two loading callbacks leave a trace, and the two view getters return
     * null.
     */
    private final CargoInfoContract.View view = new CargoInfoContract.View() {
        @Override public View getHistoryDataView() { return null; }
        @Override public View getSearchResultView() { return null; }
        @Override public void updateHistoryDataView(List<CargoInfoSearchItem> data) { }
        @Override public void onDeleteAllHistoryData() { }
        @Override public void onDeleteAllHistoryShow(boolean isShowing) { }
        @Override public void onUpdateSearchResultView(String keyword, List<CargoInfoSearchItem> data, Boolean isKeyWordContraband) { }
        // Records the second-level name, so the expected text also shows which item reached the
        // view.
        @Override public void onClickSearchViewItem(CargoInfoSearchItem item) { seen.add("picked " + item.getCargoSecondName()); }
        @Override public void onClickHistoryViewItem(CargoInfoSearchItem item) { }
        @Override public void showLoading() { seen.add("loading"); }
        @Override public void hideLoading() { seen.add("loaded"); }
    };

    @Test
    public void aResultWithoutAThirdLevelLeavesNoLoadingShown() {
        // A real activity built by Robolectric is needed because the presenter's constructor takes
        // one.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CargoInfoSearchItem item = new CargoInfoSearchItem();
        item.setCargoSecondName("家具");

        // The item has no third-level name, and the last two constructor arguments are empty
        // strings.
        new CargoInfoPresenter(activity, view, "", "").clickSearchViewItem(item);

        // A "loading" or "loaded" entry anywhere in the list would fail this, so neither loading
        // callback may run for such an item.
        assertEquals("[picked 家具]", seen.toString());
    }
}
