/*
 * Contract for the component that receives shared locations. It exposes its implementing class and
 * layout id as constants, and is set up through init with share options and a permission delegate.
 */
package com.wellaria.zenverex.mb.api.share;

import com.wellaria.zenverex.mb.api.IBusinessLifecycle;
import com.wellaria.zenverex.mb.api.IRequestPermissionsResult;
import com.wellaria.zenverex.liteselectpoi.im.ShareLocationOptions;
import com.wellaria.zenverex.liteselectpoi.im.ShowShareLocation;

/**
 * 接受共享
 */
public interface ILocationShow extends IBusinessLifecycle, IRequestPermissionsResult {
    Class IMPLEMENT_CLASS = ShowShareLocation.class;
    /**
     * Computed once, when this interface is initialized, by a static call on the implementing
     * class.
     */
    int LAYOUT_ID = ShowShareLocation.getLayoutId();


    void init(ShareLocationOptions shareLocationOptions,ILocationDelegate delegate);


}
