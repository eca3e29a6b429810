/*
 * A screen for composing a post: text capped at 300 characters, at most one of three status
 * buttons, and up to three picked images, sent as one multipart upload. initView wires the click
 * handlers and combines text changes, a status subject and an image subject into the enabled state
 * of the confirm button. initData restores a draft cached under "post_cache" and gives both
 * subjects their first values, which combineLatest needs before it emits anything. ImageAdapter
 * holds the image list and keeps a trailing add cell while fewer than three images are present.
 * Leaving with edits offers to save the draft, and a successful post deletes it.
 */
package com.welvonex.zoom.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.common.event.MessageEvent;
import com.welvonex.common.view.CustomGridItemDecoration;
import com.welvonex.depth.model.entity.MultiItemBean;
import com.welvonex.login.view.RoudTextView;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.zoom.ZoomModel;
import com.welvonex.zoom.entity.EditedParams;
import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xh.lib.AppEngine;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.httplib.BaseObserver;
import com.xh.lib.httplib.entity.HttpResponse;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.imageloader.ImageLoaderV4;
import com.xh.lib.manager.CacheManager;
import com.xh.lib.utils.PermissionUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;
import com.xh.lib.vp.IPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.arvin.selector.SelectorHelper;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;

/**
 * Handles both plain clicks on grid cells, where only the add cell reacts, and child clicks, where
 * only the delete icon reacts.
 */
