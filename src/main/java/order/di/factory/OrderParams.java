/*
 * Mutable holder of the values that describe an order: timing, vehicle and service type,
 * passengers, price and bonus, address, remarks, photos, tags, commodities, invoice and
 * arrival-pay choices, and the OrderForm. All fields are public, and many have plain setters and
 * getters. Only the two array setters copy their input; lists and objects are stored by reference.
 * Several fields start at non-zero defaults, such as -1 for selectedIndex and rating, and 1 for
 * pageIndex.
 */
package order.di.factory;

import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.eclient.module_order.bean.ArrivalPayBean;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Arrays;
import java.util.List;

public class OrderParams {
    /**
     * setTags stores a copy, but writing this public field directly skips that copy.
     */
    public String[] tags;

    /**
     * Has a getter but no setter; it changes only when the public field is written and stays null
     * until then.
     */
    public String[] title2;
    /**
     * startTime and deadline have setters but no getters, so readers use the fields directly.
     */
    public long startTime = 0;

    public int vehicleType;

    public int passengerCount = 0;

    public long endTime = 0;
    public long deadline = 0;
    public int timeSlot;
    public String title;

    /**
     * Starts at 1, not 0, and has no accessor, so it is read and written only as a public field.
     */
    public int pageIndex = 1;
    public int ageLimit;
    public int lineType;
    public int payStatus = 0;

    public int refundType = 0;

    /**
     * Has a getter but no setter; setRefundType writes refundType, never this field, so
     * getRefundType2 returns 0 until the field is written.
     */
    public int refundType2 = 0;

    public int vehicleLevel = 0;

    public long price = 0;

    public int serviceType;

    /**
     * Starts at -1, a value distinct from any list index of 0 or above, until setSelectedIndex is
     * called.
     */
    public int selectedIndex = -1;

    /**
     * Starts at -1 rather than 0, so a rating of 0 passed through setRating is distinguishable
     * from no rating at all.
     */
    public int rating = -1;
    public int insuranceType;

    /**
     * The structured address; setDetailAddress writes the separate detailAddress string, not this
     * field.
     */
    public AddressInfo address;

    public String detailAddress;

    /**
     * Starts empty rather than null, so getRemarkText returns a non-null String unless
     * setRemarkText is given null.
     */
    public String remarkText = "";

    public String[] photoUrls;

    public boolean needInvoice;

    public ArrivalPayBean arrivalPay;

    public long bonus = 0;
    public PriceCalculateEntity.CommodityData commodity;

    /**
     * The plural list is kept apart from the single commodity field; each has its own setter and
     * getter.
     */
    public List<PriceCalculateEntity.CommodityData> commodities;

    public int quantity;

    public String extraInfo;
    public OrderForm orderForm;

    public PriceCalculateEntity.InvoiceTypeSelectConfig.InvoiceTypeData invoiceType;

    public int status;
    public int dispatchType;

    public String orderNo;



    /**
     * Stores the caller's list itself, so later changes to that list show through getCommodities.
     */
    public void setCommodities(List<PriceCalculateEntity.CommodityData> commodities) {
        this.commodities = commodities;
    }

    public void setTags(String[] tags) {
        AppMethodBeat.i(4598463);
        // null stays null; otherwise the setter makes a shallow copy. For example, passing
        // {"a","b"} and then changing the caller's array leaves tags unchanged, while the String
        // elements themselves are shared.
        this.tags = tags == null ? null : Arrays.copyOf(tags, tags.length);
        AppMethodBeat.o(4598463);
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setPassengerCount(int passengerCount) {
        this.passengerCount = passengerCount;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCommodity(PriceCalculateEntity.CommodityData commodity) {
        this.commodity = commodity;
    }


    public void setRating(int rating){this.rating=rating;}

    /**
     * The parameter is named status but it writes payStatus; the separate status field is set only
     * by setStatus.
     */
    public void setPayStatus(int status) {
        this.payStatus = status;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public void setTimeSlot(int timeSlot) {
        this.timeSlot = timeSlot;
    }

    public void setBonus(long bonus) {
        this.bonus = bonus;
    }

    public void setOrderForm(OrderForm orderForm) {
        this.orderForm = orderForm;
    }

    public void setRemarkText(String remarkText) {
        this.remarkText = remarkText;
    }

    public void setPhotoUrls(String[] photoUrls) {
        AppMethodBeat.i(1884371409);
        // Same copy rule as setTags: null stays null, otherwise a new array with the same
        // elements.
        this.photoUrls = photoUrls == null ? null : Arrays.copyOf(photoUrls, photoUrls.length);
        AppMethodBeat.o(1884371409);
    }

    public void setNeedInvoice(boolean needInvoice) {
        this.needInvoice = needInvoice;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setArrivalPay(ArrivalPayBean arrivalPay) {
        this.arrivalPay = arrivalPay;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public void setInsuranceType(int insuranceType) {
        this.insuranceType = insuranceType;
    }

    /**
     * The parameter is named address but it fills detailAddress; the AddressInfo field address is
     * left as it was.
     */
    public void setDetailAddress(String address) {
        this.detailAddress = address;
    }

    public void setAgeLimit(int ageLimit) {
        this.ageLimit = ageLimit;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller writing into it changes these
     * params.
     */
    public String[] getTags() {
        return tags;
    }

    /**
     * Returns the internal array, so the copy made in setPhotoUrls protects only against changes
     * to the caller's original array.
     */
    public String[] getPhotoUrls() {
        return photoUrls;
    }

    public ArrivalPayBean getArrivalPay() {
        return arrivalPay;
    }

    public boolean isNeedInvoice() {
        return needInvoice;
    }

    public PriceCalculateEntity.CommodityData getCommodity() {
        return commodity;
    }

    public List<PriceCalculateEntity.CommodityData> getCommodities() {
        return commodities;
    }

    public OrderForm getOrderForm() {
        return orderForm;
    }

    public String getTitle() {
        return title;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getRemarkText() {
        return remarkText;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public int getServiceType() {
        return serviceType;
    }

    public int getTimeSlot() {
        return timeSlot;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getStatus() {
        return status;
    }

    public int getInsuranceType() {
        return insuranceType;
    }

    public int getAgeLimit() {
        return ageLimit;
    }

    public int getPassengerCount() {
        return passengerCount;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public int getRefundType() {
        return refundType;
    }

    public int getRefundType2() {
        return refundType2;
    }

    public String[] getTitle2() {
        return title2;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int getRating() {
        return rating;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getPrice() {
        return price;
    }

    public long getBonus() {
        return bonus;
    }
}
