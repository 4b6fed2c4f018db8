/*
 * Shows the user's advanced teams in a ListView backed by a ContactDataAdapter and swaps in an
 * empty view when the SDK reports none. User actions go to the presenter: the toolbar back button
 * calls onBack, and the right button opens a popup. Its entries either open a name dialog that
 * passes the typed name to addTeam or call chooseTeam. Tapping a row opens that team's chat
 * session. The presenter must be handed in through setPresenter before the view is created,
 * because onViewCreated calls start on it; it also supplies the broadcast receiver and intent
 * filter this fragment returns to its base class.
 */
package org.solvotro.finixview.team.teamlist;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.model.ContactGroupStrategy;
import com.netease.nim.uikit.business.contact.core.provider.ContactDataProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.dialog.BaseNiceDialog;
import org.solvotro.finixview.customview.dialog.NiceDialog;
import org.solvotro.finixview.customview.dialog.ViewConvertListener;
import org.solvotro.finixview.customview.dialog.ViewHolder;
import org.solvotro.finixview.customview.empty.EmptyView;
import org.solvotro.finixview.customview.mytoobar.MyToolBar;
import org.solvotro.finixview.customview.popup.IndicatorBuilder;
import org.solvotro.finixview.customview.popup.IndicatorDialog;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.im.session.SessionHelper;
import org.solvotro.finixview.team.teamlist.popholder.BaseAdapter;
import org.solvotro.finixview.team.teamlist.popholder.BaseViewHolder;

public class TeamListFragment extends BaseFragment implements TeamListContract.View {
    private TeamListContract.Presenter mPresenter;

    @BindView(R.id.toolbar)
    MyToolBar mToolBar;
    @BindView(R.id.team_list)
    ListView mTeamView;
    @BindView(R.id.empty)
    EmptyView mEmptyView;

    /**
     * Created in onViewCreated and null until then, which is the condition onResume checks before
     * refreshing.
     */
    private ContactDataAdapter adapter;

    /**
     * Labels of the toolbar popup; refilled each time the popup opens and read by the popup
     * adapter for its rows.
     */
    private List<String> mLists=new ArrayList<>();
    /**
     * Most recently built toolbar popup, kept so the popup's item clicks can dismiss it.
     */
    IndicatorDialog dialog;

