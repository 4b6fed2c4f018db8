/*
 * Hosts two panes, a map and an operate panel, each pairing a fragment with its own presenter. It
 * also exposes the map presenter so code holding this activity can hide or show map callouts.
 * onCreate inflates the layout and, for each container, reuses a fragment already present (as
 * after recreation) or adds a new one. It then builds the presenter and attaches it to that
 * fragment.
 */
package org.solvotro.finixview.rtkset.operate.choosebase;

import android.content.Context;
import android.os.Bundle;

import app.tech.efy.businessmoudle.module.base.data.BaseListItem;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.rtkset.operate.choosebase.map.ChooseBaseMapFragment;
import org.solvotro.finixview.rtkset.operate.choosebase.map.ChooseBaseMapPresenter;
import org.solvotro.finixview.rtkset.operate.choosebase.operate.ChooseBaseOperateFragment;
import org.solvotro.finixview.rtkset.operate.choosebase.operate.ChooseBaseOperatePresenter;
import org.solvotro.finixview.utils.FragmentUtils;

public class ChooseBaseActivity extends BaseActivity {

    Context mContext;

    private ChooseBaseOperatePresenter mOperatePresenter;
    private ChooseBaseMapPresenter mMapPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取bundle数据
        parseIntentData();
        mContext = this;

        setContentView(R.layout.activity_choosebase);

        // The fragment manager restores fragments after recreation, so looking one up by container
        // id first avoids adding a second copy over the restored one.
        ChooseBaseMapFragment mMapFragment = (ChooseBaseMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mMapFragment == null) {
            mMapFragment = ChooseBaseMapFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), mMapFragment, R.id.map);
        }
        // The map fragment calls mPresenter.start() in onViewCreated, so its presenter has to be
        // attached here before that view is created.
        mMapPresenter = new ChooseBaseMapPresenter(mMapFragment);
        mMapFragment.setPresenter(mMapPresenter);

        //Operate
        ChooseBaseOperateFragment mOperateFragment = (ChooseBaseOperateFragment) getSupportFragmentManager().findFragmentById(R.id.operate);
        if (mOperateFragment == null) {
            mOperateFragment = ChooseBaseOperateFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), mOperateFragment, R.id.operate);
        }
        mOperatePresenter = new ChooseBaseOperatePresenter(mOperateFragment);
        mOperateFragment.setPresenter(mOperatePresenter);
    }

    private void parseIntentData() {
        getIntent().getExtras();
    }

    public ChooseBaseMapPresenter getMapPresenter() {
        return mMapPresenter;
    }

    /**
     * The presenters exist only after onCreate has run; before then this method and onCalloutShow
     * do nothing instead of throwing.
     */
    public void hideCallout() {
        if (mMapPresenter != null) {
            mMapPresenter.hideCallout();
        }
    }

    public void onCalloutShow(BaseListItem data) {
        if (mMapPresenter != null) {
            mMapPresenter.onCalloutShow(data);
        }
    }
}
