/*
 * Models a price-calculation answer: top-level flags and totals, a commodity list, one-price and
 * appointment-price items, surcharges, and invoice choices. Most fields are private with getters.
 * A few are public and written directly, and a handful have setters, so callers can change those
 * values after the object is filled. CommodityData can nest further CommodityData through
 * commodity_list and looks up its related options by code through displayControlFactor.
 * InvoiceTypeData compares choices by their type pair through isSame.
 */
package com.wellaria.zenverex.common.entity;

import com.google.gson.internal.LinkedTreeMap;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/** Written for the build from its callers: the fields and accessors they use. */
public class PriceCalculateEntity implements Serializable {
    private List<OnePriceItem> appointmentPriceList;
    private List<CommodityData> commodityList;
    private int distanceBy;
    /**
     * invoiceType and contractType are public, unlike the private fields around them, so any
     * holder can change them without a setter.
     */
    public int invoiceType;
    public int contractType;
    private int distanceTotal;
    private int hitAppointmentPrice;
    private int hitOnePrice;
    private int newConfirmPrice;
    private int newCrowdOneprice;
    private int onePriceEnterprise;
    private List<Integer> onePriceInfoPackage;
    private List<OnePriceItem> onePriceItem;
    private String order_vehicle_name;
    private int payAccessable;
    private String price_calculate_id;
    private PriceInfo priceInfo;
    /**
     * LinkedTreeMap, Gson's own map type, keeps entries in insertion order. The getter hands out
     * this list itself, so edits made through it change this object.
     */
    private List<LinkedTreeMap<String,Double>> priceItem;
    private List<OnePriceItem.OnePriceItemSurchargePriceItem> surchargePriceItem;
    private int vehicleAttr;
    /**
     * freeway_type is a boxed Integer and can be null, unlike the int fields, which fall back to
     * 0. Unboxing a null here into an int throws NullPointerException.
     */
    private Integer freeway_type;
    private int hitCommodityGray;
    private OtherExpenseTips other_expense_tips;

    public OtherExpenseTips getOther_expense_tips() {
        return other_expense_tips;
    }

    /** The toll-road fee tip of a price, with its detail page. */
    public static class OtherExpenseTips implements Serializable {
        private String tip_detail_url;

        public String getTip_detail_url() {
            return tip_detail_url;
        }
    }

    public List<OnePriceItem> getAppointmentPriceList() {
        return appointmentPriceList;
    }

    public List<CommodityData> getCommodityList() {
        return commodityList;
    }

    public int getHitCommodityGray() {
        return hitCommodityGray;
    }

    public Integer getFreeway_type() {
        return freeway_type;
    }

    public int getDistanceBy() {
        return distanceBy;
    }

    public int getDistanceTotal() {
        return distanceTotal;
    }

    public int getHitAppointmentPrice() {
        return hitAppointmentPrice;
    }

    /**
     * One of the few setters, so hitAppointmentPrice can be overwritten after the object is
     * filled.
     */
    public void setHitAppointmentPrice(int hitAppointmentPrice) {
        this.hitAppointmentPrice = hitAppointmentPrice;
    }

    public int getHitOnePrice() {
        return hitOnePrice;
    }

    public int getNewConfirmPrice() {
        return newConfirmPrice;
    }

    public int getNewCrowdOneprice() {
        return newCrowdOneprice;
    }

    public int getOnePriceEnterprise() {
        return onePriceEnterprise;
    }

    public List<Integer> getOnePriceInfoPackage() {
        return onePriceInfoPackage;
    }

    public List<OnePriceItem> getOnePriceItem() {
        return onePriceItem;
    }

    /**
     * getOrderVehicleName and getOrder_vehicle_name return the same field, as do
     * getPriceCalculateId and getPrice_calculate_id, so both spellings always agree.
     */
    public String getOrderVehicleName() {
        return order_vehicle_name;
    }

    public String getOrder_vehicle_name() {
        return order_vehicle_name;
    }

    public int getPayAccessable() {
        return payAccessable;
    }

    public String getPriceCalculateId() {
        return price_calculate_id;
    }

    public String getPrice_calculate_id() {
        return price_calculate_id;
    }

    public PriceInfo getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(PriceInfo priceInfo) {
        this.priceInfo = priceInfo;
    }

    public List<LinkedTreeMap<String,Double>> getPriceItem() {
        return priceItem;
    }

