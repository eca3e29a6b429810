package com.welvonex.market.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.R;
import com.welvonex.market.model.entity.ResultMenuBase;
import com.welvonex.market.ui.adapter.ChannelManagerAdapter;
import com.welvonex.market.utils.OnRecyclerItemClickListener;
import com.welvonex.market.utils.RecyItemTouchHelperCallback;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.ContentLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The channel editor laid over a tab page: the user's channels on top (tap to open one, edit to
 * remove or drag to reorder), the channels that can be added below, "restore default", and the
 * dimmed area under it, which closes the editor. The host reads the edited lists back with
 * getMyChannel/getOtherChannel when isChange says something changed.
 */
public class ChannelView extends FrameLayout {

    /**
     * What the host does for the editor's actions.
     */
    public interface OnItemSelectedListener {
        /**
         * A channel of the top grid was tapped outside edit mode.
         */
        void OnItemSelected(ResultMenuBase.RecomendBean item);

        /**
         * The dimmed area under the editor was tapped.
         */
        void emptyClick();

        /**
         * "Restore default" was tapped.
         */
        void resetMenu();
    }

    private final ContentLayout loading;
    private final TextView tvEdit;
    private final View rlOtherChannel;
    private final ChannelManagerAdapter myChannelAdapter;
    private final ChannelManagerAdapter otherChannelAdapter;
    private final View panel;
    private OnItemSelectedListener itemSelectedListener;
    private boolean change;
    private List<String> originCodes = new ArrayList<>();

    public ChannelView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_market_channel, this, true);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loading = findViewById(R.id.channel_loading);
        panel = loading;
        tvEdit = findViewById(R.id.tv_edit);
        rlOtherChannel = findViewById(R.id.rl_other_channel);
        RecyclerView rcyMyChannel = findViewById(R.id.rcy_my_channel);
        RecyclerView rcyOtherChannel = findViewById(R.id.rcy_other_channel);

        myChannelAdapter = new ChannelManagerAdapter(0);
        rcyMyChannel.setLayoutManager(new GridLayoutManager(context, 3));
        rcyMyChannel.setAdapter(myChannelAdapter);
        otherChannelAdapter = new ChannelManagerAdapter(1);
        rcyOtherChannel.setLayoutManager(new GridLayoutManager(context, 3));
        rcyOtherChannel.setAdapter(otherChannelAdapter);

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new RecyItemTouchHelperCallback(myChannelAdapter, true, true));
        itemTouchHelper.attachToRecyclerView(rcyMyChannel);

        myChannelAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!myChannelAdapter.isEdit() && itemSelectedListener != null) {
                itemSelectedListener.OnItemSelected(myChannelAdapter.getItem(position));
            }
        });
        myChannelAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_delete) {
                // The first channel stays, as on the channel manager screen.
                if (position <= 0 || position >= myChannelAdapter.getData().size()) return;
                rlOtherChannel.setVisibility(VISIBLE);
                otherChannelAdapter.addData(myChannelAdapter.getData().get(position));
                myChannelAdapter.remove(position);
                change = true;
            }
        });
        rcyMyChannel.addOnItemTouchListener(new OnRecyclerItemClickListener(rcyMyChannel) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                int position = vh.getLayoutPosition();
                if (position < 0 || position >= myChannelAdapter.getData().size()) return;
                if (myChannelAdapter.getItem(position).isRecommend()) return;
                if (!myChannelAdapter.isEdit()) {
                    toggleEdit();
                }
                itemTouchHelper.startDrag(vh);
            }
        });
        otherChannelAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position < 0 || position >= otherChannelAdapter.getData().size()) return;
            ResultMenuBase.RecomendBean bean = otherChannelAdapter.getData().get(position);
            for (ResultMenuBase.RecomendBean data : myChannelAdapter.getData()) {
                if (data.getCode() != null && data.getCode().equals(bean.getCode())) {
                    ToastUtils.show(R.string.channel_item_is_exist);
                    return;
                }
            }
            myChannelAdapter.addData(bean);
            otherChannelAdapter.remove(position);
            if (Utils.isEmpty(otherChannelAdapter.getData())) {
                rlOtherChannel.setVisibility(GONE);
            }
            change = true;
        });

        tvEdit.setOnClickListener(v -> toggleEdit());
        findViewById(R.id.tv_default_text).setOnClickListener(v -> {
            if (itemSelectedListener != null) itemSelectedListener.resetMenu();
        });
        findViewById(R.id.v_channel_empty).setOnClickListener(v -> {
            if (itemSelectedListener != null) itemSelectedListener.emptyClick();
        });

        TranslateAnimation open = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
        open.setDuration(250);
        panel.startAnimation(open);
    }

    private void toggleEdit() {
        boolean edit = !myChannelAdapter.isEdit();
        myChannelAdapter.setEdit(edit);
        tvEdit.setText(edit ? R.string.done : R.string.edit);
    }

    public void setItemSelectedListener(OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    /**
     * Fills both grids from the menu and marks the channel with this code. The order given here
     * is the one isChange compares against.
     */
    public void setChannelMenu(String code, ResultMenuBase menu) {
        myChannelAdapter.setSelectCode(code);
        List<ResultMenuBase.RecomendBean> mine = menu == null || menu.getData() == null
                ? new ArrayList<>() : new ArrayList<>(menu.getData());
        List<ResultMenuBase.RecomendBean> other = menu == null || menu.getOptional() == null
                ? new ArrayList<>() : new ArrayList<>(menu.getOptional());
        myChannelAdapter.setNewData(mine);
        otherChannelAdapter.setNewData(other);
        myChannelAdapter.setHasChange(false);
        otherChannelAdapter.setHasChange(false);
        rlOtherChannel.setVisibility(other.isEmpty() ? GONE : VISIBLE);
        originCodes = codesOf(mine);
        change = false;
    }

    private static List<String> codesOf(List<ResultMenuBase.RecomendBean> list) {
        List<String> codes = new ArrayList<>();
        for (ResultMenuBase.RecomendBean bean : list) {
            codes.add(bean.getCode());
        }
        return codes;
    }

    public List<ResultMenuBase.RecomendBean> getMyChannel() {
        return new ArrayList<>(myChannelAdapter.getData());
    }

    public List<ResultMenuBase.RecomendBean> getOtherChannel() {
        return new ArrayList<>(otherChannelAdapter.getData());
    }

    /**
     * True when channels were added, removed or moved since the menu was set, or when the host
     * marked the editor changed (after a reset).
     */
    public boolean isChange() {
        return change || myChannelAdapter.isChange() || otherChannelAdapter.isChange()
                || !originCodes.equals(codesOf(myChannelAdapter.getData()));
    }

    public void setChange(boolean change) {
        this.change = change;
    }

    public ContentLayout getLoading() {
        return loading;
    }

    /**
     * Slides the editor up and takes it off its parent.
     */
    public void fold() {
        TranslateAnimation close = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        close.setDuration(250);
        close.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                removeSelf();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        panel.startAnimation(close);
        // Without a running animation clock (or when the view is detached) the end callback may
        // never come; post the removal as well.
        postDelayed(this::removeSelf, 300);
    }

    private void removeSelf() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
