/*
 * Empty class with no fields or methods, so an instance carries only its type.
 */
package com.welvonex.common.event;

public class LoopEvent {
}
