package Oo0o0o;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.WindowManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * The Context a toast's view runs with on Android 7.1: its window manager drops the
 * BadTokenException that the system throws from addView when the toast's window token is
 * already gone (the toast is then not shown, instead of crashing the app).
 */
public class ToastContextWrapper extends ContextWrapper {

    public ToastContextWrapper(Context base) {
        super(base);
    }

    @Override
    public Context getApplicationContext() {
        return new ContextWrapper(getBaseContext().getApplicationContext()) {
            @Override
            public Object getSystemService(String name) {
                Object service = super.getSystemService(name);
                if (!Context.WINDOW_SERVICE.equals(name) || !(service instanceof WindowManager)) {
                    return service;
                }
                return Proxy.newProxyInstance(WindowManager.class.getClassLoader(),
                        new Class<?>[]{WindowManager.class}, (proxy, method, args) -> {
                            try {
                                return method.invoke(service, args);
                            } catch (InvocationTargetException e) {
                                if ("addView".equals(method.getName())
                                        && e.getCause() instanceof WindowManager.BadTokenException) {
                                    e.getCause().printStackTrace();
                                    return null;
                                }
                                throw e.getCause();
                            }
                        });
            }
        };
    }
}
