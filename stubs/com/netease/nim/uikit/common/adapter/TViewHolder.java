// Stand-in for the NetEase NIM UI kit (IM screens, not served by any registry): in-process, only the members the app calls.
package com.netease.nim.uikit.common.adapter;

/** A list row of a TAdapter (the app names row classes only). */
public abstract class TViewHolder {
}
