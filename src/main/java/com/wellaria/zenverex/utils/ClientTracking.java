/*
 * Holds the event names used for client tracking as public static final String constants, with no
 * methods and no state. Each value is a string literal, so the compiler copies it into every class
 * that reads it, and a changed value reaches only classes compiled afterward. All values but two
 * are spelled exactly like their fields; those two are noted where they occur. Anything that
 * matches events compares the value, not the field name.
 */
package com.wellaria.zenverex.utils;

public class ClientTracking {

	public static final String addDest = "addDest";		//增加途经地点

	public static final String clickAddStrangeDriver = "clickAddStrangeDriver";		//点击加入常用司机按钮

	public static final String confirmDest = "confirmDest";		//确定途经地

	public static final String moveDest = "moveDest";		//移动途经点

	public static final String addStrangeDriver = "addStrangeDriver";		//加入常用司机

	public static final String chooseMake = "chooseMake";		//选择车型

	public static final String showMoreMakes = "showMoreMakes";		//查看更多车型

	public static final String chooseVanType = "chooseVanType";		//选择车辆类型

	public static final String addTip = "addTip";		//确定并支付

	public static final String addTipForPush = "addTipForPush";		//push界面离开本次司机按钮

	public static final String aliPay = "aliPay";		//支付宝支付

	public static final String wechatPay = "wechatPay";		//微信支付

	/**
	 * The string sent is crashPay, which differs from the field name cashPay, so anything that
	 * matches this event must use crashPay.
	 */
	public static final String cashPay = "crashPay";		//现金支付

	/**
	 * Its value is separate from cancleOrderInRequest and confimCancelOrderInProcess, so events
	 * under each of these names are counted apart.
	 */
	public static final String cancleOrder = "cancleOrder";

	public static final String cancleOrderInRequest = "cancleOrderInRequest";		//取消下单 in request

	public static final String toCancelOrderInRequest = "toCancelOrderInRequest";		//toCancelOrder in request

	public static final String cancleAddTipForPush = "cancleAddTipForPush"; 		//拼车服务完成push界面点击返回

	public static final String changeCoupon = "changeCoupon";		//选择优惠券

	/**
	 * Shares its note with confimAddRouteInProcess below. The Completed and InProcess suffixes in
	 * the values are all that keep the two events apart.
	 */
	public static final String confimAddRouteCompleted = "confimAddRouteCompleted";	//确认历史路线

	public static final String confimAddRouteInProcess = "confimAddRouteInProcess"; 	//确认历史路线

	public static final String confimrToPayExtral = "confimrToPayExtral";		//取消用车完成之后外付按钮

	/**
	 * Same pairing as the confim constants above. addRouteInCompleted and addRouteInProcess carry
	 * identical notes but distinct values.
	 */
	public static final String addRouteInCompleted = "addRouteInCompleted";			//加过某个固定路线

	public static final String addRouteInProcess = "addRouteInProcess";			//加过某个固定路线

	public static final String confimCancelOrderInProcess = "confimCancelOrderInProcess";		//在取消订单弹窗确认

	public static final String toCancelOrderInDialog = "toCancelOrderInDialog";	//取消订单弹窗取消其他操作

	public static final String changePhoneNoSuccess = "changePhoneNoSuccess";		//修改手机号成功

	public static final String clickCs = "clickCs";		//点击客服

	public static final String clickSearchCityInput = "clickSearchCityInput";		//点击选择选择城市页搜索

	public static final String clickContactUs = "clickContactUs";                //联系我们

	public static final String clickSelectedCity = "clickSelectedCity";         //选择城市按钮

	public static final String clickCityList = "clickCityList";         //定位城市列表

	public static final String clickEndAd = "clickEndAd";				//最后修改目的地

	public static final String clickMidAd = "clickMidAd";				//修改途经地点

	public static final String clickMyAccount = "clickMyAccount";	//点击账号管理

	public static final String clickQA = "clickQA";	//点击常见问题

	public static final String clickQuit = "clickQuit";		//退出登录

	public static final String clickSet = "clickSet";		//点击设置

	public static final String clickStartAd = "clickStartAd";			//点击修改起点

	public static final String toChangeCity = "toChangeCity";		//点击重新定位

	public static final String confirmStd = "confirmStd";			//选择城市确定该城市按钮

	public static final String ignoreQuestion = "ignoreQuestion";   //选择城市忽略该问题

	public static final String tabCancel = "tabCancel";		//已取消的订单

	public static final String tabComplete = "tabComplete";		//已完成的订单

	public static final String tabProcess = "tabProcess";			//进行中的订单

	public static final String timeOrder = "timeOrder";		//预约用车

	public static final String toPublicOrder = "toPublicOrder";	//固定路线， 点击发起路线

	public static final String toPublicOrderConfirm = "toPublicOrderConfirm"; //选择时间后点击确定按钮

	public static final String toDriverInfo = "toDriverInfo";			//司机信息页面

	public static final String toLoaction = "toLoaction";			//显示定位位置

	public static final String toQuiteApp = "toQuiteApp";			//完全退出App

	public static final String toSetNet = "toSetNet";				//去设置网络

