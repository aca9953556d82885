/*
 * Builds a vertical quick-index strip: a RecyclerView of square one-character text or icon cells,
 * centered inside a padded FrameLayout and fed from the shared items list through the adapter
 * field. Touches on the list are clamped to its padded area and mapped to the cell under the
 * finger. That cell's item becomes selectedItem, and the adapter rebinds only the old and new
 * cells to move the highlight. A marker popup follows the finger and is dismissed on up or cancel.
 * setAlphaIndexer replaces the items on the main thread, posting itself there when called from
 * another thread.
 */
package hll.design;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.internal.popup.AlphabeticMarkerPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.recycler2.SpacingDecoration2;

import app.keyboard.res.DimenRes2;
import app.keyboard.res.DrawableIds;

/**
 * 右侧快速索引列表.
 */
public class HllDesignAlphabeticView extends FrameLayout {

    /**
     * Default labels, used only to fill the strip in the layout editor preview; each entry becomes
     * one IndexItem.
     */
    public static final String[] ALPHABET = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * Backing list of the adapter; positions in it are adapter positions, and it is changed only
     * by setAlphaIndexer on the main thread.
     */
    public final List<IndexItem> items = new ArrayList<>();

    public RecyclerView recyclerView;

    /**
     * Side length in pixels of every square cell, also used to keep the popup marker half a cell
     * inside the padded bounds.
     */
    public int indexerSize;
    /**
     * Stays WRAP_CONTENT until initView reads the dimension; after that setLayoutParams forces
     * this width onto incoming params.
     */
    public int itemWidth = LayoutParams.WRAP_CONTENT;
    /**
     * Highlighted item, compared by identity rather than equals; it is set back to null when the
     * finger lifts or the gesture is cancelled.
     */
    @Nullable
    public IndexItem selectedItem;

    /**
     * Null in edit mode, so every use checks for null first.
     */
    public AlphabeticMarkerPopup markerPopup;

    public HllDesignAlphabeticView(Context context) {
        super(context);
        AppMethodBeat.i(4487330);

        initView(context, null, 0, 0);
        AppMethodBeat.o(4487330);
    }

    public HllDesignAlphabeticView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(4484291);

