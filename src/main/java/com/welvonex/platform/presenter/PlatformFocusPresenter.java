/*
 * Loads one page of followed items for a focus screen and hands the list to the view. start must
 * run before getfllow, because only start creates the model. switchLayer begins true and becomes
 * false after the first successful load, so every later observer is built with it false.
 */
package com.welvonex.platform.presenter;

import com.welvonex.platform.contract.PlatformFocusContract;
import com.welvonex.platform.model.PlatformModel;
import com.welvonex.platform.model.entity.UserFocus;
import com.xh.lib.gui.BasePresenter;
import com.xh.lib.httplib.ContentObserver;
import com.xh.lib.httplib.rxUtils.RxUtils;
import com.xh.lib.utils.Utils;
import com.xh.lib.view.IContentLayout;

public class PlatformFocusPresenter extends BasePresenter<PlatformFocusContract.View> implements PlatformFocusContract.Presenter {

    PlatformModel mModel;


    private boolean switchLayer = true;


    public PlatformFocusPresenter(PlatformFocusContract.View view) {
        super(view);
    }


    @Override
    public void start() {
        mModel = new PlatformModel();

    }


    @Override
    public void getfllow(int page,String type,String symbol) {
        // Pages hold 20 entries. The model takes symbol before type, which is the reverse of this
        // method's parameter order.
        mModel.userfocus(page,20,  symbol,type).compose(RxUtils.bindUntilDestroy(mView)).subscribe(new ContentObserver<UserFocus>(mView.getContent(), switchLayer) {

            @Override
            protected void onSuccess(UserFocus results) {
                switchLayer = false;
                mView.getContent().setViewLayer(IContentLayout.LAYER_CONTENT);
                mView.getfllowS(results.getList());
                if (Utils.isEmpty(results.getList())) {
                    // An empty list is still passed to the view first, so the view clears its old
                    // rows before the empty state is handled.
                    handleEmpty();
                }
            }
        });
    }






}
