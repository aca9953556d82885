/*
 * Supplies request header maps. providerMutableHeaders delegates to the wrapped provider on every
 * call, while providerUnMutableHeaders asks once and keeps the result in a volatile field.
 * HeadersProviderProxy returns null from both when it is built with a null provider.
 */
package com.wellaria.zenverex.im;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 通用参数(通用参数在进入IM后面就不需要传，多数是写死在app端构造头部信息的)
 */
public interface HeadersProvider {

	ConcurrentHashMap<String, String> providerMutableHeaders();


	Map<String, String> providerUnMutableHeaders();


	class HeadersProviderProxy implements HeadersProvider {
		HeadersProvider proxy;
		private volatile Map<String, String> unMutablePara;

		public HeadersProviderProxy(HeadersProvider proxy) {
			this.proxy = proxy;
		}

		@Override
		public ConcurrentHashMap<String, String> providerMutableHeaders() {
			AppMethodBeat.i(4467543);
			if (proxy == null) {
				AppMethodBeat.o(4467543);
				return null;
			}
			ConcurrentHashMap<String, String> map = proxy.providerMutableHeaders();
			AppMethodBeat.o(4467543);
			return map;
		}


		@Override
		public Map<String, String> providerUnMutableHeaders() {
			AppMethodBeat.i(4492189);
			if (proxy == null) {
				AppMethodBeat.o(4492189);
				return null;
			}
			// A null result from the wrapped provider is never cached, so it is requested again on
			// the next call; the lock only guards the first non-null fetch.
			if (unMutablePara != null) {
				AppMethodBeat.o(4492189);
				return unMutablePara;
			}
			synchronized (this) {
				if (unMutablePara == null) {
					unMutablePara = proxy.providerUnMutableHeaders();
				}
				AppMethodBeat.o(4492189);
				return unMutablePara;
			}
		}
	}
}
