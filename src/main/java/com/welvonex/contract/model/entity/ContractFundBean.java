/*
 * Wraps a list of per-contract fund-flow rows. The outer object only holds the list, and each
 * ContractItem carries its own title, market and three flow figures exactly as they were set.
 */
package com.welvonex.contract.model.entity;

import java.util.List;

/**
 * 合约平台资金流向：每个合约的流入、流出和净流入。
 */
public class ContractFundBean {
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<ContractItem> list;

    public List<ContractItem> getList() {
        return list;
    }

    public void setList(List<ContractItem> list) {
        this.list = list;
    }

    public static class ContractItem {
        private String title;
        private String market;
        private double inflow;
        private double outflow;
        /**
         * Stored as given and not computed here from inflow and outflow, so nothing makes it equal
         * to inflow minus outflow.
         */
        private double netflow;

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

        public double getInflow() {
            return inflow;
        }

        public void setInflow(double inflow) {
            this.inflow = inflow;
        }

        public double getOutflow() {
            return outflow;
        }

        public void setOutflow(double outflow) {
            this.outflow = outflow;
        }

        public double getNetflow() {
            return netflow;
        }

        public void setNetflow(double netflow) {
            this.netflow = netflow;
        }

    }
}
