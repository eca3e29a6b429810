package com.welvonex.depth.model.entity;

import java.util.List;

/**
 * The news channel menu of a user: the channels in order.
 */
public class DepthNewsMenu {
    private List<MenusBean> menus;

    public List<MenusBean> getMenus() {
        return menus;
    }

    public static class MenusBean {
        private String code;
        private String title;

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }
    }
}
