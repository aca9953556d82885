package com.ellenia.wp.foundation.unilog;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The returned Pair may be null, so callers must check it before use.
 */
public interface IExpSignature {
    /**
     * @param error 异常栈
     * @param clsName 类的名字
     */
    @Nullable
    Pair genSignatureForGrouping(Object error, @NonNull String clsName);
}
