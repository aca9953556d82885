package com.wellaria.zenverex.common.core;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * A service found by its ARouter path (e.g. "/im/chatrouteservice") that takes a command as an
 * array of values.
 */
public interface RouteService extends IProvider {
    void set(Object[] args);
}
