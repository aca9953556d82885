/*
 * Describes one spec image for a vehicle item: its link, its name and an int checked mark.
 */
package com.wellaria.zenverex.eclient.module_distribution.entity;

import java.io.Serializable;

public class SpecsImg implements Serializable {
    /**
     * An int, not a boolean, so callers must compare it to a value; a new instance holds 0.
     */
    private int isChecked;
    private String imageUrl;
    private String imageName;

    /**
     * Leaves both strings null and isChecked at 0.
     */
    public SpecsImg() {
    }

    /**
     * Arguments come in the order url, name, checked, which differs from the field order above, so
     * callers must match this signature rather than the field order.
     */
    public SpecsImg(String imageUrl, String imageName, int isChecked) {
        this.imageUrl = imageUrl;
        this.imageName = imageName;
        this.isChecked = isChecked;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }
}
