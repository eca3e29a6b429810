package com.welvonex.market.model.entity;

/**
 * Circulating supply trend of the stablecoins; NameItem is one line of its chart legend, shown
 * or hidden by the user.
 */
public class CsupplyTrendDetails {

    /**
     * A legend entry: the line's name and whether it is shown.
     */
    public static class NameItem {
        private String name;
        private boolean shown;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean getTrue() {
            return shown;
        }

        public void setTrue(boolean shown) {
            this.shown = shown;
        }
    }
}
