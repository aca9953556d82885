package typeface;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

/** Fonts of the design library's number inputs. */
public final class DesignTypefaceUtil {

    /** The app's numeric font (assets/TG-TYPE-Bold.otf), as the order screens use for amounts. */
    public static void applyNumericFont(TextView textView) {
        textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), "TG-TYPE-Bold.otf"));
    }

    /** The text's current typeface at medium weight (500). */
    public static void applyMediumFont(TextView textView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            textView.setTypeface(Typeface.create(textView.getTypeface(), 500, false));
        } else {
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        }
    }

    private DesignTypefaceUtil() {
    }
}
