/*
 * Two int constants: ic_arrow is compile-time and inlined, anim_loading_view is set at class
 * initialization.
 */
package app.refresh;

public final class LoadingResIds {
    public static final int anim_loading_view;
    public static final int ic_arrow = 2131231577;

    static {
        anim_loading_view = 2131230855;
    }
}
