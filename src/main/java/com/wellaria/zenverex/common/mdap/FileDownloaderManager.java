/*
 * Drives a remote file-delivery library. init configures it with the app context, a host from
 * getEnv and a push-download listener; startTask then asks it to check the given file types for
 * updates. When a check reports an update, the caller's OnUpdateMsgCompelte is told first. Next,
 * every requested type is fetched through getFilePath, with each file handed back alongside its
 * type, and the React Native bundle type is fetched separately and passed to HRNManager. A failed
 * check registers an automatic-check listener that repeats the update forwarding, and the latest
 * Cancellable from startTask is kept for cancle.
 */
package com.wellaria.zenverex.common.mdap;

import android.content.Context;
import android.text.TextUtils;

import com.ellenia.wp.file_downloader.Cancellable;
import com.ellenia.wp.file_downloader.FileConfig;
import com.ellenia.wp.file_downloader.FileConfigEnv;
import com.ellenia.wp.file_downloader.callback.FileConfigListener;
import com.ellenia.wp.file_downloader.callback.FileStatusListener;
import com.ellenia.wp.file_downloader.callback.FileStatusListenerV2;
import com.belrador.core.HRNManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * All state is static and shared process-wide. Each AppMethodBeat.i(n) is matched by
 * AppMethodBeat.o(n) with the same number before every exit, including each return in getEnv, so
 * keep that pairing when adding returns.
 */
public class FileDownloaderManager {

    /**
     * Not final; it is read through getTag and directly in getFilePath's log line.
     */
    private static String TAG = "FileDownloaderManager";
    /** The file settings' host: the app's API address, the setting zenverex.api.baseurl (this machine by default), in every env. */
    private static final String API_HOST = System.getProperty("zenverex.api.baseurl", "http://localhost:8080/").replaceAll("/+$", "");
    /**
     * These are file type names understood by the library; checkReactBundle fetches
     * BUNDLE_FILE_TYPE with a forced update.
     */
    public static final String BUNDLE_FILE_TYPE = "hrn_main_hbc_android";
    public static final String TINKER_FILE_TYPE = "Tinker";
    /**
     * Holds only the handle from the most recent startTask call. A later call replaces it, and it
     * stays null until startTask first runs.
     */
    private static Cancellable cancellable;

    public static void init(final Context context, String env, HashMap<String, String> hashMap) {
        AppMethodBeat.i(4543425);
        // Left empty, so no file type is excluded from push downloads.
        ArrayList<String> list = new ArrayList<>();


        FileConfig
                .builder().context(context)
                .env(getEnv(env))
                .isMutiThread(true)
                .notAllowedPushDownloadFileTypes(list)
                .globalPushDownloadFileStatusListener(
                        new FileStatusListenerV2() {
                            @Override
                            public void onSuccess(String fileType, File file, int fileVersion) {
                                AppMethodBeat.i(4560573);
                                // Logs a push download only when the type is non-empty, the file
                                // is present and the version is positive. A version of 0 or a null
                                // file is skipped, and the failure, progress and status callbacks
                                // below do nothing.
                                if (!TextUtils.isEmpty(fileType) && file != null && fileVersion > 0) {
                                    HllLog.iOnline(getTag(), "auto download onSuccess(),fileType=" + fileType + ",file=" + file.getAbsolutePath() + ",fileVersion=" + fileVersion);
                                }
                                AppMethodBeat.o(4560573);
                            }

                            @Override
                            public void onFail(String fileType, Exception exception) {
                            }

                            @Override
                            public void onProgress(String fileType, int progress) {
                            }

                            @Override
                            public void onCancel(String fileType) {
                            }

                            @Override
                            public void onVerify(String fileType, boolean verify) {
                            }

                            @Override
                            public void onDecrypt(String fileType, boolean decrypt) {
                            }

                            @Override
                            public void brokenDownStatus(String fileType, boolean brokenDownStatus) {
                            }

                            @Override
                            public void isDownloading(String fileType, boolean downloading) {
                            }
                        }
                ).init();
        AppMethodBeat.o(4543425);
    }


