package com.welvonex.market.presenter;

import java.util.ArrayList;

/**
 * Receives the list handed back by the edit screen a watchlist row opened.
 */
public interface ModifyListListener {
    void modifyList(ArrayList list);
}
