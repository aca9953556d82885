/*
 * A compound view that inflates the driver block of an order-detail screen and fills it from an
 * OrderDetailModel. setDriverInfoData copies the order status, rating fields and driver info into
 * fields, binds photo, name, vehicle and plate, then refreshes the unread-message icon, the
 * contact row and the rating area. onClick and the helpers it calls read those same fields, so
 * until setDriverInfoData has run, order_status is 0 and every tap falls through without acting.
 * The status number decides the contact path: direct dial and chat, a confirm dialog that dials a
 * fixed number, or nothing.
 */
package com.wellaria.zenverex.customview;


import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.wellaria.zenverex.eclient.DriverDetailActivity;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.RateActivity;
import com.wellaria.zenverex.common.module.im.EUserIMManager;
import com.wellaria.zenverex.im.IMConstants;
import com.wellaria.zenverex.im.chat.utils.UserUtil;
import com.wellaria.zenverex.model.OrderDetailModel;
import com.wellaria.zenverex.model.OrderStatusEnum;
import com.wellaria.zenverex.tools.FrescoSupplement;
import com.wellaria.zenverex.utils.ToastUtils;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.text.DecimalFormat;

public class DriverInfoView extends LinearLayout implements View.OnClickListener {

	private TextView mtvNameDLA, mtv_rating, mtvLicenseDLA, mtv_brand_series, mtv_vehicle, mtv_vehicle_space_size;

	private SimpleDraweeView mSimpleDraweeView;

	private LinearLayout mdial_layout, mmsg_layout, mid_layout;



	private ImageView mtim;

	private Context mContext;

	private OrderStatusEnum mStatusEnum;

	private RatingBar m_rating;

	private OrderDetailModel.DriverInfoBean infoData;

	private double avg_rating;

	private OrderDetailModel.OrderDetailItemBean mOrderDetailItemBean;

	private int order_status;

	/**
	 * The user's own score for this order; 0 means not yet rated, which onClick checks against
	 * STATUS_NOT_ALLOW.
	 */
	private int rating_by_user;

	/**
	 * Compared with STATUS_ALLOW to decide whether rating is offered at all.
	 */
	private int can_rate;

	private String order_uuid;

	private int id;


	private OrderDetailModel detailModel;

	/**
	 * Values of can_rate; STATUS_NOT_ALLOW doubles as the unrated value of rating_by_user.
	 */
	private static final int STATUS_ALLOW = 1;
	private static final int STATUS_NOT_ALLOW = 0;





	public DriverInfoView(Context context) {
		this(context, null);
	}

	public DriverInfoView(Context context, @Nullable  AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DriverInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.mContext = context;
		View view = LayoutInflater.from(context).inflate(R.layout.old_orderdetail_toplayout, this);
		initView(view);
	}

	private void initView(View view) {
		mSimpleDraweeView = view.findViewById(R.id.imgvProfilePic);
		mtvNameDLA = view.findViewById(R.id.tvNameDLA);
		m_rating = view.findViewById(R.id.rb_driverStars);
		mtv_rating = view.findViewById(R.id.tv_rating);
		mtvLicenseDLA = view.findViewById(R.id.tvLicenseDLA);
		mtv_brand_series = view.findViewById(R.id.tv_brand_series);
		mtv_vehicle = view.findViewById(R.id.tv_vehicle);
		mtv_vehicle_space_size = view.findViewById(R.id.tv_vehicle_space_size);
		mdial_layout = view.findViewById(R.id.dial_layout);
		mmsg_layout = view.findViewById(R.id.msg_layout);
		mid_layout = view.findViewById(R.id.mid_layout);
		mtim = view.findViewById(R.id.tim);

		mdial_layout.setOnClickListener(this);
		mmsg_layout.setOnClickListener(this);
		mtv_rating.setOnClickListener(this);
		mSimpleDraweeView.setOnClickListener(this);
	}


