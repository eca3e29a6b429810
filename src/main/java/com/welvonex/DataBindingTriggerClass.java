/*
 * Declares an empty public class with no fields or methods.
 */
package com.welvonex;

public class DataBindingTriggerClass {
}
