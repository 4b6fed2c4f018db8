/*
 * Hosts the land-detail screen. It reads the land and its address from the launching intent's
 * extras, and adds a LandFragment built from them unless the container already holds one. It then
 * attaches a new LandPresenter to whichever fragment is present.
 */
package org.solvotro.finixview.team.land;

import android.os.Bundle;
import android.support.annotation.Nullable;

import app.tech.efy.httpmoduleutils.module.land.LandDetailInfo;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.utils.FragmentUtils;

public class LandActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_land);

        Bundle bundle = getIntent().getExtras();
        LandDetailInfo landDetailInfo = (LandDetailInfo) bundle.getSerializable("landDetailInfo");
        // The intent is expected to carry extras; a missing address falls back to an empty string.
        String address = bundle.getString("address", "");

        // After recreation the restored fragment is found here and reused, so only the presenter
        // is rebuilt, and its constructor hands itself to the fragment through setPresenter.
        LandFragment landFragment = (LandFragment) getSupportFragmentManager().findFragmentById(R.id.frame_land_info);
        if (landFragment == null) {
            // 创建框架
            landFragment = LandFragment.newInstance(landDetailInfo, address);
            FragmentUtils.addFragment(getSupportFragmentManager(), landFragment, R.id.frame_land_info);

        }

        // 创建presenter
        new LandPresenter(landFragment);
    }
}
