/*
 * Maps a numeric flight-mode code to its localized label from the app resources; the sortie list
 * uses it to show each record's mode.
 */
package org.solvotro.finixview.flyhistory.util;

import android.content.Context;

import org.solvotro.finixview.flyhistory.R;

public class AppUtils {

	/**
	 * Codes 0 and 1 both map to the manual label. Code -1 returns an empty string, and so does any
	 * code outside 0 to 16, because no case matches and flymode keeps its initial value. For
	 * example 4 returns the auto label and 20 returns "". Every mapped code reads from the
	 * context, so the context must not be null for those codes.
	 */
	public static String flymodeOf(Context context, int flightMode) {
		String flymode = "";
		switch (flightMode) {
			case -1:
				flymode = "";
				break;
			case 0:
			case 1:
				flymode = context.getString(R.string.fh_mode_manual);
				break;
			case 2:
				flymode = context.getString(R.string.fh_mode_stably);
				break;
			case 3:
				flymode = context.getString(R.string.fh_mode_manual_AB);
				break;
			case 4:
				flymode = context.getString(R.string.fh_mode_auto);
				break;
			case 5:
				flymode = context.getString(R.string.fh_mode_up_down);
				break;
			case 6:
				flymode = context.getString(R.string.fh_mode_one_key_return);
				break;
			case 7:
				flymode = context.getString(R.string.fh_loss_control_protection);
				break;
			case 8:
				flymode = context.getString(R.string.fh_mode_loss_satellite_protection);
				break;
			case 9:
				flymode = context.getString(R.string.fh_mode_auto_ab);
				break;
			case 10:
				flymode = context.getString(R.string.fh_mode_routine);
				break;
			case 11:
				flymode = context.getString(R.string.fh_mode_altitude_hold);
				break;
			case 12:
				flymode = context.getString(R.string.fh_mode_one_key_takeoff);
				break;
			case 13:
				flymode = context.getString(R.string.fh_mode_one_key_land);
				break;
			case 14:
				flymode = context.getString(R.string.fh_mode_one_key_work);
				break;
			case 15:
				flymode = context.getString(R.string.fh_mode_auto_routine);
				break;
			case 16:
				flymode = context.getString(R.string.fh_mode_low_voltage_protection);
				break;
		}
		return flymode;
	}
}
