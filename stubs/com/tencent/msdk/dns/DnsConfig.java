// Stand-in for Tencent HTTPDNS (com.tencent.msdk.dns; a DNS service, not served by Maven Central).
// The resolver's settings. The stand-in resolves through the system resolver, so the service's
// server, keys and transport are kept but not used; timeoutMills bounds nothing here either.
package com.tencent.msdk.dns;

public class DnsConfig {

    public final String appId;
    public final int timeoutMills;

    DnsConfig(Builder builder) {
        this.appId = builder.appId;
        this.timeoutMills = builder.timeoutMills;
    }

    public static class Builder {
        private String appId;
        private int timeoutMills = 2000;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder dnsId(String dnsId) {
            return this;
        }

        public Builder dnsKey(String dnsKey) {
            return this;
        }

        public Builder dnsIp(String dnsIp) {
            return this;
        }

        public Builder logLevel(int logLevel) {
            return this;
        }

        public Builder timeoutMills(int timeoutMills) {
            this.timeoutMills = timeoutMills;
            return this;
        }

        public Builder aesHttp() {
            return this;
        }

        public Builder setCustomNetStack(int netStack) {
            return this;
        }

        public DnsConfig build() {
            return new DnsConfig(this);
        }
    }
}
