/*
 * A dialog that shows an available app version and its release notes, with a close icon and an
 * update button. newInstance stores the version info and an int in the fragment arguments.
 * onCreateView hides the title, makes the window background transparent, inflates the layout and
 * binds the views. onViewCreated fills the two text views from those arguments. The update button
 * either opens the store listing or posts VERSION_DOWNLOAD to the shared VersionManager handler,
 * which starts the download.
 */
package com.welvonex.version;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welvonex.R;
import com.welvonex.mine.model.entity.AppAboutInfo;
import com.xh.lib.constant.BuildCons;
import com.xh.lib.utils.Utils;

public class UpdateFragment extends DialogFragment {


    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_update_desc)
    TextView tvUpdateDesc;
    private Unbinder mUnbinder;

    /**
     * The values go into the argument Bundle so they are still there when the fragment is
     * recreated; the keys "appInfo" and "type" must match the ones read in onViewCreated.
     */
    public static UpdateFragment newInstance(AppAboutInfo info, int type) {

        UpdateFragment fragment = new UpdateFragment();
        Bundle args = new Bundle();
        args.putParcelable("appInfo", info);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // Window features have to be requested before the dialog's content view is set, so this
        // must run here rather than after the view exists.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.fragment_update, container, false);
        // Binding fills tvVersion and tvUpdateDesc and wires both click targets; the returned
        // Unbinder is released by whichever of onDestroyView and onDestroy runs first.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            AppAboutInfo appInfo = arguments.getParcelable("appInfo");
            int type = arguments.getInt("type");
            if (appInfo != null) {
                // A version of "2.3" shows as "V 2.3"; when appInfo is missing, the layout keeps
                // its own texts.
                tvVersion.setText(String.format("V %s", appInfo.getVersion()));
                tvUpdateDesc.setText(appInfo.getRemark());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset turn the second cleanup call into a no-op, because the binding
        // throws IllegalStateException when it is unbound twice.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }


    @OnClick({R.id.iv_alert_cancel, R.id.update_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_alert_cancel:
                dismiss();
                break;
            case R.id.update_btn:
                // On the Google channel this opens the store page for this app id; otherwise the
                // manager's handler downloads from the URL stored by the last version check. The
                // dialog stays open in both branches.
                if (Utils.isGoogleChannel()) {

                    Utils.launchAppDetail(BuildCons.APPLICATION_ID);
                } else {
                    VersionManager.getInstance().getVersionCheckHandler().sendEmptyMessage(VersionManager.VERSION_DOWNLOAD);

                }

                break;
        }
    }
}
