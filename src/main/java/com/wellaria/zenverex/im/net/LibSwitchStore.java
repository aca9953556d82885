/*
 * Lazily created singleton holding one public mutable switch, canSelectPhone, which starts true.
 * Every getInstance caller shares and may change that one flag.
 */
package com.wellaria.zenverex.im.net;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class LibSwitchStore {

    private static LibSwitchStore instance;
    private LibSwitchStore(){};
    public boolean canSelectPhone = true;
    public static LibSwitchStore getInstance(){
        AppMethodBeat.i(1662212);
        if(instance==null){
            instance= new LibSwitchStore();
        }
        LibSwitchStore libSwitchStore = instance;
        AppMethodBeat.o(1662212);
        return libSwitchStore;
    }
}
