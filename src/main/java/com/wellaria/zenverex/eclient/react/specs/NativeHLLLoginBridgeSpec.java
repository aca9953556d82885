package com.wellaria.zenverex.eclient.react.specs;

import annotation.PerfListener;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

/**
 * Every Promise taken here must be resolved or rejected exactly once, or the JS await stays
 * pending. smsType arrives as a double.
 */
public abstract class NativeHLLLoginBridgeSpec extends ReactContextBaseJavaModule implements ReactModuleWithSpec, TurboModule {

  public NativeHLLLoginBridgeSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  public static final String NAME = "HLLLoginBridge";

  /**
   * Void with no Promise, so JS cannot learn whether the jump happened.
   */
  @PerfListener
  @ReactMethod
  public abstract void jumpToOtherPhoneLogin();

  /**
   * 发送短信
   * @param phoneNumber 手机号
   * @param promise RN Promise回调 成功/失败回调
   */
  @PerfListener
  @ReactMethod
  public abstract void sendSmsCode(String phoneNumber, double smsType, Promise promise);

  /**
   * 修改密码
   * @param phoneNumber 手机号
   * @param password 原始密码
   * @param newPassword 新密码
   */
  @PerfListener
  @ReactMethod
  public abstract void changePassword(String phoneNumber, String password, String newPassword, Promise promise);

  /**
   * 重置密码
   * @param phoneNumber 手机号
   * @param verifyCode 验证码
   * @param newPassword 新密码
   * @param promise RN Promise回调 成功/失败回调
   */
  @PerfListener
  @ReactMethod
  public abstract void resetPassword(String phoneNumber, String verifyCode, String newPassword, Promise promise);

}
