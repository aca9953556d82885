/*
 * One point of a region, with x and y coordinates as doubles; arrays of these make up an
 * IDCardRoi. Unlike its sibling classes, this class is not final, and its coordinates are public
 * fields that also have native getters and setters.
 */
package com.sensetime.senseid;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;

@Keep
public class IDCardVertice {
    @Override
    public native String toString();
    /**
     * 横坐标
     */
    public double x;

    /**
     * 纵坐标
     */
    public double y;

    /**
     * The origin point (0, 0).
     */
    public IDCardVertice() {
        x = 0.0d;
        y = 0.0d;
    }

    public IDCardVertice(Builder builder) {
        AppMethodBeat.i(4844711);
        this.x = builder.x;
        this.y = builder.y;
        AppMethodBeat.o(4844711);
    }

    /**
     * The static block below runs at class initialization, before any of these native accessors
     * can be called.
     */
    public native void setX(double x);

    public native double getX();

    public native void setY(double y);

    public native double getY();

    static {
        AppMethodBeat.i(1126698548);
        System.loadLibrary("nllvm1780562939983");
        AppMethodBeat.o(1126698548);
    }


    public static class Builder {
        static {
            AppMethodBeat.i(1770165949);
            System.loadLibrary("nllvm1780562939983");
            AppMethodBeat.o(1770165949);
        }

        public native Builder setX(double x);


        public native Builder setY(double y);

        public native Builder builder(double x, double y);

        private double x;
        private double y;
    }
}
