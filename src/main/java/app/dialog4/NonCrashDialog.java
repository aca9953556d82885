/*
 * Base dialog whose show, dismiss and cancel first check that the host activity is not finishing
 * and that the call is on the main thread, then run the inherited call inside a catch that only
 * logs. At construction it swaps Dialog's private mWindowManager for a dynamic proxy whose calls
 * go through invokeDelegate, where exceptions become a log line and null. The reflective field is
 * looked up once and shared by all instances; a failed lookup or wrap leaves the original window
 * manager in place.
 */
package app.dialog4;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.RestrictTo;
import androidx.appcompat.app.AppCompatDialog;

import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;

import app.design.util.ActivityUtils2;
import app.design.util.DesignLog;

/**
 * 弹窗基类。show/dismiss/cancel 出现异常时只记录日志，不会崩溃。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class NonCrashDialog extends AppCompatDialog {

    public static void log(String message) {
        DesignLog.logError("NonCrashDialog", message);
    }

    public NonCrashDialog(Context hostContext, int resId) {
        super(hostContext, resId);
        // Assigned before checkEnvironment runs, since that check reads hostContext; its result is
        // only logged here and does not stop construction.
        this.hostContext = hostContext;
        checkEnvironment();
        // Runs after super, when the Dialog constructor has already filled mWindowManager, so
        // there is an object to wrap.
        hookWindowManager();
    }

    public final Context hostContext;

    /**
     * 用动态代理包装WindowManager，调用异常时不抛出
     *
     * @param windowManagerInstance 原始WindowManager对象
     * @return 代理对象；没有可代理的接口时返回null
     */
    public static Object wrapWindowManager(final Object windowManagerInstance) {
        ArrayList<Class<?>> interfaces = new ArrayList<>();
        // Interfaces come from the whole class chain, so a class declaring one interface under a
        // superclass declaring two yields three.
        collectInterfaces(windowManagerInstance.getClass(), interfaces);
        if (interfaces.size() <= 0) {
            return null;
        }

        Class[] interfacesArr = new Class[interfaces.size()];
        interfaces.toArray(interfacesArr);

        // Uses the current thread's context class loader; every interface method called on the
        // proxy is forwarded to invokeDelegate with the wrapped instance.
        Object result = Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(), interfacesArr, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                Object delegate = NonCrashDialog.invokeDelegate(windowManagerInstance, proxy, method, args);
                return delegate;
            }
        });
        return result;
    }

    /**
     * 执行代理方法。调用出现异常时记录日志并返回null。
     *
     * @param origin WindowManager对象
     * @param proxy  代理对象
     * @param method 代理方法
     * @param args   方法参数
     * @return 原方法的返回值，出现异常时为null
     */
    public static Object invokeDelegate(Object origin, Object proxy, Method method, Object[] args) throws Throwable {
        try {
            // The original window manager is the receiver; any Exception thrown here is logged
            // with its cause and the caller receives null instead.
            return HllPrivacyManager.invoke(method, origin, args);
        } catch (Exception e) {
            NonCrashDialog.log("invoke method = " + method.getName() + " error = " + e.getCause());
        }
        return null;
    }


    /**
     * 收集接口对象，用于动态代理WindowManager
     *
     * @param clazz      实例化类对象
     * @param interfaces 接口数组
     */
    public static void collectInterfaces(final Class<?> clazz, final ArrayList<Class<?>> interfaces) {
        if (clazz == null) {
            return;
        }
        final Class<?>[] interfacesArr = clazz.getInterfaces();
        if (interfacesArr.length > 0) {
            interfaces.addAll(Arrays.asList(interfacesArr));
        }
        // Stops before Object or at the top of the chain; only interfaces declared directly on
        // each class are read, not those of interfaces.
        if (clazz.getSuperclass() != null && clazz.getSuperclass() != Object.class) {
            collectInterfaces(clazz.getSuperclass(), interfaces);
        }

    }

    public static final Field windowManagerField = findWindowManagerField();

    private static Field findWindowManagerField() {
        try {
            // The field belongs to Dialog itself, so the lookup uses Dialog.class; setAccessible
            // lets it be read and replaced.
            Field field = Dialog.class.getDeclaredField("mWindowManager");
            field.setAccessible(true);
            return field;
        } catch (Throwable e) {
            log("find mWindowManager error:" + e.getMessage());
            return null;
        }
    }

    /**
     * Returns false, after logging, when the host activity is finishing or the caller is off the
     * main thread; the overrides below then skip their call.
     */
    public boolean checkEnvironment() {
        if (ActivityUtils2.isActivityFinishing(hostContext)) {
            NonCrashDialog.log("Hei, current activity is invalid.");
            return false;
        }
        if (!ActivityUtils2.isOnMainThread()) {
            NonCrashDialog.log("Hei, current thread isn't MainThread.");
            return false;
        }
        return true;
    }

    /**
     * 将内部的WindowManager对象替换为动态代理对象
     */
    public final void hookWindowManager() {
        if (windowManagerField == null) {
            log("WINDOW_MANAGER_FIELD is null, can't hook this dialog.");
            return;
        }
        try {
            Object originWindowManager = windowManagerField.get(this);
            if (originWindowManager == null) {
                log("OriginWindowManager is null, can't hook this dialog.");
                return;
            }
            Object delegateWindowManager = wrapWindowManager(originWindowManager);

            if (delegateWindowManager == null) {
                log("DelegateWindowManager is null, can't hook this dialog.");
                return;
            }

            windowManagerField.set(this, delegateWindowManager);
        } catch (Throwable e) {

            log("hook interrupt，with:" + e.getMessage());
        }
    }

    @Override
    public void cancel() {
        if (!checkEnvironment()) {
            return;
        }
        try {
            super.cancel();
        } catch (Exception e) {
            log("cancel error:" + e.getMessage());
        }
    }

    @Override
    public void dismiss() {
        if (!checkEnvironment()) {
            return;
        }
        try {
            super.dismiss();
        } catch (Exception e) {
            log("dismiss error:" + e.getMessage());
        }
    }

    @Override
    public boolean isShowing() {
        if (!checkEnvironment()) {
            return false;
        }
        return super.isShowing();
    }

    @Override
    public void show() {
        if (!checkEnvironment()) {
            return;
        }
        try {
            super.show();
        } catch (Exception e) {
            log("show error:" + e.getMessage());
        }
    }
}
