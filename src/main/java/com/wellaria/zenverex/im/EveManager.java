/*
 * Lazily created singleton that stores one int through setCurrentEve. isRelease is true only while
 * the stored value is 3, and false until a value is set, since the field starts at 0.
 */
package com.wellaria.zenverex.im;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class EveManager {
    public static EveManager getInstance() {
        AppMethodBeat.i(4488742);
        if (instance == null) {
            synchronized (EveManager.class) {
                if (instance == null) {
                    instance = new EveManager();
                }
            }
        }
        AppMethodBeat.o(4488742);
        return instance;
    }

    private EveManager() {

    }

    public boolean isRelease () {
        return currentEve == 3;
    }

    private static volatile EveManager instance;

    private int currentEve;

    public void setCurrentEve(int eve) {
        this.currentEve = eve;
    }
}
