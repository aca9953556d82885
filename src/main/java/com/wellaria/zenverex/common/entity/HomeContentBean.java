/*
 * Holds home-page content as a list of launch modules, each with a link, a url type, an id and its
 * content. A separate ModuleContent type carries banner texts, images and a page code. Every field
 * has only a getter, so values are set outside these classes.
 */
package com.wellaria.zenverex.common.entity;

import java.io.Serializable;
import java.util.List;

/** Written for the build from its callers: the fields and accessors they use. */
public class HomeContentBean implements Serializable {
    private List<LaunchModule> launchModules;

    public List<LaunchModule> getLaunchModules() {
        return launchModules;
    }

    public static class LaunchModule implements Serializable {
        private String launchUrl;
        /**
         * moduleContent is kept as a plain String here, not as a ModuleContent.
         */
        private String moduleContent;
        private int moduleId;
        private int urlType;
    
        public String getLaunchUrl() {
            return launchUrl;
        }
    
        public String getModuleContent() {
            return moduleContent;
        }
    
        public int getModuleId() {
            return moduleId;
        }
    
        public int getUrlType() {
            return urlType;
        }
    }

    public static class ModuleContent implements Serializable {
        private String bannerDesc;
        private String bannerTitle;
        private String mainImage;
        private String mainImage33;
        /**
         * pageCode reads 0 when unset.
         */
        private int pageCode;
    
        public String getBannerDesc() {
            return bannerDesc;
        }
    
        public String getBannerTitle() {
            return bannerTitle;
        }
    
        public String getMainImage() {
            return mainImage;
        }
    
        public String getMainImage33() {
            return mainImage33;
        }
    
        public int getPageCode() {
            return pageCode;
        }
    }
}
