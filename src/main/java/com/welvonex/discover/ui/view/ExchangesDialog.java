package com.welvonex.discover.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.depth.ui.adapter.NormalItemDecoration;
import com.welvonex.discover.model.entity.ExchangeDialogEntity;
import com.xh.lib.utils.Utils;

import java.util.List;

/**
 * The type Exchanges dialog.
 */
public class ExchangesDialog extends AlertDialog {
	private ExchangesAdapter mAdapter;
	private List<ExchangeDialogEntity> exchanges;
	private RecyclerView recyclerView;
	private TextView cancel;
	private ExchangeSelect exchangeSelect;
	private Context mContext;
	/**
	 * "total" is selected by default; convert also gives that code the "all" label.
	 */
	private String selectedCode = "total";

	/**
	 * Instantiates a new Exchanges dialog.
	 *
	 * @param context the context
	 */
	protected ExchangesDialog(Context context) {
		super(context, R.style.dialog_bond);
		mContext = context;
	}

	/**
	 * The type Exchange select.
	 */
	public static abstract class ExchangeSelect {
		/**
		 * On exchange selected.
		 *
		 * @param exchange the exchange
		 */
		public void onExchangeSelected(ExchangeDialogEntity exchange) {
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated without a parent, so the size comes from the window attributes below.
		View view = LayoutInflater.from(mContext).inflate(R.layout.layout_exchanged_dialog, null);
		initView(view);
		Window window = getWindow();
		// Clearing the decor padding and using the full width with bottom gravity makes the dialog
		// span the screen edge to edge at the bottom.
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.gravity = Gravity.BOTTOM;
		lp.width = Utils.getWidth();
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);
		window.setWindowAnimations(R.style.mystyle);
		setCancelable(true);
		setCanceledOnTouchOutside(true);
		setContentView(view);
	}

	private void initView(View view) {
		cancel = view.findViewById(R.id.tv_cancel);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		recyclerView = view.findViewById(R.id.rcv_exchanges);
		mAdapter = new ExchangesAdapter(mContext);
		mAdapter.bindToRecyclerView(recyclerView);
		// Adds the decoration only once, even if initView runs against the same list again.
		if (recyclerView.getItemDecorationCount() == 0) {
			recyclerView.addItemDecoration(new NormalItemDecoration(mContext));
		}
		// exchanges and selectedCode are read only here, in onCreate on first show. Call the
		// builder methods before show().
		mAdapter.setSelectedCode(selectedCode);
		mAdapter.setNewData(exchanges);
		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Without a listener, taps do nothing and the dialog stays open.
				if (exchangeSelect != null && mAdapter.getItem(position) != null) {
					exchangeSelect.onExchangeSelected(mAdapter.getItem(position));
					dismiss();
				}
			}
		});
	}

	/**
	 * Build exchanges dialog.
	 *
	 * @param context the context
	 * @return the exchanges dialog
	 */
	public static ExchangesDialog build(Context context) {
		return new ExchangesDialog(context);
	}

	/**
	 * Exchanges exchanges dialog.
	 *
	 * @param exchanges the exchanges
	 * @return the exchanges dialog
	 */
	public ExchangesDialog exchanges(List<ExchangeDialogEntity> exchanges) {
		this.exchanges = exchanges;
		return this;
	}

	/**
	 * Current selected exchanges dialog.
	 *
	 * @param selectedCode the selected code
	 * @return the exchanges dialog
	 */
	public ExchangesDialog currentSelected(String selectedCode) {
		this.selectedCode = selectedCode;
		return this;
	}

	/**
	 * Exchange select listener exchanges dialog.
	 *
	 * @param exchangeSelect the exchange select
	 * @return the exchanges dialog
	 */
	public ExchangesDialog exchangeSelectListener(ExchangeSelect exchangeSelect) {
		// The listener is read at click time, so it can be set or replaced after show().
		this.exchangeSelect = exchangeSelect;
		return this;
	}


	/**
	 * Lists the exchanges and colours the one whose code equals selectedCode with the primary
	 * colour.
	 */
	private static class ExchangesAdapter extends BaseQuickAdapter<ExchangeDialogEntity, BaseViewHolder> {
		private String selectedCode;

		/**
		 * Instantiates a new Exchanges adapter.
		 *
		 * @param context     the context
		 */
		public ExchangesAdapter(Context context) {
			super(R.layout.layout_discover_btc_exchange_item);
		}

		/**
		 * Sets selected code.
		 *
		 * @param selectedCode the selected code
		 */
		public void setSelectedCode(String selectedCode) {
			this.selectedCode = selectedCode;
		}

		@Override
		protected void convert(BaseViewHolder helper, ExchangeDialogEntity item) {
			helper
				.setText(R.id.tv_exchange_name, item.getCode().equals("total") ? mContext.getString(R.string.depth_all) : item.getTitle())
				.setTextColor(R.id.tv_exchange_name, item.getCode().equals(selectedCode) ? mContext.getResources().getColor(R.color.colorPrimary) : mContext.getResources().getColor(R.color.main_text_color));
		}
	}
}
