/*
 * Shows a titled group of news entries: a heading from the bean's name, a relative time from the
 * first entry's issue time, and a RecyclerView of entries through DepthNewsSubAdapter. The module
 * is the adapter's vote listener. A vote posts a follow request through DepthNewsModel, and on
 * success the adapter updates that row. Content is built only when data is passed in; the XML
 * constructor inflates an empty layout.
 */
package com.welvonex.depth.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonex.R;
import com.welvonex.depth.model.DepthNewsModel;
import com.welvonex.depth.model.entity.DepthPopularItemBean;
import com.welvonex.depth.ui.adapter.DepthNewsSubAdapter;
import com.welvonex.depth.ui.adapter.DividerItemDecoration;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.UniqueIDUtils;

import java.util.HashMap;

public class BreakNewsModule extends ConstraintLayout implements DepthNewsSubAdapter.VoteListener {
    @BindView(R.id.tv_news_time)
    TextView tvNewsTime;
    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Context mContext;
    private DepthNewsSubAdapter mAdapter;
    private DepthPopularItemBean mData;

    public BreakNewsModule(Context context, DepthPopularItemBean data) {
        super(context);
        mContext = context;
        mData = data;
        init();
    }

    public BreakNewsModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * Without data only the layout is inflated; the adapter stays null.
     */
    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_break_news_module, this);
        ButterKnife.bind(this);
        if (mData != null) {
            recyclerView.addItemDecoration(new DividerItemDecoration(mContext));
            tvNewsTitle.setText(mData.getName());
            // The first entry must exist. Multiplying the seconds value by 1000L keeps the product
            // a long, so a value near 1,700,000,000 does not overflow int.
            tvNewsTime.setText(TimeUtils.getFriendlyTimeSpanByNow7(mData.getData().get(0).getIssuetime() * 1000L));
            mAdapter = new DepthNewsSubAdapter(mContext);
            mAdapter.bindToRecyclerView(recyclerView);
            mAdapter.setNewData(mData.getData());
            // Registering this module routes each vote tap in the list to onVote.
            mAdapter.setVoteListener(this);
        }
    }

    @Override
    public void onVote(int position, int id, String action_type, int action) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        map.put("action_type", action_type);
        map.put("action", String.valueOf(action));
        map.put("udid", UniqueIDUtils.getDeviceId(mContext));
        DepthNewsModel.getApi().requestFollow(map)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy((LifecycleOwner) mContext))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The row changes only after the server reports success, so a failed
                        // request leaves the list as it was.
                        mAdapter.updateStatus(position, action_type, action);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();

                    }
                });
    }
}
