/*
 * Contract for a badge whose shown count is set through a single integer setter.
 */
package app.badge;

public interface Badge {
    void setNumber(int i);
}
