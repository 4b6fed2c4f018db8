/*
 * Engine settings screen: a two-item picture selector picks the engine type, and three
 * range-checked text fields hold speed, gain and curve. The presenter fills the screen through
 * setData. When update is clicked it reads the values back through the getters, which fall back to
 * defaults when the text does not parse. The update button is switched on and off by the fields'
 * error-watcher callbacks, so it is enabled only while all three fields are valid. The presenter
 * must be set through setPresenter before onViewCreated, since that method ends by calling its
 * start.
 */
package org.solvotro.finixview.configure.engine;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.solvotro.finixview.R;
import org.solvotro.finixview.base.BaseFragment;
import org.solvotro.finixview.customview.configuer.PictureRadioView;
import org.solvotro.finixview.customview.configuer.PictureRadioVo;
import org.solvotro.finixview.customview.rangeedittext.RangeEditText;

public class EngineFragment extends BaseFragment implements EngineContract.View ,RangeEditText.EditTextErrWatcher {



    private EngineContract.Presenter mPresenter;
    @BindView(R.id.update)
    TextView mUpdate;
    @BindView(R.id.engine_type)
    PictureRadioView engine_type;
    @BindView(R.id.rpm_layout)
    RelativeLayout mRpmLayout;
    @BindView(R.id.gain_layout)
    RelativeLayout mGainLayout;
    @BindView(R.id.curve_layout)
    RelativeLayout mCurveLayout;
    @BindView(R.id.engine_speed)
    RangeEditText mEngineSpeed;
    @BindView(R.id.engine_gain)
    RangeEditText mEngineGain;
    @BindView(R.id.engine_curve)
    RangeEditText mEngineCurve;

    private enum configureType {
        M200,
        H300

    }
    private configureType type= configureType.M200;


    @Override
    public void setData(short engaine_enable , int gain, int rpm, byte curve) {
        // Only 0 selects the first item; any other value, for example 2, selects the second.
        if (engaine_enable==0)
        {
            engine_type.setSelectedIndex(0);

        }
        else
        {
            engine_type.setSelectedIndex(1);

        }

        // Values are written as decimal text so the getters can parse them back unchanged.
        mEngineGain.setText(String.valueOf(gain));
        mEngineSpeed.setText(String.valueOf(rpm));
        mEngineCurve.setText(String.valueOf(curve));

    }

    @Override
    public int getSelectedGain() {

        // Empty or non-numeric text makes parseInt throw, which is swallowed, so the gain reads as
        // 0; for example "" gives 0.
        int value = 0;
        try {

         value = Integer.parseInt(mEngineGain.getText().toString());

        } catch (Exception ex) {

        }
        return value;
    }

    @Override
    public int getRPM() {


        // Same fallback as the gain: unparseable text gives 0.
        int value = 0;
        try {

            value = Integer.parseInt(mEngineSpeed.getText().toString());

        } catch (Exception ex) {

        }
        return value;
    }

    @Override
    public byte getType() {

        // The value equals the selected index; any index other than 0 or 1 falls through and
        // returns 0.
        byte check=0;
        if (engine_type.getSelectedIndex() == 0 ) {
            check = 0;
        }
        if (engine_type.getSelectedIndex() == 1) {
            check = 1;
        }
        return check;
    }

    @Override
    public byte getCurve() {

        // Falls back to 1, not 0, when the curve text does not parse.
        byte value1=1;

        try {

            int value = Integer.parseInt(mEngineCurve.getText().toString());

            // Little-endian, so bytes[0] is the low 8 bits of the value, the same as a (byte)
            // cast. For example 300 (0x12C) gives 0x2C = 44, and 200 gives -56.
            byte [] bytes = getBytes(value,false);

            value1=bytes[0];

        } catch (Exception ex) {

        }



        return value1;
    }

