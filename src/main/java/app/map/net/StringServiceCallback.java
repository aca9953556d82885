package app.map.net;

/**
 * 网络请求回调接口
 */
public interface StringServiceCallback {

  /**
   * 接口请求回调
   *
   * @param serviceId    请求接口ID
   * @param strJsonData  字符串json数据
   */
  void onServiceCallback(int serviceId, String strJsonData);

}
