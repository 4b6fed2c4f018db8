/*
 * Renders the user center: binds its views, shows the current user's real name from an attribute
 * lookup, and forwards each click and toolbar button to the presenter that UserPresenter injects
 * through setPresenter. The avatar fades in or out as the app bar expands or collapses. In the
 * "flexible" build type a checkbox switches between formal and debug servers; the choice is kept
 * in the "server" preferences, and confirming opens login and kills the process. getReceiver and
 * getFilter hand the presenter's receiver and filter to the base class, so the presenter has to be
 * set before they are used.
 */
package org.solvotro.finixview.user;

import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.tech.efy.businessmoudle.module.myteam.data.User;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvotro.finixview.BuildConfig;
import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.circleview.CircleImageView;
import org.solvotro.finixview.customview.mytoobar.AppBarStateChangeListener;
import org.solvotro.finixview.customview.mytoobar.MyToolBar;
import org.solvotro.finixview.customview.settingview.SettingView;
import org.solvotro.finixview.login.LoginActivity;
import org.solvotro.finixview.utils.ActivityUtils;

public class UserFragment extends BaseFragment implements UserContract.View {

	@BindView(R.id.app_bar)			    AppBarLayout mAppBarLayout;

	@BindView(R.id.tv_usn)				TextView mUsnTv;
	@BindView(R.id.tv_sign)			    TextView mSignTv;

	@BindView(R.id.toolbar)			    MyToolBar mToolBar;
	
	@BindView(R.id.flight_record)		SettingView mFlightRecordLayout;
	@BindView(R.id.video)	            SettingView mVideoLayout;
	@BindView(R.id.firware_update)	    SettingView mFirewareLayout;
	@BindView(R.id.repair)	            SettingView mRepairLayout;
	@BindView(R.id.login_bszy)			SettingView login_bszy;
	@BindView(R.id.feedback)		    SettingView mFeedbackLayout;
	@BindView(R.id.about)			    SettingView mAboutLayout;
	@BindView(R.id.logout)			    RelativeLayout  mLogoutLayout;
	
	@BindView(R.id.user_iv)				CircleImageView mUserIv;

	@BindView(R.id.id_view_user_center_content_layout_change_server)
	RelativeLayout change_layout;

	@BindView(R.id.id_view_user_center_content_cb_change_server)
	CheckBox change_server;

	@BindView(R.id.user_info)				View user_info;

	/**
	 * Default for the "IsFormalServer" preference when nothing is stored yet, so the switcher
	 * starts unchecked, meaning the debug server.
	 */
	private static final boolean IS_DEF_FORMAL_SERVER=false;
	
	/**
	 * Set only through setPresenter and null until UserPresenter is constructed; onViewCreated,
	 * every click handler and onActivityResult dereference it.
	 */
	private UserContract.Presenter mPresenter;
	
	public UserFragment() {
		// Required empty public constructor
	}
	
