package refresh.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * 状态变化监听接口
 */
public interface StateChangeListener {
    /**
     * 状态变化回调
     * 
     * @param layout RefreshLayout实例
     * @param oldState 旧状态
     * @param newState 新状态
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY,
            RestrictTo.Scope.LIBRARY_GROUP,
            RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull RefreshLayout layout,
                       @NonNull RefreshState oldState,
                       @NonNull RefreshState newState);
}
