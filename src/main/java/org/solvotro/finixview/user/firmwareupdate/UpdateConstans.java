/*
 * Holds the three update-mode label resource ids in display order and resolves a list of string
 * resource ids to text through the given Context.
 */
package org.solvotro.finixview.user.firmwareupdate;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;

public class UpdateConstans {

    /**
     * A public, mutable static list shared across the app, in the order flight, base, center.
     */
    public static List<Integer> modes = new ArrayList<Integer>() {
        {
            add(R.string.update_flight);
            add(R.string.update_base);
            add(R.string.update_center);
        }
    };

    public static ArrayList<String> getString(Context context, List<Integer> modes) {
        ArrayList<String> result = new ArrayList<>();
        // Each Integer is unboxed, so a null entry would throw NullPointerException.
        for (int integer : modes) {
            result.add(context.getString(integer));
        }
        return result;
    }
}
