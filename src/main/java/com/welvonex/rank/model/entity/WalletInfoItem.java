/*
 * Holds one wallet of a search result: numeric id, name, logo and description, readable only
 * through getters.
 */
package com.welvonex.rank.model.entity;

/**
 * One wallet of a wallet search result.
 */
public class WalletInfoItem {
    private int id;
    private String name;
    private String logo;
    private String desc;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getDesc() {
        return desc;
    }

}
