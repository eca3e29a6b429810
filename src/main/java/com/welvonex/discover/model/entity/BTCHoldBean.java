package com.welvonex.discover.model.entity;

import java.io.Serializable;

/**
 * Answer of the open-interest index request (api/v3/discover/open_interest_index). No screen in the code reads its fields yet.
 */
public class BTCHoldBean implements Serializable {
}
