/*
 * The outer class only groups the nested point type and has no state of its own; a point is built
 * field by field through its setters.
 */
package com.welvonex.market.model.entity;

/**
 * USDT transfer trend; FourParamsCharts is one point of it: [time, value 1, value 2].
 */
public class UsdtTransfer {

    public static class FourParamsCharts {
        /**
         * Unlike USDTDetails.FourParamsCharts, this point has no third value; any field left unset
         * stays 0.
         */
        private long time;
        private double arg1;
        private double arg2;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public double getArg1() {
            return arg1;
        }

        public void setArg1(double arg1) {
            this.arg1 = arg1;
        }

        public double getArg2() {
            return arg2;
        }

        public void setArg2(double arg2) {
            this.arg2 = arg2;
        }
    }
}
