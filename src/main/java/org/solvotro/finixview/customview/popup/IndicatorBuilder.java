package org.solvotro.finixview.customview.popup;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import org.solvotro.finixview.team.teamlist.popholder.BaseAdapter;

/**
 * Builds a popup menu pointing at a view: width and height (dp, -1 to wrap), arrow side
 * (ArrowDirection: 12 arrow on top so the popup opens below, 13 arrow at the bottom so it opens
 * above), arrow position along the edge (ArrowRectage, 0 to 1), background colour, corner radius,
 * dimming, and the list (layout manager and adapter).
 */
public class IndicatorBuilder {
    public static final int TOP = 12;
    public static final int BOTTOM = 13;

    final Activity context;
    int width = -1;
    int height = -1;
    int arrowDirection = TOP;
    float arrowRectage = 0.5f;
    int bgColor = 0xFF37474F;
    int gravity;
    int radius;
    boolean dimEnabled;
    RecyclerView.LayoutManager layoutManager;
    BaseAdapter adapter;

    public IndicatorBuilder(Activity context) {
        this.context = context;
    }

    public IndicatorBuilder width(int width) {
        this.width = width;
        return this;
    }

    public IndicatorBuilder height(int height) {
        this.height = height;
        return this;
    }

    public IndicatorBuilder ArrowDirection(int arrowDirection) {
        this.arrowDirection = arrowDirection;
        return this;
    }

    public IndicatorBuilder ArrowRectage(float arrowRectage) {
        this.arrowRectage = arrowRectage;
        return this;
    }

    public IndicatorBuilder bgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public IndicatorBuilder gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public IndicatorBuilder radius(int radius) {
        this.radius = radius;
        return this;
    }

    public IndicatorBuilder dimEnabled(boolean dimEnabled) {
        this.dimEnabled = dimEnabled;
        return this;
    }

    public IndicatorBuilder layoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public IndicatorBuilder adapter(BaseAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    /** The popup with the list of the adapter's rows. */
    public IndicatorDialog create() {
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        }
        return new IndicatorDialog(this);
    }

    /** The popup that shows the flight summary set with setContent instead of a list. */
    public IndicatorNoListDialog createNoList() {
        return new IndicatorNoListDialog(this);
    }
}
