package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.integration.cache.Cache;
import com.wellaria.zenverex.common.integration.cache.CacheType;
import com.wellaria.zenverex.common.mvp.IPresenter;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.MineMoudleBaseActivity;

/**
 * Base of the company-management screens (staff, departments, wallet): the module base activity of
 * the settings screens, with its toolbar, title, menu, status bar and exit animation, and the
 * screen's own cache, which its presenter may keep answers in.
 */
public abstract class CorporateMoudleBaseActivity<P extends IPresenter> extends MineMoudleBaseActivity<P> {
    private Cache<String, Object> mCache;

    @NonNull
    public synchronized Cache<String, Object> provideCache() {
        if (mCache == null) {
            mCache = ZenverexUtils.obtainAppComponentFromContext(this).cacheFactory().build(CacheType.ACTIVITY_CACHE);
        }
        return mCache;
    }
}
