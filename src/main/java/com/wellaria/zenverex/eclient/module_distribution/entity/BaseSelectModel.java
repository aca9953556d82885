package com.wellaria.zenverex.eclient.module_distribution.entity;

import java.io.Serializable;

/**
 * Written for the build, as no file held it: the row of a distribution select list (the goods
 * types of SelectGoodsTypeActivity), which the select screens mark as chosen and hand back whole.
 */
public abstract class BaseSelectModel implements Serializable {

    public abstract boolean isSelected();

    public abstract void setSelected(boolean selected);
}
