/*
 * Collects the delegates handed to HllMapInitializer.init. The base delegate is required by the
 * constructor and is the only one init checks for null; the rest are optional and are set through
 * chained setters that return this, e.g. new
 * HllMapInitOption(base).logDelegate(log).securityDelegate(sec). The fields are public, so they
 * can also be assigned directly; the getters return them as they are, and unset delegates stay
 * null and are passed on as null.
 */
package com.wellaria.zenverex.hllmapsdk.common;

import com.wellaria.zenverex.map.common.IAnalyDelegate;
import com.wellaria.zenverex.map.common.IControlDelegate;
import com.wellaria.zenverex.map.common.ILogDelegate;
import com.wellaria.zenverex.map.common.eventbus.IEventBusDelegate;
import com.wellaria.zenverex.map.common.file.IFileConfigDelegate;
import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.security.ISecurityDelegate;

public class HllMapInitOption {
    public IAnalyDelegate analyDelegate;
    /**
     * Also supplies the app source that picks the init reporter in HllMapInitializer; a null value
     * makes init abort.
     */
    public IBaseDelegate baseDelegate;
    public IControlDelegate controlDelegate;
    public IEventBusDelegate eventBusDelegate;

    public ILogDelegate logDelegate;
    public ISecurityDelegate securityDelegate;
    public IFileConfigDelegate fileConfigDelegate;
    public HllMapInitOption(IBaseDelegate baseDelegate) {
        this.baseDelegate = baseDelegate;
    }

    /**
     * Each setter overwrites any previous value, so calling one twice keeps the last delegate.
     */
    public HllMapInitOption securityDelegate(ISecurityDelegate securityDelegate) {
        this.securityDelegate = securityDelegate;
        return this;
    }


    public HllMapInitOption analyDelegate(IAnalyDelegate analyDelegate) {
        this.analyDelegate = analyDelegate;
        return this;
    }

    public HllMapInitOption controlDelegate(IControlDelegate controlDelegate) {
        this.controlDelegate = controlDelegate;
        return this;
    }

    public HllMapInitOption logDelegate(ILogDelegate logDelegate) {
        this.logDelegate = logDelegate;
        return this;
    }


    public HllMapInitOption eventBusDelegate(IEventBusDelegate eventBusDelegate) {
        this.eventBusDelegate = eventBusDelegate;
        return this;
    }

    public HllMapInitOption fileConfigDelegate(IFileConfigDelegate fileConfigDelegate) {
        this.fileConfigDelegate = fileConfigDelegate;
        return this;
    }

    public IAnalyDelegate getAnalyDelegate() {
        return analyDelegate;
    }

    public IBaseDelegate getBaseDelegate() {
        return baseDelegate;
    }

    public IControlDelegate getControlDelegate() {
        return controlDelegate;
    }

    public IEventBusDelegate getEventBusDelegate() {
        return eventBusDelegate;
    }

    public IFileConfigDelegate getFileConfigDelegate() {
        return fileConfigDelegate;
    }

    public ILogDelegate getLogDelegate() {
        return logDelegate;
    }

    public ISecurityDelegate getSecurityDelegate() {
        return securityDelegate;
    }
}
