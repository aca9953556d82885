/*
 * Holds one package entry returned by the upgrade check: where to download it, its checksums and
 * sizes in plain and encrypted form, a public key, release notes, and its urgency and encryption
 * flags.
 */
package com.ellenia.wp.file_downloader.bean;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;

@Keep
public class FileConfigUpgradeResponseEntity implements Serializable {

    public String fileType;//资源包的类型
    public int fileVersion;//资源包的版本号
    public String fileId;
    public String url;//资源包的路径
    public String md5;//资源包的md5
    public long size;//资源包的大小
    public String publicKey;
    public String releaseNotes;//版本备注
    public String releaseDate;//版本生成时间
    public int urgentStatus;//是否紧急版本标志
    public int encryptStatus;//是否加密标志
    public long encryptSize;//加密之后的大小
    public String encryptMd5;

    /**
     * Equality and hash use only fileType, so two entries that differ just in version or url count
     * as the same; a HashSet keeps only the first one added.
     */
    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(1288189143);
        boolean equals = fileType.equals(((FileConfigUpgradeResponseEntity) obj).fileType);
        AppMethodBeat.o(1288189143);
        return equals;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(4469052);
        int hashCode = fileType.hashCode();
        AppMethodBeat.o(4469052);
        return hashCode;
    }
}
