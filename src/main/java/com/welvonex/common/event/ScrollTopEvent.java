package com.welvonex.common.event;

/**
 * Fieldless marker; its class alone tells receivers which action is meant.
 */
public class ScrollTopEvent {
}
