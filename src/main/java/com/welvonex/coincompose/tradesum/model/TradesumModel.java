/*
 * Empty class with no fields or methods.
 */
package com.welvonex.coincompose.tradesum.model;

public class TradesumModel {
}
