/*
 * Shows a six-box code entry screen that sends the finished code to the hosting activity. A hidden
 * EditText holds the text, and two subscriptions react to each change: one mirrors the characters
 * into the six boxes, and one sends the code once it reaches six characters. The type argument
 * picks which activity callback receives the code. A long-press paste menu and a countdown shared
 * with the activity through a ViewModel feed the same input and the resend button.
 */
package com.welvonex.login.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonex.R;
import com.welvonex.common.utils.KeyboardTool;
import com.welvonex.login.register.model.CountDownViewModel;
import com.welvonex.login.utils.LoginModuleListener;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.google.android.flexbox.FlexboxLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.vp.IPresenter;

/**
 * Needs a host activity that implements LoginModuleListener to have any effect, because every
 * callback is skipped while the listener is null.
 */
public class VerifyCodeFragment extends BaseFragment {
  @BindView(R.id.code_container)
  FlexboxLayout codeContainer;
  @BindView(R.id.edt_helper)
  EditText edtHelper;
  @BindView(R.id.tv_send_phone_info)
  TextView tvSendPhoneInfo;
  @BindView(R.id.tv_try_again)
  TextView tvTryAgain;
  @BindView(R.id.tv_verify_title)
  TextView tvVerifyTitle;
  private LoginModuleListener loginModuleListener;
  /**
   * Picks the title and the callback that receives the code: 1 gives the new-user title, and 5, 6,
   * 8 and 9 each have their own branch in initView.
   */
  private int type;
  private String phone;
  private String area;

  /**
   * Id of the single paste item added to the context menu, matched in onContextItemSelected.
   */
  private final int pasteMenuId = 1;

  /**
   * The arguments bundle is the only source of type, phone and area, so the fragment must be
   * created here for initBundleData to find them.
   */
  public static VerifyCodeFragment newInstance(int type, String phone, String area) {
    VerifyCodeFragment fragment = new VerifyCodeFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    bundle.putString("phone", phone);
    bundle.putString("area", area);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Left null when the activity does not implement the interface, and the null checks then turn
    // code entry and resend into no-ops.
    if (activity instanceof LoginModuleListener) {
      loginModuleListener = (LoginModuleListener) activity;
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    loginModuleListener = null;
  }

  @Override
  protected View createView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(R.layout.fragment_verify_code, container, false);
  }

