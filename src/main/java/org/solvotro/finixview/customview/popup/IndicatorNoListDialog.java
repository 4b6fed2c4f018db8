package org.solvotro.finixview.customview.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import org.solvotro.finixview.R;
import org.solvotro.finixview.mapmodule.land.LatLongAlt;

/** The popup of the flights' summary: height, speed, take-off and return points, and areas. */
public class IndicatorNoListDialog extends IndicatorDialog {
    private LinearLayout content;

    IndicatorNoListDialog(IndicatorBuilder builder) {
        super(builder);
    }

    @Override
    protected View createContent() {
        // Assigned here, not in a field initializer, because the superclass constructor calls this
        // method.
        content = new LinearLayout(builder.context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (12 * builder.context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        decorate(content);
        return content;
    }

    public void setContent(double height, double speed, LatLongAlt start, LatLongAlt back, List<Integer> area) {
        // Old lines are removed so each call replaces the summary rather than adding to it.
        content.removeAllViews();
        // Locale.US keeps a dot as the decimal separator whatever the device language; 12.34 shows
        // as "12.3 m".
        addLine(R.string.indicator_height, String.format(Locale.US, "%.1f m", height));
        addLine(R.string.indicator_speed, String.format(Locale.US, "%.1f m/s", speed));
        addLine(R.string.indicator_start, point(start));
        addLine(R.string.indicator_back, point(back));
        // A null list shows "-"; otherwise List.toString gives, for example, "[1, 2]".
        addLine(R.string.indicator_area, area == null ? "-" : area.toString());
    }

    private static String point(LatLongAlt point) {
        if (point == null || point.getGpsPoint() == null) {
            return "-";
        }
        // Y comes before X, each with six decimals.
        return String.format(Locale.US, "%.6f, %.6f", point.getGpsPoint().getY(), point.getGpsPoint().getX());
    }

    private void addLine(int label, String value) {
        TextView line = new TextView(builder.context);
        line.setTextColor(0xFFFFFFFF);
        line.setText(builder.context.getString(label) + ": " + value);
        content.addView(line);
    }
}
