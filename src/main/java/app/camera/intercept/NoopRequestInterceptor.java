/*
 * An interceptor that declines every URL, because isIntercept always returns false.
 */
package app.camera.intercept;

public class NoopRequestInterceptor implements RequestInterceptor2 {

    @Override
    public boolean isIntercept(String url) {
        return false;
    }
}
