/*
 * Builds one navigation-issue report payload, filling every field in a single constructor. Device
 * and app details come from Build, AppVersionUtil and ApiConfig extension parameters, and the time
 * comes from the clock at construction. Content, report type, bus type and location are taken as
 * given. The one file path is wrapped in a one-element list, and order and driver ids are copied
 * only when an order is passed. Accessors cover only fromType, content, files and orderDisplayId;
 * the remaining fields are never read or changed in this class after construction.
 */
package com.wellaria.zenverex.mb.naviIssueReport;

import apiconfig.ApiConfig;

import android.os.Build;

import com.wellaria.zenverex.map.common.util.AppVersionUtil;
import com.wellaria.zenverex.mb.entity.OrderInfo;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NaviIssueReportBean {

    private String fromType;
    private String os;
    private String osVersion;
    private String deviceId;
    private String deviceType;
    private String brand;
    private String appVersion;
    private int appRevision;
    private String log;
    private String feedbackTime;
    private String reportType;
    private String busType;
    private String location;
    private String content;
    private List<ReportFile> files;
    private String orderDisplayId;
    private String userId;

    public NaviIssueReportBean(String content, OrderInfo orderInfo, String filePath, String reportType,
        String location, String busType) {
        AppMethodBeat.i(4579159);
        fromType = "小b NA端";
        os = "Android";
        osVersion = String.valueOf(Build.VERSION.RELEASE);
        // Null when the extension parameter is absent, because null is the default passed in.
        deviceId = ApiConfig.getInstance()
            .getExtensionParams("device_id", String.class, null);
        deviceType = Build.MODEL;
        brand = Build.BRAND;
        appVersion = AppVersionUtil.getVersionName();
        appRevision = AppVersionUtil.getVersionCode();
        // Taken from a separate extension parameter and likewise null if missing.
        log = ApiConfig.getInstance()
            .getExtensionParams("argusUploadOfflineLog", String.class, null);
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. The
        // pattern gives local time on a 24-hour clock, 19 characters long.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
            Locale.getDefault());
        feedbackTime = sdf.format(new Date());

        this.reportType = reportType;
        this.busType = busType;
        this.location = location;
        this.content = content;
        // The list always gets exactly one ReportFile, even when filePath is null or empty.
        files = new ArrayList<>();
        files.add(new ReportFile(filePath));
        // Without an order, orderDisplayId and userId stay null.
        if (orderInfo != null) {
            orderDisplayId = orderInfo.getOrderId();
            userId = String.valueOf(orderInfo.getDriverId());
        }
        AppMethodBeat.o(4579159);
    }

    /**
     * Holds one file path as an object in the files list; the path is stored as given.
     */
    public static class ReportFile {

        private String path;

        public ReportFile(String path) {
            AppMethodBeat.i(4586384);
            this.path = path;
            AppMethodBeat.o(4586384);
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<ReportFile> getFiles() {
        return files;
    }

    public void setFiles(List<ReportFile> files) {
        this.files = files;
    }

    public String getOrderDisplayId() {
        return orderDisplayId;
    }

    public void setOrderDisplayId(String orderDisplayId) {
        this.orderDisplayId = orderDisplayId;
    }
}
