package com.wellaria.zenverex.model;

/**
 * One cancel reason of CancelOrderActivity, as the server lists it under "cancelReason": its id,
 * its text (title) and the type that decides what the screen offers after cancelling (1 and 3 ask
 * to place the order again, 2 places it again at once). selected marks the reason picked in the
 * list.
 */
public class OrderCancelModel {
    private int id;
    private String title;
    private int type;
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
