/*
 * Carries one coin's comparison data and lets the whole tree move between Android components as a
 * Parcel. The data is an identity, a price and a change rate, plus five nested groups: base info,
 * period rates, money flow, price history and social counts. Each class writes its fields in a
 * fixed order in writeToParcel and reads them back in that same order in a Parcel constructor,
 * which its static CREATOR calls. The outer bean writes each nested group with writeParcelable, so
 * unmarshalling the outer bean runs each nested CREATOR in turn.
 */
package com.welvonex.discover.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CoinCompareBean implements Parcelable {

    /**
     * These four strings are the first four values in the Parcel stream, in this order.
     */
    private String code;
    private String symbol;
    private String name;
    private String native_name;
    /**
     * price and changerate follow the four strings as two doubles; their position in the stream is
     * fixed.
     */
    private double price;
    private double changerate;
    /**
     * Any nested group may be null. writeParcelable records a null marker and readParcelable then
     * returns null, so an absent group comes back as null after the round trip.
     */
    private BaseInfoBean baseInfo;
    private RatesBean rates;
    private MoneyflowBean moneyflow;
    private HistorydataBean historydata;
    private HotsBean hots;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNative_name() {
        return native_name;
    }

    public void setNative_name(String native_name) {
        this.native_name = native_name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getChangerate() {
        return changerate;
    }

    public void setChangerate(double changerate) {
        this.changerate = changerate;
    }

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public RatesBean getRates() {
        return rates;
    }

    public void setRates(RatesBean rates) {
        this.rates = rates;
    }

    public MoneyflowBean getMoneyflow() {
        return moneyflow;
    }

    public void setMoneyflow(MoneyflowBean moneyflow) {
        this.moneyflow = moneyflow;
    }

    public HistorydataBean getHistorydata() {
        return historydata;
    }

    public void setHistorydata(HistorydataBean historydata) {
        this.historydata = historydata;
    }

    public HotsBean getHots() {
        return hots;
    }

    public void setHots(HotsBean hots) {
        this.hots = hots;
    }

    /**
     * Returns 0 because no field holds a file descriptor; every nested class returns 0 for the
     * same reason.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel stores no field names, only values in sequence: four strings, two doubles, then the
     * five nested beans. The constructor below must read in exactly this order and with matching
     * types. Adding a field here without the same change there shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.symbol);
        dest.writeString(this.name);
        dest.writeString(this.native_name);
        dest.writeDouble(this.price);
        dest.writeDouble(this.changerate);
        // Passing flags on gives each nested bean the same write context as the outer one.
        dest.writeParcelable(this.baseInfo, flags);
        dest.writeParcelable(this.rates, flags);
        dest.writeParcelable(this.moneyflow, flags);
        dest.writeParcelable(this.historydata, flags);
        dest.writeParcelable(this.hots, flags);
    }

    /**
     * Empty bean, filled afterwards through the setters.
     */
    public CoinCompareBean() {
    }

    /**
     * Reads the stream in the order writeToParcel used. Within this class only CREATOR calls it.
     */
    protected CoinCompareBean(Parcel in) {
        this.code = in.readString();
        this.symbol = in.readString();
        this.name = in.readString();
        this.native_name = in.readString();
        this.price = in.readDouble();
        this.changerate = in.readDouble();
        // Each nested read gets that class's own loader so the Parcel can resolve the class name
        // it recorded during writeParcelable.
        this.baseInfo = in.readParcelable(BaseInfoBean.class.getClassLoader());
        this.rates = in.readParcelable(RatesBean.class.getClassLoader());
        this.moneyflow = in.readParcelable(MoneyflowBean.class.getClassLoader());
        this.historydata = in.readParcelable(HistorydataBean.class.getClassLoader());
        this.hots = in.readParcelable(HotsBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by the name CREATOR when unmarshalling.
     * createFromParcel delegates to the Parcel constructor, and newArray returns a typed array of
     * the given size filled with nulls.
     */
    public static final Creator<CoinCompareBean> CREATOR = new Creator<CoinCompareBean>() {
        @Override
        public CoinCompareBean createFromParcel(Parcel source) {
            return new CoinCompareBean(source);
        }

        @Override
        public CoinCompareBean[] newArray(int size) {
            return new CoinCompareBean[size];
        }
    };

    /**
     * Base market facts for the coin. Its Parcel layout mixes one string with doubles and ints, so
     * each read must match the write in both type and position.
     */
    public static class BaseInfoBean implements Parcelable {
        /**
         * Same CREATOR contract as the outer bean; the outer constructor reaches it through the
         * class loader it passes to readParcelable.
         */
        public static final Creator<BaseInfoBean> CREATOR = new Creator<BaseInfoBean>() {
            @Override
            public BaseInfoBean createFromParcel(Parcel source) {
                return new BaseInfoBean(source);
            }

            @Override
            public BaseInfoBean[] newArray(int size) {
                return new BaseInfoBean[size];
            }
        };

        private String online_date;
        private double price;
        private double change;
        private double amount;
        private double volume;
        private double marketcap_total;
        /**
         * rankno, the platform counts, wallets and the is* values are kept as int and travel as
         * ints, unlike the surrounding doubles.
         */
        private int rankno;
        private double supply_rate;
        private double turnover_rate;
        private int exchange_platnum;
        private int top10_exchange_platnum;
        private int wallets;
        private int isactive;
        private int isrank;
        private int ishighrisk;

        public String getOnline_date() {
            return online_date;
        }

        public void setOnline_date(String online_date) {
            this.online_date = online_date;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getChange() {
            return change;
        }

        public void setChange(double change) {
            this.change = change;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getVolume() {
            return volume;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }

        public double getMarketcap_total() {
            return marketcap_total;
        }

        public void setMarketcap_total(double marketcap_total) {
            this.marketcap_total = marketcap_total;
        }

        public int getRankno() {
            return rankno;
        }

        public void setRankno(int rankno) {
            this.rankno = rankno;
        }

        public double getSupply_rate() {
            return supply_rate;
        }

        public void setSupply_rate(double supply_rate) {
            this.supply_rate = supply_rate;
        }

        public double getTurnover_rate() {
            return turnover_rate;
        }

        public void setTurnover_rate(double turnover_rate) {
            this.turnover_rate = turnover_rate;
        }

        public int getExchange_platnum() {
            return exchange_platnum;
        }

        public void setExchange_platnum(int exchange_platnum) {
            this.exchange_platnum = exchange_platnum;
        }

        public int getTop10_exchange_platnum() {
            return top10_exchange_platnum;
        }

        public void setTop10_exchange_platnum(int top10_exchange_platnum) {
            this.top10_exchange_platnum = top10_exchange_platnum;
        }

        public int getWallets() {
            return wallets;
        }

        public void setWallets(int wallets) {
            this.wallets = wallets;
        }

        public int getIsactive() {
            return isactive;
        }

        public void setIsactive(int isactive) {
            this.isactive = isactive;
        }

        public int getIsrank() {
            return isrank;
        }

        public void setIsrank(int isrank) {
            this.isrank = isrank;
        }

        public int getIshighrisk() {
            return ishighrisk;
        }

        public void setIshighrisk(int ishighrisk) {
            this.ishighrisk = ishighrisk;
        }

        /**
         * No file descriptors are held, so no special contents are reported.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Write order: online_date, then five doubles (price through marketcap_total), rankno as
         * an int, two doubles, then six ints. Reading any of these with the wrong type, for
         * example rankno with readDouble, misaligns every value after it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.online_date);
            dest.writeDouble(this.price);
            dest.writeDouble(this.change);
            dest.writeDouble(this.amount);
            dest.writeDouble(this.volume);
            dest.writeDouble(this.marketcap_total);
            dest.writeInt(this.rankno);
            dest.writeDouble(this.supply_rate);
            dest.writeDouble(this.turnover_rate);
            dest.writeInt(this.exchange_platnum);
            dest.writeInt(this.top10_exchange_platnum);
            dest.writeInt(this.wallets);
            dest.writeInt(this.isactive);
            dest.writeInt(this.isrank);
            dest.writeInt(this.ishighrisk);
        }

        /**
         * Empty instance, filled through the setters.
         */
        public BaseInfoBean() {
        }

        /**
         * Mirrors writeToParcel field for field; keep the two sequences in step when editing
         * either one.
         */
        protected BaseInfoBean(Parcel in) {
            this.online_date = in.readString();
            this.price = in.readDouble();
            this.change = in.readDouble();
            this.amount = in.readDouble();
            this.volume = in.readDouble();
            this.marketcap_total = in.readDouble();
            this.rankno = in.readInt();
            this.supply_rate = in.readDouble();
            this.turnover_rate = in.readDouble();
            this.exchange_platnum = in.readInt();
            this.top10_exchange_platnum = in.readInt();
            this.wallets = in.readInt();
            this.isactive = in.readInt();
            this.isrank = in.readInt();
            this.ishighrisk = in.readInt();
        }


    }

    /**
     * Seven period change rates, all doubles, so the Parcel layout is seven doubles in declaration
     * order.
     */
    public static class RatesBean implements Parcelable {
        public static final Creator<RatesBean> CREATOR = new Creator<RatesBean>() {
            @Override
            public RatesBean createFromParcel(Parcel source) {
                return new RatesBean(source);
            }

            @Override
            public RatesBean[] newArray(int size) {
                return new RatesBean[size];
            }
        };

        private double change_week;
        private double change_month;
        private double change_threemonth;
        private double change_sixmonth;
        private double change_year;
        private double change_thisyear;
        private double change_all;

        public double getChange_week() {
            return change_week;
        }

        public void setChange_week(double change_week) {
            this.change_week = change_week;
        }

        public double getChange_month() {
            return change_month;
        }

        public void setChange_month(double change_month) {
            this.change_month = change_month;
        }

        public double getChange_threemonth() {
            return change_threemonth;
        }

        public void setChange_threemonth(double change_threemonth) {
            this.change_threemonth = change_threemonth;
        }

        public double getChange_sixmonth() {
            return change_sixmonth;
        }

        public void setChange_sixmonth(double change_sixmonth) {
            this.change_sixmonth = change_sixmonth;
        }

        public double getChange_year() {
            return change_year;
        }

        public void setChange_year(double change_year) {
            this.change_year = change_year;
        }

        public double getChange_thisyear() {
            return change_thisyear;
        }

        public void setChange_thisyear(double change_thisyear) {
            this.change_thisyear = change_thisyear;
        }

        public double getChange_all() {
            return change_all;
        }

        public void setChange_all(double change_all) {
            this.change_all = change_all;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the seven rates in declaration order. Every field is a double, so reordering only
         * one side raises no error and silently moves values between periods.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.change_week);
            dest.writeDouble(this.change_month);
            dest.writeDouble(this.change_threemonth);
            dest.writeDouble(this.change_sixmonth);
            dest.writeDouble(this.change_year);
            dest.writeDouble(this.change_thisyear);
            dest.writeDouble(this.change_all);
        }

        public RatesBean() {
        }

        /**
         * Reads the seven doubles back in the order they were written.
         */
        protected RatesBean(Parcel in) {
            this.change_week = in.readDouble();
            this.change_month = in.readDouble();
            this.change_threemonth = in.readDouble();
            this.change_sixmonth = in.readDouble();
            this.change_year = in.readDouble();
            this.change_thisyear = in.readDouble();
            this.change_all = in.readDouble();
        }

    }

    /**
     * Inflow, outflow and two net-inflow figures, stored as four doubles.
     */
    public static class MoneyflowBean implements Parcelable {
       public static final  Creator<MoneyflowBean> CREATOR = new Creator<MoneyflowBean>() {
            @Override
            public MoneyflowBean createFromParcel(Parcel source) {
                return new MoneyflowBean(source);
            }

            @Override
            public MoneyflowBean[] newArray(int size) {
                return new MoneyflowBean[size];
            }
        };

        private double flow_in;
        private double flow_out;
        private double net_flow_in;
        private double net_flow_in_week;

        public double getFlow_in() {
            return flow_in;
        }

        public void setFlow_in(double flow_in) {
            this.flow_in = flow_in;
        }

        public double getFlow_out() {
            return flow_out;
        }

        public void setFlow_out(double flow_out) {
            this.flow_out = flow_out;
        }

        public double getNet_flow_in() {
            return net_flow_in;
        }

        public void setNet_flow_in(double net_flow_in) {
            this.net_flow_in = net_flow_in;
        }

        public double getNet_flow_in_week() {
            return net_flow_in_week;
        }

        public void setNet_flow_in_week(double net_flow_in_week) {
            this.net_flow_in_week = net_flow_in_week;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Four doubles in declaration order. Because they share one type, a mismatch with the read
         * order swaps values instead of failing.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.flow_in);
            dest.writeDouble(this.flow_out);
            dest.writeDouble(this.net_flow_in);
            dest.writeDouble(this.net_flow_in_week);
        }

        public MoneyflowBean() {
        }

        /**
         * Restores the four figures in write order.
         */
        protected MoneyflowBean(Parcel in) {
            this.flow_in = in.readDouble();
            this.flow_out = in.readDouble();
            this.net_flow_in = in.readDouble();
            this.net_flow_in_week = in.readDouble();
        }

    }

    /**
     * High, low and opening figures over several spans, stored as eight doubles.
     */
    public static class HistorydataBean implements Parcelable {
        public static final  Creator<HistorydataBean> CREATOR = new Creator<HistorydataBean>() {
            @Override
            public HistorydataBean createFromParcel(Parcel source) {
                return new HistorydataBean(source);
            }

            @Override
            public HistorydataBean[] newArray(int size) {
                return new HistorydataBean[size];
            }
        };

        private double high;
        private double low;
        private double high_week;
        private double low_week;
        private double high_his;
        private double low_his;
        private double openprice;
        private double open_price_percent;

        public double getHigh() {
            return high;
        }

        public void setHigh(double high) {
            this.high = high;
        }

        public double getLow() {
            return low;
        }

        public void setLow(double low) {
            this.low = low;
        }

        public double getHigh_week() {
            return high_week;
        }

        public void setHigh_week(double high_week) {
            this.high_week = high_week;
        }

        public double getLow_week() {
            return low_week;
        }

        public void setLow_week(double low_week) {
            this.low_week = low_week;
        }

        public double getHigh_his() {
            return high_his;
        }

        public void setHigh_his(double high_his) {
            this.high_his = high_his;
        }

        public double getLow_his() {
            return low_his;
        }

        public void setLow_his(double low_his) {
            this.low_his = low_his;
        }

        public double getOpenprice() {
            return openprice;
        }

        public void setOpenprice(double openprice) {
            this.openprice = openprice;
        }

        public double getOpen_price_percent() {
            return open_price_percent;
        }

        public void setOpen_price_percent(double open_price_percent) {
            this.open_price_percent = open_price_percent;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the eight doubles from high through open_price_percent; the constructor below
         * follows the same sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.high);
            dest.writeDouble(this.low);
            dest.writeDouble(this.high_week);
            dest.writeDouble(this.low_week);
            dest.writeDouble(this.high_his);
            dest.writeDouble(this.low_his);
            dest.writeDouble(this.openprice);
            dest.writeDouble(this.open_price_percent);
        }

        public HistorydataBean() {
        }

        /**
         * Reads the eight doubles back in write order.
         */
        protected HistorydataBean(Parcel in) {
            this.high = in.readDouble();
            this.low = in.readDouble();
            this.high_week = in.readDouble();
            this.low_week = in.readDouble();
            this.high_his = in.readDouble();
            this.low_his = in.readDouble();
            this.openprice = in.readDouble();
            this.open_price_percent = in.readDouble();
        }

    }

    /**
     * Social and watch counts. They are held as doubles rather than integers, so they travel as
     * four doubles.
     */
    public static class HotsBean implements Parcelable {
        public static final Creator<HotsBean> CREATOR = new Creator<HotsBean>() {
            @Override
            public HotsBean createFromParcel(Parcel source) {
                return new HotsBean(source);
            }

            @Override
            public HotsBean[] newArray(int size) {
                return new HotsBean[size];
            }
        };

        private double twittercount;
        private double redditcount;
        private double facebookcount;
        private double watch;

        public double getTwittercount() {
            return twittercount;
        }

        public void setTwittercount(double twittercount) {
            this.twittercount = twittercount;
        }

        public double getRedditcount() {
            return redditcount;
        }

        public void setRedditcount(double redditcount) {
            this.redditcount = redditcount;
        }

        public double getFacebookcount() {
            return facebookcount;
        }

        public void setFacebookcount(double facebookcount) {
            this.facebookcount = facebookcount;
        }

        public double getWatch() {
            return watch;
        }

        public void setWatch(double watch) {
            this.watch = watch;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the twitter, reddit and facebook counts, then watch; the constructor reads the
         * same sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.twittercount);
            dest.writeDouble(this.redditcount);
            dest.writeDouble(this.facebookcount);
            dest.writeDouble(this.watch);
        }

        public HotsBean() {
        }

        /**
         * Restores the four counts in write order. When the outer bean wrote hots as null,
         * readParcelable returns null without ever calling this constructor.
         */
        protected HotsBean(Parcel in) {
            this.twittercount = in.readDouble();
            this.redditcount = in.readDouble();
            this.facebookcount = in.readDouble();
            this.watch = in.readDouble();
        }

    }
}
