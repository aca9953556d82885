package com.wellaria.zenverex.mb.api;

import android.app.Activity;

import java.lang.reflect.Field;

/**
 * Creates the map business pages behind their API interfaces. Each API interface names its page
 * in the constant IMPLEMENT_CLASS and the page's layout in LAYOUT_ID; an interface with a second
 * generation of its page names it in IMPLEMENT_CLASS_NEW and LAYOUT_ID_NEW, which the calls with
 * newVersion true choose. A page is built with its (Activity, int) constructor, the int being the
 * caller's source or page type. An interface without a page, or a page that cannot be built, gives
 * null, which the callers check.
 */
public final class MapBusinessFactory {

    private MapBusinessFactory() {
    }

    public static <T> T createApi(Activity activity, int type, Class<T> api) {
        return createApi(activity, type, api, false);
    }

    public static <T> T createApi(Activity activity, int type, Class<T> api, boolean newVersion) {
        Object impl = constant(api, newVersion ? "IMPLEMENT_CLASS_NEW" : "IMPLEMENT_CLASS");
        if (!(impl instanceof Class) || !api.isAssignableFrom((Class<?>) impl)) {
            return null;
        }
        try {
            Object page = ((Class<?>) impl).getConstructor(Activity.class, int.class).newInstance(activity, type);
            return api.cast(page);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getLayoutId(Class<?> api) {
        return getLayoutId(api, false);
    }

    public static int getLayoutId(Class<?> api, boolean newVersion) {
        Object id = constant(api, newVersion ? "LAYOUT_ID_NEW" : "LAYOUT_ID");
        return id instanceof Integer ? (Integer) id : 0;
    }

    /** The interface's constant of that name; the first generation's when it has no second one. */
    private static Object constant(Class<?> api, String name) {
        if (api == null) {
            return null;
        }
        try {
            Field field = api.getField(name);
            return field.get(null);
        } catch (NoSuchFieldException e) {
            if (name.endsWith("_NEW")) {
                return constant(api, name.substring(0, name.length() - 4));
            }
            return null;
        } catch (IllegalAccessException e) {
            return null;
        }
    }
}