    public List<OnePriceItem.OnePriceItemSurchargePriceItem> getSurchargePriceItem() {
        return surchargePriceItem;
    }

    public int getVehicleAttr() {
        return vehicleAttr;
    }

    /**
     * One priced option. commodity_list holds more CommodityData of the same shape, so the data
     * can nest to any depth, and code walking it must stop at a null or empty list.
     */
    public static class CommodityData implements Serializable {
        public List<CargoInfoOption> cargoInfoOption;
        public CommodityInfo commodityInfo;
        private CommodityPriceDetail commodityPriceDetail;
        private List<CommodityData> commodity_list;
        private List<PorterageConfig> porterageConfig;
        public PriceTextConfig priceTextConfig;
        private RouteInfo routeInfo;
        private int sequence;
        private List<SpecConfigList> specConfigList;
        public UserQuotationPriceExt userQuotationPriceExt;
        public CouponInfo couponInfo;
        public DisplayControlFactor displayControlFactor;
        public InvoiceTypeSelectConfig invoiceTypeSelectConfig;
        /**
         * isSelected is a plain public flag with no accessor; callers set and read it directly,
         * and it starts false.
         */
        public boolean isSelected;
        public FreeMindConfig freeMindConfig;
        /**
         * This financeLegalVerId is a separate field from the one on InvoiceTypeData, and nothing
         * here copies one into the other.
         */
        public String financeLegalVerId;
    
        public CommodityInfo getCommodityInfo() {
            return commodityInfo;
        }
    
        public void setCommodityInfo(CommodityInfo commodityInfo) {
            this.commodityInfo = commodityInfo;
        }
    
        public CommodityPriceDetail getCommodityPriceDetail() {
            return commodityPriceDetail;
        }
    
        public List<CommodityData> getCommodity_list() {
            return commodity_list;
        }
    
        public List<PorterageConfig> getPorterageConfig() {
            return porterageConfig;
        }
    
        public PriceTextConfig getPriceTextConfig() {
            return priceTextConfig;
        }
    
        public RouteInfo getRouteInfo() {
            return routeInfo;
        }
    
        public int getSequence() {
            return sequence;
        }
    
        public List<SpecConfigList> getSpecConfigList() {
            return specConfigList;
        }
    
        public UserQuotationPriceExt getUserQuotationPriceExt() {
            return userQuotationPriceExt;
        }
        
            /**
             * True only when displayControlFactor, its option list and at least one entry are all
             * present. The checks run left to right, so a null factor returns false before its
             * list is touched.
             */
            public boolean hasCommodityRelatedOptions() {
                return displayControlFactor != null && displayControlFactor.commodityRelatedOptions != null
                        && !displayControlFactor.commodityRelatedOptions.isEmpty();
            }
        
            /** The related option with this code, or null. */
            public CommodityRelatedOption getCommodityRelatedOption(String code) {
                // A null code returns null here instead of reaching code.equals below, which would
                // throw. The guard also keeps the loop away from a null displayControlFactor.
                if (code == null || !hasCommodityRelatedOptions()) {
                    return null;
                }
                // A linear scan that returns the first option whose code equals the argument, so
                // with duplicate codes the later entries are never returned, and an option with a
                // null code never matches. For example, codes ["A", "B", "A"] searched for "A"
                // give the first entry.
                for (CommodityRelatedOption option : displayControlFactor.commodityRelatedOptions) {
                    if (code.equals(option.code)) {
                        return option;
                    }
                }
                return null;
            }

        /**
         * defaultSelected is an int and isSelected a boolean; they are separate fields, and
         * nothing here derives one from the other.
         */
        public static class CargoInfoOption implements Serializable {
            public String titleText;
            public String smallText;
            public String img_url;
            public int defaultSelected;
            public boolean isSelected;
            public String packageCode;
            public long preValueFen;
            public long valueFen;
        }

        public static class CommodityInfo implements Serializable {
            private String code;
            private String productCode;
            public String[] subCodes;
            public String serviceCategoryName;
        
            public String getCode() {
                return code;
            }
        
            public String getProductCode() {
                return productCode;
            }
        
            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }
        
            public String[] getSubCodes() {
                return subCodes;
            }
        }

