package address.share.component;

import corporate.contract.StaffManageView;

import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.di.scope.ActivityScope;
import com.wellaria.zenverex.eclient.module_corporate.mvp.view.BatchSetActivity;
import com.wellaria.zenverex.eclient.module_corporate.mvp.view.BatchSetPropertyActivity;
import com.wellaria.zenverex.eclient.module_corporate.mvp.view.CompileStaffInfoActivity;
// import com.wellaria.zenverex.eclient.module_corporate.mvp.view.CreateCorporateInfoThreeActivity;
// import com.wellaria.zenverex.eclient.module_corporate.mvp.view.SelectManagerAcitivity;
import com.wellaria.zenverex.eclient.module_corporate.mvp.view.StaffManagementListActivity;

/**
 * One component injects the same presenter type into all six staff and corporate screens. The
 * generated class shares a single presenter per component instance.
 */
@ActivityScope
public interface CorporateActivityComponent {

    // The screens that are in no file or not yet built wait as comments, as their routes do in
    // ARouter$$Group$$corporate.
    void injectBatchSet(BatchSetActivity activity);

    void injectBatchSetProperty(BatchSetPropertyActivity activity);

    void injectStaffManagementList(StaffManagementListActivity activity);

    // void injectCreateCorporateInfoThree(CreateCorporateInfoThreeActivity activity);

    // void injectSelectManager(SelectManagerAcitivity activity);

    void injectCompileStaffInfo(CompileStaffInfoActivity activity);

    /**
     * Both module and appComponent must be set before build(). The generated builder throws
     * IllegalStateException if either is missing.
     */
    interface Builder {

        Builder module(StaffManageView view);

        Builder appComponent(AppComponent appComponent);

        CorporateActivityComponent build();
    }
}
