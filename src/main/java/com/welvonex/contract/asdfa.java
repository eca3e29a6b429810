/*
 * Empty class with no fields, constructors beyond the default, or methods.
 */
package com.welvonex.contract;

public class asdfa {
}
