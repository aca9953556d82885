/*
 * Holds the settings for one download job over a list of DownloadItem entries: the OkHttpClient,
 * the DownloadCallback, and the callback-thread, storage, multi-thread and expiry options. Values
 * are gathered in the nested Builder, whose client, listener and urls setters reject null (and
 * urls also rejects an empty list). The constructor then copies them once into final fields, which
 * plain getters read back. DownloadItem pairs each URL with an optional check code and a
 * VerifyHandler, and uses VerifyHandler.SUCCESS when none is given.
 */
package com.ellenia.wp.library;

import android.text.TextUtils;

import com.ellenia.wp.library.builtin.VerifyHandler;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

import okhttp3.OkHttpClient;

public class DownloadRequest {
    /**
     * 请求url
     */
    private final List<DownloadItem> urls;

    /**
     * okhttp 请求对象
     */
    private final OkHttpClient client;

    /**
     * These are set only from the Builder. With the Builder defaults, main and useInternal are
     * false, isMutiThread is true and expireDate is Constant.EXPIRE_DATE, but expireDate can also
     * be null if expireDate(null) was called.
     */
    private final DownloadCallback listener;
    private final boolean main;
    private final boolean useInternal;
    private final boolean isMutiThread;
    private final Long expireDate;


    @Override
    public String toString() {
        AppMethodBeat.i(34246667);
        String s = "InnerRequest{" +
                "urls='" + urls + '\'' +
                ", client=" + client +
                ", listener=" + listener +
                ", main=" + main +
                ", useInternal=" + useInternal +
                ", isMutiThread=" + isMutiThread +
                ", expireDate=" + expireDate +
                '}';
        AppMethodBeat.o(34246667);
        return s;
    }

    /**
     * Copies every Builder field as it is, with no checks of its own, so client, listener or urls
     * stays null if its setter was never called. The urls list is the same object the caller
     * passed, not a copy.
     */
    public DownloadRequest(Builder builder) {
        AppMethodBeat.i(4499348);
        this.urls = builder.urls;
        this.client = builder.client;
        this.listener = builder.listener;
        this.main = builder.main;
        this.useInternal = builder.useInternal;
        this.isMutiThread = builder.isMutiThread;
        this.expireDate = builder.expireDate;
        AppMethodBeat.o(4499348);
    }

    public OkHttpClient client() {
        return client;
    }

    public Long getExpireDate() {
        return expireDate;
    }

    public boolean isMain() {
        return main;
    }

    public boolean isMutiThread() {
        return isMutiThread;
    }

    public DownloadCallback listener() {
        return listener;
    }

    public List<DownloadItem> urls() {
        return urls;
    }

    public boolean useInternal() {
        return useInternal;
    }

    public static class Builder {

        private OkHttpClient client;
        private DownloadCallback listener;

        private List<DownloadItem> urls;

        /**
         * 是否在主线程回调
         */
        private boolean main = false;
        /**
         * 多线程下载
         */
        private boolean isMutiThread = true;
        /**
         * 过期时间
         */
        private Long expireDate = Constant.EXPIRE_DATE;


        /**
         * 是否使用内部存储--默认不使用
         * <p>
         * 优先外部存储
         */
        private boolean useInternal = false;

        public Builder() {

        }


        /**
         * Makes a new request from the current Builder values; later setter calls on the same
         * Builder do not change requests already built.
         */
        public DownloadRequest build() {
            AppMethodBeat.i(4845651);
            DownloadRequest request = new DownloadRequest(this);
            AppMethodBeat.o(4845651);
            return request;
        }

        public Builder client(OkHttpClient client) {
            AppMethodBeat.i(4814141);
            if (client == null) {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("client == null");
                AppMethodBeat.o(4814141);
                throw illegalArgumentException;
            }
            this.client = client;
            AppMethodBeat.o(4814141);
            return this;
        }

        public Builder listener(DownloadCallback listener) {
            AppMethodBeat.i(4823098);
            if (listener == null) {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("listener == null");
                AppMethodBeat.o(4823098);
                throw illegalArgumentException;
            }
            this.listener = listener;
            AppMethodBeat.o(4823098);
            return this;
        }

        public Builder urls(List<DownloadItem> urls) {
            AppMethodBeat.i(428552149);
            // Only the list itself is checked, so a non-empty list that holds null entries passes.
            if (urls == null || urls.size() == 0) {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("urls is empty");
                AppMethodBeat.o(428552149);
                throw illegalArgumentException;
            }
            this.urls = urls;
            AppMethodBeat.o(428552149);
            return this;
        }

        public Builder callbackOnMain(boolean main) {
            this.main = main;
            return this;
        }

        /**
         * Unlike the object setters above, this one accepts null, which replaces the
         * Constant.EXPIRE_DATE default with null.
         */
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
         * <p>
         * 优先外部存储
         */
        public Builder useInternal(boolean useInternal) {
            this.useInternal = useInternal;
            return this;
        }
    }


    /**
     * The fields are public and mutable, so the constructor's checks only hold at the moment of
     * construction.
     */
    public static class DownloadItem {
        /**
         * 请求url
         */
        public String url;
        /**
         * md5码,用于校验
         */
        public String code;

        public VerifyHandler handler;

        public DownloadItem(String url,
                            String code,
                            VerifyHandler handler) {
            AppMethodBeat.i(4834016);
            // TextUtils.isEmpty is true for both null and "", so either one throws before any
            // field is set.
            if (TextUtils.isEmpty(url)) {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("url is empty");
                AppMethodBeat.o(4834016);
                throw illegalArgumentException;
            }
            this.url = url;
            // The check code is stored without any check and may be null or empty.
            this.code = code;
            // A null handler becomes VerifyHandler.SUCCESS, so a newly built item never carries a
            // null handler.
            if (handler == null) {
                this.handler = VerifyHandler.SUCCESS;
            } else {
                this.handler = handler;
            }
            AppMethodBeat.o(4834016);
        }
    }
}
