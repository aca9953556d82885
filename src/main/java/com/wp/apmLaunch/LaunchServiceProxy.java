/*
 * Exposes a shared ILaunchService whose overrides all pass through a JDK dynamic proxy to a
 * LaunchService wrapped in LaunchServiceHandler. The static block builds the instance when the
 * class is first initialised. Each override only forwards its arguments to proxy, so any call made
 * through getInstance reaches the handler's invoke.
 */
package com.wp.apmLaunch;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wp.apm.evilMethod.core.AppMethodBeat;
import com.wp.apmLaunch.config.LaunchConfig;

import java.lang.reflect.Proxy;

public class LaunchServiceProxy implements ILaunchService {
    public static final ILaunchService instance;
    public final ILaunchService proxy;

    public LaunchServiceProxy() {
        AppMethodBeat.i(4367421);
        // getInterfaces lists only the interfaces LaunchService declares itself. The cast to
        // ILaunchService therefore holds only if LaunchService names ILaunchService directly;
        // otherwise construction throws ClassCastException during class initialisation.
        this.proxy = (ILaunchService) Proxy.newProxyInstance(LaunchService.class.getClassLoader(), LaunchService.class.getInterfaces(), new LaunchServiceHandler(new LaunchService()));
        AppMethodBeat.o(4367421);
    }

    static {
        AppMethodBeat.i(1097101862);
        // The constructor is public, so this is the instance returned by getInstance but not the
        // only one that can exist. Each extra instance builds its own LaunchService.
        instance = new LaunchServiceProxy();
        AppMethodBeat.o(1097101862);
    }

    @Override
    public void clickAdDetail() {
        AppMethodBeat.i(1077661069);
        this.proxy.clickAdDetail();
        AppMethodBeat.o(1077661069);
    }

    @Override
    public void clickSkipAd() {
        AppMethodBeat.i(4572854);
        this.proxy.clickSkipAd();
        AppMethodBeat.o(4572854);
    }

    @Override
    public void endLaunchEvent(@NonNull String type) {
        AppMethodBeat.i(4831650);
        this.proxy.endLaunchEvent(type);
        AppMethodBeat.o(4831650);
    }

    @Override
    public void filterIllegalEvent(long duration) {
        AppMethodBeat.i(4543699);
        this.proxy.filterIllegalEvent(duration);
        AppMethodBeat.o(4543699);
    }

    public static ILaunchService getInstance() {
        return instance;
    }

    @Override
    public void init(Context context, LaunchConfig launchConfig) {
        AppMethodBeat.i(1506167155);
        // Like the other forwards, the context and config reach LaunchService only through the
        // handler, which returns null and rethrows a failure's cause.
        this.proxy.init(context, launchConfig);
        AppMethodBeat.o(1506167155);
    }

    @Override
    public void interrupt() {
        AppMethodBeat.i(4451159);
        this.proxy.interrupt();
        AppMethodBeat.o(4451159);
    }

    @Override
    public void reportAppStartEvent(long appStartTime) {
        AppMethodBeat.i(455604334);
        this.proxy.reportAppStartEvent(appStartTime);
        AppMethodBeat.o(455604334);
    }

    @Override
    public void reportHistoryEvent() {
        AppMethodBeat.i(4786631);
        this.proxy.reportHistoryEvent();
        AppMethodBeat.o(4786631);
    }

    @Override
    public void startLaunchEvent(@NonNull String type) {
        AppMethodBeat.i(1652355);
        this.proxy.startLaunchEvent(type);
        AppMethodBeat.o(1652355);
    }

    @Override
    public void submitFullyTime() {
        AppMethodBeat.i(4789123);
        this.proxy.submitFullyTime();
        AppMethodBeat.o(4789123);
    }

    @Override
    public void submitStartTime() {
        AppMethodBeat.i(1963517608);
        this.proxy.submitStartTime();
        AppMethodBeat.o(1963517608);
    }
}
