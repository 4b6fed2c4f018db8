/*
 * Wires the app's three custom message types into the IM SDK and UI kit. The parser turns incoming
 * message JSON into attachment objects, and each attachment class is mapped to the view holder
 * that draws it, so init must run before such messages are received or shown. Team chats, whether
 * opened through startTeamSession or by the kit, get one extra button that opens TeamActivity for
 * that team.
 */
package org.solvotro.finixview.im.session;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.ArrayList;

import org.solvotro.finixview.R;
import org.solvotro.finixview.im.session.extension.CancelTaskAttachment;
import org.solvotro.finixview.im.session.extension.CreateTaskAttachment;
import org.solvotro.finixview.im.session.extension.CustomAttachParser;
import org.solvotro.finixview.im.session.extension.MassifAttachment;
import org.solvotro.finixview.im.session.viewholder.MsgViewHoldCancelTask;
import org.solvotro.finixview.im.session.viewholder.MsgViewHoldCreateTask;
import org.solvotro.finixview.im.session.viewholder.MsgViewHoldLandPosition;
import org.solvotro.finixview.team.details.teameoperation.TeamActivity;

/**
 * Team chat set-up: the app's custom messages (land, released task, cancelled task) are parsed
 * and drawn by its own classes, and a team chat has a button that opens the team's page.
 */
public class SessionHelper {

    public static void init() {
        // The parser produces the attachment objects that the three mappings below key on.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        NimUIKit.registerMsgItemViewHolder(MassifAttachment.class, MsgViewHoldLandPosition.class);
        NimUIKit.registerMsgItemViewHolder(CreateTaskAttachment.class, MsgViewHoldCreateTask.class);
        NimUIKit.registerMsgItemViewHolder(CancelTaskAttachment.class, MsgViewHoldCancelTask.class);
        NimUIKit.setCommonTeamSessionCustomization(getTeamCustomization());
    }

    public static void startTeamSession(Context context, String tid) {
        // Passes a freshly built customization rather than the common one set in init; both are
        // built the same way.
        NimUIKit.startTeamSession(context, tid, getTeamCustomization(), null);
    }

    private static SessionCustomization getTeamCustomization() {
        SessionCustomization customization = new SessionCustomization();
        SessionCustomization.OptionsButton teamInfo = new SessionCustomization.OptionsButton() {
            @Override
            public void onClick(Context context, View view, String sessionId) {
                Intent intent = new Intent(context, TeamActivity.class);
                // In a team chat the session id is the team id; it is passed under EXTRA_ID.
                intent.putExtra("EXTRA_ID", sessionId);
                context.startActivity(intent);
            }
        };
        teamInfo.iconId = R.mipmap.ic_team_portrait;
        // Falls back to the literal "Team" when the kit has no context yet.
        teamInfo.title = NimUIKit.getContext() != null ? NimUIKit.getContext().getString(R.string.team_info) : "Team";
        ArrayList<SessionCustomization.OptionsButton> buttons = new ArrayList<>();
        buttons.add(teamInfo);
        customization.buttons = buttons;
        return customization;
    }
}
