// Stand-in for PowerfulStickyDecoration (com.gavin.com.library, not served): names the group of
// each adapter position (rows of one name share a header; null: no header) and makes its header view.
package com.gavin.com.library.listener;

import android.view.View;

public interface PowerGroupListener {
    String getGroupName(int position);

    View getGroupView(int position);
}
