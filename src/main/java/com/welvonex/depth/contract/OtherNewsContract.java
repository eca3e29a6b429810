package com.welvonex.depth.contract;

import com.xh.lib.vp.IContentView;
import com.xh.lib.vp.IPresenter;

import java.util.List;

/**
 * Contract between a news channel page and its presenter.
 */
public interface OtherNewsContract {

    interface View extends IContentView {
        /** The first page (direction 0). */
        void showList(List list);

        /** A further page, appended. */
        void addMoreList(List list);

        /** A vote on the row at position was saved. */
        void updateStatus(int position, String id, int votenum);

        void endList(boolean isEnd);

        void hideRefresh();

        /** Rows newer than the newest one shown. */
        void updateUnRead(int count);
    }

    interface Presenter extends IPresenter {
        void request(String menuCode, int direction, long lastId, int onlyFxh);

        void requestFollow(int position, int votenum, String id, int liked);
    }
}
