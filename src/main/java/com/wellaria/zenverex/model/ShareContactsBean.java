package com.wellaria.zenverex.model;

/**
 * One phone contact of the old ContactsActivity: the contact's name and number, and the
 * upper-case initial of the name's pinyin ("#" when it has none) under which it is listed.
 */
public class ShareContactsBean {
    private final String name;
    private final String phone;
    private final String initial;

    public ShareContactsBean(String name, String phone, String initial) {
        this.name = name;
        this.phone = phone;
        this.initial = initial;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getInitial() {
        return initial;
    }
}
