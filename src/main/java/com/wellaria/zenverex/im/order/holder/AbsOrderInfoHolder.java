/*
 * Binds an order summary card shown ahead of a chat: the status, the start and end addresses, a
 * source or time label and an optional driver image note, and then turns a click into an action
 * for a listener. bindHolderView drives the whole process. It looks up the views, fills the shared
 * parts, lets the subclass fill the role-specific parts through bindView, and finally installs the
 * click handler. On click, createOrderParam builds a JSON action: a fixed openurl action for chat
 * mode 15, or else whatever the subclass's createReallyOrderParam returns, usually built by its
 * orderParamStrategy. OrderInfoHolderFactory picks the subclass for each role.
 */
package com.wellaria.zenverex.im.order.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.order.Strategy.AbsOrderParamStrategy;
import com.wellaria.zenverex.im.order.bean.ImActionParam;
import com.wellaria.zenverex.im.order.bean.OrderInfoHolderContract;
import com.wellaria.zenverex.im.order.bean.OrderStatus;
import com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathInfo;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.wellaria.zenverex.im.utils.LogUtils;
import com.wellaria.zenverex.im.utils.NoDoubleClickListener;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 聊天前订单信息,封装成holder对象
 **/
public abstract class AbsOrderInfoHolder {
    /**
     * Supplies the colour resources and the date pattern string, so it must be usable whenever
     * bindHolderView or genSimpleDateFormat runs.
     */
    protected Context mContext;
    /**
     * Root of the card layout: every lookup in bindCommonView goes through it, and the click
     * listener is set on it.
     */
    protected View contentView;
    //起点
    protected TextView tvStart;

    //终点
    protected TextView tvEnd;

    //订单时间或者是下单人是谁
    protected TextView tvOrderSource;

    //订单状态
    protected TextView tvOrderStatus;


    /**
     * Read at click time rather than at bind time, so it may be set before or after
     * bindHolderView; while it is null, clicks do nothing.
     */
    protected OrderInfoHolderContract.HolderListener holderListener;

    /**
     * The route line and destination marker are shown or hidden together with tvEnd, depending on
     * whether the path has at least two points.
     */
    protected ImageView pathLine;
    protected ImageView ivdDesPoint;
    /**
     *司机端上传图片的说明文字
     * */
    private TextView driverUploadImageText;

    /**
     * Each role subclass sets this in its constructor and uses it in createReallyOrderParam;
     * DefaultOrderInfoHolder leaves it null.
     */
    protected AbsOrderParamStrategy orderParamStrategy;

    /**
     * 0=显示详细地址 1=显示市+区 2=仅显示城市
     */
    public interface ShowAddressType {
        /**
         * These are the return values of showAddressType, and they decide how much of an address
         * the start and end labels show.
         */
        int TYPE_SHOW_ADDRESS = 0;
        int TYPE_SHOW_CITY_DISTRICT = 1;
        int TYPE_SHOW_CITY = 2;
    }

    public AbsOrderInfoHolder(Context context, View contentView) {
        this.mContext = context;
        this.contentView = contentView;
    }

    /**
     * Compares the first and last points. The result is the full address when either city is null,
     * or when the districts are both known and both city and district match, or when a district is
     * missing but the cities match. It is city only when a district is missing and the cities
     * differ, and city plus district when both districts are known and either one differs.
     * Example: the same city with districts X and Y gives TYPE_SHOW_CITY_DISTRICT. With a single
     * point, first and last are the same object, so the result is TYPE_SHOW_ADDRESS.
     */
    private int showAddressType(OrderPathInfo.AddrInfo start, OrderPathInfo.AddrInfo lastEnd) {
        int type = ShowAddressType.TYPE_SHOW_ADDRESS;
        if (null != start.getCityName() && null != lastEnd.getCityName()) {
            if (null == start.getDistrict() || null == lastEnd.getDistrict()) {
                if (!start.getCityName().equals(lastEnd.getCityName())) {
                    type = ShowAddressType.TYPE_SHOW_CITY;
                }
            } else {
                if (!start.getCityName().equals(lastEnd.getCityName()) || !start.getDistrict().equals(lastEnd.getDistrict())) {
                    type = ShowAddressType.TYPE_SHOW_CITY_DISTRICT;
                }
            }
        }
        return type;
    }