  @Override
  protected void initBundleData() {
    // getArguments() is assumed non-null, which holds only for instances made by newInstance.
    type = getArguments().getInt("type");
    phone = getArguments().getString("phone");
    area = getArguments().getString("area");
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void initView() {
    baseTitle.setBottonLineVisible(false);
    // The phone number fills the placeholder in the sent-message string; area is not shown.
    tvSendPhoneInfo.setText(String.format(mContext.getString(R.string.login_message_send), phone));
    RxTextView.textChanges(edtHelper)
        .compose(RxUtils.bindUntilDestroy(this))
        .subscribe(charSequence -> {
          // Fires once per change that leaves exactly six characters. Typing a seventh and then
          // deleting it back to six sends the code again.
          if (charSequence.length() == 6) {
            if (loginModuleListener != null) {
              // Types 5 and 6 make the same onLoginRequest call, with an empty string and the code
              // as arguments. Type 8 and any unlisted type request SMS verification, and 9 passes
              // only the code to deleteAccount.
              if (type == 5) {
                loginModuleListener.onLoginRequest(0, area, phone, "", charSequence.toString(), 2);
              } else if (type == 6) {
                loginModuleListener.onLoginRequest(0, area, phone, "", charSequence.toString(), 2);
              } else if (type == 8) {
                loginModuleListener.requestSmsVerify(area, phone, charSequence.toString(), type);
              } else if (type == 9) {
                loginModuleListener.deleteAccount(charSequence.toString());
              } else {
                loginModuleListener.requestSmsVerify(area, phone, charSequence.toString(), type);
              }
            }
          }
        });

    // Long-pressing the digit boxes opens the menu built in onCreateContextMenu.
    registerForContextMenu(codeContainer);
    if (type == 1) {
      tvVerifyTitle.setText(mContext.getString(R.string.login_welcome_new_user));
    } else {
      tvVerifyTitle.setText(mContext.getString(R.string.login_input_verify));
    }

    // The boxes are not editable themselves; a tap raises the keyboard for the hidden EditText.
    codeContainer.setOnClickListener(v1 -> KeyboardTool.showSoftInput(mContext, edtHelper));
    RxTextView.textChanges(edtHelper)
        .compose(RxUtils.bindUntilDestroy(this))
        .subscribe(charSequence -> {
          // Assumes codeContainer has at least six children, each holding views tagged "num" and
          // "underLine". For the text "123", boxes 0 to 2 show 1, 2 and 3 with selected
          // underlines, and boxes 3 to 5 are cleared.
          for (int i = 0; i < 6; i++) {
            TextView textView = codeContainer.getChildAt(i).findViewWithTag("num");
            View underLine = codeContainer.getChildAt(i).findViewWithTag("underLine");
            underLine.setSelected(false);
            textView.setText("");
            if (i < charSequence.length()) {
              textView.setText(String.valueOf(charSequence.charAt(i)));
              underLine.setSelected(true);
            }
          }
        });
    // Scoped to the activity, so the countdown survives this fragment and is shared with any other
    // fragment there.
    CountDownViewModel model = ViewModelProviders.of(getActivity()).get(CountDownViewModel.class);
    model.getTimeLeft().observe(this, aLong -> {
      // At zero or below, resend is enabled in the primary color. For 42 the label reads "42s "
      // plus the resend text and stays disabled.
      if (aLong <= 0) {
        tvTryAgain.setTextColor(getResources().getColor(R.color.colorPrimary));
        tvTryAgain.setText(R.string.login_resend_code);
        tvTryAgain.setEnabled(true);
      } else {
        tvTryAgain.setTextColor(getResources().getColor(R.color.third_text_color));
        tvTryAgain.setText(String.format("%ss %s", String.valueOf(aLong), getString(R.string.login_resend_code)));
        tvTryAgain.setEnabled(false);
      }
    });
  }

  @Override
  protected void starNetWorkSwitch() {
    NetWorkSwitchActivity.go(requireActivity());
  }

  @Override
  public boolean onContextItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case pasteMenuId:
        // Plain-text clipboard content of at most six characters replaces the input. Because
        // setText fires both text subscribers, a six-character paste is sent at once.
        String str = getClipboardString();
        if (!TextUtils.isEmpty(str) && str.length() <= 6) {
          edtHelper.setText(str);
          edtHelper.setSelection(str.length());
        }
        break;
      default:
        break;
    }
    // The parent's result is returned even when the paste item was handled here.
    return super.onContextItemSelected(item);
  }

  /**
   * Returns null when there is no clipboard service, no primary clip, no plain-text clip or empty
   * first-item text. The caller's isEmpty check covers that null.
   */
  private String getClipboardString() {
    String strPaste = null;
    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
    // getPrimaryClipDescription is reached only after hasPrimaryClip is true.
    if (cmb != null && cmb.hasPrimaryClip() && cmb.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
      ClipData.Item item = cmb.getPrimaryClip().getItemAt(0);
      if (item != null && !TextUtils.isEmpty(item.getText())) {
        strPaste = item.getText().toString();
      }
    }
    return strPaste;
  }

  @Override
  public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    super.onCreateContextMenu(menu, v, menuInfo);
    // Adds the one paste item that onContextItemSelected handles.
    menu.add(0, pasteMenuId, 0, "粘贴");
  }

  @Override
  protected IPresenter getPresenter() {
    return null;
  }

  @OnClick(R.id.tv_try_again)
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_try_again:
        if (loginModuleListener != null) {
          // Resend goes back through the activity's captcha step, with the same phone, area and
          // type this screen was opened with.
          loginModuleListener.onShowCapture(true, phone, area, type);
        }
        break;
      default:
        break;
    }
  }
}
