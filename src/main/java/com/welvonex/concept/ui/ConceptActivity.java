/*
 * Screen for one coin concept: it reads a concept id and name from its launch intent, shows the
 * name as the title, and lists the concept's coins below a header in a paged LoadListView. Swipe
 * and load-more gestures go to the LoadListView, and requestData hands a page number and page size
 * to the presenter. Results return through showRankList, addMoreList, endList and hideRefresh. The
 * share button captures the concept container as an image to send or save.
 */
package com.welvonex.concept.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonex.R;
import com.welvonex.common.itemanimate.FlashAnimator;
import com.welvonex.common.share.ShareActionType;
import com.welvonex.common.share.ShareBuilder;
import com.welvonex.common.share.bean.ShareBean;
import com.welvonex.common.utils.BitmapUtils;
import com.welvonex.common.utils.ScreenShotUtils;
import com.welvonex.common.utils.ShareUtil;
import com.welvonex.common.view.recyclerview.LoadListView;
import com.welvonex.concept.contract.ConceptContract;
import com.welvonex.concept.model.entity.ConceptD;
import com.welvonex.concept.presenter.ConceptPresenter;
import com.welvonex.concept.ui.adapter.ConceptAdapter;
import com.welvonex.concept.ui.view.ConceptHeader;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.welvonex.platform.platFormDetail.ui.view.MyImageView;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.utils.FileUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.IContentLayout;

import java.io.File;
import java.util.List;

/**
 * 币种概念对应页面
 */

public class ConceptActivity extends BaseActivity<ConceptPresenter>
        implements ConceptContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        LoadListView.OnCommonRefreshListener,
        BaseQuickAdapter.OnItemClickListener{

    @BindView(R.id.toolbar)
    BaseTitle toolbar;
    @BindView(R.id.rv_list)
    LoadListView recyclerView;
    @BindView(R.id.tw_refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rl_concept_container)
    RelativeLayout conceptContainer;
    @BindView(com.xh.lib.R.id.container)
    FrameLayout container;
    /**
     * Concept id and display name, copied from the launch intent in initBundleData; id goes with
     * every presenter request.
     */
    String id,name;

    /**
     * Header's pixel height, captured once the window has focus and layout has run.
     */
    private int headerHeight;

    private ConceptAdapter mAdapter;
    ConceptHeader conceptHeadView;

    /**
     * Launch helper; the "id" and "name" extra keys must match the ones initBundleData reads back.
     */
    public static void start(Context context,String id,String name){
        Intent intent = new Intent(context,ConceptActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("name",name);
        context.startActivity(intent);
    }
    @Override
    protected ConceptPresenter getPresenter() {
        return new ConceptPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_concept;
    }

    @Override
    protected void initBundleData() {
        id=getIntent().getStringExtra("id");
        name=getIntent().getStringExtra("name");
    }

    @Override
    protected void initView() {
        // The title uses name, so the intent extras must be read before this runs.
        toolbar.setRightBtn(R.mipmap.ic_nav_share_black, v -> {
            doShare();
        });
        toolbar.setTitle(name);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ConceptAdapter();
        conceptHeadView = new ConceptHeader(mContext, null);
        // Added as a BaseQuickAdapter header, so it sits above the coin rows and is not part of
        // the data that setNewData replaces.
        mAdapter.addHeaderView(conceptHeadView);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setItemAnimator(new FlashAnimator(mContext));
        recyclerView.setonCommonRefreshListener(this);
        // Clicks on child views inside items are routed to onItemClick, the same method the
        // item-click interface declares.
        mAdapter.setOnItemChildClickListener(this::onItemClick);
        // Load-more callbacks from the adapter come back to onLoadMoreRequested; they stop once
        // endList calls loadMoreEnd.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int scrollOffset = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Screenshots conceptContainer and opens a share sheet that uses the image as preview and
     * default content; a null capture ends the method early. Each chosen action first writes the
     * bitmap to a file and acts only if that file exists as a regular file. MorePhoto shares it by
     * Uri with the concept name, SavePhoto saves it, and any other action type passes through the
     * switch without effect.
     */
    private void doShare() {
        Bitmap bitmap = ScreenShotUtils.generateBitmap(BitmapUtils.getBitmapFromView(conceptContainer));
        if(bitmap==null){
            return;
        }
        ShareBean shareBean = new ShareBean();
        shareBean.setObject(bitmap);

        MyImageView sharePic = new MyImageView(mContext);
        sharePic.setImageBitmap(bitmap);

        ShareBuilder.build((Activity) mContext)
                .showToast()
                .setCancel(false)
                .addContentView(sharePic)
                .withDefaultAction(shareBean)
                .withAction(ShareActionType.MorePhoto)
                .withAction(ShareActionType.SavePhoto)
                .setOnActionListener((bean, type) -> {
                    File file = ShareUtil.bitMap2File(bitmap);
                    boolean exist = (file != null && file.exists() && file.isFile());
                    switch (type) {
                        case MorePhoto:
                            if (exist) {
                                ShareUtil.shareImage(this, FileUtils.file2Uri(file), name);
                            }
                            break;
                        case SavePhoto:
                            if (exist) {
                                Utils.saveImage(this, file);
                            }
                            break;
                    }
                }).create();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus){
            // getHeight is 0 until the header has been laid out, so it is read when the window
            // gains focus, after the first layout pass.
            headerHeight=conceptHeadView.getHeight();
        }
    }

    @Override
    protected void initData() {
        // The coin list starts through the LoadListView, while the concept detail is fetched
        // separately by id.
        recyclerView.initRefresh();
        mPresenter.conceptdetail(id);
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(this);
    }

    @Override
    public IContentLayout getContent() {
        return content;
    }

    @Override
    public void showMessage(int resid) {

    }

    @Override
    public void showMessage(String str) {

    }

    @Override
    public void showRankList(List lastestIOs) {
        // A first page clears the swipe spinner and replaces all rows, dropping anything loaded
        // earlier.
        refreshLayout.setRefreshing(false);
        mAdapter.setNewData(lastestIOs);
    }

    @Override
    public void addMoreList(List lastestIOs) {
        mAdapter.addData(lastestIOs);
    }

    @Override
    public void endList(boolean isEndLine) {
        refreshLayout.setRefreshing(false);
        // true marks the last page, so loadMoreEnd stops further load-more; otherwise
        // loadMoreComplete lets the next page be requested.
        if(isEndLine){
            mAdapter.loadMoreEnd();
        }else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void hideRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Swipe refresh goes to the LoadListView instead of the presenter; a page request reaches
        // the presenter only through requestData.
        recyclerView.pullRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        recyclerView.loadRefresh();
    }

    @Override
    public void requestData(int page, int pageCount) {
        // page and pageCount pass unchanged as the presenter's page and per-page size, together
        // with the concept id.
        mPresenter.request(id,page,pageCount);
    }

    @Override
    public void conceptdetailS(ConceptD data) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
