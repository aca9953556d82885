/*
 * Builds the request body for a config upgrade check: a user id, a list of package type and
 * version pairs, and a source tag. The JSON keys are fixed by @SerializedName, so renaming a Java
 * field leaves the sent JSON unchanged. The static create factories only wrap the constructors and
 * add nothing to the values passed in.
 */
package com.ellenia.wp.file_downloader.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;
import java.util.List;

@Keep
public class FileConfigUpgradeRequestEntity implements Serializable {

    @SerializedName("userId")
    public String userId;

    @SerializedName("configList")
    public List<FileConfigItem> configList;//配置文件列表

    @SerializedName("from")
    public String from;

    public FileConfigUpgradeRequestEntity(
            String userId,
            List<FileConfigItem> configList,
            String from
    ) {
        AppMethodBeat.i(963425616);
        this.userId = userId;
        this.configList = configList;
        // TextUtils.isEmpty treats null and "" alike, so create(id, list, null) and create(id,
        // list, "") both send from = "app"; any other value, even a single space, is kept as
        // given.
        if (TextUtils.isEmpty(from)) {
            this.from = "app";
        } else {
            this.from = from;
        }
        AppMethodBeat.o(963425616);
    }

    /**
     * Pairs a package type with the version the client holds; fileVersion is an Integer rather
     * than an int, so a null version is accepted and passed through unchanged.
     */
    @Keep
    public static class FileConfigItem implements Serializable {

        @SerializedName("fileType")
        public String fileType;//资源包的类型

        @SerializedName("fileVersion")
        public Integer fileVersion;//资源包的版本号

        public FileConfigItem(String fileType, Integer fileVersion) {
            this.fileType = fileType;
            this.fileVersion = fileVersion;
        }

        public static FileConfigItem create(String fileType, Integer fileVersion) {
            AppMethodBeat.i(1331189662);
            FileConfigItem fileConfigItem = new FileConfigItem(fileType, fileVersion);
            AppMethodBeat.o(1331189662);
            return fileConfigItem;
        }
    }


    public static FileConfigUpgradeRequestEntity create(String userId, List<FileConfigItem> fileConfigList, String from) {
        AppMethodBeat.i(1328466911);
        FileConfigUpgradeRequestEntity fileConfigUpgradeRequestEntity = new FileConfigUpgradeRequestEntity(userId, fileConfigList, from);
        AppMethodBeat.o(1328466911);
        return fileConfigUpgradeRequestEntity;
    }
}
