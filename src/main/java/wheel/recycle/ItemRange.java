package wheel.recycle;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Represents the range of item numbers
 */
public class ItemRange {

    // First item number
    public int first;

    // Items count
    public int count;

    /**
     * Default constructor
     */
    public ItemRange() {
        this(0, 0);
    }

    /**
     * Constructor
     *
     * @param first the number of first item
     * @param count the count of items
     */
    public ItemRange(int first, int count) {
        this.first = first;
        this.count = count;
    }

    /**
     * Gets number of first item
     *
     * @return the number of first item
     */
    public int getFirst() {
        return first;
    }

    /**
     * Gets number of last item
     *
     * @return the number of last items
     */
    public int getLast() {
        AppMethodBeat.i(4811926);
        // The last item is inclusive, so first 3 with count 4 gives 6. A count of 0 gives first
        // minus 1, so an empty range contains nothing.
        int last = getFirst() + getCount() - 1;
        AppMethodBeat.o(4811926);
        return last;
    }

    /**
     * Gets count of items
     *
     * @return the count of items
     */
    public int getCount() {
        return count;
    }

    /**
     * Checks whether item with specified number is contained in this range
     *
     * @param number the item number
     * @return true if item is contained
     */
    public boolean contains(int number) {
        AppMethodBeat.i(4831393);
        // Both ends of the range count as inside.
        boolean contained = number >= getFirst() && number <= getLast();
        AppMethodBeat.o(4831393);
        return contained;
    }

}
