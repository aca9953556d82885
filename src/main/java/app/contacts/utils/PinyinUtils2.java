/*
 * Maps characters to an upper-case initial letter: ASCII letters are simply upper-cased, and other
 * characters are looked up by their two-byte GB2312 code. At class load a table is built holding
 * the code of each reference character in chineseChars, closed by rangeEnd. A code is placed in
 * that table by binary search, and the interval index picks the letter at the same index in
 * initialLetters. Characters whose code falls outside rangeStart..rangeEnd, including every
 * one-byte character, get a caller-chosen default.
 */
package app.contacts.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 描述 : 获取中文首字母
 */

public class PinyinUtils2 {


    /**
     * Entry i pairs with initialLetters[i], so both arrays must keep the same length and order,
     * and the codes of these characters must ascend for the binary search to work.
     */
    public static final char[] chineseChars = {'啊', '芭', '擦', '搭', '蛾', '发', '噶', '哈', '击',
            '喀', '垃', '妈', '拿', '哦', '啪', '期', '然', '撒', '塌', '挖', '昔', '压', '匝'};

    public static char[] initialLetters = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L',
            'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};

    /**
     * getInitial returns the default for any code below rangeStart or above rangeEnd.
     */
    public static int rangeStart = 45217;

    public static int rangeEnd = 63486;

    public static final int[] codeTable;

    static {
        AppMethodBeat.i(4851480);
        // One slot longer than chineseChars so the last interval also has an upper bound.
        codeTable = new int[chineseChars.length + 1];

        for (int i = 0; i < chineseChars.length; i++) {
            codeTable[i] = gb2312Code(chineseChars[i]);
        }

        codeTable[chineseChars.length] = rangeEnd;
        AppMethodBeat.o(4851480);
    }

    /**
     * 获取字符的GB2312双字节编码，非双字节字符返回0
     */
    public static int gb2312Code(char i) {
        AppMethodBeat.i(4851720);
        int retInt = 0;
        try {
            byte[] in = (i + "").getBytes("GB2312");
            // One-byte results, such as ASCII characters, give 0, which is below rangeStart and so
            // maps to the default.
            if (in.length < 2) {
                AppMethodBeat.o(4851720);
                return retInt;
            }
            // The masks stop the signed bytes from sign-extending; e.g. bytes 0xC1 and 0x05 give
            // 0xC100 + 0x05 = 49413.
            retInt = (((in[0] << 8) & 0x0FF00) + (in[1] & 0xFF));
        } catch (Exception e) {
            AppMethodBeat.o(4851720);
            return retInt;
        }
        AppMethodBeat.o(4851720);
        return retInt;
    }

    /**
     * 二分查找key所在区间的下标
     */
    public static int binarySearchRange(int key, int[] items, int start, int end) {
        AppMethodBeat.i(4600908);
        // Finds the index i with items[i] <= key < items[i+1] in an ascending array. Trace on the
        // 24-entry table with key between items[3] and items[4]: (0,23) middle 11 too high, (0,11)
        // middle 5 too high, (0,5) middle 2 low, (2,5) middle 3 low, (3,5) middle 4 high, (3,4)
        // middle 3 equals start, so 3 is returned.
        int middle = (start + end) / 2;

        // middle equals start once the range is down to two neighbours, and start is then the
        // lower bound of key's interval.
        if (middle == start || items[middle] == key) {
            AppMethodBeat.o(4600908);
            return middle;
        }

        int index;
        if (items[middle] > key) {
            index = binarySearchRange(key, items, start, middle);
        } else {
            index = binarySearchRange(key, items, middle, end);
        }
        AppMethodBeat.o(4600908);
        return index;
    }

    public static int findIndex(int c, int[] codes) {
        AppMethodBeat.i(4845002);
        // Searches the whole table, end inclusive.
        int index = binarySearchRange(c, codes, 0, codes.length - 1);
        AppMethodBeat.o(4845002);
        return index;
    }


    /**
     * 获取字母，若不是中文字符则返回 default
     *
     * @param defCh 非中文返回值
     */
    public static char getInitial(char i, char defCh) {
        AppMethodBeat.i(814570385);
        // ASCII letters never reach the GB2312 lookup.
        if (i >= 'a' && i <= 'z') {
            AppMethodBeat.o(814570385);
            return (char) (i - 'a' + 'A');
        } else if (i >= 'A' && i <= 'Z') {
            AppMethodBeat.o(814570385);
            return (i);
        } else {
            int code = gb2312Code(i);

            if (code < rangeStart || code > rangeEnd) {
                AppMethodBeat.o(814570385);
                return defCh;
            } else {
                // The interval index from the code table picks the letter at the same position.
                char initial = initialLetters[findIndex(code, codeTable)];
                AppMethodBeat.o(814570385);
                return initial;
            }
        }
    }


    /**
     * 将传入的中文汉子转换,非中文返回默认字符
     */
    @NonNull
    public static String toInitialsOr(String str, char defCh) {
        AppMethodBeat.i(705873924);
        // Null or empty input gives a one-character string of defCh.
        if (TextUtils.isEmpty(str)) {
            String result = defCh + "";
            AppMethodBeat.o(705873924);
            return result;
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            // Output has one letter per UTF-16 char, so it matches the input's length; e.g. "ab1"
            // with '#' gives "AB#".
            for (int i = 0; i < str.length(); i++) {
                stringBuilder.append(getInitial(str.charAt(i), defCh));
            }
            String result = stringBuilder.toString();
            AppMethodBeat.o(705873924);
            return result;
        }
    }

    /**
     * 将传入的中文汉子转换,非中文返回 # 字符
     */
    @NonNull
    public static String toInitials(String str) {
        AppMethodBeat.i(917972566);
        String result = toInitialsOr(str, '#');
        AppMethodBeat.o(917972566);
        return result;
    }

}
