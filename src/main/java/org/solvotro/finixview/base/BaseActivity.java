package org.solvotro.finixview.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/** Base of the app's activities: an AppCompatActivity that keeps the screen in the app's theme. */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
