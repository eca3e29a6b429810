package com.welvonex;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The code finds some views by numeric ids written as literals: the build must give those ids
 * their values, and the layouts the code reads them from must hold them.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    private View inflate(int layout) {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
                .inflate(layout, null);
    }

    @Test
    public void literalIdsFindTheirViews() {
        View header = inflate(R.layout.layout_futures_detail_header);
        assertTrue(header.findViewById(2131365035) instanceof TextView);   // tv_price
        assertTrue(header.findViewById(2131364797) instanceof TextView);   // tv_local_price

        // item_stable_line is read through the literal tv_coin_name and through R.id.tv_line_label
        View line = inflate(R.layout.item_stable_line);
        assertTrue(line.findViewById(2131364396) instanceof TextView);
        assertTrue(line.findViewById(R.id.tv_line_label) instanceof TextView);
    }
}