    public static TeamListFragment newInstance(){
        return new TeamListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Recounts and reloads the teams each time the fragment returns to the foreground; the
        // null check skips this while the adapter does not yet exist.
        if (adapter != null) {
            refreshTeams();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes only the request and result codes to the presenter; the returned Intent is not
        // forwarded.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = onCreateView(R.layout.fragment_teamlist, inflater, container, savedInstanceState, true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All setup, including adapter.load and mPresenter.start, runs every time the
        // view is created.
        {
            mToolBar.setOnLeftButtonClickListener(new MyToolBar.OnLeftButtonClickListener() {
                @Override
                public void onClick() {
                    mPresenter.onBack();
                }
            });
            mToolBar.setOnRightButtonClickListener(new MyToolBar.OnRightButtonClickListener() {
                @Override
                public void onClick() {
                    // Passes 0.9f to the popup's arrow position setting and 689 to its gravity,
                    // unchanged.
                    showTopDialog(mToolBar.getRightView(), 0.9f, 689);
                }
            });
            mEmptyView.setEmptyImg(R.mipmap.ic_team_empty);
            mEmptyView.setEmptyText(R.string.no_team);
            // The overrides add no extra non-data rows and do nothing before or after a load.
            adapter = new ContactDataAdapter(getContext(), new GroupStrategy(), new ContactDataProvider(131074)) {
                @Override
                protected List<AbsContactItem> onNonDataItems() {
                    return null;
                }

                @Override
                protected void onPreReady() {

                }

                @Override
                protected void onPostLoad(boolean empty, String query, boolean all) {
                }
            };
            // Item type 2 is the only type with a registered holder, and GroupStrategy places that
            // same type in its single group.
            adapter.addViewHolder(2, TeamHolder.class);
            mTeamView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                    // Hides the soft keyboard whenever the list's scroll state changes, including
                    // when scrolling stops.
                    showKeyboard(false);
                }
                @Override
                public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                }
            });
            mTeamView.setAdapter(adapter);
            mTeamView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // Casts to ContactItem to read the team id, so a row of any other item class
                    // would throw here.
                    AbsContactItem item = (AbsContactItem) adapter.getItem(position);
                    SessionHelper.startTeamSession(getContext(), ((ContactItem) item).getContact().getContactId());
                }
            });
            //空视图对应处理
            int count = NIMClient.getService(TeamService.class).queryTeamCountByTypeBlock(TeamTypeEnum.Advanced);
            //该功能仅针对高级群。
            //TeamTypeEnum.Normal代表群类型为讨论组；TeamTypeEnum.Advanced代表群类型为高级群。
            if (count == 0) {
                // The count comes from a blocking SDK query on the calling thread. With 0 advanced
                // teams the list is removed from the layout and the empty view is shown; with 3,
                // the list shows and the empty view hides.
                mTeamView.setVisibility(View.GONE);
                mEmptyView.show();
            } else {
                mTeamView.setVisibility(View.VISIBLE);
                mEmptyView.hide();
            }
            adapter.load(true);
            // Requires mPresenter to be set already; a null presenter throws here.
            mPresenter.start();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            default:
                break;
        }
        // Reports every menu item as handled without doing anything, since the switch has only a
        // default branch.
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    @Override
    public void setPresenter(TeamListContract.Presenter presenter) {
        mPresenter=presenter;
    }

    @Override
    protected BroadcastReceiver getReceiver() {
        // Returns null until setPresenter has run.
        return mPresenter==null?null:mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
        // Dereferences mPresenter directly, so it must only be called after setPresenter.
        return mPresenter.getFilter();
    }

    @Override
    public int getToastContain() {
        return R.id.toast_contain;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void refreshTeams() {
        // Follows the same rule as the first setup: a count of 0 hides the list and shows the
        // empty view, any positive count does the reverse, and then the adapter reloads.
        int count = NIMClient.getService(TeamService.class).queryTeamCountByTypeBlock(TeamTypeEnum.Advanced);
        mTeamView.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        if (count == 0) {
            mEmptyView.show();
        } else {
            mEmptyView.hide();
        }
        adapter.load(true);
    }

    @Override
    public boolean isActive() {
        // The view counts as active while the fragment is attached to an activity, as isAdded
        // reports.
        return isAdded();
    }

    /**
     * Builds a new IndicatorDialog on each call and shows it anchored on view, with two entries:
     * add team and choose team.
     */
    private void showTopDialog(View view, float Arectage, int Gravity) {
        Resources resources = getResources();
        // Clearing first keeps the list at two entries; without it, the second opening would show
        // four.
        mLists.clear();
        mLists.add(resources.getString(R.string.add_team));
        mLists.add(resources.getString(R.string.choose_team));
        dialog = new IndicatorBuilder(getActivity())
                .width(300)
                .height(-1)
                .ArrowDirection(12)
                .bgColor(resources.getColor(R.color.pop_color))
                .gravity(Gravity)
                .dimEnabled(true)
                .ArrowRectage(Arectage)
                .radius(10)
                .layoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false))
                .adapter(new BaseAdapter() {
                    @Override
                    public void onBindView(BaseViewHolder holder, int position) {
                        // Both branches set the divider visibility because row holders can be
                        // reused: with two entries, row 0 shows its line and row 1, the last,
                        // hides it.
                        TextView tv=holder.getView(R.id.item_add);
                        tv.setText(mLists.get(position));
                        if (position==mLists.size()-1){
                            holder.setVisibility(R.id.item_line, View.GONE);
                        }else {
                            holder.setVisibility(R.id.item_line, View.VISIBLE);
                        }
                    }

                    @Override
                    public int getLayoutID(int position) {
                        return R.layout.item_pop;
                    }

                    @Override
                    public boolean clickable() {
                        return true;
                    }

                    @Override
                    public void onItemClick(View v, int position) {
                        // Entry 0 opens the name dialog and then dismisses the popup; entry 1
                        // dismisses first and then calls chooseTeam; any other position does
                        // nothing.
                        switch (position){
                            case 0:
                                showCreateDialog();
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                break;
                            case 1:
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                mPresenter.chooseTeam();
                                break;
                        }
                    }
                    @Override
                    public int getItemCount() {
                        // The row count follows mLists, so adding a label there adds a popup row.
                        return mLists.size();
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show(view);
    }


    /**
     * Shows a dialog with a text field and confirm and cancel buttons. Confirm passes the typed
     * text to addTeam as it is, empty text included, and both buttons close the dialog.
     */
    private void showCreateDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_edit_teamname)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        // Showing the keyboard is posted on the input field, so it runs on a later
                        // pass of the message loop rather than inside convertView.
                        final EditText editInput=holder.getView(R.id.edit_input);
                        // 显示软键盘
                        editInput.post(new Runnable() {
                            @Override
                            public void run() {
                                showKeyboard(true);
                            }
                        });
                        RippleView confirm=holder.getView(R.id.confirm);
                        confirm.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                            @Override
                            public void onComplete(RippleView rippleView) {
                                mPresenter.addTeam(editInput.getText().toString());
                                // dialog here is the BaseNiceDialog parameter, which shadows the
                                // popup field of the same name.
                                dialog.dismiss();
                            }
                            @Override
                            public void onLongClick(RippleView rippleView) {
                            }
                        });
                        RippleView cancel=holder.getView(R.id.cancel);
                        cancel.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                            @Override
                            public void onComplete(RippleView rippleView) {
                                dialog.dismiss();
                            }
                            @Override
                            public void onLongClick(RippleView rippleView) {
                            }
                        });
                    }
                })
                .setShowBottom(false)
                .show(getFragmentManager());
    }

    /**
     * Puts every type-2 item into one group keyed "?"; belongs returns null for any other type.
     */
    private static class GroupStrategy extends ContactGroupStrategy{
        GroupStrategy() {
            add("?", 0, "");
        }
        @Override
        public String belongs(AbsContactItem item) {
            int type= item.getItemType();
            String belongs=null;
            switch (type){
                case 2:
                    belongs="?";
                    break;
            }
            return belongs;
        }
    }
}
