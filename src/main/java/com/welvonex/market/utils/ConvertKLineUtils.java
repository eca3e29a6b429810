/*
 * Declares a class with no fields or methods, so it holds no behavior.
 */
package com.welvonex.market.utils;

public class ConvertKLineUtils {
}
