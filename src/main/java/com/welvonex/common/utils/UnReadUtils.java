package com.welvonex.common.utils;

import com.welvonex.mine.model.entity.UnReadBean;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Shares the unread message count. CommonModel and CommonViewModel push each count the server
 * returns; every screen showing the badge subscribes. A subscriber gets the last count at once, so
 * a screen created after the request still shows it.
 */
public class UnReadUtils {

    private static volatile UnReadUtils instance;

    private final BehaviorSubject<UnReadBean> unReadSubject = BehaviorSubject.create();

    private UnReadUtils() {
    }

    public static UnReadUtils getInstance() {
        if (instance == null) {
            synchronized (UnReadUtils.class) {
                if (instance == null) {
                    instance = new UnReadUtils();
                }
            }
        }
        return instance;
    }

    public BehaviorSubject<UnReadBean> getUnReadSubject() {
        return unReadSubject;
    }
}
