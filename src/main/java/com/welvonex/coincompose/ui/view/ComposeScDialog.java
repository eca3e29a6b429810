/*
 * Bottom sheet that lists eight sort options and highlights the current one. The constructor
 * styles the window to full width at the bottom. onCreate inflates the list, and a tapped row
 * reports its 1-based type and label to the listener, then the dialog closes. currentSelected sets
 * which type is highlighted and refreshes the rows if the list already exists.
 */
package com.welvonex.coincompose.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;

import java.util.Arrays;

public class ComposeScDialog  extends Dialog {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.diss_txt)
    TextView diss_txt;

    /**
     * 1-based sort type that matches the row whose adapter position plus one equals it; 1
     * highlights the first row.
     */
    private int selectedType =1;
    public ComposeScDialog(Context context) {
        super(context,R.style.BottomDialogStyle);
        Window window = this.getWindow();  //得到对话框窗口
        // Zero decor padding lets the full-width layout reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.mystyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        window.setAttributes(wl);
    }

    private ScDialoglistAdapter scDialoglistAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_sc_dialog);
        ButterKnife.bind(this);
        String[] strings =new String[]{getContext().getString(R.string.trade_sort_type1),
                getContext().getString(R.string.trade_sort_type2) ,
                getContext().getString(R.string.trade_sort_type3) ,
                getContext().getString(R.string.trade_sort_type4) ,
                getContext().getString(R.string.trade_sort_type5) ,
                getContext().getString(R.string.trade_sort_type6) ,
                getContext().getString(R.string.trade_sort_type7) ,
                getContext().getString(R.string.trade_sort_type8),};
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        scDialoglistAdapter=new ScDialoglistAdapter(R.layout.com_sc_dialog_item,strings );
        rvList.setAdapter(scDialoglistAdapter);
        rvList.addItemDecoration(new DividerItemDecoration(getContext(),LinearLayout.VERTICAL));
        // Types are 1-based, so tapping the third row reports 3. With no listener set, the tap
        // does nothing and the dialog stays open.
        scDialoglistAdapter.setOnItemClickListener((adapter ,item  ,position) ->{
            if (mListener!=null){
                mListener.onItemSelect(position+1,(String)adapter.getItem(position));
                dismiss();
            }
        });

        diss_txt.setOnClickListener(v ->{
            dismiss();
        });

    }


    public  void  currentSelected(int type){
        selectedType =type;
        // The adapter exists only after onCreate, so before the first show only the value is
        // stored, and the rows read it when they are bound.
        if (scDialoglistAdapter!=null){
            scDialoglistAdapter.notifyDataSetChanged();
        }
    }


    public interface  OnItemSelectListener{
         void onItemSelect(int type ,String name);
    }

    private OnItemSelectListener mListener;
    public  void setOnItemSelectListener(OnItemSelectListener listener){
        mListener =listener;
    }

    class ScDialoglistAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ScDialoglistAdapter(int layoutResId, String[] data) {
            super(layoutResId,   Arrays.asList(data));
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.item_txt, item);
            // Compares the row's adapter position plus one with selectedType, so row 0 is
            // highlighted when selectedType is 1.
            helper.setTextColor(R.id.item_txt,
                    (helper.getAdapterPosition()+1)==selectedType?mContext.getResources().getColor(R.color.colorPrimary):mContext.getResources().getColor(R.color.main_text_color));
        }
    }
}
