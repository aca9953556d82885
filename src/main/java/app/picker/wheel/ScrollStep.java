/*
 * Holds one scroll request: the X and Y distances to move, an optional final X position, and a
 * duration that defaults to 250.
 */
package app.picker.wheel;

/**
 * 滚动步骤
 */
public class ScrollStep {
    public int distanceX;
    public int distanceY;

    /**
     * Integer.MAX_VALUE means no final X has been set, and hasFinalX tests for it, so that value
     * can't be used as a real target.
     */
    public int finalX = Integer.MAX_VALUE;
    /**
     * Unlike finalX, finalY has no unset marker and defaults to 0.
     */
    public int finalY;

    public int duration = 250;

    /**
     * The step it returns has no final X set and keeps the default duration.
     */
    public static ScrollStep of(int distanceX, int distanceY) {
        ScrollStep step = new ScrollStep();
        step.setDistanceX(distanceX);
        step.setDistanceY(distanceY);
        return step;
    }

    public int getDistanceX() {
        return distanceX;
    }

    public void setDistanceX(int distanceX) {
        this.distanceX = distanceX;
    }

    public int getDistanceY() {
        return distanceY;
    }

    public void setDistanceY(int distanceY) {
        this.distanceY = distanceY;
    }

    public int getFinalX() {
        return finalX;
    }

    public int getFinalY() {
        return finalY;
    }

    public int getDuration() {
        return duration;
    }

    public boolean hasFinalX() {
        return finalX != Integer.MAX_VALUE;
    }

    @Override
    public String toString() {
        return "Step [distanceX=" + distanceX + ", distanceY=" + distanceY + ", finalX=" + finalX + ", finalY=" + finalY
                + ", duration=" + duration + "]";
    }
}
