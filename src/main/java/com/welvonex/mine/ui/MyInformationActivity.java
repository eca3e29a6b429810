/*
 * Shows and edits the current user's profile, reading nickname, avatar and introduction from
 * UserCenter's UserInfo and refreshing the nickname after a LOGIN_S event. Tapping the header
 * requests permissions and opens a picture selector with request code 1001; onActivityResult hands
 * each returned path to modifyAvatar, which compresses, uploads and then saves the upload result
 * as the avatar. Tapping the nickname opens an input dialog whose accepted text goes through
 * changeNickName. Both server calls update UserInfo and the views only on success.
 */
package com.welvonex.mine.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welvonex.R;
import com.welvonex.common.event.MessageEvent;
import com.welvonex.common.utils.SensitiveWordFilter;
import com.welvonex.login.model.entity.UserInfo;
import com.welvonex.login.utils.UserCenter;
import com.welvonex.mine.model.MineModel;
import com.welvonex.zoom.ui.UpdateIntroductionActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xh.lib.AppEngine;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.entity.HttpResponse;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.utils.AntiShakeUtils;
import com.xh.lib.utils.BindEventBus;
import com.xh.lib.utils.PermissionUtils;
import com.xh.lib.utils.ToastUtils;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.vp.IPresenter;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import net.arvin.selector.SelectorHelper;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;

