/*
 * Interface that reports whether the app is in the foreground and which activity is current.
 */
package com.wp.apm.evilMethod.service;

public interface AppInfoService {

    /**
     * 是否处于前台
     */
    boolean isForeground();

    /**
     * 当前页面
     */
    String getCurrentActivityName();


}
