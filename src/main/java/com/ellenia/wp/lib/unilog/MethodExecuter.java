package com.ellenia.wp.lib.unilog;

/**
 * Records executed indices as bits of one int, index n being bit 1<<n; shifts wrap beyond 31.
 */
class MethodExecuter {

  int flag=0;

  /**
   * 判断是否执行过
   */
  public boolean isExecuted(int index) {
    int a= 1<<index ;
    return 0!= (a & flag);
  }

  /**
   * 设置已经执行过
   */
  public void setExecuted(int index) {
    int a= 1<<index ;
    flag = flag | a;
  }
}
