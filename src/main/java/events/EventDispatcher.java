/*
 * Moves activity, UI and motion events off the caller's thread and hands them to SecurityLib on a
 * dedicated looper thread. Each report method wraps its arguments in a small data object and sends
 * it with a message code: 1 activity, 2 UI, 3 motion. sendMessage first calls awaitReady, which
 * starts the looper thread if needed and waits on lock until the handler exists. handleEvent runs
 * on that thread and calls the SecurityLib method for the code. If the thread is not ready within
 * the wait, the event is dropped.
 */
package events;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;

import java.util.Locale;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import oblavex.SecurityLib;

public class EventDispatcher {
    /**
     * Created on the first getInstance call.
     */
    public static EventDispatcher instance = null;
    /**
     * Set by the looper thread before ready becomes true; it is used only after awaitReady returns
     * true.
     */
    public Handler handler;
    /**
     * Guards ready and handler, and is the monitor that awaitReady waits on and the looper thread
     * notifies.
     */
    public Object lock = new Object();
    /**
     * volatile so the unsynchronized first checks in awaitReady and startHandlerThread see the
     * looper thread's write.
     */
    public volatile boolean ready = false;

    /**
     * Carries the arguments of reportActivityEvent to handleEvent under message code 1.
     */
    public class ActivityEventData {
        public int code;
        public String name;
        public String path;
        public String type;
        public String value;

        public ActivityEventData(String type, String name, String path, String value, int code) {
            this.type = type;
            this.name = name;
            this.path = path;
            this.value = value;
            this.code = code;
        }
    }

    public class MotionEventData {
        public String coords;
        public int deviceId;
        public int source;
        public int toolType;

        /**
         * Values are copied out at construction, so the MotionEvent itself is not kept past the
         * report call.
         */
        public MotionEventData(MotionEvent motionEvent) {
            AppMethodBeat.i(4857341);
            // Only pointer index 0's tool type is kept, so the event needs at least one pointer.
            this.toolType = motionEvent.getToolType(0);
            this.source = motionEvent.getSource();
            this.deviceId = motionEvent.getDeviceId();
            // Locale.US keeps '.' as the decimal mark; the seven values are rawX, rawY, x, y,
            // xPrecision, yPrecision, pressure, each with six decimals, e.g.
            // "10.000000,20.000000,...".
            this.coords = String.format(Locale.US, "%f,%f,%f,%f,%f,%f,%f", new Object[]{Float.valueOf(motionEvent.getRawX()), Float.valueOf(motionEvent.getRawY()), Float.valueOf(motionEvent.getX()), Float.valueOf(motionEvent.getY()), Float.valueOf(motionEvent.getXPrecision()), Float.valueOf(motionEvent.getYPrecision()), Float.valueOf(motionEvent.getPressure())});
            AppMethodBeat.o(4857341);
        }
    }

    /**
     * Carries the arguments of reportUiEvent under message code 2.
     */
    public class UiEventData {
        public String category;
        public String detail;
        public int eventType;
        public int height;
        public String label;
        public String name;
        public int width;
        public int x;
        public int y;

        public UiEventData(int eventType, String name, String category, String label, String detail, int x, int y, int width, int height) {
            this.eventType = eventType;
            this.name = name;
            this.category = category;
            this.label = label;
            this.detail = detail;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }

    public static EventDispatcher getInstance() {
        AppMethodBeat.i(4863361);
        if (instance == null) {
            instance = new EventDispatcher();
        }
        EventDispatcher eventDispatcher = instance;
        AppMethodBeat.o(4863361);
        return eventDispatcher;
    }

    /**
     * Each new instance starts its own looper thread right away.
     */
    public EventDispatcher() {
        AppMethodBeat.i(4539684);
        startHandlerThread();
        AppMethodBeat.o(4539684);
    }

