/*
 * Carries the smart camera's settings from a Builder into a config object: callers fill the
 * Builder's public fields or its setters, then build() copies every field once into the config.
 * setLogger also installs the logger in the static CameraLogger, so internal logging starts when
 * the Builder is configured, not when build() runs. After building, the logger stays fixed, while
 * the card photo bean and the event callback can be replaced through setters.
 */
package com.wellaria.zenverex.camera.smart.manager;

import com.wellaria.zenverex.camera.smart.entity.CardPhotoBean;
import com.wellaria.zenverex.camera.smart.entity.CardPhotoV2BizInfo;
import com.wellaria.zenverex.camera.smart.listener.CustomCameraEventCallback;
import com.wellaria.zenverex.camera.smart.listener.CustomCameraInternalLoggerCallback;
import com.wellaria.zenverex.camera.smart.listener.CustomCameraReportDataCallback;
import com.wellaria.zenverex.camera.smart.utils.CameraLogger;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 智能相机配置项
 */
public class SmartCameraConfig {
    /**
     * 日志回调
     */
    public final CustomCameraInternalLoggerCallback logger;

    /**
     * 事件上报回调
     */
    public CustomCameraReportDataCallback reportCallback;

    /**
     * 调用智能相机的页面标识
     */
    public String pageTag;

    /**
     * 拍照获取到的单证Bean
     */
    public CardPhotoBean cardPhotoBean;

    /**
     * 拍照过程关键事件上报回调
     */
    public CustomCameraEventCallback eventCallback;

    /**
     * 业务单证类型
     */
    public int cardType;
    /**
     * Business info passed in from upstream; only the Builder sets it, as the config has no setter
     * for it.
     */
    public CardPhotoV2BizInfo bizInfo;

    /**
     * Copies the values, not the Builder: changing the Builder afterwards does not change this
     * config, though mutable objects such as the bean are shared by reference.
     */
    public SmartCameraConfig(Builder builder) {
        logger = builder.logger;
        reportCallback = builder.reportCallback;
        pageTag = builder.pageTag;
        cardPhotoBean = builder.cardPhotoBean;
        eventCallback = builder.eventCallback;
        cardType = builder.cardType;
        bizInfo = builder.bizInfo;
    }

    /**
     * The marker is ignored; build() passes null for it, and the call simply delegates to the
     * single-argument constructor.
     */
    public SmartCameraConfig(Builder builder, ConstructorMarker marker) {
        this(builder);
    }

    /**
     * 设置拍照获取后的单证Bean
     *
     * @param cardPhotoBean
     */
    public void setCardPhotoBean(CardPhotoBean cardPhotoBean) {
        this.cardPhotoBean = cardPhotoBean;
    }

    /**
     * 获取pageTag
     *
     * @return
     */
    public String getPageTag() {
        return pageTag;
    }

    /**
     * 获取拍照关键事件回调
     *
     * @return
     */
    public CustomCameraEventCallback getEventCallback() {
        return eventCallback;
    }

    /**
     * 获取拍照结果回调对象
     *
     * @return
     */
    public CardPhotoBean getCardPhotoBean() {
        return cardPhotoBean;
    }

    /**
     * 动态设置eventCallback
     *
     * @param eventCallback
     */
    public void setEventCallback(CustomCameraEventCallback eventCallback) {
        this.eventCallback = eventCallback;
    }

    /**
     * 获取上游注入的单证信息
     *
     * @return
     */
    public CardPhotoV2BizInfo getBizInfo() {
        return bizInfo;
    }

    /**
     * 获取内部日志回调
     *
     * @return 内部日志回调
     */
    public CustomCameraInternalLoggerCallback getLogger() {
        return logger;
    }

    public static final class Builder {
        public CustomCameraInternalLoggerCallback logger;
        public CustomCameraReportDataCallback reportCallback;
        public String pageTag;
        public CardPhotoBean cardPhotoBean;
        public CustomCameraEventCallback eventCallback;
        public int cardType;
        public CardPhotoV2BizInfo bizInfo;

        /**
         * 设置内部日志回调
         *
         * @param logger 日志回调实例（建议使用单例或者静态注册的形式维护此logger）
         */
        public Builder setLogger(CustomCameraInternalLoggerCallback logger) {
            AppMethodBeat.i(699077927);
            this.logger = logger;
            // Registers the logger globally on every call, so the most recent Builder to call
            // setLogger decides all CameraLogger output, even if that Builder is never built.
            CameraLogger.setLogger(logger);
            AppMethodBeat.o(699077927);
            return this;
        }

        public SmartCameraConfig build() {
            AppMethodBeat.i(4831321);
            // Each call creates a new config, so one Builder can produce several independent
            // configs.
            SmartCameraConfig sCameraConfig = new SmartCameraConfig(this, null);
            AppMethodBeat.o(4831321);
            return sCameraConfig;
        }

        public Builder setPageTag(String pageTag) {
            this.pageTag = pageTag;
            return this;
        }

        public Builder setBizInfo(CardPhotoV2BizInfo bizInfo) {
            this.bizInfo = bizInfo;
            return this;
        }
    }
}
