/*
 * Shows an ordered list of addresses in a RecyclerView and lets the user reorder them by dragging;
 * the addresses sit in a LinkedHashMap keyed by row position. bindAddress draws each row either as
 * a filled address or as a placeholder prompt, chooses the point icon from the list size and the
 * row's position, and sends clicks to the AddressListCallback. As a row is dragged, onItemMove
 * shifts map values one step at a time. The view holder's drag hooks change the row's background
 * and animation, and when the drag ends they rebind every row. setCallback must be called before
 * any click or drag, since those paths call the callback directly.
 */
package app.recycler;

import app.resources2.ColorResources;
import app.resources2.DrawableIds;
import app.resources2.LayoutRes2;
import app.resources2.StringResIds;
import app.resources2.ViewIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.LinkedHashMap;

public class AddressListAdapter extends RecyclerView.Adapter implements ItemMoveCallback.ItemMoveListener{
    /**
     * Keys are meant to be the positions 0 to size-1. bindAddress reads by adapter position and
     * onItemMove swaps values between adjacent keys, so the map object passed to the constructor
     * is changed in place.
     */
    public LinkedHashMap<Integer, AddressInfo> addressMap;
    public Context context;
    public ItemTouchHelper itemTouchHelper;
    public boolean editMode;
    public AddressListCallback callback;
    public LayoutInflater inflater;
    /**
     * When true, the first row shows the current-position label, but only while that row holds a
     * filled address.
     */
    public boolean showCurrentPosition = false;
    public boolean selectable = false;

    /**
     * The inflater is built once from the context and reused for every row inflation.
     */
    public AddressListAdapter(Context context, ItemTouchHelper itemTouchHelper, LinkedHashMap<Integer, AddressInfo> addressMap) {
        AppMethodBeat.i(1586975892);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.itemTouchHelper = itemTouchHelper;
        this.addressMap = addressMap;
        AppMethodBeat.o(1586975892);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(1898222621);
        AddressViewHolder viewHolder = inflateViewHolder(parent, viewType);
        AppMethodBeat.o(1898222621);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(70981495);
        // The cast holds because inflateViewHolder is the only place holders are created.
        AddressViewHolder viewHolder = (AddressViewHolder) holder;
        bindAddress(viewHolder, position);
        AppMethodBeat.o(70981495);
    }

