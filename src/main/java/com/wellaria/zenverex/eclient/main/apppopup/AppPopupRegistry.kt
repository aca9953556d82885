/*
 * Keeps one in-memory list of popup providers, deduplicated by id, and returns the ones bound to a
 * trigger, ordered by priority; clearForTest empties it between tests.
 */
package com.wellaria.zenverex.eclient.main.apppopup

import com.wp.apm.evilMethod.core.AppMethodBeat

object AppPopupRegistry {
    private val providers = arrayListOf<AppPopupProvider>()

    fun register(provider: AppPopupProvider) {
        AppMethodBeat.i(4834363)
        // A provider whose id is already registered is silently ignored, so the first registration
        // for an id wins.
        if (providers.any { it.id == provider.id }) {
            AppMethodBeat.o(4834363)
            return
        }
        providers.add(provider)
        AppMethodBeat.o(4834363)
    }

    fun byTrigger(trigger: PopupTrigger) : List<AppPopupProvider> {
        AppMethodBeat.i(1773886524)
        val list = providers
            .filter { trigger in it.triggers }
            .sortedByDescending {
                // getPriority is called with no data here, so ordering uses each provider's
                // data-independent priority; highest first.
                it.getPriority()
            }
        AppMethodBeat.o(1773886524)
        return list
    }

    fun clearForTest() {
        AppMethodBeat.i(1864345095)
        providers.clear()
        AppMethodBeat.o(1864345095)
    }
}
