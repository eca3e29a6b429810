/*
 * Shows a coin's development and social activity counts, two charts and a search-index block in
 * one fragment. newInstance stores the coin code in the arguments, initBundleData reads it back,
 * and lazyLoad creates the model and fires two requests that both use that code. The first
 * response fills the count labels and charts and is kept in mHeatCoin, which onViewClicked later
 * reads to switch the social chart between series of its map. The second response decides whether
 * the search block and its divider show and fills their labels. Tapping a section title opens a
 * dialog with that section's description.
 */
package com.welvonex.coindetail.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welvonex.R;
import com.welvonex.coindetail.model.CoinDetailModel;
import com.welvonex.coindetail.model.entity.HeatCoin;
import com.welvonex.coindetail.model.entity.HotsearchIndexBean;
import com.welvonex.coindetail.ui.view.HeatCoinChartView;
import com.welvonex.coindetail.ui.view.SearchLayout;
import com.welvonex.login.view.RoudTextView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.TimeUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

import java.util.List;

public class HeatCoinFragment extends BaseFragment {
    /**
     * These fields are set by HeatCoinFragment_ViewBinding and set back to null by its unbind, so
     * they are only usable between those two points.
     */
    @BindView(R.id.tv_commit_time)
    TextView tvCommitTime;
    @BindView(R.id.tv_star_count)
    TextView tvStarCount;
    @BindView(R.id.tv_contribute_count)
    TextView tvContributeCount;
    @BindView(R.id.tv_commit_count)
    TextView tvCommitCount;
    @BindView(R.id.tv_fork_count)
    TextView tvForkCount;
    @BindView(R.id.tv_fb_time)
    TextView tvFbTime;
    @BindView(R.id.tv_reddit_count)
    TextView tvRedditCount;
    @BindView(R.id.tv_twitter_count)
    TextView tvTwitterCount;
    @BindView(R.id.tv_github_count)
    TextView tvGithubCount;
    @BindView(R.id.tv_twitter)
    RoudTextView twitterBtn;
    @BindView(R.id.github_chart_view)
    HeatCoinChartView tradeChart;
    @BindView(R.id.social_chart_view)
    HeatCoinChartView socialChart;
    @BindView(R.id.load_more_load_end_view)
    FrameLayout loadMoreLoadEndView;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_github_title)
    TextView tvGithubTitle;
    @BindView(R.id.update_time)
    TextView update_time;
    @BindView(R.id.tv_media_title)
    TextView tvMediaTitle;
    @BindView(R.id.google_value)
    TextView tvGoogleValue; //谷歌搜索
    @BindView(R.id.baidu_value)
    TextView tvBaiduValue;  //百度搜索
    @BindView(R.id.seven_value)
    TextView tvGoogleSeven;
    @BindView(R.id.seven_baidu_value)
    TextView tvBaiduSeven;
    @BindView(R.id.tv_search_title)
    TextView tvSearchTitle;
    @BindView(R.id.search_layout)
    SearchLayout searchLayout;
    @BindView(R.id.search_view)
    LinearLayout mSearchView;
    @BindView(R.id.line)
    View line;

    /**
     * Created in lazyLoad; null until then.
     */
    private CoinDetailModel mModel;
    /**
     * Coin code read from the arguments and passed unchanged to both requests; null when the
     * fragment was created without arguments.
     */
    private String code;
    /**
     * Last non-null response of requestHeatCoin; while it is null, onViewClicked ignores clicks.
     */
    private HeatCoin mHeatCoin;

    /**
     * Puts the code under the key "code", the same key initBundleData reads. Because the arguments
     * Bundle is kept by the platform, the code survives when the fragment is re-created.
     */
    public static HeatCoinFragment newInstance(String code) {
        HeatCoinFragment fragment = new HeatCoinFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected IPresenter getPresenter() {
        // Returns null because the fragment calls CoinDetailModel directly instead of going
        // through a presenter.
        return null;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_heat_coin, container, false);
    }

    @Override
    protected void initBundleData() {
        if (getArguments() != null) {
            code = getArguments().getString("code");
        }
    }

    @Override
    protected void initView() {
        loadMoreLoadEndView.setVisibility(View.VISIBLE);
        tv1.setText(mContext.getString(R.string.coin_newest_commit) + ":");
        // Each of the three section titles opens showDescDialog with its own description string.
        tvGithubTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDescDialog(mContext, mContext.getString(R.string.desc_text7));
            }
        });
        tvMediaTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDescDialog(mContext, mContext.getString(R.string.desc_text8));
            }
        });
        tvSearchTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDescDialog(mContext, mContext.getString(R.string.desc_text12));
            }
        });
    }
    @Override
    protected void initData() {
    }

    @Override
    protected void starNetWorkSwitch() {
        // Opens the network switch screen from the host activity; requireActivity throws if the
        // fragment is not attached.
        NetWorkSwitchActivity.go(requireActivity());
    }

    /**
     * Treats the siblings of the clicked view as one selection group. Only when another selected
     * sibling is found does it swap the social chart series and move the selection. Map keys are 2
     * for tv_twitter, 1 for tv_reddit, 3 for tv_fb and 4 for tv_github. Example: with tv_twitter
     * selected, tapping tv_reddit loads key 1, selects tv_reddit and deselects tv_twitter.
     */
    @OnClick({R.id.tv_twitter, R.id.tv_fb, R.id.tv_reddit, R.id.tv_github})
    public void onViewClicked(View view) {
        // Before the first response there is no map to read, so the click changes neither the
        // chart nor the selection.
        if (mHeatCoin == null) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child.isSelected() && view != child) {
                switch (view.getId()) {
                    case R.id.tv_twitter:
                        socialChart.setData(mHeatCoin.getScocialMap().get(2));
                        break;
                    case R.id.tv_reddit:
                        socialChart.setData(mHeatCoin.getScocialMap().get(1));
                        break;
                    case R.id.tv_fb:
                        socialChart.setData(mHeatCoin.getScocialMap().get(3));
                        break;
                    case R.id.tv_github:
                        socialChart.setData(mHeatCoin.getScocialMap().get(4));
                        break;
                    default:
                        break;
                }
                view.setSelected(true);
                child.setSelected(false);
                // Only the first selected sibling found is deselected before returning.
                return;
            }
        }
        // Reached when no other sibling is selected, as on the first click or when the selected
        // button is tapped again; the view is selected and the chart keeps its current series.
        view.setSelected(true);
    }

    /**
     * Requests the coin's social data with the fixed second argument 3. The subscription is bound
     * to the fragment's destroy, so no callback runs after that.
     */
    private void requestHeatCoin() {
        mModel.requestCoinScocial(code, 3)
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<HeatCoin>(content) {
                    @Override
                    protected void onSuccess(HeatCoin data) {
                        if (data == null) {
                            return;
                        }
                        // Stored before the chart code below so that onViewClicked, reached
                        // through performClick, can already read the map.
                        mHeatCoin = data;
                        renderGithubInfo(data);
                        // The development chart is hidden when map key 4 is empty. Otherwise it is
                        // filled from getDevlist rather than from the map.
                        if (Utils.isEmpty(data.getScocialMap().get(4))) {
                            tradeChart.setVisibility(View.GONE);
                        } else {
                            tradeChart.setDataGithub(data.getDevlist());
                        }
                        // Key 2 is loaded directly. The click that follows marks twitterBtn as
                        // selected. If another button is still selected, the click also loads key
                        // 2 again and deselects that button.
                        socialChart.setData(data.getScocialMap().get(2));
                        twitterBtn.performClick();
                        }
                });
    }

    /**
     * Requests the search index with the same code and argument 3. getData is read by position: 0
     * is a time in seconds, 1 and 2 are the value and percentage for the tvGoogle pair, and 3 and
     * 4 are the same for the tvBaidu pair. A value of -1 at 1 or 3 means that side has no value.
     */
    private void requestCoinSocialIndex() {
        mModel.requestCoinSocialIndex(code, 3)
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<HotsearchIndexBean>(content) {
                    @Override
                    protected void onSuccess(HotsearchIndexBean data) {
                        // A null response hides the block and its divider, and searchLayout is not
                        // updated.
                        if (data == null) {
                            mSearchView.setVisibility(View.GONE);
                            line.setVisibility(View.GONE);
                        } else {
                            // When both sides are -1 the block is hidden, but searchLayout below
                            // still receives the data.
                            if (data.getData().get(1) == -1 && data.getData().get(3) == -1) {
                                mSearchView.setVisibility(View.GONE);
                                line.setVisibility(View.GONE);
                            } else {
                                mSearchView.setVisibility(View.VISIBLE);
                                line.setVisibility(View.VISIBLE);
                                // One side at -1 shows the placeholder text for that side and the
                                // real value and percentage for the other.
                                if (data.getData().get(1) == -1) {
                                    tvGoogleValue.setText(mContext.getResources().getString(R.string.coindetail_hot_nomal));
                                    tvGoogleSeven.setText(mContext.getResources().getString(R.string.coindetail_hot_nomal));
                                    // longValue drops any fraction, so a value of 1234.7 shows as
                                    // 1234. The percentage is appended as the raw number.
                                    tvBaiduValue.setText(data.getData().get(3).longValue() + "");
                                    tvBaiduSeven.setText(data.getData().get(4) + "%");
                                    // Index 0 is formatted as seconds with the getDefaultFormat14
                                    // pattern and placed into the discover_update_text template.
                                    update_time.setText(String.format(mContext.getResources().getString(R.string.discover_update_text), TimeUtils.second2String(data.getData().get(0).longValue(), TimeUtils.getDefaultFormat14())));
                                } else if (data.getData().get(3) == -1) {
                                    tvBaiduValue.setText(mContext.getResources().getString(R.string.coindetail_hot_nomal));
                                    tvBaiduSeven.setText(mContext.getResources().getString(R.string.coindetail_hot_nomal));
                                    tvGoogleValue.setText(data.getData().get(1).longValue() + "");
                                    tvGoogleSeven.setText(data.getData().get(2) + "%");
                                    update_time.setText(String.format(mContext.getResources().getString(R.string.discover_update_text), TimeUtils.second2String(data.getData().get(0).longValue(), TimeUtils.getDefaultFormat14())));
                                } else {
                                    tvGoogleValue.setText(data.getData().get(1).longValue() + "");
                                    tvBaiduValue.setText(data.getData().get(3).longValue() + "");
                                    update_time.setText(String.format(mContext.getResources().getString(R.string.discover_update_text), TimeUtils.second2String(data.getData().get(0).longValue(), TimeUtils.getDefaultFormat14())));
                                    tvGoogleSeven.setText(data.getData().get(2) + "%");
                                    tvBaiduSeven.setText(data.getData().get(4) + "%");
                                }
                            }
                            // Runs for every non-null response, whichever labels were filled
                            // above.
                            searchLayout.setData(data);
                        }
                           }
                });
    }

    /**
     * Returns early when the response or its social part is null, so the labels keep their
     * previous text. Each count goes through the same CFUtils builder with setquantity(true); the
     * update date is the only value shown unformatted.
     */
    private void renderGithubInfo(HeatCoin info) {
        if (info == null || info.getSocial() == null) {
            return;
        }
        HeatCoin.SocialBean social = info.getSocial();
        tvCommitTime.setText(social.getUpdatedate() + "");
        tvCommitCount.setText(new CFUtils.Builder()
                .setnumber(social.getCommits()).setquantity(true).build().cfRules());
        tvStarCount.setText(new CFUtils.Builder()
                .setnumber(social.getStar()).setquantity(true).build().cfRules());
        tvForkCount.setText(new CFUtils.Builder()
                .setnumber(social.getFork()).setquantity(true).build().cfRules());
        tvContributeCount.setText(new CFUtils.Builder()
                .setnumber(social.getContributors()).setquantity(true).build().cfRules());//contributors
        tvFbTime.setText(new CFUtils.Builder()
                .setnumber(social.getFacebookcount()).setquantity(true).build().cfRules());
        tvTwitterCount.setText(new CFUtils.Builder()
                .setnumber(social.getTwittercount()).setquantity(true).build().cfRules());
        tvRedditCount.setText(new CFUtils.Builder()
                .setnumber(social.getRedditcount()).setquantity(true).build().cfRules());
        // tvGithubCount shows the watch count.
        tvGithubCount.setText(new CFUtils.Builder()
                .setnumber(social.getWatch()).setquantity(true).build().cfRules());
    }

    @Override
    protected void lazyLoad() {
        // The model must exist before either request, since both go through mModel. The two
        // requests then run on their own and may finish in either order.
        super.lazyLoad();
        mModel = new CoinDetailModel();
        requestHeatCoin();
        requestCoinSocialIndex();
    }

    private void showDescDialog(Context context, String s) {
        // Shows s as the dialog content with one positive button, using mContext for the colours
        // and the button label.
        new MaterialDialog.Builder(mContext)
                .backgroundColor(mContext.getResources().getColor(R.color.white))
                .content(s)
                .contentColor(mContext.getResources().getColor(R.color.main_text_color))
                .positiveText(mContext.getString(R.string.common_ok_text))
                .positiveColor(mContext.getResources().getColor(R.color.colorPrimary))
                .build().show();
    }
}
