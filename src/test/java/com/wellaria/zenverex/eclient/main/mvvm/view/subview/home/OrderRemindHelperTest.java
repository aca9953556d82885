/*
 * Checks the text that OrderRemindHelper's order cards show for orders of different states. Each
 * test builds a bare activity and a view model from the app's factory, and makes the helper's view
 * the activity's content. It feeds refreshOrders a list parsed by Gson from JSON, then measures
 * and lays out the banner's RecyclerView by hand and idles the main looper so that the cards get
 * bound. Finally it reads the labels off the view holders at fixed adapter positions.
 */
package com.wellaria.zenverex.eclient.main.mvvm.view.subview.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.entity.WarnListBean;
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.NewHomeFragmentViewModel;

import java.util.ArrayList;

import app.ep.viewmodel.MainViewModelFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The home screen's order reminders: each order's card tells its state, its order and its time or amount to pay. */
@RunWith(RobolectricTestRunner.class)
public class OrderRemindHelperTest {

    @Test
    public void eachCardTellsItsOrdersStateAndWhatIsDue() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The helper is built from the activity and this view model, so the view model comes from
        // the same factory the app uses, bound to the activity's application.
        NewHomeFragmentViewModel viewModel = MainViewModelFactory.getInstance(activity.getApplication())
                .create(NewHomeFragmentViewModel.class);
        OrderRemindHelper helper = new OrderRemindHelper(activity, viewModel);
        activity.setContentView(helper.getView());
        // An order waiting for a driver and a delivered one with 12.5 yuan left to pay.
        ArrayList<WarnListBean.WarnListItemBean> orders = new Gson().fromJson("[{\"orderUuid\":\"o-1\",\"orderStatus\":0,"
                + "\"orderSource\":\"企业下单\",\"vehicleTypeName\":\"小面包车\",\"vehicleUseTime\":\"2030-01-02 10:00:00\"},"
                + "{\"orderUuid\":\"o-2\",\"orderStatus\":13,\"orderSource\":\"企业下单\",\"vehicleTypeName\":\"小面包车\","
                + "\"waitPayFen\":1250}]", new TypeToken<ArrayList<WarnListBean.WarnListItemBean>>() { }.getType());

        // Both tests pass true here and expect the cards to be in the banner right after the
        // layout pass that follows.
        helper.refreshOrders(orders, true);
        RecyclerView cards = helper.banner.recyclerView;
        // findViewHolderForAdapterPosition returns null for a position that was not laid out.
        // Twice the screen's width leaves room for the second card beside the first, so position 1
        // also gets a bound holder.
        int width = 2 * activity.getResources().getDisplayMetrics().widthPixels;
        // Exact measure specs and an explicit layout make the RecyclerView create and bind its
        // children now, whatever size the test window has.
        cards.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, width, 600);
        // Runs the work posted to the main thread, such as pending adapter updates, before any
        // holder is read.
        ShadowLooper.idleMainLooper();

        OrderRemindHelper.OrderItemHolder waiting = (OrderRemindHelper.OrderItemHolder) cards.findViewHolderForAdapterPosition(0);
        assertEquals("待接单", waiting.confirmTv.getText().toString());
        // vehicleUseTime "2030-01-02 10:00:00" is shown without its year and seconds, as "01月02日
        // 10:00", after the source and vehicle type.
        assertEquals("企业下单，小面包车，用车时间 01月02日 10:00", waiting.content.getText().toString());
        OrderRemindHelper.OrderItemHolder unpaid = (OrderRemindHelper.OrderItemHolder) cards.findViewHolderForAdapterPosition(1);
        // An order in status 13 with money due shows its action on confirmBtn. The waiting order
        // above showed its state on confirmTv instead.
        assertEquals("去支付", unpaid.confirmBtn.getText().toString());
        // waitPayFen 1250 is shown in yuan: 1250 / 100 = 12.5, written without a trailing zero.
        assertEquals("企业下单，小面包车，待支付12.5元", unpaid.content.getText().toString());
    }

    /**
     * A running order's card shows its estimated arrival rather than the time it was booked for.
     */
    @Test
    public void aRunningOrdersCardTellsItsEstimatedArrival() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewHomeFragmentViewModel viewModel = MainViewModelFactory.getInstance(activity.getApplication())
                .create(NewHomeFragmentViewModel.class);
        OrderRemindHelper helper = new OrderRemindHelper(activity, viewModel);
        activity.setContentView(helper.getView());
        // A running order booked for 10:00 that the driver now expects to reach at 11:30.
        ArrayList<WarnListBean.WarnListItemBean> orders = new Gson().fromJson("[{\"orderUuid\":\"o-3\",\"orderStatus\":7,"
                + "\"orderSource\":\"企业下单\",\"vehicleTypeName\":\"小面包车\",\"vehiclePlate\":\"粤B12345\","
                + "\"expectTime\":\"2030-01-02 10:00:00\",\"estimateTime\":\"2030-01-02 11:30:00\"}]",
                new TypeToken<ArrayList<WarnListBean.WarnListItemBean>>() { }.getType());

        helper.refreshOrders(orders, true);
        RecyclerView cards = helper.banner.recyclerView;
        int width = 2 * activity.getResources().getDisplayMetrics().widthPixels;
        cards.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, width, 600);
        ShadowLooper.idleMainLooper();

        OrderRemindHelper.OrderItemHolder running = (OrderRemindHelper.OrderItemHolder) cards.findViewHolderForAdapterPosition(0);
        assertEquals("进行中", running.confirmTv.getText().toString());
        // Of the two times, only estimateTime (11:30) appears; expectTime (10:00) does not. The
        // plate sits between the vehicle type and the time.
        assertEquals("企业下单，小面包车，粤B12345，11:30 预计到达", running.content.getText().toString());
    }
}
