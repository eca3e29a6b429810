/*
 * Builds a list of link rows for a coin or a platform and opens the chosen link in the browser.
 * Each setData overload turns the bean's links into PL_NoticeItem rows, keeps only links that are
 * present, and either hides the list's parent container or hands the rows to setNewData. convert
 * picks each row's icon from its pos code (0 to 8) rather than from its title. When a row is
 * tapped, onItemClick looks at the runtime type of the item's link: a single URL opens at once,
 * and several URLs go through showListDialog so the user can pick one.
 */
package com.welvonex.coindetail.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvonex.R;
import com.welvonex.coindetail.model.entity.CoinBriefBean;
import com.welvonex.platform.platFormDetail.model.entity.PL_NoticeItem;
import com.welvonex.platform.platFormDetail.model.entity.PlatformDetails;
import com.welvonex.wallet.entity.WalletDetails;
import com.xh.lib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as its own item click listener, so row taps always go to onItemClick below.
 */
public class CoinTradelistAdapter extends BaseQuickAdapter<PL_NoticeItem, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    public CoinTradelistAdapter(Context mContext) {
        super(R.layout.coin_detail_link_cell, null);
        this.mContext = mContext;
        setOnItemClickListener(this);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, PL_NoticeItem item) {
        TextView titleView = baseViewHolder.getView(R.id.gw);
        ImageView icon = baseViewHolder.getView(R.id.iv_icon);
        titleView.setText(item.getTitle());
        // The pos code set in setData decides the icon, so the two must stay in step. A pos
        // outside 0 to 8 leaves whatever image the recycled ImageView last showed.
        switch (item.getPos()) {
            case 0:
                icon.setImageResource(R.mipmap.ic_currency_website);
                break;
            case 1:
                icon.setImageResource(R.mipmap.ic_currency_writebook);
                break;
            case 2:
                icon.setImageResource(R.mipmap.ic_currency_facebook);
                break;
            case 3:
                icon.setImageResource(R.mipmap.ic_currency_telegram);
                break;
            case 4:
                icon.setImageResource(R.mipmap.ic_currency_browser);
                break;
            case 5:
                icon.setImageResource(R.mipmap.ic_currency_reddit);
                break;
            case 6:
                icon.setImageResource(R.mipmap.ic_currency_twitter);
                break;
            case 7:
                icon.setImageResource(R.mipmap.ic_currency_github);
                break;
            case 8:
                icon.setImageResource(R.mipmap.ic_currency_weibo);
                break;
            default:
                break;
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The link is typed loosely, so a String, a String[] or a List each take their own path.
        // Any other type, including null, fails every instanceof check, and the tap does nothing.
        if (getItem(position).getLink() instanceof String) {
            Utils.launchBrowser((String) getItem(position).getLink());
        } else if (getItem(position).getLink() instanceof String[]) {
            String[] links = (String[]) getItem(position).getLink();
            // A single link skips the dialog, so a coin with one website opens it straight away.
            if (links.length == 1) {
                Utils.launchBrowser(links[0]);
            } else {
                showListDialog(links);
            }
        } else if (getItem(position).getLink() instanceof List) {
            // The cast is unchecked. setData fills list links from the bean's website, white paper
            // and explorer getters, and this path assumes those lists hold Strings.
            List<String> links = (List<String>) getItem(position).getLink();
            String[] array = links.toArray(new String[0]);
            if (links.size() == 1) {
                Utils.launchBrowser(links.get(0));
            } else {
                showListDialog(array);
            }
        }
    }

    /**
     * The raw URLs double as the dialog labels. The index the user taps maps straight back into
     * the same array: with two explorer URLs, tapping the second opens links[1].
     */
    private void showListDialog(String[] links) {
        AlertDialog.Builder listDialog = new AlertDialog.Builder(mContext);
        listDialog.setItems(links, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Utils.launchBrowser(links[which]);
            }
        });
        listDialog.show();
    }


    /**
     * Adds rows in pos order 0 to 8, so rows appear in the same order as their icon codes.
     * Website, white paper and explorer are lists and need to be non-null and non-empty. The
     * others are strings and are kept only when TextUtils.isEmpty is false. bean.getLink() must be
     * non-null.
     */
    public void setData(CoinBriefBean bean) {
        List<PL_NoticeItem> list = new ArrayList<>();
        list.clear();
        String websiteTitle = mContext.getString(R.string.gw_ads);
        String whitePaperTitle = mContext.getString(R.string.bps_ads);
        String weiboTitle = mContext.getString(R.string.wb_ads);
        String twitterTitle = mContext.getString(R.string.tw_ads);
        String explorerTitle = mContext.getString(R.string.qk_ads);
        PL_NoticeItem websiteItem = new PL_NoticeItem();
        websiteItem.setPos(0);
        websiteItem.setTitle(websiteTitle);
        websiteItem.setLink(bean.getLink().getWebsite());
        // The link is set before the check, but the item is only added when the list has at least
        // one entry.
        if (bean.getLink().getWebsite() != null && bean.getLink().getWebsite().size() > 0) {
            list.add(websiteItem);
        }
        PL_NoticeItem white_paperItem = new PL_NoticeItem();
        white_paperItem.setPos(1);
        white_paperItem.setTitle(whitePaperTitle);
        white_paperItem.setLink(bean.getLink().getWhite_paper());
        if (bean.getLink().getWhite_paper() != null && bean.getLink().getWhite_paper().size() > 0) {
            list.add(white_paperItem);
        }
        PL_NoticeItem facebookItem = new PL_NoticeItem();
        facebookItem.setPos(2);
        facebookItem.setTitle("Facebook");
        facebookItem.setLink(bean.getLink().getFacebook());
        if (!TextUtils.isEmpty(bean.getLink().getFacebook())) {
            list.add(facebookItem);
        }
        PL_NoticeItem telegramItem = new PL_NoticeItem();
        telegramItem.setPos(3);
        telegramItem.setTitle("Telegram");
        telegramItem.setLink(bean.getLink().getTelegram());
        if (!TextUtils.isEmpty(bean.getLink().getTelegram())) {
            list.add(telegramItem);
        }
        PL_NoticeItem explorerItem = new PL_NoticeItem();
        explorerItem.setPos(4);
        explorerItem.setTitle(explorerTitle);
        // Here the link is only assigned when the explorer list is present, unlike the other rows.
        if (bean.getLink().getExplorer() != null && bean.getLink().getExplorer().size() > 0) {
            explorerItem.setLink(bean.getLink().getExplorer());
            list.add(explorerItem);
        }
        PL_NoticeItem redditItem = new PL_NoticeItem();
        redditItem.setPos(5);
        redditItem.setTitle("Reddit");
        redditItem.setLink(bean.getLink().getReddit());
        if (!TextUtils.isEmpty(bean.getLink().getReddit())) {
            list.add(redditItem);
        }
        PL_NoticeItem twitterItem = new PL_NoticeItem();
        twitterItem.setPos(6);
        twitterItem.setTitle(twitterTitle);
        twitterItem.setLink(bean.getLink().getTwitter());
        if (!TextUtils.isEmpty(bean.getLink().getTwitter())) {
            list.add(twitterItem);
        }
        PL_NoticeItem codeItem = new PL_NoticeItem();
        codeItem.setPos(7);
        codeItem.setTitle("GitHub");
        codeItem.setLink(bean.getLink().getCode());
        if (!TextUtils.isEmpty(bean.getLink().getCode())) {
            list.add(codeItem);
        }
        PL_NoticeItem weiboItem = new PL_NoticeItem();
        weiboItem.setPos(8);
        weiboItem.setTitle(weiboTitle);
        weiboItem.setLink(bean.getLink().getWeibo());
        if (!TextUtils.isEmpty(bean.getLink().getWeibo())) {
            list.add(weiboItem);
        }
        // With no links, the whole section is hidden by hiding the RecyclerView's parent, and
        // setNewData is not called. The visibility change only happens when getRecyclerView
        // returns a view.
        if (Utils.isEmpty(list)) {

            if (getRecyclerView() != null) {
                ((ViewGroup) getRecyclerView().getParent()).setVisibility(View.GONE);
            }
        } else {
            if (getRecyclerView() != null) {
                ((ViewGroup) getRecyclerView().getParent()).setVisibility(View.VISIBLE);
            }
            setNewData(list);
        }
    }

    /**
     * Takes single URL strings only, and adds rows in the order website, Weibo, Twitter, Facebook,
     * Reddit, Telegram. Rows therefore appear in that order, while each icon still follows its pos
     * code (0, 8, 6, 2, 5, 3).
     */
    public void setData(PlatformDetails bean) {
        List<PL_NoticeItem> list = new ArrayList<>();
        list.clear();
        String websiteTitle = mContext.getString(R.string.gw_ads);
        mContext.getString(R.string.bps_ads);
        String weiboTitle = mContext.getString(R.string.wb_ads);
        String twitterTitle = mContext.getString(R.string.tw_ads);
        mContext.getString(R.string.qk_ads);
        PL_NoticeItem websiteItem = new PL_NoticeItem();
        websiteItem.setPos(0);
        websiteItem.setTitle(websiteTitle);
        websiteItem.setLink(bean.getOfficialUrl());
        if (!TextUtils.isEmpty(bean.getOfficialUrl())) {
            list.add(websiteItem);
        }
        PL_NoticeItem weiboItem = new PL_NoticeItem();
        weiboItem.setPos(8);
        weiboItem.setTitle(weiboTitle);
        weiboItem.setLink(bean.getWeiboUrl());
        if (!TextUtils.isEmpty(bean.getWeiboUrl())) {
            list.add(weiboItem);
        }
        PL_NoticeItem twitterItem = new PL_NoticeItem();
        twitterItem.setPos(6);
        twitterItem.setTitle(twitterTitle);
        twitterItem.setLink(bean.getTwitterUrl());
        if (!TextUtils.isEmpty(bean.getTwitterUrl())) {
            list.add(twitterItem);
        }
        PL_NoticeItem facebookItem = new PL_NoticeItem();
        facebookItem.setPos(2);
        facebookItem.setTitle("Facebook");
        facebookItem.setLink(bean.getFacebookUrl());
        if (!TextUtils.isEmpty(bean.getFacebookUrl())) {
            list.add(facebookItem);
        }
        PL_NoticeItem reddItem = new PL_NoticeItem();
        reddItem.setPos(5);
        reddItem.setTitle("Reddit");
        reddItem.setLink(bean.getRedditlink());
        if (!TextUtils.isEmpty(bean.getRedditlink())) {
            list.add(reddItem);
        }
        PL_NoticeItem telegramItem = new PL_NoticeItem();
        telegramItem.setPos(3);
        telegramItem.setTitle("Telegram");
        telegramItem.setLink(bean.getTelegramlink());
        if (!TextUtils.isEmpty(bean.getTelegramlink())) {
            list.add(telegramItem);
        }

        // An empty result hides the parent container. A non-empty result replaces the adapter
        // data, and this branch leaves visibility as it is.
        if (Utils.isEmpty(list)) {

            if (getRecyclerView() != null) {
                ((ViewGroup) getRecyclerView().getParent()).setVisibility(View.GONE);
            }
        } else {
            setNewData(list);
        }
    }


    public void setData(WalletDetails.Link bean) {
    }


}
