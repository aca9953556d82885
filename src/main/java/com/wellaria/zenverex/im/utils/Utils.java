/*
 * Gives static, process-wide access to the Application and its context. `init` must run before
 * `getApplication`, `getContext` or any resource helper is used, because those getters throw
 * `NullPointerException` until then. Every string, color, drawable and resource lookup goes
 * through the stored context. Manifest meta-data flags are read through the package manager and
 * cached for `isPrd`. The class also keeps a weak handle on the current activity and a
 * menu-animation flag, and offers span coloring, view lookup and RSA encryption. Most methods
 * bracket their work with `AppMethodBeat.i` and `AppMethodBeat.o` calls that share one number, and
 * `o` runs on every exit path.
 */
package com.wellaria.zenverex.im.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;

/**
 * <pre>
 *     desc  : Utils初始化相关
 * </pre>
 */
public class Utils {

    private static Application application;
    private static Context context;

    /**
     * Init utils.
     * <p>Init it in the class of Application.</p>
     *
     * @param context context
     */
    public static void init(Application context) {
        AppMethodBeat.i(4604259);
        application = context;
        // The application context is stored apart from the argument, and the resource helpers and
        // manifest reads use it.
        Utils.context = application.getApplicationContext();
        AppMethodBeat.o(4604259);
    }

    /**
     * Return the context of Application object.
     *
     * @return the context of Application object
     */
    public static Application getApplication() {
        AppMethodBeat.i(4371635);
        if (application != null) {
            AppMethodBeat.o(4371635);
            return application;
        }
        // `o` is called before the throw so the bracket still closes when `init` has not run.
        AppMethodBeat.o(4371635);
        throw new NullPointerException("u should init first");//你应该先初始化
    }

    public static Application getApp() {
        return getApplication();
    }

    public static Context getContext() {
        AppMethodBeat.i(4520935);
        if (context != null) {
            AppMethodBeat.o(4520935);
            return context;
        }
        AppMethodBeat.o(4520935);
        throw new NullPointerException("u should init first");//你应该先初始化
    }

    public static String rsaEncrypt(String plainText) {
        AppMethodBeat.i(2056803790);
        String PUBLICKEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDOAZ2S+ice4WDhZ6fCrUFMkb4ABwBT5/L1kgyC\n" +
                "mxp5xOrIMh+dx9tGlaHG1+Cm6q/RA9jqwcuD1Fh1d0flVuyXz4xup4CfaFTfhT3fKQjJsdPm3oLS\n" +
                "wUS9Th/Q35ULxs2OHS7qnKO1h4SS7pIePFg41daypgmnTIUgCygCpA+LdQIDAQAB";
        // The embedded key is Base64 text with newlines, and it is decoded to raw bytes before
        // encryption.
        byte[] keyArray = EncodeUtils.base64Decode(PUBLICKEY);
        // The plain text is encoded as UTF-8 first, so multibyte characters use more of the PKCS#1
        // limit, which is 117 bytes for a 1024-bit key.
        String encrypted = EncryptUtils.encryptRSA2HexString(plainText.getBytes(StandardCharsets.UTF_8), keyArray, 1024, "RSA/ECB/PKCS1Padding");
        AppMethodBeat.o(2056803790);
        return encrypted;
    }

    /**
     * A weak reference lets the activity be garbage-collected even while this static field still
     * points at it.
     */
    private static WeakReference<Activity> sCurrentActivity;

    public static void setCurrentActivity(Activity currentActivity) {
        AppMethodBeat.i(4832513);
        sCurrentActivity = new WeakReference<>(currentActivity);
        AppMethodBeat.o(4832513);
    }

    public static Activity getCurrentActivity() {
        AppMethodBeat.i(4363155);
        // The field is null until `setCurrentActivity` is first called.
        if (sCurrentActivity == null) {
            AppMethodBeat.o(4363155);
            return null;
        }
        // This can be null once the referenced activity has been collected, so callers must check
        // the result.
        Activity activity = sCurrentActivity.get();
        AppMethodBeat.o(4363155);
        return activity;
    }

