/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.welvonex.common.view;

public class NoMenuEditText {
}
