/*
 * Holds unread and notification counts for many message categories, along with the user's push
 * subscriptions and a list of articles. Every count is an int that stays 0 unless it is set, and
 * both lists stay null. Some counts have both a getter and a setter. Ten of them have getters
 * only: myreminder, hotpush, circlepower, hot, circle, circlepush and the four exchange and
 * coin-event focus and push counts, and nothing shown here assigns those. There is no logic beyond
 * storing and returning values.
 */
package com.welvonex.mine.model.entity;

import com.welvonex.search.model.entity.ArticleItem;

import java.util.List;

/**
 * "hot"快讯信息 "hotpush"重要快讯信息 "circlepower"FAO动态强度信息 "circle"FAO动态信息 "circlepush"FAO动态通知信息
 * myreminder--提醒我的信息 coineventfoucuscount--币种热门事件关注数
 * coineventpushcount--币种热门事件推送数量 exchangepushcount--交易所推送数量 exchangefoucuscount--交易所关注数量
 */

public class UnReadBean {

    /**
     * Stored as given and not derived from the other counts, so setting any single count leaves
     * total unchanged; callers that change counts must update total themselves if they rely on it.
     */
    private int total;
    private int myreminder;
    private int exchangecount;
    private int coineventcount;
    private int chainmonitoring;
    private int fxhnoticecount;
    private int priceremindercount;
    private int marketmovecount;
    private int likecount;
    private int commentcount;
    /**
     * reminder and amplitude have setters, unlike the similarly named myreminder, which is
     * read-only.
     */
    private int reminder;
    private int amplitude;
    private int hotpush;

    private int circlepower;

    private int hot;
    private int circle;
    private int circlepush;

    /**
     * Unlike exchangecount and coineventcount, these four split counts have getters only.
     */
    private int exchangefoucuscount; //交易所 关注
    private int exchangepushcount; //交易所 推送
    private int coineventfoucuscount; //币种热门事件关注
    private int coineventpushcount; //币种热门事件推送

    /**
     * Null until set. Callers must check for null before iterating, since nothing here substitutes
     * an empty list.
     */
    private List<Pushsubscribes> pushsubscribes;
    /**
     * Articles carried with the counts; it has the same null default as pushsubscribes.
     */
    private List<ArticleItem> originalnews;

    public int getMyreminder() {
        return myreminder;
    }

    public int getReminder() {
        return reminder;
    }

    public void setReminder(int reminder) {
        this.reminder = reminder;
    }

    public int getAmplitude() {
        return amplitude;
    }

    public void setAmplitude(int amplitude) {
        this.amplitude = amplitude;
    }

    public List<Pushsubscribes> getPushsubscribes() {
        return pushsubscribes;
    }

    public void setPushsubscribes(List<Pushsubscribes> pushsubscribes) {
        this.pushsubscribes = pushsubscribes;
    }

    public List<ArticleItem> getOriginalnews() {
        return originalnews;
    }

    public void setOriginalnews(List<ArticleItem> originalnews) {
        this.originalnews = originalnews;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getExchangecount() {
        return exchangecount;
    }

    public void setExchangecount(int exchangecount) {
        this.exchangecount = exchangecount;
    }

    public int getCoineventcount() {
        return coineventcount;
    }

    public void setCoineventcount(int coineventcount) {
        this.coineventcount = coineventcount;
    }

    public int getFxhnoticecount() {
        return fxhnoticecount;
    }

    public void setFxhnoticecount(int fxhnoticecount) {
        this.fxhnoticecount = fxhnoticecount;
    }

    public int getPriceremindercount() {
        return priceremindercount;
    }

    public void setPriceremindercount(int priceremindercount) {
        this.priceremindercount = priceremindercount;
    }

    public int getMarketmovecount() {
        return marketmovecount;
    }

    public void setMarketmovecount(int marketmovecount) {
        this.marketmovecount = marketmovecount;
    }

    public int getChainmonitoring() {
        return chainmonitoring;
    }

    public void setChainmonitoring(int chainmonitoring) {
        this.chainmonitoring = chainmonitoring;
    }

    public int getLikecount() {
        return likecount;
    }

    public void setLikecount(int likecount) {
        this.likecount = likecount;
    }

    public int getCommentcount() {
        return commentcount;
    }

    public void setCommentcount(int commentcount) {
        this.commentcount = commentcount;
    }

    public int getExchangefoucuscount() {
        return exchangefoucuscount;
    }

    public int getExchangepushcount() {
        return exchangepushcount;
    }

    public int getCoineventfoucuscount() {
        return coineventfoucuscount;
    }

    public int getCoineventpushcount() {
        return coineventpushcount;
    }

    public int getCirclepower() {
        return circlepower;
    }

    public int getHot() {
        return hot;
    }

    public int getHotpush() {
        return hotpush;
    }

    public int getCircle() {
        return circle;
    }

    public int getCirclepush() {
        return circlepush;
    }

    /**
     * One push subscription: a numeric subscribetype, the code being subscribed to and a display
     * name for the type. All three are plain settable values with no validation, and the two
     * strings stay null until set.
     */
    public static class Pushsubscribes {

        private int subscribetype;
        private String subscribecode;
        private String subscribetypename;

        public int getSubscribetype() {
            return subscribetype;
        }

        public void setSubscribetype(int subscribetype) {
            this.subscribetype = subscribetype;
        }

        public String getSubscribecode() {
            return subscribecode;
        }

        public void setSubscribecode(String subscribecode) {
            this.subscribecode = subscribecode;
        }

        public String getSubscribetypename() {
            return subscribetypename;
        }

        public void setSubscribetypename(String subscribetypename) {
            this.subscribetypename = subscribetypename;
        }
    }
}
