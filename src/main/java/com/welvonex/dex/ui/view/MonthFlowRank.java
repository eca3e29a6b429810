/*
 * Shows two tabbed ranking pages, the first for markerList and the second for takerList. init
 * inflates the layout and builds both page views with their column headers. It wraps them in a
 * PagerAdapter and links the tab strip to the pager. setData later gives each page a new
 * MobilityAdapter and makes the pager rebuild. Tapping a row opens CoinDetailActivity with that
 * row's code.
 */
package com.welvonex.dex.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.coindetail.ui.CoinDetailActivity;
import com.welvonex.common.view.WrapHeightViewPager;
import com.welvonex.dex.model.entity.DexDetails.Mobility;
import com.flyco.tablayout.SlidingTabLayout;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.CFUtils;

import java.util.ArrayList;
import java.util.List;

public class MonthFlowRank extends LinearLayout {

  @BindView(R.id.tab_layout)
  SlidingTabLayout tabLayout;
  @BindView(R.id.month_viewpager)
  WrapHeightViewPager monthViewpager;


  private PagerAdapter pagerAdapter;
  /**
   * Filled once in init, in the same order as the titles: index 0 is the marker page, index 1 the
   * taker page.
   */
  private List<View> views;
  private Context mContext;

  public MonthFlowRank(Context context) {
    super(context);
    init();
  }

  public MonthFlowRank(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    mContext = getContext();
    LayoutInflater.from(mContext).inflate(R.layout.layout_month_flow,this);
    ButterKnife.bind(this);

    views = new ArrayList<>();
    final String[] titles = {mContext.getString(R.string.dex_month_marker_rank),mContext.getString(R.string.dex_month_taker_rank)};
    for (int i = 0; i < titles.length; i++) {
      // Inflated with no parent so the page stays detached until instantiateItem adds it to the
      // pager.
      View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dex_rank,null);
      views.add(view);
      TextView tvSecondDesc = view.findViewById(R.id.tv_second_desc);
      TextView tvThirdDesc = view.findViewById(R.id.tv_third_desc);
      tvSecondDesc.setText(mContext.getString(R.string.dex_count2));
      // The header takes CFUtils.getCurrentUnit() as it is when init runs; it is not set again
      // later.
      tvThirdDesc.setText(getContext().getString(R.string.dex_value, CFUtils.getCurrentUnit()));
    }
    pagerAdapter = new PagerAdapter() {
      @Override
      public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
      }

      @Override
      public int getCount() {
        return views.size();
      }

      @Override
      public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        container.removeView(views.get(position));
      }

      @Override
      public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged remove and re-add every page instead
        // of keeping the current ones.
        return POSITION_NONE;
      }

      @Override
      public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
      }

    };
    monthViewpager.setAdapter(pagerAdapter);
    // The titles array and views must be the same length, two here.
    tabLayout.setViewPager(monthViewpager,titles);

  }

  public void setData(List<Mobility> markerList,List<Mobility> takerList) {
    // This guard is met whenever init has run, because init always adds two views. The refresh
    // after the block runs either way.
    if (null != views && views.size() == 2) {
      for (int i = 0; i < views.size(); i++) {
        RecyclerView recyclerView = views.get(i).findViewById(R.id.rcv_volume_rank);
        // Nested scrolling is off so an outer scrolling parent handles the list's scroll.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // Each call builds a new adapter, and bindToRecyclerView replaces the previous one on that
        // list.
        MobilityAdapter adapter = new MobilityAdapter(mContext);
        adapter.bindToRecyclerView(recyclerView);
        if (i == 0) {
          adapter.setNewData(markerList);
        } else {
          adapter.setNewData(takerList);
        }
      }
    }
    pagerAdapter.notifyDataSetChanged();
    // Asks for a new measure pass so the pager can size itself to the new row counts.
    requestLayout();
  }


  /**
   * Fills each row with the logo, symbol, amount and volume, and handles its own row clicks.
   */
  public static class MobilityAdapter extends BaseQuickAdapter<Mobility, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    public MobilityAdapter(Context context) {
      super(R.layout.item_dex_volume_);
      // Sets the inherited mContext that convert and onItemClick use for image loading and
      // navigation.
      mContext = context;
      setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, Mobility item) {
      ImageLoaderV4.getInstance().displayImage(mContext,item.getLogo(),(ImageView) helper.getView(R.id.iv_icon));
      // tv_price shows the amount in quantity style, and tv_percent shows the volume; neither
      // shows a unit.
      helper.setText(R.id.coin_name,item.getSymbol())
              .setText(R.id.tv_price,new CFUtils.Builder().setnumber(item.getAmount()).setword(true).setquantity(true).setunit(false).build().cfRules())
              .setText(R.id.tv_percent, new CFUtils.Builder().setnumber(item.getVolume()).setunit(false).setword(true).build().cfRules());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // getItem gives null for a position with no item, and that click is then ignored.
      if (null != getItem(position)) {
        CoinDetailActivity.start(mContext,getItem(position).getCode());
      }
    }
  }
}
