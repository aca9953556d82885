/*
 * Holds a parsed keyboard layout as a tree of mutable objects filled by fluent with* calls. The
 * Keyboard owns its rows in the order they were added, and each Row owns its keys. Row.addKey
 * numbers keys across the whole keyboard through the shared keyCount, so indices follow the order
 * in which keys were added. A key's left, a row's top and a key's edge begin at -1 and are filled
 * in later through setLeft, setTop and setEdge.
 */
package hll.design.keyboard;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * A design keyboard as its xml describes it: a grid of columnCount columns, its rows and their
 * keys. KeySpaceAllocator places each key (left, row top) and marks its edge.
 */
public class Keyboard {

    private final int columnCount;
    /**
     * -1 means the xml gave no row count; see getRowCount.
     */
    private int rowCount = -1;
    private ColorStateList textColor;
    private int textSize;
    private String textTypeface;
    /**
     * dividerRes and dividerDrawable are stored separately; neither getter falls back to the
     * other.
     */
    private int dividerRes;
    private Drawable dividerDrawable;
    private int cellWidth;
    private int cellHeight;
    private int keyBackground;
    private final List<Row> rows = new ArrayList<>();
    /**
     * Next index to hand out; only Row.addKey reads and increments it.
     */
    private int keyCount;

    private Keyboard(int columnCount) {
        this.columnCount = columnCount;
    }

    public static Keyboard of(int columnCount) {
        return new Keyboard(columnCount);
    }

    public Keyboard withRowCount(int rowCount) {
        this.rowCount = rowCount;
        return this;
    }

    public Keyboard withTextColor(ColorStateList textColor) {
        this.textColor = textColor;
        return this;
    }

    public Keyboard withTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public Keyboard withTextTypeface(String textTypeface) {
        this.textTypeface = textTypeface;
        return this;
    }

    public Keyboard withDividerRes(int dividerRes) {
        this.dividerRes = dividerRes;
        return this;
    }

    public Keyboard withDividerDrawable(Drawable dividerDrawable) {
        this.dividerDrawable = dividerDrawable;
        return this;
    }

    public Keyboard withCellWidth(int cellWidth) {
        this.cellWidth = cellWidth;
        return this;
    }

    public Keyboard withCellHeight(int cellHeight) {
        this.cellHeight = cellHeight;
        return this;
    }

    public Keyboard withKeyBackground(int keyBackground) {
        this.keyBackground = keyBackground;
        return this;
    }

    public void addRow(Row row) {
        rows.add(row);
    }

    /**
     * Returns the live list, not a copy, so callers see rows added later and can change the list.
     */
    public List<Row> getRows() {
        return rows;
    }

    public int getColumnCount() {
        return columnCount;
    }

    /**
     * The xml's height_count, or the number of rows when it gives none (-1).
     */
    public int getRowCount() {
        // Example: with 4 rows added, -1 gives 4, withRowCount(5) gives 5 and withRowCount(0)
        // gives 0, since only negative values fall back.
        return rowCount >= 0 ? rowCount : rows.size();
    }

    public ColorStateList getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public String getTextTypeface() {
        return textTypeface;
    }

    public int getDividerRes() {
        return dividerRes;
    }

    public Drawable getDividerDrawable() {
        return dividerDrawable;
    }

    public int getCellWidth() {
        return cellWidth;
    }

    public int getCellHeight() {
        return cellHeight;
    }

    public int getKeyBackground() {
        return keyBackground;
    }

    /** One row of the xml; top is its first grid row (-1: the next free one). */
    public static class Row {
        /**
         * Null for a row made with Row.of(null); its keys then get no index.
         */
        private final Keyboard keyboard;
        private int top = -1;
        private final List<Key> keys = new ArrayList<>();

        private Row(Keyboard keyboard) {
            this.keyboard = keyboard;
        }

        public static Row of(Keyboard keyboard) {
            return new Row(keyboard);
        }

        public Row withKeyTop(int top) {
            this.top = top;
            return this;
        }