	/**
	 * Carries no note. Its value is not related to confirmStd, so events for the two do not merge.
	 */
	public static final String toStdDialog = "toStdDialog";

	public static final String showCouponHelp = "showCouponHelp";	//优惠券使用帮助

	public static final String showMyCoupon = "showMyCoupon";	//我的优惠券

	public static final String clickShareInOrderDetail = "clickShareInOrderDetail";	//订单详情点击分享按钮

	public static final String backInRequest = "backInRequest";  //在正在下单失败页点击返回首页按钮

	public static final String toOrderDetailInRequest = "toOrderDetailInRequest";  //在正在下单失败页点击查看车次按钮

	/**
	 * This is the same string that the note on addRoteTemplteByOrder uses to name a page.
	 */
	public static final String orderStepConfirm = "orderStepConfirm";

	public static final String noCoupon = "noCoupon";		//无可用优惠券

	public static final String showMainMenu = "showMainMenu";		//点击我的页面

	public static final String clickChargingStandard = "clickChargingStandard";		//收费标准

	/**
	 * The three finishOrderToScore constants share one prefix. The OK and Off suffixes separate a
	 * completed rating from a skipped one, and a prefix match on the value picks up all three.
	 */
	public static final String finishOrderToScore = "finishOrderToScore"; //打分页面

	public static final String finishOrderToScoreOK = "finishOrderToScoreOK"; //完成订单打分

	public static final String finishOrderToScoreOff = "finishOrderToScoreOff"; //跳过打分

	public static final String clickAboutUs = "clickAboutUs"; //关于我们

	public static final String showPriceDetail = "showPriceDetail";	//点击预估运费查看链接

	public static final String showPriceDetailInProcess = "showPriceDetailInProcess";	//点击进行中订单-支付款项查看链接

	public static final String addDriverToFleet = "addDriverToFleet"; //我的司机添加司机按钮

	public static final String searchDriverInBanList = "searchDriverInBanList";		//黑名单列表中的搜索框

	public static final String searchDriverInFavourList = "searchDriverInFavourList";		//收藏列表中的搜索框

	public static final String banDriverOffFleet = "banDriverOffFleet"; //在收藏列表中移除司机

	public static final String moveDriverInFavourList = "moveDriverInFavourList"; //将收藏列表中的司机加入/移除黑名单

	public static final String searchDriverByContact = "searchDriverByContact"; //搜索联系人

	public static final String selectMyDriver = "selectMyDriver";		//我的车队选择我的司机页面选择收藏/添加一个司机

	public static final String toLogin = "toLogin";		//退出手机号使用，登录页面点击发送验证码

	public static final String changeSearchAdType = "changeSearchAdType";		//地址搜索页切换显示类型

	public static final String searchAdInText = "searchAdInText";		//文本搜索地点

	public static final String confirmOrder = "confirmOrder";				//下单页

	public static final String searchAdInMap = "searchAdInMap";		//地图搜索地点

	public static final String pickLocationInMap = "pickLocationInMap";		//地图拖拉定位

	public static final String toSearchAdInText = "toSearchAdInText";		//搜索地点

	public static final String clickSearchCity = "clickSearchCity";				//预约单选择城市

	public static final String haveSameOrder = "haveSameOrder";					//重复下单

	public static final String clickInvateMenu = "clickInvateMenu";				//点击我的页面 邀请好友受益

	public static final String clickMyFleetMenu = "clickMyFleetMenu";			//点击我的页面 我的司机

	/**
	 * The value is clickHistoryListMenu, with capital L and M, unlike the field name. String
	 * comparison is case-sensitive, so the value's spelling is what must match.
	 */
	public static final String clickHistorylistmenu = "clickHistoryListMenu";	//点击我的页面 订单列表

	public static final String clickSettingMenu = "clickSettingMenu";			//点击我的页面 设置

	public static final String clickContacts = "clickContacts";					//使用帮助 常用联系人

	/**
	 * The five historyList constants share one prefix in their values, so a prefix match picks up
	 * all of them together.
	 */
	public static final String historyListAssigning = "historyListAssigning";	//订单列表 等待司机接单

	public static final String historyListProcess = "historyListProcess";		//订单列表 车次进行中

	public static final String historyListComplete = "historyListComplete";		//订单列表 已完成车次

	public static final String historyListCancel = "historyListCancel";			//订单列表 已取消车次

	public static final String historyListRedpkt = "historyListRedpkt";			//订单列表 推广激励

	public static final String clickToNotice = "clickToNotice";					//点击公告

	public static final String processToOrderDetail = "processToOrderDetail";    //进行中的订单进入订单详情页(不可追加)

	public static final String clickRoteTemplteOrder= "clickRoteTemplteOrder";			//点击常用路线列表item下单

	public static final String toCallDriver= "toCallDriver";			//点击电话按钮

	public static final String editOrderTel = "editOrderTel";			//修改下单手机号

	public static final String toSelectSp = "toSelectSp";			//等待司机接单时选择小费

	public static final String confirmSp = "confirmSp";			//选择小费确定按钮

	public static final String soonOrder = "soonOrder";		//马上用车