    /**
     * 显示司机端上传图片的说明文本
     * */
    private void showDriverImageInfo(OrderDetail orderDetail) {
        // A layout without R.id.driver_upload_image_text makes findViewById return null, so the
        // note is skipped instead of crashing.
        if (driverUploadImageText == null) {
            return;
        }
        // Null or empty text hides the view, so a blank note is never shown.
        if (!TextUtils.isEmpty(orderDetail.getDriverUploadImagesTxt())){
            driverUploadImageText.setText(orderDetail.getDriverUploadImagesTxt());
            driverUploadImageText.setVisibility(View.VISIBLE);
        } else {
            driverUploadImageText.setVisibility(View.GONE);
        }
    }

    /**
     * Must run before bindView or any show method, because those use the fields without null
     * checks; the orderDetail argument is not used here.
     */
    public void bindCommonView(OrderDetail orderDetail) {
        tvOrderSource = contentView.findViewById(R.id.tv_order_source);
        tvStart = contentView.findViewById(R.id.tv_start);
        tvEnd = contentView.findViewById(R.id.tv_end);
        tvOrderStatus = contentView.findViewById(R.id.order_status_tv);
        pathLine = contentView.findViewById(R.id.path_line);

        ivdDesPoint = contentView.findViewById(R.id.despoint_iv);
        driverUploadImageText= contentView.findViewById(R.id.driver_upload_image_text);
    }

