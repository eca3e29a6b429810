package com.welvonex.market.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvonex.R;
import com.welvonex.databinding.LayoutDefiMainCoinBinding;
import com.welvonex.market.ui.DefiMainCoinActivity;
import com.welvonex.market.ui.DefiMainCoinFragment;

/**
 * The main DeFi coins section of the DeFi page: its title, the short coin list page in its
 * container, and "details", which opens the full list.
 */
public class DefiMainCoinLayout extends FrameLayout {
    private final LayoutDefiMainCoinBinding binding;

    public DefiMainCoinLayout(Context context) {
        this(context, null);
    }

    public DefiMainCoinLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutDefiMainCoinBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tvDefiMainTitle.setText(R.string.defi_main_coin);
        binding.tvMainDetails.setOnClickListener(v -> DefiMainCoinActivity.go(getContext()));
    }

    /**
     * Puts the coin list page into the container, as a child of the page that owns this manager.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction()
                .replace(binding.flMainCoin.getId(), DefiMainCoinFragment.newInstance())
                .commitAllowingStateLoss();
    }
}
