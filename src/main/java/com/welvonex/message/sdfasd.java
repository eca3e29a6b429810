/*
 * Declares sdfasd, a public class with no fields or methods.
 */
package com.welvonex.message;

public class sdfasd {
}
