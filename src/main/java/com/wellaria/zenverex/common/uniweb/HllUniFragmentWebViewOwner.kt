package com.wellaria.zenverex.common.uniweb

import android.content.Context
import androidx.fragment.app.Fragment
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.FragmentWebViewOwner

class HllUniFragmentWebViewOwner(fragment: Fragment) : FragmentWebViewOwner(fragment) {

    override fun getContext(): Context {
        // Always hands back the context from ZenverexUtils, not one obtained through the fragment.
        return ZenverexUtils.getContext()
    }
}
