package refresh.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;

/**
 * 加载更多回调接口
 */
public interface LoadMoreListener {
    /**
     * 加载更多回调
     * 
     * @param refreshLayout RefreshLayout实例
     */
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