    /**
     * Splits s into four bytes. When bBigEnding is true the most significant byte comes first,
     * otherwise the least significant comes first. The shift is arithmetic, so a negative s fills
     * the upper bytes with 0xFF.
     */
    public  byte[] getBytes(int s, boolean bBigEnding) {
        byte[] buf = new byte[4];
        if (bBigEnding)
            for (int i = buf.length - 1; i >= 0; i--) {
                buf[i] = (byte) (s & 0x00000ff);
                s >>= 8;
            }
        else {
            System.out.println("1");
            for (int i = 0; i < buf.length; i++) {
                buf[i] = (byte) (s & 0x00000ff);
                s >>= 8;
            }
        }
        return buf;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    public static EngineFragment newInstance() {
        return new EngineFragment();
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards to the presenter, so mPresenter must already be set.
        mPresenter.result(requestCode, resultCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(R.layout.fragment_engine, inflater, container, savedInstanceState,true);
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // List order fixes the indexes: index 0 is the power-driven option and index 1 the
        // oil-driven one, which is what getType returns and setData selects. Both options use the
        // same pictures.
        List<PictureRadioVo> pictureRadioVos = new ArrayList<>();
        PictureRadioVo pictureRadioVo1 = new PictureRadioVo();
        pictureRadioVo1.setName(getString(R.string.power_driven));
        pictureRadioVo1.setSelectPicture(R.mipmap.electric_selecter);
        pictureRadioVo1.setNoPicture(R.mipmap.electric_no);

        PictureRadioVo pictureRadioVo2 = new PictureRadioVo();
        pictureRadioVo2.setName(getString(R.string.oil_drivent));
        pictureRadioVo2.setSelectPicture(R.mipmap.electric_selecter);
        pictureRadioVo2.setNoPicture(R.mipmap.electric_no);



        pictureRadioVos.add(pictureRadioVo1);
        pictureRadioVos.add(pictureRadioVo2);
        engine_type.setItemData(pictureRadioVos);
        engine_type.setmOnItemClickListener(new PictureRadioView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position 0 shows only the curve field; position 1 shows speed and gain and hides
                // the curve. Any other position changes nothing.
                switch (position) {
                    case 0:
                        mRpmLayout.setVisibility(View.GONE);
                        mGainLayout.setVisibility(View.GONE);
                        mCurveLayout.setVisibility(View.VISIBLE);


                        break;
                    case 1:
                        mRpmLayout.setVisibility(View.VISIBLE);
                        mGainLayout.setVisibility(View.VISIBLE);
                        mCurveLayout.setVisibility(View.GONE);



                        break;
                }
            }
        });

        mEngineSpeed.setErrWatcher(this);
        mEngineGain.setErrWatcher(this);
        mEngineCurve.setErrWatcher(this);
        // The fields are emptied once watched, which marks each one invalid: update stays off
        // until all three hold a value, read from the drone or typed, so a failed read does not
        // send the first type with a curve taken from empty text.
        mEngineSpeed.setText("");
        mEngineGain.setText("");
        mEngineCurve.setText("");
        // Starting the presenter sends the read request whose reply comes back to setData.
        mPresenter.start( );

    }

    @OnClick({R.id.update })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.update:

                // The presenter pulls the values through getType, getCurve, getSelectedGain and
                // getRPM.
                mPresenter.update();


                break;
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reports every menu item as handled without acting on it.
        item.getItemId();
        return true;
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {


    }
    @Override
    public void setPresenter(EngineContract.Presenter presenter) {
        mPresenter = presenter;
    }
    @Override
    protected BroadcastReceiver getReceiver() {
        // The receiver and filter are owned by the presenter and only passed through here.
        return mPresenter.getReceiver();
    }
    @Override
    protected IntentFilter getFilter() {
        return mPresenter.getFilter();
    }
    @Override
    public int getToastContain() {
        return R.id.toast_contain;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public boolean isActive() {
        // True only while the fragment is attached to an activity.
        return isAdded();
    }


    @Override
    public void onEditTextCorrectToErr(String text) {
        // Any single field turning invalid disables update at once, whatever the other fields
        // hold.
        mUpdate.setEnabled(false);
        mUpdate.setBackgroundResource(R.drawable.bg_unable_btn);
        mUpdate.setTextColor(getContext().getResources().getColor(R.color.operate_normal_color));
    }

    @Override
    public void onEditTextErrToCorrect(String text) {
        // One field turning valid is not enough, so all three are checked before update is
        // re-enabled.
        if (mEngineSpeed.isEditTextCorrect() && mEngineGain.isEditTextCorrect() && mEngineCurve.isEditTextCorrect()) {
            mUpdate.setEnabled(true);
            mUpdate.setBackgroundResource(R.drawable.bg_confirm_btn);
            mUpdate.setTextColor(getContext().getResources().getColor(R.color.land_selected));
        }
    }
}
