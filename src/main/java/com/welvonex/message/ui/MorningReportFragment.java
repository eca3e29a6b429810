/*
 * Shows one of two server reports: a block of subscription descriptions above a list of paper
 * items, where tapping an item opens its article detail screen. newInstance stores a type
 * argument, initBundleData reads it back, and initData then starts the morning report request for
 * 0 or the rank request for any other value. Both requests return a MorningReportBean and render
 * it the same way. Each successful response rebuilds the description block, replaces the adapter's
 * data and marks loading as ended.
 */
package com.welvonex.message.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.view.recyclerview.FooterAdapter;
import com.welvonex.message.model.MessageModel;
import com.welvonex.message.model.entity.MorningReportBean;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.zoom.ZoomDetailsActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public class MorningReportFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_desc_container)
    LinearLayout llDescContainer;

    @BindView(R.id.push_module_title)
    ConstraintLayout pushModuleTitle;

    /**
     * Report kind from the arguments; it stays 0, the morning report, when the fragment was
     * created without arguments.
     */
    private int mType;

    /**
     * Stores the type under the "type" key that initBundleData reads, so the choice is kept when
     * the system recreates the fragment from its arguments.
     */
    public static MorningReportFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        MorningReportFragment fragment = new MorningReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_morning_report, container, false);
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initBundleData() {
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
        }
    }

    /**
     * Created in initView and filled by whichever request initData starts; item clicks are handled
     * inside the adapter itself.
     */
    private ReportAdapter mAdapter;

    @Override
    protected void initView() {
        mAdapter = new ReportAdapter(mContext);
        mAdapter.bindToRecyclerView(recyclerView);
        // Registering a load-more listener attaches the adapter's load-more footer to the list;
        // each response then calls loadMoreEnd, so the footer shows its end state.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

            }
        }, recyclerView);
    }

    @Override
    protected void initData() {
        // Shows the loading layer first; the ContentObserver built on the same content layout
        // receives the request's outcome.
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        // Example: newInstance(0) loads the morning report, while newInstance(1) or any other
        // non-zero value loads the rank.
        if (mType == 0) {
            requestMorningReport();
        } else {
            requestRankReport();
        }
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    /**
     * 请求早报数据
     */
    private void requestMorningReport() {
        MessageModel.getApi().requestMorningReport()
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<MorningReportBean>(content) {
                    @Override
                    protected void onSuccess(MorningReportBean data) {
                        // The description block is filled before the list, and loadMoreEnd tells
                        // the adapter that no further page follows this response.
                        renderDesc(data.getSubscribe());
                        mAdapter.setNewData(data.getPaper());
                        mAdapter.loadMoreEnd();
                    }
                });
    }

    /**
     * 请求数据排名接口
     */
    private void requestRankReport() {
        MessageModel.getApi().requestDataRank()
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<MorningReportBean>(content) {
                    @Override
                    protected void onSuccess(MorningReportBean data) {
                        renderDesc(data.getSubscribe());
                        mAdapter.setNewData(data.getPaper());
                        mAdapter.loadMoreEnd();
                    }
                });
    }

    /**
     * 填充描述数据
     */
    private void renderDesc(List<MorningReportBean.SubscribeBean> beans) {
        // Removes rows from any earlier render so that repeated calls do not stack duplicate rows.
        llDescContainer.removeAllViews();
        // A null or empty list hides the whole title section instead of leaving an empty header.
        if (Utils.isEmpty(beans)) {
            pushModuleTitle.setVisibility(View.GONE);
        } else {
            pushModuleTitle.setVisibility(View.VISIBLE);
            for (MorningReportBean.SubscribeBean bean : beans) {
                // Inflated with the container as parent for layout params but not attached, then
                // added after both texts are set; one row is added per bean, in list order.
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_push_desc, llDescContainer, false);
                TextView tvTitle = itemView.findViewById(R.id.tv_desc_title);
                TextView tvContent = itemView.findViewById(R.id.tv_desc_content);
                tvTitle.setText(bean.getTitle());
                tvContent.setText(bean.getDescription());
                llDescContainer.addView(itemView);
            }
        }
    }

    /**
     * Binds each paper item to a row showing its formatted publish time and title, and serves as
     * its own item click listener.
     */
    private static class ReportAdapter extends FooterAdapter<MorningReportBean.PaperItem, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

        public ReportAdapter(Context context) {
            super(R.layout.item_morning_report);
            // Keeps the caller's context in the adapter field, which onItemClick uses to start the
            // detail screen.
            mContext = context;
            setOnItemClickListener(this);
        }


        @Override
        protected void convert(BaseViewHolder helper, MorningReportBean.PaperItem item) {
            // Publish time is read as seconds and formatted by TimeUtils.second2String with the
            // getDefaultFormat14 pattern.
            helper.setText(R.id.post_time, TimeUtils.second2String(item.getPublishtime(), TimeUtils.getDefaultFormat14()))
                    .setText(R.id.report_title, item.getTitle());
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Position indexes the adapter's current data, so the tapped row's article id decides
            // which detail screen opens.
            ZoomDetailsActivity.go(mContext, getItem(position).getArticleid());
        }
    }
}
