package com.welvonex.discover.model.entity;

import java.io.Serializable;

/**
 * Answer of the per-exchange open-interest request (api/v3/discover/open_interest_index_exchanges). No screen in the code reads its fields yet.
 */
public class HoldExchangeBean implements Serializable {
}
