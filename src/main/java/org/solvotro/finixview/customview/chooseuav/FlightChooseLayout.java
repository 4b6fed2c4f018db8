/*
 * Shows a vertical list of selectable aircraft rows and tracks which one is chosen.
 * setChooseFlightList rebuilds one FlightChooseView per ReceiveUavItem inside the inflated content
 * container. It keeps receivedlist and viewList index-aligned, so a tapped view maps back to its
 * item. Both a tap and a matching ICCID go through selected(), which highlights one row, stores
 * its item for getChooseFlight and tells the listener. The listener must be set before
 * setChooseFlightList to hear the result of the initial match.
 */
package org.solvotro.finixview.customview.chooseuav;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.tech.efy.httpmoduleutils.module.uav.ReceiveUavs.ReceiveUavItem;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.autolayout.AutoLinearLayout;
import org.solvotro.finixview.utils.AppUtils;

public class FlightChooseLayout extends AutoLinearLayout {
    private static final int MAX_FLIGHT = AppUtils.MAX_UAV;
    private LayoutInflater mInflater;
    private Context mContext;
    private LinearLayout mContentLayout;
    /**
     * Parallel to viewList: entry i is the data shown by view i, and selected() depends on that
     * pairing.
     */
    private List<ReceiveUavItem> receivedlist = new ArrayList<ReceiveUavItem>();
    private List<FlightChooseView> viewList = new ArrayList<FlightChooseView>();
    /**
     * Null until a row is selected; setChooseFlightList resets it, so it stays null when no ICCID
     * matches.
     */
    private ReceiveUavItem mSelectedUavInfo = null;
    private LinearLayout.LayoutParams params;
    public interface OnFlightChooseListener {
        void onFlightChoose(boolean isChosen);
    }

    private OnFlightChooseListener mOnFlightChoose;

    public FlightChooseLayout(Context context) {
        this(context, null);
    }

    public FlightChooseLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlightChooseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FlightChooseLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // One params object is shared by every row added in setChooseFlightList; the margins are
        // in pixels.
        params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 5;
        params.rightMargin = 5;
        params.topMargin = 5;
        // Must run before setChooseFlightList, which adds rows to mContentLayout.
        initView();
    }

    private String selectedIccid;

    /**
     * Rebuilds all rows from list, then selects the first item whose ICCID equals selectedIccid.
     * For example, with three items and selectedIccid equal to the second item's ICCID, row 1 is
     * highlighted, rows 0 and 2 are not, and the listener hears true. A null or empty
     * selectedIccid, or no match, leaves nothing selected and the listener hears false.
     */
    public void setChooseFlightList(List<ReceiveUavItem> list, String selectedIccid) {
        receivedlist.clear();
        mSelectedUavInfo = null;
        viewList.clear();
        mContentLayout.removeAllViews();
        for (ReceiveUavItem info : list) {
            final FlightChooseView view = new FlightChooseView(getContext());
            mContentLayout.addView(view, params);
            view.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    selected(v);
                }
            });
            receivedlist.add(info);
            viewList.add(view);
            view.setPreViewData(info);
        }
        for (int i = 0; i < receivedlist.size(); i++) {
            ReceiveUavItem item = receivedlist.get(i);
            if (TextUtils.isEmpty(selectedIccid)) {
                continue;
            }
            if (item == null
                    || TextUtils.isEmpty(item.getIccid())) {
                continue;
            }
            // On a match the listener is told true twice, once inside selected() and once below,
            // and the return stops the loop so later items with the same ICCID are ignored.
            if (item.getIccid().equals(selectedIccid)) {
                this.selectedIccid = selectedIccid;
                selected(viewList.get(i));
                if (mOnFlightChoose != null) {
                    mOnFlightChoose.onFlightChoose(true);
                }
                return;
            }
        }
        if (mOnFlightChoose != null) {
            mOnFlightChoose.onFlightChoose(false);
        }
    }


    private void initView() {
        View layout = mInflater.inflate(R.layout.view_flight_choose, this,
                true);
        mContentLayout = (LinearLayout) layout.findViewById(R.id.content);
    }

    public ReceiveUavItem getChooseFlight() {
        return mSelectedUavInfo;
    }

    /**
     * The row is found by identity comparison, and every other row is reset to the normal
     * background, so at most one stays highlighted.
     */
    private void selected(View v) {
        for (int i = 0; i < viewList.size(); i++) {
            FlightChooseView view = viewList.get(i);
            if (view == v) {
                view.setSelect(true);
                mSelectedUavInfo = receivedlist.get(i);
                if (mOnFlightChoose != null) {
                    mOnFlightChoose.onFlightChoose(true);
                }
            } else {
                view.setSelect(false);
            }
        }
    }

    public void setOnFlightChooseListener(
            OnFlightChooseListener onPreViewChoose) {
        this.mOnFlightChoose = onPreViewChoose;
    }
}
