/*
 * Answers the map module's control-config lookups by passing key, type and default unchanged to
 * MarsConfig.getValue and casting the result to T without a check.
 */
package app.delegate2;

import androidx.annotation.NonNull;

import cn.zenverex.wp.config.MarsConfig;

import com.wellaria.zenverex.map.common.IControlDelegate;

import org.jetbrains.annotations.NotNull;

/**
 * <pre>
 *     desc   : 从MarsConfig获取对应控制参数
 * </pre>
 */
public class ControlDelegate implements IControlDelegate {

    @Override
    public <T> T getControlConfig(@NonNull @NotNull String key, @NonNull @NotNull Class<T> clazz, T defaultValue) {

        return (T) MarsConfig.getValue(key, clazz, defaultValue);
    }

}