    //为指定区间的文字设置字体颜色
    public static SpannableStringBuilder changeTextColor(String content, int color, int start, int end) {
        AppMethodBeat.i(4541100);
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(color);
        // For example, content "Hello world" with start 0 and end 5 colors only "Hello".
        // Exclusive-exclusive means text inserted later at either edge is not colored.
        builder.setSpan(redSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AppMethodBeat.o(4541100);
        return builder;
    }

    public static <T> T bind(View topView, int id) {
        AppMethodBeat.i(4478955);
        // The cast is unchecked, so a wrong `T` fails at the caller's assignment. A missing id
        // returns null.
        T view = (T) topView.findViewById(id);
        AppMethodBeat.o(4478955);
        return view;
    }

    /**
     * 根据资源id获取字符串
     */
    public static String getString(int resId) {
        AppMethodBeat.i(4620629);
        String s = getResources().getString(resId);
        AppMethodBeat.o(4620629);
        return s;
    }

    public static Resources getResources() {
        AppMethodBeat.i(4789603);
        Resources resources = getContext().getResources();
        AppMethodBeat.o(4789603);
        return resources;
    }


    public static int getColor(int resId) {
        AppMethodBeat.i(4820319);
        int color = getResources().getColor(resId);
        AppMethodBeat.o(4820319);
        return color;
    }

    public static Drawable getDrawable(int resId) {
        AppMethodBeat.i(1543892084);
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        AppMethodBeat.o(1543892084);
        return drawable;
    }

    public static String getString(@StringRes int resId, Object... formatArgs) {
        AppMethodBeat.i(964642442);
        String string = getResources().getString(resId, formatArgs);
        AppMethodBeat.o(964642442);
        return string;
    }


    private static Boolean isPrdFromManifest;
    private  static Boolean stageFromManifest;
 
    public static boolean isPrd() {
        AppMethodBeat.i(4823936);
        if (null == isPrdFromManifest) {
            // The `Boolean` fields stay null until the first read, so each flag is read from the
            // manifest only once per process.
            isPrdFromManifest = getMetaDataBooleanFromManifest("com.wellaria.zenverex.prd");
        }

        if (null == stageFromManifest) {
            stageFromManifest = getMetaDataBooleanFromManifest("com.wellaria.zenverex.prd.stage");
        }
        // For example, `prd` true and `stage` false gives true, while `prd` true and `stage` true
        // gives false.
        boolean isPrd = isPrdFromManifest && !stageFromManifest;
        AppMethodBeat.o(4823936);
        return isPrd;
    }

    /**
     * 获取属性为boolean类型的meta-data
     */
    public static boolean getMetaDataBooleanFromManifest(String key) {
        AppMethodBeat.i(1657913);
        boolean value;
        try {
            // A null bundle throws `NullPointerException`, which is caught below and gives false.
            // A missing key also yields false, since `Bundle.getBoolean` defaults to false.
            value = getMetaDataBundleFromManifest().getBoolean(key);
        } catch (Exception e) {
            e.printStackTrace();
            AppMethodBeat.o(1657913);
            return false;
        }
        AppMethodBeat.o(1657913);
        return value;
    }
 
    private static Bundle getMetaDataBundleFromManifest() {
        AppMethodBeat.i(4341700);
        Bundle metaData = null;
        try {
            // This reads the `context` field directly. Before `init` it is null, the resulting
            // exception is caught, and null is returned.
            metaData = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4341700);
        return metaData;
    }

    public static boolean isPad() {
        AppMethodBeat.i(4823923);
        // Only the size bits of `screenLayout` are compared, so both large and xlarge screens
        // count as a pad.
        boolean result = (Utils.getApplication().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        AppMethodBeat.o(4823923);
        return result;
    }

    /**
     * This process-wide flag starts false and is set only through the setter below.
     */
    private static boolean mHasExecuteMenuAnimation;

    public static boolean isHasExecuteMenuAnimation() {
        return mHasExecuteMenuAnimation;
    }

    public static void setHasExecuteMenuAnimation(boolean hasExecuteMenuAnimation) {
        mHasExecuteMenuAnimation = hasExecuteMenuAnimation;
    }
}
