package com.wellaria.zenverex.common.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.wellaria.zenverex.common.R
import com.wellaria.zenverex.common.uniweb.HllUniWebActivity

/**
 * The web screen opened from below: it slides up from the bottom when it opens and back down
 * when it closes; the page itself runs as in HllUniWebActivity.
 */
@Route(path = "/common/X5WebViewDownUpActivity")
class X5WebViewDownUpActivity : HllUniWebActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.im_slide_in_bottom, 0)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.im_slide_out_bottom)
    }
}
