/*
 * Stand-in for the Paladin engine's entry point (its core is not in the tree): the host app starts the
 * engine with its settings here.
 */
package paladinsdk;

import android.content.Context;

import paladin.PaladinSdk;

public final class SdkInitializer {
    private SdkInitializer() {
    }

    public static void initialize(Context context, SdkConfig config) {
        PaladinSdk.initialize(context, config, null);
    }
}
