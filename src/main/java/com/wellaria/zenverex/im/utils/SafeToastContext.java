/*
 * Wraps a context so that the application context it hands out returns a proxy WindowManager for
 * the window service only. The proxy passes every call to the real manager. A BadTokenException
 * from addView is logged and dropped instead of crashing the caller. Other services and other
 * exceptions pass through unchanged.
 */
package com.wellaria.zenverex.im.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.WindowManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * The context a toast's view gets below Android O: the window manager it hands out swallows the
 * BadTokenException that adding the toast window throws once the token is gone.
 */
public class SafeToastContext extends ContextWrapper {

    public SafeToastContext(Context base) {
        super(base);
    }

    @Override
    public Context getApplicationContext() {
        // Each call builds a new wrapper; only getSystemService differs from the real application
        // context.
        return new ContextWrapper(getBaseContext().getApplicationContext()) {
            @Override
            public Object getSystemService(String name) {
                Object service = super.getSystemService(name);
                if (Context.WINDOW_SERVICE.equals(name) && service instanceof WindowManager) {
                    return safe((WindowManager) service);
                }
                return service;
            }
        };
    }

    private static WindowManager safe(final WindowManager base) {
        return (WindowManager) Proxy.newProxyInstance(WindowManager.class.getClassLoader(),
                new Class<?>[]{WindowManager.class}, (proxy, method, args) -> {
                    try {
                        return method.invoke(base, args);
                    } catch (InvocationTargetException e) {
                        // Only addView with a bad token is swallowed, returning null because
                        // addView is void. Any other cause is rethrown unwrapped, so callers see
                        // the original exception instead of InvocationTargetException.
                        if ("addView".equals(method.getName()) && e.getCause() instanceof WindowManager.BadTokenException) {
                            LogUtils.e("SafeToastContext", "toast window not added: " + e.getCause().getMessage());
                            return null;
                        }
                        throw e.getCause();
                    }
                });
    }
}
