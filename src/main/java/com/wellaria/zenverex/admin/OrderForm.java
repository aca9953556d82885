/*
 * Holds the fields of one order as entered on a form: the trip's stops, the contact, the chosen
 * vehicle standards, special-request ids, remarks, price, timestamp and clone details, and is
 * Serializable so it can be passed or stored whole. Almost every member is a plain getter or
 * setter with no checks. Only the standards and request-id readers derive values, and they turn a
 * null or empty source into an empty result instead of null. toString shows only part of the
 * state.
 */
package com.wellaria.zenverex.admin;

import com.wellaria.zenverex.model.Stop;
import com.wellaria.zenverex.model.VehicleStdItem;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class OrderForm implements Serializable {

	/**
	 * Stays -1 until setOrder_vehicle_id is called.
	 */
	private int order_vehicle_id=-1;
	private int is_subscribe;							//是否是预约单
	private int totalPrice;								//总计金额
	private List<Stop> stops; 							//起点终点信息
    private int fleetSetting;							//车队位置

/** 客户相关  */
    public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

    private String tel;									//联系人电话
    private String name;								//联系人姓名
    
    /** 标准相关  */
    private List<VehicleStdItem> standards;				//标准列表
    private Integer[] sprequestIds;						//搬运、椅子
	/**
	 * Maps each standard to its name in list order, so items named A and B give {"A","B"}; a null
	 * or empty list gives a zero-length array, not null.
	 */
	public String[] getStandardStrs() {
        String[] standardArr;
        if(standards == null || standards.size() == 0) {
            standardArr = new String[]{};
        } else {
            standardArr = new String[standards.size()];
            for(int i = 0; i < standards.size(); ++i) {
                standardArr[i] = standards.get(i).getName();
            }
        }
	    return standardArr;
	}
	public List<VehicleStdItem> getStandards() {
		return standards;
	}
	public void setStandards(List<VehicleStdItem> standards) {
		this.standards = standards;
	}
	public Integer[] getSprequestIds() {
	    // A null or empty store gives a new zero-length array; otherwise the stored array itself
	    // is returned, so writes to it change this form.
	    if(sprequestIds == null || sprequestIds.length <= 0)  return  new Integer[0];
	    return sprequestIds;
	}
	
	/**
	 * Joins the ids with "|" between them and none at the end: {3, 7, 12} gives "3|7|12", a single
	 * id gives just that id, and null or empty gives "".
	 */
	public String getSprequestIdsStr() {
        String ids = "";
        if(sprequestIds != null && sprequestIds.length > 0) {
            for(int i = 0; i < sprequestIds.length; ++i) {
                ids += sprequestIds[i];
                if(i < sprequestIds.length - 1) {   ids += "|"; }
            }
        }
        return  ids;
    }
	
    public void setSprequestIds(Integer[] sprequestIds) {
		this.sprequestIds = sprequestIds;
	}
	public String getMark() {
		return mark;
	}

	public void setMark(String mark) {
		this.mark = mark;
	}

	private String mark;								//起点司机标注

    private String order_reason;								//司机备注

    
    private long timestamp;

    public int getIs_subscribe() {
        return is_subscribe;
    }

    public void setIs_subscribe(int is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

	public int getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(int totalPrice) {
		this.totalPrice = totalPrice;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	
	public List<Stop> getStops() {
		return stops;
	}

	public void setStops(List<Stop> stops) {
		this.stops = stops;
	}

	public int getFleetSetting() {
		return fleetSetting;
	}

	public void setFleetSetting(int fleetSetting) {
		this.fleetSetting = fleetSetting;
	}

    public String getOrder_reason() {
        return order_reason;
    }

    public void setOrder_reason(String order_reason) {
        this.order_reason = order_reason;
    }

    /**
     * The clone fields are only stored and returned here; nothing in this class checks that they
     * agree with the clone flag.
     */
    private boolean clone;
    private long cloneOrderId;
    private String cloneOrderSource;
    private int cloneOrderStatus;
    private String cloneNumber;

    public boolean isClone() {
        return clone;
    }

    public void setClone(boolean clone) {
        this.clone = clone;
    }

    public long getCloneOrderId() {
        return cloneOrderId;
    }

    public void setCloneOrderId(long cloneOrderId) {
        this.cloneOrderId = cloneOrderId;
    }

    public String getCloneOrderSource() {
        return cloneOrderSource;
    }

    public void setCloneOrderSource(String cloneOrderSource) {
        this.cloneOrderSource = cloneOrderSource;
    }

    public int getCloneOrderStatus() {
        return cloneOrderStatus;
    }

    public void setCloneOrderStatus(int cloneOrderStatus) {
        this.cloneOrderStatus = cloneOrderStatus;
    }

    public String getCloneNumber() {
        return cloneNumber;
    }

    public void setCloneNumber(String cloneNumber) {
        this.cloneNumber = cloneNumber;
    }

    /**
     * Leaves out the vehicle id, subscribe flag, fleet setting, driver note and all clone fields,
     * so two forms with equal output can still differ.
     */
    @Override
	public String toString() {
		return "OrderForm{" +
                ", stops=" + stops +
				", tel='" + tel + '\'' +
				", name='" + name + '\'' +
				", stardIds=" + standards +
				", sprequestIds=" + Arrays.toString(sprequestIds) +
				", mark='" + mark + '\'' +
				", timestamp=" + timestamp +
				", totalPrice=" + totalPrice +
				'}';
	}

	public int getOrder_vehicle_id() {
		return order_vehicle_id;
	}

	public void setOrder_vehicle_id(int order_vehicle_id) {
		this.order_vehicle_id = order_vehicle_id;
	}
}
