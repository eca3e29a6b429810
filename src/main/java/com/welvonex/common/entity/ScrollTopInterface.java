/*
 * Single-method contract: implementers supply scrollTop(), which takes no arguments and returns
 * nothing.
 */
package com.welvonex.common.entity;

public interface ScrollTopInterface {
    void scrollTop();
}
