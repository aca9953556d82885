/*
 * Holds home-page configuration in three parts: a list of fixed entry slots, the invoice and
 * wallet notices, and a list of business modules. The list getters hand back the stored lists
 * themselves, so a caller's edits change this bean. FixedPosition and PublicService can also be
 * built in app code through short constructors that fill only a few fields.
 */
package com.wellaria.zenverex.common.entity;

import java.io.Serializable;
import java.util.List;

/** Written for the build from its callers: the fields and accessors they use. */
public class HomeConfigBean implements Serializable {
    /**
     * Every nested type implements Serializable because Java serialization of this bean walks each
     * non-transient field. A non-serializable element or list type would fail with
     * NotSerializableException.
     */
    private List<FixedPosition> fixedPosition;
    private HomeNotices homeNotices;
    private List<PublicService> businessModule;

    public List<FixedPosition> getFixedPosition() {
        return fixedPosition;
    }

    public HomeNotices getHomeNotices() {
        return homeNotices;
    }

    public List<PublicService> getBusinessModule() {
        return businessModule;
    }

    public static class FixedPosition implements Serializable {
        private String bizName;
        private int bizType;
        private String iconImageUrl;
        private int id;
        private String skipPath;
        private int skipType;
        private int sort;
        private String tipsText;
        private String toastText;
        private boolean localIcon;
    
        public String getBizName() {
            return bizName;
        }
    
        public int getBizType() {
            return bizType;
        }
    
        public String getIconImageUrl() {
            return iconImageUrl;
        }
    
        public int getId() {
            return id;
        }
    
        public String getSkipPath() {
            return skipPath;
        }
    
        public int getSkipType() {
            return skipType;
        }
    
        public int getSort() {
            return sort;
        }
    
        /**
         * sort is the only FixedPosition field with a setter, so it is the one value callers can
         * change after the entry exists.
         */
        public void setSort(int sort) {
            this.sort = sort;
        }
    
        public String getTipsText() {
            return tipsText;
        }
    
        public String getToastText() {
            return toastText;
        }
    
        public boolean isLocalIcon() {
            return localIcon;
        }
        /**
         * Kept beside the three-argument constructor; with it every field starts at null, 0 or
         * false.
         */
        public FixedPosition() {
        }
        
        /**
         * Fills only bizType, bizName and localIcon. iconImageUrl, skipPath, tipsText and
         * toastText stay null, and id, skipType and sort stay 0, so code reading these entries
         * must handle null links. For example, FixedPosition(3, "name", true) gives getSkipPath()
         * == null and getSort() == 0.
         */
        public FixedPosition(int bizType, String bizName, boolean localIcon) {
            this.bizType = bizType;
            this.bizName = bizName;
            this.localIcon = localIcon;
        }
    }

    public static class HomeNotices implements Serializable {
        private Invoice invoice;
        private Wallet wallet;
    
        public Invoice getInvoice() {
            return invoice;
        }
    
        public Wallet getWallet() {
            return wallet;
        }

        /**
         * Invoice and Wallet have the same four fields but are separate types, so one cannot be
         * passed where the other is expected. getInvoice and getWallet return null when that
         * notice was never set.
         */
        public static class Invoice implements Serializable {
            private String id;
            private String noticeText;
            private String url;
            private int urlType;
        
            public String getId() {
                return id;
            }
        
            public String getNoticeText() {
                return noticeText;
            }
        
            public String getUrl() {
                return url;
            }
        
            public int getUrlType() {
                return urlType;
            }
        }

        public static class Wallet implements Serializable {
            private String id;
            private String noticeText;
            private String url;
            private int urlType;
        
            public String getId() {
                return id;
            }
        
            public String getNoticeText() {
                return noticeText;
            }
        
            public String getUrl() {
                return url;
            }
        
            public int getUrlType() {
                return urlType;
            }
        }
    }

    public static class PublicService implements Serializable {
        private int bizType;
        private int jumpType;
        private String jumpUrl;
        private String pictureUrl;
        private String subjectDesc;
        private String subjectInfo;
    
        public int getBizType() {
            return bizType;
        }
    
        public int getJumpType() {
            return jumpType;
        }
    
        public String getJumpUrl() {
            return jumpUrl;
        }
    
        public String getPictureUrl() {
            return pictureUrl;
        }
    
        public String getSubjectDesc() {
            return subjectDesc;
        }
    
        public String getSubjectInfo() {
            return subjectInfo;
        }
        public PublicService() {
        }
        
        /**
         * Sets only bizType, subjectInfo and subjectDesc. jumpType stays 0 and jumpUrl and
         * pictureUrl stay null, so a module built this way has no link or picture of its own.
         */
        public PublicService(int bizType, String subjectInfo, String subjectDesc) {
            this.bizType = bizType;
            this.subjectInfo = subjectInfo;
            this.subjectDesc = subjectDesc;
        }
    }
}