    /**
     * The callback must not be null, because every listener below calls it without a check.
     * fileTypes is reused by the later getFilePath calls, whose loop reads the array directly, so
     * it must not be null either.
     */
    public static void startTask(Context context, String[] fileTypes, OnUpdateMsgCompelte onDownLoadSuccess) {
        AppMethodBeat.i(4805629);
        cancellable = FileConfig
                .buildFileConfig()
                .fileTypeArray(fileTypes)
                .fileConfig(new FileConfigListener() {
                    @Override
                    public void onUpdateMessage() {
                        AppMethodBeat.i(4559754);
                        // The caller hears about the update before any file fetch starts, so its
                        // onGetFileSuccess calls arrive after this onUpdateMessage.
                        onDownLoadSuccess.onUpdateMessage();
                        getFilePath(context, fileTypes, true, onDownLoadSuccess);
                        HllLog.iOnline(getTag(), "1.fileConfig() -> onUpdateMessage() ...... ");
                        // The bundle check runs only on this update path. The auto-check listener
                        // registered on failure forwards updates and fetches files but does not
                        // call it.
                        runReactBundleCheck();
                        AppMethodBeat.o(4559754);
                    }

                    @Override
                    public void onNoUpdateMessage() {
                        AppMethodBeat.i(129214612);
                        onDownLoadSuccess.onNoUpdateMessage();
                        AppMethodBeat.o(129214612);
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        AppMethodBeat.i(4509799);
                        onDownLoadSuccess.onFailure(exception);
                        HllLog.iOnline(getTag() + " -- onFailure: " + exception.getMessage());
                        // The same callback object is reused for the automatic checks, so a caller
                        // may get onFailure now and later onUpdateMessage or onNoUpdateMessage for
                        // the same request. Each failure calls setAutoCheckFileConfigListener
                        // again with a new listener.
                        FileConfig.setAutoCheckFileConfigListener(context, new FileConfigListener() {
                            @Override
                            public void onUpdateMessage() {
                                AppMethodBeat.i(4815879);
                                onDownLoadSuccess.onUpdateMessage();
                                getFilePath(context, fileTypes, true, onDownLoadSuccess);
                                HllLog.iOnline(getTag() + " setAutoCheckFileConfigListener -- onUpdateMessage");
                                AppMethodBeat.o(4815879);
                            }

                            @Override
                            public void onNoUpdateMessage() {
                                AppMethodBeat.i(4522183);
                                onDownLoadSuccess.onNoUpdateMessage();
                                HllLog.iOnline(getTag() + " setAutoCheckFileConfigListener -- onNoUpdateMessage");
                                AppMethodBeat.o(4522183);
                            }

                            @Override
                            public void onFailure(Exception autoCheckException) {
                                AppMethodBeat.i(4576645);
                                // reports the exception of this failed auto check
                                onDownLoadSuccess.onFailure(autoCheckException);
                                HllLog.iOnline(getTag() + " setAutoCheckFileConfigListener -- onFailure");
                                AppMethodBeat.o(4576645);
                            }
                        });
                        AppMethodBeat.o(4509799);
                    }
                });
        AppMethodBeat.o(4805629);
    }

