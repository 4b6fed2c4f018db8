// Stand-in for the NetEase NIM UI kit (IM screens, not served by any registry): in-process, only the members the app calls.
package com.netease.nim.uikit.business.contact.core.item;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/** Keeps (exclude false) or drops (exclude true) the contacts whose ids are listed. */
public class ContactIdFilter implements Serializable {
    private final Set<String> ids;
    private final boolean exclude;

    public ContactIdFilter(Collection<String> ids, boolean exclude) {
        this.ids = new HashSet<>(ids);
        this.exclude = exclude;
    }

    /** True when the contact is filtered out. */
    public boolean filter(String contactId) {
        return exclude == ids.contains(contactId);
    }
}
