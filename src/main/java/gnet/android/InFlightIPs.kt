/*
 * Pairs a set of IP strings with an address family, as a data class with value equality.
 */
package gnet.android

import gnet.android.http.Dns

internal data class InFlightIPs(val ips: Set<String>, val addressFamily: Dns.AddressFamily)
