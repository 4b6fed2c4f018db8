// Stand-in for the NetEase NIM UI kit (IM screens, not served by any registry): in-process, only the members the app calls.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.netease.nimlib.sdk.team.model.Team;

/** An avatar: a plain colour block per account or team (no avatar service here). */
public class HeadImageView extends ImageView {
    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void showFor(String key) {
        int hash = key == null ? 0 : key.hashCode();
        setImageDrawable(new ColorDrawable(Color.rgb(60 + (hash & 0x7f), 60 + ((hash >> 8) & 0x7f), 60 + ((hash >> 16) & 0x7f))));
        setTag(key);
    }

    public void loadBuddyAvatar(String account) {
        showFor(account);
    }

    public void loadTeamIconByTeam(Team team) {
        showFor(team == null ? null : team.getId());
    }
}
