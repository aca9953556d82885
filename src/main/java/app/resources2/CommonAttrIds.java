/*
 * Holds int resource ids in the 0x7f03 block, one field per name. All fields but
 * distribution_wait_order_status are literal constants inlined into callers; that one is assigned
 * in the static block, so it is read at run time and cannot be a case label.
 */
package app.resources2;

public final class CommonAttrIds {


    public static final int cell_bgcolors = 0x7f030000;

    public static final int default_cell_bgcolors = 0x7f030001;

    public static final int default_common_words_driver = 0x7f030002;

    public static final int default_common_words_move_leader = 0x7f030003;

    public static final int default_common_words_move_member = 0x7f030004;

    public static final int default_common_words_move_user = 0x7f030005;

    /**
     * Its value 0x7f030006 leaves 0x7f030007 without a name before group_join_type at 0x7f030008.
     */
    public static final int distribution_wait_order_status;

    public static final int group_join_type = 0x7f030008;

    public static final int lib_im_emoji_filter_key = 0x7f030009;

    public static final int lib_im_emoji_filter_value = 0x7f03000a;

    public static final int order_status = 0x7f03000b;

    public static final int progress_ascent = 0x7f03000c;

    public static final int progress_ascent_light = 0x7f03000d;

    public static final int typical_sentences = 0x7f03000e;

    static {
        distribution_wait_order_status = 0x7f030006;
    }
}
