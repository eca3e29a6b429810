/*
 * Shows a titled list of holder address rows, one per entry of a supplied list, and passes taps on
 * a row's link to a registered listener. After construction inflates and binds the layout, a
 * caller fills it through setTopTenAddress or setFlowTen. Both clear the row container, hide the
 * whole view for an empty list, and build each row with generateView, using the row's position as
 * its rank. Each row stores its Holder.Address in the link's tag, and the shared
 * addressClickListener reads it back on tap.
 */
package com.welvonex.coindetail.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welvonex.coindetail.model.entity.Holder;
import com.welvonex.coindetail.utils.OnAddressClickListener;
import com.welvonex.common.view.RankRectBgView;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.xh.lib.R;
import com.xh.lib.utils.CFUtils;
import com.xh.lib.utils.Utils;

import java.util.List;

public class HolderAddressListView extends LinearLayout {

    @BindView(com.welvonex.R.id.tv_holder_title)
    TextView tvHolderTitle;
    @BindView(R.id.container)
    LinearLayout container;
    private Context mContext;

    /**
     * Optional; while unset, taps on row links do nothing.
     */
    private OnAddressClickListener mListener;

    public HolderAddressListView(Context context) {
        super(context);
        init();
    }

    public HolderAddressListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setOnAddressClickListener(OnAddressClickListener mListener) {
        this.mListener = mListener;
    }

    private void init() {
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(com.welvonex.R.layout.layout_holder_address, this);
        // Must run after the inflate, because the bound fields are looked up among the children it
        // just attached to this view.
        ButterKnife.bind(this);
    }

