/*
 * Converts between submodule requests and protobuf gateway messages. serialize builds one business
 * entry per submodule from its name and provider value, adds the shared app and device descriptors
 * and a rolling sequence number, and returns the encoded bytes. onBytesReceive parses a response
 * on the IO executor and hands each business entry to the consumer of the submodule whose map key
 * equals the entry's name. The sequence counter and both descriptors are static, so every instance
 * shares them.
 */
package cn.zenverex.wp.mcv.internal.data;

import android.os.SystemClock;

import cn.zenverex.wp.common.BaseValueProvider;
import cn.zenverex.wp.common.Debuger;
import cn.zenverex.wp.foundation.Application;
import cn.zenverex.wp.foundation.Device;
import cn.zenverex.wp.mcv.Submodule;
import cn.zenverex.wp.mcv.internal.Util;
import cn.zenverex.wp.mcv.internal.model.Gateway;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class ProtoBufDataProcessor implements DataProcessor {
    /**
     * Advanced only through nextSeq, which keeps it within 0 to 99999.
     */
    public static final AtomicInteger seq = new AtomicInteger(0);
    /**
     * Built once when the class is loaded, so the Application values must already be available
     * then; a null channel becomes an empty string because generated protobuf setters reject null.
     */
    public static Gateway.App app = Gateway.App.newBuilder()
            .setAppId(Application.getPackageName())
            .setAppVersion(Application.getVersionName())
            .setAppBuildNo(String.valueOf(Application.getVersionCode()))
            .setChannel(Util.nullToEmpty(BaseValueProvider.channel()))
            .build();
    /**
     * The device descriptor is likewise computed once at class load and reused for every request.
     */
    public static Gateway.DeviceInfo deviceInfo = Gateway.DeviceInfo.newBuilder()
            .setPlatform(Gateway.DeviceInfo.Platform.Android)
            .setBrand(Device.getBrand())
            .setModel(Device.getModel())
            .setDeviceId(Device.getAppUUID())
            .setKernalVersion(Device.getKernelVersion())
            .setOsVersion(Device.getOSVersion())
            .setResolution(Device.getResolution())
            .setRooted(Device.rooted())
            .build();


    @Override
    public void onBytesReceive(final byte[] responseBytes, final Map<String, Submodule> submoduleMap) {
        // Parsing and dispatch run on the IO executor, so this method returns at once and
        // consumers are called off the caller's thread.
        BaseValueProvider.io().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    long ds = SystemClock.elapsedRealtime();
                    Gateway.GatewayResponse gatewayResponse = Gateway.GatewayResponse.parseFrom(responseBytes);
                    Debuger.debug("ProtoBufDataProcessor", gatewayResponse.toString());
                    // Taken after parseFrom and the debug toString, so the logged duration covers
                    // both but not the dispatch loop.
                    long de = SystemClock.elapsedRealtime();
                    int moduleSize = gatewayResponse.getBusinessCount();
                    for (int i = 0; i < moduleSize; i++) {
                        Gateway.BusinessResp moduleResponse = gatewayResponse.getBusiness(i);
                        // Entries are matched by name; an entry with no registered submodule is
                        // logged and dropped instead of failing the whole response.
                        Submodule submodule = submoduleMap.get(moduleResponse.getName());
                        if (submodule != null) {
                            submodule.consumer().onNewProduct(moduleResponse);
                        } else {
                            Debuger.warn("ProtoBufDataProcessor", "proto抛弃了某模块的中间产物" + moduleResponse.getName());
                        }
                    }
                    Debuger.debug("ProtoBufDataProcessor", "proto parsed " + (de - ds) + "ms.");
                } catch (Exception e) {
                    Debuger.warn("ProtoBufDataProcessor", e.getMessage());
                }
            }
        });
    }

    @Override
    public byte[] serialize(List<Submodule> payloadRequirement) {
        List<Gateway.BusinessReq> businessList = new ArrayList<>(payloadRequirement.size());
        for (Submodule submodule : payloadRequirement) {
            businessList.add(
                    Gateway.BusinessReq.newBuilder()
                            .setName(submodule.name())
                            .setComposedVersion(Util.nullToEmpty(submodule.provider().provideValue()))
                            .build()
            );
        }

        // With nothing requested, an empty array is returned before nextSeq runs, so no sequence
        // number is spent.
        if (businessList.isEmpty()) {
            return new byte[0];
        }

        Gateway.GatewayReq gatewayReq = Gateway.GatewayReq.newBuilder()
                .setProtocolVersion("1.0")
                .setSdkVersion("0.3.0")
                .setSeq(nextSeq())
                .setApp(app)
                .setDevice(deviceInfo)
                .addAllBusiness(businessList).build();
        Debuger.debug("ProtoBufDataProcessor", gatewayReq.toString());
        return gatewayReq.toByteArray();
    }

    // 返回当前序号，并把序号在 0~99999 内循环递增
    public static int nextSeq() {
        // Compare-and-set retry: if another thread changed seq between the read and the set, the
        // values are reread, so concurrent callers get distinct numbers. Example: with seq at
        // 99999 this stores 0 and returns 99999.
        int oldV = seq.get();
        int newV = (oldV + 1) % 100000;
        while (!seq.compareAndSet(oldV, newV)) {
            oldV = seq.get();
            newV = (oldV + 1) % 100000;
        }
        return oldV;
    }

}