@BindEventBus
public class MyInformationActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    BaseTitle toolbar;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_nick_s)
    TextView tvNick;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_description)
    TextView tvDescription;

    /**
     * Created in initView and read by the nickname dialog's positive button, which can only be
     * reached after initView has run.
     */
    private SensitiveWordFilter mFilter;

    @Override
    protected void initBundleData() {

    }

    /**
     * Runs on the main thread per the annotation, so it may touch views; only LOGIN_S is handled,
     * and it refreshes just the nickname.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final MessageEvent event) {
        switch (event.eventAction) {
            case MessageEvent.LOGIN_S://个人信息监听
                UserInfo userInfo = UserCenter.getUserInfo();
                tvNick.setText(userInfo.getNickname());
                break;
            default:
                break;
        }
    }

    /**
     * Starts this screen with an explicit intent carrying no extras, in line with the empty
     * initBundleData.
     */
    public static void lanuch(Context c) {
        Intent intent = new Intent();
        intent.setClass(c, MyInformationActivity.class);
        c.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_information;
    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        UserInfo userInfo = UserCenter.getUserInfo();
        tvNick.setText(userInfo.getNickname());
        ImageLoaderV4.getInstance().displayCircleImage(mContext, userInfo.getUserface(), imgHead, 0);
        mFilter = new SensitiveWordFilter(mContext);
    }

    @Override
    protected void onResume() {
        // Re-read on every resume rather than in initView, so the text reflects UserInfo when the
        // user comes back from another screen; a null or empty introduction shows the
        // zoom_introduce_yourself prompt.
        super.onResume();
        UserInfo userInfo = UserCenter.getUserInfo();
        if(TextUtils.isEmpty(userInfo.getIntroduction())){
            tvDescription.setText(getString(R.string.zoom_introduce_yourself));
        }else{
            tvDescription.setText(userInfo.getIntroduction());
        }
    }

    @Override
    protected void initData() {
        toolbar.setTitle(R.string.msg_personl_information);
    }

    @OnClick({R.id.rl_head, R.id.rl_nick, R.id.introduction_container})
    public void onViewClicked(View view) {
        // A true result from AntiShakeUtils.check for this view id drops the click before any
        // permission request, dialog or navigation starts.
        if (AntiShakeUtils.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_head:
                // Copies the adapter permission array into a mutable list so CAMERA can be
                // appended; with two adapter permissions the request asks for three.
                ArrayList<String> permissionList = new ArrayList<>(Arrays.asList(PermissionUtils.INSTANCE.getAdapterPermission()));
                permissionList.add(Manifest.permission.CAMERA);
                String[] permissions = permissionList.toArray(new String[0]);
                // RxPermissions emits one Boolean here, true only when every listed permission is
                // granted; on false nothing happens.
                new RxPermissions(this).request(permissions).subscribe((Boolean granted) -> {
                    if (granted) {
                        // 1001 is the request code onActivityResult matches to read the picked
                        // picture.
                        SelectorHelper.selectSinglePicture(this, true, true, 1001);
                    }
                });
                break;
            case R.id.rl_nick:
                showUpDateDialog();
                break;
            case R.id.introduction_container:
                UpdateIntroductionActivity.go(this);
                break;
            default:
                break;
        }
    }


    private void showUpDateDialog() {
        // autoDismiss(false) keeps the dialog open after the positive button, so the empty and
        // illegal branches can toast and let the user edit; the closing paths call dismiss or
        // finish themselves.
        new MaterialDialog.Builder(this)
                .backgroundColor(mContext.getResources().getColor(R.color.white))
                .title(R.string.msg_motify_nickname)
                .input(mContext.getResources().getString(R.string.msg_nick), UserCenter.getUserInfo().getNickname(), (dialog, input) -> {
                })
                .autoDismiss(false)
                .onPositive((dialog, which) -> {
                    UserInfo userInfo = UserCenter.getUserInfo();
                    // Trims, then strips inner line feeds, so " Ann", a line break and "Lee "
                    // become "AnnLee"; the empty check runs after both steps and rejects
                    // whitespace-only input.
                    String s = dialog.getInputEditText().getText().toString().trim();
                    s = s.replaceAll("\n", "");
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.show(R.string.msg_empty_nickname);
                        return;
                    }

                    if(UserCenter.getUserInfo().getNickname().equals(s)){
                        dialog.dismiss();
                        return;
                    }
                    //输入框为非空字符串的情况下进行特殊字符检测
                    if(mFilter.isContaintSensitiveWord(s,SensitiveWordFilter.minMatchTYpe)){
                        ToastUtils.show(R.string.msg_nickname_illegal);
                        return;
                    }
                    if(s.equals(userInfo.getNickname())){
                        finish();
                        return;
                    }
                    // The dialog closes once the request is sent; the label and UserInfo change
                    // later, only if the call succeeds.
                    changeNickName(s);
                    dialog.dismiss();
                })
                .negativeColor(getResources().getColor(R.color.second_text_color))
                .negativeText(R.string.cancel).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        }).show();

    }

    /**
     * Sends a field/value pair with field "name"; modifyAvatar uses the same changeInfo endpoint
     * with field "avatar".
     */
    public void changeNickName(final String val) {
        HashMap<String, String> map = new HashMap<>();
        map.put("field", "name");
        map.put("value", val);

        MineModel.getApi().changeInfo(map)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String msg) {
                        // UserInfo is updated so that reopening the dialog pre-fills the new name.
                        UserCenter.getUserInfo().setNickname(val);
                        tvNick.setText(val);
                        ToastUtils.show(R.string.msg_motify_success);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; data is read only for RESULT_OK with code 1001.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    ArrayList<String> picture = data.getStringArrayListExtra("key_back_pictures");
                    // A null or empty list uploads nothing; otherwise every path is uploaded in
                    // turn, although the selector was opened for a single picture.
                    if (null != picture && picture.size() > 0) {
                        for (String path : picture) {
                            File avatarFile = new File(path);
                            modifyAvatar(avatarFile);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void modifyAvatar(final File avatarFile) {
        // Three steps run in order on one item: compress and wrap as multipart, upload through
        // uploadHeader, then send the upload's getResult to changeInfo as the avatar; concatMap
        // makes each step wait for the previous one.
        Observable.just(avatarFile)
                .map(file -> {
                    // Luban's get() compresses synchronously and returns a list; its first entry
                    // is the copy that is actually uploaded.
                    File newFile = Luban.with(AppEngine.getApplication())
                            .load(file)
                            .get().get(0);
                    RequestBody reqFile = RequestBody.create(MediaType.parse("image/jpeg"), newFile);
                    // The part is named "file" and carries the picked file's name, while its bytes
                    // come from the compressed copy.
                    return MultipartBody.Part.createFormData("file", avatarFile.getName(), reqFile);
                })
                .concatMap(part -> {
                    MineModel mHelpModel = new MineModel();
                    return mHelpModel.uploadHeader(part);
                }).concatMap((HttpResponse<String> stringHttpResponse) -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("field", "avatar");
            map.put("value", stringHttpResponse.getResult());
            MineModel mHelpModel = new MineModel();
            return mHelpModel.changeInfo(map);
        }).compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<String>() {

            @Override
            protected void onSuccess(String imgPath) {
                // The string delivered from the changeInfo step becomes the stored userface and is
                // loaded into imgHead.
                UserCenter.getUserInfo().setUserface(imgPath);
                ImageLoaderV4.getInstance().displayCircleImage(mContext, imgPath, imgHead, 0);
                if (avatarFile.isFile() && avatarFile.exists()) {
                    avatarFile.delete();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                showMsg(message);
            }
        });
    }


    @Override
    protected void starNetWorkSwitch() {
        // Opens NetWorkSwitchActivity when BaseActivity invokes this hook.
        NetWorkSwitchActivity.go(MyInformationActivity.this);
    }
}