        public void addKey(Key key) {
            // Example: a first row with three keys numbers them 0, 1 and 2, and the next row's
            // first key gets 3, because the counter belongs to the keyboard, not to the row.
            if (keyboard != null) {
                key.index = keyboard.keyCount++;
            }
            keys.add(key);
        }

        public List<Key> getKeys() {
            return keys;
        }

        public int getTop() {
            return top;
        }

        public void setTop(int top) {
            this.top = top;
        }
    }

    /**
     * One key: type 0 empty, 1 text, 2 image; code is what it types (or -2 clear, -3 close,
     * -4 done, -5 delete); width and height in grid cells; left its first column (-1: the next
     * free one); edge 0 last of the keyboard, 1 last of its row, 2 inside the last row.
     */
    public static class Key {
        private final Keyboard layout;
        private final Row row;
        /**
         * Width and height default to one grid cell each.
         */
        private int width = 1;
        private int height = 1;
        private int left = -1;
        private String text;
        /**
         * Stays Integer.MIN_VALUE unless withCode is called, a value that neither a character nor
         * any of the negative action codes uses.
         */
        private int code = Integer.MIN_VALUE;
        private int textSize;
        private ColorStateList textColor;
        private String textTypeface;
        private int image;
        private int background;
        private int type;
        private boolean enabled = true;
        private int dividerType;
        /**
         * -1 until setEdge is called.
         */
        private int edge = -1;
        /**
         * -1 until Row.addKey numbers the key; keys of a row without a keyboard keep -1.
         */
        private int index = -1;

        private Key(Keyboard layout, Row row) {
            this.layout = layout;
            this.row = row;
        }

        /**
         * layout and row are fixed here and may both be null, as KeyConstants.EMPTY is made.
         */
        public static Key of(Keyboard keyboard, Row row) {
            return new Key(keyboard, row);
        }

        public Key withKeyWidth(int width) {
            this.width = width;
            return this;
        }

        public Key withKeyHeight(int height) {
            this.height = height;
            return this;
        }

        public Key withKeyLeft(int left) {
            this.left = left;
            return this;
        }

        public Key withText(String text) {
            this.text = text;
            return this;
        }

        public Key withCode(int code) {
            this.code = code;
            return this;
        }

        public Key withTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Key withTextColor(ColorStateList textColor) {
            this.textColor = textColor;
            return this;
        }

        public Key withTextTypeface(String textTypeface) {
            this.textTypeface = textTypeface;
            return this;
        }

        public Key withImage(int image) {
            this.image = image;
            return this;
        }

        public Key withBackground(int background) {
            this.background = background;
            return this;
        }

        public Key withType(int type) {
            this.type = type;
            return this;
        }

        public Key withEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Key withDividerType(int dividerType) {
            this.dividerType = dividerType;
            return this;
        }

        public Keyboard getLayout() {
            return layout;
        }

        public Row getRow() {
            return row;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getLeft() {
            return left;
        }

        /**
         * Replaces a left of -1 once the key's column is known.
         */
        public void setLeft(int left) {
            this.left = left;
        }

        public String getText() {
            return text;
        }

        /**
         * Text and enabled can still change after the layout is built; HllDesignKeyboard edits
         * them and then asks its presenter to update the key.
         */
        public void setText(String text) {
            this.text = text;
        }

        public int getCode() {
            return code;
        }

        public int getTextSize() {
            return textSize;
        }

        public ColorStateList getTextColor() {
            return textColor;
        }

        public String getTextTypeface() {
            return textTypeface;
        }

        public int getImage() {
            return image;
        }

        public int getBackground() {
            return background;
        }

        public int getType() {
            return type;
        }

        /**
         * The type can be changed after building, unlike width, height and code, which have no
         * setters.
         */
        public void setType(int type) {
            this.type = type;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public int getDividerType() {
            return dividerType;
        }

        public int getEdge() {
            return edge;
        }

        public void setEdge(int edge) {
            this.edge = edge;
        }

        public int getIndex() {
            return index;
        }
    }
}
