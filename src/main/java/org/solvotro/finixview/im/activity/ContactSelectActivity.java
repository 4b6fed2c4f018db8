/*
 * Fills a checkable list from the team's member cache, keeping accounts and display names in two
 * lists at matching positions. On completion it maps the checked positions back to accounts. Only
 * TEAM_MEMBER with a team id fills the list; BUDDY and TEAM show an empty one. Back cancels the
 * screen, and the complete button returns a result only when at least one row is checked.
 */
package org.solvotro.finixview.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.business.contact.core.item.ContactIdFilter;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;

/**
 * Picks contacts (here: members of a team) and returns their accounts under RESULT_DATA. The
 * Option in EXTRA_DATA gives the title, the team, single or multiple choice, the most that may
 * be picked, and which accounts are offered.
 */
public class ContactSelectActivity extends BaseActivity {
    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String RESULT_DATA = "RESULT_DATA";

    public enum ContactSelectType {
        BUDDY, TEAM_MEMBER, TEAM
    }

    public static class Option implements Serializable {
        public ContactSelectType type = ContactSelectType.BUDDY;
        public String teamId;
        public String title;
        public boolean multi = true;
        public int maxSelectNum = 2000;
        public ContactIdFilter itemFilter;
    }

    private Option option;
    private final List<String> accounts = new ArrayList<>();
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_select);
        // With no extra, the defaults apply: BUDDY, multiple choice, up to 2000 picks and no
        // filter, which gives an empty list.
        option = (Option) getIntent().getSerializableExtra(EXTRA_DATA);
        if (option == null) {
            option = new Option();
        }
        TextView title = (TextView) findViewById(R.id.tv_tool_name);
        title.setText(option.title);
        findViewById(R.id.iv_tool_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        List<String> names = new ArrayList<>();
        if (option.type == ContactSelectType.TEAM_MEMBER && option.teamId != null) {
            for (TeamMember member : TeamDataCache.getInstance().getTeamMemberList(option.teamId)) {
                // A filter returning true drops that account from both lists at once, so their
                // positions stay aligned.
                if (option.itemFilter != null && option.itemFilter.filter(member.getAccount())) {
                    continue;
                }
                accounts.add(member.getAccount());
                names.add(TeamHelper.getTeamMemberDisplayName(option.teamId, member.getAccount()));
            }
        }
        listView = (ListView) findViewById(R.id.contact_list);
        // Choice mode and row layout follow the same flag, so the check marks drawn match what the
        // list records.
        listView.setChoiceMode(option.multi ? AbsListView.CHOICE_MODE_MULTIPLE : AbsListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(this,
                option.multi ? android.R.layout.simple_list_item_multiple_choice : android.R.layout.simple_list_item_single_choice, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row is already checked when this runs, so the count includes it. For
                // example, with maxSelectNum 3, a fourth check makes the count 4 and is undone at
                // once. Unchecking lowers the count and always passes.
                if (option.multi && listView.getCheckedItemCount() > option.maxSelectNum) {
                    listView.setItemChecked(position, false);
                }
            }
        });
        findViewById(R.id.tv_complete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> selected = new ArrayList<>();
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                // Position i in the ListView is index i in accounts, because both lists were
                // filled in the same loop.
                for (int i = 0; i < accounts.size(); i++) {
                    if (checked != null && checked.get(i)) {
                        selected.add(accounts.get(i));
                    }
                }
                // With nothing checked, the screen stays open and no result is set.
                if (selected.isEmpty()) {
                    return;
                }
                Intent data = new Intent();
                data.putStringArrayListExtra(RESULT_DATA, selected);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
