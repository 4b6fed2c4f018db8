/*
 * Shows one text field for editing a friend's remark, an aircraft name, a team name or the user's
 * nickname. The type given by ModifyNameActivity sets the title and hint in onViewCreated and the
 * save path in complete(). Remarks and team names are written directly through the NIM friend and
 * team services. An aircraft rename goes to the presenter, which answers through
 * updateAricraftName. Input filters drop spaces, newlines and listed punctuation as they are
 * typed, and complete() rejects any space that gets past them.
 */
package org.solvotro.finixview.team.details.operation.modifyname;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.utils.ActivityUtils;

public class ModifyNameFragment extends BaseFragment implements ModifyNameContract.View {
    public static final String EXTRA_NAME = "EXTRA_NAME";
    /**
     * Key under which the new team name goes back to the caller in the result intent.
     */
    public static final String EXTRA_DATA = "EXTRA_DATA";
    public ModifyNameContract.Presenter mPresenter;
    @BindView(R.id.fragment_toolbar)
    View fragment_toolbar;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    private View view;
    private TextView tv_complete, tv_tool_name;
    private ImageView iv_tool_back;
    /**
     * String ids for the toolbar title of each type. The two hints below are the remark hint and a
     * rename hint shared by the other three types.
     */
    private final int MODIFY_REMARKS = R.string.modify_remarks;
    private final int AIRCAFT_RENAME = R.string.aircraft_rename;
    private final int TEAM_NAME_VALUE = R.string.team_name_value;
    private final int MY_NAME_VALUE = R.string.my_name_value;
    private final int HINT_MEMO_NAME = R.string.memo_name;
    private final int HINT_REANME = R.string.reanme;
    /**
     * -1 matches no type. Until a type is set or restored, the screen has no title or hint and
     * complete() saves nothing.
     */
    private int type=-1;
    private String teamId;
    private String name;
    private String account;
    private String iccid;

