/*
 * Binds the activity_search_pair layout, a NestedScrollView root, to its views. The binding holds
 * four RecyclerViews, four LinearLayout sections and four included load-more rows. inflate builds
 * the tree and passes its root to bind. bind finds each child by ID. Each included row is wrapped
 * right away in its own ItemLoadMoreTextviewBinding, so the parent binding holds nested bindings
 * rather than raw views. Any missing view stops bind with an exception naming that view's ID. No
 * partial binding is ever returned.
 */
package com.welvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonex.R;

public final class ActivitySearchPairBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * The four load-more fields are nested bindings built by ItemLoadMoreTextviewBinding.bind on
     * the included views. Their children are reached through these objects, not through fields of
     * this class.
     */
    @NonNull
    public final ItemLoadMoreTextviewBinding cashLoadMore;

    @NonNull
    public final ItemLoadMoreTextviewBinding contractLoadMore;

    @NonNull
    public final ItemLoadMoreTextviewBinding dexLoadMore;

    @NonNull
    public final LinearLayout llCash;

    @NonNull
    public final LinearLayout llContract;

    @NonNull
    public final LinearLayout llDex;

    @NonNull
    public final LinearLayout qiQuan;

    @NonNull
    public final ItemLoadMoreTextviewBinding qiquanLoadMore;

    @NonNull
    public final RecyclerView rcvCash;

    @NonNull
    public final RecyclerView rcvContract;

    @NonNull
    public final RecyclerView rcvDex;

    @NonNull
    public final RecyclerView rcvQiQuan;

    private ActivitySearchPairBinding(@NonNull NestedScrollView rootView,
            @NonNull ItemLoadMoreTextviewBinding cashLoadMore,
            @NonNull ItemLoadMoreTextviewBinding contractLoadMore,
            @NonNull ItemLoadMoreTextviewBinding dexLoadMore, @NonNull LinearLayout llCash,
            @NonNull LinearLayout llContract, @NonNull LinearLayout llDex,
            @NonNull LinearLayout qiQuan, @NonNull ItemLoadMoreTextviewBinding qiquanLoadMore,
            @NonNull RecyclerView rcvCash, @NonNull RecyclerView rcvContract,
            @NonNull RecyclerView rcvDex, @NonNull RecyclerView rcvQiQuan) {
        this.rootView = rootView;
        this.cashLoadMore = cashLoadMore;
        this.contractLoadMore = contractLoadMore;
        this.dexLoadMore = dexLoadMore;
        this.llCash = llCash;
        this.llContract = llContract;
        this.llDex = llDex;
        this.qiQuan = qiQuan;
        this.qiquanLoadMore = qiquanLoadMore;
        this.rcvCash = rcvCash;
        this.rcvContract = rcvContract;
        this.rcvDex = rcvDex;
        this.rcvQiQuan = rcvQiQuan;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchPairBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView keeps the returned root as the
        // NestedScrollView itself. When attachToParent is true, parent must not be null, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.activity_search_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchPairBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives a single exit for every failed lookup. Each step sets id first,
        // so after a break id holds exactly the ID that failed.
        missingId: {
            id = R.id.cash_load_more;
            View cashLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (cashLoadMore == null) {
                break missingId;
            }
            // The included view is bound as soon as it is found. ItemLoadMoreTextviewBinding.bind
            // runs its own checks on the row's children, and a failure there escapes from this
            // method directly, without reaching the message below.
            ItemLoadMoreTextviewBinding binding_cashLoadMore = ItemLoadMoreTextviewBinding.bind(cashLoadMore);

            id = R.id.contract_load_more;
            View contractLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (contractLoadMore == null) {
                break missingId;
            }
            // Same pattern as the cash row: find the included root, break if it is absent, then
            // wrap it in a nested binding.
            ItemLoadMoreTextviewBinding binding_contractLoadMore = ItemLoadMoreTextviewBinding.bind(contractLoadMore);

            id = R.id.dex_load_more;
            View dexLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (dexLoadMore == null) {
                break missingId;
            }
            ItemLoadMoreTextviewBinding binding_dexLoadMore = ItemLoadMoreTextviewBinding.bind(dexLoadMore);

            // The four LinearLayout sections are required like every other view. If any is absent,
            // the nested bindings already built are discarded and the exception names that
            // section's ID.
            id = R.id.ll_cash;
            LinearLayout llCash = ViewBindings.findChildViewById(rootView, id);
            if (llCash == null) {
                break missingId;
            }

            id = R.id.ll_contract;
            LinearLayout llContract = ViewBindings.findChildViewById(rootView, id);
            if (llContract == null) {
                break missingId;
            }

            id = R.id.ll_dex;
            LinearLayout llDex = ViewBindings.findChildViewById(rootView, id);
            if (llDex == null) {
                break missingId;
            }

            // qiQuan is a LinearLayout section like llCash, llContract and llDex, despite the
            // different naming pattern. Its list and load-more row are found under their own IDs
            // further down.
            id = R.id.qi_quan;
            LinearLayout qiQuan = ViewBindings.findChildViewById(rootView, id);
            if (qiQuan == null) {
                break missingId;
            }

            // The fourth included row follows the same find-then-bind steps as the three before
            // it.
            id = R.id.qiquan_load_more;
            View qiquanLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (qiquanLoadMore == null) {
                break missingId;
            }
            ItemLoadMoreTextviewBinding binding_qiquanLoadMore = ItemLoadMoreTextviewBinding.bind(qiquanLoadMore);

            // The four RecyclerViews are looked up last. For example, if rcv_dex is missing, id
            // equals R.id.rcv_dex at the break, and the message ends with id/rcv_dex.
            id = R.id.rcv_cash;
            RecyclerView rcvCash = ViewBindings.findChildViewById(rootView, id);
            if (rcvCash == null) {
                break missingId;
            }

            id = R.id.rcv_contract;
            RecyclerView rcvContract = ViewBindings.findChildViewById(rootView, id);
            if (rcvContract == null) {
                break missingId;
            }

            id = R.id.rcv_dex;
            RecyclerView rcvDex = ViewBindings.findChildViewById(rootView, id);
            if (rcvDex == null) {
                break missingId;
            }

            id = R.id.rcv_qi_quan;
            RecyclerView rcvQiQuan = ViewBindings.findChildViewById(rootView, id);
            if (rcvQiQuan == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
            // That check happens only after every child lookup has succeeded.
            return new ActivitySearchPairBinding((NestedScrollView) rootView, binding_cashLoadMore,
                    binding_contractLoadMore, binding_dexLoadMore, llCash, llContract, llDex,
                    qiQuan, binding_qiquanLoadMore, rcvCash, rcvContract, rcvDex, rcvQiQuan);
        }
        // getResourceName converts the stored numeric ID into a readable name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
