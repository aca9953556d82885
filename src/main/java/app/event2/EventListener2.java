package app.event2;

import android.net.Uri;

import java.util.Map;

/**
 * Lifecycle callbacks for one request, keyed by its id; INFO is the image-info type passed to
 * onSuccess and onFinalImageSet.
 */
public interface EventListener2<INFO> {
    void onStart(String requestId, EventExtras extras);
    void onSuccess(String requestId, INFO imageInfo);
    void onRelease(String requestId);
    /**
     * callerContext is passed as its own argument, alongside the callerContext field that
     * EventExtras can also carry.
     */
    void onSubmit(String id, Object callerContext, EventExtras extras);
    void onFinalImageSet(String id, INFO imageInfo, EventExtras extras);
    void onFailure(String id, Throwable throwable, EventExtras extras);

    /** 事件扩展参数 */
    public class EventExtras {
        // == Request 参数 ==
        /** 请求的图片 Uri */
        public Uri imageUri;

        /** 请求配置的扩展参数 */
        public Map<String, Object> requestExtras;

        // == 控制器参数 ==
        /** 调用控制器时的'callerContext' */
        public Object callerContext;

        /** 基于内部状态的控制器扩展 */
        public Map<String, Object> controllerExtras;

        // == 生命周期 ==
        /** 等待加载的 View 的宽度 */
        public int width = -1;
        /** 等待加载的 View 的高度 */
        public int height = -1;
        /** 等待加载的 View 绘制后的缩放基准 */
        public float scale = -1;
        /** 等待加载的 View 的高宽比(width/height) */
        public float aspectRatio = -1;
        /** 获取发起请求时的 View 的扩展 */
        public Map<String, Object> viewExtras;

        // == 加载结果 ==
        /** 请求的图片详情 */
        public Object imageInfo;

        /** 请求结果的扩展 */
        public Map<String, Object> extras;
    }

}
