/*
 * Inflates the trade-record layout and does nothing else: bundle, view and data setup are empty
 * and no presenter is supplied. Its only other behaviour is starNetWorkSwitch, which opens
 * NetWorkSwitchActivity from the hosting activity.
 */
package com.welvonex.platform.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvonex.R;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.vp.IPresenter;

public class TradeRecordFragment extends BaseFragment {

  public static TradeRecordFragment newInstance() {
    return new TradeRecordFragment();
  }

  @Override
  protected View createView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(R.layout.fragment_trade_record, container, false);
  }

  @Override
  protected void initBundleData() {

  }

  @Override
  protected void initView() {

  }

  @Override
  protected void initData() {

  }

  @Override
  protected void starNetWorkSwitch() {
    NetWorkSwitchActivity.go(requireActivity());
  }

  @Override
  protected IPresenter getPresenter() {
    return null;
  }
}
