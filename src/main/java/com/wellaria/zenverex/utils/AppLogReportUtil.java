/*
 * Keeps a capped file of JSON log records on external storage, outside production builds only.
 * saveCrashReport2SD builds one record and appends it to report.log under the external storage
 * root plus logPath plus /log, with the split marker after each record. readReportLog reads the
 * file back as one string, getContent cuts it into raw records, and getArrayJson parses them into
 * a Gson array. When 100 or more pieces are already present, the oldest is dropped and the file is
 * rewritten, so it holds about 100 records; clearCrashLog deletes it.
 */
package com.wellaria.zenverex.utils;

import android.os.Environment;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaria.zenverex.admin.AdminManager;
import com.wellaria.zenverex.common.managers.EAppManager;
import com.wellaria.zenverex.common.utils.ZenverexUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AppLogReportUtil {
    /**
     * Path segment between the external storage root and /log. The writer, the reader and
     * clearCrashLog all build the file path from it, so they point at the same file only while it
     * keeps one value.
     */
    public static String logPath = "/000/";
    /**
     * Written after every record rather than between records. It is also passed to String.split as
     * a regular expression; it contains no regex metacharacters, so it matches literally.
     */
    public static String split = "========log=========";
    /**
     *   "log_type":"",
     "log_time":"",
     "log_code":"",
     "log_msg":"",
     "log_level":"",
     "os_version":"",
     "app_version":""
     */
    public static void saveCrashReport2SD(long time, String type, String msg, String code, String level) {
        // In production builds the whole method does nothing, so no record is built or written.
        if (! AdminManager.getInstance().isPrd()){
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("log_time",""+time);
                jsonObject.put("log_type",type);
                jsonObject.put("log_msg",msg);
                jsonObject.put("log_level",level);
                jsonObject.put("os_version", android.os.Build.VERSION.RELEASE);
                jsonObject.put("app_version", ""+ EAppManager.getInstance().getVersionCode(ZenverexUtils.getContext()));
                if (!TextUtils.isEmpty(code)) jsonObject.put("log_code",code);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // When external storage is not mounted, the record is dropped without being written.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ logPath+ "/log");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                FileOutputStream fos = null;
                try {
                    String fileName = dir.getAbsolutePath() + "/report.log";
                    ArrayList<String> arrayList = getContent();
                    HllLog.i("cgf1","====arrayList.size==="+arrayList.size());
                    File reportFile = new File(fileName);
                    if (!reportFile.exists()){
                        reportFile.createNewFile();
                    }
                    // getContent returns one piece even for an empty or missing file, because
                    // splitting an empty string yields one empty string. String.split removes
                    // trailing empty pieces, so for a non-empty file the count equals the record
                    // count.
                    if (arrayList.size() < 100){
                        fos = new FileOutputStream(fileName,true);
                        fos.write((jsonObject.toString() + split).getBytes());
                    }else{
                        reportFile.delete();
                        HllLog.i("cgf1","====delete==="+reportFile.exists());
                        reportFile.createNewFile();
                        fos = new FileOutputStream(fileName,true);
                        HllLog.i("cgf1","====createNewFile==="+reportFile.exists());
                        // Trace at the cap: with 100 stored records, the first and oldest is
                        // removed and the new one appended, giving 100 again. All 100 are then
                        // written into the freshly recreated file.
                        arrayList.remove(0);
                        arrayList.add(jsonObject.toString());
                        int len = arrayList.size();
                        for (int i = 0; i < len ; i++){
                            fos.write((arrayList.get(i) + split).getBytes());
                        }
                    }
                    fos.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    public static ArrayList<String> getContent(){
        ArrayList<String> alist = new ArrayList<String>();
        String log = readReportLog();
        String[] contentLength = log.split(split);
        for (int i = 0, l = contentLength.length; i < l; i++){
            alist.add(contentLength[i]);
        }
        return alist;
    }

    /**
     * Empty pieces are skipped, and the method returns null rather than an empty array when
     * nothing is left, so callers must check for null. A piece that is not a JSON object makes the
     * Gson parser throw, and nothing here catches it.
     */
    public static JsonArray getArrayJson(){
        JsonArray jsonArray = new JsonArray();
        String log = readReportLog();
        String[] contentLength = log.split(split);
        for (int i = 0, l = contentLength.length; i < l; i++){
            if (TextUtils.isEmpty(contentLength[i])) continue;
            JsonObject jsonObject = new JsonParser().parse(contentLength[i]).getAsJsonObject();
            jsonArray.add(jsonObject);
        }
        if (jsonArray.size() == 0){
            return null;
        }
        return jsonArray;
    }

    /**
     * Lines are joined without separators. This keeps the markers intact because records are
     * written without line breaks. A missing file gives an empty string, and a read error leaves
     * whatever was read so far.
     */
    private static String readReportLog() {
        String fileContent = "";

        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ logPath + "/log/report.log");

        if (file.exists()
                && file.isFile()) {
            StringBuilder sb = new StringBuilder();
            try {
                String encoding = "utf-8";
                InputStreamReader read = new InputStreamReader(new FileInputStream(file), encoding);// 考虑到编码格式
                BufferedReader bufferedReader = new BufferedReader(read);
                String lineTxt = null;
                while ((lineTxt = bufferedReader.readLine()) != null) {
                    sb.append(lineTxt);
                }
                bufferedReader.close();
                read.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            fileContent = sb.toString();
        }
        return fileContent;
    }


    public static void clearCrashLog(){
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ logPath + "/log/report.log");
        if (file.exists()){
            file.delete();
        }
    }
}
