/*
 * Shows a coin's brief: the coin code given to newInstance is kept in the arguments, read back in
 * initBundleData and sent to the presenter at the end of lazyLoad. lazyLoad creates every adapter
 * (members, agencies, event history, plates and a five-column list) before it makes the requests.
 * The view callbacks showTeamData and showBigEvent, and coininfo, all read these adapters, so they
 * depend on lazyLoad having run first. initView separately builds a help line whose tappable span
 * opens the about screen.
 */
package com.welvonex.coindetail.ui.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.R;
import com.welvonex.coindetail.InstitutionActivity;
import com.welvonex.coindetail.contract.OverviewContract;
import com.welvonex.coindetail.model.entity.CoinDetails;
import com.welvonex.coindetail.model.entity.CoinEventData;
import com.welvonex.coindetail.model.entity.CoinTeamEntity;
import com.welvonex.coindetail.model.entity.Team;
import com.welvonex.coindetail.presenter.OverviewPresenter;
import com.welvonex.coindetail.ui.adapter.BelongPlateAdapter;
import com.welvonex.coindetail.ui.adapter.CoinTeamAdapter;
import com.welvonex.coindetail.ui.adapter.CoinTradelistAdapter;
import com.welvonex.coindetail.ui.view.CoinDetailInfoView;
import com.welvonex.coindetail.ui.view.CoinHisItemDecoration;
import com.welvonex.depth.ui.adapter.NormalItemDecoration;
import com.welvonex.mine.ui.AboutActivity;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.utils.Utils;

import java.util.List;

/**
 * fragment brief
 */