	public void setDriverInfoData(OrderDetailModel orderDetailItemBean, String mOrderUuid) {
		// A null model is ignored and leaves the view unchanged; the nested order item and driver
		// info are read without null checks.
		if (orderDetailItemBean != null) {
			detailModel = orderDetailItemBean;
			infoData = orderDetailItemBean.getDriver_info();
			order_uuid = mOrderUuid;
			order_status = orderDetailItemBean.getOrder_detail_item().getOrder_item().getOrder_status();
			mStatusEnum = OrderStatusEnum.valueOf(order_status);
			rating_by_user = orderDetailItemBean.getOrder_detail_item().getRating_by_user();
			avg_rating = infoData.getAvg_rating();
			can_rate = orderDetailItemBean.getOrder_detail_item().getCan_rate();
			FrescoSupplement.setDraweeControllerByUrl(mSimpleDraweeView, infoData.getPhoto());
			mtvNameDLA.setText(infoData.getName());
			// Two decimals, for example 4.5 becomes 4.50. setRatingData may then replace this text
			// with a label or hide it.
			DecimalFormat fnum = new DecimalFormat("##0.00");
			mtv_rating.setText(fnum.format(infoData.getAvg_rating()));
			mtv_vehicle.setText(infoData.getPhysics_vehicle_name());
			// Vehicle size and brand are set only when non-empty, wrapped in parentheses;
			// otherwise these text views keep their previous text.
			if (!StringUtils.isEmpty(infoData.getVehicle_space_size())) {
				mtv_vehicle_space_size.setText("(" + infoData.getVehicle_space_size() + ")");
			}
			if (!StringUtils.isEmpty(infoData.getBrand_series())) {
				mtv_brand_series.setText("(" + infoData.getBrand_series() + ")");
			}
			// Mask the licence plate unless the order is in status 1 or 7
			if (order_status != 1 && order_status != 7) {
				// Passes positions 3 and length - 1 as the range to StringUtils.getStarString.
				mtvLicenseDLA.setText(StringUtils.getStarString(infoData.getLicense_plate(), 3, infoData.getLicense_plate().length() - 1));
			} else {
				mtvLicenseDLA.setText(infoData.getLicense_plate());
			}
			// These three run last because they read the fields set above.
			getUnreadMsg();
			setButtonShow();
			setRatingData();
		}
	}


		public void getUnreadMsg() {
			// Skipped when there is no model or no driver phone; otherwise the phone and the mtim
			// icon go to UserUtil.isHaveUnReadMsg2.
			if (detailModel != null && !StringUtils.isEmpty(detailModel.getDriver_info().getPhone_no())) {
				UserUtil.isHaveUnReadMsg2(detailModel.getDriver_info().getPhone_no(), mtim);
			}
		}