    public void bindHolderView(@NonNull final OrderDetail orderDetail) {
        // The order of calls matters: views are resolved first, then the shared content, then the
        // subclass's bindView, and only after that showOrderSourceFrequency, which for chat mode
        // 15 overwrites the label the subclass just set.
        bindCommonView(orderDetail);
        OrderPathInfo orderPathInfo = orderDetail.createOrderPath();

        //订单状态
        tvOrderStatus.setText(TextUtils.isEmpty(orderPathInfo.getOrderStatusDesc()) ? "" : orderPathInfo.getOrderStatusDesc());
        // Any other code, including an unknown one, gets the default colour resource.
        if (orderDetail.getOrderStatus() == OrderStatus.BILL_PENDING) {
            tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.color_FFFF6600));
        } else {
            tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.color_73000000));
        }
        showEndAddress(orderPathInfo);
        bindView(orderDetail);
        showOrderSourceFrequency(orderDetail);
        showDriverImageInfo(orderDetail);

        // The listener captures this orderDetail; a later bind replaces the listener, so the card
        // then acts on the new order.
        contentView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (holderListener != null) {
                    String action = createOrderParam(orderDetail);
                    LogUtils.i("bin","createOrderParam ="+action);
                    // A null or empty action, such as from DefaultOrderInfoHolder or a failed
                    // build, means the click is ignored.
                    if (!TextUtils.isEmpty(action)) {
                        holderListener.orderInfoClick(orderDetail, action);
                    }
                }
            }
        });
    }

    /**
     * Called by bindHolderView after the common views are looked up, so subclasses can use
     * tvOrderSource and showStartAddress.
     */
    public abstract void bindView(@NonNull OrderDetail orderDetail);

    /**
     * Returns null when no action applies; any exception while building or serialising is printed
     * and also gives null.
     */
    public String createOrderParam(OrderDetail orderDetail) {
        try {
            // Chat mode 15 bypasses the subclass and links to the order's detail route through an
            // openurl action.
            if (orderDetail.getChatMode() == 15) {
                String routeUrl = orderDetail.getOrderDetailRoute();
                ImActionParam imActionParam = new ImActionParam.Builder("openurl").setLink(routeUrl).build();
                return imActionParam.toJson();
            }
            // Other modes delegate to the subclass, where null means there is no action.
            ImActionParam imActionParam = createReallyOrderParam(orderDetail);
            if (imActionParam != null) {
                return GsonUtils.toJson(imActionParam, ImActionParam.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the role-specific action, or null if the card has no click action.
     */
    public abstract ImActionParam createReallyOrderParam(OrderDetail orderDetail);

    /**
     * Builds a new formatter on every call from the localised pattern resource, using date symbols
     * for the default locale.
     */
    public SimpleDateFormat genSimpleDateFormat(Context context) {
        SimpleDateFormat formatDHM = new SimpleDateFormat(context.getString(R.string.simpledateformat_date_hour_minute_am), Locale.getDefault());
        formatDHM.setDateFormatSymbols(new DateFormatSymbols());
        return formatDHM;
    }
    /**
     * 显示终点地址
     */
    public void showEndAddress(OrderPathInfo orderPathInfo) {
        // A null list, or one with fewer than two points, has no separate destination, so the end
        // label, route line and marker are hidden; otherwise they are shown and the last point is
        // labelled at the level returned by showAddressType.
        List<OrderPathInfo.AddrInfo> pathInfoList = orderPathInfo.getAddrInfo();
        if (pathInfoList == null || pathInfoList.size() <= 1) {
            tvEnd.setVisibility(View.GONE);
            pathLine.setVisibility(View.GONE);
            ivdDesPoint.setVisibility(View.GONE);
        } else {
            tvEnd.setVisibility(View.VISIBLE);
            pathLine.setVisibility(View.VISIBLE);
            ivdDesPoint.setVisibility(View.VISIBLE);
            if (pathInfoList.size() > 0) {
                OrderPathInfo.AddrInfo firstPoint = pathInfoList.get(0);
                OrderPathInfo.AddrInfo length = pathInfoList.get(pathInfoList.size() - 1);
                switch (ShowAddressType.TYPE_SHOW_ADDRESS) {
                    case ShowAddressType.TYPE_SHOW_ADDRESS:
                        int showAddType = showAddressType(firstPoint, length);
                        if (showAddType == ShowAddressType.TYPE_SHOW_ADDRESS) {
                            // Prefers the point's name, falling back to the street address when
                            // the name is empty.
                            if (TextUtils.isEmpty(length.getName())) {
                                tvEnd.setText(length.getAddr());
                            } else {
                                tvEnd.setText(length.getName());
                            }
                        } else {
                            if (showAddType == ShowAddressType.TYPE_SHOW_CITY_DISTRICT) {
                                // City and district are joined with no separator; both districts
                                // are non-null whenever showAddressType returns this type.
                                tvEnd.setText(length.getCityName() + length.getDistrict());
                            } else {
                                tvEnd.setText(length.getCityName());
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * 长期用车订单显示订单来源
     */
    public void showOrderSourceFrequency(@NonNull OrderDetail orderDetail) {
        // Runs after bindView, so for chat mode 15 this fixed label replaces the subclass's time
        // or phone text; other modes leave the label as it is.
        if (orderDetail.getChatMode() == 15) {
            tvOrderSource.setText("长期用车");
        }
    }

    /**
     * 显示起点地址
     */
    public void showStartAddress(OrderPathInfo orderPathInfo) {
        // Uses the same detail level as the end label, computed from the first and last points, so
        // both ends match. For example, three points in different cities with no districts make
        // both labels show only the city. A null or empty list leaves tvStart unchanged.
        List<OrderPathInfo.AddrInfo> pathInfoList = orderPathInfo.getAddrInfo();
        if (pathInfoList != null && pathInfoList.size() > 0) {
            OrderPathInfo.AddrInfo firstPoint = pathInfoList.get(0);
            OrderPathInfo.AddrInfo length = pathInfoList.get(pathInfoList.size() - 1);
            switch (ShowAddressType.TYPE_SHOW_ADDRESS) {
                case ShowAddressType.TYPE_SHOW_ADDRESS:
                    int showAddType = showAddressType(firstPoint, length);
                    if (showAddType == ShowAddressType.TYPE_SHOW_ADDRESS) {
                        if (TextUtils.isEmpty(firstPoint.getName())) {
                            tvStart.setText(firstPoint.getAddr());
                        } else {
                            tvStart.setText(firstPoint.getName());
                        }
                    } else {
                        if (showAddType == ShowAddressType.TYPE_SHOW_CITY_DISTRICT) {
                            tvStart.setText(firstPoint.getCityName() + firstPoint.getDistrict());
                        } else {
                            tvStart.setText(firstPoint.getCityName());
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Can be called at any time, because the click handler reads the field only when the card is
     * clicked.
     */
    public void setHolderListener(OrderInfoHolderContract.HolderListener holderListener) {
        this.holderListener = holderListener;
    }
}
