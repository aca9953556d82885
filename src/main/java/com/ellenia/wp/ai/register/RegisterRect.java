package com.ellenia.wp.ai.register;

import java.io.Serializable;

/**
 * The box of the card that an inference found: its confidence, class, and corners (y before x,
 * as the native result gives them).
 */
public class RegisterRect implements Serializable {
    public final float score;
    public final int classId;
    public final float y1;
    public final float x1;
    public final float y2;
    public final float x2;

    public RegisterRect(float score, int classId, float y1, float x1, float y2, float x2) {
        this.score = score;
        this.classId = classId;
        this.y1 = y1;
        this.x1 = x1;
        this.y2 = y2;
        this.x2 = x2;
    }

    @Override
    public String toString() {
        return "RegisterRect{score=" + score + ", classId=" + classId + ", y1=" + y1 + ", x1=" + x1
                + ", y2=" + y2 + ", x2=" + x2 + '}';
    }
}
