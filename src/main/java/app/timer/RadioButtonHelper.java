package app.timer;

import android.content.Context;
import android.widget.ImageView;

/**
 * The radio images of the special-needs page (module_order/mvp/view/SelectSpReqItemActivity): the
 * image's selected state follows its choice, for accessibility and tests alike.
 */
public final class RadioButtonHelper {

    private RadioButtonHelper() {
    }

    public static void setSelected(Context context, ImageView radio, boolean selected) {
        radio.setSelected(selected);
    }
}
