/*
 * Supplies device details and identifiers for socket messages. These are a number kept in the
 * private SharedPreferences file "data" under the key "number", and the phone's model, brand, OS
 * name and version from android.os.Build. It also builds time-based request IDs that end in random
 * digits.
 */
package app.websocket;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class DeviceUtil {

    // 读取本地保存的编号
    public static String loadNumber(Context context) {
        AppMethodBeat.i(4765321);
        SharedPreferences pref = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        // Returns an empty string when nothing has been saved yet, so callers test for "" rather
        // than null.
        String number = pref.getString("number", "");
        AppMethodBeat.o(4765321);
        return number;
    }

    public static void saveNumber(Context context, String number) {
        AppMethodBeat.i(4781918);
        SharedPreferences.Editor editor = context.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        editor.putString("number", number);
        // commit writes to storage synchronously and blocks the calling thread until it finishes.
        editor.commit();
        AppMethodBeat.o(4781918);
    }

    public static String getModel() {
        return android.os.Build.MODEL; //手机型号
    }

    public static String getBrand() {
        return android.os.Build.BRAND; // 手机品牌
    }

    public static String getOs() {
        return "Android";
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;// android系统版本号
    }

    // 生成request_id
    public static String generateRequestId() {
        AppMethodBeat.i(4498323);
        //生成时间戳
        long currentTime = System.currentTimeMillis();
        Date m = new Date(System.currentTimeMillis());

        //转换时间格式
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyMMddHHmmssSSS");
        // The pattern yyMMddHHmmssSSS always gives 15 characters, in the default time zone. The ID
        // is those 15, then the 7 fixed digits, then 10 random digits: 32 characters in all.
        String timeStr = simpleDateFormat.format(m);

        // 从字符串末尾截取，结果为空串
        String timeStamp = currentTime + "";
        timeStr += timeStamp.substring(timeStamp.length());

        //拼接固定的7位数字
        timeStr += "1000000";

        //追加10位随机数
        String requestId = timeStr + randomDigits(10);
        AppMethodBeat.o(4498323);
        return requestId;
    }

    /**
     * 生成指定位数的随机数字串
     */
    public static String randomDigits(int digitCount){
        AppMethodBeat.i(740356902);
        Random random = new Random();
        String string = "";
        // Each pass appends one digit from nextInt(10), 0 to 9, so digitCount 3 gives something
        // like "407". Leading zeros are kept because the result is text, and a count of zero or
        // less returns an empty string.
        for (int i = 0 ; i < digitCount ; i++){
            string += random.nextInt(10);
        }
        AppMethodBeat.o(740356902);
        return string;
    }

}
