/*
 * Declares four yes/no checks for whether location, photo, phone-call and camera functions are
 * offered.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.more.strategy;

public interface IFunEnableStrategy {

    boolean isSendLocationEnable();

    boolean isSendPhotoEnable();

    boolean isCallPhoneEnable();

    boolean isTakeCameraEnable();

}
