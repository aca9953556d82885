/*
 * Header component that can switch translation on or off; the method is restricted to library and
 * subclass use.
 */
package com.wellaria.zenverex.eapp.address;

import androidx.annotation.RestrictTo;

public interface PinnedRefreshComponent extends HeaderComponent {

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setTranslationEnabled(boolean translationEnabled);
}
