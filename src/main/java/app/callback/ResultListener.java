/*
 * Callback contract that reports an OrderState together with the order record before and after a
 * change; all three arguments are declared non-null.
 */
package app.callback;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.wellaria.zenverex.eapp.model.OrderRecord;

public interface ResultListener {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})

    void onResult(@NonNull OrderState orderState,
                  @NonNull OrderRecord oldOrder,
                  @NonNull OrderRecord newOrder
    );
}
