/*
 * Computes cubic easing curves in which end is the total change added to begin, and time runs from
 * zero to duration.
 */
package easing;

public class CubicEasing implements Easing {

    @Override
    public double easeInOut(double time, double begin, double end, double duration) {
        // Time becomes progress in half-durations: time 5 of duration 10 gives 1, where the
        // accelerating half ends.
        time /= duration / 2;

        if (time < 1) {
            end /= 2;
            return end * time * time * time + begin;
        }
        time -= 2;
        end /= 2;
        return end * (time * time * time + 2) + begin;
    }

    @Override
    public double easeOut(double time, double begin, double end, double duration) {
        time /= duration;
        time--;
        return end * (time * time * time + 1) + begin;
    }

}