public class Brief_Fragment extends BaseFragment<OverviewPresenter>
        implements OverviewContract.View {


    @BindView(R.id.ll_belong_container)
    LinearLayout llBelongContainer;
    @BindView(R.id.detail_info_view)
    CoinDetailInfoView detailInfoView;
    @BindView(R.id.load_more_load_end_view)
    FrameLayout loadMoreLoadEndView;
    @BindView(R.id.rl_team_member)
    RecyclerView memberList;
    @BindView(R.id.rl_team_agency)
    RecyclerView agencyList;
    @BindView(R.id.rv_develop_history)
    RecyclerView historyList;
    @BindView(R.id.rv_plate)
    RecyclerView rvPlate;
    @BindView(R.id.tv_declare)
    TextView tvDeclare;
    @BindView(R.id.tv_help_text)
    TextView tvHelpText;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    private CoinTeamAdapter coinTeamAdapter;
    private CoinTeamAdapter coinAgencyAdapter;
    private CoinTeamAdapter historyAdapter;
    private BelongPlateAdapter plateAdapter;
    private String code;
    private CoinTradelistAdapter relativeUrlAdapter;

    /**
     * The code is stored under the "code" key, which initBundleData reads back.
     */
    public static Brief_Fragment newInstance(String coinCode) {
        Brief_Fragment fragment = new Brief_Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", coinCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_brief_als, container, false);
    }

    @Override
    protected void initBundleData() {
        // getArguments() is null for an instance not built by newInstance, so this line would then
        // throw.
        code = getArguments().getString("code");
    }

    @Override
    protected void initView() {
        String string = mContext.getString(R.string.coin_description_text);
        SpannableString spannableString = new SpannableString(string);
        // The span runs from length-8 up to length-3, five characters ending three before the end;
        // for a 20-character string that is indexes 12 to 16. The string resource must keep its
        // link word in that position.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AboutActivity.launch(mContext);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // ClickableSpan underlines by default, so the underline is switched off here and
                // only the colour marks the link.
                ds.setUnderlineText(false);
            }
        }, spannableString.length() - 8, spannableString.length() - 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Colours the same five-character range as the clickable span so the tappable part stands
        // out.
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimary)), spannableString.length() - 8, spannableString.length() - 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvHelpText.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        tvHelpText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    @Override
    protected OverviewPresenter getPresenter() {
        return new OverviewPresenter(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * Reads plateAdapter and relativeUrlAdapter, which are null until lazyLoad has run.
     */
    public void coininfo(CoinDetails result) {
        detailInfoView.setData(result);
        Utils.isEmpty(plateAdapter.getData());
        Utils.isEmpty(relativeUrlAdapter.getData());
        // A null or empty declaration hides the view; otherwise its HTML is rendered as styled
        // text.
        if (TextUtils.isEmpty(result.getDeclare())) {
            tvDeclare.setVisibility(View.GONE);
        } else {
            tvDeclare.setText(Html.fromHtml(result.getDeclare()));
        }
    }

    @Override
    public void showTeamData(CoinTeamEntity data) {
        // data.getTeam() must be non-null here, and both adapters must exist, which lazyLoad
        // ensures.
        List<Team> memberData = data.getTeam().getMember();
        List<Team> agencyData = data.getAgency();
        coinTeamAdapter.renderFirstList(memberData);
        coinAgencyAdapter.renderFirstList(agencyData);
    }

    @Override
    public void showBigEvent(List<CoinEventData> data) {
        // The parent of the history list is cast to ViewGroup and shown only when data arrives.
        if (historyList != null && historyList.getParent() != null) {
            ((ViewGroup) historyList.getParent()).setVisibility(View.VISIBLE);
            historyAdapter.renderHistory(data);
        }
    }

    /**
     * Setup order matters: each adapter is bound to its RecyclerView before the two requests go
     * out, so results never reach a null adapter. One adapter class serves members, agencies and
     * history, told apart by the 0, 1 and 2 passed to it.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        loadMoreLoadEndView.setVisibility(View.VISIBLE);
        memberList.addItemDecoration(new NormalItemDecoration(mContext));
        agencyList.addItemDecoration(new NormalItemDecoration(mContext));
        coinTeamAdapter = new CoinTeamAdapter(mContext, 0);
        coinTeamAdapter.bindToRecyclerView(memberList);
        coinAgencyAdapter = new CoinTeamAdapter(mContext, 1);
        coinAgencyAdapter.bindToRecyclerView(agencyList);
        coinAgencyAdapter.setOnItemClickListener(agencyItemClickListener);
        agencyList.setHasFixedSize(true);
        historyAdapter = new CoinTeamAdapter(mContext, 2);
        historyAdapter.bindToRecyclerView(historyList);
        historyList.addItemDecoration(new CoinHisItemDecoration(mContext));
        rv_list.setHasFixedSize(true);
        // Lays the list out in a grid of five columns.
        rv_list.setLayoutManager(new GridLayoutManager(mContext, 5));
        relativeUrlAdapter = new CoinTradelistAdapter(mContext);
        rv_list.setAdapter(relativeUrlAdapter);

        plateAdapter = new BelongPlateAdapter(mContext);
        plateAdapter.bindToRecyclerView(rvPlate);
        // The divider between plate items is a plain shape 1dp wide and 32dp tall in the fifth
        // text colour, drawn between items along the horizontal axis.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setSize(Utils.dip2px(mContext, 1.0F), Utils.dip2px(mContext, 32.0F));
        drawable.setColor(mContext.getResources().getColor(R.color.fifth_text_color));
        DividerItemDecoration decoration = new DividerItemDecoration(mContext,
                DividerItemDecoration.HORIZONTAL);
        decoration.setDrawable(drawable);
        rvPlate.addItemDecoration(decoration);
        mPresenter.requestTeamData(code);
        mPresenter.requestBigEvent(code);
    }

    /**
     * Opens the institution screen for the tapped agency's code, and does nothing if the adapter
     * has no item at that position.
     */
    BaseQuickAdapter.OnItemClickListener agencyItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            Team item = (Team) coinAgencyAdapter.getItem(position);
            if (item == null) {
                return;
            }
            InstitutionActivity.go(mContext, item.getCode());
        }
    };


}
