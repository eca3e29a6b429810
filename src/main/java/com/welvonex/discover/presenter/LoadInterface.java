/*
 * Lets a caller ask for one page of items, given the page number, page size and area.
 */
package com.welvonex.discover.presenter;

public interface LoadInterface {
    void request(int page, int per_page, int area);
}