	private void setRatingData() {
		// Statuses not handled in any branch leave visibility as it was, and the label keeps the
		// average set in setDriverInfoData.
		if (order_status == 2 || order_status == 11) {
			if (can_rate == STATUS_ALLOW) {
				// Once rated, the stars show the user's score with a grey label; if unrated, the
				// stars hide and an orange prompt shows, which onClick turns into the rating
				// screen.
				if (rating_by_user > 0) {
					m_rating.setRating(rating_by_user);
					m_rating.setVisibility(View.VISIBLE);
					mtv_rating.setText("您已评价");
					mtv_rating.setTextColor(Color.parseColor("#FF757575"));
					mtv_rating.setVisibility(View.VISIBLE);
				} else {
					m_rating.setVisibility(View.GONE);
					mtv_rating.setText("立即评价");
					mtv_rating.setVisibility(View.VISIBLE);
					mtv_rating.setTextColor(Color.parseColor("#FFF16622"));
				}
			} else {
				m_rating.setVisibility(View.GONE);
				mtv_rating.setVisibility(View.GONE);
			}
		} else if (order_status == 1 || order_status == 7) {
			// An average of 0 is treated as no rating yet, so both stars and number are hidden.
			if (avg_rating > 0) {
				m_rating.setVisibility(View.VISIBLE);
				m_rating.setRating((float) avg_rating);
				DecimalFormat fnum = new DecimalFormat("##0.00");
				mtv_rating.setText(fnum.format(avg_rating));
				mtv_rating.setVisibility(View.VISIBLE);
			} else {
				m_rating.setVisibility(View.GONE);
				mtv_rating.setVisibility(View.GONE);
			}
		} else if (order_status == 3) {
			m_rating.setVisibility(View.GONE);
			mtv_rating.setVisibility(View.GONE);
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_rating:
				// Rating opens only in statuses 2 and 11 with can_rate allowed and rating_by_user
				// 0, so tapping the "already rated" label or the average does nothing.
				if ((order_status == 2 || order_status == 11) && can_rate == STATUS_ALLOW
						&& rating_by_user == STATUS_NOT_ALLOW) {
					go2Rating(detailModel);
				}
				break;
			case R.id.imgvProfilePic:
				// The driver detail screen opens only in statuses 1 and 7, carrying the driver id,
				// the status and a source value of 2.
				if (order_status == 1 || order_status == 7) {
					Intent intent = new Intent(mContext, DriverDetailActivity.class);
					intent.putExtra("driverId", infoData.getDriver_fid());
					intent.putExtra("intent_order_status", order_status);
					intent.putExtra("form_source", 2);

					mContext.startActivity(intent);
				}

				break;
			case R.id.dial_layout:

				setButtonFunction(R.id.dial_layout);
				break;
			case R.id.msg_layout:
				// Orders with client_type 7 get a toast instead of chat; dialing is not affected
				// by this check.
				if (detailModel != null && detailModel.getOrder_detail_item().getClient_type() == 7) {
					ToastUtils.showToastShort(mContext, "网页所下订单，暂不支持聊天");
				} else {
					setButtonFunction(R.id.msg_layout);
				}
				break;
		}



	}

	private void setButtonFunction(int id) {
		// The two status groups are disjoint, so one tap triggers at most one action; any other
		// status does nothing.
		if (order_status == 1 || order_status == 7 ||
				order_status == 10 || order_status == 13) {
			if (id == R.id.dial_layout) {
				try {
					Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + infoData.getPhone_no()));
					mContext.startActivity(dialIntent);
				} catch (ActivityNotFoundException e) {
					e.getMessage();
				}
			} else if (id == R.id.msg_layout) {
				EUserIMManager.INSTANCE.openChat(mContext, infoData.getPhone_no(), IMConstants.BIZ_TYPE_DRIVER);
			}
		}

		if (order_status == 2 || order_status == 11 ||
				order_status == 14) {
			if (id == R.id.dial_layout) {
				// In these statuses dialing goes through a confirm dialog instead of calling the
				// driver's number.
				showPhoneAffirmDialog();
			} else if (id == R.id.msg_layout) {
				EUserIMManager.INSTANCE.openChat(mContext, infoData.getPhone_no(), IMConstants.BIZ_TYPE_DRIVER);
			}
		}
	}

	private void setButtonShow() {
		// The dial and message row is hidden in statuses 3, 4, 8 and 9 and shown in every other
		// status.
		if (order_status == 3 || order_status == 4 ||
				order_status == 8 || order_status == 9) {
			mid_layout.setVisibility(GONE);
		} else {
			mid_layout.setVisibility(VISIBLE);

		}
	}

	public void showPhoneAffirmDialog() {
		final TwoButtonDialog dialog = new TwoButtonDialog(mContext, mContext.getString(R.string.dialog_phone_title), "联系客服", "取消");
		// OK opens the dialer with the fixed number and closes the dialog; Cancel only closes it.
		dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
			@Override
			public void ok() {
				Intent dialIntent = new Intent(Intent.ACTION_DIAL,
						Uri.parse("tel:" + "5550100000"));
				mContext.startActivity(dialIntent);
				dialog.dismiss();
			}

			@Override
			public void cancel() {
				dialog.dismiss();
			}
		});
		dialog.show();
	}


	private void go2Rating(OrderDetailModel order) {
		Gson gson = new Gson();
		Intent intent = new Intent(mContext, RateActivity.class);
		// The whole model is serialized to JSON under the key order for RateActivity.
		intent.putExtra("order", gson.toJson(order));
		mContext.startActivity(intent);
	}



}
