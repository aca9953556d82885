/*
 * Decides whether the app's data directory looks out of place by running three checks in a fixed
 * order and stopping at the first one that fires: a path-prefix test, a walk over the directory's
 * ancestors looking for readable ones, and a test for a dynamic proxy behind the ActivityManager
 * singleton. checkDataDir is the entry point and records which check fired as the result's info
 * text. The other three methods are independent static helpers.
 */
package com.wellaria.zenverex.client.antidebug;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import app.strings.StringTable;

/**
 * 应用目录检测器
 */
public class DataDirDetector {

    /**
     * 应用路径 不在一个包下。
     *
     * @param dirPath     应用目录
     * @param packageName 应用包名
     * @return 应用目录不在本包下，返回true;在本包下返回false
     */
    public static boolean isPathOutsidePackage(String dirPath, String packageName) {
        // A plain prefix test against the two path forms built below. For package com.x,
        // /data/user/0/com.x/files gives false, /data/user/10/com.x gives true and an empty string
        // gives true. Because only the prefix is compared, /data/data/com.xy also gives false.
        AppMethodBeat.i(4512012);
        String path1 = "/data/user/0/" + packageName;
        String path2 = "/data/data/" + packageName;

        if (!dirPath.startsWith(path1) && !dirPath.startsWith(path2)) {
            AppMethodBeat.o(4512012);
            return true;
        }

        AppMethodBeat.o(4512012);
        return false;
    }

    //每个目录遍历
    public static boolean hasReadableParents(String filePath) {
        // Starts at the parent of filePath and climbs one level at a time. It stops before the
        // root, at a directory that does not exist, or when no parent is left. For
        // /data/user/0/com.x it tests /data/user/0, /data/user and /data.
        AppMethodBeat.i(1651371409);
        File curFile;
        boolean isReadable = false;
        try {
            // 文件
            curFile = new File(filePath);
            // 父目录
            curFile = curFile.getParentFile();
            while (curFile != null && curFile.exists() && !curFile.getAbsolutePath().equals(File.separator)) {
                // Once a readable ancestor is seen, the flag stays true for the rest of the walk,
                // so the loop acts as an OR over all ancestors.
                if (isReadable || curFile.canRead()){
                    isReadable = true;
                }else {
                    isReadable = false;
                }
                String parentPath = curFile.getParent();
                if (!TextUtils.isEmpty(parentPath)) {
                    curFile = new File(parentPath);
                } else {
                    curFile = null;
                }
            }
        } catch (Exception e) {
        }
        // Reached both after a normal walk and after an exception, which the empty catch swallows;
        // either way the flag keeps the value it had at that point.
        AppMethodBeat.o(1651371409);
        return isReadable;
    }

    /**
     * 返回 ActivityManager 类的 IActivityManagerSingleton 字段是否被设置成动态代理的对象了
     */
    public static boolean isActivityManagerProxied() {
        // Reads the hidden static IActivityManagerSingleton field by reflection, fetches the
        // object it holds through Singleton.get, and reports whether that object is a
        // java.lang.reflect.Proxy. Any reflection failure, such as the field being absent on a
        // platform version, returns false.
        AppMethodBeat.i(1758814073);
        try {
            Class<?> activityManagerClass = Class.forName("android.app.ActivityManager");
            Field singleton = activityManagerClass.getDeclaredField("IActivityManagerSingleton");
            singleton.setAccessible(true);
            Object singletonInstance = singleton.get(null);

            Class<?> singletonClass = Class.forName("android.util.Singleton");
            Method get = singletonClass.getDeclaredMethod("get");
            Object instance = HllPrivacyManager.invoke(get, singletonInstance);

            boolean ret =  instance instanceof Proxy;
            AppMethodBeat.o(1758814073);
            return ret;
        } catch (Exception e) {
            AppMethodBeat.o(1758814073);
            return false;
        }
    }


    public static DetectResult checkDataDir(Context ctx) {
        AppMethodBeat.i(822022497);
        DetectResult result = new DetectResult(StringTable.DATA_DIR_DETECTOR);
        // With no context, no check runs and the result is returned as the constructor built it.
        if (ctx == null){
            AppMethodBeat.o(822022497);
            return result;
        }
        String dataDir = "";
        // Context.getDataDir exists from API 24, and older versions read ApplicationInfo.dataDir
        // instead. If getDataDir gives null or a missing directory, dataDir stays empty, and the
        // path check below then reports true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File file = ctx.getDataDir();
            if (file != null && file.exists()) {
                dataDir = file.getAbsolutePath();
            }
        } else {
            dataDir = ctx.getApplicationInfo().dataDir;
        }

        boolean pathDetect = isPathOutsidePackage(dataDir, ctx.getApplicationInfo().packageName);
        if (pathDetect) {
            result.setResult(true);
            result.setInfo("check by path");
            AppMethodBeat.o(822022497);
            return result;
        }

        boolean permission = hasReadableParents(dataDir);
        if (permission) {
            result.setResult(true);
            result.setInfo("check by File Permission");
            AppMethodBeat.o(822022497);
            return result;
        }

        boolean isProxy = isActivityManagerProxied();
        if (isProxy) {
            result.setResult(true);
            result.setInfo("check by If Proxy");
            AppMethodBeat.o(822022497);
            return result;
        }

        AppMethodBeat.o(822022497);
        return result;
    }

}
