/*
 * Assigns binding variable identifiers: _all is 0, data 1, vm 2.
 */
package com.welvonex;

public class BR {
    public static final int _all = 0;
    public static final int data = 1;
    public static final int vm = 2;
}
