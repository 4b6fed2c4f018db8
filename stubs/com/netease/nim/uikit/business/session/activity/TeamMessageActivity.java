// Stand-in for the NetEase NIM UI kit (IM screens, not served by any registry): in-process, only the members the app calls.
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

/**
 * A team chat: the team's name, the session's buttons, its messages (custom ones drawn by the
 * view holders registered for their attachment class), and a text line (android:id/edit) with
 * a send button (android:id/button1).
 */
public class TeamMessageActivity extends Activity {
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_CUSTOMIZATION = "customization";

    private String sessionId;
    private MessageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionId = getIntent().getStringExtra(EXTRA_ACCOUNT);
        SessionCustomization customization = (SessionCustomization) getIntent().getSerializableExtra(EXTRA_CUSTOMIZATION);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        TextView title = new TextView(this);
        title.setId(android.R.id.title);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (customization != null && customization.buttons != null) {
            for (final SessionCustomization.OptionsButton option : customization.buttons) {
                Button button = new Button(this);
                button.setText(option.title);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        option.onClick(TeamMessageActivity.this, v, sessionId);
                    }
                });
                bar.addView(button);
            }
        }
        root.addView(bar);
        RecyclerView list = new RecyclerView(this);
        list.setId(android.R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // This stub reads the whole history synchronously, while the kit's message list loads it
        // asynchronously and pages in older messages as the user scrolls up.
        adapter = new MessageAdapter(list, NIMClient.getService(MsgService.class).queryMessageListBlock(sessionId));
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout input = new LinearLayout(this);
        final EditText edit = new EditText(this);
        edit.setId(android.R.id.edit);
        input.addView(edit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setId(android.R.id.button1);
        send.setText("Send");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only text is sent in this stub, while the kit's input panel also sends images,
                // audio and other actions.
                String text = edit.getText().toString();
                if (text.trim().isEmpty()) {
                    return;
                }
                NIMClient.getService(MsgService.class).sendMessage(
                        MessageBuilder.createTextMessage(sessionId, SessionTypeEnum.Team, text), false);
                edit.setText("");
                refresh();
            }
        });
        input.addView(send);
        root.addView(input);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Team team = TeamDataCache.getInstance().getTeamById(sessionId); // the name the team has now, renamed while away too
        ((TextView) findViewById(android.R.id.title)).setText(team != null ? team.getName() : sessionId);
        refresh();
    }

    /**
     * The list is reread only on resume and after a send here, so messages that arrive while the
     * screen is open show late, while the kit's chat screen observes incoming messages and adds
     * them as they come.
     */
    private void refresh() {
        adapter.setNewData(NIMClient.getService(MsgService.class).queryMessageListBlock(sessionId));
    }

    /** A text message row. */
    public static class TextHolder extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, IMMessage> {
        public TextHolder(BaseMultiItemFetchLoadAdapter adapter) {
            super(adapter);
        }

        @Override
        public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
            TextView line1 = holder.getView(android.R.id.text1);
            TextView line2 = holder.getView(android.R.id.text2);
            line1.setText(TeamHelper.getTeamMemberDisplayName(data.getSessionId(), data.getFromAccount()));
            line2.setText(data.getContent());
        }
    }

    static class MessageAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {
        private final List<Class<? extends MsgAttachment>> kinds = NimUIKit.getMsgItemViewHolderKinds();

        MessageAdapter(RecyclerView recyclerView, List<IMMessage> data) {
            super(recyclerView, data);
            addItemType(0, android.R.layout.simple_list_item_2, TextHolder.class);
            for (int i = 0; i < kinds.size(); i++) {
                addItemType(i + 1, android.R.layout.simple_list_item_2, NimUIKit.getMsgItemViewHolder(kinds.get(i)));
            }
        }

        @Override
        protected int getViewType(IMMessage message) {
            MsgAttachment attachment = message.getAttachment();
            if (attachment != null) {
                for (int i = 0; i < kinds.size(); i++) {
                    if (kinds.get(i).isInstance(attachment)) {
                        return i + 1;
                    }
                }
            }
            return 0;
        }

        @Override
        protected String getItemKey(IMMessage message) {
            return message.getUuid();
        }
    }
}