    @NonNull
    public AddressViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppMethodBeat.i(4495787);
        AddressViewHolder viewHolder;
        View addressItemView = inflater.inflate(LayoutRes2.item_distribution_address, parent, false);
        viewHolder = new AddressViewHolder(addressItemView, this);
        AppMethodBeat.o(4495787);
        return viewHolder;
    }

    /**
     * Converts dp to pixels for the display and writes the height into the view's existing layout
     * params, so the view must already have params from inflation with a parent.
     */
    public final void setViewHeight(TextView textView, int dp){
        AppMethodBeat.i(18274050);
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        layoutParams.height = EDisplayUtil.dp2px(context, dp);
        textView.setLayoutParams(layoutParams);
        AppMethodBeat.o(18274050);
    }

    /**
     * A row counts as filled only when an AddressInfo exists and its name is non-empty, and that
     * same test drives the texts, the current label and the divider line. The lambdas capture
     * position as it was at bind time, so after a drag they hold old positions until the rows are
     * rebound.
     */
    public void bindAddress(@NonNull AddressViewHolder holder, final int position) {
        AppMethodBeat.i(1911605689);
        AddressInfo addressInfo = addressMap.get(position);
        if (addressInfo != null && !EStringUtil.isEmpty(addressInfo.getName())) {
            holder.topText.setText(addressInfo.getName());
            holder.topText.setTextColor(context.getResources().getColor(ColorResources.black));
            holder.middleText.setText(addressInfo.getAddr());
            // The address line is hidden when the address string is empty, even though its text is
            // still set.
            holder.middleText.setVisibility(EStringUtil.isEmpty(addressInfo.getAddr())? View.GONE : View.VISIBLE);
            String houseNumber = addressInfo.getHouse_number();
            //最多展示20个字
            if(houseNumber != null && houseNumber.length() > 20){
                houseNumber = houseNumber.substring(0,20) + "...";
            }
            holder.middleHouseNumberText.setText(houseNumber);
            // The house number appears only when both it and the address line are non-empty.
            holder.middleHouseNumberText.setVisibility(EStringUtil.isEmpty(houseNumber) || EStringUtil.isEmpty(addressInfo.getAddr()) ? View.GONE : View.VISIBLE);

            holder.bottomText.setText(EStringUtil.concat(addressInfo.getContact_name(), addressInfo.getContact_phone_no()));
            // The contact line is hidden when the joined name and phone are empty once every space
            // is removed, so a result made only of spaces counts as empty.
            holder.bottomText.setVisibility(EStringUtil.isEmpty(EStringUtil.concat(addressInfo.getContact_name(), addressInfo.getContact_phone_no()).replaceAll(" ", "")) ? View.GONE : View.VISIBLE);
            // Filled rows get a 22dp title height and placeholder rows get 50dp, because
            // setViewHeight overwrites the height on each bind.
            setViewHeight(holder.topText, 22);
        } else {
            holder.topText.setTextColor(context.getResources().getColor(ColorResources.color_8990A3));
            holder.middleText.setVisibility(View.GONE);
            holder.middleHouseNumberText.setVisibility(View.GONE);
            holder.bottomText.setVisibility(View.GONE);
            // The placeholder prompt for the first row differs from the one used for every later
            // row.
            if(position == 0){
                holder.topText.setText(context.getString(StringResIds.distribution_order_str_222));
            }else{
                holder.topText.setText(context.getString(StringResIds.distribution_order_str_223));
            }
            setViewHeight(holder.topText, 50);
        }
        // 第一个地址已填写时显示当前位置标签
        if(showCurrentPosition && position == 0 && addressInfo != null && !EStringUtil.isEmpty(addressInfo.getName())){
            holder.currentText.setVisibility(View.VISIBLE);
        }else{
            holder.currentText.setVisibility(View.GONE);
        }
        // The divider shows on filled rows except the last one; with three addresses, row 2 never
        // shows it.
        if(position != addressMap.size() - 1 && addressInfo != null && !EStringUtil.isEmpty(addressInfo.getName())) {
            holder.lineView.setVisibility(View.VISIBLE);
        }else{
            holder.lineView.setVisibility(View.GONE);
        }
        // Padding is reset to 8dp on every bind because a recycled holder may still carry the 6dp
        // padding set for the delete icon.
        int marginPx = EDisplayUtil.dp2px(context, 8.0F);
        holder.pointImage.setPadding(marginPx, marginPx, marginPx, marginPx);
        // With more than two addresses, every row after the first shows the delete icon. With two
        // or fewer, those rows show the end-point marker instead. The start marker depends on the
        // stored "is_app_economic_version" flag, which defaults to false.
        if (addressMap.size() > 2) {
            if (position == 0) {
                if (KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE).booleanValue()) {
                    holder.pointImage.setImageDrawable(context.getResources().getDrawable(DrawableIds.shape_circle_1fafcc));
                }else{
                    holder.pointImage.setImageDrawable(context.getResources().getDrawable(DrawableIds.distribution_shape_circle_address_point_start));
                }
            } else {
                marginPx = EDisplayUtil.dp2px(context, 6.0F);
                holder.pointImage.setPadding(marginPx, marginPx, marginPx, marginPx);
                holder.pointImage.setImageDrawable(context.getResources().getDrawable(DrawableIds.distribution_ic_address_clean));
            }

        } else {
            if (position == 0) {
                if (KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE).booleanValue()) {
                    holder.pointImage.setImageDrawable(context.getResources().getDrawable(DrawableIds.shape_circle_1fafcc));
                }else{
                    holder.pointImage.setImageDrawable(context.getResources().getDrawable(DrawableIds.distribution_shape_circle_address_point_start));
                }
            } else {
                holder.pointImage.setImageDrawable(context.getResources().getDrawable(DrawableIds.distribution_shape_circle_address_point_end));
            }
        }

        // The position goes through onTaggedClick, which stores it as the view's tag before
        // calling onLineClicked.
        holder.leftView.setOnClickListener((v) -> onTaggedClick(position, v));
        holder.pointImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4452330);
                // Deletion only fires when more than two addresses exist, which matches the case
                // where the delete icon is shown. With two rows, a tap only records the click.
                if(addressMap.size() > 2){
                    v.setTag(position);
                    callback.onItemDelete(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4452330);
            }
        });
        // The listener is cleared on other rows so that a holder recycled from row 0 does not keep
        // the cooperative-route action.
        if (position == 0) { //首个地址显示协作路线入口
            holder.cooperativeRouteText.setVisibility(View.VISIBLE);
            holder.cooperativeRouteText.setOnClickListener((v) -> onPointClick(v));
        } else {
            holder.cooperativeRouteText.setVisibility(View.GONE);
            holder.cooperativeRouteText.setOnClickListener(null);
        }
        AppMethodBeat.o(1911605689);
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(1178780597);
        // A null map reports zero rows rather than failing.
        int count = addressMap == null ? 0 : addressMap.size();
        AppMethodBeat.o(1178780597);
        return count;
    }

    /**
     * Looks up the row's child views once, and reacts to drag start and end for its row through
     * the adapter's callback.
     */
    public static class AddressViewHolder extends RecyclerView.ViewHolder implements ViewHolderActions{
        public ImageView pointImage;
        public TextView topText, bottomText, middleText, currentText, cooperativeRouteText, middleHouseNumberText;
        public AddressListAdapter adapter;
        public ConstraintLayout contentLayout;
        public View lineView;
        public View leftView;
        public AddressViewHolder(View itemView, AddressListAdapter adapter) {
            super(itemView);
            AppMethodBeat.i(4772591);
            this.adapter = adapter;
            contentLayout = itemView.findViewById(ViewIds.contentrl);
            leftView = itemView.findViewById(ViewIds.view_left);
            pointImage = itemView.findViewById(ViewIds.iv_point);
            lineView = itemView.findViewById(ViewIds.view_line);
            topText = itemView.findViewById(ViewIds.top_text);
            currentText = itemView.findViewById(ViewIds.tv_current);
            middleText = itemView.findViewById(ViewIds.middle_text);
            bottomText = itemView.findViewById(ViewIds.bottom_text);
            cooperativeRouteText = itemView.findViewById(ViewIds.tv_cooperative_route);
            middleHouseNumberText = itemView.findViewById(ViewIds.middle_house_number);
            AppMethodBeat.o(4772591);
        }

        @Override
        public void onDragStarted() {
            AppMethodBeat.i(4800630);
            // Swaps in the lifted background and starts the slight scale-up before telling the
            // callback that dragging began.
            contentLayout.setBackgroundResource(DrawableIds.distribution_shape_list_shaow);
            animateView(contentLayout);
            adapter.callback.onDragStart();
            AppMethodBeat.o(4800630);
        }

        @Override
        public void onDragFinished() {
            AppMethodBeat.i(4850778);
            contentLayout.setBackgroundResource(DrawableIds.distribution_bg_drag_channel_n);
            contentLayout.clearAnimation();
            // notifyDataSetChanged rebinds every row, so icons, divider lines and the positions
            // held in listeners match the new order after the drag.
            adapter.notifyDataSetChanged();
            adapter.callback.onDragFinish();
            AppMethodBeat.o(4850778);
        }
    }

    /**
     * 长按拖动时出现的动画
     */
    public static void animateView(View view) {
        startanimation(view);
    }

    /**
     * Scales the view up by 1% around its centre over 200 ms. The set's fillAfter keeps the view
     * enlarged until onDragFinished clears the animation.
     */
    public static void startanimation(View view) {
        AppMethodBeat.i(4507233);
        AnimationSet animationSet = new AnimationSet(true);
        float size = 0.01f; // 增大的比率
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1 + size, 1.0f, 1 + size, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200);//设置动画持续时间
        scaleAnimation.setFillAfter(false);//动画执行完后是否停留在执行完的状态
        scaleAnimation.setRepeatCount(0);//设置重复次数
        animationSet.addAnimation(scaleAnimation);
        animationSet.setFillAfter(true);
        // Clearing first drops any scale still running, so a new drag restarts from normal size.
        view.clearAnimation();
        view.startAnimation(animationSet);
        AppMethodBeat.o(4507233);
    }

    /**
     * Implemented by the screen that hosts the list. onLineClicked and onItemDelete receive the
     * row position, either as the view's tag or as an argument.
     */
    public interface AddressListCallback {
        void onDragStart();
        void onDragFinish();
        void onPointClicked(View view);
        void onLineClicked(View view);
        void onItemDelete(int position);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        AppMethodBeat.i(4800328);
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                AddressInfo fromInfo = addressMap.get(i);
                AddressInfo toInfo = addressMap.get(i + 1);
                addressMap.put(i, toInfo);
                addressMap.put(i + 1, fromInfo);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                AddressInfo fromInfo = addressMap.get(i);
                AddressInfo toInfo = addressMap.get(i - 1);
                addressMap.put(i, toInfo);
                addressMap.put(i - 1, fromInfo);
            }
        }
        // Only tells the RecyclerView about the move; the moved rows keep their old bound data
        // until onDragFinished rebinds them.
        notifyItemMoved(fromPosition, toPosition);
        AppMethodBeat.o(4800328);
    }
    public void setShowCurrentPosition(boolean show){
        this.showCurrentPosition = show;
    }

    /**
     * Touches only the children currently attached to the RecyclerView. Null checks skip any view
     * that lacks either id.
     */
    public void stopEditMode(RecyclerView recyclerView) {
        AppMethodBeat.i(4785837);
        editMode = false;
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = recyclerView.getChildAt(i);
            ImageView imageView = view.findViewById(ViewIds.top_iv);
            View bottomLine = view.findViewById(ViewIds.bottomline);
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            if (bottomLine != null) {
                bottomLine.setVisibility(View.VISIBLE);
            }
        }
        AppMethodBeat.o(4785837);
    }

    public void setCallback(AddressListCallback callback) {
        this.callback = callback;
    }

    /**
     * Sends cooperative-route clicks to onPointClicked through the click hook.
     */
    public final void onPointClick(View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        dispatchViewClick(view);
    }

    public final void onTaggedClick(int index,View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        dispatchTaggedClick(index, view);
    }

    @SensorsDataInstrumented
    private void dispatchViewClick(View view) {
        AppMethodBeat.i(4837511);
        callback.onPointClicked(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4837511);
    }

    @SensorsDataInstrumented
    private void dispatchTaggedClick(int index,View view) {
        AppMethodBeat.i(4583642);
        // The tag is set before the callback so the receiver can read the row position from
        // view.getTag().
        view.setTag(index);
        callback.onLineClicked(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4583642);
    }
}
