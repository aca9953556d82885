/*
 * Plain holder of three strings attached as an OkHttp request tag. OkHeaderIntercepter reads it to
 * add the im-sdk-biz-src header for one path value.
 */
package com.wellaria.zenverex.im.net.okhttputil.intercepter;

/**
 * 用来标记接口的额外信息：做业务自行配置使用
 * 如标记哪个接口
 */
public class RetrofitCustomTag {
    //标识符
    private String bizSrc;
    //标识符
    private String bizType;
    //标识符所带的参数
    private String pathValue;

    public String getBizSrc() {
        return bizSrc;
    }

    public String getBizType() {
        return bizType;
    }

    /**
     * Matched against that fixed path name with Objects.equals, so a null value never matches.
     */
    public String getPathValue() {
        return pathValue;
    }

    public void setBizSrc(String bizSrc) {
        this.bizSrc = bizSrc;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setPathValue(String pathValue) {
        this.pathValue = pathValue;
    }
}
