/*
 * Shows the fragment_test layout on top of BaseActivity and adds a typed findViewById helper.
 */
package org.solvotro.finixview.main;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;

public class TestActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_test);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Unchecked cast: the caller picks VT, and a wrong type fails with ClassCastException where
     * the result is assigned.
     */
    protected <VT extends View> VT getViewById(@IdRes int paramInt) {
        return (VT) this.findViewById(paramInt);
    }

}
