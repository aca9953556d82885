// Stand-in for the MSA device-identifier SDK (com.bun.miitmdid). The real SDK asks the phone maker's
// identifier service; this host has none, so InitCert accepts a non-empty certificate and InitSdk
// answers "device not supported" (1008612), the SDK's own code for a device without the service.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static final int SDK_VERSION_CODE = 20220520;

    private static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static boolean InitCert(Context context, String cert) {
        return cert != null && !cert.isEmpty();
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
