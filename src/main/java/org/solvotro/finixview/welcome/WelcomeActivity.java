package org.solvotro.finixview.welcome;

import android.os.Bundle;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseActivity;
import org.solvotro.finixview.utils.FragmentUtils;
import org.solvotro.finixview.welcome.advertisement.AdvertisementFragment;
import org.solvotro.finixview.welcome.advertisement.AdvertisementPresenter;
import org.solvotro.finixview.welcome.loading.LoadingFragment;
import org.solvotro.finixview.welcome.loading.LoadingPresenter;

/**
 * The launcher: the loading page underneath, the advertisement with its countdown on top. The
 * advertisement presenter checks the stored login and then opens Main or Login.
 */
public class WelcomeActivity extends BaseActivity {
    private AdvertisementPresenter mAdvertisementPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        LoadingFragment loadingFragment = (LoadingFragment) getSupportFragmentManager().findFragmentById(R.id.loading);
        if (loadingFragment == null) {
            loadingFragment = LoadingFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), loadingFragment, R.id.loading);
        }
        new LoadingPresenter(loadingFragment);

        AdvertisementFragment advertisementFragment = (AdvertisementFragment) getSupportFragmentManager().findFragmentById(R.id.main);
        if (advertisementFragment == null) {
            advertisementFragment = AdvertisementFragment.newInstance();
            FragmentUtils.addFragment(getSupportFragmentManager(), advertisementFragment, R.id.main);
        }
        mAdvertisementPresenter = new AdvertisementPresenter(advertisementFragment);
        // Checks the stored account against the cloud while the countdown runs; the presenter
        // reads the login type through the fragment, so the fragment is attached first.
        getSupportFragmentManager().executePendingTransactions();
        mAdvertisementPresenter.login();
    }
}
