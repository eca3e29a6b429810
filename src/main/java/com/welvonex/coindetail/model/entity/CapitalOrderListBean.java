/*
 * Holds one row of inflow, outflow and net inflow for a type, with plain getters and setters and
 * no logic tying the three amounts together.
 */
package com.welvonex.coindetail.model.entity;

/**
 * 资金流向实体类
 */
public class CapitalOrderListBean {
    //种类
    private String type;
    //流入
    private Double inflow;
    //流出
    private Double outflow;
    //净流入
    private Double netflow;

    /**
     * netflow is stored as given, not computed, so nothing here keeps it equal to inflow minus
     * outflow; for inflow 5.0 and outflow 3.0 a caller must pass 2.0 itself.
     */
    public CapitalOrderListBean(String type, Double inflow, Double outflow, Double netflow) {
        this.type = type;
        this.inflow = inflow;
        this.outflow = outflow;
        this.netflow = netflow;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Amounts are boxed Doubles, so any getter may return null and unboxing that into a double
     * throws.
     */
    public Double getInflow() {
        return inflow;
    }

    public void setInflow(Double inflow) {
        this.inflow = inflow;
    }

    public Double getOutflow() {
        return outflow;
    }

    public void setOutflow(Double outflow) {
        this.outflow = outflow;
    }

    public Double getNetflow() {
        return netflow;
    }

    public void setNetflow(Double netflow) {
        this.netflow = netflow;
    }
}
