/*
 * Describes the download of a single URL: the url with its optional check code and VerifyHandler,
 * the OkHttpClient, the InnerDownloadCallBack, and the same callback, storage, multi-thread and
 * expiry options as DownloadRequest. The nested Builder fills the final fields but gives no
 * defaults, so unset flags are false and unset objects are null. fileName and realUrl are not set
 * by the Builder; they start null and are filled later through their setters. DownloadUtils reads
 * getFileName to find the output file.
 */
package com.ellenia.wp.library;

import android.text.TextUtils;

import com.ellenia.wp.library.builtin.VerifyHandler;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import okhttp3.OkHttpClient;

/**
 * 请求
 */
class InnerRequest {
    /**
     * 请求url
     */
    private final String url;

    /**
     * okhttp 请求对象
     */
    private final OkHttpClient client;

    private final InnerDownloadCallBack listener;
    private final boolean main;
    /**
     * md5码,用于校验
     */
    private final String code;
    /**
     * Stored as given. Unlike in DownloadItem, a missing handler stays null here rather than
     * becoming VerifyHandler.SUCCESS.
     */
    private final VerifyHandler handler;
    private final boolean useInternal;
    private final boolean isMutiThread;
    private final Long expireDate;
    /**
     * Mutable, unlike the fields above, and null until setFileName is called. A null or empty
     * value makes FileUtils use a random UUID name, so such a request never finds an earlier file.
     */
    private String fileName;
    /**
     * Starts null and changes only through setRealUrl.
     */
    private String realUrl;


    @Override
    public String toString() {
        AppMethodBeat.i(4495500);
        String s = "InnerRequest{" +
                "url='" + url + '\'' +
                ", client=" + client +
                ", listener=" + listener +
                ", main=" + main +
                ", code='" + code + '\'' +
                ", handler=" + handler +
                ", useInternal=" + useInternal +
                ", isMutiThread=" + isMutiThread +
                ", expireDate=" + expireDate +
                ", realUrl=" + realUrl +
                '}';
        AppMethodBeat.o(4495500);
        return s;
    }

    /**
     * fileName and realUrl are not copied, because the Builder has no such fields.
     */
    public InnerRequest(Builder builder) {
        AppMethodBeat.i(4766989);
        this.url = builder.url;
        this.client = builder.client;
        this.listener = builder.listener;
        this.main = builder.main;
        this.code = builder.code;
        this.handler = builder.handler;
        this.useInternal = builder.useInternal;
        this.isMutiThread = builder.isMutiThread;
        this.expireDate = builder.expireDate;
        AppMethodBeat.o(4766989);
    }

    public OkHttpClient client() {
        return client;
    }

    public String verifyCode() {
        return code;
    }

    public boolean isMutiThread() {
        return isMutiThread;
    }

    public Long getExpireDate() {
        return expireDate;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getRealUrl() {
        return realUrl;
    }

    public void setRealUrl(String realUrl) {
        this.realUrl = realUrl;
    }

    public VerifyHandler handler() {
        return handler;
    }

    public boolean isMain() {
        return main;
    }

    public InnerDownloadCallBack listener() {
        return listener;
    }

    public String url() {
        return url;
    }

    public boolean useInternal() {
        return useInternal;
    }

    /**
     * Every flag defaults to false and expireDate to null here. DownloadRequest.Builder instead
     * defaults isMutiThread to true and expireDate to Constant.EXPIRE_DATE.
     */
    public static class Builder {

        private OkHttpClient client;
        private InnerDownloadCallBack listener;
        private String url;

        /**
         * md5码,用于校验
         */
        private String code;
        private VerifyHandler handler;
        /**
         * 是否在主线程回调
         */
        private boolean main;
        /**
         * 是否使用内部存储--默认不使用
         */
        private boolean useInternal;
        /**
         * 多线程下载
         */
        private boolean isMutiThread;
        /**
         * 过期时间
         */
        private Long expireDate;

        public Builder() {

        }


        /**
         * Does not check that url, client or listener were set, so any setter that was never
         * called leaves its field null or false in the request.
         */
        public InnerRequest build() {
            AppMethodBeat.i(1924074798);
            InnerRequest request = new InnerRequest(this);
            AppMethodBeat.o(1924074798);
            return request;
        }

        public Builder client(OkHttpClient client) {
            AppMethodBeat.i(4563555);
            if (client == null) {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("client == null");
                AppMethodBeat.o(4563555);
                throw illegalArgumentException;
            }
            this.client = client;
            AppMethodBeat.o(4563555);
            return this;
        }

        /**
         * Accepts null or empty; verifyCode later returns the value unchanged.
         */
        public Builder verifyCode(String code) {
            this.code = code;
            return this;
        }

        /**
         * Accepts null; no replacement handler is chosen at this level.
         */
        public Builder verifyHandler(VerifyHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder listener(InnerDownloadCallBack listener) {
            AppMethodBeat.i(4780931);
            if (listener == null) {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("listener == null");
                AppMethodBeat.o(4780931);
                throw illegalArgumentException;
            }
            this.listener = listener;
            AppMethodBeat.o(4780931);
            return this;
        }

        public Builder url(String url) {
            AppMethodBeat.i(1257427464);
            // Rejects both null and "", the same check the DownloadItem constructor makes.
            if (TextUtils.isEmpty(url)) {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("url is empty");
                AppMethodBeat.o(1257427464);
                throw illegalArgumentException;
            }
            this.url = url;
            AppMethodBeat.o(1257427464);
            return this;
        }

        public Builder callbackOnMain(boolean main) {
            this.main = main;
            return this;
        }

        public Builder expireDate(Long expireDate) {
            this.expireDate = expireDate;
            return this;
        }

        public Builder isMutiThread(boolean isMutiThread) {
            this.isMutiThread = isMutiThread;
            return this;
        }

        /**
         * 是否使用内部存储
         */
        public Builder useInternal(boolean useInternal) {
            this.useInternal = useInternal;
            return this;
        }
    }
}