public class PostActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.left_btn)
    RelativeLayout leftBtn;
    @BindView(R.id.tv_confirm)
    RoudTextView tvConfirm;
    @BindView(R.id.image_list)
    RecyclerView imageList;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_bad)
    RoudTextView tvBad;
    @BindView(R.id.tv_middle)
    RoudTextView tvMiddle;
    @BindView(R.id.tv_good)
    RoudTextView tvGood;
    @BindView(R.id.edt_input)
    EditText edtInput;

    private ImageAdapter mAdapter;

    /**
     * Emits the current text as soon as it is subscribed and again on every change, so it never
     * holds combineLatest back.
     */
    private InitialValueObservable<CharSequence> textObservable;
    /**
     * Carries the status code from getViewType(): 0 none, 1 good, 2 middle, 3 bad. It must be fed
     * on every selection change, or the confirm state goes stale.
     */
    private PublishSubject<Integer> statusObservable;
    /**
     * Carries the image paths from ImageAdapter.getImages(), which never include the add cell.
     * Every change to the adapter list must be pushed here.
     */
    private PublishSubject<List<String>> imageObservable;

    public static void go(Context context) {
        context.startActivity(new Intent(context, PostActivity.class));
    }

    @Override
    protected void initView() {
        tvBad.setOnClickListener(statusOnClickListener);
        tvMiddle.setOnClickListener(statusOnClickListener);
        tvGood.setOnClickListener(statusOnClickListener);
        leftBtn.setOnClickListener(statusOnClickListener);
        tvConfirm.setOnClickListener(statusOnClickListener);

        textObservable = RxTextView.textChanges(edtInput);
        statusObservable = PublishSubject.create();
        imageObservable = PublishSubject.create();

        // combineLatest emits nothing until each of the three sources has emitted once. The two
        // subjects only emit through onNext, so the button keeps its initial state until initData
        // seeds them.
        Observable.combineLatest(textObservable, statusObservable, imageObservable, new Function3<CharSequence, Integer, List<String>, Boolean>() {
            @Override
            public Boolean apply(CharSequence content, Integer type, List<String> images) throws Exception {
                int length = content.length();
                int maxLength = 300;
                // Over-long input, such as a 310-character paste, is cut to 300 and written back.
                // setText fires textChanges again with 300 characters, which passes this check and
                // ends the loop.
                if (length > maxLength) {
                    content = content.subSequence(0, maxLength);
                    edtInput.setText(content);
                }
                tvCount.setText(String.format("%s/%s", String.valueOf(content.length()), "300"));
                // False only when the text is empty, no status is selected and no image is
                // attached. For example, empty text with no status and one image gives true.
                return !(TextUtils.isEmpty(content) && type == 0 && Utils.isEmpty(images));
            }
        }).compose(RxUtils.bindUntilDestroy(this)).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                tvConfirm.setEnabled(aBoolean);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The three status buttons act as a radio group that can be cleared. Tapping the selected one
     * deselects it, and tapping another clears all three, then selects it.
     */
    View.OnClickListener statusOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_bad:
                case R.id.tv_middle:
                case R.id.tv_good:
                    if (view.isSelected()) {
                        view.setSelected(!view.isSelected());
                    } else {
                        tvBad.setSelected(false);
                        tvGood.setSelected(false);
                        tvMiddle.setSelected(false);
                        view.setSelected(!view.isSelected());
                    }
                    // Must follow the selection change so getViewType() reads the new state.
                    statusObservable.onNext(getViewType());
                    break;
                case R.id.tv_confirm:
                    postContent();
                    break;
                case R.id.left_btn:
                    // Goes through onBackPressed so the draft prompt also applies to the toolbar
                    // button.
                    onBackPressed();
                    break;
            }
        }
    };

    @Override
    protected void initData() {
        mAdapter = new ImageAdapter();
        mAdapter.bindToRecyclerView(imageList);

        imageList.addItemDecoration(new CustomGridItemDecoration(mContext, 3, 12, 0, 5));

        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        // A draft is an EditedParams saved by saveHistory(). Its view type uses the same codes as
        // getViewType(), so 1 restores good, 2 middle and 3 bad.
        EditedParams params = (EditedParams) CacheManager.get("post_cache");
        if (params != null) {
            edtInput.setText(params.getContent());
            ArrayList<String> images = params.getImages();
            int id = params.getViewType();
            if (id == 1) {
                tvGood.setSelected(true);
            } else if (id == 2) {
                tvMiddle.setSelected(true);
            } else if (id == 3) {
                tvBad.setSelected(true);
            }
            if (!Utils.isEmpty(images)) {
                List<MultiItemBean<String>> mDatas = new ArrayList<>();
                for (String str : images) {
                    mDatas.add(new MultiItemBean<String>(str, 0));
                }
                // setNewData appends the add cell when fewer than three images are restored.
                // Passing null leaves only the add cell.
                mAdapter.setNewData(mDatas);
            } else {
                mAdapter.setNewData(null);
            }
        } else {
            mAdapter.setNewData(null);
        }

        // Seeds both subjects after the list and status are final. This lets combineLatest produce
        // its first value, and with it the initial enabled state of the confirm button.
        statusObservable.onNext(getViewType());
        imageObservable.onNext(mAdapter.getImages());
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_post;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
        switch (view.getId()) {
            case R.id.image_del:
                // The adapter's remove() puts the add cell back if the list drops below three
                // images.
                mAdapter.remove(position);
                imageObservable.onNext(mAdapter.getImages());
                break;
        }
    }

    private void postContent() {
        // The loading layer is hidden in onFinish, so it is removed whether the request succeeds
        // or fails.
        content.showViewLayer(IContentLayout.LAYER_LOADING);
        Observable.just(mAdapter.getImages())
                .map(new Function<List<String>, List<MultipartBody.Part>>() {
                    @Override
                    public List<MultipartBody.Part> apply(List<String> strings) throws Exception {
                        List<MultipartBody.Part> parts = new ArrayList<>();
                        for (String uri : strings) {
                            File file = new File(uri);
                            // Luban compresses each picked file and the first result is uploaded.
                            // The part keeps the original file name, and every part is sent under
                            // the field name "file".
                            File upload = Luban.with(AppEngine.getApplication()).load(file).get().get(0);
                            MediaType mediaType = MediaType.parse("image/jpeg");
                            parts.add(MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(mediaType, upload)));
                        }
                        return parts;
                    }
                }).concatMap(new Function<List<MultipartBody.Part>, ObservableSource<HttpResponse<Object>>>() {
            @Override
            public ObservableSource<HttpResponse<Object>> apply(List<MultipartBody.Part> parts) throws Exception {
                // Text fields are sent as text/plain parts. view_type is "0" when no status is
                // selected.
                Map<String, RequestBody> map = new HashMap<>();
                map.put("content", toRequestBody(edtInput.getText().toString()));
                map.put("view_type", toRequestBody(String.valueOf(getViewType())));
                return ZoomModel.getApi().postContent(map, parts);
            }
        }).compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(Object res) {
                        // Drops any saved draft once the post is accepted, so the next visit
                        // starts empty.
                        if (CacheManager.get("post_cache") != null) {
                            CacheManager.delete("post_cache");
                        }
                        // Other screens can react to POST_SUCCESS through the EventBus. The
                        // activity then closes.
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.POST_SUCCESS));
                        finish();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        content.hideViewLayer(IContentLayout.LAYER_LOADING);
                    }
                });
    }

    private RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View v, int pos) {
        // Only the add cell (type 1) opens the picker. Image cells respond only through their
        // delete icon.
        if (mAdapter.getItem(pos) != null && mAdapter.getItem(pos).getItemType() == 1) {
            ArrayList<String> permissions = new ArrayList<>(Arrays.asList(PermissionUtils.INSTANCE.getAdapterPermission()));
            permissions.add(Manifest.permission.CAMERA);
            String[] permissionArray = permissions.toArray(new String[0]);
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(permissionArray)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            // The picker is capped at 3 and starts with the current paths
                            // preselected. Its result comes back in onActivityResult under request
                            // code 1001.
                            SelectorHelper.selectPictures(PostActivity.this, 3, false, mAdapter.getImages(), 1001);
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                if (data != null) {
                    // The returned list replaces the whole adapter list rather than appending to
                    // it. It is then republished so the confirm state follows.
                    ArrayList<String> images = data.getStringArrayListExtra("key_back_pictures");
                    List<MultiItemBean<String>> mDatas = new ArrayList<>();
                    for (String s : images) {
                        mDatas.add(new MultiItemBean<String>(s, 0));
                    }
                    mAdapter.setNewData(mDatas);
                    imageObservable.onNext(mAdapter.getImages());
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Any text, image or selected status counts as an edit and triggers the save-draft prompt.
        // Otherwise the screen closes normally.
        if (hasEdited()) {
            showConfirmDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void showConfirmDialog() {
        new MaterialDialog.Builder(mContext)
                .content(mContext.getString(R.string.zoom_save_draft))
                .contentColor(mContext.getResources().getColor(R.color.main_text_color))
                .negativeColor(mContext.getResources().getColor(R.color.main_text_color))
                .positiveText(getString(R.string.ok)).negativeText(getString(R.string.cancel))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Negative discards: the stored draft is deleted before closing.
                        CacheManager.delete("post_cache");
                        finish();
                        dialog.dismiss();
                    }
                })
                .positiveColor(mContext.getResources().getColor(R.color.colorPrimary))
                .onPositive((dialog, which) -> {
                    // Positive saves text, image paths and status code as the draft that initData
                    // restores next time.
                    saveHistory();
                    finish();
                    dialog.dismiss();
                })
                .show();
    }

    private void saveHistory() {
        CacheManager.save("post_cache", new EditedParams(edtInput.getText().toString(), mAdapter.getImages(), getViewType()));
    }

    private int getViewType() {
        // The codes checked here must match those restored in initData and sent as view_type.
        if (tvGood.isSelected()) {
            return 1;
        }
        if (tvMiddle.isSelected()) {
            return 2;
        }
        if (tvBad.isSelected()) {
            return 3;
        } else {
            return 0;
        }
    }

    private boolean hasEdited() {
        if (!TextUtils.isEmpty(edtInput.getText().toString())) return true;
        // Guards calls made before initData has created the adapter. By that point the text has
        // already been checked.
        if (mAdapter == null) return false;
        if (mAdapter.getImages().size() != 0) return true;
        if (tvBad.isSelected() || tvGood.isSelected() || tvMiddle.isSelected()) return true;
        return false;
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    /**
     * Item type 0 holds an image path and type 1 is the add cell, which holds null. getImages()
     * filters on type 0 so the add cell never reaches uploads or drafts.
     */
    public static class ImageAdapter extends BaseMultiItemQuickAdapter<MultiItemBean<String>, BaseViewHolder> {

        public ImageAdapter() {
            super(null);
            // Seeds the add cell so the grid is never empty before setNewData runs.
            mData.add(new MultiItemBean<String>(null, 1));
            addItemType(0, R.layout.layout_post_image);
            addItemType(1, R.layout.layout_add_image);
        }

        @Override
        public void setNewData(List<MultiItemBean<String>> data) {
            if (data == null) {
                data = new ArrayList<>();
            }
            // With 2 images the list becomes 2 images plus an add cell. With 3 images no add cell
            // is appended, so the picker can't be reopened.
            if (data.size() < 3) {
                data.add(new MultiItemBean<String>(null, 1));
            }
            super.setNewData(data);
        }

        @Override
        public void addData(MultiItemBean<String> data) {
            // The trailing add cell is removed first, so the new image lands before it. With one
            // image, for example, the add cell is removed, the image appended and a new add cell
            // added, giving 3 items.
            int lastIndex = getItemCount() - 1;
            if (getItem(lastIndex) != null && getItem(lastIndex).getItemType() == 1) {
                super.remove(lastIndex);
            }
            super.addData(data);
            if (getData().size() < 3) {
                super.addData(new MultiItemBean<String>(null, 1));
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemBean<String> item) {
            if (item.getItemType() == 0) {
                // Only image cells are bound. The add cell uses its layout as is and reacts
                // through onItemClick.
                if (item.getmData() != null) {
                    ImageLoaderV4.getInstance().displayImage(mContext, item.getmData(), (ImageView) helper.getView(R.id.image));
                    // Routes delete taps to PostActivity.onItemChildClick with this cell's
                    // position.
                    helper.addOnClickListener(R.id.image_del);
                }
            }
        }

        @Override
        public void remove(int position) {
            super.remove(position);
            int lastIndex = getItemCount() - 1;
            // Removing from a full list of three leaves two images with no add cell, so one is
            // appended here.
            if (getItem(lastIndex) != null && getItem(lastIndex).getItemType() != 1) {
                super.addData(new MultiItemBean<String>(null, 1));
            }
        }

        public ArrayList<String> getImages() {
            ArrayList<String> images = new ArrayList<>();
            if (!Utils.isEmpty(getData())) {
                for (MultiItemBean<String> stringMultiBean : getData()) {
                    if (stringMultiBean != null && stringMultiBean.getItemType() == 0) {
                        images.add(stringMultiBean.getmData());
                    }
                }
            }
            return images;
        }
    }
}
