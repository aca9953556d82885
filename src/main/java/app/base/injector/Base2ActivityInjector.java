package app.base.injector;

import com.wellaria.zenverex.common.base.BaseActivity_MembersInjector;
import com.wellaria.zenverex.common.mvp.IPresenter;
import com.wellaria.zenverex.eclient.main.mvp.view.second.Base2Activity;

import app.util8.Holder;

public final class Base2ActivityInjector<P extends IPresenter> implements Holder<Base2Activity<P>> {

    /**
     * Stores the presenter through BaseActivity's injector, with no null check. Whatever is passed,
     * null included, is stored.
     */
    public static <P extends IPresenter> void injectPresenter(
            Base2Activity<P> instance, P presenter) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter);
    }
}
