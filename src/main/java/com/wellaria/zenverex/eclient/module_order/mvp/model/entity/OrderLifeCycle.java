/*
 * Holds one settings object for each of two vehicle classes. The presenter receives it through
 * reservationsLifeCycleSuccess in OrderHomeContract. The two nested classes have the same three
 * int fields but share no type, so code that reads either class needs two branches.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.model.entity;

import java.io.Serializable;

/**
 * Time-picker settings of an order's vehicle class: days ahead, minute step and first hour index.
 */
public class OrderLifeCycle implements Serializable {
    /**
     * Null when the response has no big-car entry. The same holds for smallCarConfig.
     */
    private BigCarConfig bigCarConfig;
    private SmallCarConfig smallCarConfig;

    public BigCarConfig getBigCarConfig() {
        return bigCarConfig;
    }

    public void setBigCarConfig(BigCarConfig bigCarConfig) {
        this.bigCarConfig = bigCarConfig;
    }

    public SmallCarConfig getSmallCarConfig() {
        return smallCarConfig;
    }

    public void setSmallCarConfig(SmallCarConfig smallCarConfig) {
        this.smallCarConfig = smallCarConfig;
    }

    public static class BigCarConfig implements Serializable {
        private int predictLimit;
        /**
         * Minute step of the picker, per the class comment. Nothing here checks that it is above
         * zero.
         */
        private int timeStep;
        private int timeStart;

        public int getPredictLimit() {
            return predictLimit;
        }

        public void setPredictLimit(int predictLimit) {
            this.predictLimit = predictLimit;
        }

        public int getTimeStep() {
            return timeStep;
        }

        public void setTimeStep(int timeStep) {
            this.timeStep = timeStep;
        }

        public int getTimeStart() {
            return timeStart;
        }

        public void setTimeStart(int timeStart) {
            this.timeStart = timeStart;
        }
    }

    /**
     * Same fields as BigCarConfig. A change to one class has to be copied to the other, because
     * they share no supertype.
     */
    public static class SmallCarConfig implements Serializable {
        private int predictLimit;
        private int timeStep;
        private int timeStart;

        public int getPredictLimit() {
            return predictLimit;
        }

        public void setPredictLimit(int predictLimit) {
            this.predictLimit = predictLimit;
        }

        public int getTimeStep() {
            return timeStep;
        }

        public void setTimeStep(int timeStep) {
            this.timeStep = timeStep;
        }

        public int getTimeStart() {
            return timeStart;
        }

        public void setTimeStart(int timeStart) {
            this.timeStart = timeStart;
        }
    }
}
