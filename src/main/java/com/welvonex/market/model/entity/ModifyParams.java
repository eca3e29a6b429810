package com.welvonex.market.model.entity;

import java.util.List;

/**
 * Body of a batch follow edit: the kind of edit and the items (code, symbol, platform, market)
 * it applies to, in the order to keep.
 */
public class ModifyParams {
    private int type;
    private List<DataBean> data;

    public ModifyParams(int type, List<DataBean> data) {
        this.type = type;
        this.data = data;
    }

    public static class DataBean {
        private String code;
        private String symbol;
        private String platform;
        private String market;

        public DataBean(String code, String symbol, String platform, String market) {
            this.code = code;
            this.symbol = symbol;
            this.platform = platform;
            this.market = market;
        }

        public String getCode() {
            return code;
        }
    }
}