        public static class CommodityPriceDetail implements Serializable {
            private long finalPrice;
            /**
             * original_price is public while the other amounts are private, and getOriginalPrice
             * reads this same field.
             */
            public long original_price;
            private long totalPriceFen;
            /**
             * originPriceItem is typed Object, so its runtime type depends on how the object was
             * filled, and callers must check it before casting.
             */
            private Object originPriceItem;
        
            public long getFinalPrice() {
                return finalPrice;
            }

            /**
             * Overwrites only finalPrice; totalPriceFen and original_price are left as they were.
             */
            public void setFinalPrice(long finalPrice) {
                this.finalPrice = finalPrice;
            }
        
            public long getOriginalPrice() {
                return original_price;
            }
        
            public long getTotalPriceFen() {
                return totalPriceFen;
            }
        
            public Object getOriginPriceItem() {
                return originPriceItem;
            }
        }

        public static class PorterageConfig implements Serializable {
            private int porterageType;
        
            public int getPorterageType() {
                return porterageType;
            }
        }

        public static class PriceTextConfig implements Serializable {
            public String commodityTitle;
            public String commodityDesc;
            public String priceLabelText;
            public String ltlTipsText;
            public List<DiscountDetail> discountDetails;
        }

        public static class RouteInfo implements Serializable {
            public int distanceTotal;
        }

        public static class SpecConfigList implements Serializable {
            private String code;
            private String desc;
            private String itemName;
            private int priceType;
            private String remark;
            private int type;
        
            public String getCode() {
                return code;
            }
        
            public String getDesc() {
                return desc;
            }
        
            public String getItemName() {
                return itemName;
            }
        
            public int getPriceType() {
                return priceType;
            }
        
            public String getRemark() {
                return remark;
            }
        
            public int getType() {
                return type;
            }
        }

        public static class UserQuotationPriceExt implements Serializable {
            /**
             * Nothing here checks that min is no greater than max, and both read 0 when unset.
             */
            private long min;
            private long max;
        
            public long getMin() {
                return min;
            }
        
            public long getMax() {
                return max;
            }
        }

        /**
         * Every field is public. Ids read null and prices read 0 when absent, and nothing here
         * sums the coupon prices.
         */
        public static class CouponInfo implements Serializable {
            public int couponPrice;
            public String couponId;
            public String govtSubsidyCouponId;
            public String platformCouponId;
            public int platformCouponPrice;
            public int govtSubsidyCouponPrice;
        }

        public static class DisplayControlFactor implements Serializable {
            public int bargainSupport;
            public int fleetFavoriteSupport;
            public int selected;
            /**
             * Read by hasCommodityRelatedOptions, which treats a null list and an empty list alike
             * as having no options.
             */
            public List<CommodityRelatedOption> commodityRelatedOptions;
        }
    }

    /**
     * Declared directly in PriceCalculateEntity rather than inside CommodityData, yet
     * CommodityData's lookup returns it. Its isSelected is a separate public flag from
     * CommodityData's own.
     */
    public static class CommodityRelatedOption implements Serializable {
        public String code;
        public String title;
        public String subTitle;
        public boolean isSelected;
    }

    /**
     * showKeepItNextTime and verify are plain ints that read 0 when unset.
     */
    public static class InvoiceTypeSelectConfig implements Serializable {
        public String invoiceRuleUrl;
        public List<InvoiceTypeData> invoiceTypeList;
        public int showKeepItNextTime;
        public int verify;

        public static class InvoiceTypeData implements Serializable {
            public PolicyText.Protocol agreement;
            public int contractType;
            public String financeLegalVerId;
            public int invoiceType;
            public String invoiceTypeDesc;
            /**
             * isSelected plays no part in isSame, so toggling it never changes whether two entries
             * match.
             */
            public boolean isSelected;
            public int needToCheck;
            public String url;
            public String invoiceTypePrompt;
            public String buttonTitle;
            public String invoiceTypeTip;
            public String bottomText;
            public int bottomTextType;
            
                    /** The same invoice choice: same invoice type and contract type. */
                    public boolean isSame(InvoiceTypeData other) {
                        // Compares only invoiceType and contractType, so two entries that differ
                        // in text, url or selection still match, and null gives false. For
                        // example, (1, 2) against (1, 2) is true and (1, 2) against (1, 3) is
                        // false. The class does not override equals, so lists and sets still
                        // compare entries by identity.
                        return other != null && invoiceType == other.invoiceType && contractType == other.contractType;
                    }
        }
    }
}
