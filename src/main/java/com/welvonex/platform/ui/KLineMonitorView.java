/*
 * Shows an exchange's volume monitor entries in a RecyclerView inside this frame. setData replaces
 * the adapter's list, redraws it, and hides the whole view when the list is empty. The adapter
 * binds each entry's change rate (colored by sign), volume, start and close times, and description
 * under fixed labels. The list itself belongs to the view and is filled only through setData.
 */
package com.welvonex.platform.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.R;
import com.welvonex.databinding.ItemKlineMonitorBinding;
import com.welvonex.databinding.LayoutKlineMonitorBinding;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.platform.model.entity.RecordAnalyseBean;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The volume monitor of an exchange: one row per abnormal move, with its change, volume, window
 * and description. Hidden while there is nothing to show.
 */
public class KLineMonitorView extends FrameLayout {

    /**
     * Created at field initialization, so it already exists when the constructor attaches it to
     * the RecyclerView.
     */
    private final MonitorAdapter mAdapter = new MonitorAdapter();

    public KLineMonitorView(Context context) {
        this(context, null);
    }

    public KLineMonitorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutKlineMonitorBinding binding = LayoutKlineMonitorBinding.inflate(LayoutInflater.from(context), this, true);
        binding.klineMonitorText.setText(R.string.ex_monitor_title);
        // Nested scrolling is off, so the list does not run its own nested scroll.
        binding.rvMonitor.setNestedScrollingEnabled(false);
        binding.rvMonitor.setAdapter(mAdapter);
    }

    public void setData(List<RecordAnalyseBean.MonitorBean> list) {
        // The list is cleared first so that the new data replaces the old instead of being
        // appended; a null list counts as empty.
        mAdapter.items.clear();
        if (list != null) {
            mAdapter.items.addAll(list);
        }
        // Rebinds every row with no diffing, which is needed because items was changed directly.
        mAdapter.notifyDataSetChanged();
        // Visibility follows the count: a null or empty list gives GONE, and any entry makes the
        // view VISIBLE again.
        setVisibility(mAdapter.items.isEmpty() ? GONE : VISIBLE);
    }

    /**
     * Static, so the adapter holds no reference to the outer view; its items list is written only
     * by setData.
     */
    private static class MonitorAdapter extends RecyclerView.Adapter<MonitorAdapter.Holder> {
        final List<RecordAnalyseBean.MonitorBean> items = new ArrayList<>();

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemKlineMonitorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            RecordAnalyseBean.MonitorBean item = items.get(position);
            ItemKlineMonitorBinding b = holder.binding;
            // The label texts are set again on every bind because holders are reused between rows.
            b.chgText.setText(R.string.ex_monitor_change);
            b.volText.setText(R.string.ex_monitor_volume);
            b.closeTime.setText(R.string.ex_monitor_close_time);
            b.description.setText(R.string.ex_monitor_desc);
            // Shown as a trade percentage, with its color taken from the same change rate.
            b.tvChgPercent.setText(CFUtils.tradePercentage(item.getChangerate()));
            b.tvChgPercent.setTextColor(SharePresHelper.getInstance().getNumColor(item.getChangerate()));
            b.tvVolume.setText(new CFUtils.Builder().setnumber(item.getVolume()).setword(true).build().cfRules());
            // begintime and closetime are passed to second2String as seconds in the same format;
            // the begin time goes into tvMonitorTime.
            b.tvMonitorTime.setText(TimeUtils.second2String(item.getBegintime(), TimeUtils.getDefaultFormat8()));
            b.tvTime.setText(TimeUtils.second2String(item.getClosetime(), TimeUtils.getDefaultFormat8()));
            b.tvDescription.setText(item.getDesc());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            /**
             * The holder keeps the binding, so onBindViewHolder reaches each child view without
             * lookups.
             */
            final ItemKlineMonitorBinding binding;

            Holder(ItemKlineMonitorBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
