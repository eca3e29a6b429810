/*
 * Shows recommended coins in a two-column grid that the user can add to a favorites group.
 * Construction starts a request for the current type index. A successful reply marks every ticker
 * selected, sets the type label, builds a type-picker popup and fills the adapter. Tapping a coin
 * toggles its selection, and picking a type, refreshing or tapping the type label drive further
 * requests. Adding favorites sends the selected coin codes with groupId, and success posts an
 * OptionListUpdateEvent. The context is cast to Activity and LifecycleOwner, so it must be both.
 */
package com.welvonex.market.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.utils.CheckLoginHelper;
import com.welvonex.common.utils.LoginAction;
import com.welvonex.common.view.GridSpacingItemDecoration;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.welvonex.market.model.MarketModel;
import com.welvonex.market.model.entity.CoinMarketListItem;
import com.welvonex.market.model.entity.FocusRecommendInfo;
import com.welvonex.market.model.entity.FollowParams;
import com.welvonex.market.model.entity.ModifyParams;
import com.welvonex.market.presenter.OptionListUpdateEvent;
import com.welvonex.search.ui.SearchActivity;
import com.orhanobut.logger.Logger;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.ContentLayout;
import com.xh.lib.view.IContentLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CoinRecommandView extends LinearLayout implements HotSearchPopWindow.OnTypeSelectedListener {

    @BindView(R.id.coin_list)
    RecyclerView coinList;
    @BindView(R.id.content_layout)
    ContentLayout contentLayout;

    private RecommandCoinAdapter mAdapter;

    /**
     * Set in the constructor and then replaced by getContext() in init. The casts to Activity and
     * LifecycleOwner depend on it.
     */
    private Context mContext;
    @BindView(R.id.tv_coin_type_name)
    TextView tvCoinTypeName;
    /**
     * Stays null until a successful reply carries a non-empty type list, and is rebuilt on each
     * such reply.
     */
    private HotSearchPopWindow popWindow;
    private FocusRecommendInfo recommendInfo;
    private String groupId = "0";//自选分组id
    /**
     * Sent as the first argument of requestCoinRecommend. It is also compared with each type's
     * index to choose the label.
     */
    private int refreshIndex=1;//选择的type下标

    public CoinRecommandView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    /**
     * The layout must be inflated before ButterKnife.bind, because binding looks up the inflated
     * children by id.
     */
    private void init() {
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(R.layout.layout_recommand_coin, this);
        ButterKnife.bind(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        coinList.setLayoutManager(gridLayoutManager);
        coinList.addItemDecoration(new GridSpacingItemDecoration(2, Utils.dip2px(mContext, 13f), false));
        coinList.setNestedScrollingEnabled(false);
        // The adapter starts without data. request() fills it with setNewData.
        mAdapter = new RecommandCoinAdapter(null);
        mAdapter.bindToRecyclerView(coinList);
        // The panel stays invisible until a request succeeds, so a failed first request leaves it
        // hidden.
        contentLayout.setVisibility(INVISIBLE);
        request();
    }

    /**
     * Only follow requests sent afterwards use the new id; nothing is re-requested.
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() { return groupId; }

    @OnClick({R.id.tv_coin_type_name, R.id.refresh_data, R.id.add_favor, R.id.tv_go_custom_my_favor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_coin_type_name://切换推荐类型
                // Before the first reply with types there is no popup, so this tap does nothing.
                if (popWindow != null) {
                    popWindow.showAsDropDown(view, 0, Utils.dip2px(mContext, 8f));
                    // The label's selected state mirrors whether the popup is open, and the
                    // dismiss listener clears it.
                    view.setSelected(true);
                    popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            view.setSelected(false);
                        }
                    });
                }
                break;
            case R.id.refresh_data://刷新数据源
                // The loading layer is hidden again in the request's onFinish.
                contentLayout.showViewLayer(IContentLayout.LAYER_LOADING);
                request();
                break;
            case R.id.add_favor://添加自选
                List<ModifyParams.DataBean> items = new ArrayList<>();
                List<CoinMarketListItem> datas = new ArrayList<>();
                List<CoinMarketListItem> data = mAdapter.getData();
                // Only rows whose select flag is set are sent. The flags start true and are
                // toggled in the adapter's onItemClick.
                for (CoinMarketListItem item : data) {
                    if (item.isSelect()) {
                        items.add(new ModifyParams.DataBean(item.getCode(), item.getSymbol(), item.getPlatform(), item.getMarket()));
                        datas.add(item);
                    }
                }
                // With nothing selected the user only sees a toast and no login prompt is shown.
                // Otherwise the action given to CheckLoginHelper calls saveLoginRecomand with the
                // collected items.
                if (!Utils.isEmpty(items)) {
                    new CheckLoginHelper().goLoginWithDialog((Activity) mContext, new LoginAction() {
                        @Override
                        public void onLoginAction() {
                            saveLoginRecomand(items);
                        }
                    });
                } else {
                    ToastUtils.show(R.string.market_least_coin);
                }
                break;
            case R.id.tv_go_custom_my_favor://前往自选管理
                SearchActivity.go(mContext,0);
                break;
        }
    }

    @Override
    public void onTypeSelected(FocusRecommendInfo.TypesBean info) {
        //切换type请求
        contentLayout.showViewLayer(IContentLayout.LAYER_LOADING);
        // The chosen index drives both the new request and the label lookup when the reply
        // arrives.
        refreshIndex = info.getIndex();
        request();
        // The dismiss runs after the request starts. A successful reply then replaces this popup
        // with a new one.
        if (popWindow != null)
            popWindow.dismiss();
    }

    private void request() {
        // The second argument is fixed at 1. Binding to the lifecycle ends the subscription when
        // the owner is destroyed.
        MarketModel.getApi().requestCoinRecommend(refreshIndex, 1).compose(SwitchSchedulers.applySchedulers()).compose(RxUtils.bindUntilDestroy((LifecycleOwner) mContext)).subscribe(new BaseObserver<FocusRecommendInfo>() {
            @Override
            protected void onSuccess(FocusRecommendInfo info) {
                recommendInfo = info;
                List<CoinMarketListItem> tickers = info.getTickers();
                // Each new list starts fully selected, which discards the choices made on the
                // previous list.
                for (CoinMarketListItem item : tickers) {
                    item.setSelect(true);//默认全选
                }
                List<FocusRecommendInfo.TypesBean> types = info.getTypes();
                // The label comes from the first type whose index equals refreshIndex. If none
                // matches, the label keeps its earlier text.
                for (FocusRecommendInfo.TypesBean item : types) {
                    if (refreshIndex == item.getIndex()) {
                        tvCoinTypeName.setText(item.getNative_name());
                        break;
                    }
                }
                // The new popup is told the current index along with the types.
                if (!Utils.isEmpty(types)) {
                    popWindow= new HotSearchPopWindow(mContext);
                    popWindow.setTypeListener(CoinRecommandView.this);
                    popWindow.setData(refreshIndex,recommendInfo.getTypes());
                }
                mAdapter.setNewData(tickers);
                contentLayout.setVisibility(VISIBLE);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                // Hides the loading layer shown by the refresh and type-change paths.
                contentLayout.hideViewLayer(IContentLayout.LAYER_LOADING);
            }
        });
    }

    /**
     * 登录一键添加自选
     */
    private void saveLoginRecomand(List<ModifyParams.DataBean> list) {
        contentLayout.showViewLayer(IContentLayout.LAYER_LOADING);
        List<FollowParams.Item> items = new ArrayList<>();
        for (ModifyParams.DataBean item : list) {
            // Each entry carries only 1, the coin code and the current groupId. Symbol, platform
            // and market are not sent.
            items.add(new FollowParams.Item(1, item.getCode(), groupId));
        }
        MarketModel.getApi().postModifyFollow(new FollowParams(items)).compose(SwitchSchedulers.applySchedulers()).compose(RxUtils.bindUntilDestroy((LifecycleOwner) mContext)).subscribe(new BaseObserver<Object>() {
            @Override
            protected void onSuccess(Object o) {
                // Posted on the default EventBus so subscribers can reload favorites.
                EventBus.getDefault().post(new OptionListUpdateEvent(1));
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                contentLayout.hideViewLayer(IContentLayout.LAYER_LOADING);
            }
        });
    }

    /**
     * Draws a thin vertical line at the left edge of every attached child whose index is not a
     * multiple of three, from 20dp to 78dp below its top. For six children, lines appear on 1, 2,
     * 4 and 5. The index counts attached children, not adapter positions.
     */
    class GridItemDecoration extends RecyclerView.ItemDecoration {
        Paint paint;

        public GridItemDecoration() {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(mContext.getResources().getColor(R.color.fifth_text_color));
            paint.setStrokeWidth(Utils.dip2px(0.5f));
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
            Logger.i("debug:getChildCount" + parent.getChildCount());
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (i % 3 != 0) {
                    View childAt = parent.getChildAt(i);
                    c.drawLine(childAt.getLeft() + Utils.dip2px(0), childAt.getTop() + Utils.dip2px(20), childAt.getLeft() + Utils.dip2px(0), childAt.getTop() + Utils.dip2px(78), paint);
                }
            }
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Only the bottom gap of 6dp is set. The other sides keep the values passed in.
            outRect.bottom = Utils.dip2px(6);
        }
    }

    /**
     * Acts as its own item-click listener so a tap toggles that coin's selection.
     */
    class RecommandCoinAdapter extends BaseQuickAdapter<CoinMarketListItem, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

        public RecommandCoinAdapter(@Nullable List<CoinMarketListItem> data) {
            super(R.layout.item_coin_recommand, data);
            setOnItemClickListener(this);
        }

        @Override
        protected void convert(BaseViewHolder helper, CoinMarketListItem item) {

            SpannableStringBuilder spannableStringBuilder;
            // Without a platform only the symbol is shown. Otherwise "symbol/market" is shown with
            // the "/market" tail smaller and grayer. For BTC and USDT the text "BTC/USDT" has
            // length 8, so the spans start at 8 - 4 - 1 = 3 and cover "/USDT".
            if (TextUtils.isEmpty(item.getPlatform())) {
                spannableStringBuilder = new SpannableStringBuilder(item.getSymbol());
            } else {
                spannableStringBuilder = new SpannableStringBuilder(String.format("%s/%s", item.getSymbol(), item.getMarket()));
                spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.third_text_color)),
                        spannableStringBuilder.length() - item.getMarket().length() - 1, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableStringBuilder.setSpan(new RelativeSizeSpan(0.6f),
                        spannableStringBuilder.length() - item.getMarket().length() - 1, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            helper.setText(R.id.coin_name, spannableStringBuilder);
            // Rows with no platform show the global-price string instead of a platform name.
            helper.setText(R.id.tv_platform, TextUtils.isEmpty(item.getPlatform())? mContext.getString(R.string.global_price): item.getPlatform_name());
            helper.getView(R.id.select_status).setSelected(item.isSelect());
            // Shows the CFUtils-formatted price, a space and the change percentage. The text
            // colour comes from SharePresHelper based on the change percentage.
            helper.setText(R.id.tv_recommend_price, new CFUtils.Builder().setnumber(item.getPrice()).build().cfRules().toString() + " " + CFUtils.percentage(item.getChange_percent()));
            helper.setTextColor(R.id.tv_recommend_price, SharePresHelper.getInstance().getNumColor(item.getChange_percent()));
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Flips the flag that add_favor reads. notifyDataSetChanged rebinds the rows, so the
            // select_status view's selected state matches again.
            getItem(position).setSelect(!getItem(position).isSelect());
            notifyDataSetChanged();
        }
    }

}
