/*
 * Shows holder statistics for one coin as a list of top addresses under a header that is rebuilt
 * from every server response. lazyLoad sets up the adapter and model, then requestData fetches a
 * Holder for the coin code and the selected main-chain code; on success updateHeader rebuilds the
 * header and the adapter gets the new address list. The header's radio group lists the main coins,
 * and picking one stores its position in index and its name in mainnetcode, then requests again,
 * so these two fields carry the choice from one header build into the next request. Tapping an
 * address in the list or in the header opens a bottom sheet for opening it in a browser or copying
 * it.
 */
package com.welvonex.coindetail.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import butterknife.BindView;

import com.welvonex.R;
import com.welvonex.coindetail.model.CoinDetailModel;
import com.welvonex.coindetail.model.entity.Holder;
import com.welvonex.coindetail.ui.adapter.HolderTop100Adapter;
import com.welvonex.coindetail.ui.view.HolderAddressListView;
import com.welvonex.coindetail.ui.view.HolderChartView;
import com.welvonex.coindetail.ui.view.HolderIntroduceView;
import com.welvonex.coindetail.utils.OnAddressClickListener;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.depth.ui.adapter.NormalItemDecoration;
import com.welvonex.mine.ui.AboutActivity;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.utils.LangUtils;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public class MholdadsFragment extends BaseFragment implements OnAddressClickListener {

    @BindView(R.id.rv_100)
    LoadListView rv100;
    /**
     * Coin code read from the arguments in initBundleData and sent with every request.
     */
    private String code;
    private HolderTop100Adapter mAdapter;
    private CoinDetailModel mModel;
    private LinearLayout mHeadLayout;
    private ImageView mImageText;
    private TextView mMainText;
    private TextView mMainAress;
    private RadioGroup mGroup;
    private TextView mExample;
    /**
     * Position of the selected main coin in the maincoins list, which is also the selected radio
     * button's id; 0 until the user picks one.
     */
    private int index = 0;
    /**
     * Stays null until a radio button is picked, so the first request is sent without a main-chain
     * code.
     */
    private String mainnetcode;
    private TextView adress_text;

    /**
     * The code is stored under "code", the same key initBundleData reads back.
     */
    public static MholdadsFragment newInstance(String code) {
        Bundle args = new Bundle();
        MholdadsFragment fragment = new MholdadsFragment();
        args.putString("code", code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_coin_mhold, container, false);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initBundleData() {
        if (getArguments() != null) {
            code = getArguments().getString("code");
        }
    }

    @Override
    protected void initView() {
    }


    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }


    /**
     * Needs mModel and mAdapter to exist, so it is only called after lazyLoad has created them.
     */
    private void requestData() {
        mModel.holdersinfo(code, 100, 10, 10,mainnetcode).compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<Holder>() {
                    @Override
                    protected void onSuccess(Holder data) {
                        List<Holder.Address> list = data.getToplist();
                        // Runs before the list is filled and replaces the whole header, so every
                        // request rebuilds the radio group and the text views from the new data.
                        updateHeader(data);
                        mAdapter.setNewData(list);
                        // The load-more listener does nothing, so the list is ended at once and
                        // all rows come from this single response.
                        mAdapter.loadMoreEnd();
                    }
                });
    }


    @Override
    public void onAddressClick(Holder.Address address) {
        // Skips the dialog when the fragment is detached or its activity is closing, because
        // BottomSheetDialog needs a live activity.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
        View view = getLayoutInflater().inflate(R.layout.layout_holder_bottomsheet, null);
        TextView address_text = view.findViewById(R.id.tv_address);
        TextView contract_text = view.findViewById(R.id.sc);
        // The contract label stays hidden for addresses whose iscontract flag is 0.
        if (address.getIscontract() != 0) {
            contract_text.setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.tv_browser)
                .setOnClickListener(view1 -> {
                    Utils.launchBrowser(address.getBlockurl());
                    bottomSheetDialog.dismiss();
                });
        view.findViewById(R.id.tv_copy)
                .setOnClickListener(view1 -> {
                    Utils.copy(getActivity(), address.getAddress());
                    bottomSheetDialog.dismiss();
                    ToastUtils.show(R.string.msg_copy_success);
                });
        view.findViewById(R.id.tv_close)
                .setOnClickListener(view1 -> {
                    if (bottomSheetDialog!=null){
                        bottomSheetDialog.dismiss();
                    }

                });
        address_text.setText(address.getAddress());
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    /**
     * Steps run in order: the adapter must be bound to rv100 and the model created before
     * requestData, whose callback uses both.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        mAdapter = new HolderTop100Adapter(mContext);
        mAdapter.setOnAddressClickListener(this);
        mAdapter.bindToRecyclerView(rv100);
        // An empty listener is registered so the adapter can show its load-more footer, which
        // loadMoreEnd later closes.
        mAdapter.setOnLoadMoreListener(() -> {

        }, rv100);
        rv100.addItemDecoration(new NormalItemDecoration(mContext));
        mModel = new CoinDetailModel();
        requestData();
    }

    /**
     * Inflates a fresh header on every call, so the header view fields point at the latest header
     * only.
     */
    private void updateHeader(Holder data) {
        View headerView = View.inflate(mContext, R.layout.layout_holder_header, null);
        HolderIntroduceView introduceView = headerView.findViewById(R.id.introduceView);
        HolderChartView chartView = headerView.findViewById(R.id.holder_chart_view);
        HolderAddressListView flowListView = headerView.findViewById(R.id.flow_list);
        mGroup = headerView.findViewById(R.id.exchange_group);
        mMainText = headerView.findViewById(R.id.main_text);
        mMainAress = headerView.findViewById(R.id.address_text);
        mImageText = headerView.findViewById(R.id.image_text);
        mHeadLayout = headerView.findViewById(R.id.head_layout);
        mExample = headerView.findViewById(R.id.example_text);
        adress_text = headerView.findViewById(R.id.adress_text);
        flowListView.setOnAddressClickListener(this);
        HolderAddressListView topTenListView = headerView.findViewById(R.id.top_ten_list);
        topTenListView.setOnAddressClickListener(this);
        // Replaces the previous header instead of adding a second one.
        mAdapter.setHeaderView(headerView);
        introduceView.setData(data.getTop());
        chartView.setData(data.getHoldcoin());
        flowListView.setFlowTen(data.getFlows());
        topTenListView.setTopTenAddress(data.getHolders());
        // Runs before the listener below is set, because setTbaData clears the group's listener
        // while it rebuilds the buttons.
        setTbaData(data.getMaincoins());
        mGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // checkedId can be -1 when the check is cleared, and then no button is found, so
                // nothing is requested.
                RadioButton childAt = mGroup.findViewById(checkedId);
                if (childAt != null) {
                    // Buttons are given ids 0, 1, 2 and so on in setTbaData, so the id is the list
                    // position; picking the third coin sets index to 2.
                    index = childAt.getId();
                    mainnetcode = (String) childAt.getTag();
                    requestData();
                }
            }
        });
        mImageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever contract address is shown at that moment, not a value saved when
                // the header was built.
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", mMainAress.getText().toString()));
                ToastUtils.show(mContext.getString(R.string.msg_copy_success));
            }
        });

    }

    //设置滚动栏信息
    public void setTbaData(List<Holder.MaincoinsBean> data) {
        // With no main coins, the whole block is hidden and the method returns before the buttons
        // and the example text are set.
        if (data.size() == 0) {
            mHeadLayout.setVisibility(View.GONE);
            return;
        }
        mMainText.setText(data.get(index).getMaincoin());
        // An empty contract address hides the address, its label and the copy icon; otherwise all
        // three are shown with the address.
        if (data.get(index).getContractaddress().equals("")) {
            mMainAress.setVisibility(View.GONE);
            adress_text.setVisibility(View.GONE);
            mMainAress.setTextColor(mContext.getResources().getColor(R.color.forth_text_color));
            mImageText.setVisibility(View.GONE);

        } else {
            adress_text.setVisibility(View.VISIBLE);
            mMainAress.setVisibility(View.VISIBLE);
            mMainAress.setText(data.get(index).getContractaddress());
            mImageText.setVisibility(View.VISIBLE);
        }


        // The listener is removed before the buttons are rebuilt so that adding the pre-checked
        // button does not call requestData and start another request.
        mGroup.removeAllViews();
        mGroup.setOnCheckedChangeListener(null);
        for (int i = 0; i < data.size(); i++) {
            RadioButton view = (RadioButton) View.inflate(mContext, R.layout.layout_radiobutton_item, null);
            if (i == index){
                view.setChecked(true);
            }
            view.setText(data.get(i).maincoin);
            // The id is the position i, which onCheckedChanged reads back as index.
            view.setId(i);
            view.setTag(data.get(i).maincoin);
            mGroup.addView(view);
        }
        // Chooses which part of the example text becomes clickable from the saved language; a
        // value not listed here leaves the text as it was.
        LangUtils.LangList savedLangCode = LangUtils.getSavedLocale();
        switch (savedLangCode){
            case TW:
                setCnTextSpan();
                break;
            case HK:
                setCnTextSpan();
                break;
            case SYSTEM_DEFAULT:
                setCnTextSpan();
                break;
            case JA:
                setJaTextSpan();
                break;
            case ENGLISH:
                setEnTextSpan();
                break;
            case SIMPLE_CH:
                setCnTextSpan();
            break;
        }
    }

    /**
     * The link covers the last 11 characters; for a 30-character string that is positions 19 to
     * 29.
     */
    private void setEnTextSpan() {
        String option_text = mContext.getResources().getString(R.string.coindetails_holder_example_text);
        SpannableString spannableString = new SpannableString(option_text);
        //设置部分文字点击事件
        ClickableSpan clickableSpan = new MyClickableSpan();
        spannableString.setSpan(clickableSpan, spannableString.length() - 11, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mExample.setMovementMethod(LinkMovementMethod.getInstance());
        mExample.setText(spannableString);
    }

    /**
     * The link covers 6 characters that end 5 from the end; for a 30-character string that is
     * positions 19 to 24.
     */
    private void setJaTextSpan() {
        String option_text = mContext.getResources().getString(R.string.coindetails_holder_example_text);
        SpannableString spannableString = new SpannableString(option_text);
        //设置部分文字点击事件
        ClickableSpan clickableSpan = new MyClickableSpan();
        spannableString.setSpan(clickableSpan, spannableString.length()-11, spannableString.length() - 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mExample.setMovementMethod(LinkMovementMethod.getInstance());
        mExample.setText(spannableString);
    }

    /**
     * The link covers 4 characters that end 3 from the end; for a 20-character string that is
     * positions 13 to 16.
     */
    private void setCnTextSpan() {
        String option_text = mContext.getResources().getString(R.string.coindetails_holder_example_text);
        SpannableString spannableString = new SpannableString(option_text);
        //设置部分文字点击事件
        ClickableSpan clickableSpan = new MyClickableSpan();
        spannableString.setSpan(clickableSpan, spannableString.length() - 7, spannableString.length()-3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mExample.setMovementMethod(LinkMovementMethod.getInstance());
        mExample.setText(spannableString);
    }

    /**
     * Draws the linked words in a fixed colour without an underline and opens AboutActivity when
     * they are tapped.
     */
    public class MyClickableSpan extends ClickableSpan {
        @Override
        public void updateDrawState(@NonNull TextPaint tp) {
            super.updateDrawState(tp);
            tp.setColor(Color.parseColor("#0B69EF"));
            tp.setUnderlineText(false);

        }

        @Override
        public void onClick(@NonNull View widget) {
            AboutActivity.launch(mContext);
        }
    }


    /**
     * Returns no presenter, because the fragment calls CoinDetailModel itself.
     */
    @Override
    protected IPresenter getPresenter() {
        return null;
    }
}
