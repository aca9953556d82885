/*
 * Carries one popup's texts, its image url, the order and popup it belongs to, and two buttons,
 * each a title with an int type. All values are read-only here, so they can only be filled
 * reflectively, as by a deserializer. A missing button comes back as null and a missing type as 0.
 */
package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class SecurityPopupBean implements Serializable {
    private String content;
    private String title;
    private String imgUrl;
    private ButtonDTO cancelBtn;
    private ButtonDTO confirmBtn;
    private String orderUuid;
    private String popupId;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public ButtonDTO getCancelBtn() {
        return cancelBtn;
    }

    public ButtonDTO getConfirmBtn() {
        return confirmBtn;
    }

    public String getOrderUuid() {
        return orderUuid;
    }

    public String getPopupId() {
        return popupId;
    }

    public static class ButtonDTO implements Serializable {
        private String title;
        private int type;
    
        public String getTitle() {
            return title;
        }
    
        public int getType() {
            return type;
        }
    }
}
