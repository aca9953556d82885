package refresh.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;

/**
 * 刷新回调接口
 */
public interface RefreshListener {
    /**
     * 刷新回调
     * 
     * @param refreshLayout RefreshLayout实例
     */
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
