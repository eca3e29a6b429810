/*
 * Hosts two tabs in one container, an option manager and a group manager, and switches between
 * them by hiding one fragment and showing the other instead of replacing it. initView reuses any
 * fragments the fragment manager restored under their class-name tags. initData then selects the
 * option tab through a simulated click and asks the presenter for groups. Group lists reported
 * back through updateGroupMenu go into an activity-scoped OptionViewModel. The public methods
 * requestModifyGroup and showAddGroupDialog send edited lists and new group names to the same
 * presenter.
 */
package com.welvonex.market.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welvonex.R;
import com.welvonex.login.utils.SimpleTextWatcher;
import com.welvonex.market.contract.OptionManagerContract;
import com.welvonex.market.model.OptionViewModel;
import com.welvonex.market.model.entity.OptionGroupBean;
import com.welvonex.market.presenter.OptionManagerPresenter;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.utils.Utils;

import java.util.List;

public class ModifyGroupActivity extends BaseActivity<OptionManagerPresenter> implements OptionManagerContract.View {

    /**
     * Starts as an empty placeholder that is never added, so it matches neither tab type and the
     * first tab click passes the guards in onViewClicked.
     */
    private Fragment currentFragment = new Fragment();
    private OptionManagerFragment optionFragment;
    private ManagerGroupFragment managerGroupFragment;

    @BindView(R.id.left_btn)
    RelativeLayout leftBtn;
    @BindView(R.id.tv_option_manager)
    TextView tvOptionManager;
    @BindView(R.id.tv_group_manager)
    TextView tvGroupManager;
    private OptionViewModel mViewModel;


