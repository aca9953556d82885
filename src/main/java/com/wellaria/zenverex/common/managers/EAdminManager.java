package com.wellaria.zenverex.common.managers;

import android.content.Context;

/**
 * Which server environment this build targets, from the manifest's meta-data: a stage build
 * carries both the prd and the stage flag.
 */
public final class EAdminManager {
    private static EAdminManager instance;

    private EAdminManager() {
    }

    public static synchronized EAdminManager getInstance() {
        if (instance == null) {
            instance = new EAdminManager();
        }
        return instance;
    }

    public boolean isPrd(Context context) {
        return EAppManager.getInstance().getMetaDataBooleanFromManifest(context, "com.wellaria.zenverex.prd")
                && !isStage(context);
    }

    public boolean isStage(Context context) {
        return EAppManager.getInstance().getMetaDataBooleanFromManifest(context, "com.wellaria.zenverex.prd.stage");
    }
}
