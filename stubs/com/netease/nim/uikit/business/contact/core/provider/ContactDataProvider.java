// Stand-in for the NetEase NIM UI kit (IM screens, not served by any registry): in-process, only the members the app calls.
package com.netease.nim.uikit.business.contact.core.provider;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.model.IContact;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

/** Lists contacts of the asked item types; teams come from the IM team service. */
public class ContactDataProvider {
    private static final int TEAM = 0x2;
    private static final int NORMAL_TEAM = TEAM | 0x10000;
    private static final int ADVANCED_TEAM = TEAM | 0x20000;

    private final int[] itemTypes;

    public ContactDataProvider(int... itemTypes) {
        this.itemTypes = itemTypes;
    }

    public List<AbsContactItem> provide(String query) {
        List<AbsContactItem> items = new ArrayList<>();
        for (int type : itemTypes) {
            // Other item types give no rows in this stub, while the kit's provider also lists
            // friends and other contacts for them.
            if ((type & 0xffff) != TEAM) {
                continue;
            }
            TeamTypeEnum teamType = type == NORMAL_TEAM ? TeamTypeEnum.Normal : type == ADVANCED_TEAM ? TeamTypeEnum.Advanced : null;
            for (final Team team : NIMClient.getService(TeamService.class).queryTeamListBlock()) {
                if (teamType != null && team.getType() != teamType) {
                    continue;
                }
                // This stub matches only a plain substring of the name, while the kit's search
                // also matches pinyin.
                if (query != null && !query.isEmpty() && (team.getName() == null || !team.getName().contains(query))) {
                    continue;
                }
                items.add(new ContactItem(new IContact() {
                    @Override
                    public String getContactId() {
                        return team.getId();
                    }

                    @Override
                    public int getContactType() {
                        return IContact.Type.Team;
                    }

                    @Override
                    public String getDisplayName() {
                        return team.getName();
                    }
                }, TEAM));
            }
        }
        return items;
    }
}
