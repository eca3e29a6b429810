/*
 * Binds the fragment's compare views by id and sends debounced taps on the content area to the
 * fragment's onViewClicked(). The constructor looks up the recycler view, the header coin row, the
 * header scroll view and the add button, and assigns them straight into the fragment's fields.
 * unbind() reverses that: it nulls the fields and detaches the click listener, and it can succeed
 * only once per binding.
 */
package com.welvonex.discover;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonex.R;
import com.welvonex.discover.ui.view.CompareRecyclerView;
import com.welvonex.discover.ui.view.ItemScrollView;

public class BasicCoinCompareFragment_ViewBinding implements Unbinder {
    private BasicCoinCompareFragment target;
    /**
     * Keeps the tapped content view so unbind() can remove the listener that was put on it.
     */
    private View view7f09029a;

    public BasicCoinCompareFragment_ViewBinding(final BasicCoinCompareFragment target, View source) {
        this.target = target;
        target.recyclerView = (CompareRecyclerView) Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CompareRecyclerView.class);
        target.headerCoinContainer = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.header_coin_container, "field 'headerCoinContainer'", LinearLayout.class);
        target.headerScrollview = (ItemScrollView) Utils.findRequiredViewAsType(source, R.id.header_scrollview, "field 'headerScrollview'", ItemScrollView.class);
        target.addBtn = (FrameLayout) Utils.findRequiredViewAsType(source, R.id.fl_btn, "field 'addBtn'", FrameLayout.class);
        // A missing id makes findRequiredView throw, and the quoted text names the member in that
        // error; this view gets no field and is used only as a tap source.
        View view = Utils.findRequiredView(source, R.id.constraint_content, "method 'onViewClicked'");
        this.view7f09029a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        BasicCoinCompareFragment target = this.target;
        if (target == null) {
            // target is cleared on the first unbind, so a second call ends here instead of nulling
            // fields on a fragment that has already been released.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recyclerView = null;
        target.headerCoinContainer = null;
        target.headerScrollview = null;
        target.addBtn = null;
        // The anonymous listener captures the fragment, so removing it lets the fragment be
        // released even if the view lives on.
        this.view7f09029a.setOnClickListener(null);
        this.view7f09029a = null;
    }
}
