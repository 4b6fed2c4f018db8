/*
 * Hosts the team chooser. It reads the optional boolean extra "sign", which is false when absent,
 * and places a ChooseTeamListFragment in R.id.main unless one is already there. It then builds a
 * ChooseTeamListPresenter around that fragment.
 */
package org.solvotro.finixview.team.chooseteam;

import android.content.Context;
import android.os.Bundle;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.utils.FragmentUtils;

/**
 * 选择团队
 */
public class ChooseTeamListActivity extends BaseActivity {

    Context mContext;
    private ChooseTeamListPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        setContentView(R.layout.activity_chooseteamlist);

        Bundle bundle = getIntent().getExtras();
        boolean sign = false;
        if(bundle!=null){
           sign = bundle.getBoolean("sign",false);
        }
        // 获取View层实例
        ChooseTeamListFragment chooseteamlistFragment = (ChooseTeamListFragment) getSupportFragmentManager()
                .findFragmentById(R.id.main);


        // After re-creation the fragment manager restores the existing fragment, so a new one is
        // added only on first launch. The presenter is wired to whichever instance is present.
        if (chooseteamlistFragment == null) {
            chooseteamlistFragment = ChooseTeamListFragment.newInstance(sign);
            FragmentUtils.addFragment(getSupportFragmentManager(), chooseteamlistFragment, R.id.main);
        }

        // 生成Presenter并与View层连接
        mPresenter = new ChooseTeamListPresenter(chooseteamlistFragment);

    }


}
