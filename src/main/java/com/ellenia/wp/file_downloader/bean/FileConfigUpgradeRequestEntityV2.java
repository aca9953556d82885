/*
 * Request body for the V2 upgrade check, which sends a user id and a list of space names in place
 * of per-type versions; create only wraps the constructor.
 */
package com.ellenia.wp.file_downloader.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;
import java.util.List;

@Keep
public class FileConfigUpgradeRequestEntityV2 implements Serializable {

    @SerializedName("userId")
    public String userId;

    /**
     * Stored exactly as passed, with no empty check and no default, unlike the from field of the
     * first request entity.
     */
    @SerializedName("spaceNames")
    public List<String> spaceNames;

    public FileConfigUpgradeRequestEntityV2(String userId, List<String> spaceNames) {
        this.userId = userId;
        this.spaceNames = spaceNames;
    }

    public static FileConfigUpgradeRequestEntityV2 create(String userId, List<String> spaceNames) {
        AppMethodBeat.i(4482981);
        FileConfigUpgradeRequestEntityV2 fileConfigUpgradeRequestEntity = new FileConfigUpgradeRequestEntityV2(userId, spaceNames);
        AppMethodBeat.o(4482981);
        return fileConfigUpgradeRequestEntity;
    }
}
