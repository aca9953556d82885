/*
 * Offers one shared entry point for listing file configurations, loading files and reading the
 * local file and version for a business key, forwarding each call to an IFileConfigDelegate. The
 * single instance is created through the nested Holder class, so the JVM builds it on first
 * getInstance and guarantees one creation across threads. setDelegate must be called first: until
 * then loadFile and checkFileConfigs return without ever notifying their listener, getFile returns
 * null and getFileVersion returns -1.
 */
package fileconfig;

import com.wellaria.zenverex.map.common.file.IFileConfigDelegate;
import com.wellaria.zenverex.map.common.file.IFileConfigListener;
import com.wellaria.zenverex.map.common.file.IFileStatusListener;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;

/**
* 统一文件服务
 * 目前提供获取文件配置列表信息和下载文件以及获取本地文件的版本信息
 */
public final class FileConfigManager {
    public static FileConfigManager getInstance() {
        AppMethodBeat.i(1060896453);
        FileConfigManager instance = Holder.getInstance();
        AppMethodBeat.o(1060896453);
        return instance;
    }

    public IFileConfigDelegate delegate;

    /**
     * Holder's static block runs only when getInstance first touches Holder, giving lazy creation
     * without explicit locking.
     */
    public static final class Holder {
        public static final FileConfigManager INSTANCE;

        static {
            AppMethodBeat.i(4476135);
            INSTANCE = new FileConfigManager();
            AppMethodBeat.o(4476135);
        }

        public static FileConfigManager getInstance() {
            return Holder.INSTANCE;
        }
    }

    /**
     * Nothing guards this field, so a later call replaces the delegate and null restores the
     * fallback returns.
     */
    public void setDelegate(IFileConfigDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * The listener is only handed to the delegate; with no delegate it is silently dropped.
     */
    public void loadFile(String biz, boolean checkVersion, IFileStatusListener listener) {
        AppMethodBeat.i(1014262461);
        if (delegate == null) {
            AppMethodBeat.o(1014262461);
            return;
        }
        delegate.getFile(biz, checkVersion, listener);
        AppMethodBeat.o(1014262461);
    }

    public void checkFileConfigs(String[] files, IFileConfigListener listener) {
        AppMethodBeat.i(4446288);
        if (delegate == null) {
            AppMethodBeat.o(4446288);
            return;
        }
        delegate.checkFileConfig(files, listener);
        AppMethodBeat.o(4446288);
    }

    public File getFile(String biz) {
        AppMethodBeat.i(4822527);
        if (delegate == null) {
            AppMethodBeat.o(4822527);
            return null;
        }
        File file = delegate.getFile(biz);
        AppMethodBeat.o(4822527);
        return file;
    }

    public int getFileVersion(String biz) {
        AppMethodBeat.i(109139410);
        if (delegate == null) {
            AppMethodBeat.o(109139410);
            // -1 marks the missing delegate, but a delegate that itself returns -1 looks the same
            // to the caller.
            return -1;
        }
        int version = delegate.getFileVersion(biz);
        AppMethodBeat.o(109139410);
        return version;
    }
}
