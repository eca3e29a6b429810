/*
 * Serializable, so an article, with its coin items and its news lists, can be put into a Bundle or
 * an Intent extra; writing it succeeds only if the list item types are Serializable too. Most
 * fields have getters only. The like and collect flags and their counts have setters, so a screen
 * can update this object in place after a toggle.
 */
package com.welvonex.article.model.entity;

import com.welvonex.depth.model.entity.DepthNewListBean;

import java.io.Serializable;
import java.util.List;

/**
 * An article's detail: body (HTML), source and time, share data, this user's like (actiontype "1")
 * and collect (collectiontype 1) state with their counts, the related coins' prices, and the
 * author's other articles and recommended ones.
 */
public class ArticleBean implements Serializable {
    private int id;
    private String title;
    private String content;
    private String source;
    private long issuetime;
    private String push_time;
    private String shareimg;
    private String shareurl;
    private String share_content;
    private String disclaimer;
    /**
     * An int flag, while the like flag actiontype is a String, so each must be compared in its own
     * type.
     */
    private int collectiontype;
    /**
     * Kept apart from collectiontype; when the collect state is toggled, both need their own
     * setter calls, because nothing here keeps them in step.
     */
    private int collection_count;
    /**
     * A String, so compare it with equals("1") and not with a number; a null value is simply not
     * "1".
     */
    private String actiontype;
    /**
     * The like count; it changes only through setGoodhits, separately from actiontype.
     */
    private int goodhits;
    /**
     * The getters return these lists as stored, not copies, so a caller that edits a returned list
     * edits this bean; a list may be null if it was never filled.
     */
    private List<CoinMarketItem> coin_market;
    private List<DepthNewListBean.NewsItem> othernews;
    private List<DepthNewListBean.NewsItem> recommendnes;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSource() {
        return source;
    }

    public long getIssuetime() {
        return issuetime;
    }

    public String getPush_time() {
        return push_time;
    }

    public String getShareimg() {
        return shareimg;
    }

    public String getShareurl() {
        return shareurl;
    }

    public String getShare_content() {
        return share_content;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public int getCollectiontype() {
        return collectiontype;
    }

    public void setCollectiontype(int collectiontype) {
        this.collectiontype = collectiontype;
    }

    public int getCollection_count() {
        return collection_count;
    }

    public void setCollection_count(int collection_count) {
        this.collection_count = collection_count;
    }

    public String getActiontype() {
        return actiontype;
    }

    public void setActiontype(String actiontype) {
        this.actiontype = actiontype;
    }

    public int getGoodhits() {
        return goodhits;
    }

    public void setGoodhits(int goodhits) {
        this.goodhits = goodhits;
    }

    public List<CoinMarketItem> getCoin_market() {
        return coin_market;
    }

    public List<DepthNewListBean.NewsItem> getOthernews() {
        return othernews;
    }

    public List<DepthNewListBean.NewsItem> getRecommendnes() {
        return recommendnes;
    }

    /**
     * A coin the article is about, with its market figures.
     */
    public static class CoinMarketItem implements Serializable {
        private String code;
        private String symbol;
        private String logo;
        /**
         * price, change and changerate are stored independently; nothing here derives one from the
         * others, so they are shown exactly as received.
         */
        private double price;
        private double change;
        private double changerate;
        private double high;
        private double low;
        /**
         * volume and turnover are kept as doubles, and this class does no rounding or formatting;
         * that is left to whatever displays them.
         */
        private double volume;
        private double turnover;

        public String getCode() {
            return code;
        }

        public String getSymbol() {
            return symbol;
        }

        public String getLogo() {
            return logo;
        }

        public double getPrice() {
            return price;
        }

        public double getChange() {
            return change;
        }

        public double getChangerate() {
            return changerate;
        }

        public double getHigh() {
            return high;
        }

        public double getLow() {
            return low;
        }

        public double getVolume() {
            return volume;
        }

        public double getTurnover() {
            return turnover;
        }
    }
}
