package com.wellaria.zenverex.eclient.module_setting.mvp.model.entity;

/**
 * One row of a driver's "rating_comment" list: the stars given and the comment written.
 */
public class RatingComment {
    public String rating;
    public String comment;

    public String getRating() {
        return rating;
    }

    public String getComment() {
        return comment;
    }
}
