/*
 * Holds the dispatch-service popup data: texts, image, estimated duration, button labels and
 * success text. Only trialCalculate can be replaced after parsing, because every other field has a
 * getter only.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.model.entity;

import java.io.Serializable;

public class OrderDispatchServiceModel implements Serializable {
    /**
     * The only field with a setter, so it can be swapped after parsing.
     */
    private TrialCalculate trialCalculate;
    /** Whether the service popup was already shown for this order. */
    private boolean popuped;
    private String title;
    private String subTitle;
    /**
     * An image URL kept as given, with no check here.
     */
    private String imgUrl;
    /** Estimated duration of the dispatch, in seconds. */
    private long estimatedDuration;
    private OperationBtn operationBtn;
    private ContentText contentText;

    public TrialCalculate getTrialCalculate() {
        return trialCalculate;
    }

    public void setTrialCalculate(TrialCalculate trialCalculate) {
        this.trialCalculate = trialCalculate;
    }

    /**
     * Named getPopuped rather than isPopuped, so bean tools that expect the is form for booleans
     * will not see it as a property.
     */
    public boolean getPopuped() {
        return popuped;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public long getEstimatedDuration() {
        return estimatedDuration;
    }

    public OperationBtn getOperationBtn() {
        return operationBtn;
    }

    public ContentText getContentText() {
        return contentText;
    }

    /** Button texts of the service popup (confirm, cancel) and of the success popup. */
    public static class OperationBtn implements Serializable {
        private String confirm;
        private String cancel;
        private String success;

        public String getConfirm() {
            return confirm;
        }

        public String getCancel() {
            return cancel;
        }

        public String getSuccess() {
            return success;
        }
    }

    /**
     * Only the success text is held here, as a nested object.
     */
    public static class ContentText implements Serializable {
        private String success;

        public String getSuccess() {
            return success;
        }
    }
}
