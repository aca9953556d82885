/*
 * Models a configuration payload made of four lists: banners, two lists of corner-mark tips, and
 * service entries. Each banner keeps its display content as a JSON string, which getBannerContent
 * parses on demand through the parser from EGsonUtil. IncrementServices implements MultiItemEntity
 * so a multi-type list adapter can choose a layout from its itemType; itemType and spanSize are
 * the only values a caller can set on it. The outer lists have no setters and are returned as
 * stored, so each is null wherever the payload lacked it.
 */
package com.wellaria.zenverex.common.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class MineConfigItem {
    private List<AppBanner> appBannerList;
    private List<CornerMark> appEntryTipsList;
    private List<CornerMark> appFunctionTipsList;
    private List<IncrementServices> incrementServicesList;

    public static class AppBanner {
        private BannerContent bannerContent;
        private String launchUrl;
        private long moduleId;
        private int sort;
        /**
         * Raw JSON for a BannerContent. The bannerContent field only holds the last parse result
         * and is overwritten on every getBannerContent call.
         */
        private String moduleContent;
        private int urlType;

        public BannerContent getBannerContent() {
            AppMethodBeat.i(4595727);
            // Presetting an empty object means a parse exception still returns a non-null
            // BannerContent. A null returned by the parser itself would replace it, though.
            this.bannerContent = new BannerContent();
            try {
                this.bannerContent = EGsonUtil.getEmptyGson().fromJson(this.moduleContent, BannerContent.class);
            } catch (Exception e) {
                // Errors are only printed, not rethrown, so a malformed moduleContent surfaces as
                // a BannerContent whose fields are all null or 0.
                e.printStackTrace();
            }
            BannerContent bannerContent = this.bannerContent;
            AppMethodBeat.o(4595727);
            return bannerContent;
        }

        public String getLaunchUrl() {
            return this.launchUrl;
        }

        public String getModuleContent() {
            return this.moduleContent;
        }

        public long getModuleId() {
            return this.moduleId;
        }

        public int getSort() {
            return this.sort;
        }

        public int getUrlType() {
            return this.urlType;
        }
    }

    /**
     * Built only by parsing moduleContent or as the empty fallback, so any key missing from that
     * JSON leaves its field null or 0.
     */
    public static class BannerContent {
        private String bannerDesc;
        private String bannerTitle;
        private String bgImage;
        private String mainImage;
        private int pageCode;
        private String subImage;

        public String getBannerDesc() {
            return this.bannerDesc;
        }

        public String getBannerTitle() {
            return this.bannerTitle;
        }

        public String getBgImage() {
            return this.bgImage;
        }

        public String getMainImage() {
            return this.mainImage;
        }

        public int getPageCode() {
            return this.pageCode;
        }

        public String getSubImage() {
            return this.subImage;
        }
    }

    /**
     * Used by both tip lists; updateTime stays as raw text and is not parsed here.
     */
    public static class CornerMark {
        private int functionCode;
        private String functionDesc;
        private String tips;
        private long tipsId;
        private String updateTime;

        public int getFunctionCode() {
            return this.functionCode;
        }

        public String getFunctionDesc() {
            return this.functionDesc;
        }

        public String getTips() {
            return this.tips;
        }

        public long getTipsId() {
            return this.tipsId;
        }

        public String getUpdateTime() {
            return this.updateTime;
        }
    }

    /**
     * The adapter calls getItemType to pick a layout, so itemType, which is 0 by default, has to
     * match a registered type. spanSize is likewise 0 until a caller sets it.
     */
    public static class IncrementServices implements MultiItemEntity {
        private String incrementServicesKey;
        private int itemType;
        private String jumpLink;
        private int jumpType;
        private String pictureUrl;
        private String quantity;
        private int spanSize;
        private String subtitle;
        private String title;

        public String getIncrementServicesKey() {
            return this.incrementServicesKey;
        }

        @Override
        public int getItemType() {
            return this.itemType;
        }

        public String getJumpLink() {
            return this.jumpLink;
        }

        public int getJumpType() {
            return this.jumpType;
        }

        public String getPictureUrl() {
            return this.pictureUrl;
        }

        public String getQuantity() {
            return this.quantity;
        }

        public int getSpanSize() {
            return this.spanSize;
        }

        public String getSubtitle() {
            return this.subtitle;
        }

        public String getTitle() {
            return this.title;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setSpanSize(int spanSize) {
            this.spanSize = spanSize;
        }
    }

    public List<AppBanner> getAppBannerList() {
        return this.appBannerList;
    }

    public List<CornerMark> getAppEntryTipsList() {
        return this.appEntryTipsList;
    }

    public List<CornerMark> getAppFunctionTipsList() {
        return this.appFunctionTipsList;
    }

    public List<IncrementServices> getIncrementServicesList() {
        return this.incrementServicesList;
    }
}
