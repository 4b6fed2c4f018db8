/*
 * Hosts the query screen: it inflates a layout with a container, reuses the fragment already in
 * that container or adds a new one, then builds the presenter around it, and the presenter's
 * constructor hands itself to the fragment through setPresenter.
 */
package org.solvotro.finixview.user.qianxunquery;

import android.content.Context;
import android.os.Bundle;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.utils.FragmentUtils;

/**
 * @function 千寻查询
 */

public class QianxunQueryActivity extends BaseActivity {
    Context mContext;
    private QianxunQueryPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        setContentView(R.layout.activity_qianxun_query);

        QianxunQueryFragment DetailFragment = (QianxunQueryFragment) getSupportFragmentManager()
                .findFragmentById(R.id.main);
        // No fragment is found on a first start; after recreation the existing one is reused, so a
        // second copy is not added.
        if (DetailFragment == null) {
            DetailFragment = QianxunQueryFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), DetailFragment,
                    R.id.main);
        }

        mPresenter = new QianxunQueryPresenter(DetailFragment);
    }
}
