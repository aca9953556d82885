/*
 * Chooses the DNS address family for a host; the two ready-made constants delegate to
 * DnsFamilySelector.
 */
package gnet.android;

import gnet.android.http.Dns;

public interface AddressFamilySpecifier {
    Dns.AddressFamily specify(String host, Dns.AddressFamily family);

    AddressFamilySpecifier UNSPECIFIED = DnsFamilySelector::selectUnspecifiedFamily;
    AddressFamilySpecifier IPV4_ONLY = DnsFamilySelector::selectIpv4Family;
}
