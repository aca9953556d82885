package app.map.net;

import com.wellaria.zenverex.map.common.model.JsonResult;

/**
 * 网络请求回调接口
 *
 */
public interface ServiceCallback<T> {

    /**
     * 接口请求回调
     *
     * @param serviceId 请求接口ID
     * @param cache     缓存标记
     * @param result    返回原始对象
     * @param data      返回数据对象
     */
    void onServiceCallback(int serviceId, int cache, JsonResult result,
                           T data);

    /**
     * 接口请求被取消
     *
     * @param serviceId 请求接口ID
     */
    default void onServiceCancel(int serviceId) {
        CallbackDispatcher.dispatch(this, serviceId);
    }
}
