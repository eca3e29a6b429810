/*
 * Holds one coin's 24h long/short split and a list of per-contract splits. Both levels keep the
 * split as a raw double array and no length is enforced. Readers index it themselves:
 * PupilContractItemView reads a FuturesBean's first two entries and falls back to 0 when they are
 * missing.
 */
package com.welvonex.contract.model.entity;

import java.util.List;

/**
 * 24h多空比：币种，ratio[0] 为多方占比、ratio[1] 为空方占比，以及各合约的多空比。
 */
public class PupilBean {
    private String symbol;
    private String logo;
    /**
     * No length is checked, and the array may be null or hold fewer than two entries, so read
     * index 0 or 1 only after a bounds check.
     */
    private double[] ratio;
    /**
     * Null until set. Each entry is one contract's own split, not a share of this coin's totals.
     */
    private List<FuturesBean> futures;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public double[] getRatio() {
        return ratio;
    }

    public void setRatio(double[] ratio) {
        this.ratio = ratio;
    }

    public List<FuturesBean> getFutures() {
        return futures;
    }

    public void setFutures(List<FuturesBean> futures) {
        this.futures = futures;
    }

    /**
     * One contract's row in the split. PupilContractItemView.setData shows its title, market and
     * ratio.
     */
    public static class FuturesBean {
        private String title;
        private String market;
        private String logo;
        /**
         * Same layout as the outer ratio: long share at index 0, short share at index 1, with no
         * length enforced.
         */
        private double[] ratio;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMarket() {
            return market;
        }

        public void setMarket(String market) {
            this.market = market;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public double[] getRatio() {
            return ratio;
        }

        public void setRatio(double[] ratio) {
            this.ratio = ratio;
        }

    }
}
