package com.wellaria.zenverex.common.entity;

import java.io.Serializable;
import java.util.List;

/** Written for the build from its callers: the fields and accessors they use. */
public class PaladinDynamicConfig implements Serializable {
    public int enable;
    public List<String> disable_pages;
}
