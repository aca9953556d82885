/*
 * Implements a photo-upload grid on a flow layout: one add button plus one UploadItemView per
 * entry in items, with each view's tag holding its position in that list. Constructors call
 * initAttributes, which reads the styled tip text and size mode and then builds the add button
 * through initAddPhotoView. addItem, removeItem and clearItems keep items, the child views and the
 * tags in step. They convert a list position to a child index depending on whether the add button
 * sits first or last. relayoutItems resizes all children once the view has a width, and click
 * events reach the host through UploadClickListener with list positions.
 */
package hll.design.upload;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import hll.design.HllDesignImageView;
import hll.design.layout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import app.design.util.ThemeModeManager;
import app.design.util.ViewUtils;

import options.ItemOptions;

import app.keyboard.res.StyleableAttrs;
import app.keyboard.res.DrawableIds;
import app.keyboard.res.ColorRes2;

/**
 * Child order is either [add button, item 0, item 1, …] or [item 0, item 1, …, add button], so
 * list position i maps to child i+1 or child i.
 */
public class HllDesignUpload extends FlowLayout {

    /**
     * Static, so every instance shares one limit and setMaxNumber on any instance changes it for
     * all.
     */
    public static int maxNumber = 8;
    public LinearLayout addPhotoLayout;
    public TextView     tipView;
    /**
     * Static column count used to split the width into square cells, and shared across instances.
     */
    public static int lineNumber = 5;
    public String tipText;
    public UploadClickListener uploadListener;
    /**
     * These three texts are copied into each UploadItemView only when it is created in addItem.
     */
    public String  uploadSizeText     = "";
    public String  uploadReplaceText  = "";
    public String  uploadText         = "";
    public int     horizontalSpace    = 8;
    public int     verticalSpace      = 8;
    /**
     * Mode 1 gives fixed 160x100 dp cells; any other value gives square cells sized from the view
     * width.
     */
    public int     uploadSizeMode     = 0;
    /**
     * Both stay 0 until getPhotoWidth runs with a measured width, unless mode 1 sets them.
     */
    public int     itemWidth          = 0;
    public int     itemHeight         = 0;
    public boolean addRight           = false;
    public boolean maxHideAdd         = false;
    /**
     * Parallel to the item child views; a view's tag equals its item's index in this list.
     */
    public List<ItemOptions> items = new ArrayList<>();

    public HllDesignUpload(Context context) {
        super(context);
        initAttributes(context, null,0 ,0);
    }

