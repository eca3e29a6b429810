package com.welvonex.discover.model.entity;

import java.io.Serializable;

/**
 * Answer of the transfer chart request (api/v4/statistics/transfer_expiechart). No screen in the code reads its fields yet.
 */
public class TransferDetails implements Serializable {
}
