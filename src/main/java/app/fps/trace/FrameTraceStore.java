/*
 * Collects per-window frame statistics into two page-keyed buffers and summarizes them per page on
 * demand. recordFrames turns frame intervals into drop and freeze counts, attaches a stack
 * captured inside the window via putStack, and adds the trace to the buffer being written.
 * drainTraces swaps the write buffer and summarizes the one just filled, so writers never share a
 * buffer with the summary.
 */
package app.fps.trace;

import apm.ApmCore;

import android.text.TextUtils;

import com.wp.traceSdk.config.FPSConfig;
import com.wp.traceSdk.data.TraceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.fps.threshold.FrameThresholds;

public class FrameTraceStore {
    // 堆栈内容，key为时间戳
    public final Map<Long, String> stackByTimestamp = new ConcurrentHashMap<>();

    public final ConcurrentHashMap<String, List<TraceInfo>> firstBuffer = new ConcurrentHashMap<>();

    public final ConcurrentHashMap<String, List<TraceInfo>> secondBuffer = new ConcurrentHashMap<>();

    public final AtomicBoolean activeBufferFlag = new AtomicBoolean(false);

    public synchronized List<TraceInfo> drainTraces() {

        // The flip comes first, so the buffer summarized is the one writes went to before the
        // call. From false it flips to true, drains firstBuffer, and sends new traces to
        // secondBuffer. Holding the lock blocks addTrace during the swap and the summary.
        activeBufferFlag.set(!activeBufferFlag.get());

        if (activeBufferFlag.get()) {
            return buildSummaries(firstBuffer);
        } else {
            return buildSummaries(secondBuffer);
        }
    }

    public final synchronized void addTrace(String key, TraceInfo info) {
        if (activeBufferFlag.get()) {
            appendTrace(secondBuffer, key, info);
        } else {
            appendTrace(firstBuffer, key, info);
        }
    }

    public final void appendTrace(ConcurrentHashMap<String, List<TraceInfo>> traceMap,
                             String pageName,
                             TraceInfo info) {

        List<TraceInfo> traceInfos = null;
        // The get-or-create and put act as one step only under addTrace's lock, which also guards
        // the plain ArrayList values.
        if (traceMap.containsKey(pageName)) {
            traceInfos = traceMap.get(pageName);
        }
        if (traceInfos == null){
            traceInfos = new ArrayList<>();
        }
        traceInfos.add(info);
        traceMap.put(pageName,traceInfos);
    }

    public final List<TraceInfo> buildSummaries(ConcurrentHashMap<String, List<TraceInfo>> traceMap) {
        List<TraceInfo> traceInfos = new ArrayList<>();

        if (traceMap.isEmpty()) {
            return traceInfos;
        }
        Set<String> keys = traceMap.keySet();

        for (String key : keys) {

            List<TraceInfo> value = traceMap.get(key);
            if (value == null || value.size() == 0) {
                continue;
            }
            int fps = 0;
            int drop3 = 0;
            int drop7 = 0;
            int freeze = 0;
            int freezeDuration = 0;
            int sampleCount = 0;

            StringBuilder stringBuilder = new StringBuilder();

            for (int i = 0; i < value.size(); i++) {
                TraceInfo info = value.get(i);
                if (info != null) {
                    TraceInfo.FPSInfo fpsInfo = info.getFps();

                    if (fpsInfo != null) {
                        fps += fpsInfo.getFps();
                        drop3 += fpsInfo.getDrop3();
                        drop7 += fpsInfo.getDrop7();
                        freeze += fpsInfo.getFreeze();
                        sampleCount += fpsInfo.getSampleCount();
                        freezeDuration += fpsInfo.getDuration();
                    }

                    String stack = info.getStackContent();
                    // Only the first non-empty stack for a page is kept; later ones are ignored.
                    if (!TextUtils.isEmpty(stack) && TextUtils.isEmpty(stringBuilder.toString())) {
                        stringBuilder.append(stack);
                    }

                }
            }
            // FPS is averaged over the page's entries and freeze duration over its total freeze
            // count. For example, FPS 50 and 58 give 54, and freeze totals of 800 and 400 ms over
            // 2 freezes give 600.
            fps = value.size() > 0 ? fps / value.size() : 0;
            freezeDuration = freeze > 0 ? freezeDuration / freeze : 0;

            TraceInfo.FPSInfo fpsInfo = new TraceInfo.FPSInfo(fps, drop3, drop7, freeze, freezeDuration, sampleCount);
            fpsInfo.setPageName(key);
            TraceInfo info = new TraceInfo(fpsInfo, stringBuilder.toString(), ApmCore.getInstance().getExtraInfo());
            traceInfos.add(info);
        }

        // Clearing empties the drained buffer so its traces are reported once.
        traceMap.clear();
        return traceInfos;
    }

    public void recordFrames(List<Double> frameIntervals,
                      long frameCount, long fpsNum,
                      long startNs, long endNs,
                      FPSConfig appConfig) {

        double freezeDuration = 0.0;
        int drop3 = 0, drop7 = 0, freeze = 0;
        for (Double interval : frameIntervals) {
            if (interval == null) continue;
            // An interval value of n counts n - 1 dropped frames, and the nested checks make every
            // freeze also a drop7 and every drop7 a drop3. Interval 45 gives 44 dropped, which
            // passes 3, 7 and 42, and with a 16 ms refresh period it adds 704 ms of freeze.
            double intervalDrop = interval - 1;
            if (intervalDrop >= FrameThresholds.drop3Threshold) {
                drop3++;
                if (intervalDrop >= FrameThresholds.drop7Threshold) {
                    drop7++;
                    if (intervalDrop >= FrameThresholds.freezeThreshold) {
                        freeze++;
                        freezeDuration += intervalDrop * appConfig.getDeviceRefreshRateInMs();
                    }
                }
            }
        }

        TraceInfo.FPSInfo fpsInfo = new TraceInfo.FPSInfo(
                (int) fpsNum,
                drop3,
                drop7,
                freeze,
                (int) freezeDuration,
                (int) frameCount
        );
        TraceInfo traceInfo = new TraceInfo(fpsInfo, null, null);

        String stackContent = findStackBetween(startNs, endNs);
        traceInfo.setStackContent(stackContent);

        addTrace(fpsInfo.getPageName(), traceInfo);
    }

    public final String findStackBetween(long startNs, long endNs) {
        String result = null;

        Set<Long> keySet = stackByTimestamp.keySet();

        for (Long timestamp : keySet) {
            // Both bounds are exclusive. The first match in the map's iteration order, which need
            // not be the earliest, is removed and returned; stacks outside every window stay in
            // the map.
            if (timestamp > startNs && timestamp < endNs) {
                String pair = stackByTimestamp.get(timestamp);
                if (pair != null) {
                    stackByTimestamp.remove(timestamp);
                    return pair;
                }
            }
        }
        return result;
    }

    public void putStack(long stackTime, String stack) {
        // A later stack with the same timestamp replaces the earlier one.
        stackByTimestamp.put(stackTime, stack);
    }
}
