/*
 * Drives a row of four AuditProgressView steps inflated from a layout, setting up each one through
 * createView with a step count of 4, a current flag, a next flag, first and last markers and a
 * label string. setCurrentStatus maps a status from -1 to 3 onto those four views. setError marks
 * the step after the stored status with -1 flags and the error label. The field current is shared:
 * setCurrentStatus writes it, and setError advances it by one before drawing. The sign flag lets
 * setError act only once until reset clears it.
 */
package org.solvotro.finixview.customview.magadjust;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import org.solvotro.finixview.R;

public class MagAdjustView extends LinearLayout{


    /**
     * Kept after construction both for inflating and as the source of the Context whose resources
     * supply every step label.
     */
    private LayoutInflater mInflater;
    /**
     * The four steps in left-to-right order; the first is always built with isFirstStep true and
     * the fourth with isLastStep true.
     */
    private AuditProgressView mAuditProgressView1;
    private AuditProgressView mAuditProgressView2;
    private AuditProgressView mAuditProgressView3;
    private AuditProgressView mAuditProgressView4;


    /**
     * Last status passed to setCurrentStatus, -1 meaning none; setError reads it and leaves it
     * incremented.
     */
    private int current = -1;

    /**
     * Set by the first setError call and cleared only by reset, so repeated errors do not keep
     * advancing current.
     */
    private boolean sign = false;

    public MagAdjustView(Context context) {
        this(context,null);
    }

