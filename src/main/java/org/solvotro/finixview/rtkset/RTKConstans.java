/*
 * Keeps the RTK mode labels as string resource IDs, with a helper that turns any list of such IDs
 * into display strings through a Context.
 */
package org.solvotro.finixview.rtkset;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;

public class RTKConstans {

    public static List<Integer> modes = new ArrayList<Integer>() {{
        add(R.string.base);
        add(R.string.cases);
    }};

    /**
     * Resolves each ID in list order, so each output index matches its input index; an empty list
     * gives an empty result.
     */
    public static ArrayList<String> getString(Context context, List<Integer> ints) {
        ArrayList<String> strings = new ArrayList<>();
        for (Integer i : ints) {
            strings.add(context.getString(i));
        }
        return strings;
    }

}
