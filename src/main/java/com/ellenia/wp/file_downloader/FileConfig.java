/*
 * Fetches remote configuration files through one shared instance. A Builder collects the context,
 * environment, HTTP client and push settings, and its init() creates that instance. The instance
 * wires an upgrade caller, an acknowledgement caller, a downloader and a manager around a single
 * OkHttpClient and Gson. Static methods check that the instance exists and then forward through
 * internal and dispatch method pairs, which read and write FileConfigRepository records keyed by
 * file type. dispatchUpdateData writes upgrade results into those records, and downloads are
 * queued by checking each stored file against its recorded MD5. A downloaded file is copied,
 * decrypted when marked as encrypted, verified, and only then recorded, while push messages,
 * foreground returns and a regained network each start a new config check.
 */
package com.ellenia.wp.file_downloader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ellenia.wp.file_downloader.aes.Aes;
import com.ellenia.wp.file_downloader.bean.FileConfigAckRequestEntity;
import com.ellenia.wp.file_downloader.bean.FileConfigUpgradeResponseEntity;
import com.ellenia.wp.file_downloader.callback.FileConfigListener;
import com.ellenia.wp.file_downloader.callback.FileConfigListenerV2;
import com.ellenia.wp.file_downloader.callback.FileStatusListener;
import com.ellenia.wp.file_downloader.callback.FileStatusListenerV2;
import com.ellenia.wp.file_downloader.db.FileConfigBuffer;
import com.ellenia.wp.file_downloader.db.FileConfigRepository;
import com.ellenia.wp.file_downloader.interceptor.RequestHeaderInterceptor;
import com.ellenia.wp.file_downloader.interceptor.RetryInterceptor;
import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.exception.FoundationException;
import com.ellenia.wp.foundation.gpush.bean.NotificationMessage;
import com.ellenia.wp.foundation.gpush.bean.TransmitMessage;
import com.ellenia.wp.foundation.gpush.callback.IReceiveMsgCallback;
import com.ellenia.wp.foundation.network.NetworkStatus;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public final class FileConfig {

    /**
     * Shared by every caller of setAutoCheckFileConfigListenerV2. Its size tells whether the
     * foreground and network hooks are already installed. checkFileConfig passes it as the one
     * listener, so every registered listener hears the same result.
     */
    private static final CompositeFileConfigListener compositeFileConfigListener;

    static {
        AppMethodBeat.i(4811719);
        compositeFileConfigListener = new CompositeFileConfigListener();
        AppMethodBeat.o(4811719);
    }

    /**
     * Collects settings for the single instance. The app key and device id have no setters; init()
     * reads them from Foundation at the moment it runs.
     */
    public static final class Builder {

        private String appKey;
        private Context context;
        private FileConfigEnv env;
        /**
         * Defaults to true. It is copied into each request builder that internalBuildFileConfig
         * creates.
         */
        private boolean isMutiThread = true;
        private FileStatusListenerV2 globalPushDownloadFileStatusListener;
        /**
         * File types named here are ignored when a push message asks for them; a null list blocks
         * no type.
         */
        private List<String> notAllowedPushDownloadFileTypes;
        private OkHttpClient client;
        private String deviceId;

        public Builder context(Context context) {
            AppMethodBeat.i(4467299);
            // A null context falls back to the Foundation application's context, so the
            // constructor still has one to pass to the repository.
            if (context == null) {
                FileConfigLogger.log("context == null");
                this.context = Foundation.getWPFApplication().getApplicationContext();
            } else {
                this.context = context;
            }
            AppMethodBeat.o(4467299);
            return this;
        }

        public Builder env(FileConfigEnv env) {
            AppMethodBeat.i(459621807);
            // A null environment is only logged and is stored as is. Requests are built with it,
            // and dispatchUploadStatus then sends no acknowledgements.
            if (env == null) {
                FileConfigLogger.log("FileConfigEnv == null");
            }
            this.env = env;
            AppMethodBeat.o(459621807);
            return this;
        }

        /**
         * Call this last on the builder. It takes the app key and device id, then hands the
         * builder to FileConfig.init, which uses only the first builder it receives, so later
         * init() calls leave the existing instance unchanged.
         */
        public void init() {
            AppMethodBeat.i(4804460);
            this.appKey = Foundation.getWPFUserData().getAppKey();
            this.deviceId = Foundation.getWPFUserData().getDeviceId();
            FileConfig.init(this);
            AppMethodBeat.o(4804460);
        }

        /**
         * When set, the constructor builds a new client from this one with the header and retry
         * interceptors added, and the caller's own client object is left as it was.
         */
        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        /**
         * Passed to the downloader at construction, so it cannot be replaced after init().
         */
        public Builder globalPushDownloadFileStatusListener(FileStatusListenerV2 globalPushDownloadFileStatusListener) {
            this.globalPushDownloadFileStatusListener = globalPushDownloadFileStatusListener;
            return this;
        }

        public Builder isMutiThread(boolean isMutiThread) {
            this.isMutiThread = isMutiThread;
            return this;
        }

        public Builder notAllowedPushDownloadFileTypes(List<String> notAllowedPushDownloadFileTypes) {
            this.notAllowedPushDownloadFileTypes = notAllowedPushDownloadFileTypes;
            return this;
        }
    }

    /**
     * volatile so the double-checked creation in init() publishes a fully built object to other
     * threads. The lint suppression covers the Context held inside, which the constructor narrows
     * to the application context.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile FileConfig instance;
    private Context context;
    private final FileConfigDownloader downloader;
    private final FileConfigManager fileConfigManager;
    private final Builder builder;
    private final FileConfigUpgrade fileConfigUpgrade;
    private final FileConfigAck fileConfigAck;
    /**
     * Overwritten by each internalBuildFileConfig call, so it refers only to the most recently
     * created request builder.
     */
    private FileConfigRequest.Builder fileRequestBuilder;
    private final Aes aes;
    /**
     * Holds the same list reference the builder received, so later changes the caller makes to
     * that list are seen by the push handler.
     */
    private final List<String> notAllowedAutoDownloadFileTypes;

    private FileConfig(Builder builder){
        AppMethodBeat.i(4536679);
        this.builder = builder;
        // Taking the application context keeps the static instance from holding a shorter-lived
        // context. The next line covers a builder that reached here without one.
        this.context = builder.context == null ? null : builder.context.getApplicationContext();
        if(null == context)this.context = Foundation.getWPFApplication().getApplicationContext();

        final OkHttpClient okHttpClient;
        // With a caller's client, the two interceptors are added to a client derived from it.
        // Without one, a factory is registered with Foundation's OkHttp manager under "FileConfig"
        // and its client is fetched by that same name, so the two strings must stay equal.
        if(null != builder.client){
            okHttpClient = builder.client.newBuilder()
            .addInterceptor(new RequestHeaderInterceptor())
            .addInterceptor(new RetryInterceptor())
            .build();
        }else{
            try{
                Foundation.getWPFOkHttpManager().initWPFOkHttpFactory(
                "FileConfig", null, null, null, null, null, new RequestHeaderInterceptor(),
                new RetryInterceptor());
            }catch(FoundationException exception){
                // A registration failure is only printed. The lookup below still runs, so the
                // client obtained is whatever the manager holds under that name.
                exception.printStackTrace();
            }
            okHttpClient = Foundation.getWPFOkHttpManager().getWPFOkHttpFactory("FileConfig").getOkHttpClient();
        }

        // Allows NaN and infinite values when serialising. This one Gson instance is shared by the
        // upgrade and acknowledgement callers.
        final Gson gson = new GsonBuilder().serializeSpecialFloatingPointValues().create();
        // The repository singleton gets the context before any component created below reads or
        // writes records.
        FileConfigRepository.getInstance().setContext(context);
        this.fileConfigUpgrade = new FileConfigUpgrade(this, okHttpClient, gson, builder.appKey);
        this.fileConfigAck = new FileConfigAck(okHttpClient, gson, builder.appKey);
        this.downloader = new FileConfigDownloader(this, okHttpClient, context, builder.globalPushDownloadFileStatusListener);
        // The manager wraps the downloader built on the line above, so these two lines must keep
        // this order.
        this.fileConfigManager = new FileConfigManager(this, downloader);
        this.aes = new Aes();
        this.notAllowedAutoDownloadFileTypes = builder.notAllowedPushDownloadFileTypes;

        // Subscribing after every field is assigned lets the push callback read the blocked-type
        // list and the other settings.
        subscribeGPush();

        AppMethodBeat.o(4536679);
    }

    private void subscribeGPush() {
        AppMethodBeat.i(4598038);
        // Listens on this channel. Only transmit messages are acted on; notification messages are
        // ignored.
        Foundation.getGpush().subscribePush("mdap_biz_push", new IReceiveMsgCallback() {
            @Override
            public void onReceivedNotificationMessage(@NonNull String gpushChannel, @NonNull NotificationMessage msg) {

            }

            @Override
            public void onReceivedTransmitMessage(@NonNull String gpushChannel, @NonNull TransmitMessage msg) {
                AppMethodBeat.i(4827456);
                FileConfigLogger.log("GPush onReceivedTransmitMessage gpushChannel=" + gpushChannel + ",messageContent=" + (msg == null ? "null" : msg.messageContent));
                try {
                    // Expects a JSON object with a "type" string and, when that type equals
                    // mdap_file ignoring case, an "extra" object holding "fileType". For example
                    // {"type":"mdap_file","extra":{"fileType":"x"}} starts a config request for
                    // type x. A missing key throws a JSONException, which the catch below logs.
                    JSONObject root = new JSONObject(msg.messageContent);
                    String type = root.getString("type");
                    if ("mdap_file".equalsIgnoreCase(type)) {
                        JSONObject extra = root.getJSONObject("extra");
                        final String fileType = extra.getString("fileType");
                        if (!TextUtils.isEmpty(fileType)) {
                            // A blocked type is logged and dropped. Any other type gets a request
                            // marked as coming from "push", built for that one type and run with a
                            // listener that only logs the outcome.
                            if (notAllowedAutoDownloadFileTypes != null && notAllowedAutoDownloadFileTypes.contains(fileType)) {
                                FileConfigLogger.log("GPush onReceivedTransmitMessage gpushChannel=" + gpushChannel + ",but fileType=" + fileType + " is not allowed auto download");
                            } else {
                                // Goes through the static entry point, so the request carries the
                                // shared instance's environment, device id and threading flag.
                                FileConfig.buildFileConfig()
                                .from("push")
                                .fileTypeArray(new String[]{fileType})
                                .fileConfigV2(new FileConfigListenerV2() {
                                    @Override
                                    public void onFailure(Exception e) {
                                        AppMethodBeat.i(1526437259);
                                        FileConfigLogger.log("GPush fileConfigV2 onFailure() for fileType=" + fileType + ",error=" + (e == null ? "unknown" : e.getMessage()));
                                        AppMethodBeat.o(1526437259);
                                    }

                                    @Override
                                    public void onNoUpdateMessage() {
                                        AppMethodBeat.i(4578129);
                                        FileConfigLogger.log("GPush fileConfigV2 onNoUpdateMessage() for fileType=" + fileType);
                                        AppMethodBeat.o(4578129);
                                    }

                                    @Override
                                    public void onUpdateMessage(List<String> list) {
                                        AppMethodBeat.i(4566244);
                                        FileConfigLogger.log("GPush fileConfigV2 onUpdateMessage() fileTypes'ize=" + (list == null ? 0 : list.size()) + " for fileType=" + fileType);
                                        AppMethodBeat.o(4566244);
                                    }
                                });
                            }
                        }
                    }
                } catch (Exception e) {
                    // A parse or dispatch error is only logged here and goes no further into the
                    // push library.
                    FileConfigLogger.log("GPush onReceivedTransmitMessage error=" + e.getMessage());
                }
                AppMethodBeat.o(4827456);
            }
        });
        AppMethodBeat.o(4598038);
    }


    /**
     * A new Builder; its init() sets the downloader up.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the instance exists, and the
     * second check inside the lock stops two racing callers from both constructing it. A builder
     * passed after creation is discarded without notice.
     */
    private static void init(Builder builder) {
        AppMethodBeat.i(4618873);
        if (null == instance) {
            synchronized (FileConfig.class) {
                if (null == instance) {
                    instance = new FileConfig(builder);
                }
            }
        }
        AppMethodBeat.o(4618873);
    }

    /**
     * Before init() this logs the misuse and still returns a builder, one with a null owner. After
     * init() each call creates a new builder prefilled from the instance's settings.
     */
    public static FileConfigRequest.Builder buildFileConfig() {
        AppMethodBeat.i(4340510);
        if(null == instance){
            FileConfigLogger.log("instance==null; please ensure you had invoke init()");
            FileConfigRequest.Builder builder = new FileConfigRequest.Builder(null);
            AppMethodBeat.o(4340510);
            return builder;
        }
        FileConfigRequest.Builder builder = instance.internalBuildFileConfig();
        AppMethodBeat.o(4340510);
        return builder;
    }

    /**
     * Returns null before init(); otherwise it returns whatever the manager reports for the type.
     */
    public static Integer getFileVersion(@NonNull String fileType) {
        AppMethodBeat.i(1817949072);
        if (null == instance) {
            FileConfigLogger.log("instance==null; please ensure you had invoke init()");
            AppMethodBeat.o(1817949072);
            return null;
        }
        Integer version = instance.internalGetFileVersion(fileType);
        AppMethodBeat.o(1817949072);
        return version;
    }

    /**
     * Requests each non-empty type separately and hands the same listener to every request. A null
     * array, an empty array, or one holding only empty strings does nothing.
     */
    public static void getFiles(final String[] fileTypes, final boolean forceUpdate, final FileStatusListenerV2 listener) {
        AppMethodBeat.i(4811737);
        if (instance == null) {
            FileConfigLogger.log("instance==null; please ensure you had invoke init()");
            AppMethodBeat.o(4811737);
            return;
        }

        if (fileTypes != null && fileTypes.length > 0) {
            for (int i = 0; i < fileTypes.length; i++) {
                final String fileType = fileTypes[i];
                if (!TextUtils.isEmpty(fileType)) instance.internalGetFile(fileType, listener, forceUpdate);
            }
        }
        AppMethodBeat.o(4811737);
    }

    @Deprecated
    public static void getFile(@NonNull String fileType, boolean forceUpdate, @NonNull final FileStatusListener listener) {
        AppMethodBeat.i(1689209329);
        // Adapts the old listener with FileStatusListenerWrapper and routes it through the V2
        // overload, so both variants share one path.
        getFile(fileType, forceUpdate, new FileStatusListenerWrapper(listener));
        AppMethodBeat.o(1689209329);
    }

    public static void getFile(@NonNull String fileType, boolean forceUpdate, @NonNull final FileStatusListenerV2 listener) {
        AppMethodBeat.i(4832743);
        // Wraps the single type in a one-element array, so getFiles also handles the empty-type
        // and missing-instance cases for it.
        getFiles(new String[]{fileType}, forceUpdate, listener);
        AppMethodBeat.o(4832743);
    }

    /**
     * Looks up the locally held file synchronously, without starting a download; returns null
     * before init().
     */
    public static File getFile(@NonNull String fileType){
        AppMethodBeat.i(645562684);
        if (instance == null) {
            FileConfigLogger.log("instance==null; please ensure you had invoke init()");
            AppMethodBeat.o(645562684);
            return null;
        }
        File file = instance.internalGetFile(fileType);
        AppMethodBeat.o(645562684);
        return file;
    }

    @Deprecated
    public static void refreshFileConfig(FileConfigListener listener) {
        AppMethodBeat.i(4502790);
        // The old listener is adapted with FileConfigListenerWrapper and handled like any V2
        // listener.
        refreshFileConfigV2(new FileConfigListenerWrapper(listener));
        AppMethodBeat.o(4502790);
    }

    /**
     * Before init() this only logs and returns, and the listener is never called.
     */
    public static void refreshFileConfigV2(FileConfigListenerV2 listener) {
        AppMethodBeat.i(8433758);
        if (instance == null) {
            FileConfigLogger.log("instance==null; please ensure you had invoke init()");
            AppMethodBeat.o(8433758);
            return;
        }
        instance.internalRefreshConfig(listener);
        AppMethodBeat.o(8433758);
    }

    @Deprecated
    public static void setAutoCheckFileConfigListener(Context context, final FileConfigListener listener) {
        AppMethodBeat.i(4572901);
        // The listener is wrapped before being added, so it joins the shared composite like any V2
        // listener.
        setAutoCheckFileConfigListenerV2(context, new FileConfigListenerWrapper(listener));
        AppMethodBeat.o(4572901);
    }

    public static void setAutoCheckFileConfigListenerV2(Context context, FileConfigListenerV2 listener) {
        AppMethodBeat.i(4786743);
        // The first registration, seen as an empty composite, also installs one foreground hook
        // and one network hook. Later calls only add their listener. The check runs before the
        // add, so the hooks are installed once as long as listeners are only added.
        if (compositeFileConfigListener.size() == 0) {
            Foundation.getWPFApplication().registerLifecycleCallback(isForeground -> {
                AppMethodBeat.i(4838019);
                // Each move to the foreground starts a refresh through checkFileConfig.
                if (isForeground) checkFileConfig();
                AppMethodBeat.o(4838019);
            });

            registerNetworkAction();
        }
        compositeFileConfigListener.addListener(listener);
        AppMethodBeat.o(4786743);
    }

    /**
     * Does nothing before init(), without logging. Otherwise it refreshes with the composite, so
     * all auto-check listeners receive the same list of updated types.
     */
    public static void checkFileConfig() {
        AppMethodBeat.i(678288955);
        if (instance == null) {
            AppMethodBeat.o(678288955);
            return;
        }
        instance.internalRefreshConfig(compositeFileConfigListener);
        AppMethodBeat.o(678288955);
    }

    private static void registerNetworkAction() {
        AppMethodBeat.i(4579402);
        Foundation.getWPFNetWorkMonitor().registerListener((lastNetState, currentNetState, netType) -> {
            AppMethodBeat.i(4479909);
            // A transition with either state missing is ignored.
            if (lastNetState == null || currentNetState == null) {
                AppMethodBeat.o(4479909);
            } else {
                FileConfigLogger.log("networkStatus: lastNetState = " + lastNetState + " currentNetState = " + currentNetState);
                // Only a change from NOT_CONNECTED to CONNECT starts a check; other changes are
                // just logged.
                if (lastNetState == NetworkStatus.NOT_CONNECTED && currentNetState == NetworkStatus.CONNECT) {
                    checkFileConfig();
                }
                AppMethodBeat.o(4479909);
            }
        });
        AppMethodBeat.o(4579402);
    }

    /**
     * Returns false before init(). Otherwise the result comes from dispatchDownloadSuccess, which
     * checks every stored record.
     */
    public static boolean downloadSuccess() {
        AppMethodBeat.i(4472489);
        if (instance == null) {
            FileConfigLogger.log("instance==null; please ensure you had invoke init()");
            AppMethodBeat.o(4472489);
            return false;
        }
        boolean bool = instance.internalDownloadSuccess();
        AppMethodBeat.o(4472489);
        return bool;
    }

    /**
     * Returns false both before init() and while no download is running.
     */
    public static boolean isDownloading() {
        AppMethodBeat.i(4827148);
        if (instance == null) {
            FileConfigLogger.log("instance==null; please ensure you had invoke init()");
            AppMethodBeat.o(4827148);
            return false;
        }
        boolean bool = instance.internalIsDownloading();
        AppMethodBeat.o(4827148);
        return bool;
    }

    public static void clearAllFileStatusListener() {
        AppMethodBeat.i(1518847);
        if (instance == null) {
            AppMethodBeat.o(1518847);
            return;
        }

        // Delegates to the downloader, which holds the per-type status listeners; this does not
        // affect listeners added for automatic checks.
        if (instance.downloader != null) instance.downloader.clearAllFileStatusListener();

        AppMethodBeat.o(1518847);
    }

    public static void clearFileStatusListener(String fileType) {
        AppMethodBeat.i(2022748846);
        if (instance == null) {
            AppMethodBeat.o(2022748846);
            return;
        }

        // Removes only the downloader's listeners for the given type.
        if (instance.downloader != null) instance.downloader.clearFileStatusListener(fileType);

        AppMethodBeat.o(2022748846);
    }

    /**
     * Through this public method, only the two OPERATE statuses reach the server; any other
     * status, such as the decrypt results sent internally, is dropped without a log. The match is
     * on getValue(), so it depends on the numeric value rather than on the constant itself.
     */
    public static void uploadACK(@NonNull String fileType, @NonNull FileConfigAckRequestEntity.AckStatus status) {
        AppMethodBeat.i(4813353);
        if (null == instance) {
            FileConfigLogger.log("instance==null; please ensure you had invoke init()");
            AppMethodBeat.o(4813353);
            return;
        }
        if(status==null){
            AppMethodBeat.o(4813353);
            return;
        }
        if(status.getValue()==FileConfigAckRequestEntity.AckStatus.OPERATE_SUCCESS.getValue()
        ||status.getValue()==FileConfigAckRequestEntity.AckStatus.OPERATE_FAIL.getValue()){
            instance.outsideUploadStatus(fileType,status);
        }
        AppMethodBeat.o(4813353);
    }


    //---------------------------------------------------------------------------------------------
    // callable
    public FileConfigRequest.Builder internalBuildFileConfig(){
        AppMethodBeat.i(1644420);
        // Binds the new builder to this instance and copies the environment, device id and
        // threading flag from the init builder.
        final FileConfigRequest.Builder requestBuilder = new FileConfigRequest.Builder(this);
        requestBuilder.env(builder.env);
        requestBuilder.deviceId(builder.deviceId);
        requestBuilder.isMutiThread(builder.isMutiThread);
        fileRequestBuilder = requestBuilder;
        AppMethodBeat.o(1644420);
        return requestBuilder;
    }

    public boolean internalIsDownloading() {
        // Returns false when there is no downloader, as well as when the downloader reports no
        // running download.
        return downloader != null && downloader.isDownloading();
    }

    public void internalCancelDownload() {
        AppMethodBeat.i(4606857);
        dispatchCancelDownload();
        AppMethodBeat.o(4606857);
    }

    /**
     * Exceptions from the downloader's cancel are printed and not rethrown, so the caller does not
     * see them.
     */
    public void dispatchCancelDownload() {
        AppMethodBeat.i(4602231);
        try {
            downloader.cancelDownload();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        AppMethodBeat.o(4602231);
    }

    public void internalDecryptFileAndUpdateData(final CompositeFileStatusListener listener, final String fileType, final FileConfigBuffer fileConfigBuffer, final String sourceFileMd5, final File sourceFile, final FileConfigEnv fileConfigEnv) {
        AppMethodBeat.i(4820312);
        dispatchDecryptFileAndUpdateData(listener, fileType, fileConfigBuffer, sourceFileMd5, sourceFile, fileConfigEnv);
        AppMethodBeat.o(4820312);
    }

    public void dispatchDecryptFileAndUpdateData(final CompositeFileStatusListener listener, final String fileType, final FileConfigBuffer fileConfigBuffer, final String sourceFileMd5, final File sourceFile, final FileConfigEnv fileConfigEnv) {
        AppMethodBeat.i(4820534);
        // The buffer, source MD5, source file and type must all be present. Otherwise the method
        // returns without calling the listener.
        if (fileConfigBuffer == null || sourceFileMd5 == null || sourceFile == null || TextUtils.isEmpty(fileType)) {
            AppMethodBeat.o(4820534);
            return;
        }

        try {
            // The copy keeps the source file's name, taken as the text after the last slash of its
            // absolute path. For example, /a/b/cfg.zip becomes cfg.zip inside the fileConfig
            // directory.
            final String name = sourceFile.getAbsolutePath().substring(sourceFile.getAbsolutePath().lastIndexOf('/') + 1);
            final File newFile = FileConfigUtils.createFileDirAndNewFile(context, "fileConfig", name);
            // A null target file ends the method without any callback.
            if (newFile != null) {
                // Decryption and verification both work on this copy, so the downloaded source
                // file is not modified.
                FileConfigUtils.copyFile(sourceFile, newFile);
                // Decryption runs only for records with encrypt status 1 and a non-empty key, and
                // rewrites the copy in place. The result goes to the listener, is reported to the
                // radar on failure, and is acknowledged to the server as DECRYPT_SUCCESS or
                // DECRYPT_FAIL.
                if (aes != null && fileConfigBuffer.getEncryptStatus() == 1 && !TextUtils.isEmpty(fileConfigBuffer.getDecryptKey())) {
                    final boolean decryptResult = aes.encryptOrDecrypt(false, fileConfigBuffer.getDecryptKey(), newFile.getAbsolutePath());
                    FileConfigLogger.log("decrypt file=" + newFile.getPath() + ",decryptResult=" + decryptResult);
                    if (listener != null) {
                        listener.onDecrypt(fileType, decryptResult);
                    }


                    if (!decryptResult) {
                        Foundation.getUniLog().radar("fileconfig_decrypt_fail", "File decryption failed");
                    }
                    FileConfigAckRequestEntity.AckStatus ackStatus = decryptResult ? FileConfigAckRequestEntity.AckStatus.DECRYPT_SUCCESS : FileConfigAckRequestEntity.AckStatus.DECRYPT_FAIL;
                    internalUploadStatus(fileConfigBuffer, fileConfigEnv, ackStatus);
                }

                // Verification runs even after a failed decryption. It compares the copy with the
                // file MD5 recorded in the buffer, not with the sourceFileMd5 argument.
                final boolean verifyResult = FileConfigUtils.getDigestVerifyHandler().verify(newFile, fileConfigBuffer.getFileMd5());
                if (listener != null) {
                    listener.onVerify(fileType, verifyResult);
                }

                // On a mismatch the copy is deleted unless it is the very path already recorded,
                // because deleting it would then remove the file the record still points to. The
                // stored record stays as it was.
                if (!verifyResult) {
                    Foundation.getUniLog().radar("fileconfig_verify_fail", "File integrity check failed");
                    final String currentPath = fileConfigBuffer.getFilePath();
                    if (currentPath == null || !currentPath.equals(newFile.getAbsolutePath())) {
                        newFile.delete();
                    }
                    FileConfigLogger.log("verifyResult = false, keep db fileConfigBuffer unchanged for fileType=" + fileType);
                    AppMethodBeat.o(4820534);
                    return;
                }

                // The path and modification time change only after verification passes, and the
                // old path is kept so the replaced file can be removed below.
                final String oldPath = fileConfigBuffer.getFilePath();
                fileConfigBuffer.setFilePath(newFile.getAbsolutePath());

                fileConfigBuffer.setLastModified(System.currentTimeMillis());
                FileConfigRepository.getInstance().updateFileConfigBuffer(fileConfigBuffer);
                FileConfigLogger.log("verifyResult = " + verifyResult + " updateFileConfigBuffer to db fileType=" + fileType + ",buffer=" + fileConfigBuffer.toString());

                // The replaced file is deleted 3 seconds later on Foundation's handler thread.
                // When the old and new paths are equal, because the copy reused the name, nothing
                // is deleted. For example, old .../fileConfig/v1.bin and new .../fileConfig/v2.bin
                // lead to v1.bin being removed after 3000 ms.
                if (oldPath != null && !oldPath.equals(newFile.getAbsolutePath())) {
                    //延迟删除原始文件
                    Foundation.getWPFHandlerThread().getDefaultHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppMethodBeat.i(4624222);
                            new File(oldPath).delete();
                            FileConfigLogger.log("success delete old file = " + oldPath);
                            AppMethodBeat.o(4624222);
                        }
                    }, 3 * 1000);
                }
            }
        } catch (Exception e) {
            // A failure during copying, decryption or recording is only logged. The listener may
            // then have received onDecrypt but no onVerify.
            FileConfigLogger.log(e.getMessage());
        }
        AppMethodBeat.o(4820534);
    }

    public void internalDownload(FileConfigRequest config) {
        AppMethodBeat.i(4813116);
        dispatchDownload(config);
        AppMethodBeat.o(4813116);
    }

    public void dispatchDownload(FileConfigRequest config) {
        AppMethodBeat.i(1966601388);
        try {
            // A single-type request goes to dispatchSingleDownload. Otherwise every stored record
            // is scanned.
            if (config.isUpdateSingle()) {
                dispatchSingleDownload(config);
            } else {
                List<FileConfigBuffer> tasks = FileConfigRepository.getInstance().getAllData();
                List<FileConfigBuffer> needDownLoadList = new ArrayList<>();
                for (FileConfigBuffer task : tasks) {
                    if (task != null) {
                        // No path means the file was never downloaded, so it is queued. A path
                        // without an MD5 cannot be verified and is skipped. A path whose file
                        // fails the MD5 check is queued again. For example, three records (no
                        // path; a path with an empty MD5; a path with a matching MD5) yield a list
                        // of one.
                        if (TextUtils.isEmpty(task.getFilePath())) {
                            needDownLoadList.add(task);
                            FileConfigLogger.log("dispatchDownload: fileType=" + task.getFileType() + " need to download,filePath is null");
                        } else {
                            if (TextUtils.isEmpty(task.getFileMd5())) {
                                FileConfigLogger.log("dispatchDownload: fileType=" + task.getFileType() + " md5=null,so skip it!!");
                            } else {
                                boolean isSuccess = FileConfigUtils.getDigestVerifyHandler().verify(new File(task.getFilePath()), task.getFileMd5());
                                FileConfigLogger.log("dispatchDownload: fileType=" + task.getFileType() + " hasDownload=" + isSuccess + ",need to download=" + !isSuccess);
                                if (!isSuccess) {
                                    needDownLoadList.add(task);
                                }
                            }
                        }
                    }
                }

                FileConfigLogger.log("dispatchDownload: it has " + needDownLoadList.size() + " files need to download");
                // The downloader is called even when the list is empty.
                downloader.handleDownload(config, needDownLoadList);
            }
        } catch (Exception e) {
            FileConfigLogger.log(e.getMessage());
        }
        AppMethodBeat.o(1966601388);
    }

    /**
     * Resolves one file type, then either queues its record for download or, if the local copy
     * already matches, reports success at once. The caller's listener is wrapped with
     * FileConfigUtils.wrapToMain, and each early exit reports onFail through it with a reason.
     */
    private void dispatchSingleDownload(FileConfigRequest config) {
        AppMethodBeat.i(4482475);
        final List<FileConfigBuffer> needDownLoadList = new ArrayList<>();

        final FileStatusListenerV2 internalFileStatusListener;
        if (null != config.fileStatusListener()) {
            internalFileStatusListener = FileConfigUtils
            .wrapToMain(FileStatusListenerV2.class, config.fileStatusListener());
        } else {
            internalFileStatusListener = null;
        }
        String fileType = null;

        // In the space-name mode the type is taken from the server results, so they must already
        // be on the request. Otherwise the request's own type array supplies it.
        if (config.isUseSpaceNameWay()) {
            // the file type comes from the first entry of the request's results
            if (config.getResultList() != null && !config.getResultList().isEmpty()) {
                FileConfigUpgradeResponseEntity entity = config.getResultList().get(0);
                if (entity != null) {
                    fileType = entity.fileType;
                }
            }
        } else {
            fileType = config.fileTypeArray()[0];
        }

        // There is no type to name here, so an empty string is passed as the file type.
        if (TextUtils.isEmpty(fileType)) {
            if (null != internalFileStatusListener) {
                internalFileStatusListener.onFail("", new Exception("dispatchSingleDownload fail because fileType==null"));
            }
            AppMethodBeat.o(4482475);
            return;
        }

        FileConfigBuffer task = FileConfigRepository.getInstance().getDataByFileType(fileType);
        if (task == null) {
            if (null != internalFileStatusListener) {
                internalFileStatusListener.onFail(fileType, new Exception("dispatchSingleDownload fail because db can't find FileConfigBuffer by fileType"));
            }
            AppMethodBeat.o(4482475);
            return;
        }

        // Unlike the bulk scan, a record without an MD5 is reported as a failure rather than
        // skipped. The MD5 is checked before the path, so even a record that was never downloaded
        // needs one.
        if (TextUtils.isEmpty(task.getFileMd5())) {
            if (null != internalFileStatusListener) {
                internalFileStatusListener.onFail(fileType, new Exception("dispatchSingleDownload fail because md5==null"));
            }
            AppMethodBeat.o(4482475);
            return;
        }

        if (TextUtils.isEmpty(task.getFilePath())) {
            FileConfigLogger.log("dispatchSingleDownload() local hasn't download,fileType=" + fileType);
            needDownLoadList.add(task);
            downloader.handleDownload(config, needDownLoadList);
        } else {
            File localFile = new File(task.getFilePath());
            boolean isSuccess = FileConfigUtils.getDigestVerifyHandler()
                                .verify(localFile, task.getFileMd5());
            if (!isSuccess) {
                FileConfigLogger.log("dispatchSingleDownload() local has download fileType=" + fileType + "，but is different with server");
                needDownLoadList.add(task);
                downloader.handleDownload(config, needDownLoadList);
            } else {
                FileConfigLogger.log("dispatchSingleDownload() local has download fileType=" + fileType + "，and same to server");
                // For a matching local file, the listener first hears whether the downloader is
                // still working on this type, then gets onSuccess with the stored path and
                // version.
                if (null != internalFileStatusListener) {
                    internalFileStatusListener.isDownloading(fileType, downloader.isDownloadingByFileType(task.getFileType()));
                    internalFileStatusListener.onSuccess(fileType, new File(task.getFilePath()), task.getFileVersion());
                }
            }
        }
        AppMethodBeat.o(4482475);
    }

    public boolean internalDownloadSuccess() {
        AppMethodBeat.i(4851633);
        boolean bool = dispatchDownloadSuccess();
        AppMethodBeat.o(4851633);
        return bool;
    }

    /**
     * True only when at least one record exists and every record has a path whose file matches its
     * MD5. Records with a null path are skipped but still counted in tasks.size(), so two records,
     * one verified and one without a path, give 1 != 2 and false. Any exception is logged and
     * gives false.
     */
    public boolean dispatchDownloadSuccess() {
        AppMethodBeat.i(4856705);
        try {
            List<FileConfigBuffer> tasks = FileConfigRepository.getInstance().getAllData();
            int hasDownloadSize = 0;
            for (FileConfigBuffer task : tasks) {
                if (task == null || task.getFilePath() == null)continue;
                File localFile = new File(task.getFilePath());
                boolean isSuccess = FileConfigUtils.getDigestVerifyHandler().verify(localFile, task.getFileMd5());
                if (isSuccess)hasDownloadSize++;
            }
            if (hasDownloadSize == tasks.size()) {
                if (hasDownloadSize != 0) {
                    AppMethodBeat.o(4856705);
                    return true;
                }
            }
        } catch (Exception exception) {
            FileConfigLogger.log(exception.getMessage());
        }
        AppMethodBeat.o(4856705);
        return false;
    }

    /**
     * Returns Cancellable.NONE when there is no upgrade caller, so callers still get a handle they
     * can use.
     */
    public Cancellable dispatchFileConfig(FileConfigRequest config) {
        AppMethodBeat.i(1269634082);
        if (fileConfigUpgrade == null) {
            FileConfigLogger.log("dispatchFileConfig() fileConfigUpgrade == null");
            AppMethodBeat.o(1269634082);
            return Cancellable.NONE;
        }

        Cancellable cancellable = fileConfigUpgrade.call(config);
        AppMethodBeat.o(1269634082);
        return cancellable;
    }


    public void internalGetFile(@NonNull String fileType, @NonNull FileStatusListenerV2 listener, boolean forceUpdate) {
        AppMethodBeat.i(4582680);
        dispatchGetFile(fileType, listener, forceUpdate);
        AppMethodBeat.o(4582680);
    }

    /**
     * Forwards to the manager with the caller's listener as given, without wrapping it. The
     * listener gets no callback when the manager is missing.
     */
    public void dispatchGetFile(@NonNull String fileType, @NonNull FileStatusListenerV2 listener, boolean forceUpdate) {
        AppMethodBeat.i(1228403749);
        if (fileConfigManager == null) {
            FileConfigLogger.log("dispatchGetFile() fileConfigManager == null");
            AppMethodBeat.o(1228403749);
            return;
        }

        fileConfigManager.getFile(fileType, listener, forceUpdate);
        AppMethodBeat.o(1228403749);
    }

    public Integer internalGetFileVersion(@NonNull String fileType) {
        AppMethodBeat.i(4788318);
        Integer version = dispatchGetFileVersion(fileType);
        AppMethodBeat.o(4788318);
        return version;
    }

    /**
     * Null here means either no manager or whatever the manager returns for the type.
     */
    public Integer dispatchGetFileVersion(@NonNull String fileType) {
        AppMethodBeat.i(1056903850);
        if (fileConfigManager == null) {
            FileConfigLogger.log("dispatchGetFileVersion() fileConfigManager == null");
            AppMethodBeat.o(1056903850);
            return null;
        }

        Integer results = fileConfigManager.getFileVersion(fileType);
        AppMethodBeat.o(1056903850);
        return results;
    }

    public File internalGetFile(@NonNull String fileType){
        AppMethodBeat.i(4615715);
        File file = dispatchGetFile(fileType);
        AppMethodBeat.o(4615715);
        return file;
    }

    /**
     * Synchronous path used by the static getFile(String); null when the manager is missing.
     */
    public File dispatchGetFile(@NonNull String fileType){
        AppMethodBeat.i(4500715);
        if (fileConfigManager == null) {
            FileConfigLogger.log("dispatchGetFile() fileConfigManager == null");
            AppMethodBeat.o(4500715);
            return null;
        }
        File file = fileConfigManager.getFile(fileType);
        AppMethodBeat.o(4500715);
        return file;
    }

    public void internalRefreshConfig(FileConfigListenerV2 listener) {
        AppMethodBeat.i(4779918);
        dispatchRefreshConfig(listener);
        AppMethodBeat.o(4779918);
    }

    /**
     * Goes through every request the upgrade caller has kept. A request whose last attempt failed
     * is reissued through a new builder carrying its original listener. The method then collects
     * the distinct file types that have both a type and a URL in each request's stored results.
     * The listener is called once with that list, which may be empty.
     */
    public void dispatchRefreshConfig(FileConfigListenerV2 listener) {
        AppMethodBeat.i(4813269);
        if(null == fileConfigUpgrade){
            // Without an upgrade caller the listener gets onFailure instead of a list.
            if(null != listener)listener.onFailure(new Exception("please ensure you had invoke buildFileConfig()"));
            AppMethodBeat.o(4813269);
            return;
        }
        FileConfigRequest requestWrapper;
        List<String> newMsgList = new ArrayList<>();
        List<FileConfigRequest> requestWrappers = new ArrayList<>();
        final List<FileConfigRequest> configs = fileConfigUpgrade.getRequests();
        // The requests are copied into a local list first, so changes to the upgrade caller's list
        // during the loop do not affect it.
        if(null != configs && !configs.isEmpty())requestWrappers.addAll(configs);
        int size = requestWrappers.size();
        FileConfigLogger.log("dispatchRefreshConfig() requests'size = " + requestWrappers.size());
        for(int i = 0;i < size;i++){
            requestWrapper = requestWrappers.get(i);
            if(null == requestWrapper)continue;
            if(!requestWrapper.getCurrentRequestDoSuccess()){
                // 此处失败重试，需要将新走一遍请求流程
                requestWrapper.newBuilder(this).fileConfigV2(requestWrapper.listener());
            }
            final List<FileConfigUpgradeResponseEntity> infoList = requestWrapper.getResultList();
            List<FileConfigUpgradeResponseEntity> infoListClone = new ArrayList<>();
            // The results are copied into a local list before the loop for the same reason.
            if(null != infoList && !infoList.isEmpty())infoListClone.addAll(infoList);
            if(!infoListClone.isEmpty()){
                FileConfigUpgradeResponseEntity responseEntity;
                for(int j = 0;j < infoListClone.size();j++){
                    responseEntity = infoListClone.get(j);
                    if(null==responseEntity)continue;
                    if(!TextUtils.isEmpty(responseEntity.fileType)
                    &&!TextUtils.isEmpty(responseEntity.url)){
                        // contains() keeps each type once even when several requests returned it.
                        // For example, two requests that both list type a with a URL yield [a].
                        if(!newMsgList.contains(responseEntity.fileType))newMsgList.add(responseEntity.fileType);
                    }
                }
            }
        }
        if(null != listener)listener.onUpdateMessage(newMsgList);
        AppMethodBeat.o(4813269);
    }

    /**
     * A null list is logged here. dispatchUpdateData repeats the check because it is also public.
     */
    public void internalUpdateData(List<FileConfigUpgradeResponseEntity> entityList) {
        AppMethodBeat.i(4831854);
        if (entityList == null) {
            FileConfigLogger.log("internalUpdateData() FileConfigUpgradeResponseEntity == null");
            AppMethodBeat.o(4831854);
            return;
        }
        dispatchUpdateData(entityList);
        AppMethodBeat.o(4831854);
    }

    /**
     * Writes each server entry into the record for its type, creating a record when the type is
     * new. For an existing record the current version and MD5 are first saved as the old version
     * and last MD5, keeping one step of history. The file path is not changed, so dispatchDownload
     * later finds the old file failing the new MD5 and queues a download.
     */
    public void dispatchUpdateData(List<FileConfigUpgradeResponseEntity> entityList) {
        AppMethodBeat.i(1967337303);
        if (entityList == null) {
            AppMethodBeat.o(1967337303);
            return;
        }

        try {
            for (FileConfigUpgradeResponseEntity entity : entityList) {
                // Entries without a type are skipped because records are keyed by type.
                if (entity != null && entity.fileType != null) {
                    StringBuilder builder = new StringBuilder()
                                            .append("dispatchUpdateData() fileType=")
                                            .append(entity.fileType);
                    FileConfigBuffer fileConfigBuffer = FileConfigRepository.getInstance().getDataByFileType(entity.fileType);
                    builder.append(",db exist=").append(fileConfigBuffer!=null);
                    if (fileConfigBuffer == null) {
                        fileConfigBuffer = new FileConfigBuffer();
                    } else {
                        fileConfigBuffer.setOldFileVersion(fileConfigBuffer.getFileVersion());
                        fileConfigBuffer.setLastFileMd5(fileConfigBuffer.getFileMd5());
                    }
                    builder.append(",db fileConfigBuffer=").append(fileConfigBuffer.toString());

                    fileConfigBuffer.setFileType(entity.fileType);
                    fileConfigBuffer.setDownloadUrl(entity.url);
                    fileConfigBuffer.setFileMd5(entity.md5);
                    fileConfigBuffer.setFileVersion(entity.fileVersion);
                    fileConfigBuffer.setFileId(entity.fileId);
                    fileConfigBuffer.setSize(entity.size);
                    fileConfigBuffer.setUrgentStatus(entity.urgentStatus);

                    // The server's public key is stored as the decrypt key that
                    // dispatchDecryptFileAndUpdateData uses, together with the encrypt status, for
                    // files marked as encrypted.
                    fileConfigBuffer.setEncryptStatus(entity.encryptStatus);
                    fileConfigBuffer.setEncryptSize(entity.encryptSize);
                    fileConfigBuffer.setEncryptFileMd5(entity.encryptMd5);
                    fileConfigBuffer.setDecryptKey(entity.publicKey);

                    fileConfigBuffer.setLastModified(System.currentTimeMillis());
                    builder.append(",update fileConfigBuffer=").append(fileConfigBuffer.toString());
                    FileConfigRepository.getInstance().updateFileConfigBuffer(fileConfigBuffer);
                    FileConfigLogger.log(builder.toString());
                }
            }
        } catch (Exception exception) {
            // A failure partway through leaves earlier entries written and later ones not.
            FileConfigLogger.log(exception.getMessage());
        }
        AppMethodBeat.o(1967337303);
    }

    public void internalUploadStatus(FileConfigBuffer fileConfigBuffer, FileConfigEnv fileConfigEnv, FileConfigAckRequestEntity.AckStatus ackStatus) {
        AppMethodBeat.i(4828962);
        dispatchUploadStatus(fileConfigBuffer, fileConfigEnv, ackStatus);
        AppMethodBeat.o(4828962);
    }

    /**
     * Looks the record up by type and acknowledges with the environment given at init. An unknown
     * type yields a null record, which dispatchUploadStatus ignores.
     */
    public void outsideUploadStatus(String fileType, FileConfigAckRequestEntity.AckStatus ackStatus) {
        AppMethodBeat.i(4844015);
        if (fileType == null) {
            AppMethodBeat.o(4844015);
            return;
        }
        FileConfigBuffer task = FileConfigRepository.getInstance().getDataByFileType(fileType);
        internalUploadStatus(task, builder.env, ackStatus);
        AppMethodBeat.o(4844015);
    }

    /**
     * No acknowledgement is sent without both a record and an environment. Only the record's file
     * id goes to the acknowledgement caller, together with the status.
     */
    public void dispatchUploadStatus(FileConfigBuffer fileConfigBuffer, FileConfigEnv fileConfigEnv, FileConfigAckRequestEntity.AckStatus ackStatus) {
        AppMethodBeat.i(933246182);
        if (fileConfigBuffer == null || fileConfigEnv == null) {
            AppMethodBeat.o(933246182);
            return;
        }
        fileConfigAck.call(fileConfigEnv, fileConfigBuffer.getFileId(), ackStatus);
        AppMethodBeat.o(933246182);
    }

}
