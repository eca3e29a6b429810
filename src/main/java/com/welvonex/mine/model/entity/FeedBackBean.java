package com.welvonex.mine.model.entity;

import java.util.List;

/**
 * One group of common questions (api/v2/member/faqs): the group name and its questions.
 */
public class FeedBackBean {
    private String typename;
    private List<Item> list;

    public String getTypename() {
        return typename;
    }

    public List<Item> getList() {
        return list;
    }

    /**
     * One question: its id (opens the answer) and its title.
     */
    public static class Item {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
