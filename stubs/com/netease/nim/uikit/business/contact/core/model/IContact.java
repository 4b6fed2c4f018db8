// Stand-in for the NetEase NIM UI kit (IM screens, not served by any registry): in-process, only the members the app calls.
package com.netease.nim.uikit.business.contact.core.model;

public interface IContact {
    interface Type {
        int Team = 0x2;
    }

    String getContactId();

    int getContactType();

    String getDisplayName();
}