    public static void go(Context context) {
        Intent intent = new Intent(context, ModifyGroupActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected OptionManagerPresenter getPresenter() {
        return new OptionManagerPresenter(this);
    }

    @Override
    protected void initView() {
        // switchFragment tags each fragment with its class name, so after recreation this finds
        // the instance the manager already holds rather than adding a second copy.
        optionFragment = (OptionManagerFragment) getSupportFragmentManager().findFragmentByTag(OptionManagerFragment.class.getName());
        if (optionFragment == null) optionFragment = OptionManagerFragment.newInstance();
        managerGroupFragment = (ManagerGroupFragment) getSupportFragmentManager().findFragmentByTag(ManagerGroupFragment.class.getName());
        // A restored group fragment that is still visible becomes current, so the option-tab click
        // in initData hides it before showing the option tab.
        if (managerGroupFragment == null) managerGroupFragment = ManagerGroupFragment.newInstance();
        else if (!managerGroupFragment.isHidden()) currentFragment = managerGroupFragment;

        // Scoped to this activity, so every lookup through this activity gets the same instance
        // and its stored groups.
        mViewModel = ViewModelProviders.of(this).get(OptionViewModel.class);
    }

    @Override
    protected void initData() {
        // This runs through onViewClicked. Because currentFragment is not the option tab here, the
        // guard passes, and the option tab is styled and shown first.
        tvOptionManager.performClick();
        // The argument is null; what the presenter requests with it is decided in the presenter.
        mPresenter.requestFocusGroup(null);
    }

    @Override
    protected void initBundleData() {

    }

    /**
     * The first switch to a fragment adds it to the container under its class-name tag, and later
     * switches only show it; either way the current fragment is hidden first.
     * commitAllowingStateLoss lets a switch after state saving go through without throwing, though
     * that change may not survive recreation.
     */
    private void switchFragment(BaseFragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            transaction
                    .hide(currentFragment)
                    .add(com.xh.lib.R.id.container, targetFragment, targetFragment.getClass().getName())
                    .commitAllowingStateLoss();
        } else {
            transaction
                    .hide(currentFragment)
                    .show(targetFragment)
                    .commitAllowingStateLoss();
        }
        // The click guards compare against this field, so it must change together with the
        // transaction.
        currentFragment = targetFragment;
    }


    /**
     * Passes the whole list to the presenter unchanged.
     */
    public void requestModifyGroup(List<OptionGroupBean> data) {
        mPresenter.modifyGroup(data);
    }

    public void showAddGroupDialog() {
        final View contentView = View.inflate(mContext, R.layout.view_add_group_custom, null);
        final EditText editText = contentView.findViewById(R.id.edt_name);
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                // Weighted length: each Chinese character counts twice. With four Chinese and two
                // Latin characters, 6 + 4 = 10 is allowed; one more Latin character gives 7 + 4 =
                // 11, so the last character is dropped.
                final int count = Utils.countChineseChar(s);
                if (s.length() + count > 10) {
                    // setText fires this watcher again, so an over-long paste is trimmed one
                    // character per call until the weighted length is 10 or less.
                    editText.setText(s.subSequence(0, s.length() - 1));
                }
            }
        });
        new MaterialDialog.Builder(mContext)
                .title(R.string.group_input_group_name)
                .customView(contentView, false)
                .negativeColor(mContext.getResources().getColor(R.color.main_text_color))
                .negativeText(R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        if (dialog.getCustomView() != null) {
                            EditText edtName = dialog.getCustomView().findViewById(R.id.edt_name);
                            // Only an empty string is rejected; the name is sent untrimmed, so
                            // spaces alone pass this check.
                            if (TextUtils.isEmpty(edtName.getText().toString())) {
                                ToastUtils.show(mContext.getString(R.string.mine_group_name_empty));
                            } else {
                                mPresenter.requestAddGroup(edtName.getText().toString());
                                Utils.hideSoftInput(edtName);
                            }
                        }
                    }
                })
                .positiveColor(mContext.getResources().getColor(R.color.colorPrimary))
                .positiveText(R.string.ok)
                .show();
    }

    /**
     * One handler serves the back button and both tab labels.
     */
    @OnClick({R.id.left_btn, R.id.tv_option_manager, R.id.tv_group_manager})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_btn:
                finish();
                break;
            case R.id.tv_option_manager:
                // Tapping the tab already shown does nothing, which avoids a redundant transaction
                // and restyling.
                if (currentFragment instanceof OptionManagerFragment) return;
                // The selected label becomes 17 bold in the main color and the other becomes 14
                // regular in the third color; the group case mirrors this.
                tvOptionManager.setTextSize(17);
                tvOptionManager.setTypeface(Typeface.DEFAULT_BOLD);
                tvOptionManager.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                tvGroupManager.setTextSize(14);
                tvGroupManager.setTypeface(Typeface.DEFAULT);
                tvGroupManager.setTextColor(mContext.getResources().getColor(R.color.third_text_color));
                switchFragment(optionFragment);
                break;
            case R.id.tv_group_manager:
                if (currentFragment instanceof ManagerGroupFragment) return;
                tvGroupManager.setTextSize(17);
                tvGroupManager.setTypeface(Typeface.DEFAULT_BOLD);
                tvGroupManager.setTextColor(mContext.getResources().getColor(R.color.main_text_color));
                tvOptionManager.setTextSize(14);
                tvOptionManager.setTypeface(Typeface.DEFAULT);
                tvOptionManager.setTextColor(mContext.getResources().getColor(R.color.third_text_color));
                switchFragment(managerGroupFragment);
                break;
        }
    }

    @Override
    public void updateGroupMenu(List<OptionGroupBean> data) {
        // Stores the list in the shared view model rather than passing it to a fragment directly.
        mViewModel.setGroups(data);
    }

    @Override
    protected void starNetWorkSwitch() {
        // Opens the network switch screen from this activity.
        NetWorkSwitchActivity.go(this);
    }

    @Override
    protected int getContentViewId() {
        // The same layout that ModifyGroupCoinFragment inflates.
        return R.layout.fragment_modify_group_coin;
    }
}
