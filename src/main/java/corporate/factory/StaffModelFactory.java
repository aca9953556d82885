/*
 * Dagger factory for StaffModel. create stores the Provider, and each get() delegates to
 * newStaffModel, which builds a new StaffModel from provider.get(), so no instance is reused.
 * Every method is wrapped in an AppMethodBeat.i/o pair sharing one argument.
 */
package corporate.factory;

import com.wellaria.zenverex.common.integration.IRepositoryManager;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.StaffModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaffModelFactory implements Factory<StaffModel> {
  public final Provider<IRepositoryManager> provider;

  public StaffModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public StaffModel get() {
    AppMethodBeat.i(4628591);
    StaffModel staffModel = newStaffModel();
    AppMethodBeat.o(4628591);
    return staffModel;
  }

  public StaffModel newStaffModel() {
    AppMethodBeat.i(1979773424);
    // A fresh repository manager is requested per model, so any sharing comes from the Provider
    // supplied to create.
    StaffModel staffModel = new StaffModel(this.provider.get());
    AppMethodBeat.o(1979773424);
    return staffModel;
  }

  public static StaffModelFactory create(Provider<IRepositoryManager> provider) {
    AppMethodBeat.i(4831686);
    StaffModelFactory staffModelFactory = new StaffModelFactory(provider);
    AppMethodBeat.o(4831686);
    return staffModelFactory;
  }
}
