// Stand-in for Tencent HTTPDNS (com.tencent.msdk.dns; a DNS service, not served by Maven Central).
package com.tencent.msdk.dns;

import android.content.Context;

public class MSDKDnsResolver {

    private static final MSDKDnsResolver INSTANCE = new MSDKDnsResolver();

    public static MSDKDnsResolver getInstance() {
        return INSTANCE;
    }

    public void init(Context context, DnsConfig config) {
    }
}
