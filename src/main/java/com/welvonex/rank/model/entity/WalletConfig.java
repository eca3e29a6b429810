package com.welvonex.rank.model.entity;

import java.util.List;

/**
 * Filter options of the wallet ranking: wallet types and supported coins.
 */
public class WalletConfig {
    private List<Types> types;
    private List<Coins> coins;

    public List<Types> getTypes() {
        return types;
    }

    public List<Coins> getCoins() {
        return coins;
    }

    /**
     * A wallet type (id and display name).
     */
    public static class Types {
        private int typeid;
        private String typename;

        public int getTypeid() {
            return typeid;
        }

        public String getTypename() {
            return typename;
        }
    }

    /**
     * A supported coin.
     */
    public static class Coins {
        private String code;
        private String symbol;

        public String getCode() {
            return code;
        }

        public String getSymbol() {
            return symbol;
        }
    }

}
