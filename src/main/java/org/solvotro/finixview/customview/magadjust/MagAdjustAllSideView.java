/*
 * Drives a six-step progress strip made of AuditProgressView children inflated from allside_view,
 * updating all six together from one step index. setCurrentStatus maps an index from -1 to 5 to a
 * pair of completion flags and a label for every step. setError marks the step after the stored
 * index as failed, and reset returns to index -1 and allows setError again. Every path goes
 * through createView, which pushes the same step count of 6 and the first/last flags onto a step.
 * The fields current and sign are shared state: setError reads and advances current, and sign
 * blocks repeated error marking until reset.
 */
package org.solvotro.finixview.customview.magadjust;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import org.solvotro.finixview.R;

/**
 * The six step views are fixed fields rather than a list, so each status case spells out all six
 * createView calls; adding or removing a step means editing every case in both setCurrentStatus
 * and setError and the stepCount argument of 6.
 */
public class MagAdjustAllSideView extends LinearLayout {
    /**
     * Kept from construction so later calls can reach the context's resources for step labels
     * through mInflater.getContext().
     */
    private LayoutInflater mInflater;
    private AuditProgressView mAuditProgressView1;
    private AuditProgressView mAuditProgressView2;
    private AuditProgressView mAuditProgressView3;
    private AuditProgressView mAuditProgressView4;
    private AuditProgressView mAuditProgressView5;
    private AuditProgressView mAuditProgressView6;
    /**
     * Holds the last index given to setCurrentStatus or reached by setError's increment, starting
     * at -1 so the first setError targets step index 0.
     */
    private int current = -1;
    /**
     * True once setError has drawn a failure; cleared only by reset, so a second setError before
     * reset does nothing.
     */
    private boolean sign = false;

    /**
     * Delegates with null attrs, then 0 for defStyleAttr and defStyleRes, so all construction ends
     * in the four-argument form.
     */
    public MagAdjustAllSideView(Context context) {
        this(context, null);
    }

