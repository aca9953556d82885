// Stand-in for AndroidEventBus (org.simple:androideventbus, not served by Maven Central), written from
// its callers: register() finds the @Subscriber methods of an object, post(event, tag) calls each
// registered method whose tag matches and whose parameter takes the event, on the thread its mode names.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EventBus {

    public static final String DEFAULT_TAG = "default_tag";

    private static final EventBus DEFAULT = new EventBus();

    private final List<Registration> registrations = new ArrayList<>();
    private final List<Object[]> stickyEvents = new ArrayList<>();
    private final ExecutorService asyncExecutor = Executors.newCachedThreadPool();
    private Handler mainHandler;

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (registrations) {
            for (Registration r : registrations) {
                if (r.subscriber == subscriber) {
                    return;
                }
            }
            for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    Subscriber s = m.getAnnotation(Subscriber.class);
                    if (s == null || m.getParameterTypes().length != 1) {
                        continue;
                    }
                    m.setAccessible(true);
                    registrations.add(new Registration(subscriber, m, s.tag(), s.mode()));
                }
            }
        }
    }

    public void unregister(Object subscriber) {
        synchronized (registrations) {
            for (int i = registrations.size() - 1; i >= 0; i--) {
                if (registrations.get(i).subscriber == subscriber) {
                    registrations.remove(i);
                }
            }
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        List<Registration> targets = new ArrayList<>();
        synchronized (registrations) {
            for (Registration r : registrations) {
                if (r.tag.equals(tag) && wrap(r.method.getParameterTypes()[0]).isInstance(event)) {
                    targets.add(r);
                }
            }
        }
        for (Registration r : targets) {
            dispatch(r, event);
        }
    }

    /** Keeps the event for subscribers that ask for sticky events. */
    public void postSticky(Object event) {
        postSticky(event, DEFAULT_TAG);
    }

    /**
     * Nothing in this stub reads stickyEvents, so a sticky event never reaches a subscriber here,
     * unlike AndroidEventBus, whose registerSticky delivers stored sticky events.
     */
    public void postSticky(Object event, String tag) {
        if (event == null) {
            return;
        }
        synchronized (stickyEvents) {
            stickyEvents.add(new Object[]{event, tag});
        }
    }

    private void dispatch(final Registration r, final Object event) {
        Runnable call = new Runnable() {
            @Override
            public void run() {
                r.invoke(event);
            }
        };
        switch (r.mode) {
            case ASYNC:
                asyncExecutor.execute(call);
                break;
            case POST:
                call.run();
                break;
            default:
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    call.run();
                } else {
                    mainHandler().post(call);
                }
        }
    }

    private synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == boolean.class) return Boolean.class;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }

    private static final class Registration {
        final Object subscriber;
        final Method method;
        final String tag;
        final ThreadMode mode;

        Registration(Object subscriber, Method method, String tag, ThreadMode mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.tag = tag;
            this.mode = mode;
        }

        void invoke(Object event) {
            try {
                method.invoke(subscriber, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new IllegalStateException(cause);
            }
        }
    }
}
