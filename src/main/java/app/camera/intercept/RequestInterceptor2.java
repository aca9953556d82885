/*
 * A single-method interface; NoopRequestInterceptor implements it and never intercepts.
 */
package app.camera.intercept;

public interface RequestInterceptor2 {

    /**
     * 是否需要拦截该链接的请求
     */
    boolean isIntercept(String url);

}
