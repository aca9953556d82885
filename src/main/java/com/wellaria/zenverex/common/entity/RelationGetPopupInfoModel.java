package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class RelationGetPopupInfoModel implements Serializable {
    public int is_relation;
    public String ep_name;
    public long id;
    public int ep_id;
}
