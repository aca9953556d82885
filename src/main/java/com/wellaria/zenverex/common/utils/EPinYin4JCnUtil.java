/*
 * Converts Chinese text to toneless lowercase pinyin with the pinyin4j library.
 * converterToFirstSpell strips the punctuation matched by reg and keeps one initial per character.
 * The polyphone converters write every reading of each character as a comma-separated group.
 * discountTheChinese turns those groups into per-character sets, and parseTheChineseByObject
 * combines the sets into every possible spelling, joined with commas.
 * converterToAllSpellWithPolyphone puts the initials-only combinations in front of the full ones.
 */
package com.wellaria.zenverex.common.utils;

import com.wellaria.zenverex.common.R;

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

public class EPinYin4JCnUtil {

    //剔除特殊字符
    private static String reg = "[\u3000\u2015 \u2026\u300a\u300b\\.,\uff0c\u3002;`\uff1b\\!\uff01\\?\uff1f\u2018\u2019\uff1c\uff1e\"\u201c\u201d\u3001\u25a0#\u2605\u25cf\u3010\u3011\\{\\}\\[\\]\uff08\uff09+\uff5b\uff5d\uff3b\uff3d\\(\\)\\|\\-:\uff1a~\uff5e!@#$%^&*\\(\\)/\\,\\.\uffe5\u2014\u2014]";

    /**
     * Created on first use by either converterNoSpaceSpell or converterSpell and reused by both
     * afterwards; it writes ü as v. The polyphone converters build their own format instead.
     */
    private static HanyuPinyinOutputFormat spellFormat;

    //汉字拼接, abc,无空格
    public static String converterNoSpaceSpell(String value) {
        if (spellFormat == null) {
            spellFormat = new HanyuPinyinOutputFormat();
            // 设置大小写格式 小写
            spellFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
            // 设置声调格式
            spellFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            // 设置特殊拼音 v 显示

            spellFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
        }

        // Stays empty if the library rejects the format, so a failed conversion returns an empty
        // string rather than null.
        String result = "";
        try {
            //第一个参数表示汉字，
            //第二个参数是输出格式，
            //第三个参数分隔符，
            //第四个参数是是否使用特殊单个，取第一个
            result = PinyinHelper.toHanYuPinyinString(value, spellFormat, "", false);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
            //拼音转换失败
        }
        return result;
    }


    //汉字拼接, abc, 隔空;
    public static String converterSpell(String wordStr) {
        if (spellFormat == null) {
            spellFormat = new HanyuPinyinOutputFormat();
            // 设置大小写格式 小写
            spellFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
            // 设置声调格式
            spellFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            // 设置特殊拼音 v 显示

            spellFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
        }
        String result = "";
        try {
            //第一个参数表示汉字，
            //第二个参数是输出格式，
            //第三个参数分隔符，
            //第四个参数是是否使用特殊单个，取第一个
            result = PinyinHelper.toHanYuPinyinString(wordStr, spellFormat, " ", false);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
            //拼音转换失败
        }
        return result;
    }


    //多音字 首字母+全拼
    public static String converterToAllSpellWithPolyphone(String value){
        String firstSpell = converterToFirstSpellWithPolyphone(value);
        String allSpell = converterToSpellWithPolyphone(value);
        // The comma only joins the two lists, e.g. "cd,zd" and "changdong,zhangdong" give
        // "cd,zd,changdong,zhangdong". With no initials, only the full spellings are returned.
        if(!EStringUtil.isEmpty(firstSpell)){
            firstSpell = firstSpell + ",";
        }
        return firstSpell + allSpell;
    }


    //将汉字转换为首字母
    public static String converterToFirstSpell(String value) {
        if(EStringUtil.isEmpty(value)){
            return "";
        }
        // Punctuation is removed first so it adds no letters; input made only of matched
        // characters and spaces gives an empty result.
        char[] nameChar = value.replaceAll(reg, "").trim().toCharArray();
        String pinyinName = "";
        for (int i = 0; i < nameChar.length; i++) {
            // If converterNoSpaceSpell returns "" (a char with no reading, or its failure path),
            // the char itself is kept.
            String spell = converterNoSpaceSpell(nameChar[i] + "");
            pinyinName += spell.isEmpty() ? String.valueOf(nameChar[i]) : spell.substring(0,1);
        }
        return pinyinName;
    }

