/*
 * Shows a bottom popup that lists addresses for reordering by drag and hands the resulting order
 * to an OnAddressSaveListener. The constructor only configures the window. displayPopup runs
 * initView, which looks up the views, builds the adapter from addressList as it stands, and wires
 * the close and submit buttons, the drag callbacks and a delayed tip. setAddressList must
 * therefore come before displayPopup, while the listener is read only when a save happens. Drags
 * read and write the shared OrderHomeActivityViewModel (vibrator, isDraging, hllLocation,
 * tempAddressInfo), and updateCurrentPosition re-checks whether the first row matches the current
 * location.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view.pop;

import app.binding.RouterFactory;
import app.timer.PopupHeightUtil;
import app.corporate.res.LayoutIds;
import app.corporate.res.ViewIds;
import app.corporate.res.DrawableResources;
import app.corporate.res.ColorIds;
import app.corporate.res.StringResources;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.eclient.module_order.adapter.OrderDragAddressAdapter;
import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodle.OrderHomeActivityViewModel;
import com.wellaria.zenverex.common.ui.popup.PopButtonWindow;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.popup.util.animation.AnimationHelper;
import com.wellaria.zenverex.common.ui.popup.util.animation.TranslationConfig;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class OrderDragAddressPop extends BasePopupWindow {

    /**
     * Only the list held when initView runs is given to the adapter, so calling setAddressList
     * after displayPopup does not change the rows shown.
     */
    public List<AddressInfo> addressList = new ArrayList<>();
    public OrderDragAddressAdapter adapter;
    public OnAddressSaveListener listener;
    /**
     * Starts true, so the delayed tip in initView appears only after this has been set to false.
     * It is set back to true once the tip is shown.
     */
    public boolean tipsShown = true;
    public Context context;

    public View layoutView;
    public TextView tvTips;
    public ImageView ivClose;
    public Button btnSubmit;
    public RecyclerView recyclerView;
    public OrderHomeActivityViewModel viewModel;
    /**
     * Holds the helper attached by the latest initView call.
     */
    private ItemTouchHelper attachedTouchHelper;

    /**
     * The view fields stay null here and are filled only by initView. Touches outside do not
     * dismiss, and the window starts with the dimmed background color.
     */
    public OrderDragAddressPop(Context context, OrderHomeActivityViewModel orderHomeActivityViewModel) {
        super(context);
        AppMethodBeat.i(1015591154);
        this.context = context;
        viewModel = orderHomeActivityViewModel;
        setContentView(LayoutIds.pop_order_adjusting_address);
        setMaxHeight(PopupHeightUtil.getMaxHeight(context));
        setOutSideDismiss(false);
        setBackground(new ColorDrawable(context.getResources().getColor(ColorIds.color_BF0f1229)));
        setPopupGravity(Gravity.BOTTOM);

        AppMethodBeat.o(1015591154);
    }

    public void displayPopup() {
        AppMethodBeat.i(4495445);
        initView();
        showPopupWindow();
        // Posted so the check runs after the shown layout is measured. When the content is taller
        // than the max height, both the layout and the window turn white; otherwise the layout
        // gets the rounded-top drawable over the dimmed window color. update() then applies the
        // new background to the window already showing.
        layoutView.post(() -> {
            AppMethodBeat.i(735484920);
            if (isOverMaxHeight()) {
                layoutView.setBackgroundColor(context.getResources().getColor(ColorIds.white));
                setBackground(new ColorDrawable(context.getResources().getColor(ColorIds.white)));
            } else {
                layoutView.setBackground(context.getDrawable(DrawableResources.shape_white_top_16dp));
                setBackground(new ColorDrawable(context.getResources().getColor(ColorIds.color_BF0f1229)));
            }
            update();
            AppMethodBeat.o(735484920);
        });
        AppMethodBeat.o(4495445);
    }

    @Override
    public void dismiss() {
        AppMethodBeat.i(909719204);
        // The tip is hidden as well, so one left visible does not come back on the next show; the
        // null check covers a dismiss before initView has run.
        super.dismiss();
        if (null != tvTips) {
            tvTips.setVisibility(View.GONE);
        }
        AppMethodBeat.o(909719204);
    }

    public final void initView() {
        AppMethodBeat.i(4878732);
        layoutView = findViewById(ViewIds.cl_layout);
        tvTips = (TextView) findViewById(ViewIds.tv_tips);
        ivClose = (ImageView) findViewById(ViewIds.iv_close);
        btnSubmit = (Button) findViewById(ViewIds.btn_submit);
        recyclerView = (RecyclerView) findViewById(ViewIds.recyclerView);

        // With a changed order, close opens a confirm dialog. Its negative button only dismisses,
        // and its positive button dismisses and then passes the adapter's data to the listener.
        // With no change it dismisses at once.
        RouterFactory.clicks(ivClose).subscribe(o -> {
            AppMethodBeat.i(4446534);
            if (isOrderChanged()) {
                new PopButtonWindow
                        .Builder(context)
                        .tipsContent(context.getString(StringResources.order_address_sort_save_tips))
                        .tipsGravity(Gravity.LEFT)
                        .positiveContent(context.getString(StringResources.order_str_save))
                        .negativeContent(context.getString(StringResources.order_str_not_save))
                        .location(Gravity.CENTER)
                        .outSideDismiss(false)
                        .setCancelOnClickListener(popButtonWindow -> {
                            dismiss();
                        })
                        .setSureOnClickListener(popButtonWindow -> {
                            dismiss();
                            if (null != listener) {
                                listener.onAddressesSaved(adapter.getData());
                            }
                        })
                        .build()
                        .showPopupWindow();
            } else {
                dismiss();
            }
            AppMethodBeat.o(4446534);
        });

        // Submit skips the change check and always passes the adapter's current data, even when
        // nothing moved.
        RouterFactory.clicks(btnSubmit).subscribe(o -> {
            AppMethodBeat.i(4447455);
            dismiss();
            if (null != listener)
                listener.onAddressesSaved(adapter.getData());
            AppMethodBeat.o(4447455);
        });

        adapter = new OrderDragAddressAdapter(addressList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        ItemDragAndSwipeCallback mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
        // Without this detach, a repeat initView would leave the old helper attached, and two
        // helpers would react to the same drag.
        if (attachedTouchHelper != null) {
            attachedTouchHelper.attachToRecyclerView(null);
        }
        attachedTouchHelper = mItemTouchHelper;
        mItemTouchHelper.attachToRecyclerView(recyclerView);
        // Drags start from each row's contentrl child; the true flag makes the library begin them
        // on a long press.
        adapter.enableDragItem(mItemTouchHelper, ViewIds.contentrl, true);
        OnItemDragListener mOnItemDragListener = new OnItemDragListener() {
            // Vibrates for 200 ms when the view model has a vibrator, switches the row to the
            // stroked drag background and enlarges it slightly.
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                AppMethodBeat.i(4843848);
                if (viewModel != null) {
                    HllLog.iOnline("拖拽的时候");
                    if (viewModel.vibrator != null) {
                        viewModel.vibrator.vibrate(200);
                    }
                }
                viewHolder.itemView.findViewById(ViewIds.contentrl).setBackgroundResource(DrawableResources.shape_white_stroke_d8deeb_8dp);
                playScaleAnimation(viewHolder.itemView);
                AppMethodBeat.o(4843848);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int from, RecyclerView.ViewHolder to, int to1) {
            }

            // Clears isDraging and stops any vibration left from the start. clearAnimation is
            // needed because the scale set keeps its end state, so the row would otherwise stay
            // enlarged. Then iv_point and the normal background are restored, and the position
            // flag is recomputed because the first row may have changed.
            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                AppMethodBeat.i(4801561);
                if (viewModel != null) {
                    HllLog.iOnline("松开拖动的双手");
                    viewModel.isDraging = false;
                    if (viewModel.vibrator != null) {
                        viewModel.vibrator.cancel();
                    }
                }
                viewHolder.itemView.clearAnimation();
                viewHolder.itemView.findViewById(ViewIds.iv_point).setVisibility(View.VISIBLE);
                viewHolder.itemView.findViewById(ViewIds.contentrl).setBackgroundResource(DrawableResources.shape_fafbfc_stroke_ebeff5_8dp);
                updateCurrentPosition();
                AppMethodBeat.o(4801561);
            }

        };
        adapter.setOnItemDragListener(mOnItemDragListener);

        // Both touch listeners return false, so the touch is not consumed and scrolling and
        // dragging still receive it; they only hide the tip.
        layoutView.setOnTouchListener((view, motionEvent) -> {
            AppMethodBeat.i(4455737);
            tvTips.setVisibility(View.GONE);
            AppMethodBeat.o(4455737);
            return false;
        });
        recyclerView.setOnTouchListener((view, motionEvent) -> {
            AppMethodBeat.i(4824916);
            tvTips.setVisibility(View.GONE);
            AppMethodBeat.o(4824916);
            return false;
        });
        // Runs 500 ms after initView. The tip shows only when ESharedUtil.OoO0 returns false and
        // tipsShown is false, and tipsShown is then set so later runs skip it.
        recyclerView.postDelayed(() -> {
            AppMethodBeat.i(19244406);
            //没有查看过tips时，显示拖拽提示。
            if (!ESharedUtil.OoO0(context)) {
                if (!tipsShown) {
                    tvTips.setVisibility(View.VISIBLE);
                    tipsShown = true;
                }
            }
            AppMethodBeat.o(19244406);
        }, 500);

        // Sets the current-position flag for the initial order before any drag happens.
        updateCurrentPosition();

        // Reads the flag from the default KV store, false when absent; true switches the submit
        // button to the alternate background.
        if (KVManager.getDefaultKV().get("is_app_economic_version", Boolean.valueOf(false)).booleanValue()) {
            btnSubmit.setBackgroundResource(DrawableResources.shape_1fafcc_8dp_shadow_1a1fafcc_3dp);
        }
        AppMethodBeat.o(4878732);
    }


    @Override
    public Animation onCreateShowAnimation() {
        AppMethodBeat.i(4571681);
        Animation asAnimation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
        AppMethodBeat.o(4571681);
        return asAnimation;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AppMethodBeat.i(4565382);
        Animation asAnimation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
        AppMethodBeat.o(4565382);
        return asAnimation;
    }

    /**
     * Compares addressList with viewModel.tempAddressInfo index by index and returns true at the
     * first pair that isSameAddressInfo rejects; an empty list returns false. For example, [A, B,
     * C] against [A, C, B] stops at index 1 and returns true. tempAddressInfo must hold at least
     * as many entries as addressList. Each return is preceded by its matching AppMethodBeat.o
     * call.
     */
    public final boolean isOrderChanged() {
        AppMethodBeat.i(4596611);
        for (int i = 0; i < addressList.size(); i++) {
            if (!addressList.get(i).isSameAddressInfo(viewModel.tempAddressInfo.get(i))) {
                AppMethodBeat.o(4596611);
                return true;
            }
        }
        AppMethodBeat.o(4596611);
        return false;
    }

    public void setAddressList(List<AddressInfo> addressList) {
        this.addressList = addressList;
    }

    public void setListener(OnAddressSaveListener listener) {
        this.listener = listener;
    }

    /**
     * onAddressesSaved receives adapter.getData(), the rows in their on-screen order at the moment
     * of saving.
     */
    public interface OnAddressSaveListener {
        void onAddressesSaved(List<AddressInfo> newAddresses);
    }

    /*
     * 确保位置没错
     * */
    public final void updateCurrentPosition() {
        AppMethodBeat.i(4598536);
        // The adapter's list must not be empty, since get(0) is read without a guard. The flag is
        // true only when hllLocation, its POI name and tempAddressInfo are all non-null, the POI
        // name equals the first row's name, and the location address equals its addr. Any failed
        // check gives false.
        List<AddressInfo> dragAddresses = adapter.getData();
        AddressInfo addressInfo = dragAddresses.get(0);

        if (addressInfo != null) {
            adapter.setShowCurrentPosition(viewModel.hllLocation != null
                    && viewModel.hllLocation.getPoiName() != null
                    && viewModel.tempAddressInfo != null
                    && viewModel.hllLocation.getPoiName().equals(addressInfo.getName())
                    && viewModel.hllLocation.getAddress().equals(addressInfo.getAddr())
                    ? true : false);

        } else {
            HllLog.iOnline("addressInfo==null");
        }
        // The refresh is posted instead of run now, so it happens after the current drag or layout
        // callback returns; RecyclerView rejects notify calls made while it is computing a layout.
        recyclerView.post(() -> {
            AppMethodBeat.i(42139265);
            adapter.notifyDataSetChanged();
            AppMethodBeat.o(42139265);
        });
        AppMethodBeat.o(4598536);
    }

    /**
     * Grows the view by 1% around its centre over 200 ms, so a 300 px wide row ends 303 px wide.
     * The set's fillAfter of true is pushed down to its child, so the view stays enlarged until
     * clearAnimation is called. Clearing first replaces any animation already running.
     */
    public static void playScaleAnimation(View target) {
        AppMethodBeat.i(388778469);
        AnimationSet scaleAnimationSet = new AnimationSet(true);
        ScaleAnimation scaleAniimation = new ScaleAnimation(
                1.0f, 1.01f, 1.0f, 1.01f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // 时间
        scaleAniimation.setDuration(200);
        // 不停放
        scaleAniimation.setFillAfter(false);
        // 设置循环模式
        scaleAniimation.setRepeatCount(0);
        scaleAnimationSet.addAnimation(scaleAniimation);
        scaleAnimationSet.setFillAfter(true);
        target.clearAnimation();
        target.startAnimation(scaleAnimationSet);
        AppMethodBeat.o(388778469);
    }

}
