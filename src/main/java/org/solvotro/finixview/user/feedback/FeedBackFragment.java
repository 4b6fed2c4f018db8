/*
 * Shows the feedback form: a text box kept to 140 characters, a remaining-count label, and a
 * submit button whose state and background follow whether any text is present. The toolbar back
 * button and the submit click go to the presenter, which FeedBackPresenter's constructor installs
 * through setPresenter. The broadcast receiver and filter that carry submission results are also
 * taken from that presenter. The view fields are filled by FeedBackFragment_ViewBinding before
 * onViewCreated uses them.
 */
package org.solvotro.finixview.user.feedback;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.mytoobar.MyToolBar;

public class FeedBackFragment extends BaseFragment implements FeedBackContract.View {

    /**
     * Reloaded on every text change that is within the limit; only the most recent background is
     * kept here.
     */
    private Drawable drawable;

    private FeedBackContract.Presenter mPresenter;
    @BindView(R.id.toolbar)
    MyToolBar mToolBar;

	@BindView(R.id.feedback)
	EditText mFeedback;
	@BindView(R.id.limit)
	TextView mLimit;
	@BindView(R.id.finish)
	TextView mFinish;

    public static FeedBackFragment newInstance() {
        return new FeedBackFragment();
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
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        // Only the request and result codes reach the presenter; the Intent's extras are not
        // passed on.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = onCreateView(R.layout.fragment_feedback, inflater, container, savedInstanceState, true);

        return view;
    }

    @Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    	super.onViewCreated(view, savedInstanceState);
    	// Listeners and start() are set up on every view creation, a restored one too:
    	// FeedBackActivity gives a restored fragment its presenter before the view is recreated.
    	{
            mToolBar.setOnLeftButtonClickListener(new MyToolBar.OnLeftButtonClickListener() {
                @Override
                public void onClick() {
                    mPresenter.onBack();
                }
            });

    		mPresenter.start();
            mFeedback.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Input is capped at 140 characters
                    if(s.length()>140){
                        // Trimming re-enters onTextChanged with length 140, and that pass takes
                        // the else branch to update the counter and button. For example, pasting
                        // 150 characters leaves 140 and shows "0/140". setSelection then puts the
                        // cursor at the end.
                        mFeedback.setText(mFeedback.getText().subSequence(0,140));
                        mFeedback.setSelection(140);
                    }else{
                        // Example: 25 characters gives 115, shown as "115/140".
                        int limit = 140 - s.length();
                        mLimit.setText(limit + "/140");

                        // Only empty text disables submit and uses the inactive background; any
                        // single character enables it.
                        if(s.length()==0||s.length()==0){
                            drawable = getContext().getResources().getDrawable(R.drawable.bg_button_landing_false);
                            mFinish.setEnabled(false);
                        }else{
                            drawable = getContext().getResources().getDrawable(R.drawable.bg_button_landing);
                            mFinish.setEnabled(true);
                        }
                        // The drawable is sized to its minimum dimensions before it becomes the
                        // button background.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        mFinish.setBackground(drawable);
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {

	    }
	    // The switch has no cases, so every item is reported as handled.
	    return true;
	}
    
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

	@Override
	public void setPresenter(FeedBackContract.Presenter presenter) {
        mPresenter = presenter;
	}

    @Override
    protected BroadcastReceiver getReceiver() {
        // Guarded: returns null while no presenter has been set.
        return mPresenter == null ? null : mPresenter.getReceiver();
    }

    @Override
    protected IntentFilter getFilter() {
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
	public boolean isActive() {
	    // True only while the fragment is attached to an activity.
	    return isAdded();
	}

    @OnClick(R.id.finish)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finish:
                // Sends the text as it stands; the watcher has already kept it to at most 140
                // characters.
                mPresenter.commitFeedBack(mFeedback.getText().toString());
                break;
        }
    }

    @Override
    public void updateView() {
        // Clearing the text fires the watcher, which resets the counter to "140/140" and disables
        // submit.
        mFeedback.setText("");
    }


}
