package com.wellaria.zenverex.eclient.module_order.bean;

import java.io.Serializable;
import java.util.List;

public class SaveSuccessBean implements Serializable {
    private List<String> photoList;

    public List<String> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }
}
