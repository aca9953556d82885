/*
 * Holds the Tencent HTTP DNS credentials and options that HttpDnsTencentImpl copies into its
 * DnsConfig.
 */
package gnet.android

data class TencentDnsSimpleConfig(val appId: String,
                                  val dnsId: String,
                                  val dnsKey: String,
                                  val printInternalLog: Boolean = false,
                                  val dnsTimeoutMillis: Int = 2000)
