package app.picker.list;

/**
 * the item bean class.
 */
public class PickerItem {
    public String text;
    /**
     * When false the row's icon is GONE rather than INVISIBLE.
     */
    public boolean iconVisible;
}
