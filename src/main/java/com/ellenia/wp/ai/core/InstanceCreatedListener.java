package com.ellenia.wp.ai.core;

/**
 * Reports a created instance on success, or an error message on failure.
 */
public interface InstanceCreatedListener<T extends AiInstance> {
  /**
   * AiInstance创建结果回调
   * @param aiInstance
   */
  void onSucceeded(T aiInstance);

  /**
   * AiInstance创建失败回调
   * @param errorMsg
   */
  void onFailed(String errorMsg);
}
