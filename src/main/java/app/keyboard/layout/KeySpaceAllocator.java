/*
 * Assigns grid positions to a keyboard's rows and keys by tracking, for each row, which column
 * runs are free and which are taken. layout gives every row one free run, then handles rows in
 * order: placeRow picks a row index, either the row's own or the next row with free space.
 * placeKey picks a column, either the key's own or the next free run after the previous key,
 * checks that the key fits, and splits the runs of every row the key covers. lastRow and
 * lastColumn carry the previous placement between these calls, so rows and keys must be handled in
 * sequence, and markEdges runs only after all of them.
 */
package app.keyboard.layout;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.keyboard.KeyConstants;
import hll.design.keyboard.KeyboardException;
import hll.design.keyboard.Keyboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class KeySpaceAllocator implements LayoutProcessor {
    /**
     * Column of the key placed last in the current row, or -1 before the row's first key; the
     * automatic column search starts after it.
     */
    public int lastColumn;
    /**
     * Index given to the previous row, or -1; the automatic row search looks beyond it.
     */
    public int lastRow;
    // Per row: the ordered column runs, each either free (EMPTY) or taken by a key.
    public Map<Integer, List<Span>> spacesByRow;

    public KeySpaceAllocator() {
        AppMethodBeat.i(4800931);
        spacesByRow = new LinkedHashMap<>();
        AppMethodBeat.o(4800931);
    }

    @Override
    public void layout(Keyboard geometry) throws KeyboardException {
        AppMethodBeat.i(4512471);
        // Any exception raised while placing is caught and printed here, including the
        // KeyboardException from layout errors, so it does not leave this method and clear() is
        // then skipped.
        try {
            initRows(geometry);
            reset();
            List<Keyboard.Row> rows = geometry.getRows();
            for (Keyboard.Row row : rows) {
                placeRow(row);
                // Reset for each row so that findFreeColumn, which needs a start greater than this
                // value, can return a free run at column 0.
                lastColumn = -1;
                List<Keyboard.Key> keys = row.getKeys();
                for (Keyboard.Key key : keys) {
                    placeKey(key);
                }
            }
            // Edges depend on which run ends each row, so they can only be set once every key is
            // placed.
            markEdges();
            clear();
            reset();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4512471);
    }

    public void reset() {
        lastColumn = -1;
        lastRow = -1;
    }

    /**
     * Returns the first row index above startRow, in map order, that still has at least one free
     * run, or -1 if there is none; the break skips rows at or below startRow. Example: with
     * startRow -1 it returns 0 if row 0 has any free run.
     */
    public int findFreeRow(int startRow) {
        AppMethodBeat.i(4609798);
        Set<Map.Entry<Integer, List<Span>>> entries = spacesByRow.entrySet();

        for (Map.Entry<Integer, List<Span>> entry : entries) {
            List<Span> value = entry.getValue();

            for (Span span : value) {
                if (entry.getKey() > startRow) {
                    if (span.key == KeyConstants.EMPTY) {
                        int key = entry.getKey();
                        AppMethodBeat.o(4609798);
                        return key;
                    }
                } else {
                    break;
                }
            }
        }

        AppMethodBeat.o(4609798);
        return -1;
    }

    /**
     * Returns the start of the first free run that begins strictly after startColumn, or -1 if the
     * row is unknown or has no such run. Example: runs free [0,3), key [3,5) and free [5,10) with
     * startColumn 3 give 5.
     */
    public int findFreeColumn(int row, int startColumn) {
        AppMethodBeat.i(110222552);
        List<Span> spaces = spacesByRow.get(row);
        if (spaces == null)  {
            AppMethodBeat.o(110222552);
            return -1;
        }

        for (int i = 0; i < spaces.size(); i++) {
            Span span = spaces.get(i);
            if (span.start > startColumn && span.key == KeyConstants.EMPTY) {
                int columnIndex = span.start;
                AppMethodBeat.o(110222552);
                return columnIndex;
            }
        }

        AppMethodBeat.o(110222552);
        return -1;
    }

    public void throwLayoutError(Keyboard.Key key, String message) throws KeyboardException {
        AppMethodBeat.i(443983180);
        KeyboardException keyboardException = new KeyboardException(message);
        AppMethodBeat.o(443983180);
        throw keyboardException;
    }

    /**
     * Takes the key's own left when it is non-negative, else the next free column. Then throws if
     * that column is negative, the key passes the last column or last row, or no free run covers
     * it. Example: column 8 and width 3 on 10 columns give 11 > 10, so it throws.
     */
    public int findKeyColumn(Keyboard.Key key) throws KeyboardException {
        AppMethodBeat.i(1613656);
        int row = key.getRow().getTop();
        int height = key.getHeight();
        int columnIndex;

        if (key.getLeft() >= 0) {
            columnIndex = key.getLeft();
        } else {
            columnIndex = findFreeColumn(row, lastColumn);
        }

        if (columnIndex < 0) {
            throwLayoutError(key, " findKeySpaceIndex key left must >=0 ");
        }

        int width = key.getWidth();
        if (columnIndex + width > key.getLayout().getColumnCount()) {
            throwLayoutError(key, " findKeySpaceIndex too many width ");
        }

        if (height + row > key.getLayout().getRowCount()) {
            throwLayoutError(key, " findKeySpaceIndex too many height ");

        }

        // Only the key's top row is checked: some free run must start at or before the column and
        // reach the key's last column.
        List<Span> spaces = spacesByRow.get(row);
        for (int i = 0; i < spaces.size(); i++) {
            Span space = spaces.get(i);
            if ((space.key == KeyConstants.EMPTY) && (space.start <= columnIndex) && (space.start + space.length >= columnIndex + width)) {
                AppMethodBeat.o(1613656);
                return columnIndex;
            }
        }
        throwLayoutError(key, "  findKeySpaceIndex has no space ");
        AppMethodBeat.o(1613656);
        return -1;
    }

    /**
     * Edge 0 is always written, while 1 or 2 are written only when the current edge is not 0, so a
     * key that once holds 0 keeps it.
     */
    public void applyEdge(Keyboard.Key key, int edge) {
        AppMethodBeat.i(4451625);
        if (edge == 0) {
            key.setEdge(edge);
            AppMethodBeat.o(4451625);
        } else if (edge == 1 && key.getEdge() != 0) {
            key.setEdge(edge);
            AppMethodBeat.o(4451625);
        } else {
            if (edge == 2 && key.getEdge() != 0) {
                key.setEdge(edge);
            }

            AppMethodBeat.o(4451625);
        }
    }

    /**
     * Relies on rows sitting in insertion order (0 upward from initRows), so the counter reaching
     * the map size marks the last row. On other rows only an occupied final run gets edge 1.
     */
    public void markEdges() {
        AppMethodBeat.i(4836574);
        Set<Map.Entry<Integer, List<Span>>> entries = spacesByRow.entrySet();
        int counter = 0;
        for (Map.Entry<Integer, List<Span>> entry : entries) {
            counter++;
            if (counter == spacesByRow.size()) {
                // Last row: the final run gets edge 0, every other run edge 2.
                List<Span> value = entry.getValue();
                for (int i = 0; i < value.size(); i++) {
                    Span span = value.get(i);
                    applyEdge(span.key, i == value.size() - 1 ? 0 : 2);
                }
            } else {
                List<Span> value = entry.getValue();
                Keyboard.Key launchServiceProvider = value.get(value.size() - 1).key;
                if (launchServiceProvider != KeyConstants.EMPTY) {
                    applyEdge(launchServiceProvider, 1);
                }
            }
        }
        AppMethodBeat.o(4836574);
    }

    /**
     * Null is skipped because splitSpaces passes a null third piece when the key touches one end
     * of the free run.
     */
    public void addSpan(List<Span> spans, Span span) {
        AppMethodBeat.i(4837184);
        if (span != null && spans != null) {
            spans.add(span);
            AppMethodBeat.o(4837184);
        } else {
            AppMethodBeat.o(4837184);
        }
    }

    /**
     * The key's left, its rows and lastColumn change only when a column is found; otherwise
     * findKeyColumn throws.
     */
    public void placeKey(Keyboard.Key key) throws KeyboardException {
        AppMethodBeat.i(4812093);
        int columnIndex = findKeyColumn(key);
        if (columnIndex >= 0) {
            key.setLeft(columnIndex);
            occupyRows(key);
            lastColumn = columnIndex;
        }
        AppMethodBeat.o(4812093);
    }

    /**
     * Keeps a non-negative top as given, else takes the next row with free space; the result is
     * written back to the row and kept in lastRow.
     */
    public void placeRow(Keyboard.Row row) throws KeyboardException {
        AppMethodBeat.i(4822784);
        int rowIndex = -1;
        if (row.getTop() >= 0) {
            rowIndex = row.getTop();
        } else {
            rowIndex = findFreeRow(lastRow);
        }

        if (rowIndex < 0) {
            throwLayoutError(null, "  checkAndCalcPosition top must >=0  ");
        }

        row.setTop(rowIndex);
        lastRow = rowIndex;
        AppMethodBeat.o(4822784);
    }

    // Splits the free runs of one row so that the key's columns become a run of their own.
    public List<Span> splitSpaces(Keyboard.Key key, List<Span> spaces) {
        AppMethodBeat.i(518271987);
        int left = key.getLeft();
        int width = key.getWidth();
        List<Span> newSpaces = new ArrayList<>();

        for (int i = 0; i < spaces.size(); i++) {
            Span span = null;
            Span space = spaces.get(i);
            Span rightSpan = null;
            Span leftSpan = null;
            // Occupied runs and free runs that do not hold the key's columns are copied unchanged.
            if (space.key == KeyConstants.EMPTY
                    && space.start <= left && space.start + space.length >= left + width) {
                // A free run of exactly the key's width is the key's own columns; it is taken
                // over in place.
                if (space.start == left && space.length == width) {
                    space.key = key;
                    newSpaces.add(space);
                } else {
                    // The key starts where the run starts: the key piece comes first, then the
                    // free remainder to its right.
                    if (space.start == left) {
                        span = new Span(left, width, key);
                        rightSpan = new Span(left + width, space.length - width, KeyConstants.EMPTY);
                    } else if (space.start + space.length == left + width) {
                        span = new Span(space.start, space.length - width, KeyConstants.EMPTY);
                        rightSpan = new Span(left, width, key);
                    } else {
                        span = new Span(space.start, left - space.start, KeyConstants.EMPTY);
                        rightSpan = new Span(left, width, key);
                        leftSpan = new Span(left + width, space.start + space.length - left - width, KeyConstants.EMPTY);
                    }
                    // Pieces are added left to right, so each row's runs stay ordered by start
                    // column, which findFreeColumn and markEdges depend on.
                    addSpan(newSpaces, span);
                    addSpan(newSpaces, rightSpan);
                    addSpan(newSpaces, leftSpan);
                }
            } else {
                newSpaces.add(space);
            }
        }

        AppMethodBeat.o(518271987);
        return newSpaces;
    }

    /**
     * Puts rows 0 to rowCount-1 into the map in that order; put replaces any list left under the
     * same index.
     */
    public void initRows(Keyboard geometry) {
        AppMethodBeat.i(2017214979);
        for (int i = 0; i < geometry.getRowCount(); ++i) {
            // Each row starts as a single free run over all columns.
            Span span = new Span(0, geometry.getColumnCount(), KeyConstants.EMPTY);
            List<Span> spans = new ArrayList<>();
            spans.add(span);
            spacesByRow.put(i, spans);
        }
        AppMethodBeat.o(2017214979);
    }

    public void clear() {
        AppMethodBeat.i(4479361);
        spacesByRow.clear();
        AppMethodBeat.o(4479361);
    }

    /**
     * Splits every row from the key's top through top + height - 1. findKeyColumn has already
     * checked that these rows lie within the layout's row count.
     */
    public void occupyRows(Keyboard.Key key) {
        AppMethodBeat.i(4592648);
        int rowIndex = key.getRow().getTop();
        int height = key.getHeight();
        for (int i = rowIndex; i < rowIndex + height; ++i) {
            List<Span> spaces = spacesByRow.get(i);
            List<Span> newSpaces = splitSpaces(key, spaces);
            spacesByRow.put(i, newSpaces);
        }
        AppMethodBeat.o(4592648);
    }

    /**
     * A run of columns in one row: start is its first column, length its width, and key the
     * occupying key or KeyConstants.EMPTY when free.
     */
    public class Span {
        public Keyboard.Key key;
        public int length;
        public int start;

        public Span(int start, int length, Keyboard.Key key) {
            this.start = start;
            this.length = length;
            this.key = key;
        }

        /**
         * Shows the key index (0 when free), the inclusive column range and the edge; start 3 with
         * length 2 prints [3,4].
         */
        @Override
        public String toString() {
            AppMethodBeat.i(4503172);
            String msg = String.format("%s[%s,%s]  %s",
                    (key == KeyConstants.EMPTY ? 0 : key.getIndex()),
                    start, start + length - 1, key.getEdge());
            AppMethodBeat.o(4503172);
            return msg;
        }

    }

}
