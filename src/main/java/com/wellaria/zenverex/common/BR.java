/*
 * Assigns fixed integer ids to data-binding variable and property names, numbered in alphabetical
 * order from 0 to 40.
 */
package com.wellaria.zenverex.common;

/**
 * InnerBrLookup in DataBinderMapperImpl numbers its own nine names separately: isEconomic is 10
 * here but 2 there, and viewModel is 38 here but 8 there. An id therefore does not carry over
 * between the two tables.
 */
public class BR {
  /**
   * Id 0 is the data binding library's all-properties id, so notifying it refreshes every bound
   * expression.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int arrivalTips = 2;

  public static final int arrivalType = 3;

  public static final int cooperative = 4;

  public static final int cooperativeRouteMode = 5;

  public static final int distributionOrderBean = 6;

  public static final int distributionOrderDetail = 7;

  public static final int goodsTypeModel = 8;

  public static final int isChangeCar = 9;

  public static final int isEconomic = 10;

  public static final int isEffective = 11;

  public static final int isEnd = 12;

  public static final int isFirst = 13;

  public static final int isLast = 14;

  public static final int isLogin = 15;

  public static final int isToolbarNormal = 16;

  public static final int item = 17;

  public static final int maturePriceData = 18;

  public static final int model = 19;

  public static final int monthAccountOpen = 20;

  public static final int monthEnable = 21;

  public static final int negotiateData = 22;

  public static final int orderForm = 23;

  public static final int orderProgressBean = 24;

  public static final int orderTrack = 25;

  public static final int payArrivalEnable = 26;

  public static final int phone = 27;

  public static final int progressBarMax = 28;

  public static final int progressBarProgress = 29;

  public static final int progressBarVisibility = 30;

  public static final int quotationModel = 31;

  public static final int quotationRule = 32;

  public static final int quotationRuleInfo = 33;

  public static final int remarkInfoBean = 34;

  public static final int selectType = 35;

  public static final int vehicleItem = 36;

  public static final int vehicleSize = 37;

  public static final int viewModel = 38;

  public static final int walletAccountOpen = 39;

  /**
   * The highest id, which gives 41 consecutive ids in all, counting _all.
   */
  public static final int walletEnable = 40;
}
