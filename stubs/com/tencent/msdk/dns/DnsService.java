// Stand-in for Tencent HTTPDNS (com.tencent.msdk.dns; a DNS service, not served by Maven Central).
// Names are resolved by the system resolver instead of the HTTPDNS service.
package com.tencent.msdk.dns;

import com.tencent.msdk.dns.core.IpSet;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class DnsService {

    /** Returns null when the name cannot be resolved. */
    public static IpSet getAddrsByName(String domain, boolean useHttp) {
        try {
            List<String> v4 = new ArrayList<>();
            List<String> v6 = new ArrayList<>();
            for (InetAddress address : InetAddress.getAllByName(domain)) {
                if (address instanceof Inet4Address) {
                    v4.add(address.getHostAddress());
                } else if (address instanceof Inet6Address) {
                    v6.add(address.getHostAddress());
                }
            }
            return new IpSet(v4.toArray(new String[0]), v6.toArray(new String[0]));
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
