// Stand-in for the NetEase NIM UI kit (IM screens, not served by any registry): in-process, only the members the app calls.
package com.netease.nim.uikit.business.team.viewholder;

import com.netease.nim.uikit.common.adapter.TViewHolder;

/** A team member cell (the app names its class; no TAdapter here draws it). */
public class TeamMemberHolder extends TViewHolder {
}
