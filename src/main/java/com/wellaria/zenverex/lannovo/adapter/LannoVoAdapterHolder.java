package com.wellaria.zenverex.lannovo.adapter;

import provider.OneAuthConfigProvider;

/**
 * What the kit's caller hands the verification pages that no presenter starts: the configuration
 * of each kind of check, and where the page reports its result.
 */
public class LannoVoAdapterHolder {
    public static OneAuthConfigProvider configProvider;
    public static ILannoVoPresenter.HLLLannoVoHandleCallback resultCallback;
}
