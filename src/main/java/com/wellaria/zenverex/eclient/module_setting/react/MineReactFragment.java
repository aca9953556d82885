package com.wellaria.zenverex.eclient.module_setting.react;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.react.container.BaseReactFragment;

/**
 * The mine tab's React form, which HomeActivity.getMineFragment opens while the upgrade setting
 * use_mine_page_native is off: the person-center page, whose native modules RNMinePackage
 * registers (HLLMineBridge, HLLMinePersonCenterBridge).
 */
@Route(path = "/mine/MineReactFragment")
public class MineReactFragment extends BaseReactFragment {

    /**
     * The React page of the person center, the same that EUserCustomReactActivity opens when it
     * is given no module name.
     */
    private static final String MODULE_NAME = "PersonCenterPage";

    @Override
    public String getReactModuleName() {
        return MODULE_NAME;
    }

    @Override
    public int getReactContainerLayoutId() {
        return R.layout.fragment_react_container;
    }
}
