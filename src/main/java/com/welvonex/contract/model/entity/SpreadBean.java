/*
 * Groups one coin's spot price with a list of its contracts. Each AgiosBean holds its own contract
 * price, spread and change rate as received. Nothing in this class computes a spread from the spot
 * price, so the figures are only as consistent as the data that filled them.
 */
package com.welvonex.contract.model.entity;

import java.util.List;

/**
 * 交易所平均点差：一个币种的现货价与各合约的点差。
 */
public class SpreadBean {
    private String symbol;
    private String market;
    private String logo;
    /**
     * The spot price that the contracts' spreads are measured against. No code here links it to
     * any AgiosBean.
     */
    private double price;
    /**
     * Null until set, and may be empty. Callers must handle both before drawing the rows.
     */
    private List<AgiosBean> agios;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public List<AgiosBean> getAgios() {
        return agios;
    }

    public void setAgios(List<AgiosBean> agios) {
        this.agios = agios;
    }

    /**
     * One contract's quote within the coin's spread list. It holds no link back to the outer
     * SpreadBean, so callers pair it with the parent's symbol and spot price themselves.
     */
    public static class AgiosBean {
        private String title;
        private double price;
        /**
         * Stored as sent, not derived from this price minus the outer spot price, so the two can
         * disagree.
         */
        private double agio;
        private double changerate;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getAgio() {
            return agio;
        }

        public void setAgio(double agio) {
            this.agio = agio;
        }

        public double getChangerate() {
            return changerate;
        }

        public void setChangerate(double changerate) {
            this.changerate = changerate;
        }

    }
}
