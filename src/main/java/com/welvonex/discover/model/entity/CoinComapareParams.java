/*
 * Request body that carries the coin codes to compare plus webp and imei values, fixed at
 * construction with no getters.
 */
package com.welvonex.discover.model.entity;

import java.util.List;

public class CoinComapareParams {
    private List<String> codes;
    private int webp;
    private String imei;

    public CoinComapareParams(List<String> codes, int webp, String imei) {
        this.codes = codes;
        this.webp = webp;
        this.imei = imei;
    }
}
