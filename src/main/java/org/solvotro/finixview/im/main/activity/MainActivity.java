/*
 * Lists team names in a plain ListView backed by a parallel list of Team objects. Each time the
 * screen resumes, onResume reloads both lists from the IM team service. A tap uses the row
 * position as an index into teams to open that team's chat. The back button and the team list
 * entry go through ActivityUtils.
 */
package org.solvotro.finixview.im.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.im.session.SessionHelper;
import org.solvotro.finixview.team.teamlist.TeamListActivity;
import org.solvotro.finixview.utils.ActivityUtils;

/**
 * Chat home: the team chats the user is in (a tap opens the chat) and the way to the team list.
 */
public class MainActivity extends BaseActivity {

    private final List<Team> teams = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    /**
     * Copies any given extras into the new intent; a context that is not an activity needs
     * NEW_TASK, because it has no task to start the screen in.
     */
    public static void start(Context context, Intent extras) {
        Intent intent = new Intent(context, MainActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_main);
        findViewById(R.id.iv_tool_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(MainActivity.this, true);
            }
        });
        findViewById(R.id.team_list_entry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(TeamListActivity.class);
            }
        });
        ListView sessions = (ListView) findViewById(R.id.session_list);
        // The adapter starts empty; it is filled in onResume, which runs after onCreate and before
        // the list is shown.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        sessions.setAdapter(adapter);
        sessions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SessionHelper.startTeamSession(MainActivity.this, teams.get(position).getId());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both lists are cleared and rebuilt together, so a row index keeps matching teams after
        // each reload, even if teams were joined or left meanwhile.
        teams.clear();
        teams.addAll(NIMClient.getService(TeamService.class).queryTeamListBlock());
        adapter.clear();
        for (Team team : teams) {
            adapter.add(team.getName());
        }
        adapter.notifyDataSetChanged();
    }
}
