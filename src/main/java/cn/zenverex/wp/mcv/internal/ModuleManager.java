/*
 * Keeps the registered Submodules by name and acts as the processor factory for McvInterceptor. On
 * each outgoing request it serializes the modules picked by an AskedModuleFilter with the
 * DataProcessor and sends them Base64-encoded in the X-MCV-GW header, filling in a User-Agent if
 * none is set. On each response carrying that header it decodes the bytes and hands them, with a
 * copy of the module map, back to the DataProcessor. Every read and write of the submodules map
 * happens under that map's own lock.
 */
package cn.zenverex.wp.mcv.internal;

import android.text.TextUtils;
import android.util.Base64;

import cn.zenverex.wp.common.Debuger;
import cn.zenverex.wp.mcv.McvException;
import cn.zenverex.wp.mcv.Submodule;
import cn.zenverex.wp.mcv.internal.connection.s.ShortConnectionProcessor;
import cn.zenverex.wp.mcv.internal.data.DataProcessor;
import cn.zenverex.wp.mcv.internal.data.ProtoBufDataProcessor;
import cn.zenverex.wp.mcv.internal.filter.AskedModuleFilter;
import cn.zenverex.wp.mcv.internal.filter.ModuleFilter;
import cn.zenverex.wp.okhttp.OkHttpFactory;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class ModuleManager implements ShortConnectionProcessor.Factory {

    /**
     * The same header name is used on outgoing requests and read back from responses.
     */
    public static final String HEADER = "X-MCV-GW";

    public DataProcessor dataProcessor;

    /**
     * Keyed by Submodule.name(). As a HashMap its iteration order is unspecified.
     */
    public final Map<String, Submodule> submodules;

    public ModuleManager() {
        AppMethodBeat.i(490695065, "cn.zenverex.wp.mcv.internal.ModuleManager.<init>");
        dataProcessor = new ProtoBufDataProcessor();
        submodules = new HashMap<>();
        AppMethodBeat.o(490695065, "cn.zenverex.wp.mcv.internal.ModuleManager.<init> ()V");
    }

    public void add(Submodule submodule) {
        AppMethodBeat.i(4503730, "cn.zenverex.wp.mcv.internal.ModuleManager.add");
        synchronized (submodules) {
            Submodule existed = submodules.get(submodule.name()); // 如果有个相同的名字注册了
            // Same name and same class replace the old instance. For example, adding a second
            // instance of the same class named "a" swaps it in, while a different class under "a"
            // throws and leaves the map untouched.
            if (existed != null && existed.getClass() != submodule.getClass()) {
                McvException mcvException = new McvException("duplicated name: " + submodule.name());
                AppMethodBeat.o(4503730, "cn.zenverex.wp.mcv.internal.ModuleManager.add (Lcn.zenverex.wp.mcv.Submodule;)V");
                throw mcvException;
            }
            submodules.put(submodule.name(), submodule);
        }
        AppMethodBeat.o(4503730, "cn.zenverex.wp.mcv.internal.ModuleManager.add (Lcn.zenverex.wp.mcv.Submodule;)V");
    }

    @Override
    public ShortConnectionProcessor create() {
        AppMethodBeat.i(1133705501, "cn.zenverex.wp.mcv.internal.ModuleManager.create");
        ShortConnectionProcessor shortConnectionProcessor = new ShortConnectionProcessor() {

            @Override
            public Request onRequestArrive(Request request) {
                AppMethodBeat.i(4598346, "cn.zenverex.wp.mcv.internal.ModuleManager$1.onRequestArrive");
                ModuleFilter moduleFilter = new AskedModuleFilter(request);
                byte[] dataBlock = dataProcessor.serialize(moduleFilter.filter(currentModules())); // filter需要请求参数

                Request.Builder builder = request.newBuilder();
                // An empty payload adds no header, so any X-MCV-GW value already on the request
                // stays. A non-empty payload replaces it, because header() overwrites. NO_WRAP
                // keeps the encoded value on one line, which a header value needs.
                if (dataBlock.length > 0) {
                    builder = builder.header(HEADER, Base64.encodeToString(dataBlock, Base64.NO_WRAP));
                }
                // Only a missing or empty User-Agent is filled in; one the caller set is kept.
                if (TextUtils.isEmpty(request.header("User-Agent"))) {
                    String userAgent = OkHttpFactory.getUserAgent();
                    builder = builder.header("User-Agent", userAgent);
                }
                Request request1 = builder.build();
                AppMethodBeat.o(4598346, "cn.zenverex.wp.mcv.internal.ModuleManager$1.onRequestArrive (Lokhttp3.Request;)Lokhttp3.Request;");
                return request1;
            }

            @Override
            public Response onResponseReceive(okhttp3.Response response) {
                AppMethodBeat.i(1749312607, "cn.zenverex.wp.mcv.internal.ModuleManager$1.onResponseReceive");
                String header = response.header(HEADER);
                if (!TextUtils.isEmpty(header)) {
                    try {
                        byte[] dataBlock = Base64.decode(header, Base64.NO_WRAP);
                        Map<String, Submodule> snapshot;
                        // Copying under the lock lets onBytesReceive run without holding it, so
                        // add calls from other threads are not blocked by response handling.
                        synchronized (submodules) {
                            snapshot = new HashMap<>(submodules);
                        }
                        dataProcessor.onBytesReceive(dataBlock, snapshot);
                    } catch (RuntimeException e) {
                        Debuger.debug("ShortConnectionProcessor", "", e); // nothing to do.
                    }
                }
                AppMethodBeat.o(1749312607, "cn.zenverex.wp.mcv.internal.ModuleManager$1.onResponseReceive (Lokhttp3.Response;)Lokhttp3.Response;");
                return response;
            }
        };
        AppMethodBeat.o(1133705501, "cn.zenverex.wp.mcv.internal.ModuleManager.create ()Lcn.zenverex.wp.mcv.internal.connection.s.ShortConnectionProcessor;");
        return shortConnectionProcessor;
    }

    public List<Submodule> currentModules() {
        AppMethodBeat.i(4838646, "cn.zenverex.wp.mcv.internal.ModuleManager.currentModules");
        synchronized (submodules) {
            // Copying to an array detaches the list from the map, so later add calls do not show
            // up in it. The result is fixed-size, and adding to or removing from it throws
            // UnsupportedOperationException.
            List<Submodule> submoduleList = Arrays.asList(submodules.values().toArray(new Submodule[0]));
            AppMethodBeat.o(4838646, "cn.zenverex.wp.mcv.internal.ModuleManager.currentModules ()Ljava.util.List;");
            return submoduleList;
        }
    }
}
