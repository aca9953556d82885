/*
 * Holds one detection result: a box given by two corner coordinates, eight keypoint coordinates, a
 * confidence score and a class id. The class offers only read access and a text form, and
 * CarResult and RegisterResult each keep AiRect instances for their boxes.
 */
package com.ellenia.wp.ai.core.model;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * coordinate of detection box
 */
public class AiRect {
    private float x1, y1, x2, y2;//coordinate of detection box
    private float lm1, lm2, lm3, lm4, lm5, lm6, lm7, lm8;//coordinates of keypoints
    private float score;//confidence score
    private int classId;//id

    @Override
    public String toString() {
        AppMethodBeat.i(4610507);
        // Every field appears in declaration order, so a box nested in a CarResult or
        // RegisterResult string shows all fourteen values.
        String string =  "AiRect{" + "x1=" + x1 + ", y1=" + y1 + ", x2=" + x2 + ", y2=" + y2 + ", lm1=" + lm1 + ", lm2=" + lm2 + ", lm3=" + lm3 + ", lm4=" + lm4 + ", lm5=" + lm5 + ", lm6=" + lm6 + ", lm7=" + lm7 + ", lm8=" + lm8 + ", score=" + score + ", classId=" + classId + '}';
        AppMethodBeat.o(4610507);
        return string;
    }

    public int getClassId() {
        return classId;
    }

    public float getLm1() {
        return lm1;
    }

    public float getLm2() {
        return lm2;
    }

    public float getLm3() {
        return lm3;
    }

    public float getLm4() {
        return lm4;
    }

    public float getLm5() {
        return lm5;
    }

    public float getLm6() {
        return lm6;
    }

    public float getLm7() {
        return lm7;
    }

    public float getLm8() {
        return lm8;
    }

    public float getScore() {
        return score;
    }

    public float getX1() {
        return x1;
    }

    public float getX2() {
        return x2;
    }

    public float getY1() {
        return y1;
    }

    public float getY2() {
        return y2;
    }
}