    public ModifyNameFragment() {
    }
    /**
     * Used by newInstance. The arguments live in fields and are saved in onSaveInstanceState, so
     * a fragment the system restores through the empty constructor gets them back.
     */
    public ModifyNameFragment(int type,String teamId, String account , String name , String iccid){
        super();
        this.type = type;
        this.teamId = teamId;
        this.name = name;
        this.account = account;
        this.iccid = iccid;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = onCreateView(R.layout.fragment_modify_add_info, inflater, container, savedInstanceState, true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A saved state restores type, ids and name before title, hint, prefilled text and
        // filters are set. The text the user typed is then restored over the prefilled one.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type", type);
            teamId = savedInstanceState.getString("teamId");
            name = savedInstanceState.getString("name");
            account = savedInstanceState.getString("account");
            iccid = savedInstanceState.getString("iccid");
        }
        {
            // The toolbar's back, title and done views are not bound by annotation, so they are
            // looked up inside fragment_toolbar.
            iv_tool_back = (ImageView) fragment_toolbar.findViewById(R.id.iv_tool_back);
            tv_tool_name = (TextView) fragment_toolbar.findViewById(R.id.tv_tool_name);
            tv_complete = (TextView) fragment_toolbar.findViewById(R.id.tv_complete);
            tv_complete.setText(R.string.done);
            // A null name leaves the field empty with the cursor at 0. A name such as "Alpha" is
            // prefilled with the cursor after its fifth character.
            et_input.setText(name == null ? "" : name);
            et_input.setSelection(name ==null?0:name.length());
            iv_tool_back.setVisibility(View.VISIBLE);
            tv_tool_name.setVisibility(View.VISIBLE);
            tv_complete.setVisibility(View.VISIBLE);
            // The nickname type gets its own title but shares the rename hint with the aircraft
            // and team types.
            switch (type){
                case ModifyNameActivity.TYPE_MODIFY_REMARKS:
                    tv_tool_name.setText(MODIFY_REMARKS);
                    et_input.setHint(HINT_MEMO_NAME);
                    break;
                case ModifyNameActivity.TYPE_AIRCRAFT_RENAME:
                    tv_tool_name.setText(AIRCAFT_RENAME);
                    et_input.setHint(HINT_REANME);
                    break;
                case ModifyNameActivity.TYPE_TEAM_RENAME:
                    tv_tool_name.setText(TEAM_NAME_VALUE);
                    et_input.setHint(HINT_REANME);
                    break;
                case ModifyNameActivity.TYPE_MY_NICKNAME:
                    tv_tool_name.setText(MY_NAME_VALUE);
                    et_input.setHint(HINT_REANME);
                    break;
            }

            // The filters are set after the prefilled text, so an existing name containing blocked
            // characters still appears. The filters apply only to later input.
            etConfigure();
            showKeyboard(false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // name stays the value first passed in. Typed text is never copied into it.
        outState.putInt("type", type);
        outState.putString("teamId", teamId);
        outState.putString("name", name);
        outState.putString("account", account);
        outState.putString("iccid", iccid);
    }

    private void etConfigure() {
        // Rejects a whole inserted chunk when any character in it matches the class, so pasting
        // "ab#c" inserts nothing. Returning null keeps the input unchanged.
        InputFilter specialCharacter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find()) return "";
                else return null;
            }
        };
        InputFilter Space = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only input that is exactly one space or one newline is dropped, so a pasted "a
                // b" still gets in. complete() catches such spaces.
                if (source.equals(" ") || source.toString().contentEquals("\n")) return "";
                else return null;
            }
        };
        // Both filters run on every edit, Space first. If either one returns an empty string, the
        // chunk is dropped.
        et_input.setFilters(new InputFilter[]{Space, specialCharacter});
    }

    @OnClick({R.id.linearLayout, R.id.iv_tool_back, R.id.tv_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linearLayout:
                showKeyboard(false);
                break;
            case R.id.iv_tool_back:
                mPresenter.back();
                break;
            case R.id.tv_complete:
                // Empty text toasts and stops here, so complete() always gets at least one
                // character from this path.
                if (et_input.getText().length() == 0) {
                    toastNormal(R.string.input_content_null);
                    return;
                }
                complete();
                break;
            default:
                break;
        }
    }

    private void complete() {
        if(!TextUtils.isEmpty(et_input.getText().toString())){
            char[] s = et_input.getText().toString().toCharArray();
            int i =0;
            // The loop stops at the first space, so i equals the length only when there is no
            // space. "ab c" stops at i = 2, toasts, and saves nothing.
            for (; i < s.length; i++)if (String.valueOf(s[i]).equals(" ")){
                toastError(R.string.now_allow_space);
                break;
            }
            if (i == s.length){
                switch (type){
                    case ModifyNameActivity.TYPE_MODIFY_REMARKS: // TYPE_MODIFY_REMARKS 修改备注
                        saveRemarks();
                        break;
                    case ModifyNameActivity.TYPE_AIRCRAFT_RENAME: // TYPE_AIRCRAFT_RENAME 飞行器重命名
                        // An unchanged aircraft name sends nothing and leaves the screen open. Any
                        // other text goes to the presenter with the stored ICCID.
                        if (!et_input.getText().toString().equals(name)){
                            mPresenter.aircraftRename(et_input.getText().toString(), iccid);
                        }
                        break;
                    case ModifyNameActivity.TYPE_TEAM_RENAME: // TYPE_TEAM_RENAME 团队重命名
                        saveTeamName();
                        break;
                }
            }

        }else toastError(R.string.not_allow_empty);
    }

    private void saveRemarks() {

        // Runs when the SDK answers and always dismisses the progress dialog shown below. Code 200
        // toasts and closes the screen, 408 shows an error, and any other code leaves the screen
        // as it is with no message.
        RequestCallbackWrapper callback = new RequestCallbackWrapper() {
            @Override
            public void onResult(int code, Object result, Throwable exception) {
                DialogMaker.dismissProgressDialog();
                if (code == 200) {
                    showKeyboard(false);
                    toast(R.string.user_info_update_success);
                    ActivityUtils.finishActivity(getActivity(),true);
                } else if (code == 408) {
                    toastError(R.string.user_info_update_failed);
                }
            }
        };

        DialogMaker.showProgressDialog(getContext(), null, true);
        Map<FriendFieldEnum, Object> map = new HashMap<>();
        // The alias is saved trimmed, for the friend whose account came in the extras.
        map.put(FriendFieldEnum.ALIAS, et_input.getText().toString().trim());
        NIMClient.getService(FriendService.class).updateFriendFields(account, map).setCallback(callback);

    }
    private void saveTeamName() {
        // Without a team id, the name is only handed back to the caller under EXTRA_DATA with
        // RESULT_OK. With a team id, the team is renamed through the NIM team service first, and
        // the same result is set only on success.
        if (teamId ==null){
            Intent intent = new Intent();
            intent.putExtra(EXTRA_DATA, et_input.getText().toString());
            getActivity().setResult(Activity.RESULT_OK,intent);
            ActivityUtils.finishActivity(getActivity(),true);
        }else {
            NIMClient.getService(TeamService.class)
                .updateTeam(teamId, TeamFieldEnum.Name, et_input.getText().toString())
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        toast(R.string.update_success);
                        Intent intent = new Intent();
                        intent.putExtra(EXTRA_DATA, et_input.getText().toString());
                        getActivity().setResult(Activity.RESULT_OK,intent);
                        showKeyboard(false);
                        ActivityUtils.finishActivity(getActivity(),true);
                    }

                    @Override
                    public void onFailed(int code) {
                        // Failure code 802 gets the no-permission message and any other code a
                        // general failure. In both cases the screen stays open for another try.
                        if (code == 802) {
                            toastError(R.string.no_permission);
                        } else {
                            toastError(R.string.update_failed);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
        }

    }

    @Override
    public void setPresenter(ModifyNameContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null while no presenter is set. getFilter has no such check, so it needs the
        // presenter already attached.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() { return mPresenter.getFilter(); }

    @Override
    protected int getToastContain() {
        return 0;
    }

    public static ModifyNameFragment newInstance(int type ,String teamId, String account , String name , String iccid){
        return new ModifyNameFragment(type ,teamId, account , name , iccid);
    }


    @Override
    public void updateAricraftName(boolean Result) {
        // On success, the activity's launching intent is reused as the result, with the typed name
        // under "AricraftName". On failure, the screen stays open with an error toast.
        Intent intent = getActivity().getIntent();
        if (Result){
            Bundle bundle =new Bundle();
            intent.putExtra("AricraftName",et_input.getText().toString());
            intent.putExtras(bundle);
            getActivity().setResult(Activity.RESULT_OK,intent);
            ActivityUtils.finishActivity(getActivity(),false);
        }else {
            toastError(R.string.save_error);
        }
    }
}