    public MagAdjustView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public MagAdjustView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context,attrs,defStyleAttr,0);
    }

    /**
     * Every other constructor funnels here, and the four step views exist as soon as construction
     * returns, so the status setters can be called right away.
     */
    public MagAdjustView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(context);
        initView();
    }

    private void initView() {
        // With attachToRoot true, inflate adds the layout's children to this view and returns this
        // view, so the lookups below search this view's own children.
        View mView =  mInflater.inflate(R.layout.horizontal_view, this, true);
        mAuditProgressView1 = (AuditProgressView)mView.findViewById(R.id.progress1);
        mAuditProgressView2 = (AuditProgressView)mView.findViewById(R.id.progress2);
        mAuditProgressView3 = (AuditProgressView)mView.findViewById(R.id.progress3);
        mAuditProgressView4 = (AuditProgressView)mView.findViewById(R.id.progress4);
    }

    /**
     * -1 所有步骤未完成
     * 0~3 依次标记对应步骤为已完成
     *
     * @param currentStatus 当前状态
     */
    public void setCurrentStatus(int currentStatus) {
        // Values outside -1 to 3 are stored here but match no case, so no step is changed.
        current = currentStatus;
        // For status n, steps 1 to n+1 get current flag 1, steps 1 to n get next flag 1, and the
        // rest get 0. For status 1: step 1 is (1,1), step 2 is (1,0), and steps 3 and 4 are (0,0).
        // invalidate() is called only on the views whose flags differ from those of the status
        // just below; -1 invalidates all four.
        switch (current) {
            case -1:
                createView(mAuditProgressView1, 4,0,0,true,false,mInflater.getContext().getResources().getString(R.string.mag_adjust_start)).invalidate();
                createView(mAuditProgressView2, 4,0,0,false,false,mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_ready)).invalidate();
                createView(mAuditProgressView3, 4,0,0,false,false,mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_adjust)).invalidate();
                createView(mAuditProgressView4, 4,0,0,false,true,mInflater.getContext().getResources().getString(R.string.mag_adjust_success)).invalidate();
                break;
            case 0:
                createView(mAuditProgressView1, 4,1,0,true,false,mInflater.getContext().getResources().getString(R.string.mag_adjust_start)).invalidate();
                createView(mAuditProgressView2, 4,0,0,false,false,mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_ready));
                createView(mAuditProgressView3, 4,0,0,false,false,mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_adjust));
                createView(mAuditProgressView4, 4,0,0,false,true,mInflater.getContext().getResources().getString(R.string.mag_adjust_success));
                break;
            case 1:
                createView(mAuditProgressView1, 4,1,1,true,false,mInflater.getContext().getResources().getString(R.string.mag_adjust_start)).invalidate();
                createView(mAuditProgressView2, 4,1,0,false,false,mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_ready)).invalidate();
                createView(mAuditProgressView3, 4,0,0,false,false,mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_adjust));
                createView(mAuditProgressView4, 4,0,0,false,true,mInflater.getContext().getResources().getString(R.string.mag_adjust_success));
                break;
            case 2:
                createView(mAuditProgressView1, 4,1,1,true,false,mInflater.getContext().getResources().getString(R.string.mag_adjust_start));
                createView(mAuditProgressView2, 4,1,1,false,false,mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_ready)).invalidate();
                createView(mAuditProgressView3, 4,1,0,false,false,mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_adjust)).invalidate();
                createView(mAuditProgressView4, 4,0,0,false,true,mInflater.getContext().getResources().getString(R.string.mag_adjust_success));
               break;
            case 3:
                createView(mAuditProgressView1, 4,1,1,true,false,mInflater.getContext().getResources().getString(R.string.mag_adjust_start));
                createView(mAuditProgressView2, 4,1,1,false,false,mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_ready));
                createView(mAuditProgressView3, 4,1,1,false,false,mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_adjust)).invalidate();
                createView(mAuditProgressView4, 4,1,0,false,true,mInflater.getContext().getResources().getString(R.string.mag_adjust_success)).invalidate();
                break;
        }


    }

    /**
     * Returns every step to the initial look and clears sign, which lets setError act again.
     */
    public void reset(){
        current=-1;
        setCurrentStatus(-1);
        sign=false;
    }

    /**
     * 设置错误状态
     */
    public void setError() {
        // Once an error is shown, further calls do nothing until reset.
        if (!sign) {
            sign=true;
                // The error lands on the step after the last one marked by setCurrentStatus. After
                // setCurrentStatus(1), current becomes 2: step 1 stays (1,1), step 2 becomes
                // (1,-1), and step 3 gets current flag -1 with the error label. If current was
                // already 3, it becomes 4, no case matches and nothing is redrawn, though sign is
                // still set.
                current++;
                switch (current) {
                    case 0:
                        createView(mAuditProgressView1, 4,-1,0,true,false,mInflater.getContext().getResources().getString(R.string.mag_adjust_error)).invalidate();
                        createView(mAuditProgressView2, 4,0,0,false,false,mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_ready));
                        createView(mAuditProgressView3, 4,0,0,false,false,mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_adjust));
                        createView(mAuditProgressView4, 4,0,0,false,true,mInflater.getContext().getResources().getString(R.string.mag_adjust_success));
                        break;
                    case 1:
                        createView(mAuditProgressView1, 4,1,-1,true,false,mInflater.getContext().getResources().getString(R.string.mag_adjust_start)).invalidate();
                        createView(mAuditProgressView2, 4,-1,0,false,false,mInflater.getContext().getResources().getString(R.string.mag_adjust_error)).invalidate();
                        createView(mAuditProgressView3, 4,0,0,false,false,mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_adjust));
                        createView(mAuditProgressView4, 4,0,0,false,true,mInflater.getContext().getResources().getString(R.string.mag_adjust_success));
                        break;
                    case 2:
                        createView(mAuditProgressView1, 4,1,1,true,false,mInflater.getContext().getResources().getString(R.string.mag_adjust_start)).invalidate();
                        createView(mAuditProgressView2, 4,1,-1,false,false,mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_ready)).invalidate();
                        createView(mAuditProgressView3, 4,-1,0,false,false,mInflater.getContext().getResources().getString(R.string.mag_adjust_error)).invalidate();
                        createView(mAuditProgressView4, 4,0,0,false,true,mInflater.getContext().getResources().getString(R.string.mag_adjust_success));
                        break;
                    case 3:
                        createView(mAuditProgressView1, 4,1,1,true,false,mInflater.getContext().getResources().getString(R.string.mag_adjust_start)).invalidate();
                        createView(mAuditProgressView2, 4,1,1,false,false,mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_ready)).invalidate();
                        createView(mAuditProgressView3, 4,1,-1,false,false,mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_adjust)).invalidate();
                        createView(mAuditProgressView4, 4,-1,0,false,true,mInflater.getContext().getResources().getString(R.string.mag_adjust_error)).invalidate();
                        break;
                }

        }

    }


    /**
     * Configures the passed view in place rather than building a new one, and returns that same
     * view so callers can chain invalidate(). Inside this method current and next are the
     * parameters, not the field; the callers pass 1, 0 or -1.
     */
    public AuditProgressView createView(AuditProgressView view,int stepCount,int current,int next,boolean isFirstSetup,boolean isLastSetup,String stepText){
        view.setStepCount(stepCount);
        view. setIsCurrentComplete(current);
        view.setIsNextComplete(next);
        view.setIsFirstStep(isFirstSetup);
        view. setIsLastStep(isLastSetup);
        view.setText(stepText);
        return view;
    }

}
