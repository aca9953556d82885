/*
 * Lets an implementer accept an InterceptTouchListener for its intercept decisions.
 */
package app.touch;

public interface TouchInterceptHost {
    void setOnInterceptTouchEventListener(InterceptTouchListener interceptTouchEventListener);
}
