/*
 * Lets the user pick a team from a list and passes the chosen id and name to a
 * ClickListenerInterface. The constructor only stores the list and the current id and name.
 * onCreate inflates the layout and builds a RecortTeamsAdapter, which is handed the confirm
 * button. The button starts disabled and is enabled only if some team's id equals the id passed
 * in. Pressing it reads the choice back from the adapter.
 */
package org.solvotro.finixview.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import app.tech.efy.httpmoduleutils.module.team.Teams;

import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.adapter.RecortTeamsAdapter;

public class RecortTeamsDialog extends Dialog {

    private Context context;
    private List<Teams> teamsList;
    /**
     * Starts at -1 until the constructor assigns it. When no team has the id held here, the button
     * stays disabled.
     */
    private int recortTeamsId = -1;
    private String recordTeamsName = "";
    private Button bt_determine;
    private RecortTeamsAdapter rta;
    private RecortTeamsDialog.ClickListenerInterface clickListenerInterface;

    /**
     * Overloads Dialog.setOnCancelListener by parameter type: it stores the confirm callback and
     * registers no cancel handler.
     */
    public void setOnCancelListener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    public interface ClickListenerInterface {
        void doConfirm(int recortTeamsId, String recortTeamsName);
    }

    public RecortTeamsDialog(@NonNull Context context, List<Teams> teamsList, int recortTeamsId, String recordTeamsName) {
        super(context);
        this.context = context;
        this.teamsList = teamsList;
        this.recortTeamsId = recortTeamsId;
        this.recordTeamsName = recordTeamsName;
    }

    protected RecortTeamsDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recort_teams);
        initView();
    }

    private void initView() {
        ListView lv_teams = (ListView) findViewById(R.id.lv_teams);
        bt_determine = (Button) findViewById(R.id.bt_determine);
        // The adapter gets the button itself along with the starting id and name, and is later
        // queried for the chosen pair.
        rta = new RecortTeamsAdapter(getContext(), teamsList, recortTeamsId, recordTeamsName, bt_determine);
        lv_teams.setAdapter(rta);
        bt_determine.setEnabled(false);
        bt_determine.setTextColor(getContext().getResources().getColor(R.color.cancel));
        // There is no break, so each match sets the same state again and duplicates change
        // nothing. Example: ids 3 and 8 with recortTeamsId 8 enable the button, while
        // recortTeamsId -1 leaves it disabled.
        for (Teams teams : teamsList) {
            if (teams.getTeamid() == recortTeamsId) {
                bt_determine.setEnabled(true);
                bt_determine.setTextColor(context.getResources().getColor(R.color.teams_recort_determine));
            }
        }
        bt_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the adapter's id and name at click time rather than this dialog's fields,
                // so the confirmed pair is whatever the adapter currently holds.
                clickListenerInterface.doConfirm(rta.getRecortTeamsId(), rta.getRecortTeamsName());
            }
        });
    }
}
