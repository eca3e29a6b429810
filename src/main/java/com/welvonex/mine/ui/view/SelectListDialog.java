/*
 * Shows a titled dialog that lists strings, with a radio button checked on the row at
 * defSelection. Tapping any row reports its position to the listener and dismisses the dialog. The
 * dialog never changes its own selection, so the caller must keep the chosen index and pass it as
 * selected next time. Values are stored in the constructor, views are created in onCreate and the
 * row click listener is set in onStart.
 */
package com.welvonex.mine.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welvonex.R;

import java.util.List;

public class SelectListDialog extends Dialog {
    Context context;
    String title;
    List<String> data = null;
    /**
     * -1 matches no position, so no radio button is checked.
     */
    int defSelection = - 1;
    TextView tvTitle;
    ListView listView;
    ItemAdapter adapter;
    OnDialogItemSelectedListener onDialogItemSelectedListener;

    public SelectListDialog(Context context,String title, List<String> data, int selected,OnDialogItemSelectedListener onDialogItemSelectedListener) {
        super(context,R.style.MyAlertDialogStyle);
        init(context, title, data, selected, onDialogItemSelectedListener);
    }

    /**
     * Only stores the values; the views do not exist until onCreate reads them.
     */
    void init(Context context, String title, List<String> data, int defSelection, OnDialogItemSelectedListener onDialogItemSelectedListener) {
        this.context = context;
        this.title = title;
        this.data = data;
        this.defSelection = defSelection;
        this.onDialogItemSelectedListener = onDialogItemSelectedListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_list_select);
        // The title id comes from the kline chart library's R, so dlg_list_select has to contain a
        // view with that id.
        tvTitle = findViewById(com.github.fujianlian.klinechart.R.id.tv_title);
        listView = findViewById(R.id.listview);
        tvTitle.setText(title);
        adapter = new ItemAdapter(LayoutInflater.from(getContext()), data,defSelection);

        listView.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set again on every start, replacing the previous listener. With a null listener a tap
        // just closes the dialog.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onDialogItemSelectedListener!=null)onDialogItemSelectedListener.onItemSelect(position);
                dismiss();
            }
        });
    }

    /**
     * Rows are recycled and reached through a ViewHolder kept in the view tag. Because a view may
     * be reused, every bind sets the text, the check state and the divider so no earlier row's
     * state carries over.
     */
    static class ItemAdapter extends BaseAdapter {
        List<String> data;
        LayoutInflater inflater;
        int defSelection;
        public ItemAdapter(LayoutInflater inflater, List<String> data,int defaultSelection) {
            this.inflater = inflater;
            this.data = data;
            this.defSelection = defaultSelection;
        }

        @Override
        public int getCount() {
            // A null list gives zero rows.
            return data == null ? 0 : data.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as its id.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_dlg_select, parent, false);
                holder = new ViewHolder();
                holder.textView = convertView.findViewById(R.id.text);
                holder.radioButton = convertView.findViewById(R.id.radio);
                holder.divider=convertView.findViewById(R.id.divider);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.textView.setText(data.get(position));
            holder.radioButton.setChecked(position==defSelection);

            // Only the last row hides its divider; with 3 items, position 2 has none.
            if(position==getCount()-1){
                holder.divider.setVisibility(View.GONE);
            }else {
                holder.divider.setVisibility(View.VISIBLE);
            }


            return convertView;
        }
    }

    static class ViewHolder {
        TextView textView;
        RadioButton radioButton;
        View divider;
    }

    public interface OnDialogItemSelectedListener {
        /**
         * selection is the tapped row's index into the list passed in.
         */
        void onItemSelect(int selection);
    }

}
