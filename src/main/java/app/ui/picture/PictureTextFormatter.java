/*
 * Helpers for picture-picker text and file names, all static with no shared state. The text
 * helpers read string resources through the passed Context or the TextView's own Context and
 * choose a resource by media type. The file-name helpers split a name at its last dot. The integer
 * parser turns malformed input into 0 instead of throwing.
 */
package app.ui.picture;

import app.ui.PictureStrings;
import app.ui.config.PictureTypes;
import app.time.TimeUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.regex.Pattern;

/**
 * 字符串和文本处理工具类
 */
public class PictureTextFormatter {

    /**
     * 为空标题添加前缀和样式
     *
     * @param titleView 标题TextView
     * @param mimeType  媒体类型
     */
    public static void prependTitle(TextView titleView, int mimeType) {
        AppMethodBeat.i(4874231);
        String currentTitle = titleView.getText().toString().trim();
        String emptyTitle;

        // mimeType here is an int compared with PictureTypes.audioType(). Any other value gets the
        // generic empty-title label.
        if (mimeType == PictureTypes.audioType()) {
            emptyTitle = titleView.getContext().getString(PictureStrings.picture_empty_audio_title);
        } else {
            emptyTitle = titleView.getContext().getString(PictureStrings.picture_empty_title);
        }

        // The trimmed current title goes after the label, so any existing text is kept rather than
        // replaced.
        String fullTitle = emptyTitle + currentTitle;
        Spannable spannable = new SpannableString(fullTitle);
        // The span covers only the title text after the label, shrinking it to 80%. Example: label
        // "Empty" and title "abc" give "Emptyabc", and the span runs over indexes 5 to 8. An empty
        // title gives a zero-length span.
        spannable.setSpan(new RelativeSizeSpan(0.8F), emptyTitle.length(), fullTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleView.setText(spannable);
        AppMethodBeat.o(4874231);
    }

    /**
     * 获取最大数量提示文本
     *
     * @param context   上下文
     * @param mimeType  媒体类型
     * @param chatType  最大数量
     * @return 最大数量提示文本
     */
    @SuppressLint("StringFormatMatches")
    public static String getMaxNumHint(Context context, String mimeType, int chatType) {
        AppMethodBeat.i(4602653);
        String result;
        if (PictureTypes.isVideo(mimeType)) {
            // chatType is the only format argument, so it is the number shown in the hint. The
            // video check runs before the audio check, and every other type falls through to the
            // generic message.
            result = context.getString(PictureStrings.picture_message_video_max_num, chatType);
        } else if (PictureTypes.isAudio(mimeType)) {
            result = context.getString(PictureStrings.picture_message_audio_max_num, chatType);
        } else {
            result = context.getString(PictureStrings.picture_hll_message_max_num, chatType);
        }
        AppMethodBeat.o(4602653);
        return result;
    }

    /**
     * 为文件名添加时间戳后缀
     *
     * @param fileName 原文件名
     * @return 添加时间戳后的文件名
     */
    public static String appendTimestampSuffix(String fileName) {
        AppMethodBeat.i(4848798);
        // A name with no '.' makes lastIndexOf return -1, and substring then throws
        // StringIndexOutOfBoundsException. suffix holds the part before the last dot and timestamp
        // holds the extension with its dot. For example, "a.b.jpg" becomes "a.b_" + timestamp +
        // ".jpg".
        String suffix = fileName.substring(0, fileName.lastIndexOf("."));
        String timestamp = fileName.substring(fileName.lastIndexOf("."));
        String result = suffix + "_" + TimeUtils.getTimestamp() + timestamp;
        AppMethodBeat.o(4848798);
        return result;
    }

    /**
     * 替换文件扩展名
     *
     * @param fileName     原文件名
     * @param newExtension 新扩展名
     * @return 替换扩展名后的文件名
     */
    public static String replaceExtension(String fileName, String newExtension) {
        AppMethodBeat.i(4583451);
        // The old dot is dropped along with the extension, so newExtension must bring its own dot:
        // ("a.png", ".jpg") gives "a.jpg", but ("a.png", "jpg") gives "ajpg". A name without a dot
        // throws, as in appendTimestampSuffix.
        String nameWithoutExt = fileName.substring(0, fileName.lastIndexOf("."));
        String result = nameWithoutExt + newExtension;
        AppMethodBeat.o(4583451);
        return result;
    }

    /**
     * 安全的字符串转整数
     *
     * @param str 字符串
     * @return 转换后的整数，不是整数格式返回0
     */
    public static int parseIntSafe(String str) {
        AppMethodBeat.i(1304048317);
        int result = 0;
        // One optional sign, then digits only. "+12" gives 12, while " 12" and "1.0" give 0. Digit
        // runs beyond int range, such as "99999999999", still match but give 0.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
        // A null str is not guarded. Pattern.matcher(null) throws NullPointerException instead of
        // returning 0.
        if (pattern.matcher(str).matches()) {
            try {
                result = Integer.valueOf(str);
            } catch (NumberFormatException e) {
                result = 0;
            }
        }
        AppMethodBeat.o(1304048317);
        return result;
    }
}