    public HllDesignUpload(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0 ,0);
    }

    public HllDesignUpload(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr ,0);
    }

     /**
      * Removes the add button only if it sits after another child, then adds it back at the end or
      * at index 0. An exception, such as re-adding a child that is still attached, is caught and
      * logged.
      */
     private void updateAddPhotoPosition(){
        try {
            if(addPhotoLayout.getParent() instanceof ViewGroup && ((ViewGroup)addPhotoLayout.getParent()).indexOfChild(addPhotoLayout) > 0){
                removeView(addPhotoLayout);
            }
            if(addRight){
                addView(addPhotoLayout);
            }else{
                addView(addPhotoLayout,0);
            }
        } catch (Exception e) {
            Log.e("HllDesignUpload", "removeNeedShowAddPhoto error:"+e.getMessage());
        }
    }

    /**
     * Called before an item is removed, while the list is still exactly full. It posts a
     * re-insertion of the add button that was dropped when the limit was reached.
     */
    public final void hideAddWhenFull() {
        if(maxHideAdd && items.size() == maxNumber){
            post(()-> updateAddPhotoPosition());
        }
    }

    /**
     * Indices outside the list are ignored. Example without addRight and with three items:
     * children are [add, A, B, C]. removeItem(0) retags B to 0 and C to 1, then removes child 1,
     * which is A.
     */
    public final void removeItem(int index) {
        Log.i("HllDesignUpload", "removeItem index :"+index+" size:"+items.size());
        if (index >= 0 && index < items.size()) {
            int insertIndex = index + 1;
            // Retagging must run before items.remove, because getItemView checks the index against
            // items.size() and maps it to a child position.
            for (int i = insertIndex; i < items.size(); i++) {
                UploadItemView itemView = getItemView(i);
                if (itemView != null) {
                    itemView.setTag(i - 1);
                }
            }
            items.remove(index);
            removeViewAt(addRight ? index :insertIndex);
        }
    }

    /**
     * Passes the size mode to every item view; positions with no matching item view are skipped.
     */
    public void updateItemSize(int size) {
        for (int i = 0; i < items.size(); i++) {
            UploadItemView itemView = getItemView(i);
            if (itemView != null) {
                itemView.setSize(size);
            }
        }
    }

    /**
     * Re-shows a hidden add button first, then empties the list and the item views.
     */
    public void clearItems() {
        hideAddWhenFull();
        // Walking from the last item down keeps the child indices of the items not yet removed
        // from shifting.
        for (int i = items.size() - 1; i >= 0; i--) {
            items.remove(i);
            removeViewAt(addRight ? i : (i + 1));
        }
    }

    /**
     * Returns null for null data or when the list already holds maxNumber items; otherwise returns
     * the new item's image view.
     */
    public ImageView addItem(ItemOptions itemData) {
        if (itemData == null) {
            return null;
        }
        if (items.size() >= maxNumber) return null;
        Log.i("HllDesignUpload", "addItem:"+ items.size());
        UploadItemView itemView = new UploadItemView(getContext());
        itemView.setUploadSizeText(uploadSizeText);
        itemView.setUploadReplaceText(uploadReplaceText);
        itemView.setUploadText(uploadText);
        // The tag is read again on every click, so retagging in removeItem keeps callbacks
        // pointing at current positions.
        itemView.setTag(items.size());
        itemView.setSize(uploadSizeMode);
        itemView.setData(itemData);
        // Image click reports onDeleteClick, retry reports onReplaceClick, close removes the item,
        // and long click reports onPreviewClick.
        itemView.setOnClickListener(new UploadItemView.OnUploadActionListener() {
            @Override
            public void onImageClick() {
                if (uploadListener != null) {
                    uploadListener.onDeleteClick((Integer) itemView.getTag());
                }
            }

            @Override
            public void onRetryClick() {
                if (uploadListener != null) {
                    uploadListener.onReplaceClick((Integer) itemView.getTag());
                }
            }

            @Override
            public void onCloseClick() {
                hideAddWhenFull();
                // The removed view is never retagged, so the onAfterDelete call below receives the
                // position that was just deleted.
                removeItem((Integer) itemView.getTag());
                if (uploadListener != null) {
                    uploadListener.onAfterDelete((Integer) itemView.getTag());
                }
            }

            @Override
            public void onImageLongClick() {
                if (uploadListener != null) {
                    uploadListener.onPreviewClick((Integer) itemView.getTag());
                }
            }
        });
        items.add(itemData);
        ViewGroup.LayoutParams lp;
        // In mode 0 these sizes may still be 0 if no relayout has run yet.
        if (uploadSizeMode == 1) {
            lp = new ViewGroup.LayoutParams(ViewUtils.dpIntToPixelsInt(getContext(), 160), ViewUtils.dpIntToPixelsInt(getContext(), 100));
        } else {
            lp = new ViewGroup.LayoutParams(itemWidth,itemHeight);
        }
        // With addRight the new view goes just before the trailing add button; otherwise it is
        // appended after the leading one.
        if(addRight){
            addView(itemView,items.size()-1,lp);
        }else {
            addView(itemView, lp);
        }
        // The removal is posted, so it runs after the current add has been laid out.
        if(maxHideAdd && items.size() >= maxNumber){
            addPhotoLayout.post(()-> removeAddPhotoView());
        }
        return itemView.getImageView();
    }

    private void relayoutAfterLayout(){
        relayoutItems();
    }

    /**
     * Removes the add button only when it has another child before it; an add button at index 0
     * stays.
     */
    private void removeAddPhotoView(){
        if(indexOfChild(addPhotoLayout) > 0) {
            removeView(addPhotoLayout);
        }
    }

    /**
     * An empty or null tipText leaves the default label set in initAddPhotoView.
     */
    public final void refreshTipText() {
        if(!TextUtils.isEmpty(tipText)) {
            tipView.setText(tipText);
        }
    }

    /**
     * Spacing is the dp field defaults converted to pixels. The size mode defaults to 0 when the
     * attribute is absent.
     */
    public final void initAttributes(Context context,@Nullable AttributeSet attrs, int defStyleAttr,int styleRes) {
        setHorizontalSpacing( ViewUtils.dpIntToPixelsInt(getContext(),horizontalSpace));
        setVerticalSpacing(ViewUtils.dpIntToPixelsInt(getContext(),verticalSpace));
        TypedArray ta = context
                .obtainStyledAttributes(attrs, StyleableAttrs.HllDesignUpload, defStyleAttr, styleRes);
        tipText = ta.getString(StyleableAttrs.HllDesignUpload_hllUploadText);
        uploadSizeMode = ta.getInt(StyleableAttrs.HllDesignUpload_hllUploadSize,0);
        ta.recycle();
        initAddPhotoView(context);
    }

    /**
     * Builds a vertical box with a 24 dp icon and a 12 dip label. It adds the box as the first
     * child, then posts a relayout for when the view has a width. Repeat calls return early
     * because of the null check.
     */
    public final void initAddPhotoView(Context context) {
        if(addPhotoLayout != null) return;
        addPhotoLayout = new LinearLayout(getContext());
        addPhotoLayout.setOrientation(LinearLayout.VERTICAL);
        addPhotoLayout.setGravity(Gravity.CENTER);
        addPhotoLayout.setBackgroundResource(DrawableIds.hll_design_bg_upload);
        HllDesignImageView imageView = new HllDesignImageView(getContext());
        imageView.setThemeMode(ThemeModeManager.getThemeMode());
        imageView.setImageResource(DrawableIds.hll_design_upload_selector);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewUtils.dpIntToPixelsInt(getContext(), 24), ViewUtils.dpIntToPixelsInt(getContext(), 24));
        addPhotoLayout.addView(imageView, lp);
        tipView = new TextView(getContext());
        tipView.setText("上传照片");
        // Theme modes of 2 and above use the t50 text color; lower modes use the default text
        // color.
        if(ThemeModeManager.getThemeMode() >= 2){
            tipView.setTextColor(getContext().getColor(ColorRes2.hll_design_text_color_t50));
        }else{
            tipView.setTextColor(getContext().getColor(ColorRes2.hll_design_text_color));
        }
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tlp.setMargins(0,ViewUtils.dpIntToPixelsInt(getContext(),2),0,0);
        addPhotoLayout.addView(tipView,tlp);
        // This must run after tipView has been added to the box, because it casts tipView's layout
        // params to LinearLayout.LayoutParams.
        updateLayoutParams();
        ViewGroup.LayoutParams clp = new ViewGroup.LayoutParams(itemWidth,itemHeight);
        addView(addPhotoLayout,clp);
        refreshTipText();
        setAddPhotoClickListener();
        // During construction getWidth() is 0, so square sizes can only be worked out in this
        // posted relayout.
        addPhotoLayout.post(()-> relayoutAfterLayout());
    }

    // The add button is child 0 unless it is placed on the right.
    public UploadItemView getItemView(int index) {
        Log.i("HllDesignUpload", "getItemView index :"+index+" size:"+items.size());
        // Returns null for an index outside items, or when the mapped child is not an
        // UploadItemView.
        if (index >= 0 && index < items.size()) {
            if(addRight){
                View view = getChildAt(index);
                if (!(view instanceof UploadItemView)) {
                    Log.i("HllDesignUpload", "getUploadItem getChildAt view is null index :"+index);
                    return null;
                }
                return (UploadItemView)view;
            }else {
                View view = getChildAt(index + 1);
                if (!(view instanceof UploadItemView)) {
                    Log.i("HllDesignUpload", "getUploadItem getChildAt view is null index :" + index);
                    return null;
                }
                return (UploadItemView) view;
            }
        }
        return null;
    }

    /**
     * Sets the cell size and the tip label's top margin: 6 dp in mode 1, and 2 dp otherwise.
     */
    public final void updateLayoutParams() {
        if (uploadSizeMode == 1) {
            itemWidth = ViewUtils.dpIntToPixelsInt(getContext(), 160);
            itemHeight = ViewUtils.dpIntToPixelsInt(getContext(), 100);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tipView.getLayoutParams();
            params.setMargins(0,ViewUtils.dpIntToPixelsInt(getContext(),6),0,0);
            tipView.setLayoutParams(params);
        } else {
            getPhotoWidth();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tipView.getLayoutParams();
            params.setMargins(0,ViewUtils.dpIntToPixelsInt(getContext(),2),0,0);
            tipView.setLayoutParams(params);
        }
    }

    /**
     * Example: width 1080 px, 5 columns and 8 dp spacing at 3x density, so 24 px. The cell is
     * (1080 - 4*24) / 5 = 196 px square, using integer division. Nothing changes while the width
     * is still 0.
     */
    private void getPhotoWidth() {
        if (lineNumber > 0 && getWidth() > 0) {
            itemHeight = itemWidth = (getWidth() - (lineNumber - 1)*ViewUtils.dpIntToPixelsInt(getContext(), horizontalSpace)) / lineNumber;
        }
    }

     /**
      * Applies the computed size to every child, including the add button, then pushes the size
      * mode to each item view.
      */
     public final void relayoutItems() {
         updateLayoutParams();
         for(int i = 0; i < getChildCount();i++){
             View view = getChildAt(i);
             ViewGroup.LayoutParams lp = view.getLayoutParams();
             lp.width = itemWidth;
             lp.height = itemHeight;
             view.setLayoutParams(lp);
         }
         updateItemSize(uploadSizeMode);
    }

    public void setAddPhotoClickListener() {
        addPhotoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uploadListener != null) {
                    uploadListener.onAddClick();
                }
            }
        });
    }

    public int getCurrentNumber(){
        return items.size();
    }

    public int getMaxNumber(){
        return maxNumber;
    }
    public void setAddRight(boolean addRight) {
        this.addRight = addRight;
    }

    /**
     * Stored in dp and read by getPhotoWidth on the next relayout.
     */
    public void setHorizontalSpace(int horizontalSpace) {
        this.horizontalSpace = horizontalSpace;
    }

    public void setMaxHideAdd(boolean maxHideAdd) {
        this.maxHideAdd = maxHideAdd;
    }

    /**
     * Changes the static column count and forces square mode, which relayouts immediately.
     */
    public void setMaxLineNumber(int maxNumber) {
        lineNumber = maxNumber;
        setUploadSizeMode(0);
    }

    public void setMaxNumber(int maxNumber) {
        HllDesignUpload.maxNumber = maxNumber;
    }

    public void setOnUploadClickListener(UploadClickListener uploadClickListener) {
        uploadListener = uploadClickListener;
    }

    public void setUploadReplaceText(String uploadReplaceText) {
        this.uploadReplaceText = uploadReplaceText;
    }

    /**
     * Relayouts at once, so it needs tipView to exist, which the constructors ensure.
     */
    public void setUploadSizeMode(int mode) {
        uploadSizeMode = mode;
        relayoutItems();
    }

    public void setUploadSizeText(String uploadSizeText) {
        this.uploadSizeText = uploadSizeText;
    }

    public void setUploadText(String uploadText) {
        this.uploadText = uploadText;
    }

    /**
     * Empty text is ignored, and the previous tip is kept.
     */
    public void setUploadTipText(String text) {
        if (!TextUtils.isEmpty(text)) {
            this.tipText = text;
            tipView.setText(text);
        }
    }

    public void setVerticalSpace(int verticalSpace) {
        this.verticalSpace = verticalSpace;
    }

    /**
     * The int passed to each callback is the item's position in items, taken from its view tag.
     */
    public interface UploadClickListener {
        void onPreviewClick(int index);
        void onDeleteClick(int index);
        void onAddClick();

        void onAfterDelete(int index);

        void onReplaceClick(int index);
    }
}
