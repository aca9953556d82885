/*
 * Hosts a PldHost inside a FrameLayout and keeps it in step with the panel's lifecycle and size.
 * createHost builds the host from a bundle, a size and caller data, renders it and attaches it.
 * From then on, resume, pause and destroy events of the owner's lifecycle, and of the host's own
 * lifecycle, are forwarded to the host. Size changes become dp resizes. dispatchLayout asks the
 * native side for a node tree, binds it while the owner is resumed, and then reports success on
 * the UI thread.
 */
package com.lantatra.sdk.ui;

import pldhost.PageHostFactory;
import pldhost.PldHost;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.lantatra.sdk.adapter.track.TrackManager;
import com.lantatra.sdk.core.PLDActivityLauncherManager;
import com.lantatra.sdk.core.callback.AsyncResult;
import com.lantatra.sdk.core.context.PLDJSBundle;
import com.lantatra.sdk.monitor.PaladinDevMonitor;
import com.lantatra.sdk.ui.model.NodeModel;
import com.lantatra.sdk.utils.DensityUtils;
import com.lantatra.sdk.utils.ThreadMode;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Map;

import org.json.JSONObject;

public class PLDPanel extends FrameLayout implements LifecycleObserver {
    /**
     * Taken from the Context in the constructor when it is a LifecycleOwner; otherwise null until
     * setLifecycleOwner is called.
     */
    public LifecycleOwner lifecycleOwner = null;
    public PldHost host = null;
    /**
     * Both are -1 until createHost stores the requested size. onSizeChanged later overwrites them
     * with the pixel size it last applied.
     */
    public float width = -1, height = -1;

    public interface PageRenderListener {
        void onPageRenderSuccess();

        /**
         * @param errorMessage 渲染相关异常信息
         */
        void onPageRenderFailed(String errorMessage);
    }

    public PLDPanel(@NonNull Context context) {
        this(context, null);
    }

    public PLDPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PLDPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(2124619230);
        if (getContext() instanceof LifecycleOwner) {
            setLifecycleOwner(((LifecycleOwner) getContext()));
        }
        AppMethodBeat.o(2124619230);
    }

    /**
     * Packs the current width and height fields into the options given to the host factory, so
     * createHost must assign the fields before calling this.
     */
    private ArrayMap<String, Object> getOptions() {
        AppMethodBeat.i(4847449);
        ArrayMap<String, Object> options = new ArrayMap<>();
        options.put("width", width);
        options.put("height", height);
        AppMethodBeat.o(4847449);
        return options;
    }

    /**
     * Requires host to be set by createHost or attachHost first. If the owner is not resumed when
     * the node arrives, the node is not bound and the listener hears nothing.
     */
    public void dispatchLayout(final PageRenderListener listener) {
        AppMethodBeat.i(4596425);
        PldHost innerHost = host;
        innerHost.callNative("dispatchLayoutByNative", null).subscribe(new AsyncResult.Callback<Object>() {

            @Override
            public void onResult(Object o) {
                AppMethodBeat.i(4832016);
                dispatchNode(((NodeModel) o));
                AppMethodBeat.o(4832016);
            }

            @Override
            public void onError(Throwable e) {
                AppMethodBeat.i(1653241);
                listener.onPageRenderFailed(e.getMessage());
                AppMethodBeat.o(1653241);
            }

            @Override
            public void onFinish() {

            }

            // Binding waits on the RESUMED check; only after binding is the success notice queued
            // on the UI thread.
            public void dispatchNode(NodeModel nodeModel) {
                AppMethodBeat.i(4849210);
                if (lifecycleOwner != null &&
                        lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    host.bindNode(nodeModel, false);

                    host.runOn(() -> notifyRendered(listener), ThreadMode.UI);
                }
                AppMethodBeat.o(4849210);
            }

            private Object notifyRendered(PageRenderListener listener) {
                AppMethodBeat.i(4829868);
                if (listener != null) {
                    listener.onPageRenderSuccess();
                }
                AppMethodBeat.o(4829868);
                return null;
            }
        });
        AppMethodBeat.o(4596425);
    }

    /**
     * Returns null for a null or empty map, and also when building the JSONObject throws; that
     * exception goes to the dev monitor instead of the caller.
     */
    public final JSONObject toJsonObject(Map<String, Object> data) {
        AppMethodBeat.i(4332112);
        if (data == null || data.size() <= 0) {
            AppMethodBeat.o(4332112);
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            AppMethodBeat.o(4332112);
            return jsonObject;
        } catch (Exception e) {
            PaladinDevMonitor.INSTANCE.onThrowable(e);
            AppMethodBeat.o(4332112);
            return null;
        }

    }

    public void createHost(float width, float height, PLDJSBundle bundle, String id, Map<String, Object> data, PLDActivityLauncherManager launcherManager) {
        AppMethodBeat.i(4567157);
        this.width = width;
        this.height = height;
        TrackManager.INSTANCE.startReportEventName("paladin_hostcreate_time");
        // The size must already be in the fields here, because getOptions reads them. The data map
        // is turned into JSON first and may be null.
        PldHost host = PageHostFactory.getInstance().create(getContext(), bundle, id, getOptions(), toJsonObject(data), launcherManager);
        host.render();
        // Attaching registers this panel on the host lifecycle and may resize it right away.
        attachHost(host);
        // If the owner is already resumed, no later ON_RESUME event will arrive, so the host is
        // resumed directly.
        if (lifecycleOwner != null &&
                lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            host.onResume();
        }
        AppMethodBeat.o(4567157);
    }

    public void attachHost(PldHost host) {
        AppMethodBeat.i(4528321);
        this.host = host;
        host.getLifecycle().addObserver(this);
        // A panel that has not been measured yet (both sizes 0) skips this; onSizeChanged resizes
        // the host once layout happens.
        if (getMeasuredWidth() != 0 || getMeasuredHeight() != 0) {
            this.host.resize(DensityUtils.pxToDp(this.getMeasuredWidth()), DensityUtils.pxToDp(this.getMeasuredHeight()));
        }
        AppMethodBeat.o(4528321);
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(4482443);
        // Detaching from the previous owner stops it from sending lifecycle events to this panel
        // twice. The new owner must not be null.
        if (this.lifecycleOwner != null) {
            this.lifecycleOwner.getLifecycle().removeObserver(this);
        }
        this.lifecycleOwner = lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(this);
        AppMethodBeat.o(4482443);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onActivityDestroy() {
        AppMethodBeat.i(1846170213);
        if (host != null) {
            host.onDestroy();
        }
        AppMethodBeat.o(1846170213);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onActivityPause() {
        AppMethodBeat.i(4815797);
        if (host != null) {
            host.onPause();
        }
        AppMethodBeat.o(4815797);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityResume() {
        AppMethodBeat.i(4484009);
        if (host != null) {
            host.onResume();
        }
        AppMethodBeat.o(4484009);
    }

    public PldHost getPldHost() {
        return this.host;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        AppMethodBeat.i(4510998);
        super.onSizeChanged(w, h, oldW, oldH);
        // Without a host, nothing is stored; attachHost picks up the measured size later. For
        // example, a first change to w=1080 with width=-1 resizes to pxToDp(1080) and stores 1080,
        // so another 1080 does nothing.
        if (host != null) {
            if (w != width || h != height) {
                host.resize(DensityUtils.pxToDp(w), DensityUtils.pxToDp(h));
                width = w;
                height = h;
            }
        }
        AppMethodBeat.o(4510998);
    }
}
