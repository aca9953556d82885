/*
 * Handles finished-request info by finding the GNetSimpleMetrics attached to it as an annotation
 * and filling it from the info with a CronetMetricsConverter. Once the metrics report prepared(4),
 * each registered GNetMetricsListener gets the result of its own clone() call. The public
 * constructor passes Runnable::run as the executor, so the callback runs on whichever thread
 * submits it rather than on a separate pool.
 */
package gnet.android;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import gnet.android.org.chromium.net.RequestFinishedInfo;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

final class CallerRunsRequestFinishedInfoListener extends RequestFinishedInfo.Listener {
    private static final String TAG;
    private final List<GNetMetricsListener> metricsListeners;
    private final GNetUrlParser urlParser;

    static {
        AppMethodBeat.i(4848200);
        TAG = CallerRunsRequestFinishedInfoListener.class.getSimpleName();
        AppMethodBeat.o(4848200);
    }

    private GNetSimpleMetrics findMetricsFromInfo(RequestFinishedInfo info) {
        AppMethodBeat.i(4358083);
        GNetSimpleMetrics target = null;
        // The first GNetSimpleMetrics annotation wins; null is returned if there is none.
        Iterator annotationIterator = info.getAnnotations().iterator();

        while(annotationIterator.hasNext()) {
            Object obj = annotationIterator.next();
            if (obj instanceof GNetSimpleMetrics) {
                target = (GNetSimpleMetrics)obj;
                break;
            }
        }

        AppMethodBeat.o(4358083);
        return target;
    }

    @Override
    public void onRequestFinished(RequestFinishedInfo info) {
        AppMethodBeat.i(2056485253);
        GNetSimpleMetrics simpleMetrcs = this.findMetricsFromInfo(info);
        // Requests without attached metrics are only logged; no listener is called.
        if (simpleMetrcs == null) {
            GNetLog.d(TAG, "Metrics not present, url:" + info.getUrl());
            AppMethodBeat.o(2056485253);
        } else {
            // A new converter is created for each finished request.
            CronetMetricsConverter proxy = CronetMetricsConverter.create(this.urlParser);
            proxy.convert(info, simpleMetrcs);
            GNetLog.d(TAG, "onRequestFinished");
            // Listeners are notified only when prepared(4) is true; otherwise the converted
            // metrics are dropped silently.
            if (simpleMetrcs.prepared(4)) {
                Iterator listenerIterator = this.metricsListeners.iterator();

                while(listenerIterator.hasNext()) {
                    GNetMetricsListener metricsListener = (GNetMetricsListener)listenerIterator.next();
                    // Each listener receives its own clone() result rather than the shared
                    // instance.
                    metricsListener.onReceived(simpleMetrcs.clone());
                }
            }

            AppMethodBeat.o(2056485253);
        }
    }

    private CallerRunsRequestFinishedInfoListener(Executor executor, GNetUrlParser urlParser, List<GNetMetricsListener> metricsListeners) {
        super(executor);
        this.urlParser = urlParser;
        this.metricsListeners = metricsListeners;
    }

    public CallerRunsRequestFinishedInfoListener(GNetUrlParser urlParser, List<GNetMetricsListener> metricsListeners) {
        // Runnable::run executes each task on the thread that submits it.
        this(Runnable::run, urlParser, metricsListeners);
        AppMethodBeat.i(1429341165);
        AppMethodBeat.o(1429341165);
    }
}
