/*
 * Dagger factory for ExtraPayModel: create stores a Provider of IRepositoryManager, and each get
 * builds a new ExtraPayModel through newExtraPayModel, fetching a fresh manager from the provider.
 */
package order.di.factory;

import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_order.mvp.model.ExtraPayModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtraPayModelFactory implements Factory {
    public final Provider<IRepositoryManager> provider;

    public ExtraPayModelFactory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    public static ExtraPayModelFactory create(Provider<IRepositoryManager> provider) {
        AppMethodBeat.i(4850651);
        ExtraPayModelFactory extraPayModelFactory = new ExtraPayModelFactory(provider);
        AppMethodBeat.o(4850651);
        return extraPayModelFactory;
    }

    public ExtraPayModel newExtraPayModel() {
        AppMethodBeat.i(1679825877);
        ExtraPayModel extraPayModel = new ExtraPayModel(provider.get());
        AppMethodBeat.o(1679825877);
        return extraPayModel;
    }

    /**
     * Returns Object because the class implements the raw Factory type, so callers must cast the
     * result to ExtraPayModel.
     */
    @Override
    public Object get() {
        AppMethodBeat.i(4494731);
        ExtraPayModel extraPayModel = newExtraPayModel();
        AppMethodBeat.o(4494731);
        return extraPayModel;
    }
}
