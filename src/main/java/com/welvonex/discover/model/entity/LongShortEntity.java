package com.welvonex.discover.model.entity;

import java.io.Serializable;

/**
 * Answers of the BTC long/short requests: the elite accounts' long/short holdings
 * (api/v3/discover/btcindex/openinterest/longshort/elite) and the long/short comparison
 * (api/v3/discover/btcindex/openinterest/longshort/compare). No screen in the code reads their
 * fields yet.
 */
public class LongShortEntity implements Serializable {

    public static class OKEXElineLongShortHold implements Serializable {
    }

    public static class OKEXLongShortHold implements Serializable {
    }
}
