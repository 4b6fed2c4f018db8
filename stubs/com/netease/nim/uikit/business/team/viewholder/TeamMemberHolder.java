// Stand-in for the NetEase NIM UI kit (IM screens, not served by any registry): in-process, only the members the app calls.
package com.netease.nim.uikit.business.team.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.common.adapter.TViewHolder;

/** A team member cell: the member's account. */
public class TeamMemberHolder extends TViewHolder {
    private TextView nameView;

    @Override
    protected int getResId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    protected void inflate() {
        nameView = (TextView) view.findViewById(android.R.id.text1);
    }

    @Override
    protected void refresh(Object item) {
        nameView.setText(String.valueOf(item));
    }
}
