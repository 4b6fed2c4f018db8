// Stand-in for the NetEase NIM UI kit (IM screens, not served by any registry): in-process, only the members the app calls.
package com.netease.nim.uikit.business.contact.core.model;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;

import java.util.LinkedHashMap;
import java.util.Map;

/** Sorts contacts into named groups, each with an order and a title. */
public abstract class ContactGroupStrategy {
    private final Map<String, Integer> orders = new LinkedHashMap<>();
    private final Map<String, String> titles = new LinkedHashMap<>();

    protected final void add(String group, int order, String title) {
        orders.put(group, order);
        titles.put(group, title);
    }

    public abstract String belongs(AbsContactItem item);

    public int compare(String group1, String group2) {
        Integer o1 = orders.get(group1);
        Integer o2 = orders.get(group2);
        return (o1 == null ? Integer.MAX_VALUE : o1) - (o2 == null ? Integer.MAX_VALUE : o2);
    }

}
