/*
 * Holds one set of technical-indicator results. It carries counts and int arrays, an ordered map
 * of pivot figures that Gson builds through PivotJsonAdapter, and lists of indicator and
 * moving-average rows as nested beans. Two helper methods turn an int operate code into display
 * text and colour using the application's resources. They read no field of the object, so their
 * result depends only on the argument. getOperateText covers codes -3 to 9, while getOperateColor
 * singles out 2 and -2 and leaves every other code on the default text colour.
 */
package com.welvonex.Futures.model.entity;

import android.content.Context;

import com.welvonex.Futures.model.PivotJsonAdapter;
import com.welvonex.R;
import com.welvonex.login.utils.helper.SharePresHelper;
import com.google.gson.annotations.JsonAdapter;
import com.xh.lib.AppEngine;

import java.util.LinkedHashMap;
import java.util.List;

public class KLineIndex {
    /**
     * Numeric fields are left at 0 when not set.
     */
    private int time;
    private int sum;
    private int tisum;
    private int masum;
    /**
     * The array getters and setters hand over the same array object, so changing an element
     * through one reference is seen through the other.
     */
    private int[] ma;
    private int[] ti;
    /**
     * LinkedHashMap keeps insertion order, so iterating ppilist yields groups in the order
     * PivotJsonAdapter added them. Each key maps to a list of name/figure pairs.
     */
    @JsonAdapter(PivotJsonAdapter.class)
    private LinkedHashMap<String,List<PivotItem>> ppilist;
    private List<TilistBean> tilist;
    private List<MalistBean> malist;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public int getTisum() {
        return tisum;
    }

    public void setTisum(int tisum) {
        this.tisum = tisum;
    }

    public int getMasum() {
        return masum;
    }

    public void setMasum(int masum) {
        this.masum = masum;
    }

    public int[] getMa() {
        return ma;
    }

    public void setMa(int[] ma) {
        this.ma = ma;
    }

    public int[] getTi() {
        return ti;
    }

    public void setTi(int[] ti) {
        this.ti = ti;
    }

    public LinkedHashMap<String, List<PivotItem>> getPpilist() {
        return ppilist;
    }

    public void setPpilist(LinkedHashMap<String, List<PivotItem>> ppilist) {
        this.ppilist = ppilist;
    }

    public List<TilistBean> getTilist() {
        return tilist;
    }

    public void setTilist(List<TilistBean> tilist) {
        this.tilist = tilist;
    }

    public List<MalistBean> getMalist() {
        return malist;
    }

    public void setMalist(List<MalistBean> malist) {
        this.malist = malist;
    }


    /**
     * Each entry has a name plus seven doubles: three s values, p and three r values, all
     * defaulting to 0.
     */
    public static class PpilistBean {

        private String name;
        private double s3;
        private double s2;
        private double s1;
        private double p;
        private double r1;
        private double r2;
        private double r3;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getS3() {
            return s3;
        }

        public void setS3(double s3) {
            this.s3 = s3;
        }

        public double getS2() {
            return s2;
        }

        public void setS2(double s2) {
            this.s2 = s2;
        }

        public double getS1() {
            return s1;
        }

        public void setS1(double s1) {
            this.s1 = s1;
        }

        public double getP() {
            return p;
        }

        public void setP(double p) {
            this.p = p;
        }

        public double getR1() {
            return r1;
        }

        public void setR1(double r1) {
            this.r1 = r1;
        }

        public double getR2() {
            return r2;
        }

        public void setR2(double r2) {
            this.r2 = r2;
        }

        public double getR3() {
            return r3;
        }

        public void setR3(double r3) {
            this.r3 = r3;
        }
    }

    /**
     * One indicator row: a name, its numeric value and an int operate code of the kind
     * getOperateText and getOperateColor take.
     */
    public static class TilistBean {

        private String name;
        private double value;
        private int operate;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }

        public int getOperate() {
            return operate;
        }

        public void setOperate(int operate) {
            this.operate = operate;
        }
    }

    /**
     * One moving-average row: a name plus two doubles, standard and move, each followed by an int
     * field (sdesc, mdesc). The ints are not interpreted here.
     */
    public static class MalistBean {

        private String name;
        private double standard;
        private int sdesc;
        private double move;
        private int mdesc;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getStandard() {
            return standard;
        }

        public void setStandard(double standard) {
            this.standard = standard;
        }

        public int getSdesc() {
            return sdesc;
        }

        public void setSdesc(int sdesc) {
            this.sdesc = sdesc;
        }

        public double getMove() {
            return move;
        }

        public void setMove(double move) {
            this.move = move;
        }

        public int getMdesc() {
            return mdesc;
        }

        public void setMdesc(int mdesc) {
            this.mdesc = mdesc;
        }
    }

    /**
     * Unlike the other nested beans, it has only a two-argument constructor, so code must supply a
     * name and figure when creating one.
     */
    public static class PivotItem {
        private String name;
        private double figure;

        public PivotItem(String name, double figure) {
            this.name = name;
            this.figure = figure;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getFigure() {
            return figure;
        }

        public void setFigure(double figure) {
            this.figure = figure;
        }
    }

    /**
     * Looks up the label from the application context on each call, so it uses the resources in
     * effect at that moment. For example, operate 7 returns the future_normal string and -3
     * returns future_over_sell. An unlisted code such as 10 or -4 matches no case and returns the
     * empty string set before the switch.
     */
    public String getOperateText(int operate){
        Context context = AppEngine.getApplication();
        String text = "";
        switch (operate){
            case 9:
                text = context.getString(R.string.future_low);
                break;
            case 8:
                text = context.getString(R.string.future_more_shake);
                break;
            case 7:
                text = context.getString(R.string.future_normal);
                break;
            case 6:
                text = context.getString(R.string.future_shake);
                break;
            case 5:
                text = context.getString(R.string.future_trends);
                break;
            case 4:
                text = context.getString(R.string.future_undefine);
                break;
            case 3:
                text = context.getString(R.string.future_over_buy);
                break;
            case 2:
                // Code 2 uses the general buy string rather than a future_ one.
                text = context.getString(R.string.buy);
                break;
            case 1:
                text = context.getString(R.string.future_postive);
                break;
            case 0:
                text = context.getString(R.string.future_middle);
                break;
            case -1:
                text = context.getString(R.string.future_negative);
                break;
            case -2:
                text = context.getString(R.string.future_sold_out);
                break;
            case -3:
                text = context.getString(R.string.future_over_sell);
                break;
        }
        return text;
    }

    /**
     * Starts from main_text_color and replaces it only for 2 and -2, using the colour
     * SharePresHelper gives a positive (1.0) or negative (-1.0) number. Codes 1 and -1 still
     * return main_text_color, even though getOperateText labels them separately.
     */
    public int getOperateColor(int operate) {
        // The default is read before the switch, so every call reads the resources even when 2 or
        // -2 override it.
        int color = AppEngine.getApplication().getResources().getColor(R.color.main_text_color);

        switch (operate) {
            case 2:
                color = SharePresHelper.getInstance().getNumColor(1.0);
                break;
            case -2:
                color = SharePresHelper.getInstance().getNumColor(-1.0);
                break;
        }

        return color;
    }
}