    /**
     * Fills the view as the top-ten holder list; only the title and the help text in its tap
     * dialog differ from setFlowTen.
     */
    public void setTopTenAddress(List<Holder.Address> list) {
        tvHolderTitle.setText(mContext.getString(com.welvonex.R.string.coin_address_holder_top10));
        // Setting a new listener replaces the previous one, so repeated calls still open only one
        // dialog per tap.
        tvHolderTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new MaterialDialog.Builder(mContext)
                        .backgroundColor(mContext.getResources().getColor(com.welvonex.R.color.white))
                        .content(mContext.getString(com.welvonex.R.string.desc_text10))
                        .contentColor(mContext.getResources().getColor(com.welvonex.R.color.main_text_color))
                        .positiveText(mContext.getString(com.welvonex.R.string.common_ok_text))
                        .positiveColor(mContext.getResources().getColor(com.welvonex.R.color.colorPrimary))
                        .build().show();
            }
        });
        // Old rows are removed first, so calling this again replaces the list instead of appending
        // to it; an empty list leaves the container empty and hides the view.
        container.removeAllViews();
        if (Utils.isEmpty(list)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);


            // Each row gets its zero-based index, which generateView shows as a one-based rank, so
            // the third entry reads 3.
            for (int i = 0; i < list.size(); i++) {
                container.addView(generateView(list.get(i), i));
            }

        }
    }
    /**
     * Same flow as setTopTenAddress, with the flow top-ten title and a different help text in the
     * dialog.
     */
    public void setFlowTen(List<Holder.Address> list) {
        tvHolderTitle.setText(mContext.getString(com.welvonex.R.string.coin_address_flow_top10));
        tvHolderTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new MaterialDialog.Builder(mContext)
                        .backgroundColor(mContext.getResources().getColor(com.welvonex.R.color.white))
                        .content(mContext.getString(com.welvonex.R.string.desc_text9))
                        .contentColor(mContext.getResources().getColor(com.welvonex.R.color.main_text_color))
                        .positiveText(mContext.getString(com.welvonex.R.string.common_ok_text))
                        .positiveColor(mContext.getResources().getColor(com.welvonex.R.color.colorPrimary))
                        .build().show();
            }
        });
        container.removeAllViews();
        if (Utils.isEmpty(list)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);


            for (int i = 0; i < list.size(); i++) {
                container.addView(generateView(list.get(i), i));
            }

        }
    }

    /**
     * Shared by every row link, with the address taken from the tag set in generateView. Rows
     * without an address get neither a tag nor this listener, so nothing fires for them.
     */
    OnClickListener addressClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mListener != null && v.getTag() != null) {
                Holder.Address address = (Holder.Address) v.getTag();
                mListener.onAddressClick(address);
            }
        }
    };

    /**
     * The row is inflated with no parent, so it gets no layout params from its XML; they are set
     * explicitly at the end.
     */
    private View generateView(Holder.Address item, int index) {
        View view = inflate(mContext, com.welvonex.R.layout.layout_flow_holder_item, null);
        RankRectBgView rankRectBgView = view.findViewById(com.welvonex.R.id.rank);
        rankRectBgView.setNumber(index + 1);
        TextView tvHolderPercent = view.findViewById(com.welvonex.R.id.tv_holder_percent);
        TextView tvHolderCount = view.findViewById(com.welvonex.R.id.tv_holder_count);
        TextView tvHolder7DChange = view.findViewById(com.welvonex.R.id.tv_holder_7d);
        TextView tvLink = view.findViewById(com.welvonex.R.id.link);
        TextView tvExchangeName = view.findViewById(com.welvonex.R.id.exchange_name);
        TextView tvContract = view.findViewById(com.welvonex.R.id.sc);
        // The percentage is shown as given with a percent sign appended, so 12.5 becomes 12.5%.
        tvHolderPercent.setText(String.format("%s%%", item.getPercentage()));
        tvHolderCount.setText(new CFUtils.Builder().
                setnumber(item.getQuantity()).setword(true).setquantity(true)
                .build().cfRules());
        // Change text starts as the formatted number. A zero change is then replaced by the
        // unchanged label, and a positive change gets a leading plus.
        CharSequence s = new CFUtils.Builder().
                setnumber(item.getChange()).setword(true).setquantity(true)
                .build().cfRules();
        if (item.getChange() == 0) {
            s = mContext.getString(com.welvonex.R.string.unchange);
        } else if (item.getChange() > 0) {
            s = "+" + s;
        }

        tvHolder7DChange.setText(s);
        // A zero change uses the normal text color; any other value takes the color
        // SharePresHelper returns for that number.
        tvHolder7DChange.setTextColor(item.getChange() == 0 ? mContext.getResources().getColor(com.welvonex.R.color.main_text_color) :
                SharePresHelper.getInstance().getNumColor(item.getChange()));
        // With no address, the link shows -- in a muted color, and its tag and listener are
        // cleared. The name label is hidden.
        if (item.getAddress().isEmpty()) {
            tvLink.setText("--");
            tvLink.setTextColor(mContext.getResources().getColor(com.welvonex.R.color.third_text_color));
            tvLink.setTag(null);
            tvLink.setOnClickListener(null);
            tvExchangeName.setVisibility(GONE);
        } else {
            tvLink.setText(mContext.getString(com.welvonex.R.string.coin_look));
            tvLink.setTextColor(mContext.getResources().getColor(com.welvonex.R.color.colorPrimary));
            tvLink.setTag(item);
            tvLink.setOnClickListener(addressClickListener);

            // The label shows at most one tag, checked in order: destroyed address first, then
            // platform name, then address flag; if none applies, it is hidden.
            if (item.getDestroy() == 1) {
                tvExchangeName.setVisibility(VISIBLE);
                tvExchangeName.setText(mContext.getString(com.welvonex.R.string.marekt_destory_address));
            } else if (!item.getPlatform().isEmpty()) {
                tvExchangeName.setVisibility(VISIBLE);
                tvExchangeName.setText(item.getPlatform());
            } else if (!item.getAddressflag().isEmpty()) {
                tvExchangeName.setVisibility(VISIBLE);
                tvExchangeName.setText(item.getAddressflag());
            } else {
                tvExchangeName.setVisibility(GONE);
            }
        }

        // The contract marker appears only when the flag is exactly 1.
        if (item.getIscontract() != 1) {
            tvContract.setVisibility(GONE);
        } else {
            tvContract.setVisibility(VISIBLE);
        }


        // Full width and a fixed 48dp height for each row.
        LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, Utils.dip2px(48));
        view.setLayoutParams(layoutParams);
        return view;
    }


}