	/**
     * Factory method to create a new instance of this fragment.
     *
     * @return A new instance of fragment UserFragment.
     */
	public static UserFragment newInstance() {
    	return new UserFragment();
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the request and result codes reach the presenter; the returned Intent is not
		// forwarded.
		mPresenter.result(requestCode, resultCode);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = onCreateView(R.layout.fragment_user, inflater, container, savedInstanceState, true);
		return view;
	}
	
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Setup runs on every view creation, including after a state restore.
		{
			// initView runs first so the name is shown and user is set before any click can pass
			// it to loginBszy.
			initView();
			// Both animations are loaded once per view creation and reused by the listener on
			// every state change.
			final Animation showAnim = AnimationUtils.loadAnimation(getContext(), R.anim.view_show_anim);
			final Animation hideAnim = AnimationUtils.loadAnimation(getContext(), R.anim.view_hide_anim);
			mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
				@Override
				public void onStateChanged(AppBarLayout appBarLayout, State state) {
					// Only the two settled states act, so intermediate scroll positions leave the
					// avatar as it is; INVISIBLE rather than GONE keeps its layout space.
					if (state == State.EXPANDED) {
						mUserIv.startAnimation(showAnim);
						mUserIv.setVisibility(View.VISIBLE);
					} else if (state == State.COLLAPSED) {
						mUserIv.startAnimation(hideAnim);
						mUserIv.setVisibility(View.INVISIBLE);
					}
				}
			});
			mToolBar.setOnLeftButtonClickListener(new MyToolBar.OnLeftButtonClickListener() {
				@Override
				public void onClick() {
					mPresenter.onBack();
				}
			});
			mToolBar.setRightViewShow(true);
			mToolBar.setOnRightButtonClickListener(new MyToolBar.OnRightButtonClickListener() {
				@Override
				public void onClick() {
					mPresenter.onSetting();
				}
			});

			// Called after the listeners are attached; in UserPresenter it does nothing.
			mPresenter.start();
			// The server switcher shows only in the "flexible" build type; elsewhere change_layout
			// keeps the visibility from the layout file.
			if(BuildConfig.BUILD_TYPE.equals("flexible")){
				change_layout.setVisibility(View.VISIBLE);
				SharedPreferences sharedPreferences=getContext().getSharedPreferences("server",android.content.Context.MODE_PRIVATE);
				boolean isFormalServer=sharedPreferences.getBoolean("IsFormalServer",IS_DEF_FORMAL_SERVER);
				change_server.setChecked(isFormalServer);
				// By the time this runs the click has already toggled the checkbox, so the message
				// names the server being switched to.
				change_server.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						AlertDialog.Builder builder  = new AlertDialog.Builder(getContext()) ;
						// Message is the prefix, then the formal or debug name picked by the new
						// checked state, then the suffix.
						builder.setMessage(getString(R.string.conrim_to_change_to)+(change_server.isChecked()?getString(R.string.server_formal):getString(R.string.server_debug))+getString(R.string.server_server));
						builder.setPositiveButton(R.string.action_confirm,new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								SharedPreferences sharedPreferences=getContext().getSharedPreferences("server",android.content.Context.MODE_PRIVATE);
								SharedPreferences.Editor editor=sharedPreferences.edit();
								editor.putBoolean("IsFormalServer",change_server.isChecked());
								// commit() writes synchronously, so the choice is on disk before
								// the process is killed a few lines below.
								editor.commit();//提交修改
								// Starts the login screen and then kills this process, leaving the
								// preference written above as what remains.
								int pid = android.os.Process.myPid();
								ActivityUtils.startActivity(LoginActivity.class);
								android.os.Process.killProcess(pid);
							}
						});
						builder.setNegativeButton(R.string.action_cancel,new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
						AlertDialog dialog= builder.create();
						// Fires on cancel, back press or outside touch and flips the checkbox
						// back, undoing the toggle the click made; on confirm the process is
						// killed inside the button handler first.
						dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
							@Override
							public void onDismiss(DialogInterface dialog) {
								change_server.setChecked(!change_server.isChecked());
							}
						});
						dialog.show();
					}
				});
				// Left empty; the checked state is handled only through the click and dismiss
				// paths above.
				change_server.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

					}
				});
			}
		}
	}
	
	
	/**
	 * Cached by initView; it stays null when the attribute lookup fails, and that null is what
	 * loginBszy receives.
	 */
	private User user;
	private void initView() {
		// Asks for the current user with an empty parameter bundle; a non-null result carries the
		// User under "data".
		Intent parameter = new Intent("ATTRIBUTE_GET_CURRENT_INFO");
        Bundle bundle = new Bundle();
        parameter.putExtra("parameter", bundle);

        Bundle result;
        // A null result only shows a toast, so the name text keeps its layout value.
        if ((result=getAttribute(parameter))==null) {
            toastError(R.string.no_user);
        }else{
			user= (User) result.getSerializable("data");
			mUsnTv.setText(user.getTrueName());
		}
	}
	
	/**
	 * Butter Knife binds this handler to the listed ids; the switch below dispatches by the
	 * clicked view's id, and any bound id it does not name falls to default.
	 */
	@OnClick({2131756864, 2131756865, 2131756866, 2131756868, 2131756867, 2131755581, 2131756040, 2131756870,
              2131756869})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.flight_record:
			mPresenter.goFlightRecord();
			break;
		case R.id.video:
			mPresenter.goVideoList();
			break;
		case R.id.firware_update:
			mPresenter.goFirewareUpdate();
			break;
		case R.id.qainxun_query:
			mPresenter.goQueryQianxun();
			break;
		case R.id.repair:
			mPresenter.goRepair();
			break;
		case R.id.login_bszy:
			mPresenter.loginBszy(user);
			break;
		case R.id.feedback:
			mPresenter.goFeedBack();
			break;
		case R.id.about:
			mPresenter.goAbout();
			break;
		case R.id.logout:
			mPresenter.logout();
			break;
		// Avatar, name and signature all open user editing; the last case falls through into
		// default, which only breaks.
		case R.id.user_iv:
		case R.id.tv_usn:				
		case R.id.tv_sign:
			mPresenter.goEditUser();
		default:
			break;
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
        default:
            break;
        }
        
        // Returns true for every item, so any selection is reported as consumed.
        return true;
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        
	}
	
	@Override
	public void setPresenter(UserContract.Presenter presenter) {
		mPresenter = presenter;
	}

	@Override
	protected BroadcastReceiver getReceiver() {
		// Returns null while no presenter has been set.
		return mPresenter==null?null:mPresenter.getReceiver();
	}

	@Override
	protected IntentFilter getFilter() {
		return mPresenter.getFilter();
	}

	/**
	 * check if fragment is active
	 */
	@Override
	public boolean isActive() {
		// Active means attached to an activity, as reported by isAdded.
		return isAdded();
	}

	@Override
	public int getToastContain() {
		return 0;
	}
	
	@Override
	public void onDestroy() {
		 super.onDestroy();
	}
}