    // Starts a looper thread whose handler passes queued events on to SecurityLib.
    public void startHandlerThread() {
        AppMethodBeat.i(4464679);
        if (!this.ready) {
            new Thread() {
                @Override
                public void run() {
                    AppMethodBeat.i(4464600);
                    // ready is checked again under lock, so a thread started while another is
                    // already setting up returns without preparing a second looper.
                    synchronized (EventDispatcher.this.lock) {
                        if (EventDispatcher.this.ready) {
                            AppMethodBeat.o(4464600);
                            return;
                        }
                        // Looper.prepare must run before new Handler() so the handler binds to
                        // this thread's looper.
                        Looper.prepare();
                        EventDispatcher.this.handler = new Handler() {
                            @Override
                            public void handleMessage(Message message) {
                                AppMethodBeat.i(4850580);
                                handleEvent(message);
                                AppMethodBeat.o(4850580);
                            }
                        };
                        EventDispatcher.this.ready = true;
                        // Wakes any awaitReady caller waiting on lock.
                        EventDispatcher.this.lock.notifyAll();
                    }
                    // Blocks while messages are processed; ready is cleared only if the loop ends,
                    // so a later awaitReady then starts a new thread.
                    Looper.loop();
                    synchronized (EventDispatcher.this.lock) {
                        EventDispatcher.this.ready = false;
                    }
                    AppMethodBeat.o(4464600);
                }
            }.start();
        }
        AppMethodBeat.o(4464679);
    }

    // Waits up to 500 ms for the handler thread to become ready.
    public final boolean awaitReady() {
        AppMethodBeat.i(259433456);
        if (!this.ready) {
            // While a start is still pending, this can spawn an extra thread, which finds ready
            // set and exits.
            startHandlerThread();
            synchronized (this.lock) {
                // Re-checked under lock so a notifyAll that already happened is not waited for;
                // wait(500) returns on notify, timeout or spurious wake, and an interrupt is
                // swallowed.
                if (!this.ready) {
                    try {
                        this.lock.wait(500);
                    } catch (InterruptedException e) {
                    }
                }
            }
        }
        // A false result makes sendMessage drop the event.
        boolean isReady = this.ready;
        AppMethodBeat.o(259433456);
        return isReady;
    }

    public final Message obtainMessage(int what, Object obj) {
        AppMethodBeat.i(4616794);
        // arg1 and arg2 are set to 0 and not read; handler must already be set, which awaitReady
        // ensures.
        Message obtainMessage = this.handler.obtainMessage(what, 0, 0, obj);
        AppMethodBeat.o(4616794);
        return obtainMessage;
    }

    public final void handleEvent(Message message) {
        AppMethodBeat.i(1296009202);
        // Runs on the looper thread; codes other than 1, 2 and 3, and objects of the wrong type,
        // are ignored.
        int what = message.what;
        if (what != 1) {
            if (what != 2) {
                if (what == 3) {
                    Object obj = message.obj;
                    if (obj != null && (obj instanceof MotionEventData)) {
                        MotionEventData motionEventData = (MotionEventData) obj;
                        SecurityLib.onMotionEvent(motionEventData.toolType, motionEventData.deviceId, motionEventData.source, motionEventData.coords);
                    }
                }
            } else {
                Object obj = message.obj;
                if (obj != null && (obj instanceof UiEventData)) {
                    UiEventData uiEventData = (UiEventData) obj;
                    SecurityLib.onUIEvent(uiEventData.eventType, uiEventData.name, uiEventData.category, uiEventData.label, uiEventData.detail, uiEventData.x, uiEventData.y, uiEventData.width, uiEventData.height);
                }
            }
        } else {
            Object obj = message.obj;
            if (obj != null && (obj instanceof ActivityEventData)) {
                ActivityEventData activityEventData = (ActivityEventData) obj;
                SecurityLib.onActivityEvent(activityEventData.type, activityEventData.name, activityEventData.path, activityEventData.value, activityEventData.code);
            }
        }
        AppMethodBeat.o(1296009202);
    }

    public void reportActivityEvent(String type, String name, String path, String value, int code) {
        AppMethodBeat.i(4790650);
        sendMessage(1, new ActivityEventData(type, name, path, value, code), 0);
        AppMethodBeat.o(4790650);
    }

    public void reportUiEvent(int eventType, String name, String category, String label, String detail, int x, int y, int width, int height) {
        AppMethodBeat.i(4846488);
        sendMessage(2, new UiEventData(eventType, name, category, label, detail, x, y, width, height), 0);
        AppMethodBeat.o(4846488);
    }

    public void reportMotionEvent(MotionEvent motionEvent) {
        AppMethodBeat.i(4858106);
        sendMessage(3, new MotionEventData(motionEvent), 0);
        AppMethodBeat.o(4858106);
    }

    public void sendMessage(int what, Object obj, long delayMillis) {
        AppMethodBeat.i(4808289);
        // Each report method passes delay 0, so the message runs as soon as the looper reaches it;
        // the first caller may block up to 500 ms in awaitReady.
        if (awaitReady()) {
            this.handler.sendMessageDelayed(obtainMessage(what, obj), delayMillis);
        }
        AppMethodBeat.o(4808289);
    }
}
