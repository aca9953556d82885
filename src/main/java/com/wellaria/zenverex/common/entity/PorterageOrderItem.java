package com.wellaria.zenverex.common.entity;

import java.io.Serializable;
import java.util.List;

/** Written for the build from its callers: the fields and accessors they use. */
public class PorterageOrderItem implements Serializable {
    public int big_item_total;
    public int pkg_id;
    public List<PorterageAddr> porterage_addr;

    public static class PorterageAddr implements Serializable {
    }
}
