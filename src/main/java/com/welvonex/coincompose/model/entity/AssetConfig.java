/*
 * Holds three lists of configuration entries: plain strings, plus two lists of entries that each
 * carry an id, a name, two image URLs and a weight. Each list is read and written through a getter
 * and setter pair that stores or returns the list reference unchanged. All three lists stay null
 * until set.
 */
package com.welvonex.coincompose.model.entity;

import java.util.List;

public class AssetConfig {
    private List<String> asset_legal_currency;
    /**
     * The in and out lists use separate nested types with the same five fields, so a list of one
     * can't be assigned to the other without copying.
     */
    private List<AssetCostSourceInBean> asset_cost_source_in;
    private List<AssetCostSourceOutBean> asset_cost_source_out;

    public List<String> getAsset_legal_currency() {
        return asset_legal_currency;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through the getter; the
     * two other list setters behave the same way.
     */
    public void setAsset_legal_currency(List<String> asset_legal_currency) {
        this.asset_legal_currency = asset_legal_currency;
    }

    public List<AssetCostSourceInBean> getAsset_cost_source_in() {
        return asset_cost_source_in;
    }

    public void setAsset_cost_source_in(List<AssetCostSourceInBean> asset_cost_source_in) {
        this.asset_cost_source_in = asset_cost_source_in;
    }

    public List<AssetCostSourceOutBean> getAsset_cost_source_out() {
        return asset_cost_source_out;
    }

    public void setAsset_cost_source_out(List<AssetCostSourceOutBean> asset_cost_source_out) {
        this.asset_cost_source_out = asset_cost_source_out;
    }

    /**
     * Fields default to 0 and null until set; nothing here sorts or compares entries by weight or
     * id.
     */
    public static class AssetCostSourceInBean {

        private int id;
        private String name;
        /**
         * Two image URL strings are kept per entry, named for a selected and a default state;
         * which one is shown is decided outside this class.
         */
        private String selected_imgurl;
        private String default_imgurl;
        private int weight;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSelected_imgurl() {
            return selected_imgurl;
        }

        public void setSelected_imgurl(String selected_imgurl) {
            this.selected_imgurl = selected_imgurl;
        }

        public String getDefault_imgurl() {
            return default_imgurl;
        }

        public void setDefault_imgurl(String default_imgurl) {
            this.default_imgurl = default_imgurl;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    /**
     * Mirrors AssetCostSourceInBean field for field; a change to one class's fields is not carried
     * over to the other.
     */
    public static class AssetCostSourceOutBean {

        private int id;
        private String name;
        private String selected_imgurl;
        private String default_imgurl;
        private int weight;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSelected_imgurl() {
            return selected_imgurl;
        }

        public void setSelected_imgurl(String selected_imgurl) {
            this.selected_imgurl = selected_imgurl;
        }

        public String getDefault_imgurl() {
            return default_imgurl;
        }

        public void setDefault_imgurl(String default_imgurl) {
            this.default_imgurl = default_imgurl;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

}
