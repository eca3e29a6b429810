/*
 * Shows one day's rise/fall distribution as a list of at most one row. go serialises the Fallrise
 * to JSON in the intent extra, initBundleData parses it back into the fallrise field, and the
 * adapter reads that field both to count its rows and to fill the row. The row is built in code:
 * two equal-width count labels above a chart 130 dp tall. A null distribution gives zero rows,
 * which keeps onBindViewHolder from reading a null field.
 */
package com.welvonex.discover.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welvonex.R;
import com.welvonex.discover.ui.view.RiseFallDetailView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.statistics.entity.Fallrise;
import com.xh.lib.gui.BaseActivity;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

/**
 * The day's rise/fall distribution: how many coins rose and fell, and the bar chart of coins per
 * change range. The distribution comes from the caller (the Discover market page or the
 * statistics page), passed as JSON in the "fallrise" extra.
 */
public class RiseNFallActivity extends BaseActivity {

    /**
     * Distribution parsed from the extra; null when the caller passed none, which leaves the list
     * empty.
     */
    private Fallrise fallrise;

    public static void go(Context context, Fallrise fallrise) {
        Intent intent = new Intent(context, RiseNFallActivity.class);
        // A null distribution puts no extra, so initBundleData finds no string and keeps the field
        // null.
        if (fallrise != null) {
            intent.putExtra("fallrise", new Gson().toJson(fallrise));
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_rise_fall;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initBundleData() {
        String json = getIntent().getStringExtra("fallrise");
        // Gson builds a new Fallrise from the string that go wrote, so the activity works on its
        // own object rather than the caller's.
        fallrise = json == null ? null : new Gson().fromJson(json, Fallrise.class);
    }

    @Override
    protected void initView() {
        setTitle(mContext.getString(R.string.rank_rise_fall_rank));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new DistributionAdapter());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    /**
     * One row: the rise and fall counts over the distribution chart. With no distribution the list
     * stays empty.
     */
    private class DistributionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = Utils.dip2px(mContext, 16);
            layout.setPadding(padding, padding, padding, 0);

            LinearLayout counts = new LinearLayout(mContext);
            counts.setOrientation(LinearLayout.HORIZONTAL);
            TextView rise = new TextView(mContext);
            // Ids are set on views built in code so that onBindViewHolder can find them again with
            // findViewById.
            rise.setId(R.id.tv_rise);
            TextView fall = new TextView(mContext);
            fall.setId(R.id.tv_fall);
            // Width 0 with weight 1 on both labels splits the row evenly between the rise and fall
            // counts.
            counts.addView(rise, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            counts.addView(fall, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            layout.addView(counts);

            RiseFallDetailView chart = new RiseFallDetailView(mContext);
            chart.setId(R.id.chart);
            layout.addView(chart, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(mContext, 130)));
            // An empty anonymous holder is enough because binding looks each view up by id instead
            // of keeping references.
            return new RecyclerView.ViewHolder(layout) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            View view = holder.itemView;
            TextView rise = view.findViewById(R.id.tv_rise);
            TextView fall = view.findViewById(R.id.tv_fall);
            // The count is turned into text and dropped into the string resource's placeholder;
            // the colour comes from getNumColor on a fixed +1, and the fall label below uses -1.
            rise.setText(String.format(mContext.getString(R.string.coin_total_rise_count), String.valueOf(fallrise.getRise_count())));
            rise.setTextColor(SharePresHelper.getInstance().getNumColor(1.0));
            fall.setText(String.format(mContext.getString(R.string.coin_total_fall_count), String.valueOf(fallrise.getFall_count())));
            fall.setTextColor(SharePresHelper.getInstance().getNumColor(-1.0));
            RiseFallDetailView chart = view.findViewById(R.id.chart);
            // setData needs at least one count (it takes the largest).
            if (!Utils.isEmpty(fallrise.getData())) {
                chart.setData(fallrise);
            }
        }

        @Override
        public int getItemCount() {
            // One row when a distribution was passed, none otherwise.
            return fallrise == null ? 0 : 1;
        }
    }
}