        initView(context, attrs, 0, 0);
        AppMethodBeat.o(4484291);
    }

    public HllDesignAlphabeticView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(4581211);

        initView(context, attrs, defStyleAttr, 0);
        AppMethodBeat.o(4581211);
    }

    /**
     * adapter and touchListener are instance field initializers, so they already exist when this
     * runs after super(). The item animator is removed so highlight changes appear at once instead
     * of cross-fading.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        AppMethodBeat.i(784039495);
        setBackgroundResource(DrawableIds.hll_design_alphabetic_background);

        Resources res = context.getResources();
        itemWidth = res.getDimensionPixelSize(DimenRes2.hll_design_dimen_alphabetic_width);
        indexerSize = res.getDimensionPixelSize(DimenRes2.hll_design_dimen_alphabetic_indexer_size);
        int itemSpacing = res.getDimensionPixelSize(DimenRes2.hll_design_dimen_alphabetic_indexer_space);
        int paddingVertical = res.getDimensionPixelSize(DimenRes2.hll_design_dimen_alphabetic_padding_v);
        int contentPaddingVertical = res.getDimensionPixelSize(DimenRes2.hll_design_dimen_alphabetic_content_padding_v);

        setPadding(0, paddingVertical, 0, paddingVertical);

        recyclerView = new RecyclerView(context);
        recyclerView.setItemAnimator(null);
        recyclerView.setPadding(0, contentPaddingVertical, 0, contentPaddingVertical);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacingDecoration2(1, itemSpacing));
        addView(recyclerView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        recyclerView.setOnTouchListener(touchListener);

        if (isInEditMode()) {
            setAlphaIndexer(ALPHABET);
        } else {
            // 只有在非编辑模式下才需要标识器 popup.
            markerPopup = new AlphabeticMarkerPopup(context);
        }
        AppMethodBeat.o(784039495);
    }

    /**
     * Returns true for every event, so the RecyclerView never scrolls or handles the gesture
     * itself; the strip only selects.
     */
    public final OnTouchListener touchListener = new OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            AppMethodBeat.i(173932855);
            AlphabeticMarkerPopup popup = markerPopup;
            int action = event.getAction();

            // Up or cancel ends the gesture: the highlight is cleared and the marker hidden, with
            // no cell lookup.
            if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
                // 触摸离开或手指松开..
                setSelectedItem(null, false);

                if (popup != null) {
                    popup.dismiss();
                }

                AppMethodBeat.o(173932855);
                return true;
            }

            // Probes the horizontal center and clamps y to the padded range, so dragging past
            // either end still picks the first or last cell. Example: paddingTop 10, height 200,
            // paddingBottom 10; y = -30 becomes 10 and y = 250 becomes 190.
            float x = v.getWidth() / 2f;
            float y = Math.min(Math.max(v.getPaddingTop(), event.getY()), v.getHeight() - v.getPaddingBottom());

            // Returns null over spacing gaps; selectItemByView then ignores it, so the previous
            // selection and marker text stay.
            View child = recyclerView.findChildViewUnder(x, y);
            selectChildView(HllDesignAlphabeticView.this, child);

            IndexItem selectedItem = HllDesignAlphabeticView.this.selectedItem;

            if (popup != null && selectedItem != null) {
                popup.setMarkerContent(selectedItem.text, selectedItem.icon);

                // Keeps the marker center at least half a cell inside the padding. Example:
                // indexerSize 20, paddingTop 10, height 200, paddingBottom 10; y = 10 gives
                // markerY 20 and y = 190 gives 180.
                float itemReservedSize = indexerSize / 2f;
                int markerY = (int) Math.max(v.getPaddingTop() + itemReservedSize, Math.min(v.getHeight() - itemReservedSize - v.getPaddingBottom(), y));

                // The popup is shown only on the down event; move events only reposition it. ml is
                // the list's left offset inside the centered frame, e.g. frame 40 and list 24 give
                // ml 8 and offset (-8, 0).
                if (action == MotionEvent.ACTION_DOWN) {
                    int ml = (getWidth() - v.getWidth()) / 2;

                    popup.show(v, new Point(-ml, 0));
                    popup.updatePosition(markerY);
                } else if (action == MotionEvent.ACTION_MOVE) {
                    popup.updatePosition(markerY);
                }
            }

            AppMethodBeat.o(173932855);
            return true;
        }
    };

    /**
     * Static bridge called from the anonymous listener; it forwards straight to selectItemByView.
     */
    public static void selectChildView(HllDesignAlphabeticView view, View child) {
        AppMethodBeat.i(4448761);
        view.selectItemByView(child);
        AppMethodBeat.o(4448761);
    }

    /**
     * A null child leaves the current selection unchanged. Only IndexViewHolder cells carry an
     * item to select.
     */
    public final void selectItemByView(View child) {
        AppMethodBeat.i(4442825);
        if (child == null) {
            AppMethodBeat.o(4442825);
            return;
        }

        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
        if (holder instanceof IndexViewHolder) setSelectedItem(((IndexViewHolder) holder).item, false);
        AppMethodBeat.o(4442825);
    }

    /**
     * Reassigning the same item returns early, so no cells are rebound. selectedItem is replaced
     * before notifying, because bindItem reads it to decide the highlight. Then the new and
     * previous positions are refreshed. An item missing from items (index -1) is stored but
     * refreshes nothing.
     */
    public final void setSelectedItem(@Nullable IndexItem item, boolean fromUser) {
        AppMethodBeat.i(4525743);
        IndexItem selected = selectedItem;
        if (selected == item) {
            AppMethodBeat.o(4525743);
            return; // Selection not changed.
        }

        selectedItem = item;

        // set selection only changed item status.
        if (item != null) {
            int index = items.indexOf(item);
            if (index != -1) adapter.notifyItemChanged(index);
        }
        if (selected != null) {
            int index = items.indexOf(selected);
            if (index != -1) adapter.notifyItemChanged(index);
        }
        AppMethodBeat.o(4525743);

    }

    /**
     * Once initView has set itemWidth, any width the caller supplies is overwritten with the
     * resource width; null params pass through untouched.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        AppMethodBeat.i(4834285);
        if (params != null && itemWidth != LayoutParams.WRAP_CONTENT) {
            params.width = itemWidth;
        }
        super.setLayoutParams(params);
        AppMethodBeat.o(4834285);
    }

    public void setListener(IndexListener listener) {
    }

    /**
     * 设置右侧的快速索引字符.
     */
    public void setAlphaIndexer(@Nullable String... chars) {
        // A null or empty array clears the strip. Otherwise each string becomes one text IndexItem
        // showing only its first character, so "Beijing" shows "B".
        AppMethodBeat.i(4608360);
        if (chars == null || chars.length == 0) {
            setAlphaIndexer((List<IndexItem>) null);
        } else {
            List<IndexItem> newItems = new ArrayList<>();
            for (String c : chars) {
                newItems.add(new IndexItem(c));
            }

            setAlphaIndexer(newItems);
        }
        AppMethodBeat.o(4608360);
    }

    /**
     * Arrays.asList only wraps the array; the items are copied into items later by addAll.
     */
    public void setAlphaIndexer(@Nullable IndexItem... icons) {
        AppMethodBeat.i(4581033);
        if (icons == null || icons.length == 0) {
            setAlphaIndexer((List<IndexItem>) null);
        } else {
            setAlphaIndexer(Arrays.asList(icons));
        }
        AppMethodBeat.o(4581033);
    }

    /**
     * 设置索引.
     */
    public void setAlphaIndexer(@Nullable final List<IndexItem> newItems) {
        // items and the adapter are only touched on the main thread. From any other thread the
        // call is posted to this view's queue and re-enters here through applyAlphaIndexer.
        AppMethodBeat.i(778563803);
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Clearing and then copying means later edits to the caller's list do not reach the
            // strip. notifyDataSetChanged rebinds everything because every position may have
            // shifted.
            items.clear();

            if (newItems != null && !newItems.isEmpty()) {
                items.addAll(newItems);
            }

            adapter.notifyDataSetChanged();
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    HllDesignAlphabeticView.this.applyAlphaIndexer(newItems);
                }
            });
        }
        AppMethodBeat.o(778563803);
    }

    /**
     * Runs inside the posted Runnable, so the main-looper check in setAlphaIndexer passes on
     * re-entry.
     */
    private void applyAlphaIndexer(List<IndexItem> newItems) {
        AppMethodBeat.i(1625160);
        setAlphaIndexer(newItems);
        AppMethodBeat.o(1625160);
    }

    /**
     * bind stores the item so the touch path can read it back from the holder. It then lets the
     * subclass draw the item and sets the highlight background, or clears it with resource 0 when
     * not selected.
     */
    public abstract static class IndexViewHolder extends RecyclerView.ViewHolder {

        public IndexItem item;

        public IndexViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(IndexItem item, boolean selected) {
            this.item = item;

            onBind(item, selected);

            itemView.setBackgroundResource(selected ? DrawableIds.hll_design_alphabetic_indexer_background : 0);
        }

        public abstract void onBind(IndexItem item, boolean selected);
    }

    /**
     * Square, centered text cell of side size; its theme mode is 2 when selected and 0 otherwise.
     */
    public static class TextViewHolder extends IndexViewHolder {

        public HllDesignTextView textView;

        public TextViewHolder(Context context, int size) {
            super(new HllDesignTextView(context));
            AppMethodBeat.i(4825389);

            textView = (HllDesignTextView) itemView;
            textView.setTheme(5);
            textView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            textView.setGravity(Gravity.CENTER);

            AppMethodBeat.o(4825389);
        }

        @Override
        public void onBind(IndexItem item, boolean selected) {
            AppMethodBeat.i(4569995);
            textView.setText(item.text);
            textView.setThemeMode(selected ? 2 : 0);
            AppMethodBeat.o(4569995);
        }
    }

    /**
     * Square icon cell drawn from item.icon, using the same selected and unselected theme modes as
     * the text cell.
     */
    public static class IconViewHolder extends IndexViewHolder {

        public HllDesignIconView iconView;

        public IconViewHolder(Context context, int size) {
            super(new HllDesignIconView(context));
            AppMethodBeat.i(4479803);

            iconView = (HllDesignIconView) itemView;
            iconView.setLayoutParams(new ViewGroup.LayoutParams(size, size));

            AppMethodBeat.o(4479803);
        }

        @Override
        public void onBind(IndexItem item, boolean selected) {
            AppMethodBeat.i(20795823);
            iconView.setImageResource(item.icon);
            iconView.setThemeMode(selected ? 2 : 0);
            AppMethodBeat.o(20795823);
        }
    }

    /**
     * View type 0 (icon equals 0) creates a TextViewHolder and any other icon creates an
     * IconViewHolder, both sized indexerSize. bindItem highlights a cell only when its item is the
     * very object held in selectedItem.
     */
    @SuppressWarnings("unchecked")
    public final RecyclerView.Adapter<IndexViewHolder> adapter = new RecyclerView.Adapter() {

        @Override
        public int getItemViewType(int position) {
            AppMethodBeat.i(4576563);
            int viewType = items.get(position).icon == 0 ? 0 : 1;
            AppMethodBeat.o(4576563);
            return viewType;
        }

        @Override
        public int getItemCount() {
            AppMethodBeat.i(4472261);
            int itemCount = items.size();
            AppMethodBeat.o(4472261);
            return itemCount;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AppMethodBeat.i(4629550);
            IndexViewHolder indexViewHolder = createHolder(parent, viewType);
            AppMethodBeat.o(4629550);
            return indexViewHolder;
        }

        @NonNull
        public IndexViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
            AppMethodBeat.i(4507577);
            IndexViewHolder indexViewHolder = viewType == 0 ? new TextViewHolder(parent.getContext(), indexerSize) : new IconViewHolder(parent.getContext(), indexerSize);
            AppMethodBeat.o(4507577);
            return indexViewHolder;
        }

        @SuppressWarnings({"NullableProblems", "unchecked"})
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AppMethodBeat.i(4513536);
            bindItem((IndexViewHolder) holder, position);
            AppMethodBeat.o(4513536);
        }

        public void bindItem(@NonNull IndexViewHolder holder, int position) {
            AppMethodBeat.i(4485678);
            IndexItem item = items.get(position);
            holder.bind(item, selectedItem == item);
            AppMethodBeat.o(4485678);
        }
    };

    public interface IndexListener {
    }

    /**
     * Immutable entry: text keeps only the first character of the given string, so an empty string
     * throws from substring. Items built here always have icon 0, which selects the text cell.
     * data is carried along untouched.
     */
    public static class IndexItem {
        public final String text;
        public final int icon;
        @Nullable
        public final Object data;

        public IndexItem(@NonNull String text) {
            this(text, null);
        }

        public IndexItem(@NonNull String text, @Nullable Object data) {
            AppMethodBeat.i(4778369);
            this.text = text.substring(0, 1);
            this.icon = 0;
            this.data = data;
            AppMethodBeat.o(4778369);
        }

        @NonNull
        @Override
        public String toString() {
            AppMethodBeat.i(4770399);
            String editor = "Char=" + text +
                    ", Icon=" + icon;
            AppMethodBeat.o(4770399);
            return editor;
        }
    }
}