	public static final String cancelAddTips = "cancelAddTips";		//push界面点击取消加小费按钮

	public static final String completedToPayExtral = "completedToPayExtral";		//完成之后 外付

	public static final String completedToPayToAll = "completedToPayToAll";		//完成之后 一键支付

	public static final String confirmSelectCoupon = "confirmSelectCoupon";		//选择优惠券页面，点击头部右侧确认按钮

	public static final String confirmStarToDriver = "confirmStarToDriver";		//点击司机头像弹出'添加到常用司机'确认框

	public static final String confirmStarToDriverInDetail = "confirmStarToDriverInDetail";		//我的司机列表，点击‘加入常用司机’按钮

	public static final String resetRoteTemplate = "resetRoteTemplate";		//常用路线点击"恢复默认"按钮

	public static final String delRoteTemplate = "delRoteTemplate";		//常用路线选中某条常用路线并点击删除按钮

	public static final String editRoteTemplate = "editRoteTemplate";		//常用路线点击编辑

	public static final String confirmExchangeCoupon = "confirmExchangeCoupon";		//点击发送后出现的确认按钮上

	public static final String confirmStart = "confirmStart";		//点击确认

	/**
	 * This pairs with driverloadToPayAll and follows the naming of completedToPayExtral and
	 * completedToPayToAll. The values differ, so each stage is counted on its own.
	 */
	public static final String driverloadToPayExtral = "driverloadToPayExtral";

	public static final String driverloadToPayAll = "driverloadToPayAll";

	/**
	 * This value is distinct from toCityList further down; neither string contains the other as a
	 * whole value.
	 */
	public static final String noLocationToCityList = "noLocationToCityList";

	public static final String clickRewardMenu = "clickRewardMenu";		//奖励详情

	public static final String confirTime = "confirTime";		//设置预约时间

	public static final String changeOrderTime = "changeOrderTime";		//修改预约时间

	public static final String homeToFleet = "homeToFleet";		//首页 车队

	public static final String homeToRoteTemplte = "homeToRoteTemplte";		//首页 常用路线

	public static final String addRoteTemplte = "addRoteTemplte";		//新增常用路线

	public static final String addRoteTemplteByOrder = "addRoteTemplteByOrder";		//新增常用路线 orderStepConfirm 页 途经地点行尾点击加号按钮

	public static final String confirmRemark = "confirmRemark";	//加收备注费 点击(添加)备注按钮

	/**
	 * The two shareredpkg constants differ only by the Moments suffix, which separates the two
	 * share targets named in their notes.
	 */
	public static final String shareredpkgToFriend = "shareredpkgToFriend"; //分享领取红包链接给朋友

	public static final String shareredpkgToFriendMoments = "shareredpkgToFriendMoments"; //分享领取红包链接给朋友圈

	public static final String getAuthCode = "getAuthCode"; //获取验证码

	/**
	 * The constants from here to the end carry no notes. Each value is its field name spelled
	 * exactly, so the name is the only description of the event.
	 */
	public static final String backInProcess = "backInProcess";

	public static final String btnAddTips = "btnAddTips";

	/**
	 * The value keeps the Confrim spelling, so a search for Confirm will not find this event.
	 */
	public static final String btnConfrimTips = "btnConfrimTips";

	/**
	 * This forms a pair with clickCompleteOrderToprice. The lowercase p in Toprice is part of both
	 * values.
	 */
	public static final String clickCancelOrderToprice = "clickCancelOrderToprice";

	public static final String clickComment = "clickComment";

	public static final String clickCompleteOrderToprice = "clickCompleteOrderToprice";

	/**
	 * These constants, like clickPickLocationConfirmBtnToOrder, end in ToOrder. The part before
	 * the suffix is what tells them apart.
	 */
	public static final String clickConsignorDetailConfirmBtnToOrder = "clickConsignorDetailConfirmBtnToOrder";

	public static final String clickConsignorListItemToOrder = "clickConsignorListItemToOrder";

	public static final String clickCouponCode = "clickCouponCode";

	public static final String clickInboxMenu = "clickInboxMenu";

	public static final String clickMyFleetHelp = "clickMyFleetHelp";

	public static final String clickPickLocationConfirmBtnToOrder = "clickPickLocationConfirmBtnToOrder";

	public static final String clickPriceRule = "clickPriceRule";

	public static final String clickSettingToScore = "clickSettingToScore";

	public static final String clickShare = "clickShare";

	public static final String clickToHistoryFast = "clickToHistoryFast";

	public static final String clickUserInfoPagePhoneNo = "clickUserInfoPagePhoneNo";

	public static final String clickUserRule = "clickUserRule";

	/**
	 * This belongs with confirmStarToDriver and confirmStarToDriverInDetail. Note the lowercase p
	 * in Inprocess, which differs from the InProcess spelling used by showPriceDetailInProcess.
	 */
	public static final String confirmStarToDriverInprocess = "confirmStarToDriverInprocess";

	public static final String toCityList = "toCityList";

	public static final String toReminderOrder = "toReminderOrder";

	public static final String toSeeTerms = "toSeeTerms";

	public static final String userInfoPage = "userInfoPage";
}
