package com.wellaria.zenverex.model;

/**
 * One price line of the old order's price: its type and its amount in fen.
 */
public class PriceItem {

    private int type;
    private int price_fen;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPrice_fen(int price_fen) {
        this.price_fen = price_fen;
    }
}
