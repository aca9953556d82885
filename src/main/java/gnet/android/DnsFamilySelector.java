/*
 * Two static selectors that ignore both arguments and return a fixed address family: one
 * unspecified, one IPv4.
 */
package gnet.android;

import gnet.android.http.Dns;

public final class DnsFamilySelector {
  static {
    AddressFamilySpecifier specifier = AddressFamilySpecifier.UNSPECIFIED;
  }

  public static Dns.AddressFamily selectUnspecifiedFamily(String host, Dns.AddressFamily defaultFamily) {
    return Dns.AddressFamily.ADDRESS_FAMILY_UNSPECIFIED;
  }

  public static Dns.AddressFamily selectIpv4Family(String host, Dns.AddressFamily defaultFamily) {
    return Dns.AddressFamily.ADDRESS_FAMILY_IPV4;
  }
}
