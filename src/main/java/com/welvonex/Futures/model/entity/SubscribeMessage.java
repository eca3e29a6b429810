/*
 * Builds an op plus a list of "channel:symbol" args, and toString renders the whole object as a
 * JSON string through GsonUtils.
 */
package com.welvonex.Futures.model.entity;

import com.xh.lib.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class SubscribeMessage {
    private String op;
    private List<String> args = new ArrayList<>();

    public void setOp(String op) {
        this.op = op;
    }

    public String getOp() {
        return op;
    }

    public void addArgs(String channel,String symbol){
        this.args.add(String.format("%s:%s", channel, symbol));
    }

    /**
     * Replaces the list itself, so later addArgs and clearArgs change the caller's list; a null
     * list makes them throw.
     */
    public void setArgs(List<String> args){
        this.args = args;
    }

    public void clearArgs(){
        this.args.clear();
    }

    @Override
    public String toString() {
        return GsonUtils.createGsonString(this);
    }

    public List<String> getArgs(){
        return this.args;
    }

}
