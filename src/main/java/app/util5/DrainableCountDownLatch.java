package app.util5;

import java.util.concurrent.CountDownLatch;

public class DrainableCountDownLatch extends CountDownLatch {

    public DrainableCountDownLatch(int convertCount) {
        super(convertCount);
    }

    /**
     * Counts down until the count reaches zero, releasing all waiting threads.
     */
    public void drain() {
        // countDown lowers the count by one, so this loops until zero. If other threads count down
        // concurrently, extra calls at zero do nothing.
        while (getCount() > 0) {
            countDown();
        }
    }
}
