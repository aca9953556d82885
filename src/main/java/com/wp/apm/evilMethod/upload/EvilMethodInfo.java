/*
 * Holds one slow-method record and moves its page and stack text out to remote storage before
 * upload. assembleOssContentMap returns that text under the keys "pageUrl" and "stackUrl".
 * onOssDone, called with one of those keys, stores the returned url and drops the text. isValid
 * passes only once stackUrl is set, so a record whose stack text was never uploaded stays invalid.
 */
package com.wp.apm.evilMethod.upload;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.wp.apmCommon.data.beans.Uploadable;
import com.wp.apmCommon.utils.TimeUtil;
import com.wp.apmCommon.utils.UuidUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

@Keep
public class EvilMethodInfo extends Uploadable {

    /**
     * Id and time are fixed when the object is built; isValid rejects an empty id.
     */
    String metricId = UuidUtil.randomUuid();
    long metricTime = TimeUtil.getCurrentTime();
    Method method;
    String extra;

    public EvilMethodInfo(Method method, String extra) {
        this.method = method;
        this.extra = extra;
    }

    @Override
    public Map<String, String> assembleOssContentMap() {
        if (method != null) {
            Map<String, String> contentMap = new HashMap<>();
            // Text is offered only while no url is set yet, so a record that already has a url
            // sends nothing for that key.
            if (TextUtils.isEmpty(method.pageUrl) && !TextUtils.isEmpty(method.pageContent)) {
                contentMap.put("pageUrl", method.pageContent);
            }
            if (TextUtils.isEmpty(method.stackUrl) && !TextUtils.isEmpty(method.stackContent)) {
                contentMap.put("stackUrl", method.stackContent);
            }
            // This map is empty when both urls are already set or both texts are empty; the method
            // returns null only when method is null.
            return contentMap;
        }
        return null;
    }

    @Override
    public void onOssDone(String ossKey, String url) {
        if (!TextUtils.isEmpty(ossKey)) {
            if ("stackUrl".equals(ossKey)) {
                if (method != null) {
                    method.stackUrl = url;
                    // Clearing the text once the url arrives keeps it from being offered again by
                    // assembleOssContentMap.
                    method.stackContent = null;
                }
            } else if ("pageUrl".equals(ossKey)) {
                if (method != null) {
                    method.pageUrl = url;
                    method.pageContent = null;
                }
            }
        }
    }

    @Override
    public Map<String, File> assembleOssFileMap() {
        return null;
    }

    @Override
    public boolean isValid() {
        // pageUrl is not checked: a record with stackUrl set and no pageUrl still counts as valid.
        return !TextUtils.isEmpty(metricId) && null != method
                && !TextUtils.isEmpty(method.stackUrl);
    }

    @Keep
    public static class Method {
        String pageUrl;
        String stackUrl;
        String name;
        int runStatus;
        /**
         * These text fields are transient, so Java serialization leaves them out and only the url
         * fields carry the content.
         */
        transient String pageContent;
        transient String stackContent;
        String pageName;
        String detail;
        int duration;

        public Method(String name, int runStatus, String pageContent,
                      String stackContent, String pageName, String detail, int duration) {
            this.name = name;
            this.runStatus = runStatus;
            this.pageContent = pageContent;
            this.stackContent = stackContent;
            this.pageName = pageName;
            this.detail = detail;
            this.duration = duration;
        }
    }

}
