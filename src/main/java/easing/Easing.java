/*
 * Declares two easing curves computed from time, begin, change and duration.
 */
package easing;

public interface Easing {

	double easeInOut(double time, double begin, double end, double duration);

	double easeOut(double time, double begin, double end, double duration);
}
