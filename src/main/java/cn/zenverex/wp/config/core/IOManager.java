/*
 * Loads a configuration file cached at basePath/channel on a worker thread. It runs the file
 * through decryptData and parseConfigData, then deletes it. If any exception occurs, the file is
 * deleted and the uuid cleared, and in debug builds the exception is rethrown.
 */
package cn.zenverex.wp.config.core;

import cn.zenverex.wp.config.Logger;
import cn.zenverex.wp.config.utils.FileUtil;
import cn.zenverex.wp.config.utils.ThreadPoolUtil;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;

import org.json.JSONObject;

public class IOManager extends BaseManager {

    private void doLoadLocalMarsConfig() {
        AppMethodBeat.i(4440043);
        try {
            String marsConfigCachePath = getMarsConfigCachePath();
            // A null result from decryption or parsing throws nothing, so the file is still
            // deleted on the next line.
            final JSONObject jsonObject = decryptData(FileUtil.readContent(new File(marsConfigCachePath)));
            parseConfigData(jsonObject);
            FileUtil.delete(marsConfigCachePath);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("doLoadLocalMarsConfig error", e);
            FileUtil.delete(getMarsConfigCachePath());
            if (getMarsConfigEnv() != null) {
                getMarsConfigEnv().setUuid(null);
                if (getMarsConfigEnv().isDebug()) {
                    AppMethodBeat.o(4440043);
                    // Rethrown on the worker thread after the file has been deleted and the uuid
                    // cleared.
                    throw e;
                }
            }
        }
        AppMethodBeat.o(4440043);
    }

    private String getMarsConfigCachePath() {
        AppMethodBeat.i(1666863);
        // Example: basePath "/data/cfg" with channel "prd" gives "/data/cfg/prd". The environment
        // must be non-null here.
        StringBuilder append = new StringBuilder().append(getMarsConfigEnv().getBasePath()).append("/");
        String str = getMarsConfigEnv().getChannel();
        String sb = append.append(str).toString();
        AppMethodBeat.o(1666863);
        return sb;
    }

    public void loadLocalMarsConfig() {
        AppMethodBeat.i(103055440);
        ThreadPoolUtil.postRunWorkerThread(() -> {
            AppMethodBeat.i(4775781);
            // Checked first because getMarsConfigCachePath dereferences the environment.
            if (getMarsConfigEnv() == null) {
                AppMethodBeat.o(4775781);
                return;
            }
            if (!FileUtil.isExists(getMarsConfigCachePath())) {
                Logger.e("doLoadLocalMarsConfig path is not Exists");
                AppMethodBeat.o(4775781);
                return;
            }
            doLoadLocalMarsConfig();
            AppMethodBeat.o(4775781);
        });
        AppMethodBeat.o(103055440);
    }
}
