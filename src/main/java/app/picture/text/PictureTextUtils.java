/*
 * Small text helpers for the picture selector: safe integer parsing, a title prefix on a TextView,
 * limit messages chosen by media type, and file-name edits around the last dot.
 */
package app.picture.text;

import app.picture.lib.core.PictureStrings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.regex.Pattern;

public class PictureTextUtils {
    public static int parseIntOrZero(String str) {
        AppMethodBeat.i(1304048317);
        // Only an optional sign followed by digits passes, so "", "1.5" or " 7" give 0; a digit
        // string beyond int range passes the pattern, and Integer.valueOf then throws
        // NumberFormatException.
        int intValue = Pattern.compile("^[-\\+]?[\\d]+$").matcher(str).matches() ? Integer.valueOf(str).intValue() : 0;
        AppMethodBeat.o(1304048317);
        return intValue;
    }

    public static void prependTitle(TextView textView, int i) {
        AppMethodBeat.i(4874231);
        String trim = textView.getText().toString().trim();
        // The audio title is used only when i equals MimeTypes.ofAudio(); any other value gets the
        // general empty title.
        String string = i == app.picture.lib.core.config.MimeTypes.ofAudio() ? textView.getContext().getString(PictureStrings.picture_empty_audio_title) : textView.getContext().getString(PictureStrings.picture_empty_title);
        String str = string + trim;
        Spannable spannableString = new SpannableString(str);
        // Shrinks only the text after the title to 80% size; with a 5-character title and "abc",
        // the span covers 5 to 8. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(new RelativeSizeSpan(0.8f), string.length(), str.length(), 33);
        textView.setText(spannableString);
        AppMethodBeat.o(4874231);
    }

    @SuppressLint({"StringFormatMatches"})
    public static String getMaxNumMessage(Context context, String str, int i) {
        AppMethodBeat.i(4602653);
        // Video is checked before audio, and any other type falls back to the general message;
        // each is formatted with the count i.
        if (app.picture.lib.core.config.MimeTypes.isVideo(str)) {
            String string = context.getString(PictureStrings.picture_message_video_max_num, Integer.valueOf(i));
            AppMethodBeat.o(4602653);
            return string;
        }
        if (app.picture.lib.core.config.MimeTypes.isAudio(str)) {
            String string2 = context.getString(PictureStrings.picture_message_audio_max_num, Integer.valueOf(i));
            AppMethodBeat.o(4602653);
            return string2;
        }
        String string3 = context.getString(PictureStrings.picture_hll_message_max_num, Integer.valueOf(i));
        AppMethodBeat.o(4602653);
        return string3;
    }

    public static String appendRandomSuffix(String str) {
        AppMethodBeat.i(4848798);
        // Splits at the last dot, so "a.b.jpg" becomes "a.b" and ".jpg" and the id goes before the
        // final extension; a name without a dot makes lastIndexOf return -1 and substring throw.
        String substring = str.substring(0, str.lastIndexOf("."));
        String substring2 = str.substring(str.lastIndexOf("."));
        String str2 = substring + "_" + app.common.basic.id.IdGenerator.nextId() + substring2;
        AppMethodBeat.o(4848798);
        return str2;
    }

    public static String replaceExtension(String str, String str2) {
        AppMethodBeat.i(4583451);
        // Everything from the last dot is replaced, so str2 must carry its own dot: "x.png" with
        // ".jpg" gives "x.jpg".
        String str3 = str.substring(0, str.lastIndexOf(".")) + str2;
        AppMethodBeat.o(4583451);
        return str3;
    }
}
