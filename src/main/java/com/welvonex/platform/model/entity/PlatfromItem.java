package com.welvonex.platform.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the exchange ranking. risk_level 0 is a normal exchange, 4 a risky one, 16 one that
 * has stopped trading (the list puts a header before each run of 4 and 16).
 */
public class PlatfromItem {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public static class ListBean {
        private int rank;
        private int exrank;
        private String platform;
        private String platform_name;
        private String logo;
        private int pairnum;
        private double volume;
        private int risk_level;
        private boolean risk;

        public int getRank() {
            return rank;
        }

        public int getExrank() {
            return exrank;
        }

        public String getPlatform() {
            return platform;
        }

        public String getPlatform_name() {
            return platform_name;
        }

        public String getLogo() {
            return logo;
        }

        public int getPairnum() {
            return pairnum;
        }

        public double getVolume() {
            return volume;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }

        public int getRisk_level() {
            return risk_level;
        }

        public boolean isRisk() {
            return risk;
        }
    }
}
