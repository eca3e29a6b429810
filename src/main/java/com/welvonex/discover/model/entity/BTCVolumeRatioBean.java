package com.welvonex.discover.model.entity;

import java.io.Serializable;

/**
 * Answer of the BTC volume ratio request (api/v2/report/btcvolumeratio). No screen in the code reads its fields yet.
 */
public class BTCVolumeRatioBean implements Serializable {
}
