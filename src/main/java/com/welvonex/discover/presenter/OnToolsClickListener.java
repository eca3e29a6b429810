/*
 * Callback invoked with the tool item that was clicked.
 */
package com.welvonex.discover.presenter;

import com.welvonex.discover.model.entity.Tools;

public interface OnToolsClickListener {
    void OnToolsClick(Tools.ToolsItem tools);
}
