/*
 * Keeps a LinkedList bounded and free of duplicates. Each add first removes an equal element, then
 * evicts one entry if the size has reached limit, so adding an element again moves it.
 */
package com.welvonex.search.model.entity;

import java.io.Serializable;
import java.util.LinkedList;

/**
 * @Description 自定义具有大小限制的列表
 */

public class LimitList<E> extends LinkedList<E> implements Serializable {
    private static final long serialVersionUID = 1L;

    //列表容量
    private int limit;

    public LimitList(int limit) {
        this.limit = limit;
    }

    @Override
    public boolean add(E object) {
        // 如果已有本条缓存，就移到末尾。
        if (this.contains(object)) {
            this.remove(object);
        }
        // 如果添加元素时，超出了本列表的长度限制，就删除队首元素。
        if (this.size() >= limit) {
            // With limit 3 holding [a,b,c], add(d) drops a and gives [b,c,d]. add(b) removes b
            // first, which leaves room, and gives [a,c,b].
            this.removeFirst();
        }
        return super.add(object);
    }

    @Override
    public void add(int index, E element) {
        if (this.contains(element)) {
            this.remove(element);
        }
        if (this.size() >= limit) {
            // Adds at an index evict from the tail instead.
            this.removeLast();
        }

        super.add(index, element);
    }

}
