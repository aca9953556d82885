/*
 * Dagger factory for DepartTreeModel. create stores the given Provider, and each get() goes
 * through newDepartTreeModel, which builds a new model from provider.get(), with no caching. Each
 * method brackets its work with AppMethodBeat.i and AppMethodBeat.o calls that share one argument,
 * and these pairs must stay matched when a body changes.
 */
package corporate.factory;

import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.DepartTreeModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartTreeModelFactory implements Factory<DepartTreeModel> {
  public final Provider<IRepositoryManager> provider;

  public DepartTreeModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public DepartTreeModel get() {
    AppMethodBeat.i(4475531);
    DepartTreeModel departTreeModel = newDepartTreeModel();
    AppMethodBeat.o(4475531);
    return departTreeModel;
  }

  public DepartTreeModel newDepartTreeModel() {
    AppMethodBeat.i(4521826);
    // provider.get() is called on every construction, so whether models share one repository
    // manager depends on the Provider passed to create.
    DepartTreeModel departTreeModel = new DepartTreeModel(this.provider.get());
    AppMethodBeat.o(4521826);
    return departTreeModel;
  }

  public static DepartTreeModelFactory create(Provider<IRepositoryManager> provider) {
    AppMethodBeat.i(742173611);
    DepartTreeModelFactory departTreeModelFactory = new DepartTreeModelFactory(provider);
    AppMethodBeat.o(742173611);
    return departTreeModelFactory;
  }
}
