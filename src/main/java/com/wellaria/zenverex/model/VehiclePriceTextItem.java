/*
 * Holds price and size details as text: a start price, a start distance, a price after start,
 * weight, size, volume and a description. All seven fields are strings with paired getters and
 * setters, so values that look numeric, such as start_price_fen, are never parsed or checked here.
 * toString lists every field in a fixed order.
 */
package com.wellaria.zenverex.model;

import java.io.Serializable;

public class VehiclePriceTextItem implements Serializable{

    public void setPrice_fen_after_start(String price_fen_after_start) {
        this.price_fen_after_start = price_fen_after_start;
    }

    public String getPrice_fen_after_start() {
        return price_fen_after_start;
    }

    /**
     * Because this is text, a caller that needs arithmetic must parse it, and a field that was
     * never set stays null.
     */
    private String price_fen_after_start;

    public void setStart_distance_km(String start_distance_km) {
        this.start_distance_km = start_distance_km;
    }

    public String getStart_distance_km() {
        return start_distance_km;
    }

    private String start_distance_km;

    public void setStart_price_fen(String start_price_fen) {
        this.start_price_fen = start_price_fen;
    }

    public String getStart_price_fen() {
        return start_price_fen;
    }

    private String start_price_fen;

    public void setText_desc(String text_desc) {
        this.text_desc = text_desc;
    }

    public String getText_desc() {
        return text_desc;
    }

    private String text_desc;

    public String getText_weight() {
        return text_weight;
    }

    public void setText_weight(String text_weight) {
        this.text_weight = text_weight;
    }

    private String text_weight;

    public String getText_size() {
        return text_size;
    }

    public void setText_size(String text_size) {
        this.text_size = text_size;
    }

    private String text_size;

    public String getText_volume() {
        return text_volume;
    }

    public void setText_volume(String text_volume) {
        this.text_volume = text_volume;
    }

    private String text_volume;

    /**
     * Each value is wrapped in single quotes, so a null field shows as 'null' and an empty one as
     * ''; for example, start_price_fen "500" appears as start_price_fen='500'.
     */
    @Override
    public String toString() {
        return "VehiclePriceTextItem{" +
                "start_price_fen='" + start_price_fen + '\'' +
                ", start_distance_km='" + start_distance_km + '\'' +
                ", price_fen_after_start='" + price_fen_after_start + '\'' +
                ", text_weight='" + text_weight + '\'' +
                ", text_size='" + text_size + '\'' +
                ", text_volume='" + text_volume + '\'' +
                ", text_desc='" + text_desc + '\'' +
                '}';
    }
}
