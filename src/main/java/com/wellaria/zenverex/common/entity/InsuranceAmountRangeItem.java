/*
 * Holds one insurance amount choice: its label, whether a custom amount may be typed, and the
 * chosen, custom and guaranteed amounts.
 */
package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class InsuranceAmountRangeItem implements Serializable {
    private String insuranceRangeText;
    private boolean customEdit;
    /**
     * The amounts are boxed Long, so each can be null. Unboxing a null into a long throws
     * NullPointerException, so check for null before any arithmetic.
     */
    private Long insuranceAmount;
    private Long customAmount;
    private Long insuranceGuaranteeAmount;

    public String getInsuranceRangeText() {
        return insuranceRangeText;
    }

    public void setInsuranceRangeText(String insuranceRangeText) {
        this.insuranceRangeText = insuranceRangeText;
    }

    public boolean isCustomEdit() {
        return customEdit;
    }

    public void setCustomEdit(boolean customEdit) {
        this.customEdit = customEdit;
    }

    public Long getInsuranceAmount() {
        return insuranceAmount;
    }

    public void setInsuranceAmount(Long insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
    }

    public Long getCustomAmount() {
        return customAmount;
    }

    public void setCustomAmount(Long customAmount) {
        this.customAmount = customAmount;
    }

    /**
     * insuranceGuaranteeAmount has no setter, unlike the other amounts.
     */
    public Long getInsuranceGuaranteeAmount() {
        return insuranceGuaranteeAmount;
    }
}
