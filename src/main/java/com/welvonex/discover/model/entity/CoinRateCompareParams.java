/*
 * Request body that pairs a list of coin codes with a type string; both are set only by the
 * constructor.
 */
package com.welvonex.discover.model.entity;

import java.util.List;

public class CoinRateCompareParams {
    private List<String> codes;
    private String type;

    public CoinRateCompareParams(List<String> codes, String type) {
        this.codes = codes;
        this.type = type;
    }
}
