package com.welvonex.rank.model.entity;

import java.util.List;

/**
 * One concept (sector) of the concept ranking, with its average change, market value, best and
 * worst coin, and, where the server sends them, its sub-groups with their coins.
 */
public class ConceptData {
    private String id;
    private String name;
    private String content;
    private double change_percent;
    private double marketcap;
    private String best;
    private double best_percent;
    private String worst;
    private double worst_percent;
    private List<SubsBean> subs;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public double getChange_percent() {
        return change_percent;
    }

    public double getMarketcap() {
        return marketcap;
    }

    public String getBest() {
        return best;
    }

    public double getBest_percent() {
        return best_percent;
    }

    public String getWorst() {
        return worst;
    }

    public double getWorst_percent() {
        return worst_percent;
    }

    public List<SubsBean> getSubs() {
        return subs;
    }

    /**
     * A sub-group of the concept and its coins.
     */
    public static class SubsBean {
        private String name;
        private List<TagsBean> taps;

        public String getName() {
            return name;
        }

        public List<TagsBean> getTaps() {
            return taps;
        }
    }

    /**
     * A coin of the concept.
     */
    public static class TagsBean {
        private String code;
        private String symbol;
        private double price;
        private double change_percent;

        public String getCode() {
            return code;
        }

        public String getSymbol() {
            return symbol;
        }

        public double getPrice() {
            return price;
        }

        public double getChange_percent() {
            return change_percent;
        }
    }
}
