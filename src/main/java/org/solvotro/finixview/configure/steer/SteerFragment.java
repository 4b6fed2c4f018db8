/*
 * Shows and edits the output settings of twelve channels and two seven-step selections, converting
 * between a msg_ser_par_up_ext_rsp and the form. setData splits each channel's absolute min, mid
 * and max into a centre plus two distances from it, and sets radio buttons from the per-channel
 * flags and the two step values. The getters rebuild absolute values and 0/1 codes from whatever
 * is on screen and hand them out through SteerContract.View. Each range field reports its validity
 * changes back here, and the Update button is enabled only while all 36 fields are valid. The
 * Update and Lock clicks, activity results and the broadcast receiver and filter are all delegated
 * to the presenter, so setPresenter must run before the view is created fresh.
 */
package org.solvotro.finixview.configure.steer;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.tech.efy.efyuav.ardupilotextcmd.msg_ser_par_up_ext_rsp;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.rangeedittext.RangeEditText;

public class SteerFragment extends BaseFragment implements SteerContract.View,
        RangeEditText.EditTextErrWatcher {

    /**
     * Set only through setPresenter. Used by onViewCreated on a fresh creation, by both click
     * targets, by onActivityResult and by getFilter without a null check, while getReceiver
     * tolerates null.
     */
    private SteerContract.Presenter mPresenter;

    /**
     * Per channel, the Min and Max fields hold distances below and above the centre, and the Mid
     * field holds the absolute centre. Channels 10 to 12 use the names m10, m11 and m12 without
     * the O, and the getters and setData follow that naming.
     */
    @BindView(R.id.o1_min) RangeEditText mO1Min;
    @BindView(R.id.o1_max) RangeEditText mO1Max;
    @BindView(R.id.o1_mid) RangeEditText mO1Mid;
    @BindView(R.id.o2_min) RangeEditText mO2Min;
    @BindView(R.id.o2_max) RangeEditText mO2Max;
    @BindView(R.id.o2_mid) RangeEditText mO2Mid;
    @BindView(R.id.o3_min) RangeEditText mO3Min;
    @BindView(R.id.o3_max) RangeEditText mO3Max;
    @BindView(R.id.o3_mid) RangeEditText mO3Mid;
    @BindView(R.id.o4_min) RangeEditText mO4Min;
    @BindView(R.id.o4_max) RangeEditText mO4Max;
    @BindView(R.id.o4_mid) RangeEditText mO4Mid;
    @BindView(R.id.o5_min) RangeEditText mO5Min;
    @BindView(R.id.o5_max) RangeEditText mO5Max;
    @BindView(R.id.o5_mid) RangeEditText mO5Mid;
    @BindView(R.id.o6_min) RangeEditText mO6Min;
    @BindView(R.id.o6_max) RangeEditText mO6Max;
    @BindView(R.id.o6_mid) RangeEditText mO6Mid;
    @BindView(R.id.o7_min) RangeEditText mO7Min;
    @BindView(R.id.o7_max) RangeEditText mO7Max;
    @BindView(R.id.o7_mid) RangeEditText mO7Mid;
    @BindView(R.id.o8_min) RangeEditText mO8Min;
    @BindView(R.id.o8_max) RangeEditText mO8Max;
    @BindView(R.id.o8_mid) RangeEditText mO8Mid;
    @BindView(R.id.o9_min) RangeEditText mO9Min;
    @BindView(R.id.o9_max) RangeEditText mO9Max;
    @BindView(R.id.o9_mid) RangeEditText mO9Mid;
    @BindView(R.id.o10_min) RangeEditText m10Min;
    @BindView(R.id.o10_max) RangeEditText m10Max;
    @BindView(R.id.o10_mid) RangeEditText m10Mid;
    @BindView(R.id.o11_min) RangeEditText m11Min;
    @BindView(R.id.o11_max) RangeEditText m11Max;
    @BindView(R.id.o11_mid) RangeEditText m11Mid;
    @BindView(R.id.o12_min) RangeEditText m12Min;
    @BindView(R.id.o12_max) RangeEditText m12Max;
    @BindView(R.id.o12_mid) RangeEditText m12Mid;

    /**
     * In getType, a checked Pos button gives 0 and a checked Rev button gives 1. setData chooses
     * between these two buttons from Ser_Rev.
     */
    @BindView(R.id.o1_pos) RadioButton mO1Pos;
    @BindView(R.id.o1_rev) RadioButton mO1Rev;
    @BindView(R.id.o2_pos) RadioButton mO2Pos;
    @BindView(R.id.o2_rev) RadioButton mO2Rev;
    @BindView(R.id.o3_pos) RadioButton mO3Pos;
    @BindView(R.id.o3_rev) RadioButton mO3Rev;
    @BindView(R.id.o4_pos) RadioButton mO4Pos;
    @BindView(R.id.o4_rev) RadioButton mO4Rev;
    @BindView(R.id.o5_pos) RadioButton mO5Pos;
    @BindView(R.id.o5_rev) RadioButton mO5Rev;
    @BindView(R.id.o6_pos) RadioButton mO6Pos;
    @BindView(R.id.o6_rev) RadioButton mO6Rev;
    @BindView(R.id.o7_pos) RadioButton mO7Pos;
    @BindView(R.id.o7_rev) RadioButton mO7Rev;
    @BindView(R.id.o8_pos) RadioButton mO8Pos;
    @BindView(R.id.o8_rev) RadioButton mO8Rev;
    @BindView(R.id.o9_pos) RadioButton mO9Pos;
    @BindView(R.id.o9_rev) RadioButton mO9Rev;
    @BindView(R.id.o10_pos)RadioButton m10Pos;
    @BindView(R.id.o10_rev)RadioButton m10Rev;
    @BindView(R.id.o11_pos)RadioButton m11Pos;
    @BindView(R.id.o11_rev)RadioButton m11Rev;
    @BindView(R.id.o12_pos)RadioButton m12Pos;
    @BindView(R.id.o12_rev)RadioButton m12Rev;

    /**
     * In getRev, a checked 1520 button gives 0 and a checked 760 button gives 1. setData chooses
     * between these two buttons from Ser_Type, so getRev reports the same buttons that Ser_Type
     * sets.
     */
    @BindView(R.id.o1_1520) RadioButton mO11520;
    @BindView(R.id.o1_760) RadioButton mO1760;
    @BindView(R.id.o2_1520) RadioButton mO21520;
    @BindView(R.id.o2_760) RadioButton mO2760;
    @BindView(R.id.o3_1520) RadioButton mO31520;
    @BindView(R.id.o3_760) RadioButton mO3760;
    @BindView(R.id.o4_1520) RadioButton mO41520;
    @BindView(R.id.o4_760) RadioButton mO4760;
    @BindView(R.id.o5_1520) RadioButton mO51520;
    @BindView(R.id.o5_760) RadioButton mO5760;
    @BindView(R.id.o6_1520) RadioButton mO61520;
    @BindView(R.id.o6_760) RadioButton mO6760;
    @BindView(R.id.o7_1520) RadioButton mO71520;
    @BindView(R.id.o7_760) RadioButton mO7760;
    @BindView(R.id.o8_1520) RadioButton mO81520;
    @BindView(R.id.o8_760) RadioButton mO8760;
    @BindView(R.id.o9_1520) RadioButton mO91520;
    @BindView(R.id.o9_760) RadioButton mO9760;
    @BindView(R.id.o10_1520)RadioButton m101520;
    @BindView(R.id.o10_760)RadioButton m10760;
    @BindView(R.id.o11_1520)RadioButton m111520;
    @BindView(R.id.o11_760)RadioButton m11760;
    @BindView(R.id.o12_1520)RadioButton m121520;
    @BindView(R.id.o12_760)RadioButton m12760;


    /**
     * Group fields exist only for channels 1 to 8. Channels 9 to 12 are handled through their
     * buttons alone and get no group listener in onViewCreated.
     */
    @BindView(R.id.o1_pos_group) RadioGroup mO1PosGroup;
    @BindView(R.id.o2_pos_group) RadioGroup mO2PosGroup;
    @BindView(R.id.o3_pos_group) RadioGroup mO3PosGroup;
    @BindView(R.id.o4_pos_group) RadioGroup mO4PosGroup;
    @BindView(R.id.o5_pos_group) RadioGroup mO5PosGroup;
    @BindView(R.id.o6_pos_group) RadioGroup mO6PosGroup;
    @BindView(R.id.o7_pos_group) RadioGroup mO7PosGroup;
    @BindView(R.id.o8_pos_group) RadioGroup mO8PosGroup;

    @BindView(R.id.o1_1520_group) RadioGroup mO11520Group;
    @BindView(R.id.o2_1520_group) RadioGroup mO21520Group;
    @BindView(R.id.o3_1520_group) RadioGroup mO31520Group;
    @BindView(R.id.o4_1520_group) RadioGroup mO41520Group;
    @BindView(R.id.o5_1520_group) RadioGroup mO51520Group;
    @BindView(R.id.o6_1520_group) RadioGroup mO61520Group;
    @BindView(R.id.o7_1520_group) RadioGroup mO71520Group;
    @BindView(R.id.o8_1520_group) RadioGroup mO81520Group;

    /**
     * The seven vertical buttons map to indices 0 to 6, from the 100 button down to the 40 button.
     * getLong reads these buttons and setData sets them from Ser_Lon_Rang.
     */
    @BindView(R.id.vertical_group1) RadioGroup mVertialGroup1;
    @BindView(R.id.vertical_100) RadioButton mVertical100;
    @BindView(R.id.vertical_90) RadioButton mVertical90;
    @BindView(R.id.vertical_80) RadioButton mVertical80;
    @BindView(R.id.vertical_70) RadioButton mVertical70;
    @BindView(R.id.vertical_60) RadioButton mVertical60;
    @BindView(R.id.vertical_50) RadioButton mVertical50;
    @BindView(R.id.vertical_40) RadioButton mVertical40;
    /**
     * The seven horizontal buttons use the same 0 to 6 index order as the vertical ones. getLat
     * reads them and setData sets them from Ser_Lat_Rang.
     */
    @BindView(R.id.horizontal_group1) RadioGroup mHorizonalGroup1;
    @BindView(R.id.horizontal_100) RadioButton mHorizontal100;
    @BindView(R.id.horizontal_90) RadioButton mHorizontal90;
    @BindView(R.id.horizontal_80) RadioButton mHorizontal80;
    @BindView(R.id.horizontal_70) RadioButton mHorizontal70;
    @BindView(R.id.horizontal_60) RadioButton mHorizontal60;
    @BindView(R.id.horizontal_50) RadioButton mHorizontal50;
    @BindView(R.id.horizontal_40) RadioButton mHorizontal40;

    /**
     * The icon shows the result of the last lock action: enableSuccess shows the unlock image and
     * unableSuccess shows the lock image.
     */
    @BindView(R.id.lock) ImageView mLock;
    /**
     * Enabled and restyled by onEditTextErrToCorrect, and disabled and greyed by
     * onEditTextCorrectToErr.
     */
    @BindView(R.id.update) TextView mUpdate;
    @BindView(R.id.operate_layout) RelativeLayout mOperateLayout;

    private configureType type = configureType.M200;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Returns the index of the checked vertical button, 0 for the 100 button up to 6 for the 40
     * button. Each check overwrites the previous one, so if no button is checked the result stays
     * 0, the same as for the 100 button. For example, with the 70 button checked the result is 3,
     * which setData maps back to the same button.
     */
    @Override
    public short getLong() {
        short check = 0;
        if (mVertical100.isChecked()) check = 0;
        if (mVertical90.isChecked()) check = 1;
        if (mVertical80.isChecked()) check = 2;
        if (mVertical70.isChecked()) check = 3;
        if (mVertical60.isChecked()) check = 4;
        if (mVertical50.isChecked()) check = 5;
        if (mVertical40.isChecked()) check = 6;
        return check;
    }

    /**
     * Same mapping as getLong but over the horizontal buttons. For example, the 50 button gives 5,
     * and the result is 0 when nothing is checked.
     */
    @Override
    public short getLat() {
        short check = 0;
        if (mHorizontal100.isChecked()) check = 0;
        if (mHorizontal90.isChecked()) check = 1;
        if (mHorizontal80.isChecked()) check = 2;
        if (mHorizontal70.isChecked()) check = 3;
        if (mHorizontal60.isChecked()) check = 4;
        if (mHorizontal50.isChecked()) check = 5;
        if (mHorizontal40.isChecked()) check = 6;
        return check;
    }

    /**
     * Rebuilds each channel's absolute maximum as the Max distance plus the Mid centre. Example:
     * Max field 400 and Mid field 1500 give 1900, which is the reverse of setData storing Ser_Max
     * minus Ser_Mid. The result always has twelve entries, with index 0 for channel 1.
     */
    @Override
    public List<Short> getMax() {
        List<Short> list = new ArrayList<>();
        // parseShort throws on empty text, on a non-integer such as "12.5" and on anything outside
        // -32768 to 32767. The empty catch then leaves the value at 0, so a bad field counts as
        // zero instead of stopping the read.
        short value1 = 0;short value1_mid = 0;
        try {
           value1 = Short.parseShort(mO1Max.getText().toString());
        } catch (Exception e) {

        }
        try {
            value1_mid = Short.parseShort(mO1Mid.getText().toString());
        } catch (Exception e) {

        }
        // The sum is computed as an int and then cast to short, so totals above 32767 wrap. For
        // example, 30000 plus 3000 is 33000, which becomes -32536. An empty Max field yields the
        // centre itself.
        list.add((short) (value1+value1_mid));

        // Channels 2 to 12 repeat the same two guarded parses and the same sum, each against its
        // own Max and Mid fields.
        short value2 = 0;short value2_mid = 0;
        try {
            value2 = Short.parseShort(mO2Max.getText().toString());
        } catch (Exception e) {

        }
        try {
            value2_mid = Short.parseShort(mO2Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add((short) (value2+value2_mid));

        short value3 = 0;short value3_mid = 0;
        try {
            value3 = Short.parseShort(mO3Max.getText().toString());
        } catch (Exception e) {

        }
        try {
            value3_mid = Short.parseShort(mO3Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add((short) (value3+value3_mid));

        short value4 = 0;short value4_mid = 0;
        try {
            value4 = Short.parseShort(mO4Max.getText().toString());
        } catch (Exception e) {

        }
        try {
            value4_mid = Short.parseShort(mO4Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add((short) (value4+value4_mid));

        short value5 = 0;short value5_mid = 0;
        try {
            value5 = Short.parseShort(mO5Max.getText().toString());
        } catch (Exception e) {

        }
        try {
            value5_mid = Short.parseShort(mO5Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add((short) (value5+value5_mid));

        short value6 = 0;short value6_mid = 0;
        try {
            value6 = Short.parseShort(mO6Max.getText().toString());
        } catch (Exception e) {

        }
        try {
            value6_mid = Short.parseShort(mO6Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add((short) (value6+value6_mid));

        short value7 = 0;short value7_mid = 0;
        try {
            value7 = Short.parseShort(mO7Max.getText().toString());
        } catch (Exception e) {

        }
        try {
            value7_mid = Short.parseShort(mO7Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add((short) (value7+value7_mid));

        short value8 = 0;short value8_mid = 0;
        try {
            value8 = Short.parseShort(mO8Max.getText().toString());
        } catch (Exception e) {

        }
        try {
            value8_mid = Short.parseShort(mO8Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add((short) (value8+value8_mid));

        short value9 = 0;short value9_mid = 0;
        try {
            value9 = Short.parseShort(mO9Max.getText().toString());
        } catch (Exception e) {

        }
        try {
            value9_mid = Short.parseShort(mO9Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add((short) (value9+value9_mid));

        // From channel 10 on, the fields are the m10, m11 and m12 ones, without the O in their
        // names.
        short value10 = 0;short value10_mid = 0;
        try {
            value10 = Short.parseShort(m10Max.getText().toString());
        } catch (Exception e) {

        }
        try {
            value10_mid = Short.parseShort(m10Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add((short) (value10+value10_mid));

        short value11 = 0;short value11_mid = 0;
        try {
            value11 = Short.parseShort(m11Max.getText().toString());
        } catch (Exception e) {

        }
        try {
            value11_mid = Short.parseShort(m11Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add((short) (value11+value11_mid));

        short value12 = 0;short value12_mid = 0;
        try {
            value12 = Short.parseShort(m12Max.getText().toString());
        } catch (Exception e) {

        }
        try {
            value12_mid = Short.parseShort(m12Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add((short) (value12+value12_mid));


        // The list order matches setData's indices, so entry n belongs to channel n + 1.
        return list;
    }

    /**
     * Rebuilds each channel's absolute minimum as the Mid centre minus the Min distance, the
     * reverse of setData's Ser_Mid minus Ser_Min. Example: Mid 1500 and Min 400 give 1100, and
     * twelve entries are always returned.
     */
    @Override
    public List<Short> getMin() {
        List<Short> list = new ArrayList<>();
        short value1 = 0;short value1_mid = 0;
        try {
            value1 = Short.parseShort(mO1Min.getText().toString());
        } catch (Exception e) {

        }
        try {
            value1_mid = Short.parseShort(mO1Mid.getText().toString());
        } catch (Exception e) {

        }
        // An unparsable Min field counts as 0, so the result falls back to the centre. An
        // unparsable Mid field counts as 0, which gives minus the distance; for example, a Min
        // field of 400 gives -400. The difference is cast to short, so it wraps outside -32768 to
        // 32767.
        list.add((short) (value1_mid-value1));

        // Channels 2 to 12 repeat this pattern with their own Min and Mid fields.
        short value2 = 0;short value2_mid = 0;
        try {
            value2 = Short.parseShort(mO2Min.getText().toString());
        } catch (Exception e) {

        }
        try {
            value2_mid = Short.parseShort(mO2Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add((short) (value2_mid-value2));

        short value3 = 0;short value3_mid = 0;
        try {
            value3 = Short.parseShort(mO3Min.getText().toString());
        } catch (Exception e) {

        }
        try {
            value3_mid = Short.parseShort(mO3Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add((short) (value3_mid-value3));

        short value4 = 0;short value4_mid = 0;
        try {
            value4 = Short.parseShort(mO4Min.getText().toString());
        } catch (Exception e) {

        }
        try {
            value4_mid = Short.parseShort(mO4Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add((short) (value4_mid-value4));

        short value5 = 0;short value5_mid = 0;
        try {
            value5 = Short.parseShort(mO5Min.getText().toString());
        } catch (Exception e) {

        }
        try {
            value5_mid = Short.parseShort(mO5Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add((short) (value5_mid-value5));

        short value6 = 0;short value6_mid = 0;
        try {
            value6 = Short.parseShort(mO6Min.getText().toString());
        } catch (Exception e) {

        }
        try {
            value6_mid = Short.parseShort(mO6Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add((short) (value6_mid-value6));

        short value7 = 0;short value7_mid = 0;
        try {
            value7 = Short.parseShort(mO7Min.getText().toString());
        } catch (Exception e) {

        }
        try {
            value7_mid = Short.parseShort(mO7Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add((short) (value7_mid-value7));

        short value8 = 0;short value8_mid = 0;
        try {
            value8 = Short.parseShort(mO8Min.getText().toString());
        } catch (Exception e) {

        }
        try {
            value8_mid = Short.parseShort(mO8Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add((short) (value8_mid-value8));

        short value9 = 0;short value9_mid = 0;
        try {
            value9 = Short.parseShort(mO9Min.getText().toString());
        } catch (Exception e) {

        }
        try {
            value9_mid = Short.parseShort(mO9Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add((short) (value9_mid-value9));

        short value10 = 0;short value10_mid = 0;
        try {
            value10 = Short.parseShort(m10Min.getText().toString());
        } catch (Exception e) {

        }
        try {
            value10_mid = Short.parseShort(m10Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add((short) (value10_mid-value10));

        short value11 = 0;short value11_mid = 0;
        try {
            value11 = Short.parseShort(m11Min.getText().toString());
        } catch (Exception e) {

        }
        try {
            value11_mid = Short.parseShort(m11Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add((short) (value11_mid-value11));

        short value12 = 0;short value12_mid = 0;
        try {
            value12 = Short.parseShort(m12Min.getText().toString());
        } catch (Exception e) {

        }
        try {
            value12_mid = Short.parseShort(m12Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add((short) (value12_mid-value12));

        // Entry n belongs to channel n + 1, the same order getMax and getMid use.
        return list;
    }

    /**
     * Returns each channel's Mid field as typed, since the centre is already absolute. Any field
     * that parseShort rejects contributes 0, and the list always has twelve entries.
     */
    @Override
    public List<Short> getMid() {
        List<Short> list = new ArrayList<>();
        short value1 = 0;
        try {
            value1 = Short.parseShort(mO1Mid.getText().toString());
        } catch (Exception e) {

        }
        // Channels 2 to 12 follow the same parse-or-zero step.
        list.add(value1);


        short value2 = 0;
        try {
            value2 = Short.parseShort(mO2Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add(value2);

        short value3 = 0;
        try {
            value3 = Short.parseShort(mO3Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add(value3);

        short value4 = 0;
        try {
            value4 = Short.parseShort(mO4Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add(value4);

        short value5 = 0;
        try {
            value5 = Short.parseShort(mO5Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add(value5);

        short value6 = 0;
        try {
            value6 = Short.parseShort(mO6Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add(value6);

        short value7 = 0;
        try {
            value7 = Short.parseShort(mO7Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add(value7);

        short value8 = 0;
        try {
            value8 = Short.parseShort(mO8Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add(value8);

        short value9 = 0;
        try {
            value9 = Short.parseShort(mO9Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add(value9);

        short value10 = 0;
        try {
            value10 = Short.parseShort(m10Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add(value10);

        short value11 = 0;
        try {
            value11 = Short.parseShort(m11Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add(value11);

        short value12 = 0;
        try {
            value12 = Short.parseShort(m12Mid.getText().toString());
        } catch (Exception e) {

        }
        list.add(value12);

        return list;
    }

    /**
     * Builds twelve 0/1 codes from the Pos/Rev buttons, the same buttons setData drives from
     * Ser_Rev, so a value read from the device comes back at the same index here.
     */
    @Override
    public List<Short> getType() {
        List<Short> list = new ArrayList<>();
        short check1 = 0;
        // Starts from 0, so a channel with neither button checked reports 0, the same as Pos. If
        // both were checked, the later Rev check would win and give 1.
        if (mO1Pos.isChecked()) check1 = 0;
        if (mO1Rev.isChecked()) check1 = 1;
        list.add(check1);

        short check2 = 0;
        if (mO2Pos.isChecked()) check2 = 0;
        if (mO2Rev.isChecked()) check2 = 1;
        list.add(check2);

        short check3 = 0;
        if (mO3Pos.isChecked()) check3 = 0;
        if (mO3Rev.isChecked()) check3 = 1;
        list.add(check3);

        short check4 = 0;
        if (mO4Pos.isChecked()) check4 = 0;
        if (mO4Rev.isChecked()) check4 = 1;
        list.add(check4);

        short check5 = 0;
        if (mO5Pos.isChecked()) check5 = 0;
        if (mO5Rev.isChecked()) check5 = 1;
        list.add(check5);

        short check6 = 0;
        if (mO6Pos.isChecked()) check6 = 0;
        if (mO6Rev.isChecked()) check6 = 1;
        list.add(check6);

        short check7 = 0;
        if (mO7Pos.isChecked()) check7 = 0;
        if (mO7Rev.isChecked()) check7 = 1;
        list.add(check7);

        short check8 = 0;
        if (mO8Pos.isChecked()) check8 = 0;
        if (mO8Rev.isChecked()) check8 = 1;
        list.add(check8);

        short check9 = 0;
        if (mO9Pos.isChecked()) check9 = 0;
        if (mO9Rev.isChecked()) check9 = 1;
        list.add(check9);

        short check10 = 0;
        if (m10Pos.isChecked()) check10 = 0;
        if (m10Rev.isChecked()) check10 = 1;
        list.add(check10);

        short check11 = 0;
        if (m11Pos.isChecked()) check11 = 0;
        if (m11Rev.isChecked()) check11 = 1;
        list.add(check11);

        short check12 = 0;
        if (m12Pos.isChecked()) check12 = 0;
        if (m12Rev.isChecked()) check12 = 1;
        list.add(check12);
        // Index 0 holds channel 1, matching the Ser_Rev index used in setData.
        return list;
    }

    /**
     * Builds twelve 0/1 codes from the 1520/760 buttons, the same buttons setData drives from
     * Ser_Type. Despite its name, the method reads the buttons that Ser_Type sets, not the ones
     * that Ser_Rev sets.
     */
    @Override
    public List<Short> getRev() {
        List<Short> list = new ArrayList<>();
        short check1 = 0;
        // A channel with neither button checked reports 0, the same as 1520, and a checked 760
        // button overrides it with 1.
        if (mO11520.isChecked()) check1 = 0;
        if (mO1760.isChecked()) check1 = 1;
        list.add(check1);

        short check2 = 0;
        if (mO21520.isChecked()) check2 = 0;
        if (mO2760.isChecked()) check2 = 1;
        list.add(check2);

        short check3 = 0;
        if (mO31520.isChecked()) check3 = 0;
        if (mO3760.isChecked()) check3 = 1;
        list.add(check3);

        short check4 = 0;
        if (mO41520.isChecked()) check4 = 0;
        if (mO4760.isChecked()) check4 = 1;
        list.add(check4);

        short check5 = 0;
        if (mO51520.isChecked()) check5 = 0;
        if (mO5760.isChecked()) check5 = 1;
        list.add(check5);

        short check6 = 0;
        if (mO61520.isChecked()) check6 = 0;
        if (mO6760.isChecked()) check6 = 1;
        list.add(check6);

        short check7 = 0;
        if (mO71520.isChecked()) check7 = 0;
        if (mO7760.isChecked()) check7 = 1;
        list.add(check7);

        short check8 = 0;
        if (mO81520.isChecked()) check8 = 0;
        if (mO8760.isChecked()) check8 = 1;
        list.add(check8);

        short check9 = 0;
        if (mO91520.isChecked()) check9 = 0;
        if (mO9760.isChecked()) check9 = 1;
        list.add(check9);

        short check10 = 0;
        if (m101520.isChecked()) check10 = 0;
        if (m10760.isChecked()) check10 = 1;
        list.add(check10);

        short check11 = 0;
        if (m111520.isChecked()) check11 = 0;
        if (m11760.isChecked()) check11 = 1;
        list.add(check11);

        short check12 = 0;
        if (m121520.isChecked()) check12 = 0;
        if (m12760.isChecked()) check12 = 1;
        list.add(check12);
        // Index 0 holds channel 1, matching the Ser_Type index used in setData.
        return list;
    }




    /**
     * Fills the form from a device response. Indices 0 to 11 of Ser_Min, Ser_Mid, Ser_Max, Ser_Rev
     * and Ser_Type are read, so each must hold at least twelve entries. The Min and Max fields
     * receive distances from the centre, which getMin and getMax later turn back into absolute
     * values.
     */
    @Override
    public void setData(msg_ser_par_up_ext_rsp data) {
        // The Min field shows the centre minus the minimum. Example: Ser_Mid 1500 and Ser_Min 1100
        // show 400. The shortValue operands are widened to int before subtracting, so the
        // displayed difference itself does not wrap.
        mO1Min.setText(String.valueOf(data.Ser_Mid.get(0).shortValue()-data.Ser_Min.get(0).shortValue()));
        mO2Min.setText(String.valueOf(data.Ser_Mid.get(1).shortValue()-data.Ser_Min.get(1).shortValue()));
        mO3Min.setText(String.valueOf(data.Ser_Mid.get(2).shortValue()-data.Ser_Min.get(2).shortValue()));
        mO4Min.setText(String.valueOf(data.Ser_Mid.get(3).shortValue()-data.Ser_Min.get(3).shortValue()));
        mO5Min.setText(String.valueOf(data.Ser_Mid.get(4).shortValue()-data.Ser_Min.get(4).shortValue()));
        mO6Min.setText(String.valueOf(data.Ser_Mid.get(5).shortValue()-data.Ser_Min.get(5).shortValue()));
        mO7Min.setText(String.valueOf(data.Ser_Mid.get(6).shortValue()-data.Ser_Min.get(6).shortValue()));
        mO8Min.setText(String.valueOf(data.Ser_Mid.get(7).shortValue()-data.Ser_Min.get(7).shortValue()));
        mO9Min.setText(String.valueOf(data.Ser_Mid.get(8).shortValue()-data.Ser_Min.get(8).shortValue()));
        m10Min.setText(String.valueOf(data.Ser_Mid.get(9).shortValue()-data.Ser_Min.get(9).shortValue()));
        m11Min.setText(String.valueOf(data.Ser_Mid.get(10).shortValue()-data.Ser_Min.get(10).shortValue()));
        m12Min.setText(String.valueOf(data.Ser_Mid.get(11).shortValue()-data.Ser_Min.get(11).shortValue()));

        // The centre is written as String.valueOf of the stored element itself, with no shortValue
        // step.
        mO1Mid.setText(String.valueOf(data.Ser_Mid.get(0)));
        mO2Mid.setText(String.valueOf(data.Ser_Mid.get(1)));
        mO3Mid.setText(String.valueOf(data.Ser_Mid.get(2)));
        mO4Mid.setText(String.valueOf(data.Ser_Mid.get(3)));
        mO5Mid.setText(String.valueOf(data.Ser_Mid.get(4)));
        mO6Mid.setText(String.valueOf(data.Ser_Mid.get(5)));
        mO7Mid.setText(String.valueOf(data.Ser_Mid.get(6)));
        mO8Mid.setText(String.valueOf(data.Ser_Mid.get(7)));
        mO9Mid.setText(String.valueOf(data.Ser_Mid.get(8)));
        m10Mid.setText(String.valueOf(data.Ser_Mid.get(9)));
        m11Mid.setText(String.valueOf(data.Ser_Mid.get(10)));
        m12Mid.setText(String.valueOf(data.Ser_Mid.get(11)));

        // The Max field shows the maximum minus the centre. Example: Ser_Max 1900 and Ser_Mid 1500
        // show 400, and getMax adds the centre back to give 1900.
        mO1Max.setText(String.valueOf(data.Ser_Max.get(0).shortValue()-data.Ser_Mid.get(0).shortValue()));
        mO2Max.setText(String.valueOf(data.Ser_Max.get(1).shortValue()-data.Ser_Mid.get(1).shortValue()));
        mO3Max.setText(String.valueOf(data.Ser_Max.get(2).shortValue()-data.Ser_Mid.get(2).shortValue()));
        mO4Max.setText(String.valueOf(data.Ser_Max.get(3).shortValue()-data.Ser_Mid.get(3).shortValue()));
        mO5Max.setText(String.valueOf(data.Ser_Max.get(4).shortValue()-data.Ser_Mid.get(4).shortValue()));
        mO6Max.setText(String.valueOf(data.Ser_Max.get(5).shortValue()-data.Ser_Mid.get(5).shortValue()));
        mO7Max.setText(String.valueOf(data.Ser_Max.get(6).shortValue()-data.Ser_Mid.get(6).shortValue()));
        mO8Max.setText(String.valueOf(data.Ser_Max.get(7).shortValue()-data.Ser_Mid.get(7).shortValue()));
        mO9Max.setText(String.valueOf(data.Ser_Max.get(8).shortValue()-data.Ser_Mid.get(8).shortValue()));
        m10Max.setText(String.valueOf(data.Ser_Max.get(9).shortValue()-data.Ser_Mid.get(9).shortValue()));
        m11Max.setText(String.valueOf(data.Ser_Max.get(10).shortValue()-data.Ser_Mid.get(10).shortValue()));
        m12Max.setText(String.valueOf(data.Ser_Max.get(11).shortValue()-data.Ser_Mid.get(11).shortValue()));

        // Zero checks Pos and any other value checks Rev. getType encodes these as 0 and 1, so a
        // device value such as 2 reads back as 1.
        if (data.Ser_Rev.get(0).shortValue() == 0) mO1Pos.setChecked(true); else mO1Rev.setChecked(true);

        if (data.Ser_Rev.get(1).shortValue() == 0) mO2Pos.setChecked(true); else mO2Rev.setChecked(true);

        if (data.Ser_Rev.get(2).shortValue() == 0) mO3Pos.setChecked(true); else mO3Rev.setChecked(true);

        if (data.Ser_Rev.get(3).shortValue() == 0) mO4Pos.setChecked(true); else mO4Rev.setChecked(true);

        if (data.Ser_Rev.get(4).shortValue() == 0) mO5Pos.setChecked(true); else mO5Rev.setChecked(true);

        if (data.Ser_Rev.get(5).shortValue() == 0) mO6Pos.setChecked(true); else mO6Rev.setChecked(true);

        if (data.Ser_Rev.get(6).shortValue() == 0) mO7Pos.setChecked(true); else mO7Rev.setChecked(true);

        if (data.Ser_Rev.get(7).shortValue() == 0) mO8Pos.setChecked(true); else mO8Rev.setChecked(true);

        if (data.Ser_Rev.get(8).shortValue() == 0) mO9Pos.setChecked(true); else mO9Rev.setChecked(true);

        if (data.Ser_Rev.get(9).shortValue() == 0) m10Pos.setChecked(true); else m10Rev.setChecked(true);

        if (data.Ser_Rev.get(10).shortValue() == 0) m11Pos.setChecked(true); else m11Rev.setChecked(true);

        if (data.Ser_Rev.get(11).shortValue() == 0) m12Pos.setChecked(true); else m12Rev.setChecked(true);

        // Zero checks the 1520 button and any other value checks the 760 button. getRev reports
        // these as 0 and 1.
        if (data.Ser_Type.get(0).shortValue() == 0) mO11520.setChecked(true); else mO1760.setChecked(true);

        if (data.Ser_Type.get(1).shortValue() == 0) mO21520.setChecked(true); else mO2760.setChecked(true);

        if (data.Ser_Type.get(2).shortValue() == 0) mO31520.setChecked(true); else mO3760.setChecked(true);

        if (data.Ser_Type.get(3).shortValue() == 0) mO41520.setChecked(true); else mO4760.setChecked(true);

        if (data.Ser_Type.get(4).shortValue() == 0) mO51520.setChecked(true); else mO5760.setChecked(true);

        if (data.Ser_Type.get(5).shortValue() == 0) mO61520.setChecked(true); else mO6760.setChecked(true);

        if (data.Ser_Type.get(6).shortValue() == 0) mO71520.setChecked(true); else mO7760.setChecked(true);

        if (data.Ser_Type.get(7).shortValue() == 0) mO81520.setChecked(true); else mO8760.setChecked(true);

        if (data.Ser_Type.get(8).shortValue() == 0) mO91520.setChecked(true); else mO9760.setChecked(true);

        if (data.Ser_Type.get(9).shortValue() == 0) m101520.setChecked(true); else m10760.setChecked(true);

        if (data.Ser_Type.get(10).shortValue() == 0) m111520.setChecked(true); else m11760.setChecked(true);

        if (data.Ser_Type.get(11).shortValue() == 0) m121520.setChecked(true); else m12760.setChecked(true);

        // Values 0 to 6 check the matching vertical button. Any other value falls to default and
        // leaves the current selection, so getLong then returns whatever was already checked.
        switch (data.Ser_Lon_Rang) {
            case 0:
                mVertical100.setChecked(true);
                break;
            case 1:
                mVertical90.setChecked(true);
                break;
            case 2:
                mVertical80.setChecked(true);
                break;
            case 3:
                mVertical70.setChecked(true);
                break;
            case 4:
                mVertical60.setChecked(true);
                break;
            case 5:
                mVertical50.setChecked(true);
                break;
            case 6:
                mVertical40.setChecked(true);
                break;
            default:break;
        }
        // The same mapping as above, applied to the horizontal buttons. Values outside 0 to 6
        // change nothing.
        switch (data.Ser_Lat_Rang) {
            case 0:
                mHorizontal100.setChecked(true);
                break;
            case 1:
                mHorizontal90.setChecked(true);
                break;
            case 2:
                mHorizontal80.setChecked(true);
                break;
            case 3:
                mHorizontal70.setChecked(true);
                break;
            case 4:
                mHorizontal60.setChecked(true);
                break;
            case 5:
                mHorizontal50.setChecked(true);
                break;
            case 6:
                mHorizontal40.setChecked(true);
                break;
            default:break;
        }
    }



    /**
     * On a successful lock action, shows the success toast and switches the icon to the unlock
     * image.
     */
    @Override
    public void enableSuccess() {
        toast(R.string.set_success);
        mLock.setImageResource(R.mipmap.ic_rc_unlock);
    }

    /**
     * The error toast is the only effect; the lock icon keeps its previous image.
     */
    @Override
    public void setError() {
        toastError(R.string.set_failed);
    }

    /**
     * Shows the same success toast as enableSuccess but sets the lock image instead.
     */
    @Override
    public void unableSuccess() {
        toast(R.string.set_success);
        mLock.setImageResource(R.mipmap.ic_rc_lock);
    }


    private enum configureType {
        M200,
        H300
    }

    /**
     * Creates the fragment with no arguments. The presenter is attached afterwards through
     * setPresenter.
     */
    public static SteerFragment newInstance() {
        return new SteerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Only requestCode and resultCode reach the presenter. The result Intent is not passed on, and
     * super is not called.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_steer, inflater, container, savedInstanceState, true);
    }

    /**
     * All wiring happens on every view creation; the first presenter.start only on a fresh
     * creation. When the view is rebuilt from saved state, the fragment has no presenter, since
     * MenuActivity sets one only on the pages it creates.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Runs before any wiring, so the base class finishes its own view setup before the
        // watchers and listeners below are attached.
        super.onViewCreated(view, savedInstanceState);
        {
            // All 36 fields of channels 1 to 12 report validity changes.
            mO1Min.setErrWatcher(this);
            mO1Mid.setErrWatcher(this);
            mO1Max.setErrWatcher(this);
            mO2Min.setErrWatcher(this);
            mO2Mid.setErrWatcher(this);
            mO2Max.setErrWatcher(this);
            mO3Min.setErrWatcher(this);
            mO3Mid.setErrWatcher(this);
            mO3Max.setErrWatcher(this);
            mO4Min.setErrWatcher(this);
            mO4Mid.setErrWatcher(this);
            mO4Max.setErrWatcher(this);
            mO5Min.setErrWatcher(this);
            mO5Mid.setErrWatcher(this);
            mO5Max.setErrWatcher(this);
            mO6Min.setErrWatcher(this);
            mO6Mid.setErrWatcher(this);
            mO6Max.setErrWatcher(this);
            mO7Min.setErrWatcher(this);
            mO7Mid.setErrWatcher(this);
            mO7Max.setErrWatcher(this);
            mO8Min.setErrWatcher(this);
            mO8Mid.setErrWatcher(this);
            mO8Max.setErrWatcher(this);
            mO9Min.setErrWatcher(this);
            mO9Mid.setErrWatcher(this);
            mO9Max.setErrWatcher(this);
            m10Min.setErrWatcher(this);
            m10Mid.setErrWatcher(this);
            m10Max.setErrWatcher(this);
            m11Min.setErrWatcher(this);
            m11Mid.setErrWatcher(this);
            m11Max.setErrWatcher(this);
            m12Min.setErrWatcher(this);
            m12Mid.setErrWatcher(this);
            m12Max.setErrWatcher(this);
            // The 50 option is painted white before the listener exists, so this first colour does
            // not depend on which vertical button is checked. Later highlights come only from the
            // listener.
            mVertical50.setTextColor(getContext().getResources().getColor(R.color.white));
            // Each change repaints all seven options blue and then paints only the newly checked
            // one white, so exactly one vertical option stays highlighted. Checks made by setData
            // through RadioButton.setChecked also pass through the group, so loaded values are
            // highlighted too.
            mVertialGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    mVertical100.setTextColor(getContext().getResources().getColor(R.color.color_blue_set));
                    mVertical90.setTextColor(getContext().getResources().getColor(R.color.color_blue_set));
                    mVertical80.setTextColor(getContext().getResources().getColor(R.color.color_blue_set));
                    mVertical70.setTextColor(getContext().getResources().getColor(R.color.color_blue_set));
                    mVertical60.setTextColor(getContext().getResources().getColor(R.color.color_blue_set));
                    mVertical50.setTextColor(getContext().getResources().getColor(R.color.color_blue_set));
                    mVertical40.setTextColor(getContext().getResources().getColor(R.color.color_blue_set));
                    // An unknown id, such as the -1 a group reports when cleared, hits default and
                    // leaves all seven options blue.
                    switch (checkedId) {
                        case R.id.vertical_100:
                            mVertical100.setTextColor(getContext().getResources().getColor(R.color.white));
                            break;
                        case R.id.vertical_90:
                            mVertical90.setTextColor(getContext().getResources().getColor(R.color.white));
                            break;
                        case R.id.vertical_80:
                            mVertical80.setTextColor(getContext().getResources().getColor(R.color.white));
                            break;
                        case R.id.vertical_70:
                            mVertical70.setTextColor(getContext().getResources().getColor(R.color.white));
                            break;
                        case R.id.vertical_60:
                            mVertical60.setTextColor(getContext().getResources().getColor(R.color.white));
                            break;
                        case R.id.vertical_50:
                            mVertical50.setTextColor(getContext().getResources().getColor(R.color.white));
                            break;
                        case R.id.vertical_40:
                            mVertical40.setTextColor(getContext().getResources().getColor(R.color.white));
                            break;
                        default:break;
                    }
                }
            });
            // Mirrors the vertical setup: the 50 option starts white, then the listener repaints
            // all seven options and whitens the checked one.
            mHorizontal50.setTextColor(getContext().getResources().getColor(R.color.white));
            mHorizonalGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    mHorizontal100.setTextColor(getContext().getResources().getColor(R.color.color_blue_set));
                    mHorizontal90.setTextColor(getContext().getResources().getColor(R.color.color_blue_set));
                    mHorizontal80.setTextColor(getContext().getResources().getColor(R.color.color_blue_set));
                    mHorizontal70.setTextColor(getContext().getResources().getColor(R.color.color_blue_set));
                    mHorizontal60.setTextColor(getContext().getResources().getColor(R.color.color_blue_set));
                    mHorizontal50.setTextColor(getContext().getResources().getColor(R.color.color_blue_set));
                    mHorizontal40.setTextColor(getContext().getResources().getColor(R.color.color_blue_set));
                    switch (checkedId) {
                        case R.id.horizontal_100:
                            mHorizontal100.setTextColor(getContext().getResources().getColor(R.color.white));
                            break;
                        case R.id.horizontal_90:
                            mHorizontal90.setTextColor(getContext().getResources().getColor(R.color.white));
                            break;
                        case R.id.horizontal_80:
                            mHorizontal80.setTextColor(getContext().getResources().getColor(R.color.white));
                            break;
                        case R.id.horizontal_70:
                            mHorizontal70.setTextColor(getContext().getResources().getColor(R.color.white));
                            break;
                        case R.id.horizontal_60:
                            mHorizontal60.setTextColor(getContext().getResources().getColor(R.color.white));
                            break;
                        case R.id.horizontal_50:
                            mHorizontal50.setTextColor(getContext().getResources().getColor(R.color.white));
                            break;
                        case R.id.horizontal_40:
                            mHorizontal40.setTextColor(getContext().getResources().getColor(R.color.white));
                            break;
                        default:break;
                    }
                }
            });
            // Checks the button whose id the group reports and ignores any other id. Only the two
            // ids of channel 1 are matched.
            mO1PosGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    switch (checkedId) {
                        case R.id.o1_pos:
                            mO1Pos.setChecked(true);
                            break;
                        case R.id.o1_rev:
                            mO1Rev.setChecked(true);
                            break;
                        default:break;
                    }
                }
            });

            // Same handling for channel 1's 1520/760 pair. Ids outside the pair are ignored.
            mO11520Group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    switch (checkedId) {
                        case R.id.o1_1520:
                            mO11520.setChecked(true);
                            break;
                        case R.id.o1_760:
                            mO1760.setChecked(true);
                            break;
                        default:break;
                    }
                }
            });

            // Channels 2 to 8 repeat the same two listeners with their own ids. Channels 9 to 12
            // have no group field and get no listener.
            mO2PosGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    switch (checkedId) {
                        case R.id.o2_pos:
                            mO2Pos.setChecked(true);
                            break;
                        case R.id.o2_rev:
                            mO2Rev.setChecked(true);
                            break;
                        default:break;
                    }
                }
            });

            mO21520Group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    switch (checkedId) {
                        case R.id.o2_1520:
                            mO21520.setChecked(true);
                            break;
                        case R.id.o2_760:
                            mO2760.setChecked(true);
                            break;
                        default:break;
                    }
                }
            });

            mO3PosGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    switch (checkedId) {
                        case R.id.o3_pos:
                            mO3Pos.setChecked(true);
                            break;
                        case R.id.o3_rev:
                            mO3Rev.setChecked(true);
                            break;
                        default:break;
                    }
                }
            });

            mO31520Group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    switch (checkedId) {
                        case R.id.o3_1520:
                            mO31520.setChecked(true);
                            break;
                        case R.id.o3_760:
                            mO3760.setChecked(true);
                            break;
                        default:break;
                    }
                }
            });
            mO4PosGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    switch (checkedId) {
                        case R.id.o4_pos:
                            mO4Pos.setChecked(true);
                            break;
                        case R.id.o4_rev:
                            mO4Rev.setChecked(true);
                            break;
                        default:break;
                    }
                }
            });

            mO41520Group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    switch (checkedId) {
                        case R.id.o4_1520:
                            mO41520.setChecked(true);
                            break;
                        case R.id.o4_760:
                            mO4760.setChecked(true);
                            break;
                        default:break;
                    }
                }
            });
            mO5PosGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    switch (checkedId) {
                        case R.id.o5_pos:
                            mO5Pos.setChecked(true);
                            break;
                        case R.id.o5_rev:
                            mO5Rev.setChecked(true);
                            break;
                        default:break;
                    }
                }
            });

            mO51520Group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    switch (checkedId) {
                        case R.id.o5_1520:
                            mO51520.setChecked(true);
                            break;
                        case R.id.o5_760:
                            mO5760.setChecked(true);
                            break;
                        default:break;
                    }
                }
            });

            mO6PosGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    switch (checkedId) {
                        case R.id.o6_pos:
                            mO6Pos.setChecked(true);
                            break;
                        case R.id.o6_rev:
                            mO6Rev.setChecked(true);
                            break;
                        default:break;
                    }
                }
            });

            mO61520Group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    switch (checkedId) {
                        case R.id.o6_1520:
                            mO61520.setChecked(true);
                            break;
                        case R.id.o6_760:
                            mO6760.setChecked(true);
                            break;
                        default:break;
                    }
                }
            });

            mO7PosGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    switch (checkedId) {
                        case R.id.o7_pos:
                            mO7Pos.setChecked(true);
                            break;
                        case R.id.o7_rev:
                            mO7Rev.setChecked(true);
                            break;
                        default:break;
                    }
                }
            });

            mO71520Group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    switch (checkedId) {
                        case R.id.o7_1520:
                            mO71520.setChecked(true);
                            break;
                        case R.id.o7_760:
                            mO7760.setChecked(true);
                            break;
                        default:break;
                    }
                }
            });

            mO8PosGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    switch (checkedId) {
                        case R.id.o8_pos:
                            mO8Pos.setChecked(true);
                            break;
                        case R.id.o8_rev:
                            mO8Rev.setChecked(true);
                            break;
                        default:break;
                    }
                }
            });

            mO81520Group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    switch (checkedId) {
                        case R.id.o8_1520:
                            mO81520.setChecked(true);
                            break;
                        case R.id.o8_760:
                            mO8760.setChecked(true);
                            break;
                        default:break;
                    }
                }
            });

            // Runs last, after all watchers and listeners are attached. mPresenter must already be
            // set at this point, or this line throws.
            if (savedInstanceState == null) {
                mPresenter.start();
            }
        }
    }

    /**
     * ButterKnife routes both views here. Update and Lock each hand off to the presenter with no
     * argument, and any other id is ignored.
     */
    @OnClick({R.id.update, R.id.lock})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.update:
                mPresenter.update();
                break;
            case R.id.lock:
                mPresenter.lock();
                break;
            default:break;
        }
    }


    /**
     * Every item is reported as handled without acting on its id.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    /**
     * Must be called before onViewCreated on a fresh creation and before the base class asks for
     * the filter, since both use mPresenter.
     */
    @Override
    public void setPresenter(SteerContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Returns null when no presenter is set, and otherwise the presenter's receiver.
     */
    @Override
    protected BroadcastReceiver getReceiver() {
        return mPresenter == null?null:mPresenter.getReceiver();
    }

    /**
     * Delegates straight to the presenter, so a presenter must already be set when the base class
     * calls this.
     */
    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }

    /**
     * Gives the base class the id of the view used to host toasts from this fragment.
     */
    @Override
    public int getToastContain() {
        return R.id.toast_contain;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reports whether the fragment is currently added to its activity, through isAdded.
     */
    @Override
    public boolean isActive() {
        return isAdded();
    }


    /**
     * One field becoming invalid is enough to disable Update and grey it with the inactive
     * background and text colour. The text argument is not used.
     */
    @Override
    public void onEditTextCorrectToErr(String text) {
        mUpdate.setEnabled(false);
        mUpdate.setBackgroundResource(R.drawable.bg_unable_btn);
        mUpdate.setTextColor(getContext().getResources().getColor(R.color.operate_normal_color));
    }

    /**
     * Update is re-enabled only when all 36 watched fields are valid. One field turning valid
     * while another is still invalid leaves the button disabled.
     */
    @Override
    public void onEditTextErrToCorrect(String text) {
        // The && chain stops at the first field that is still invalid, so every one of the 36
        // fields must pass before the button changes.
        if (mO1Min.isEditTextCorrect() && mO1Mid.isEditTextCorrect() && mO1Max.isEditTextCorrect()
                && mO2Min.isEditTextCorrect() && mO2Mid.isEditTextCorrect() && mO2Max.isEditTextCorrect()
                && mO3Min.isEditTextCorrect() && mO3Mid.isEditTextCorrect() && mO3Max.isEditTextCorrect()
                && mO4Min.isEditTextCorrect() && mO4Mid.isEditTextCorrect() && mO4Max.isEditTextCorrect()
                && mO5Min.isEditTextCorrect() && mO5Mid.isEditTextCorrect() && mO5Max.isEditTextCorrect()
                && mO6Min.isEditTextCorrect() && mO6Mid.isEditTextCorrect() && mO6Max.isEditTextCorrect()
                && mO7Min.isEditTextCorrect() && mO7Mid.isEditTextCorrect() && mO7Max.isEditTextCorrect()
                && mO8Min.isEditTextCorrect() && mO8Mid.isEditTextCorrect() && mO8Max.isEditTextCorrect()
                && mO9Min.isEditTextCorrect() && mO9Mid.isEditTextCorrect() && mO9Max.isEditTextCorrect()
                && m10Min.isEditTextCorrect() && m10Mid.isEditTextCorrect() && m10Max.isEditTextCorrect()
                && m11Min.isEditTextCorrect() && m11Mid.isEditTextCorrect() && m11Max.isEditTextCorrect()
                && m12Min.isEditTextCorrect() && m12Mid.isEditTextCorrect() && m12Max.isEditTextCorrect()
        ) {
            // Restores the enabled state together with the confirm background and the selected
            // text colour that onEditTextCorrectToErr replaced.
            mUpdate.setEnabled(true);
            mUpdate.setBackgroundResource(R.drawable.bg_confirm_btn);
            mUpdate.setTextColor(getContext().getResources().getColor(R.color.land_selected));
        }
    }
}
