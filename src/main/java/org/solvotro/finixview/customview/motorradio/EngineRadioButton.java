/*
 * Wraps a RadioGroup of five RadioButtons, each paired with a hint TextView, inflated from a merge
 * layout, and tracks the chosen option as a 1-based checkIndex. Styled attributes read in
 * initAttribute set the initial option and hint texts before initView builds the children, so each
 * constructor with an AttributeSet calls them in that order. After setup, selection changes from a
 * tap or from setCheckIndex pass through the group's listener, which updates checkIndex and
 * forwards it to listener when that is non-null.
 */
package org.solvotro.finixview.customview.motorradio;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.autolayout.AutoRelativeLayout;

public class EngineRadioButton extends AutoRelativeLayout {


    private RadioGroup radioGroupView;
    private RadioButton radioButton1View;
    private RadioButton radioButton2View;
    private RadioButton radioButton3View;
    private RadioButton radioButton4View;
    private RadioButton radioButton5View;
    private TextView hitView1;
    private TextView hitView2;
    private TextView hitView3;
    private TextView hitView4;
    private TextView hitView5;
    /**
     * Initial option from the layout attributes; stays -1 when absent or when the one-argument
     * constructor skips reading attributes.
     */
    private int selectedAttr = -1 ;
    /**
     * Hint texts from attributes; null means the layout's own text is kept.
     */
    private String hit1;
    private String hit2;
    private String hit3;
    private String hit4;
    private String hit5;
    public int getCheckIndex() {
        return checkIndex;
    }

    /**
     * Only checks the matching button; checkIndex itself changes through the group listener once
     * initView has attached it. Values outside 1 to 5 are ignored, and checking the button that is
     * already checked raises no change event.
     */
    public void setCheckIndex(int checkIndex) {
        switch (checkIndex){
            case 1:
                radioButton1View.setChecked(true);
                break;
            case 2:
                radioButton2View.setChecked(true);
                break;
            case 3:
                radioButton3View.setChecked(true);
                break;
            case 4:
                radioButton4View.setChecked(true);
                break;
            case 5:
                radioButton5View.setChecked(true);
                break;
        }
    }

    /**
     * Defaults to option 1 when the layout does not pick one.
     */
    private int checkIndex = 1;

    /**
     * Receives the new 1-based index, not a view id.
     */
    public interface OnEngineCheckedChangeListener{
        void onCheckedChanged(int checkIndex);
    }

    private OnEngineCheckedChangeListener listener;

    public EngineRadioButton(Context context) {
        // No attributes here, so the first option is checked and the hint texts come from the
        // layout unchanged.
        super(context, null);
        initView(context);
    }

    public EngineRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initAttribute(attrs,context);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public EngineRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        initAttribute(attrs,context);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public EngineRadioButton(Context context, AttributeSet attrs, int defStyleAttr,
                           int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttribute(attrs,context);
        initView(context);
    }

    private void initAttribute(AttributeSet attrs, Context context) {
        // Reads use raw positions 0 to 5 of the styleable array rather than named R.styleable
        // indices, so they depend on how that array is ordered.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.EngineRadioButton);
        // getInt gives -1 when the attribute is missing, and getString gives null, which initView
        // treats as keeping the layout text.
        selectedAttr = a.getInt(0,-1);
        hit1 = a.getString(1);
        hit2 = a.getString(2);
        hit3 = a.getString(3);
        hit4 = a.getString(4);
        hit5 = a.getString(5);
        // The TypedArray must be recycled once read and not used afterwards.
        a.recycle();
    }


    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.merge_engine_radio_button, this, true);
        radioGroupView = (RadioGroup) findViewById(R.id.ruler_radioGroup);
        radioButton1View = (RadioButton) findViewById(R.id.ruler_radio1);
        radioButton2View = (RadioButton) findViewById(R.id.ruler_radio2);
        radioButton3View = (RadioButton) findViewById(R.id.ruler_radio3);
        radioButton4View = (RadioButton) findViewById(R.id.ruler_radio4);
        radioButton5View = (RadioButton) findViewById(R.id.ruler_radio5);
        hitView1 = (TextView)findViewById(R.id.ruler_radio1_hit);
        hitView2 = (TextView)findViewById(R.id.ruler_radio2_hit);
        hitView3 = (TextView)findViewById(R.id.ruler_radio3_hit);
        hitView4 = (TextView)findViewById(R.id.ruler_radio4_hit);
        hitView5 = (TextView)findViewById(R.id.ruler_radio5_hit);
        // The layout's selected value, when it is 1 to 5, picks the initial option; otherwise it
        // is option 1. Runs before the group listener is attached, so this initial check does not
        // reach the listener.
        if (selectedAttr >= 1 && selectedAttr <= 5) checkIndex = selectedAttr;
        setCheckIndex(checkIndex);
        if (hit1!=null){
            hitView1.setText(hit1);
        }

        if (hit2!=null){
            hitView2.setText(hit2);
        }

        if (hit3!=null){
            hitView3.setText(hit3);
        }

        if (hit4!=null){
            hitView4.setText(hit4);
        }

        if (hit5!=null){
            hitView5.setText(hit5);
        }



        radioGroupView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button id to its 1-based position. Any other id, such as -1
                // after the group is cleared, leaves checkIndex as it was but still notifies the
                // listener with that old value.
                switch (checkedId){
                    case R.id.ruler_radio1:
                        checkIndex = 1;
                        break;
                    case R.id.ruler_radio2:
                        checkIndex = 2;
                        break;
                    case R.id.ruler_radio3:
                        checkIndex = 3;
                        break;
                    case R.id.ruler_radio4:
                        checkIndex = 4;
                        break;
                    case R.id.ruler_radio5:
                        checkIndex = 5;
                        break;
                }
                if (listener!=null){
                    listener.onCheckedChanged(checkIndex);
                }
            }
        });
    }


}
