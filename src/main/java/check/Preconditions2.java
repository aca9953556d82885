package check;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 前置条件检查工具类
 * <p>提供了用于验证方法参数和状态的条件检查方法。</p>
 */
public final class Preconditions2 {

    /**
     * 验证对象不为空
     * 
     * @param reference 要验证的对象
     * @param errorMessage 错误信息
     * @param <T> 对象类型
     * @return 非空的对象
     * @throws NullPointerException 如果对象为空
     */
    public static <T> T checkNotNull(T reference, String errorMessage) {
        // Every exit calls o with the same id as i, the throw path included, so each pair stays
        // balanced.
        AppMethodBeat.i(4562432);
        if (reference == null) {
            NullPointerException exception = new NullPointerException(errorMessage);
            AppMethodBeat.o(4562432);
            throw exception;
        }
        AppMethodBeat.o(4562432);
        return reference;
    }

    /**
     * 验证对象不为空
     *
     * @throws NullPointerException 如果对象为空
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
