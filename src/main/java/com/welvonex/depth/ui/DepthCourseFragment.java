/*
 * Shows a course page. initView sets the ad pager's indicator colors and a vertical school list
 * with its adapter, and initData then starts two separate requests. The ad request fills the top
 * banner, or hides both banner views when no ads come back. The course index request fills the
 * school list and the term layout. Both requests end when the fragment is destroyed and report
 * their state through the shared content layout.
 */
package com.welvonex.depth.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvonex.R;
import com.welvonex.common.view.CustomItemDecoration;
import com.welvonex.depth.model.DepthNewsModel;
import com.welvonex.depth.model.entity.CoureseIndexBean;
import com.welvonex.depth.ui.adapter.SchoolAdapter;
import com.welvonex.depth.ui.view.AdsViewPagerLayout;
import com.welvonex.depth.ui.view.CourseNounLayout;
import com.welvonex.lunch.model.entity.AppAdsEnity;
import com.welvonex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragment;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.httplib.rxUtils.SwitchSchedulers;
import com.xh.lib.utils.Utils;
import com.xh.lib.vp.IPresenter;

public class DepthCourseFragment extends BaseFragment {
    @BindView(R.id.ads_pager)
    AdsViewPagerLayout mAdsViewPagerLayout;
    @BindView(R.id.banner_layout)
    LinearLayout mBannerLayout;
    @BindView(R.id.school_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.courseLayout)
    CourseNounLayout mCourseNounLayout;
    /**
     * Created in initView and filled by getSchoolData, so initView has to run before the course
     * reply arrives.
     */
    private SchoolAdapter schoolAdapter;

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initBundleData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_depth_course, container, false);
    }

    @Override
    protected void initView() {
        // Unselected dots use fifth_text_color and the current dot uses colorPrimary.
        mAdsViewPagerLayout.getIndicator().setNormalColor(mContext.getResources().getColor(R.color.fifth_text_color));
        mAdsViewPagerLayout.getIndicator().setSelectColor(mContext.getResources().getColor(R.color.colorPrimary));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new CustomItemDecoration(mContext, 12));
        schoolAdapter = new SchoolAdapter(mContext);
        mRecyclerView.setAdapter(schoolAdapter);
    }

    @Override
    protected void initData() {
        getAdInfo();
        getSchoolData();
    }

    @Override
    protected void starNetWorkSwitch() {
        NetWorkSwitchActivity.go(requireActivity());
    }

    private void getAdInfo() {
        // The ad type depends on the build channel: 4 for Google channel builds and 3 for all
        // others.
        int type = Utils.isGoogleChannel() ? 4 : 3;
        DepthNewsModel.getApi().requestAds("school_top_banner", type)
                .compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<AppAdsEnity>(content) {
                    @Override
                    protected void onSuccess(AppAdsEnity o) {
                        // Content is made focusable in touch mode when either request succeeds,
                        // even if no ads were returned.
                        content.setFocusable(true);
                        content.setFocusableInTouchMode(true);
                        // A null or empty ad list hides the pager and the banner layout around it,
                        // so no empty pager is shown.
                        if (o.getAds() != null && o.getAds().size() != 0) {
                            mAdsViewPagerLayout.updateData(o.getAds());
                        } else {
                            mAdsViewPagerLayout.setVisibility(View.GONE);
                            mBannerLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }
                });
    }

    private void getSchoolData() {
        // The arguments 3 and 1 are fixed. The reply supplies both the channels for the school
        // adapter and the terms for the course layout.
        DepthNewsModel.getApi().requestCourseIndex(3,1).compose(SwitchSchedulers.applySchedulers())
                .compose(RxUtils.bindUntilDestroy(this))
                .subscribe(new ContentObserver<CoureseIndexBean>(content) {
                    @Override
                    protected void onSuccess(CoureseIndexBean beans) {
                        schoolAdapter.setNewData(beans.getChannels());
                        mCourseNounLayout.setData(beans.getTerm());
                        content.setFocusable(true);
                        content.setFocusableInTouchMode(true);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }
                });
    }


    public static DepthCourseFragment newInstance() {
        return new DepthCourseFragment();
    }
}
