/*
 * One callback receives the ShowMoreLayout together with its old and new DimensionStatus.
 */
package com.wellaria.zenverex.eapp.address;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * 状态切换
 */
public interface TransitionCallback {
    /**
     * RestrictTo limits this call to library, library group and subclass use.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY,RestrictTo.Scope.LIBRARY_GROUP,RestrictTo.Scope.SUBCLASSES})
    void onTransition(@NonNull ShowMoreLayout showMoreLayout, @NonNull DimensionStatus oldStatus, @NonNull DimensionStatus newStatus);
}
