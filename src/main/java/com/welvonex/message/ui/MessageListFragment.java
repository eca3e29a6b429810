/*
 * Pages through push messages of one message type, taken from the "msgType" argument. The fragment
 * answers LoadListView's requestData callback with a page from the server. A swipe refresh is
 * forwarded to pullRefresh and the adapter's load-more to loadRefresh. Page 1 replaces the adapter
 * data or shows the empty view, later pages append, and a short page ends load-more. The empty
 * view's text and button depend on the message type.
 */
package com.welvonex.message.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.R;
import com.welvonex.common.entity.Paging;
import com.welvonex.common.view.CustomItemDecoration;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.message.model.MessageModel;
import com.welvonex.message.model.entity.MessageBean;
import com.welvonex.message.ui.adapter.MessageListAdapter;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.search.ui.SearchActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public class MessageListFragment extends BaseFragment implements LoadListView.OnCommonRefreshListener, SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Callers pass 1, 2 or 3 from MessageListActivity and 4, 5 or 6 from MessageNotifyFragment;
     * the value is sent as the message type in every request.
     */
    public static MessageListFragment newInstance(int type){
        MessageListFragment fragment = new MessageListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("msgType",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.rv)
    LoadListView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout refreshLayout;

    private MessageListAdapter mAdapter;
    /**
     * Stays 0 when no arguments were set, which falls into the generic no-data empty view.
     */
    private int msgType;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_message_list,container,false);
    }

    @Override
    protected void initBundleData() {
        if (getArguments() != null){
            msgType = getArguments().getInt("msgType");
        }
    }

    @Override
    protected void initView() {
        // The empty view is built from msgType, so msgType must already be read when initView
        // runs.
        initEmptyView();
        recyclerView.setonCommonRefreshListener(this);
        refreshLayout.setOnRefreshListener(this);
        mAdapter = new MessageListAdapter(mContext,msgType);
        mAdapter.bindToRecyclerView(recyclerView);
        // The loading layer is set before the first page is requested.
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        recyclerView.addItemDecoration(new CustomItemDecoration(mContext,12));
        // initData is left empty; initRefresh here is the only starting point shown for loading.
        recyclerView.initRefresh();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    public void onRefresh() {
        // A swipe refresh is handed to the list view instead of calling requestData directly.
        recyclerView.pullRefresh();
    }

    @Override
    public void requestData(final int page, final int per_page) {
        // The last argument is fixed at 1 for every request; page and per_page come from the list
        // view and msgType from the arguments.
        MessageModel.getApi().requestPushMessage(page,per_page,msgType,1)
                .compose(SwitchSchedulers.<Paging<MessageBean>>applySchedulers())
                .compose(RxUtils.<Paging<MessageBean>>bindUntilDestroy(this))
                .subscribe(new ContentObserver<Paging<MessageBean>>(content) {
                    @Override
                    protected void onSuccess(Paging<MessageBean> bean) {
                        List<MessageBean> list = bean.getList();
                        // Example with per_page 20: page 1 with 20 items replaces the data and
                        // calls loadMoreComplete. Page 3 with 7 items appends them and calls
                        // loadMoreEnd, so no further page is offered. An empty page 1 goes to the
                        // inherited handleEmpty instead.
                        if (page == 1){
                            if (Utils.isEmpty(list)){
                                handleEmpty();
                            }else {
                                mAdapter.setNewData(list);
                            }
                        }else {
                            mAdapter.addData(list);
                        }
                        // Fewer items than per_page is taken as the last page, and this check runs
                        // for every page including the first.
                        if (list.size() < per_page){
                            mAdapter.loadMoreEnd();
                        }else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        // Hides the swipe refresh indicator after the base observer's own
                        // finishing step.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * The view is inflated without a parent and handed to the content layout as its empty view.
     * Types 2 and 1 get a follow prompt whose button opens search, and types 4, 5 and 6 get an
     * add-notification prompt. Every other type hides the button.
     */
    private void initEmptyView(){
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_normal_empty_redrict,null);
        TextView tvEmptyDesc = emptyView.findViewById(R.id.tv_empty_desc);
        TextView btnGo = emptyView.findViewById(R.id.btn_go);
        if (msgType == 2){
             tvEmptyDesc.setText(mContext.getString(R.string.message_you_have_no_coin));
             btnGo.setText(mContext.getString(R.string.message_go_follow));
             btnGo.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     SearchActivity.go(mContext,0);
                 }
             });
        }else if (msgType == 1){
            tvEmptyDesc.setText(mContext.getString(R.string.message_no_follow_platform));
            btnGo.setText(mContext.getString(R.string.message_go_follow));
            btnGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SearchActivity.go(mContext,0);
                }
            });
        }else if(msgType == 4 || msgType == 5 || msgType == 6){
            tvEmptyDesc.setText(mContext.getString(R.string.message_has_no_add_notification));
            btnGo.setText(mContext.getString(R.string.message_go_add));
        }else {
            tvEmptyDesc.setText(mContext.getString(R.string.no_data));
            btnGo.setVisibility(View.GONE);
        }
        content.setEmptyView(emptyView);
    }

    @Override
    public void onLoadMoreRequested() {
        // The adapter's load-more request is forwarded to the list view's loadRefresh.
        recyclerView.loadRefresh();
    }
}
