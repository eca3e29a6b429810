/*
 * Declares an empty model class for prices that holds no data.
 */
package com.welvonex.price.model;

public class PriceModel {
}
