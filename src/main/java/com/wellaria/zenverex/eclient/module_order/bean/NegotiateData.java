package com.wellaria.zenverex.eclient.module_order.bean;

import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * What the negotiate pop-up starts from: the suggested price and the range a user may offer, in fen.
 */
public class NegotiateData implements Serializable {
    private long negotiatePriceFen;
    private long minimun;
    private long maximal;
    public List<PriceCalculateEntity.CommodityData.CargoInfoOption> negotiateOccupyCarriageList;

    public long getMinimunFen() {
        return minimun;
    }

    public long getMaximalFen() {
        return maximal;
    }

    /** The suggested price in yuan, as the price field shows it: 1250 fen gives "12.5". */
    public String getNegotiatePriceTxt() {
        return fen2Yuan(negotiatePriceFen);
    }

    /** The range a user may offer, in yuan: "10-999". */
    public String getMinMaxTxt() {
        return fen2Yuan(minimun) + "-" + fen2Yuan(maximal);
    }

    private static String fen2Yuan(long fen) {
        return BigDecimal.valueOf(fen).movePointLeft(2).stripTrailingZeros().toPlainString();
    }

    public long getNegotiatePriceFen() {
        return negotiatePriceFen;
    }

    public void setNegotiatePriceFen(long negotiatePriceFen) {
        this.negotiatePriceFen = negotiatePriceFen;
    }

    public long getMinimun() {
        return minimun;
    }

    public void setMinimun(long minimun) {
        this.minimun = minimun;
    }

    public long getMaximal() {
        return maximal;
    }

    public void setMaximal(long maximal) {
        this.maximal = maximal;
    }
}
