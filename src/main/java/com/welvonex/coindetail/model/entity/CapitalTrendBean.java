/*
 * Holds six capital flow amounts, an inflow and an outflow for each of the big, mid and small
 * single classes, with getters and setters only.
 */
package com.welvonex.coindetail.model.entity;

public class CapitalTrendBean {

    /**
     * Every field is a boxed Double that stays null until set; there is no default zero, so sums
     * over these must handle null first.
     */
    private Double big_single_inflow;
    private Double big_single_outflow;
    private Double mid_single_inflow;
    private Double mid_single_outflow;
    private Double small_single_inflow;
    private Double small_single_outflow;

    /**
     * Accessors are grouped as all inflows, then all outflows, not in field order.
     */
    public Double getBig_single_inflow() {
        return big_single_inflow;
    }

    public void setBig_single_inflow(Double big_single_inflow) {
        this.big_single_inflow = big_single_inflow;
    }

    public Double getMid_single_inflow() {
        return mid_single_inflow;
    }

    public void setMid_single_inflow(Double mid_single_inflow) {
        this.mid_single_inflow = mid_single_inflow;
    }

    public Double getSmall_single_inflow() {
        return small_single_inflow;
    }

    public void setSmall_single_inflow(Double small_single_inflow) {
        this.small_single_inflow = small_single_inflow;
    }

    /**
     * Outflow accessors start here; each pairs with the inflow of the same size class.
     */
    public Double getBig_single_outflow() {
        return big_single_outflow;
    }

    public void setBig_single_outflow(Double big_single_outflow) {
        this.big_single_outflow = big_single_outflow;
    }

    public Double getMid_single_outflow() {
        return mid_single_outflow;
    }

    public void setMid_single_outflow(Double mid_single_outflow) {
        this.mid_single_outflow = mid_single_outflow;
    }

    /**
     * No net figure is stored; a caller derives it per class, for example small inflow 4.0 and
     * small outflow 1.5 give a net of 2.5.
     */
    public Double getSmall_single_outflow() {
        return small_single_outflow;
    }

    public void setSmall_single_outflow(Double small_single_outflow) {
        this.small_single_outflow = small_single_outflow;
    }
}
