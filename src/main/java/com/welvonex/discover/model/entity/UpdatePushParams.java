package com.welvonex.discover.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Body of the push-setting update: the push type ids switched off, and the push mode when the caller sends one.
 */
public class UpdatePushParams implements Serializable {

    private List<Integer> pushids;
    private Integer pushmode;
    public UpdatePushParams(List<Integer> pushids) {
        this.pushids = pushids;
    }

    public UpdatePushParams(List<Integer> pushids, Integer pushmode) {
        this.pushids = pushids;
        this.pushmode = pushmode;
    }


}
