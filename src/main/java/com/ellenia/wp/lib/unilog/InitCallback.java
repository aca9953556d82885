/*
 * Callback receiving one boolean result when initialization finishes.
 */
package com.ellenia.wp.lib.unilog;

/**
 * 初始化结果回调
 *
 */
public interface InitCallback {
  void onInit(boolean status);
}
