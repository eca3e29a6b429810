package com.welvonex.depth.ui;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welvonex.common.entity.Paging;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.databinding.FragmentArticleCalendarBinding;
import com.welvonex.depth.model.DepthNewsModel;
import com.welvonex.depth.model.entity.CalendarArticleBean;
import com.welvonex.depth.ui.adapter.CalendarArticleAdapter;
import com.welvonex.depth.utils.CalendarReminderUtils;
import com.welvonex.market.model.entity.ResultMenuBase;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The coin events of one calendar category, under a header per day. setRequestType narrows them
 * to a time range (0 for all) and reloads.
 */
public class CalendarArticleFragment extends BaseFragment implements LoadListView.OnCommonRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    private FragmentArticleCalendarBinding binding;
    private ResultMenuBase.RecomendBean menu;
    private CalendarArticleAdapter<CalendarArticleBean> mAdapter;
    private int requestType;
    /** Header of the last row shown, so a page that goes on with the same day adds no header. */
    private String lastHeader = "";

    public static CalendarArticleFragment newInstance(ResultMenuBase.RecomendBean menu) {
        Bundle args = new Bundle();
        args.putParcelable("menu", menu);
        CalendarArticleFragment fragment = new CalendarArticleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
        if (binding != null) {
            binding.calendarList.initRefresh();
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentArticleCalendarBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initBundleData() {
        menu = getArguments() == null ? null : getArguments().getParcelable("menu");
    }

    @Override
    protected void initView() {
        binding.refreshLayout.setOnRefreshListener(() -> binding.calendarList.pullRefresh());
        binding.calendarList.setonCommonRefreshListener(this);
    }

    @Override
    protected void initData() {
        mAdapter = new CalendarArticleAdapter<>(mContext, 0);
        mAdapter.bindToRecyclerView(binding.calendarList);
        mAdapter.setOnLoadMoreListener(this, binding.calendarList);
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        binding.calendarList.initRefresh();
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    public void onLoadMoreRequested() {
        binding.calendarList.loadRefresh();
    }

    @Override
    public void requestData(int page, int perPage) {
        String type = menu == null ? "0" : menu.getCode();
        DepthNewsModel.getApi().requestCalendarEvents(requestType, page, perPage, type)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<Paging<CalendarArticleBean>>(content, page == 1) {
                    @Override
                    protected void onSuccess(Paging<CalendarArticleBean> paging) {
                        List<CalendarArticleBean> list = paging.getList() == null ? new ArrayList<>() : paging.getList();
                        RxPermissions rxPermissions = new RxPermissions(requireActivity());
                        if (rxPermissions.isGranted(Manifest.permission.READ_CALENDAR)) {
                            list = CalendarReminderUtils.handleCalendarInfo(mContext, list);
                        }
                        if (page == 1) {
                            lastHeader = "";
                            if (Utils.isEmpty(list)) {
                                content.setViewLayer(IContentLayout.LAYER_EMPTY);
                            }
                            mAdapter.setNewData(toSections(list));
                        } else {
                            mAdapter.addData(toSections(list));
                        }
                        if (list.size() < perPage) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        binding.refreshLayout.setRefreshing(false);
                    }
                });
    }

    private List<SectionEntity<CalendarArticleBean>> toSections(List<CalendarArticleBean> list) {
        List<SectionEntity<CalendarArticleBean>> result = new ArrayList<>();
        for (CalendarArticleBean bean : list) {
            String header = TimeUtils.second2String(bean.getBegin_date(), TimeUtils.getDefaultFormat14());
            if (!header.equals(lastHeader)) {
                lastHeader = header;
                result.add(new SectionEntity<CalendarArticleBean>(true, header) {
                });
            }
            result.add(new SectionEntity<CalendarArticleBean>(bean) {
            });
        }
        return result;
    }
}
