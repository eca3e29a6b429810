/*
 * Shows a futures contract's details as label and value rows. newInstance stores the ticker id in
 * the arguments, initBundleData reads it back, and initData passes it to requestKlineFutures. When
 * the response arrives, thirteen labelled fields are written into an insertion-ordered map. Each
 * entry with a non-empty value then becomes one inflated row in the bound container, which is
 * cleared before the rows are rebuilt.
 */
package com.welvonex.Futures.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvonex.Futures.model.FutureModel;
import com.welvonex.Futures.model.entity.FutureInfo;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.R;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.vp.IPresenter;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class ContractInfoFragment extends BaseFragment {
    @BindView(R.id.container)
    LinearLayout container;
    /**
     * Keys are localized label strings, so every response re-puts the same keys. A later response
     * replaces the earlier values instead of appending rows, and the LinkedHashMap keeps the rows
     * in the order of the put calls.
     */
    private LinkedHashMap<String, String> contractMap = new LinkedHashMap<>();
    private String ticker_id;

    /**
     * The "ticker_id" key must match the one initBundleData reads, or the request is sent with a
     * null id.
     */
    public static ContractInfoFragment newInstance(String params) {
        ContractInfoFragment fragment = new ContractInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ticker_id", params);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(com.welvonex.R.layout.fragment_contact_info, container, false);
    }

    @Override
    protected IPresenter getPresenter() {
        // There is no presenter; the contract request is made directly from this fragment.
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initBundleData() {
        // Without arguments, ticker_id stays null and is passed unchanged to the request in
        // initData.
        if (null != getArguments()) {
            ticker_id = getArguments().getString("ticker_id");
        }
    }

    @Override
    protected void initData() {
        requestKlineFutures(ticker_id);
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    /**
     * The request's results are delivered through the scheduler switch and the lifecycle binding
     * composed below. Only onSuccess is overridden, so a failed request leaves the container as it
     * was.
     */
    private void requestKlineFutures(String ticker_id) {
        FutureModel.getApi().requestKlineFutures(ticker_id)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<FutureInfo>(content) {
                    @Override
                    protected void onSuccess(FutureInfo data) {
                        // Values may be null or empty here; those rows are filtered out when the
                        // views are built.
                        contractMap.put(mContext.getString(com.welvonex.R.string.future_name), data.getTitle());
                        contractMap.put(mContext.getString(com.welvonex.R.string.future_contract_type), data.getContracttype());
                        contractMap.put(mContext.getString(com.welvonex.R.string.future_per_unit), data.getTicketsdollars());
                        contractMap.put(mContext.getString(com.welvonex.R.string.future_exchange), data.getPlatform_name());
                        contractMap.put(mContext.getString(com.welvonex.R.string.future_lowest_change_unit), data.getMinunitchange());
                        contractMap.put(mContext.getString(com.welvonex.R.string.future_level), data.getLeveragechoose());
                        contractMap.put(mContext.getString(com.welvonex.R.string.future_marker_price), data.getOpenfee());
                        contractMap.put(mContext.getString(com.welvonex.R.string.future_taker_price), data.getClosedfee());
                        contractMap.put(mContext.getString(com.welvonex.R.string.future_close_price), data.getClosedcommissionfee());
                        contractMap.put(mContext.getString(com.welvonex.R.string.future_close_type), data.getTradeway());
                        contractMap.put(mContext.getString(com.welvonex.R.string.future_close_time), data.getDelivery_time());
                        contractMap.put(mContext.getString(com.welvonex.R.string.future_deal_fee), data.getTran_fee());
                        contractMap.put(mContext.getString(com.welvonex.R.string.future_final_deal_time), data.getFinaltradetime());

                        Iterator<Map.Entry<String, String>> iterator = contractMap.entrySet().iterator();
                        // Clearing first means a repeated success rebuilds the list instead of
                        // stacking a second copy of every row.
                        container.removeAllViews();
                        while (iterator.hasNext()) {
                            Map.Entry<String, String> entry = iterator.next();
                            // TextUtils.isEmpty is true for both null and "", so if getTran_fee
                            // returns "" the deal fee row is simply not shown.
                            if (TextUtils.isEmpty(entry.getValue())) continue;

                            // Inflating with the container as parent but without attaching gives
                            // the row LinearLayout params; addView below attaches it.
                            View view = LayoutInflater.from(mContext).inflate(com.welvonex.R.layout.layout_contract_item, container, false);
                            TextView title = view.findViewById(com.github.fujianlian.klinechart.R.id.tv_title);
                            TextView content = view.findViewById(com.welvonex.R.id.content);
                            title.setText(entry.getKey());
                            content.setText(entry.getValue());
                            container.addView(view);
                        }
                    }
                });
    }
}
