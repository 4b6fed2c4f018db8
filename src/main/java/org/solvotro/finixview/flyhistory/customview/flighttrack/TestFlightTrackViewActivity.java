/*
 * Activity that only displays the activity_test_flight_track_view layout and holds no other logic.
 */
package org.solvotro.finixview.flyhistory.customview.flighttrack;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import org.solvotro.finixview.flyhistory.R;

public class TestFlightTrackViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_flight_track_view);
    }
}
