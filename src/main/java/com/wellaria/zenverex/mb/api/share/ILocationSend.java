/*
 * Contract for the component that starts location sharing. It exposes its implementing class and
 * layout id as constants, and is set up through init with share options and a permission delegate.
 */
package com.wellaria.zenverex.mb.api.share;

import com.wellaria.zenverex.mb.api.IBusinessLifecycle;
import com.wellaria.zenverex.mb.api.IRequestPermissionsResult;
import com.wellaria.zenverex.liteselectpoi.im.SendShareLocation;
import com.wellaria.zenverex.liteselectpoi.im.ShareLocationOptions;

/**
 * 发起共享
 */
public interface ILocationSend extends IBusinessLifecycle, IRequestPermissionsResult {

    Class IMPLEMENT_CLASS = SendShareLocation.class;
    /**
     * Computed once, when this interface is initialized, by a static call on the implementing
     * class.
     */
    int LAYOUT_ID = SendShareLocation.getLayoutId();

    void init(ShareLocationOptions shareLocationOptions, ILocationDelegate delegate);

}
