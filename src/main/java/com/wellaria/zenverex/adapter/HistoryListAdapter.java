/*
 * Binds a list of order summaries to the rows of a list view. Each row shows the first and last
 * stop, the number of stops in between, the order time, the price converted from fen, the vehicle
 * type, a status badge and an optional voucher line. getView reuses rows through a Holder kept in
 * the view's tag and refills every field through initData on each bind. The repeat button on a row
 * fetches the full order detail from the server, saves it as an order form and opens the home
 * screen. addData appends to the backing list and setData replaces it, and both ask the list to
 * redraw.
 */
package com.wellaria.zenverex.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.admin.OrderForm;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.api.OrderUtil;
import com.wellaria.zenverex.api.UploadMessageHttp;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderBaseInfo;
import com.wellaria.zenverex.model.OrderDetailModel;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.utils.Converter;
import com.wellaria.zenverex.mb.commom.widget.DialogManager;
import com.wellaria.zenverex.utils.HllToast;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.functions.Action1;

public class HistoryListAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Kept by reference, so addData appends into the very list the caller passed in, or into the
	 * one given to setData.
	 */
	private List<OrderBaseInfo> orders;

	public HistoryListAdapter(Context ctx, List<OrderBaseInfo> orders) {
		context = ctx;
		this.orders = orders;
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return orders.get(position);
	}

	/**
	 * Positions serve as ids, so an id only names a row while the list stays unchanged.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		Holder holder;
		if (convertView == null) {
			holder = new Holder();
			convertView = LayoutInflater.from(context).inflate(R.layout.historylist_item, null);
			holder.orderTime = (TextView) convertView.findViewById(R.id.orderTimeV);
			holder.startAddr = (TextView) convertView.findViewById(R.id.startAddr);
			holder.endAddr = (TextView) convertView.findViewById(R.id.endAddr);
			holder.midAddrCoutV = convertView.findViewById(R.id.midAddrCoutV);
			holder.midAddrCout = (TextView) convertView.findViewById(R.id.midAddrCout);
			holder.orderStatus = (TextView) convertView.findViewById(R.id.orderStatusV);
			holder.orderVanType = (TextView) convertView.findViewById(R.id.orderVanType);
			holder.orderTotalPrice = (TextView) convertView.findViewById(R.id.orderTotalPrice);
			holder.voucherDeduction = (TextView) convertView.findViewById(R.id.voucher_deduction); // 抵扣券
			holder.again_order_ll = (LinearLayout) convertView.findViewById(R.id.again_order_ll); // 再来一单按钮
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		final OrderBaseInfo order = (OrderBaseInfo) getItem(position);
		initData(holder, order);

		// The listener is set again on every bind so that a recycled row repeats the order it now
		// shows, not the one it was first built for.
		holder.again_order_ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goToAgainOrder(order);
			}
		});
		return convertView;
	}

	/**
	 * Fills one row from an order. Through initVanType it reads the first address, so addr_info
	 * must be non-null and non-empty here.
	 */
	public void initData(Holder holder, OrderBaseInfo order) {

		initAddrV(holder, order.getAddr_info()); // 地址名
		holder.orderTime.setTag(order);
		// order_time is in seconds. Multiplying by 1000L makes the product a long, so a value such
		// as 1,700,000,000 seconds becomes 1,700,000,000,000 ms without overflowing int.
		holder.orderTime.setText(genSimpleDateFormat().format(new Date(order.getOrder_time() * 1000L)));
		holder.orderTotalPrice.setText(Converter.getInstance().fen2Yuan(order.getPrice_fen())); // 订单的费用，分->元
		initVanType(holder, order);
		initOrderStatus(holder, order);

		// 抵扣券
		holder.voucherDeduction.setText("");
		if (order.getCoupon_fen() > 0) {
			// The voucher line is only filled for an order with a positive coupon whose status is
			// one of these eight codes. For any other order it is left empty.
			if (order.getOrder_status() == 0 || order.getOrder_status() == 1 || order.getOrder_status() == 7
					|| order.getOrder_status() == 10 || order.getOrder_status() == 13
					|| order.getOrder_status() == 14 || order.getOrder_status() == 2 || order.getOrder_status() == 11) {
				holder.voucherDeduction.setText(Html.fromHtml(context.getString(R.string.item_voucher_deduction,
						Converter.doubleTrans(Converter.fen2Yuan(order.getCoupon_fen())))));
			}
		}
	}

	// 跳转至再来一单
	public void goToAgainOrder(final OrderBaseInfo order) {
		// The loading dialog is shown before the request starts. Both the success and the error
		// callbacks dismiss it first, so it never stays open after a reply.
		final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(context);
		loadingDialog.show();
		APIService.attachErrorHandler(APIService.getInstance(true).orderDetail(getOrderDetailPra(order.getOrder_uuid()))).subscribe(new Action1<JsonObject>() {
			@Override
			public void call(JsonObject item) {
				loadingDialog.dismiss();
				Gson g = new Gson();
				JsonResult result = g.fromJson(item, JsonResult.class);
				// A ret of 0 means success. Any other value shows the server's message, or the
				// network error text when that message is empty.
				if (result.getRet() == 0) {
					final OrderDetailModel orderDetailModel = result.getData(OrderDetailModel.class);
					OrderForm orderForm = OrderUtil.getOrderForm(context, orderDetailModel.getOrder_detail_item());
					// The form is built from the fetched detail, not from the list row, and marked
					// with the source order's id and status before saving. the place-order screen (HomeActivity) is
					// started only after saveOrderForm.
					orderForm.setCloneOrderId(orderDetailModel.getOrder_detail_item().getOrder_item().getOrder_id());
					orderForm.setCloneOrderStatus(orderDetailModel.getOrder_detail_item().getOrder_item().getOrder_status());
					orderForm.setCloneNumber("epapprecord_01");
					// The form is saved before the event report and before the home screen starts.
					ApiUtils.saveOrderForm(context, orderForm);
					Map<String, Object> argsMap = new HashMap<String, Object>();
					// The report carries the source order's id as extend1 and its status as
					// extend2, both sent as strings.
					argsMap.put("extend1", String.valueOf(orderDetailModel.getOrder_detail_item().getOrder_item().getOrder_id()));
					argsMap.put("extend2", String.valueOf(orderDetailModel.getOrder_detail_item().getOrder_item().getOrder_status()));
					UploadMessageHttp.sendDataReport("epapprecord_03", argsMap);

					Intent intent = new Intent(context, com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity.class);
					context.startActivity(intent);
				} else {
					HllToast.showAlertToast(context, TextUtils.isEmpty(result.getMsg()) ? context.getString(R.string.network_error) : result.getMsg());
				}
			}
		}, new Action1<Throwable>() {
			@Override
			public void call(Throwable throwable) {
				loadingDialog.dismiss();
				Toast.makeText(context, context.getString(R.string.network_error), Toast.LENGTH_LONG).show();
			}
		});

	}

	/**
	 * Wraps the uuid in a JSON string under the single key "args". For uuid abc the result maps
	 * "args" to {"order_uuid":"abc"}.
	 */
	private Map<String, Object> getOrderDetailPra(String order_uuid) {
		Map<String, Object> map = new HashMap<>();
		map.put("order_uuid", order_uuid);

		Map<String, Object> hashMap = new HashMap<>();
		hashMap.put("args", new Gson().toJson(map));
		return hashMap;
	}

	/**
	 * A null list leaves the address views unchanged. A non-empty list fills start and end from
	 * its first and last entries, preferring the name over the raw address. With one entry, both
	 * lines show that same entry.
	 */
	public void initAddrV(Holder holder, List<AddrInfo> addrInfos) {
		if (addrInfos != null) {
			int size = addrInfos.size();
			// 1.界面必显示第一个地址和最后一个地址，有地址名称时显示名称
			if (StringUtils.isEmpty(addrInfos.get(0).getName())) {
				holder.startAddr.setText(addrInfos.get(0).getAddr());
			} else {
				holder.startAddr.setText(addrInfos.get(0).getName());
			}
			if (StringUtils.isEmpty(addrInfos.get(size - 1).getName())) {
				holder.endAddr.setText(addrInfos.get(size - 1).getAddr());
			} else {
				holder.endAddr.setText(addrInfos.get(size - 1).getName());
			}
			// 2.显示“N个中途站”
			holder.midAddrCoutV.setVisibility(size - 2>0?View.VISIBLE:View.GONE);
			holder.midAddrCout.setText((size - 2) + "个中途站");
		}
	}

	public void initOrderStatus(Holder holder, OrderBaseInfo order) {
		// The badge is hidden first, so any status other than 0, 1, 7, 13 or 14 shows no badge.
		// This also stops a recycled row from keeping the badge of its earlier order.
		holder.orderStatus.setVisibility(View.GONE);
		if (order.getOrder_status() == 0) { // 配对中
			holder.orderStatus.setBackgroundResource(R.drawable.ic_record_blue);
			holder.orderStatus.setVisibility(View.VISIBLE);
			holder.orderStatus.setText("配对中");
		} else if (order.getOrder_status() == 1) { //待装货
			holder.orderStatus.setBackgroundResource(R.drawable.ic_record_green);
			holder.orderStatus.setVisibility(View.VISIBLE);
			holder.orderStatus.setText("待装货");
		} else if (order.getOrder_status() == 7) { //运送中
			holder.orderStatus.setBackgroundResource(R.drawable.ic_record_green);
			holder.orderStatus.setVisibility(View.VISIBLE);
			holder.orderStatus.setText("运送中");
		} else if (order.getOrder_status() == 13) {
			holder.orderStatus.setBackgroundResource(R.drawable.ic_record_orange);
			holder.orderStatus.setVisibility(View.VISIBLE);
			holder.orderStatus.setText("待支付");
		} else if (order.getOrder_status() == 14) {
			holder.orderStatus.setBackgroundResource(R.drawable.rectangle_19);
			holder.orderStatus.setVisibility(View.VISIBLE);
			holder.orderStatus.setText("费用申诉中");
		}
	}

	public void initVanType(Holder holder, OrderBaseInfo order) {
		// Reads the first address, so addr_info must be non-empty. With city_id 0 the vehicle type
		// text is cleared.
		int cityid = order.getAddr_info().get(0).getCity_id();
		if (cityid == 0) {
			System.out.println(order.getOrder_uuid());
			holder.orderVanType.setText("");
		}else {
			holder.orderVanType.setText(order.getVehicle_type_name());
		}
	}

	public void addData(List<OrderBaseInfo> orders) {
		// Appends into the current list in place rather than copying it, then asks the view to
		// redraw.
		this.orders.addAll(orders);
		notifyDataSetChanged();
	}

	public void setData(List<OrderBaseInfo> orders) {
		// Replaces the reference outright. Later addData calls then append to this new list.
		this.orders = orders;
		notifyDataSetChanged();
	}

	class Holder {
		protected TextView orderTime;
		protected TextView startAddr;
		protected TextView endAddr;

		protected TextView orderStatus;
		protected TextView midAddrCout;
		protected View midAddrCoutV;
		protected TextView orderVanType;
		protected TextView orderTotalPrice;
		protected TextView voucherDeduction;
		protected LinearLayout again_order_ll;
	}

	/**
	 * Builds a new formatter on each call from a pattern resource with the US locale. The AM/PM
	 * markers are then replaced by the two string resources, so the time of day comes from the
	 * app's own strings.
	 */
	private SimpleDateFormat genSimpleDateFormat() {
		Locale locale = Locale.US;
		SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.simpledateformat_date_year_hour_minute_am), locale);
		String am = context.getString(R.string.simpledateformat_am);
		String pm = context.getString(R.string.simpledateformat_pm);
		DateFormatSymbols symbols = new DateFormatSymbols();
		symbols.setAmPmStrings(new String[]{am, pm});
		sdf.setDateFormatSymbols(symbols);
		return sdf;
	}

}
