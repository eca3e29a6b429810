/*
 * Loads one set of pushed market messages and push-tag descriptions from one of two endpoints,
 * chosen by the "type" argument. newInstance stores the type, initBundleData reads it back,
 * initView prepares the empty view, the settings link and the adapter, and initData starts the
 * request. Both requests share the same success handling. renderDesc rebuilds the description
 * block from the tags, and the adapter gets the message list. innerContent then switches between
 * its empty and content layers. The nested adapter formats each message's push time, title and
 * body.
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
import com.welvonex.message.model.MessageModel;
import com.welvonex.message.model.entity.MarketMonitorEntity;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.mine.ui.SettingPushActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.ContentLayout;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public class MarketChangeFragment extends BaseFragment {

    /**
     * Type 0 selects the monitor endpoint and type 1 the business summary. The value is kept in
     * the arguments bundle under "type", which Android restores when the fragment is re-created.
     */
    public static MarketChangeFragment newInstance(int type) {
        MarketChangeFragment fragment = new MarketChangeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.ll_desc_container)
    LinearLayout llDescContainer;
    @BindView(R.id.push_module_title)
    ConstraintLayout pushModuleTitle;
    @BindView(R.id.tv_go_setting)
    TextView tvGoSetting;
    @BindView(R.id.inner_content)
    ContentLayout innerContent;

    /**
     * Created in initView and bound to recyclerView; each successful response replaces its whole
     * data set.
     */
    private MonitorAdapter monitorAdapter;
    /**
     * Stays 0 until initBundleData reads the argument.
     */
    private int mType = 0;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_morning_report, container, false);
    }

    @Override
    protected void initBundleData() {
        // Assumes the fragment was built through newInstance, since the arguments bundle is read
        // without a null check.
        mType = getArguments().getInt("type");
    }

    @Override
    protected void initView() {
        // Prepares the empty layer of innerContent, which is shown when a response carries no
        // messages.
        innerContent.getEmptyView().setBackgroundColor(getContext().getResources().getColor(R.color.sixth_text_color));
        innerContent.getEmptyMainView().setText(getString(R.string.message_no_history));
        // The settings link is always visible here and opens the push settings screen.
        tvGoSetting.setVisibility(View.VISIBLE);
        tvGoSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingPushActivity.go(mContext);
            }
        });

        monitorAdapter = new MonitorAdapter(mContext);
        // From here on, setNewData on the adapter redraws recyclerView.
        monitorAdapter.bindToRecyclerView(recyclerView);
    }

    @Override
    protected void initData() {
        // The inherited content layout is put on its loading layer before the request; it is the
        // same layout both requests pass to their ContentObserver. A type other than 0 or 1 starts
        // no request.
        content.setViewLayer(IContentLayout.LAYER_LOADING);
        if (mType == 0){
            requestMonitorInfo();
        }else if (mType == 1){
            requestBusinessSummary();
        }
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }


    /**
     * Requests the monitor data through the shared scheduler helper and binds the subscription to
     * this fragment with bindUntilDestroy.
     */
    private void requestMonitorInfo(){
        MessageModel.getApi().requestMessageQuote()
                .compose(SwitchSchedulers.<MarketMonitorEntity>applySchedulers())
                .compose(RxUtils.<MarketMonitorEntity>bindUntilDestroy(this))
                .subscribe(new ContentObserver<MarketMonitorEntity>(content) {
                    @Override
                    protected void onSuccess(MarketMonitorEntity bean) {
                        // renderDesc runs before the list check, so the tag block is rebuilt even
                        // when there are no messages.
                        renderDesc(bean.getPushtag());
                        // setNewData replaces the adapter's list rather than appending to it.
                        monitorAdapter.setNewData(bean.getPushmsg());
                        // Sets the layer of innerContent, not of the outer content layout. An
                        // empty message list shows the no-history view while the tag block above
                        // can still be visible.
                        if (Utils.isEmpty(bean.getPushmsg())){
                            innerContent.setViewLayer(IContentLayout.LAYER_EMPTY);
                        }else {
                            innerContent.setViewLayer(IContentLayout.LAYER_CONTENT);
                        }
                    }

                    @Override
                    protected void onFinish() {
                        // Only defers to the base observer; nothing extra happens on finish.
                        super.onFinish();
                    }
                });
    }


    /**
     * Handled exactly like requestMonitorInfo, but calls the business summary endpoint. Its
     * response uses the same entity, so pushtag and pushmsg are read the same way.
     */
    private void requestBusinessSummary(){
        MessageModel.getApi().requestBusinessSummary()
                .compose(SwitchSchedulers.<MarketMonitorEntity>applySchedulers())
                .compose(RxUtils.<MarketMonitorEntity>bindUntilDestroy(this))
                .subscribe(new ContentObserver<MarketMonitorEntity>(content) {
                    @Override
                    protected void onSuccess(MarketMonitorEntity bean) {
                        renderDesc(bean.getPushtag());
                        monitorAdapter.setNewData(bean.getPushmsg());
                        if (Utils.isEmpty(bean.getPushmsg())){
                            innerContent.setViewLayer(IContentLayout.LAYER_EMPTY);
                        }else {
                            innerContent.setViewLayer(IContentLayout.LAYER_CONTENT);
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }
                });
    }


    /**
     * Rebuilds the description block from scratch; removeAllViews comes first so repeated
     * responses don't stack rows. Example: two tags give a visible title and two inflated
     * item_push_desc rows, while an empty list hides the title and leaves the container empty.
     */
    private void renderDesc(List<MarketMonitorEntity.PushtagBean> tags){
        llDescContainer.removeAllViews();
        if (Utils.isEmpty(tags)){
            pushModuleTitle.setVisibility(View.GONE);
        }else {
            pushModuleTitle.setVisibility(View.VISIBLE);
            for (MarketMonitorEntity.PushtagBean bean : tags){
                // Inflated with the container as parent but not attached, so the row gets
                // LinearLayout params and is added exactly once by addView.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_push_desc,llDescContainer,false);
                TextView tvDescTitle = view.findViewById(R.id.tv_desc_title);
                TextView tvDescContent = view.findViewById(R.id.tv_desc_content);
                tvDescTitle.setText(bean.getTitle());
                tvDescContent.setText(bean.getDescription());
                llDescContainer.addView(view);
            }
        }
    }

    /**
     * Binds each PushmsgBean to one item_monitor_message row.
     */
    private static class MonitorAdapter extends BaseQuickAdapter<MarketMonitorEntity.PushmsgBean, BaseViewHolder> {
        public MonitorAdapter(Context context) {
            super(R.layout.item_monitor_message);
        }

        @Override
        protected void convert(BaseViewHolder helper, MarketMonitorEntity.PushmsgBean item) {
            // getPushtime is passed to TimeUtils.second2String, so it is treated as seconds and
            // rendered with the format from getDefaultFormat14.
            helper.setText(R.id.post_time, TimeUtils.second2String(item.getPushtime(),TimeUtils.getDefaultFormat14()))
                    .setText(R.id.report_title,item.getTitle())
                    .setText(R.id.tv_report_desc,item.getContent());
        }
    }
}
