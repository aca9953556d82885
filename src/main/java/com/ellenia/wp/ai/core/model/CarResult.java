package com.ellenia.wp.ai.core.model;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * detection results
 */
public class CarResult {
    /**
     * Only getters are declared here, so every flag starts false and both blur values start at 0.
     */
    private boolean isValid;//validity of current result
    private boolean havePlateRect;//whether the number plate exists
    private boolean isBig;//whether car box is too big
    private boolean isSmall;//whether car box is too small
    private boolean isOverTop;//whether car box is cropped at the top
    private boolean isOverBottom;//whether car box is cropped at the bottom
    private boolean isOverLeft;//whether car box is cropped at the left
    private boolean isOverRight;//whether car box is cropped at the right
    private boolean isLeftBack;//whether it is a side appearing on your left
    private boolean isRightBack;//whether it is a side appearing on right
    private boolean isJustFront;//whether it is the front
    private boolean isJustBack;//whether it is the rear
    private boolean isSideWider;//whether the side is wider
    private boolean isBackWider;//whether the rear is wider
    private boolean isBlur;//whether its blurry
    private int imgBlur;//the blur degree
    private int imgBlurNew;//the blur degree
    private AiRect referenceRect;//reference box
    private AiRect carRect;//car box
    private AiRect frontRect;//car front
    private AiRect backRect;//car rear
    private AiRect plateRect;//number plate

    public CarResult() {
        AppMethodBeat.i(4471449);
        // All five boxes are created up front, so the box getters never return null and toString
        // prints every nested box.
        referenceRect = new AiRect();
        carRect = new AiRect();
        frontRect = new AiRect();
        backRect = new AiRect();
        plateRect = new AiRect();
        AppMethodBeat.o(4471449);
    }

    @Override
    public String toString() {
        // The i and o calls share one id and must stay paired; the string is built into a local so
        // o runs before the return.
        AppMethodBeat.i(4579966);
        // Each nested box is printed through AiRect.toString, so one call yields every box's
        // coordinates, keypoints and score.
        String string =  "CarResult{" + "isValid=" + isValid + ", havePlateRect=" + havePlateRect + ", isBig=" + isBig + ", isSmall=" + isSmall + ", isOverTop=" + isOverTop + ", isOverBottom=" + isOverBottom + ", isOverLeft=" + isOverLeft + ", isOverRight=" + isOverRight + ", isLeftBack=" + isLeftBack + ", isRightBack=" + isRightBack + ", isJustFront=" + isJustFront + ", isJustBack=" + isJustBack + ", isSideWider=" + isSideWider + ", isBackWider=" + isBackWider + ", isBlur=" + isBlur + ", imgBlur=" + imgBlur + ", imgBlurNew=" + imgBlurNew + ", referenceRect=" + referenceRect + ", carRect=" + carRect + ", frontRect=" + frontRect + ", backRect=" + backRect + ", plateRect=" + plateRect + '}';
        AppMethodBeat.o(4579966);
        return string;
    }

    public AiRect getBackRect() {
        return backRect;
    }

    public AiRect getCarRect() {
        return carRect;
    }

    public AiRect getFrontRect() {
        return frontRect;
    }

    public int getImgBlur() {
        return imgBlur;
    }

    public int getImgBlurNew() {
        return imgBlurNew;
    }

    public AiRect getPlateRect() {
        return plateRect;
    }

    public AiRect getReferenceRect() {
        return referenceRect;
    }

    public boolean isBackWider() {
        return isBackWider;
    }

    public boolean isBig() {
        return isBig;
    }

    public boolean isBlur() {
        return isBlur;
    }

    /**
     * The getter adds an "is" prefix, while the field is named havePlateRect.
     */
    public boolean isHavePlateRect() {
        return havePlateRect;
    }

    public boolean isJustBack() {
        return isJustBack;
    }

    public boolean isJustFront() {
        return isJustFront;
    }

    public boolean isLeftBack() {
        return isLeftBack;
    }

    public boolean isOverBottom() {
        return isOverBottom;
    }

    public boolean isOverLeft() {
        return isOverLeft;
    }

    public boolean isOverRight() {
        return isOverRight;
    }

    public boolean isOverTop() {
        return isOverTop;
    }

    public boolean isRightBack() {
        return isRightBack;
    }

    public boolean isSideWider() {
        return isSideWider;
    }

    public boolean isSmall() {
        return isSmall;
    }

    public boolean isValid() {
        return isValid;
    }
}
