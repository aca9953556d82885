/*
 * Cleans contact data. Names keep only ASCII letters, digits and CJK ideographs and are cut to ten
 * characters. Phone numbers lose a leading +86 or 86, then every non-digit, then anything past
 * eleven digits.
 */
package com.wellaria.zenverex.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 通讯录联系人名称和电话号码格式转换
 *
 */

public class ConstaceResultRestrainUtil {

	/**
	 * 正则限制10字并去除特殊字符
	 * @param  name
	 */
	public static String contactNameFormat(String name) {
		if (TextUtils.isEmpty(name)) {
			return "";
		}
		//去除特殊字符
		String newName = name.replaceAll("[^a-zA-Z0-9\\u4e00-\\u9fa5]","");

		if(!TextUtils.isEmpty(newName)) {
			char[] c = newName.toCharArray();
			//限制10字
			int index = 0;
			int currentLength = 0;
			int maxLength = 10;

			for(int i = 0, len = c.length; i < len; i++) {

				// Because of the pre-increment, currentLength reaches 10 at i = 9, so substring
				// keeps exactly ten characters. Shorter names end through the i == len - 1 branch
				// and stay whole.
				if(++currentLength >= maxLength) {
					index = i;
					break;
				}
				if( i == len - 1) {
					index = i;
				}
			}
			return newName.substring(0, index + 1);

		} else {
			return "";
		}
	}

	/**
	 * 去除前缀和非数字字符
	 * @param number
	 */
	public static String phoneNumberFormat(String number) {

		// 去除+86
		if(number.startsWith("+86")) {
			// A null number throws NullPointerException at startsWith. Trace: "+86 138-0013-8000"
			// becomes "138-0013-8000" here, then "13800138000" after filtering.
			number = number.substring(3);
		} else if(number.startsWith("86")) {
			number = number.substring(2);
		}
		// 去掉字符串中的非数字
		String regEx = "[^0-9]";
		Pattern p = Pattern.compile(regEx);
		number = p.matcher(number).replaceAll("").trim();
		if (number.length() > 11) {
			number = number.substring(0, 11);
		}
		return number;
	}
}
