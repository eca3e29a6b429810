package com.welvonex.concept.model.entity;

import java.util.List;

/**
 * One page of a concept's coins.
 */
public class ConceptItem {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One coin of the concept; half_time_info is the halving state as [done ("1") or expected
     * ("0"), its date].
     */
    public static class ListBean {
        private String code;
        private String symbol;
        private String logo;
        private double price;
        private double volume;
        private double change_percent;
        private String[] half_time_info;

        public String getCode() {
            return code;
        }

        public String getSymbol() {
            return symbol;
        }

        public String getLogo() {
            return logo;
        }

        public double getPrice() {
            return price;
        }

        public double getVolume() {
            return volume;
        }

        public double getChange_percent() {
            return change_percent;
        }

        public String[] getHalf_time_info() {
            return half_time_info;
        }
    }
}
