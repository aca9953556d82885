/*
 * Hosts one PaladinPanelFragment below a PaladinNavBar. It reads the JS bundle and the page title
 * from the intent extras, using the key constants defined on PaladinPanelFragment. It passes the
 * nav bar's view id to the fragment so the fragment's render can attach that bar to its host.
 */
package com.lantatra.sdk

import paladin.Layouts
import paladin.ViewIds

import android.os.Bundle
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.lantatra.sdk.core.context.PLDJSBundle
import com.lantatra.sdk.module.nav.PaladinNavBar
import com.lantatra.sdk.ui.model.nav.NavItemModel
import com.wp.apm.evilMethod.core.AppMethodBeat

open class PaladinActivity : AppCompatActivity() {
    companion object {
        const val TAG = "PaladinActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(4457511)
        super.onCreate(savedInstanceState)
        setContentView(Layouts.paladin_activity)

        // The intent must carry a PLDJSBundle under PARAM_PAGE_NAV. A missing title falls back to
        // "Paladin" on the next line.
        val jsBundle = intent.getSerializableExtra(PaladinPanelFragment.PARAM_PAGE_NAV) as PLDJSBundle
        val navBar = findViewById<PaladinNavBar>(ViewIds.paladinNavBar)
        navBar.setTitle(NavItemModel().apply { title = intent.getStringExtra(PaladinPanelFragment.PARAM_PAGE_TITLE) ?: "Paladin" }, null)

        window?.decorView?.findViewById<FrameLayout>(android.R.id.content)?.post {
            // The fragment is added only when the container is still empty, so a fragment the
            // manager restored after recreation is kept instead of being stacked under a second
            // copy. commitAllowingStateLoss lets the posted commit run even if state was already
            // saved.
            if (supportFragmentManager.findFragmentById(ViewIds.container) == null) {
                supportFragmentManager.beginTransaction()
                    .add(ViewIds.container, PaladinPanelFragment.newInstance(jsBundle, ViewIds.paladinNavBar)).commitAllowingStateLoss()
            }
        }
        AppMethodBeat.o(4457511)
    }
}