    public MagAdjustAllSideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MagAdjustAllSideView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Only context, attrs and defStyleAttr reach the LinearLayout constructor; defStyleRes goes no
     * further than this signature.
     */
    public MagAdjustAllSideView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // The inflater is created before initView because initView inflates the child layout with
        // it.
        mInflater = LayoutInflater.from(context);
        initView();
    }

    /**
     * Initialize views
     */
    private void initView() {
        // With attachToRoot true, inflate adds the layout's contents to this view and returns this
        // root, so the lookups below search inside this LinearLayout.
        View view = mInflater.inflate(R.layout.allside_view, this, true);
        // findViewById returns null when the id is absent from the layout, and every later
        // createView call dereferences these fields, so all six ids must exist in allside_view.
        mAuditProgressView1 = view.findViewById(R.id.progress1);
        mAuditProgressView2 = view.findViewById(R.id.progress2);
        mAuditProgressView3 = view.findViewById(R.id.progress3);
        mAuditProgressView4 = view.findViewById(R.id.progress4);
        mAuditProgressView5 = view.findViewById(R.id.progress5);
        mAuditProgressView6 = view.findViewById(R.id.progress6);
    }

    /**
     * Set the current status
     *
     * @param status index of the last completed step, -1 for none
     */
    public void setCurrentStatus(int status) {
        // The index is stored even when it matches no case below; a value outside -1..5 leaves all
        // six steps as they were but still changes where setError will aim.
        current = status;
        // For index s, each step before position s gets current=1,next=1, the step at position s
        // gets current=1,next=0, and later steps get 0,0. Example for s=2: steps 1 and 2 are
        // (1,1), step 3 is (1,0), steps 4 to 6 are (0,0).
        switch (current) {
            // No step is complete: every step gets (0,0) and its normal label, which is also the
            // state reset restores.
            case -1:
                // Only step 1 is passed isFirstStep=true and only step 6 isLastStep=true in every
                // call, and each result is invalidated so the new flags are redrawn.
                createView(mAuditProgressView1, 6, 0, 0, true, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_start))
                        .invalidate();
                createView(mAuditProgressView2, 6, 0, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_ready))
                        .invalidate();
                createView(mAuditProgressView3, 6, 0, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_adjust))
                        .invalidate();
                createView(mAuditProgressView4, 6, 0, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_vertical_ready))
                        .invalidate();
                createView(mAuditProgressView5, 6, 0, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_vertical_adjust))
                        .invalidate();
                createView(mAuditProgressView6, 6, 0, 0, false, true, mInflater.getContext().getResources().getString(R.string.mag_adjust_success))
                        .invalidate();
                break;
            // Step 1 alone is marked complete with its link onward still open, so its pair is
            // (1,0).
            case 0:
                createView(mAuditProgressView1, 6, 1, 0, true, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_start))
                        .invalidate();
                createView(mAuditProgressView2, 6, 0, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_ready))
                        .invalidate();
                createView(mAuditProgressView3, 6, 0, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_adjust))
                        .invalidate();
                createView(mAuditProgressView4, 6, 0, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_vertical_ready))
                        .invalidate();
                createView(mAuditProgressView5, 6, 0, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_vertical_adjust))
                        .invalidate();
                createView(mAuditProgressView6, 6, 0, 0, false, true, mInflater.getContext().getResources().getString(R.string.mag_adjust_success))
                        .invalidate();
                break;
            // Step 1 becomes fully complete (1,1) and step 2 takes the (1,0) pair, showing the
            // advance by one position.
            case 1:
                createView(mAuditProgressView1, 6, 1, 1, true, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_start))
                        .invalidate();
                createView(mAuditProgressView2, 6, 1, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_ready))
                        .invalidate();
                createView(mAuditProgressView3, 6, 0, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_adjust))
                        .invalidate();
                createView(mAuditProgressView4, 6, 0, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_vertical_ready))
                        .invalidate();
                createView(mAuditProgressView5, 6, 0, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_vertical_adjust))
                        .invalidate();
                createView(mAuditProgressView6, 6, 0, 0, false, true, mInflater.getContext().getResources().getString(R.string.mag_adjust_success))
                        .invalidate();
                break;
            case 2:
                createView(mAuditProgressView1, 6, 1, 1, true, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_start))
                        .invalidate();
                createView(mAuditProgressView2, 6, 1, 1, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_ready))
                        .invalidate();
                createView(mAuditProgressView3, 6, 1, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_adjust))
                        .invalidate();
                createView(mAuditProgressView4, 6, 0, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_vertical_ready))
                        .invalidate();
                createView(mAuditProgressView5, 6, 0, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_vertical_adjust))
                        .invalidate();
                createView(mAuditProgressView6, 6, 0, 0, false, true, mInflater.getContext().getResources().getString(R.string.mag_adjust_success))
                        .invalidate();
                break;
            case 3:
                createView(mAuditProgressView1, 6, 1, 1, true, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_start))
                        .invalidate();
                createView(mAuditProgressView2, 6, 1, 1, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_ready))
                        .invalidate();
                createView(mAuditProgressView3, 6, 1, 1, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_adjust))
                        .invalidate();
                createView(mAuditProgressView4, 6, 1, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_vertical_ready))
                        .invalidate();
                createView(mAuditProgressView5, 6, 0, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_vertical_adjust))
                        .invalidate();
                createView(mAuditProgressView6, 6, 0, 0, false, true, mInflater.getContext().getResources().getString(R.string.mag_adjust_success))
                        .invalidate();
                break;
            case 4:
                createView(mAuditProgressView1, 6, 1, 1, true, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_start))
                        .invalidate();
                createView(mAuditProgressView2, 6, 1, 1, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_ready))
                        .invalidate();
                createView(mAuditProgressView3, 6, 1, 1, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_adjust))
                        .invalidate();
                createView(mAuditProgressView4, 6, 1, 1, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_vertical_ready))
                        .invalidate();
                createView(mAuditProgressView5, 6, 1, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_vertical_adjust))
                        .invalidate();
                createView(mAuditProgressView6, 6, 0, 0, false, true, mInflater.getContext().getResources().getString(R.string.mag_adjust_success))
                        .invalidate();
                break;
            // The last case: steps 1 to 5 are (1,1) and step 6 is (1,0); no case exists for 6, so
            // the strip has no state with every step showing next complete.
            case 5:
                createView(mAuditProgressView1, 6, 1, 1, true, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_start))
                        .invalidate();
                createView(mAuditProgressView2, 6, 1, 1, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_ready))
                        .invalidate();
                createView(mAuditProgressView3, 6, 1, 1, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_adjust))
                        .invalidate();
                createView(mAuditProgressView4, 6, 1, 1, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_vertical_ready))
                        .invalidate();
                createView(mAuditProgressView5, 6, 1, 1, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_vertical_adjust))
                        .invalidate();
                createView(mAuditProgressView6, 6, 1, 0, false, true, mInflater.getContext().getResources().getString(R.string.mag_adjust_success))
                        .invalidate();
                break;
        }
    }

    /**
     * Reset to the initial state
     */
    public void reset() {
        // current is set before the call because setCurrentStatus reads the field, not only its
        // argument, when picking the case.
        current = -1;
        // Restores every step's normal label, including any step whose label setError had replaced
        // with the error string.
        setCurrentStatus(current);
        // Cleared last, after the steps are redrawn, so setError is usable again only on a freshly
        // reset strip.
        sign = false;
    }

    /**
     * Mark the step after the current one as failed (only once until reset)
     */
    public void setError() {
        // Guards the whole method; the flag is set before any drawing, so even an index with no
        // matching case consumes the one allowed error until reset.
        if (!sign) {
            sign = true;
            // Advancing means the failed step is the one after the last completed index, and
            // current keeps that new value, so a later setError after reset starts from -1 again
            // while a later setCurrentStatus overwrites it.
            current++;
            // For new index c, steps before position c-1 get (1,1), step c-1 gets (1,-1), step c
            // gets (-1,0) with the error label, and later steps get (0,0) with normal labels.
            // Example: after setCurrentStatus(2), c becomes 3, steps 1 and 2 are (1,1), step 3 is
            // (1,-1), step 4 is (-1,0) with mag_adjust_error, steps 5 and 6 are (0,0). If current
            // was already 5, c is 6 and no case runs.
            switch (current) {
                // With no step before it, step 1 itself carries the failure, so its start label is
                // swapped for the error label and only its current flag is -1.
                case 0:
                    createView(mAuditProgressView1, 6, 0 - 1, 0, true, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_error))
                            .invalidate();
                    // Steps after the failed one are reset to (0,0) and their normal labels, but
                    // these calls are not followed by invalidate here.
                    createView(mAuditProgressView2, 6, 0, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_ready));
                    createView(mAuditProgressView3, 6, 0, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_adjust));
                    createView(mAuditProgressView4, 6, 0, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_vertical_ready));
                    createView(mAuditProgressView5, 6, 0, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_vertical_adjust));
                    createView(mAuditProgressView6, 6, 0, 0, false, true, mInflater.getContext().getResources().getString(R.string.mag_adjust_success));
                    break;
                // Failure at step 2: step 1 stays complete but its next flag becomes -1, joining
                // the (-1,0) pair on step 2.
                case 1:
                    // Step 1 keeps its start label; only the failed step shows mag_adjust_error.
                    createView(mAuditProgressView1, 6, 1, 0 - 1, true, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_start))
                            .invalidate();
                    // The value -1, written as 0 - 1, is used only by setError; setCurrentStatus
                    // passes 0 or 1.
                    createView(mAuditProgressView2, 6, 0 - 1, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_error))
                            .invalidate();
                    createView(mAuditProgressView3, 6, 0, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_adjust));
                    createView(mAuditProgressView4, 6, 0, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_vertical_ready));
                    createView(mAuditProgressView5, 6, 0, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_vertical_adjust));
                    createView(mAuditProgressView6, 6, 0, 0, false, true, mInflater.getContext().getResources().getString(R.string.mag_adjust_success));
                    break;
                case 2:
                    createView(mAuditProgressView1, 6, 1, 1, true, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_start))
                            .invalidate();
                    createView(mAuditProgressView2, 6, 1, 0 - 1, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_ready))
                            .invalidate();
                    createView(mAuditProgressView3, 6, 0 - 1, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_error))
                            .invalidate();
                    createView(mAuditProgressView4, 6, 0, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_vertical_ready));
                    createView(mAuditProgressView5, 6, 0, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_vertical_adjust));
                    createView(mAuditProgressView6, 6, 0, 0, false, true, mInflater.getContext().getResources().getString(R.string.mag_adjust_success));
                    break;
                case 3:
                    createView(mAuditProgressView1, 6, 1, 1, true, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_start))
                            .invalidate();
                    createView(mAuditProgressView2, 6, 1, 1, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_ready))
                            .invalidate();
                    createView(mAuditProgressView3, 6, 1, 0 - 1, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_adjust))
                            .invalidate();
                    createView(mAuditProgressView4, 6, 0 - 1, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_error))
                            .invalidate();
                    createView(mAuditProgressView5, 6, 0, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_vertical_adjust));
                    createView(mAuditProgressView6, 6, 0, 0, false, true, mInflater.getContext().getResources().getString(R.string.mag_adjust_success));
                    break;
                case 4:
                    createView(mAuditProgressView1, 6, 1, 1, true, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_start))
                            .invalidate();
                    createView(mAuditProgressView2, 6, 1, 1, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_ready))
                            .invalidate();
                    createView(mAuditProgressView3, 6, 1, 1, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_adjust))
                            .invalidate();
                    createView(mAuditProgressView4, 6, 1, 0 - 1, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_vertical_ready))
                            .invalidate();
                    createView(mAuditProgressView5, 6, 0 - 1, 0, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_error))
                            .invalidate();
                    createView(mAuditProgressView6, 6, 0, 0, false, true, mInflater.getContext().getResources().getString(R.string.mag_adjust_success));
                    break;
                // Failure at the last step: steps 1 to 4 are (1,1), step 5 is (1,-1) and step 6 is
                // (-1,0); every step here is invalidated because none lies after the failed one.
                case 5:
                    createView(mAuditProgressView1, 6, 1, 1, true, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_start))
                            .invalidate();
                    createView(mAuditProgressView2, 6, 1, 1, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_ready))
                            .invalidate();
                    createView(mAuditProgressView3, 6, 1, 1, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_horizontal_adjust))
                            .invalidate();
                    createView(mAuditProgressView4, 6, 1, 1, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_vertical_ready))
                            .invalidate();
                    createView(mAuditProgressView5, 6, 1, 0 - 1, false, false, mInflater.getContext().getResources().getString(R.string.mag_adjust_vertical_adjust))
                            .invalidate();
                    // isLastStep stays true on step 6 while its label becomes the error string in
                    // place of mag_adjust_success.
                    createView(mAuditProgressView6, 6, 0 - 1, 0, false, true, mInflater.getContext().getResources().getString(R.string.mag_adjust_error))
                            .invalidate();
                    break;
            }
        }
    }

    /**
     * Configure a step view and return it
     */
    public AuditProgressView createView(AuditProgressView v, int stepCount, int isCurrentComplete, int isNextComplete, boolean isFirstStep, boolean isLastStep, String text) {
        // The setters run in this order on the passed view; this method adds no checks of its own,
        // so the -1, 0 and 1 flag values go through as given.
        v.setStepCount(stepCount);
        v.setIsCurrentComplete(isCurrentComplete);
        v.setIsNextComplete(isNextComplete);
        v.setIsFirstStep(isFirstStep);
        v.setIsLastStep(isLastStep);
        v.setText(text);
        // Returns the same instance it was handed so callers can chain invalidate() directly after
        // configuring it.
        return v;
    }
}
