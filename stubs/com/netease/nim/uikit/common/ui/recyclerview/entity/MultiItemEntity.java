// Stand-in for the NetEase NIM UI kit (IM screens, not served by any registry): in-process, only the members the app calls.
package com.netease.nim.uikit.common.ui.recyclerview.entity;

public interface MultiItemEntity {
    int getItemType();
}
