/*
 * Turns Chinese text into Hanyu Pinyin strings for keyword search, built on pinyin4j: a single
 * spelling with or without spaces, initials only, or every reading combination for characters with
 * several readings. The polyphone methods go through a fixed pipeline: one space-separated token
 * per character whose readings are comma-joined, then discountTheChinese splits the tokens into
 * one map per character, then parseTheChineseByObject expands the maps into all concatenations.
 * converterToAllSpellWithPolyphone runs that pipeline twice, once for initials and once for full
 * spellings. Every return path closes the AppMethodBeat.i call with AppMethodBeat.o using the same
 * id, so any new early return must do the same.
 */
package com.wellaria.zenverex.keywordsearch.util;

import android.text.TextUtils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinYin4JCn {

    /**
     * Shared lazily built output format (lowercase, no tone marks, "v" for ü) used by
     * converterNoSpaceSpell and converterSpell; either may create it first, and both apply the
     * same settings, so call order does not matter.
     */
    private static HanyuPinyinOutputFormat spellFormat;
    /**
     * Regex character class of punctuation and symbol characters; converterToFirstSpell deletes
     * every match before looking up initials, so those characters add nothing to the result.
     */
    private static String reg = "[\u3000\u2015 \u2026\u300a\u300b\\.,\uff0c\u3002;`\uff1b\\!\uff01\\?\uff1f\u2018\u2019\uff1c\uff1e\"\u201c\u201d\u3001\u25a0#\u2605\u25cf\u3010\u3011\\{\\}\\[\\]\uff08\uff09+\uff5b\uff5d\uff3b\uff3d\\(\\)\\|\\-:\uff1a~\uff5e!@#$%^&*\\(\\)/\\,\\.\u00a5\u2014\u2014]";


    /**
     * 获取中文文字的全拼，不带空格形式：如 高德软件--->gaoderuanjian
     */
    public static String converterNoSpaceSpell(String chinese) {
        AppMethodBeat.i(4509367);
        if (spellFormat == null) {
            spellFormat = new HanyuPinyinOutputFormat();
            // 输出设置，大小写，音标方式等
            spellFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
            spellFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            spellFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
        }

        try {
            // The empty separator joins the syllables directly, and the false flag makes
            // characters that have no reading yield nothing, which converterToFirstSpell relies
            // on.
            String str = PinyinHelper.toHanYuPinyinString(chinese, spellFormat, "", false);
            String convertStr = str;
            AppMethodBeat.o(4509367);
            return convertStr;
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        // Reached only when the format combination is rejected; the caller gets an empty string
        // instead of an exception.
        String convertStr = "";
        AppMethodBeat.o(4509367);
        return convertStr;
    }

    /**
     * 获取中文字符的全拼，带空格形式，如 高德软件--->gao de ruan jian
     */
    public static String converterSpell(String chinese) {
        AppMethodBeat.i(4470810);
        if (spellFormat == null) {
            spellFormat = new HanyuPinyinOutputFormat();
            // 输出设置，大小写，音标方式等
            spellFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
            spellFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            spellFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
        }
        try {
            // Same lookup as converterNoSpaceSpell but joined with a single space between
            // syllables.
            String str = PinyinHelper.toHanYuPinyinString(chinese, spellFormat, " ", false);
            String convertStr = str;
            AppMethodBeat.o(4470810);
            return convertStr;
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        String convertStr = "";
        AppMethodBeat.o(4470810);
        return convertStr;
    }

    /**
     * 获得中文文字的简拼和全拼，支持多音字，各组合以逗号分隔
     */
    public static String converterToAllSpellWithPolyphone(String chinese) {
        AppMethodBeat.i(4449094);
        String chinese_tone = converterToFirstSpellWithPolyphone(chinese);// 简拼支持多音字
        String chinese_normal = converterToSpellWithPolyphone(chinese); // 全拼支持多音字
        // Initials come first and full spellings after, joined by one comma; when the initials are
        // empty only the full spellings are returned, so no leading comma appears.
        if (!TextUtils.isEmpty(chinese_tone)) {
            chinese_normal = chinese_tone + "," + chinese_normal;
        }
        AppMethodBeat.o(4449094);
        return chinese_normal;
    }

    /**
     * @Title: converterToFirstSpell
     * @Description: 获取中文的字符首字母
     */
    public static String converterToFirstSpell(String chinese) {
        AppMethodBeat.i(4778689);
        if (TextUtils.isEmpty(chinese)) {
            AppMethodBeat.o(4778689);
            return "";
        }
        String pinyinName = "";
        // Null and empty input already returned above; after stripping and trimming, each
        // remaining char is converted on its own, so for polyphones only one reading's initial is
        // used.
        char[] nameChar = chinese.replaceAll(reg, "").trim().toCharArray();
        for (int i = 0; i < nameChar.length; i++) {
            String str = converterNoSpaceSpell(nameChar[i] + "");
            // A char with no reading (a digit or Latin letter) gives "", so the char itself is kept.
            pinyinName += str.isEmpty() ? String.valueOf(nameChar[i]) : str.substring(0, 1);
        }
        AppMethodBeat.o(4778689);
        return pinyinName;
    }

    /**
     * @Title: converterToFirstSpellWithPolyphone
     * @Description: 获取中文的字符首字母，支持多音字
     */
    public static String converterToFirstSpellWithPolyphone(String chinese) {
        AppMethodBeat.i(4839264);
        StringBuffer pinyinName = new StringBuffer();
        // A null argument throws NullPointerException here, unlike converterToFirstSpell.
        char[] nameChar = chinese.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < nameChar.length; i++) {
            // Only chars above 128 are looked up; ASCII letters and digits are copied unchanged
            // and become a fixed single-choice token.
            if (nameChar[i] > 128) {
                try {
                    String[] strs = PinyinHelper.toHanyuPinyinStringArray(nameChar[i], defaultFormat);
                    if (strs != null) {
                        for (int j = 0; j < strs.length; j++) {
                            // Readings differ only by their first letter here, so a char read "de"
                            // and "di" yields "d,d", which discountTheChinese collapses to one
                            // key.
                            pinyinName.append(strs[j].charAt(0));
                            if (j != strs.length - 1) {
                                pinyinName.append(",");
                            }
                        }
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                pinyinName.append(nameChar[i]);
            }
            // The space ends the char's token even when the lookup returned null, leaving an empty
            // token that adds nothing to each combination.
            pinyinName.append(" ");
        }
        String str = parseTheChineseByObject(discountTheChinese(pinyinName.toString()));
        AppMethodBeat.o(4839264);
        return str;
    }


    /**
     * 获取中文字符的全拼，带多音字
     */
    public static String converterToSpellWithPolyphone(String chinese) {
        AppMethodBeat.i(4849051);
        StringBuffer pinyinName = new StringBuffer();
        char[] nameChar = chinese.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

        // The try wraps the whole loop, so if the lookup throws, the characters after the failing
        // one are dropped and only the tokens built so far are expanded.
        try {
            for (int i = 0; i < nameChar.length; i++) {
                if (nameChar[i] > 128) {
                    String[] strs = PinyinHelper.toHanyuPinyinStringArray(nameChar[i], defaultFormat);
                    if (strs != null) {
                        for (int j = 0; j < strs.length; j++) {
                            pinyinName.append(strs[j]);
                            if (j != strs.length - 1) {
                                pinyinName.append(",");
                            }
                        }
                    }
                } else {
                    pinyinName.append(nameChar[i]);
                }
                pinyinName.append(" ");
            }

        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        String str = parseTheChineseByObject(discountTheChinese(pinyinName.toString()));
        AppMethodBeat.o(4849051);
        return str;
    }


    /**
     * Splits the token string on spaces into one map per character, keyed by each distinct
     * reading; a Hashtable is used, so key order later depends on hashing, not on the order of the
     * readings.
     */
    private static List<Map<String, Integer>> discountTheChinese(String theStr) {
        AppMethodBeat.i(4596794);
        List<Map<String, Integer>> mapList = new ArrayList<Map<String, Integer>>();

        // 解析所有拼音
        final String[] pinyins = theStr.split(" ");
        for (String str : pinyins) {
            Map<String, Integer> onlyOne = new Hashtable<String, Integer>();
            // An empty token still splits into one empty string, so every map has at least one key
            // and the expansion never loses a position.
            String[] only = str.split(",");

            for (String s : only) {
                Integer integer = onlyOne.get(s);

                if (!(integer == null)) {
                    onlyOne.remove(s);
                    integer++;
                } else {
                    integer = new Integer(1);
                }

                onlyOne.put(s, integer);
            }
            mapList.add(onlyOne);
        }

        AppMethodBeat.o(4596794);
        return mapList;
    }


    /**
     * 解析传过来的List<Map<String, Integer>>,拿到所有的
     * 字的拼音联想组合内容
     */
    private static String parseTheChineseByObject(List<Map<String, Integer>> list) {
        AppMethodBeat.i(1816080747);
        Map<String, Integer> map = null;
        // Builds the Cartesian product left to right: for readings {a,b} then {c}, the map goes
        // {a,b} to {ac,bc}. Each character multiplies the count, so five characters with two
        // readings each give 32 combinations.
        for (int i = 0; i < list.size(); i++) {
            Map<String, Integer> tempMap = new Hashtable<String, Integer>();
            if (map != null) {
                for (String key : map.keySet()) {
                    //到这里就是几种不同的可能了
                    Map<String, Integer> tempList = list.get(i);
                    for (String s : tempList.keySet()) {
                        tempMap.put(key + s, 1);
                    }
                }

                // If a step produced nothing, the previous combinations are kept instead of being
                // cleared.
                if (tempMap.size() > 0) {
                    map.clear();
                }
            } else {
                // 第一次将第一个字的拼音放入
                for (String s : list.get(i).keySet()) {
                    tempMap.put(s, 1);
                }
            }

            if (tempMap.size() > 0) {
                // 将数据返回了，等下次使用~
                map = tempMap;
            }
        }

        String returnAllChinese = "";
        if (map == null) {
            AppMethodBeat.o(1816080747);
            return "";
        }
        // Each key is prefixed with a comma and the first comma removed afterwards, so "ac" and
        // "bc" become "ac,bc" in Hashtable order, with no fixed sort.
        for (String s : map.keySet()) {
            returnAllChinese += "," + s;
        }
        if (!TextUtils.isEmpty(returnAllChinese)) {
            returnAllChinese = returnAllChinese.replaceFirst(",", "");
        }
        AppMethodBeat.o(1816080747);
        return returnAllChinese;
    }

}
