/*
 * Receives a list of collected traces to send; FpsReporter calls it only with non-empty lists.
 */
package app.upload;

import com.wp.traceSdk.data.TraceInfo;

import java.util.List;

/**
 * 用于监控数据的上传接口的抽象
 */
public interface TraceUploader {

    void upload(List<TraceInfo> traceInfos);
}
