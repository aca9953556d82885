/*
 * Routes each call made on a dynamic proxy to HllPrivacyManager.invoke, with the wrapped service
 * as target, and discards that call's result by returning null on success.
 */
package com.wp.apmLaunch;

import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class LaunchServiceHandler implements InvocationHandler {
    public ILaunchService service;

    public LaunchServiceHandler(ILaunchService service) {
        this.service = service;
    }

    @Override // java.lang.reflect.InvocationHandler
    public Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
        AppMethodBeat.i(4472165);
        try {
            HllPrivacyManager.invoke(method, this.service, objArr);
            AppMethodBeat.o(4472165);
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            Throwable cause = e.getCause();
            AppMethodBeat.o(4472165);
            throw cause;
        }
    }
}
