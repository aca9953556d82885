/*
 * Single-method callback that delivers a non-null ShowMoreLayout to its implementer.
 */
package com.wellaria.zenverex.eapp.address;

import androidx.annotation.NonNull;

public interface ResultCallback {
    void onResult(@NonNull ShowMoreLayout showMoreLayout);
}
