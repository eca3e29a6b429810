package com.welvonex.market.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvonex.R;
import com.welvonex.databinding.LayoutDefiRateBinding;
import com.welvonex.market.ui.DefiRateDetailsActivity;
import com.welvonex.market.ui.DefiRateFragment;

/**
 * The DeFi rate section of the DeFi page: its title and, in its container, the rate list page;
 * the title opens the rate screen with the income calculator.
 */
public class DefiRateLayout extends FrameLayout {
    private final LayoutDefiRateBinding binding;

    public DefiRateLayout(Context context) {
        this(context, null);
    }

    public DefiRateLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutDefiRateBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tvDefiRateTitle.setText(R.string.defi_coin_rate);
        binding.tvDefiRateTitle.setOnClickListener(v -> DefiRateDetailsActivity.go(getContext()));
    }

    /**
     * Puts the rate list page into the container, as a child of the page that owns this manager.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction()
                .replace(binding.defiContainer.getId(), DefiRateFragment.newInstance())
                .commitAllowingStateLoss();
    }
}
