package com.welvonex.discover.model.entity;

import java.io.Serializable;

/**
 * One exchange choice in the exchange picker; code "total" stands for all exchanges.
 */
public class ExchangeDialogEntity implements Serializable {

    private String code;
    private String title;
    public ExchangeDialogEntity(String code, String title) {
        this.code = code;
        this.title = title;
    }


    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

}
