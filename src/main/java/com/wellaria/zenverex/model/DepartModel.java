/*
 * Pairs a department id string with its name_cn text; both are plain fields with direct accessors
 * and no checks.
 */
package com.wellaria.zenverex.model;

public class DepartModel {

    private String depart_id;
    private String name_cn;

    public String getDepart_id() {
        return depart_id;
    }

    public void setDepart_id(String depart_id) {
        this.depart_id = depart_id;
    }

    public String getName_cn() {
        return name_cn;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }
}
