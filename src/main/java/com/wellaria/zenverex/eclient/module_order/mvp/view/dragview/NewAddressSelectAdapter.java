/*
 * Shows an ordered list of addresses as draggable rows: the first row is the start point, the last
 * is the end point and any rows between are stops. Rows read their data from a caller-owned map
 * whose integer keys are the row positions. onItemMove reorders rows by swapping values between
 * neighbouring keys, then tells RecyclerView about the move. onBindViewHolder picks each row's
 * icon, connector lines, hint text and delete button from its position and the map's size, and
 * wires the row's editor buttons to an OnItemListener set by the screen. startEditMode and
 * stopEditMode hide and restore the connector decorations on the rows attached at the moment of
 * the call.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.dragview;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutRes2;
import app.resources.StringResourceIds;
import app.resources.ViewIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.customview.SuperEditTextPlus2;
import com.wellaria.zenverex.eclient.module_order.utils.OrderParamUtil;

import java.util.LinkedHashMap;

public class NewAddressSelectAdapter extends RecyclerView.Adapter<NewAddressSelectAdapter.AddressViewHolder> {
    private final Context mCtx;
    OnItemListener onItemListener;
    private final LayoutInflater mInflater;
    /**
     * The caller's map itself is stored, not a copy, so reorders made here change the caller's
     * map. Rows look up entries by key equal to position, so keys must run 0 to size-1.
     */
    private final LinkedHashMap<Integer, AddressInfo> mAddressItemLists;
    private boolean isShowCurrentPosition = false;

    private boolean isTipsShow = false;

    public NewAddressSelectAdapter(Context Ctx, ItemTouchHelper mItemTouchHelper, LinkedHashMap<Integer, AddressInfo> addressItemLists) {
        mCtx = Ctx;
        mInflater = LayoutInflater.from(Ctx);
        this.mAddressItemLists = addressItemLists;
    }


    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }


    @Override
    public int getItemCount() {
        // A null map gives zero rows, so RecyclerView never asks to bind a position from it.
        return mAddressItemLists == null ? 0 : mAddressItemLists.size();
    }


    @Override
    @NonNull
    public NewAddressSelectAdapter.AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)  {
        View view = mInflater.inflate(LayoutRes2.item_address_drag_new, parent, false);
        AddressViewHolder holder = new AddressViewHolder(view, this);
        // A holder marked not recyclable is not put back in the pool for reuse by another
        // position, so each attached child keeps the views its own row set up.
        holder.setIsRecyclable(false);
        return holder;
    }


    /**
     * Moves the entry one step at a time, swapping neighbours, so every key stays in place and
     * only the values shift. Example: values A,B,C moved from 0 to 2 become B,A,C after i=0 and
     * B,C,A after i=1.
     */
    public void onItemMove(int fromPosition, int toPosition) {


        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                AddressInfo srcInfo = mAddressItemLists.get(i);
                AddressInfo dstInfo = mAddressItemLists.get(i + 1);
                mAddressItemLists.put(i, dstInfo);
                mAddressItemLists.put(i + 1, srcInfo);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                AddressInfo srcInfo = mAddressItemLists.get(i);
                AddressInfo dstInfo = mAddressItemLists.get(i - 1);
                mAddressItemLists.put(i, dstInfo);
                mAddressItemLists.put(i - 1, srcInfo);
            }
        }

        // notifyItemMoved moves the row on screen without rebinding it.
        this.notifyItemMoved(fromPosition, toPosition);
    }




    /**
     * Uses INVISIBLE, so each hidden view keeps its space and the row's height does not jump. Only
     * children attached now are changed; a row bound later gets its line visibility from
     * onBindViewHolder.
     */
    public void startEditMode(RecyclerView recyclerView){
        int n = recyclerView.getChildCount();
        for (int i = 0; i < n; i++) {
            View childView = recyclerView.getChildAt(i);
            ImageView topIv=childView.findViewById(ViewIds.top_iv);
            View mBottomline = childView.findViewById(ViewIds.bottomline);
            View mTopline = childView.findViewById(ViewIds.topline);
            View mGroup = childView.findViewById(ViewIds.group_bottom_line);
            if(topIv!=null){
                topIv.setVisibility(View.INVISIBLE);
            }
            if(mBottomline!=null){
                mBottomline.setVisibility(View.INVISIBLE);
            }
            if(mTopline!=null){
                mTopline.setVisibility(View.INVISIBLE);
            }
            if(mGroup!=null){
                mGroup.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Sets all four views to VISIBLE on every attached row, whatever that row's position.
     */
    public void stopEditMode(RecyclerView recyclerView){
        int n = recyclerView.getChildCount();
        for (int i = 0; i < n; i++) {
            View childView = recyclerView.getChildAt(i);
            ImageView topIv=childView.findViewById(ViewIds.top_iv);
            View mBottomline = childView.findViewById(ViewIds.bottomline);
            View mTopline = childView.findViewById(ViewIds.topline);
            View mGroup = childView.findViewById(ViewIds.group_bottom_line);
            if(topIv!=null){
                topIv.setVisibility(View.VISIBLE);
            }
            if(mBottomline!=null){
                mBottomline.setVisibility(View.VISIBLE);
            }
            if(mTopline!=null){
                mTopline.setVisibility(View.VISIBLE);
            }
            if(mGroup!=null){
                mGroup.setVisibility(View.VISIBLE);
            }
        }
    }

    //轻微放大动画
    private static void startanimation(View view) {

        // Scales from 100% to 101% around the view's centre over 200 ms. Because the set is told
        // to fill after, the view keeps the slightly larger size when the run ends.
        AnimationSet mAnimationSet = new AnimationSet(true);
        Animation makeOutAnimation= new ScaleAnimation(1.0f, 1.01f, 1.0f, 1.01f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        makeOutAnimation.setDuration(200L);
        makeOutAnimation.setFillAfter(false);
        makeOutAnimation.setRepeatCount(0);
        mAnimationSet.addAnimation(makeOutAnimation);
        mAnimationSet.setFillAfter(true);
        // Clearing first stops any running animation, so a new call restarts from full size.
        view.clearAnimation();
        view.startAnimation(mAnimationSet);

    }



    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
        AddressInfo info = mAddressItemLists.get(position);
        holder.editText.setRightBtnText(mCtx.getString(StringResourceIds.order_address_book));

        // The cast requires topLine's parent to be a RelativeLayout; any other parent throws
        // ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.topLine.getLayoutParams();


        // A missing entry or one with an empty name gets a 15 dp top line and a hint chosen by
        // place: first row, last row, or a stop between them. A named entry gets a 12 dp line and
        // its data filled into the editor.
        if (info == null || EStringUtil.isEmpty(info.getName())) {

            layoutParams.height = EDisplayUtil.dp2px(mCtx, 15.0f);
            holder.topLine.setLayoutParams(layoutParams);


            if (position == 0) {
                holder.editText.setHintText(mCtx.getString(StringResourceIds.order_str_222));
            } else if (position == mAddressItemLists.size() - 1) {
                holder.editText.setHintText(mCtx.getString(StringResourceIds.order_str_223));
            } else {
                holder.editText.setHintText(mCtx.getString(StringResourceIds.order_approach_point));
            }

        } else {

            layoutParams.height = EDisplayUtil.dp2px(mCtx, 12.0f);
            holder.topLine.setLayoutParams(layoutParams);

            OrderParamUtil.fillAddressEditor(holder.editText, info);
        }


        // The current-position marker appears only on the first row, only when it holds a named
        // address and only while the flag is on.
        if (isShowCurrentPosition && position == 0 && info != null && !EStringUtil.isEmpty(info.getName())) {
            holder.editText.setShowCurrentPosition(true);
        } else {
            holder.editText.setShowCurrentPosition(false);
        }


        // With more than two rows, the first row is the start, the last is the end and the rest
        // are stops, and only non-first rows show a delete icon. Example: 3 rows give start, stop
        // with delete, end with delete. With 2 rows, row 0 is the start, row 1 is the end, and
        // neither row's delete icon is shown.
        int itemCnt = mAddressItemLists.size();
        if (itemCnt > 2) {
            if (position == 0) {
                holder.topIcon.setBackgroundResource(DrawableIds.ic_address_loading);
                holder.bottomGroup.setVisibility(View.VISIBLE);
                holder.topLine.setVisibility(View.INVISIBLE);
                holder.bottomLine.setVisibility(View.VISIBLE);
                // A missing key reads as FALSE, so the start icon is tinted only when the stored
                // flag is true.
                if(KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE).booleanValue()){
                    holder.topIcon.setBackgroundTintList(AppCompatResources.getColorStateList(mCtx, ColorResources.color_economic_main));
                }
            } else if (position == mAddressItemLists.size() - 1) {
                holder.topIcon.setBackgroundResource(DrawableIds.ic_address_unload);
                holder.bottomGroup.setVisibility(View.GONE);
                holder.bottomLine.setVisibility(View.INVISIBLE);
                holder.topLine.setVisibility(View.VISIBLE);

                holder.editText.showDeleteIcon();
            } else {
                holder.topIcon.setBackgroundResource(DrawableIds.ic_address_via);
                holder.bottomGroup.setVisibility(View.VISIBLE);

                holder.bottomLine.setVisibility(View.VISIBLE);
                holder.topLine.setVisibility(View.VISIBLE);

                holder.editText.showDeleteIcon();
            }

        }else{
            if (position == 0) {
                holder.topIcon.setBackgroundResource(DrawableIds.ic_address_loading);
                holder.bottomGroup.setVisibility(View.VISIBLE);
                holder.bottomLine.setVisibility(View.VISIBLE);
                holder.topLine.setVisibility(View.INVISIBLE);
                if(KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE).booleanValue()){
                    holder.topIcon.setBackgroundTintList(AppCompatResources.getColorStateList(mCtx, ColorResources.color_economic_main));
                }
            } else  {
                holder.topIcon.setBackgroundResource(DrawableIds.ic_address_unload);
                holder.bottomGroup.setVisibility(View.GONE);
                holder.bottomLine.setVisibility(View.INVISIBLE);
                holder.topLine.setVisibility(View.VISIBLE);
            }
        }


        holder.editText.setListener(new SuperEditTextPlus2.ClickListener() {

            @Override
            public void onDeleteClick(View v) {
                // With two or fewer rows a delete tap does nothing, so the list never drops below
                // a start and an end.
                if (mAddressItemLists.size() > 2) {
                    // The position is read at click time, so it is the row's current adapter
                    // position even after a drag.
                    int currentPosition = holder.getAdapterPosition();
                    v.setTag(currentPosition);
                    onItemListener.onItemDelete(currentPosition);
                }
            }

            @Override
            public void onRightClick(View v) {
                // This tag is the position captured when the row was bound, not re-read at click
                // time as the delete handler does.
                v.setTag(position);
                onItemListener.onRightBtnClicked(v);
            }

            @Override
            public void onRightLongClick(View v) {
                // Passes the holder itself instead of a tagged view.
                onItemListener.onRightBtnLongClicked(holder);
            }

            @Override
            public void onStartingPointClick(View v) {
                v.setTag(position);
                onItemListener.onLeftBtnClicked(v);
            }
        });


    }


    /**
     * The flag is read only while rows are bound; changing it does not refresh rows already shown,
     * so the caller must notify the adapter.
     */
    public boolean getShowCurrentPosition() {
        return isShowCurrentPosition;
    }

    public void setShowCurrentPosition(boolean showCurrentPosition) {
        isShowCurrentPosition = showCurrentPosition;
    }


    /**
     * The screen's answers to a row: its place tapped (the view's tag is the row), its right
     * button tapped or held (a hold starts dragging the row), a drag begun and ended
     * (ItemDragHelperCallBack), its delete button.
     */
    public interface OnItemListener {
        void onLeftBtnClicked(View left);

        void onRightBtnClicked(View right);

        void onRightBtnLongClicked(RecyclerView.ViewHolder viewHolder);

        void onItemFinish();

        void onItemSelected();

        void onItemDelete(int position);
    }


    /**
     * 视图holder
     */
    public static class AddressViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout dotLayout;
        public ImageView topIcon;
        public Group bottomGroup;
        public View topLine;
        public View bottomLine;
        public SuperEditTextPlus2 editText;
        public ConstraintLayout contentLayout;

        public NewAddressSelectAdapter adapter;

        /**
         * Looks up each child view once by id, so binding can reach them without further searches.
         */
        public AddressViewHolder(View itemView,NewAddressSelectAdapter adapter) {

            super(itemView);
            this.adapter=adapter;
            editText = itemView.findViewById(ViewIds.seStPtOF);
            contentLayout = itemView.findViewById(ViewIds.contentrl);
            topIcon = itemView.findViewById(ViewIds.top_iv);
            dotLayout = itemView.findViewById(ViewIds.dot_fl);
            bottomGroup = itemView.findViewById(ViewIds.group_bottom_line);
            topLine = itemView.findViewById(ViewIds.topline);
            bottomLine = itemView.findViewById(ViewIds.bottomline);
        }

    }
}