    //将汉字转换为全拼  首字母  多音字适配
    public static String converterToFirstSpellWithPolyphone(String chines) {
        StringBuffer pybf = new StringBuffer();
        char[] arr = chines.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < arr.length; i++) {
            // Characters with codes up to 128, such as ASCII letters and digits, are copied
            // unchanged as their own group.
            if (arr[i] > 128) {
                try {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(arr[i], defaultFormat);
                    // A null result (no reading) adds nothing, leaving an empty group that
                    // contributes an empty string to every combination.
                    if (temp != null) {
                        for (int j = 0; j < temp.length; j++) {
                            // Only each reading's first letter is kept, so readings "chang" and
                            // "zhang" give the group "c,z". Readings that share an initial are
                            // merged later by discountTheChinese.
                            pybf.append(temp[j].charAt(0));
                            // 判断是否为最后一个
                            if(j != temp.length - 1){
                                pybf.append(",");
                            }
                        }
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // Handled per character, so the remaining characters are still converted.
                    e.printStackTrace();
                }
            } else {
                pybf.append(arr[i]);
            }
            // A space closes every group, e.g. two characters give "c,z d ", which
            // discountTheChinese splits back into "c,z" and "d".
            pybf.append(" ");
        }
        return parseTheChineseByObject(discountTheChinese(pybf.toString()));
    }

    //将汉字转换为全拼  显示多个多音字拼音
    public static String converterToSpellWithPolyphone(String chines) {
        StringBuffer pybf = new StringBuffer();
        char[] arr = chines.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // Unlike the initials version, one try wraps the whole loop. A format exception stops at
        // that character, and the groups built so far are still combined.
        try {
            for (int i = 0; i < arr.length; i++) {
                if (arr[i] > 128) {
                        String[] temp = PinyinHelper.toHanyuPinyinStringArray(arr[i], defaultFormat);
                        if (temp != null) {
                            for (int j = 0; j < temp.length; j++) {
                                pybf.append(temp[j]);
                                if (j != temp.length - 1) {
                                    pybf.append(",");
                                }
                            }
                        }
                } else {
                    pybf.append(arr[i]);
                }
                pybf.append(" ");
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        return parseTheChineseByObject(discountTheChinese(pybf.toString()));
    }

    private static List<Map<String, Integer>> discountTheChinese(String value) {
        //统计多音字
        // 每一个汉字的全拼
        List<Map<String, Integer>> pinyinList = new ArrayList<Map<String, Integer>>();

        // String.split drops trailing empty strings, so the final space adds no group. Text made
        // only of spaces, such as " " from a single character with no reading, yields no groups at
        // all.
        String[] firsts = value.split(" ");
        String[] lasts;
        Integer count;
        // 循环遍历每个汉字的拼音
        for (String first : firsts) {
            // parseTheChineseByObject reads only the keys, so the counts act as a set of distinct
            // readings per character.
            Map<String, Integer> map = new Hashtable<String, Integer>();
            lasts = first.split(",");
            for (String last : lasts) {
                // 统计asts中的每个字符串的数量
                if ((count = map.get(last)) == null) {
                    map.put(last, new Integer(1));
                } else {
                    map.remove(last);
                    map.put(last, count + 1);
                }
            }
            pinyinList.add(map);
        }
        return pinyinList;
    }

    public static void main(String[] args) {
        // Prints all four conversions of one string resource, using the Context supplied by
        // ZenverexUtils.
        String test = ZenverexUtils.getContext().getString(R.string.common_str_dongguan);
        String result = converterToSpellWithPolyphone(test);
        System.out.println(result);
        String spell = converterSpell(test);
        System.out.println(spell);
        String spell2 = converterToFirstSpell(test);
        System.out.println(spell2);
        String spell3 = converterToFirstSpellWithPolyphone(test);
        System.out.println(spell3);
    }

    //组合多音字的所有拼音
    private static String parseTheChineseByObject(List<Map<String, Integer>> list) {
        // Holds every combination built from the groups seen so far. Each pass replaces it with
        // those combinations extended by each reading of the next group.
        Map<String, Integer> first = null;
        // 遍历每一组汉字
        for (int i = 0; i < list.size(); i++) {
            // 每组汉字的拼音
            Map<String, Integer> temp = new Hashtable<String, Integer>();
            if (first != null) {
                // 美组汉字的拼音和之前的所有循环的汉字拼音拼接
                for (String s2 : first.keySet()) {
                    //剔除重复多音字  利用字段的唯一性; hashMap  put方法中key重复,会覆盖原有key
                    for (String s3 : list.get(i).keySet()) {
                        // Combinations multiply: groups with 2 and 3 readings give 6 strings, and
                        // identical concatenations collapse into one key.
                        temp.put(s2 + s3, 1);
                    }
                }
                // 清空上一次的组合
                if (temp != null && temp.size() > 0) {
                    first.clear();
                }
            } else {
                //赋值,排除全局first==null
                for (String s : list.get(i).keySet()) {
                    temp.put(s, 1);
                }
            }
            if (temp != null && temp.size() > 0) {
                first = temp;
            }
        }
        // Reached only when discountTheChinese returned no groups.
        if (first == null) {
            return "";
        }
        //输出
        String str = "";
        // Order follows Hashtable iteration, not input order.
        for (String s : first.keySet()) {
            str += "," + s;
        }
        //去除前缀 逗号
        if (!EStringUtil.isEmpty(str)) {
            // Drops the leading comma; a single empty combination turns "," into an empty string.
            return str.replaceFirst(",", "");
        }
        return str;
    }
}
