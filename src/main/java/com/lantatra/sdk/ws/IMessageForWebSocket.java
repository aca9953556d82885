package com.lantatra.sdk.ws;

import com.lantatra.sdk.ws.bean.BundleListInfo;
import com.lantatra.sdk.ws.bean.CrashReportInfo;
import com.lantatra.sdk.ws.bean.FileUpdateInfo;
import com.lantatra.sdk.ws.bean.JSInfo;
import com.lantatra.sdk.ws.bean.LogData;
import com.lantatra.sdk.ws.bean.OpenSchemeInfo;

/**
 * The two sides of the debug WebSocket: what a screen receives from a developer's server, and what
 * the SDK sends to it.
 */
public interface IMessageForWebSocket {
    interface IMessageReceiver {
        void msgAboutJS(JSInfo info);

        void msgAboutBundleList(BundleListInfo info);

        void msgAboutCrashReport(CrashReportInfo info);

        void msgAboutFileUpdate(FileUpdateInfo info);

        void msgAboutOpenScheme(OpenSchemeInfo info);
    }

    interface IMessageSender {
        void sendLogToServerWithType(LogData logData);

        void getJSContent(String jsName);

        void getBundleList();

        void queryTSStackWithCrashInfo(String tag, String crashInfo);
    }
}