    /**
     * Logs the library's global download state, then requests each type in turn. Only onSuccess
     * reaches the caller, as onGetFileSuccess tagged with the type; failures, cancels and status
     * events are only logged. An empty array produces just the status log line.
     */
    public static void getFilePath(
            Context context,
            String[] fileTypes,
            boolean forceUpdate,
            OnUpdateMsgCompelte onDownLoadSuccess) {
        AppMethodBeat.i(4850774);

        StringBuilder status = new StringBuilder();
        status.append("\n");
        status.append("  ----  ");
        status.append("downloadSuccess: ").append(FileConfig.downloadSuccess());
        status.append("\n");
        status.append("  ----  ");
        status.append("isDownloading: ").append(FileConfig.isDownloading());

        // TAG is joined to the label with no separator, giving FileDownloaderManagergetFilePath:
        // followed by the two status lines.
        HllLog.iOnline(TAG + "getFilePath:" + status);

        for (String fileType : fileTypes) {
            FileConfig.getFile(
                    fileType,
                    forceUpdate,
                    new FileStatusListener() {
                        @Override
                        public void onSuccess(File file, int fileVersion) {
                            AppMethodBeat.i(4603643);
                            // fileType is the loop variable captured for each iteration, so each
                            // listener reports the type it was created for.
                            onDownLoadSuccess.onGetFileSuccess(file, fileVersion, fileType);
                            AppMethodBeat.o(4603643);
                        }

                        @Override
                        public void onFail(Exception exception) {
                            AppMethodBeat.i(237271264);
                            // A failure for one type is only logged; it neither reaches the caller
                            // nor affects requests already made for the other types.
                            HllLog.iOnline(getTag() + " " + fileType + " onFail  " + exception.getMessage());
                            AppMethodBeat.o(237271264);
                        }

                        @Override
                        public void onProgress(int progress) {
                            AppMethodBeat.i(4809290);
                            HllLog.iOnline(getTag() + " " + fileType + " onProgress " + progress);
                            AppMethodBeat.o(4809290);
                        }

                        @Override
                        public void onCancel() {
                            AppMethodBeat.i(4822206);
                            HllLog.iOnline(getTag() + " " + fileType + " onCancel  ");
                            AppMethodBeat.o(4822206);
                        }

                        @Override
                        public void onVerify(boolean verify) {
                            AppMethodBeat.i(4840131);
                            HllLog.iOnline(getTag() + " " + fileType + " onVerify  " + verify);
                            AppMethodBeat.o(4840131);
                        }

                        @Override
                        public void onDecrypt(boolean decrypt) {
                            AppMethodBeat.i(4798476);
                            HllLog.iOnline(getTag() + " " + fileType + " onDecrypt  " + decrypt);
                            AppMethodBeat.o(4798476);
                        }

                        @Override
                        public void brokenDownStatus(boolean brokenDownStatus) {
                            AppMethodBeat.i(4814150);
                            HllLog.iOnline(getTag() + " " + fileType + " brokenDownStatus  " + brokenDownStatus);
                            AppMethodBeat.o(4814150);
                        }

                        @Override
                        public void isDownloading(boolean downloading) {
                            AppMethodBeat.i(1783584605);
                            HllLog.iOnline(getTag() + " " + fileType + " isDownloading " + downloading);
                            AppMethodBeat.o(1783584605);
                        }
                    });
        }
        AppMethodBeat.o(4850774);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Maps an environment name to a config host: here every one, null, empty, "null" and unknown
     * values too, to the app's API address (API_HOST).
     */
    private static FileConfigEnv getEnv(String env) {
        AppMethodBeat.i(4801169);
        // Null, empty and the literal text null are handled before the switch, because switching
        // on a null String throws a NullPointerException.
        if (TextUtils.isEmpty(env) || "null".equals(env)) {
            FileConfigEnv fileConfigEnv = new FileConfigEnv(API_HOST);
            AppMethodBeat.o(4801169);
            return fileConfigEnv;
        }
        switch (env) {
            // prd shares the default block. Since default is chosen only when no label matches,
            // stg and pre still reach their own cases even though they come after it.
            case "prd":
            default: {
                FileConfigEnv fileConfigEnv = new FileConfigEnv(API_HOST);
                AppMethodBeat.o(4801169);
                return fileConfigEnv;
            }
            case "stg": {
                FileConfigEnv fileConfigEnv = new FileConfigEnv(API_HOST);
                AppMethodBeat.o(4801169);
                return fileConfigEnv;
            }
            case "pre": {
                FileConfigEnv fileConfigEnv = new FileConfigEnv(API_HOST);
                AppMethodBeat.o(4801169);
                return fileConfigEnv;
            }
        }
    }


    /**
     * Callback for startTask. The first three methods mirror the library's check results, and
     * onGetFileSuccess delivers one fetched file per type with its version.
     */
    public interface OnUpdateMsgCompelte {
        void onUpdateMessage();
        void onFailure(Exception e);
        void onNoUpdateMessage();
        void onGetFileSuccess(File file, int fileVersion, String fileType);
    }


    /**
     * Does nothing until startTask has stored a handle. After that, it cancels only the most
     * recent handle and leaves the field set.
     */
    public static void cancle() {
        AppMethodBeat.i(4484436);
        if (cancellable != null) {
            cancellable.cancel();
        }
        AppMethodBeat.o(4484436);
    }

    /**
     * Public entry for the bundle fetch; startTask's own listener also calls it after each
     * reported update.
     */
    public static void runReactBundleCheck() {
        checkReactBundle();
    }

    private static void checkReactBundle() {
        AppMethodBeat.i(674398911);
        // Forces an update for the bundle type and acts only on success, passing the file and its
        // version to HRNManager.prepareRemoteBundle. The failure and progress callbacks below do
        // nothing.
        FileConfig.getFile(
                BUNDLE_FILE_TYPE,
                true,
                new FileStatusListenerV2() {

                    @Override
                    public void onSuccess(String fileType, File file, int fileVersion) {
                        AppMethodBeat.i(4586659);
                        HllLog.iOnline(getTag(), "2.checkReactBundle() -> onSuccess -> fileVersion:" + fileVersion);
                        HRNManager.prepareRemoteBundle(file, fileVersion);
                        AppMethodBeat.o(4586659);
                    }

                    @Override
                    public void onFail(String fileType, Exception exception) {

                    }

                    @Override
                    public void onProgress(String fileType, int progress) {

                    }

                    @Override
                    public void onCancel(String fileType) {

                    }

                    @Override
                    public void onVerify(String fileType, boolean verify) {

                    }

                    @Override
                    public void onDecrypt(String fileType, boolean decrypt) {

                    }

                    @Override
                    public void brokenDownStatus(String fileType, boolean brokenDownStatus) {

                    }

                    @Override
                    public void isDownloading(String fileType, boolean downloading) {

                    }
                }
        );
        AppMethodBeat.o(674398911);
    }

}
