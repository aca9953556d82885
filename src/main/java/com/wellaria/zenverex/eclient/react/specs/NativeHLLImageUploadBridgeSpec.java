/*
 * Declares the HLLImageUploadBridge module. Each of its five asynchronous methods settles a
 * Promise that JavaScript awaits. A subclass must therefore resolve or reject that Promise exactly
 * once on every path, failures included, or the awaiting code never finishes.
 */
package com.wellaria.zenverex.eclient.react.specs;

import annotation.PerfListener;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

/**
 * 图片上传桥接模块 TurboModule Spec
 * 
 * 统一管理相册选择、拍照、图片上传等功能
 * 所有方法都使用 Promise 返回结果
 */
public abstract class NativeHLLImageUploadBridgeSpec extends ReactContextBaseJavaModule implements ReactModuleWithSpec, TurboModule {

  /**
   * Declared before the constructor but still a compile-time constant; getName returns it, and
   * JavaScript must request the module by exactly this string.
   */
  public static final String NAME = "HLLImageUploadBridge";

  public NativeHLLImageUploadBridgeSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  /**
   * React Native registers the module under the value returned here, so changing NAME breaks every
   * JS lookup of it.
   */
  @Override
  public String getName() {
    return NAME;
  }

  /**
   * 从相册选择单张图片
   */
  @PerfListener
  @ReactMethod
  public abstract void selectImageFromGallery(Promise promise);

  /**
   * 从相册选择多张图片
   * 
   * @param limit 最大选择数量
   */
  @PerfListener
  @ReactMethod
  public abstract void selectImagesFromGallery(double limit, Promise promise);

  /**
   * 从相机拍照
   */
  @PerfListener
  @ReactMethod
  public abstract void takePhotoFromCamera(Promise promise);

  /**
   * 上传图片
   * 
   * @param filePath 图片文件路径
   */
  @PerfListener
  @ReactMethod
  public abstract void uploadImage(String filePath, Promise promise);

  /**
   * 保存图片到相册
   */
  @PerfListener
  @ReactMethod
  public abstract void saveImageToAlbum(String imageUrl, Promise promise);
}
