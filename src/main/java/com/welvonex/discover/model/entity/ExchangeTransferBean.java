package com.welvonex.discover.model.entity;

import java.io.Serializable;

/**
 * Answer of the exchange transfer trend request (api/v4/statistics/transfertrend). No screen in the code reads its fields yet.
 */
public class ExchangeTransferBean implements Serializable {
}
