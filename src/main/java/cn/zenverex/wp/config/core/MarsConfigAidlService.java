/*
 * Bound service that serves config reads to other processes. Each onBind returns a new binder. Its
 * getValueByModule reads through MarsConfig.getValueByModule in the service's process as a String
 * with a null default, so a missing value reaches the client as null and the client substitutes
 * its own default.
 */
package cn.zenverex.wp.config.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import cn.zenverex.wp.config.IMarsConfigInterface;
import cn.zenverex.wp.config.Logger;
import cn.zenverex.wp.config.MarsConfig;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class MarsConfigAidlService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        AppMethodBeat.i(4863837);
        Logger.d("onBind:" + this);
        MarsConfigAidlBinder marsConfigAidlBinder = new MarsConfigAidlBinder();
        AppMethodBeat.o(4863837);
        return marsConfigAidlBinder;
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(1041103350);
        super.onCreate();
        Logger.d("onCreate:" + this);
        AppMethodBeat.o(1041103350);
    }

    public static class MarsConfigAidlBinder extends IMarsConfigInterface.Stub {
        @Override
        public String getValueByModule(String moduleId, String key) throws RemoteException {
            AppMethodBeat.i(4806754);
            String valueByModule = MarsConfig.getValueByModule(moduleId, key, String.class, null);
            AppMethodBeat.o(4806754);
            return valueByModule;
        }

    }
}
