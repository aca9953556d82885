/*
 * Reads build flags and the distribution channel from the app manifest's meta-data through a
 * lazily created singleton. The production and stage flags are read once and then cached, and
 * isPrd, isStage and isDev are all derived from them.
 */
package com.wellaria.zenverex.admin;


import com.wellaria.zenverex.common.managers.EAppManager;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.utils.extral.StringUtils;

public class AdminManager {
    private static AdminManager instance;

    /**
     * Boxed so that null marks a flag not yet read from the manifest.
     */
    private Boolean prdFromManifest;
    private Boolean stageFromManifest;

    public static AdminManager getInstance() {
        if (instance == null) {
            instance = new AdminManager();
        }
        return instance;
    }

    private AdminManager() {
    }

    private void loadStageAndPrdFromManifest() {
        if (prdFromManifest == null) {
            prdFromManifest = EAppManager.getInstance().getMetaDataBooleanFromManifest(ZenverexUtils.getContext(), "com.wellaria.zenverex.prd");
        }
        if (stageFromManifest == null) {
            stageFromManifest = EAppManager.getInstance().getMetaDataBooleanFromManifest(ZenverexUtils.getContext(), "com.wellaria.zenverex.prd.stage");
        }
    }

    public boolean isPrd() {
        loadStageAndPrdFromManifest();
        // Production needs the prd flag set and the stage flag clear, so a build with both flags
        // set is stage but not prd.
        return prdFromManifest && !stageFromManifest;
    }

    private String getChannel() {
        String preVersionMark = EAppManager.getInstance().getMetaDataStringFromManifest(ZenverexUtils.getContext(), "com.wellaria.zenverex.channel");
        // Falls back to "zenverex" when the channel meta-data is missing or empty.
        if (StringUtils.isEmpty(preVersionMark)) {
            preVersionMark = "zenverex";
        }
        return preVersionMark;
    }

    public String getZenverexChannel() {
        String channel = getChannel();
        String umengChanne = EAppManager.getInstance().getMetaDataStringFromManifest(ZenverexUtils.getContext(), "UMENG_CHANNEL");
        // The UMENG_CHANNEL value is taken only when it equals the channel, so the returned string
        // always matches what getChannel gave.
        if ((!StringUtils.isEmpty(channel) || !StringUtils.isEmpty(umengChanne)) && channel.equals(umengChanne)) {
            channel = umengChanne;
        }
        return channel;
    }

    public boolean isStage() {
        loadStageAndPrdFromManifest();
        return stageFromManifest;
    }

    public boolean isDev() {
        loadStageAndPrdFromManifest();
        // Any build without the prd flag counts as dev, whatever the stage flag says.
        return !prdFromManifest;
    }
}
