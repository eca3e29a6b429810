/*
 * An empty class with no fields or methods, so only its type carries meaning.
 */
package com.welvonex.discover.model.entity;

public class RefreshPriceRemindEvent {
}
