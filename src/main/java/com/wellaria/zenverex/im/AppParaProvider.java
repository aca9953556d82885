/*
 * Supplies common parameter maps of two kinds: a mutable map fetched from the source on every
 * call, and a fixed map read once and then cached. AppParaProviderProxy wraps another provider,
 * returns null from both methods when it wraps null, and otherwise delegates to it.
 */
package com.wellaria.zenverex.im;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 通用参数(通用参数在进入IM后面就不需要传，多数是写死在app端构造头部信息的)
 */
public interface AppParaProvider {

    ConcurrentHashMap<String, String> providerMutablePara();

    Map<String, String> providerUnMutablePara();

    class AppParaProviderProxy implements AppParaProvider {
        AppParaProvider proxy;
        private volatile Map<String, String> unMutablePara;

        public AppParaProviderProxy(AppParaProvider proxy) {
            this.proxy = proxy;
        }

        @Override
        public ConcurrentHashMap<String, String> providerMutablePara() {
            AppMethodBeat.i(4830202);
            if (proxy == null) {
                AppMethodBeat.o(4830202);
                return null;
            }
            ConcurrentHashMap<String, String> map = proxy.providerMutablePara();
            AppMethodBeat.o(4830202);
            return map;
        }

        @Override
        public Map<String, String> providerUnMutablePara() {
            AppMethodBeat.i(4473360);
            if (proxy == null) {
                AppMethodBeat.o(4473360);
                return null;
            }
            // Double-checked caching: the volatile field lets the unlocked read see a fully
            // published map, and the check under the lock stops two threads from both calling the
            // wrapped provider. A null result is never cached, so the next call asks again.
            if (unMutablePara != null) {
                AppMethodBeat.o(4473360);
                return unMutablePara;
            }
            synchronized (this) {
                if (unMutablePara == null) {
                    unMutablePara = proxy.providerUnMutablePara();
                }
                AppMethodBeat.o(4473360);
                return unMutablePara;
            }
        }
    }
}
