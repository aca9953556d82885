/*
 * Static text helpers: one decorates a TextView with an empty-content title, one parses signed
 * integers, one picks a localized max-count message by media type, and two rewrite file name
 * extensions. Every method brackets its work with AppMethodBeat.i and AppMethodBeat.o under one
 * numeric id, and each return path calls o before returning so the pair stays balanced. The
 * methods share no state.
 */
package app.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import app.file.FileNameStamp;
import app.media.MediaMimeType;

import com.luck.picture.lib.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringUtils2 {
    /**
     * 在文本前添加空内容提示标题，并缩小原文本字号
     */
    public static void setTempTextFont(TextView tv, int data) {
        AppMethodBeat.i(4874231, "com.luck.picture.lib.tools.StringUtils.tempTextFont");
        // The current text is trimmed before the title is prepended, so its leading and trailing
        // whitespace is lost.
        String tempStr = tv.getText().toString().trim();
        String fillStr;
        if (data == MediaMimeType.audioMode()) {
            fillStr = tv.getContext().getString(R.string.picture_empty_audio_title);
        } else {
            fillStr = tv.getContext().getString(R.string.picture_empty_title);
        }
        tempStr = fillStr + tempStr;
        SpannableString textSpan = new SpannableString(tempStr);
        // Only the original text shrinks to 80%: with a 5-character title and text "abc", the span
        // covers indices 5 to 8 and the title keeps full size; empty text yields a zero-length
        // span.
        textSpan.setSpan(new RelativeSizeSpan(0.8f), fillStr.length(), tempStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(textSpan);
        AppMethodBeat.o(4874231, "com.luck.picture.lib.tools.StringUtils.tempTextFont (Landroid.widget.TextView;I)V");
    }


    public static int stringToInt(String s) {
        AppMethodBeat.i(1304048317, "com.luck.picture.lib.tools.StringUtils.stringToInt");
        int num = 0;
        // Accepts an optional leading + or - followed by at least one digit and nothing else, so
        // "-0012" parses to -12 while "12a", "" or " 5" fall through to 0.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
        if (pattern.matcher(s).matches() == true) {
            // Digit strings outside the int range still match the pattern, and Integer.valueOf
            // then throws NumberFormatException instead of returning 0.
            num = Integer.valueOf(s).intValue();
            AppMethodBeat.o(1304048317, "com.luck.picture.lib.tools.StringUtils.stringToInt (Ljava.lang.String;)I");
            return num;
        } else {
            AppMethodBeat.o(1304048317, "com.luck.picture.lib.tools.StringUtils.stringToInt (Ljava.lang.String;)I");
            return num;
        }
    }

    @SuppressLint("StringFormatMatches")
    public static String getMsg(Context context, String cosType, int cropMinNum) {
        AppMethodBeat.i(4602653, "com.luck.picture.lib.tools.StringUtils.getMsg");
        // Video is checked before audio; any other type gets the generic template, and cropMinNum
        // fills the count placeholder in all three.
        if (MediaMimeType.isVideo(cosType)) {
            String msg = context.getString(R.string.picture_message_video_max_num, cropMinNum);
            AppMethodBeat.o(4602653, "com.luck.picture.lib.tools.StringUtils.getMsg (Landroid.content.Context;Ljava.lang.String;I)Ljava.lang.String;");
            return msg;
        } else if (MediaMimeType.isAudio(cosType)) {
            String msg = context.getString(R.string.picture_message_audio_max_num, cropMinNum);
            AppMethodBeat.o(4602653, "com.luck.picture.lib.tools.StringUtils.getMsg (Landroid.content.Context;Ljava.lang.String;I)Ljava.lang.String;");
            return msg;
        } else {
            String msg = context.getString(R.string.picture_hll_message_max_num, cropMinNum);
            AppMethodBeat.o(4602653, "com.luck.picture.lib.tools.StringUtils.getMsg (Landroid.content.Context;Ljava.lang.String;I)Ljava.lang.String;");
            return msg;
        }
    }

    /**
     * 在扩展名前插入生成的标记，得到新的文件名
     */
    public static String rename(String fileName) {
        AppMethodBeat.i(4848798, "com.luck.picture.lib.tools.StringUtils.rename");
        // Splits at the last dot, so "a.b.jpg" becomes "a.b_" plus the stamp plus ".jpg"; a name
        // with no dot makes lastIndexOf return -1 and substring throw.
        String newName = fileName.substring(0, fileName.lastIndexOf("."));
        String type = fileName.substring(fileName.lastIndexOf("."));
        fileName = newName + "_" + FileNameStamp.create() + type;
        AppMethodBeat.o(4848798, "com.luck.picture.lib.tools.StringUtils.rename (Ljava.lang.String;)Ljava.lang.String;");
        return fileName;
    }

    public static String renameSuffix(String fileName, String suffix) {
        AppMethodBeat.i(4583451, "com.luck.picture.lib.tools.StringUtils.renameSuffix");
        // The old dot goes with the extension, so the suffix must carry its own dot: "clip.mp4"
        // with ".jpg" gives "clip.jpg".
        fileName = fileName.substring(0, fileName.lastIndexOf(".")) + suffix;
        AppMethodBeat.o(4583451, "com.luck.picture.lib.tools.StringUtils.renameSuffix (Ljava.lang.String;Ljava.lang.String;)Ljava.lang.String;");
        return fileName;
    }
}
