/*
 * A bottom-anchored dialog that lists coin items and reports the tapped one. A caller builds it
 * with build, hands over the list and listener with action and, optionally, the highlighted symbol
 * with currentCode, and then shows it. onCreate reads the list and the symbol once, so both must
 * be set before the first show. onCreate also inflates the layout, fills the adapter and sizes the
 * window to full width at the bottom. Tapping an item passes it to the listener and dismisses the
 * dialog.
 */
package com.welvonex.market.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.market.model.entity.Exchange24HFlow;
import com.xh.lib.utils.Utils;

import java.util.List;

public class RecordExchangeCoinDialog extends AlertDialog {
    @BindView(R.id.coin_list)
    RecyclerView coinList;
    private TextView cancel;
    private CoinAdapter mAdapter;
    private ItemSelectedListener listener;
    private Context mContext;
    private List<Exchange24HFlow.SelectedItem> selectedItems;

    private String symbol;

    protected RecordExchangeCoinDialog(Context context) {
        super(context, R.style.dialog_bond);
        this.mContext = context;
    }

    public static RecordExchangeCoinDialog build(Context context) {
        return new RecordExchangeCoinDialog(context);
    }

    /**
     * The list is read only in initView during onCreate, while the listener is read again at each
     * tap.
     */
    public RecordExchangeCoinDialog action(List<Exchange24HFlow.SelectedItem> selectedItems, ItemSelectedListener listener) {
        this.selectedItems = selectedItems;
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_record_exchange_coin, null);
        // The layout is inflated by hand, so the list is looked up here instead of being bound,
        // and it must be set before initView attaches the adapter to it.
        coinList = view.findViewById(R.id.coin_list);
        cancel = view.findViewById(R.id.cancel);

        initView(view);

        Window window = getWindow();
        // Zero decor padding lets the content span the full width set in lp.width instead of being
        // inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = Utils.getWidth();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.mystyle);

        setCancelable(true);

        setCanceledOnTouchOutside(true);

        setContentView(view);

    }

    private void initView(View view) {
        mAdapter = new CoinAdapter(mContext);
        mAdapter.bindToRecyclerView(this.coinList);

        mAdapter.setCurrentSymbol(symbol);
        mAdapter.setNewData(selectedItems);
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a listener a tap does nothing and the dialog stays open.
                if (listener != null) {
                    listener.onItemSelected(mAdapter.getItem(position));
                    dismiss();
                }
            }
        });
    }

    public RecordExchangeCoinDialog currentCode(String symbol) {
        this.symbol = symbol;
        return this;
    }

    /**
     * 币列表item
     */
    private class CoinAdapter extends BaseQuickAdapter<Exchange24HFlow.SelectedItem, BaseViewHolder> {
        private String currentSymbol;

        public CoinAdapter(Context mContext) {
            super(R.layout.layout_exchange_coin_item);
        }

        public void setCurrentSymbol(String symbol) {
            this.currentSymbol = symbol;
        }

        @Override
        protected void convert(BaseViewHolder helper, Exchange24HFlow.SelectedItem item) {
            helper.setText(2131364396, item.getSymbol());
            // Only the item whose symbol equals currentSymbol gets the primary color; a null
            // currentSymbol highlights none.
            helper.setTextColor(2131364396, item.getSymbol().equals(currentSymbol) ? mContext.getResources().getColor(R.color.colorPrimary) : mContext.getResources().getColor(R.color.main_text_color));
        }
    }

    public static abstract class ItemSelectedListener {
        public void onItemSelected(Exchange24HFlow.SelectedItem data) {
        }
    }
}
