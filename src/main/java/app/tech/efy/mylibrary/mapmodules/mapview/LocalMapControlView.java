/*
 * A RelativeLayout overlay that holds four vertical LinearLayout columns pinned to the corners and
 * places a scale bar and a compass into them on demand. initMapControlView must run before any
 * show call, because setScaleShow and setCompassShow look up a column with getChildAt(direction).
 * They rely on the child order it creates: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right.
 * Each widget is built only the first time it is shown; later calls just switch it between VISIBLE
 * and GONE, and any corner passed after creation is ignored. The compass click handler expects
 * this view's parent to be a LocalMapView.
 */
package app.tech.efy.mylibrary.mapmodules.mapview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.tech.efy.mylibrary.R;

public class LocalMapControlView extends RelativeLayout {

    private ImageView compassView;
    private ScaleView scaleView;

    public LocalMapControlView(Context context) {
        super(context);
    }

    public LocalMapControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocalMapControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 初始化
     */
    public void initMapControlView() {
        // Margins are raw pixel values in left, right, top, bottom order, placing each column 15
        // from the two edges of its corner. For example, top-right gets rightMargin 15 and
        // topMargin 15.
        RelativeLayout.LayoutParams curParamTopLeft = LayoutParamsFactory.addRuleMargin(0, 15, 0, 15, 0);
        RelativeLayout.LayoutParams curParamTopRight = LayoutParamsFactory.addRuleMargin(1, 0, 15, 15, 0);
        RelativeLayout.LayoutParams curParamBottomLeft = LayoutParamsFactory.addRuleMargin(2, 15, 0, 0, 15);
        RelativeLayout.LayoutParams curParamBottomRight = LayoutParamsFactory.addRuleMargin(3, 0, 15, 0, 15);

        // 左上
        LinearLayout linearLayoutTopLeft = new LinearLayout(getContext());
        linearLayoutTopLeft.setOrientation(LinearLayout.VERTICAL);
        linearLayoutTopLeft.setLayoutParams(curParamTopLeft);

        // 右上
        LinearLayout linearLayoutTopRight = new LinearLayout(getContext());
        linearLayoutTopRight.setOrientation(LinearLayout.VERTICAL);
        linearLayoutTopRight.setLayoutParams(curParamTopRight);

        // 左下
        LinearLayout linearLayoutBottomLeft = new LinearLayout(getContext());
        linearLayoutBottomLeft.setOrientation(LinearLayout.VERTICAL);
        linearLayoutBottomLeft.setLayoutParams(curParamBottomLeft);

        // 右下
        LinearLayout linearLayoutBottomRight = new LinearLayout(getContext());
        linearLayoutBottomRight.setOrientation(LinearLayout.VERTICAL);
        linearLayoutBottomRight.setLayoutParams(curParamBottomRight);

        // This add order fixes the child indices that the show methods take as direction, so
        // adding any child before these four shifts every corner.
        addView(linearLayoutTopLeft);
        addView(linearLayoutTopRight);
        addView(linearLayoutBottomLeft);
        addView(linearLayoutBottomRight);
    }

    public void setScaleResult(String[] sacleResult) {
        // Passes the array straight to the scale view, so it works only after setScaleShow(true,
        // ...) has created that view.
        scaleView.refreshScaleView(sacleResult);
    }

    public void setScaleShow(boolean viewVisible) {
        // The scale bar defaults to corner 2, bottom-left. Hiding a scale bar that was never
        // created does nothing.
        if (scaleView == null) {
            if (viewVisible) {
                setScaleShow(viewVisible, 2);
            }
        } else {
            scaleView.setVisibility(viewVisible ? VISIBLE : GONE);
        }
    }

    public void setScaleShow(boolean viewVisible, int direction) {
        if (scaleView == null) {
            if (viewVisible) {
                scaleView = new ScaleView(getContext());
                // Sets a 10 px margin on every side inside its column.
                LinearLayout.LayoutParams cur = LayoutParamsFactory.addRuleMargin(10, 10, 10, 10);
                scaleView.setLayoutParams(cur);
                LinearLayout linearLayout = (LinearLayout) getChildAt(direction);
                // In the two top columns the scale bar is inserted first, at index 0; in the
                // bottom columns it is appended last.
                if (direction == 0 || direction == 1) {
                    linearLayout.addView(scaleView, 0);
                } else {
                    linearLayout.addView(scaleView);
                }
            }
        } else {
            scaleView.setVisibility(viewVisible ? VISIBLE : GONE);
        }
    }

    public void setCompassShow(boolean viewVisible) {
        if (compassView == null) {
            if (viewVisible) {
                // The compass defaults to corner 0, top-left.
                setCompassShow(viewVisible, 0);
            }
        } else {
            compassView.setVisibility(viewVisible ? VISIBLE : GONE);
        }
    }

    public void setCompassShow(boolean viewVisible, int direction) {
        if (compassView == null) {
            if (viewVisible) {
                compassView = new ImageView(getContext());
                compassView.setBackgroundResource(R.drawable.compass_selector);
                compassView.setId(R.id.compass);
                LinearLayout.LayoutParams cur = LayoutParamsFactory.addRuleMargin(10, 10, 10, 10);
                compassView.setLayoutParams(cur);
                LinearLayout linearLayout = (LinearLayout) getChildAt(direction);
                // This is the reverse of the scale bar: in the bottom columns the compass is
                // inserted at index 0, before whatever the column already holds, and in the top
                // columns it is appended.
                if (direction == 2 || direction == 3) {
                    linearLayout.addView(compassView, 0);
                } else {
                    linearLayout.addView(compassView);
                }
                // A tap resets the parent map's rotation to 0 and disables the compass until
                // setCompassViewEnable(true) re-enables it. The cast throws ClassCastException if
                // this view is not a direct child of a LocalMapView.
                compassView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((LocalMapView) getParent()).setRotationAngle(0.0);
                        compassView.setEnabled(false);
                    }
                });
            }
        } else {
            compassView.setVisibility(viewVisible ? VISIBLE : GONE);
        }
    }

    public void setCompassViewEnable(boolean enable) {
        // Does nothing until the compass has been created.
        if (compassView != null) {
            compassView.setEnabled(enable);
        }
    }

}
