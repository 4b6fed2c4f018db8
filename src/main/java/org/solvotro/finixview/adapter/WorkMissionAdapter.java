/*
 * Binds task items into selectable list rows and reports taps to an ItemDetailListener. Each row
 * shows the task code and the land name with its area; the mode from ModeHelper decides whether
 * the row also shows the progress, pesticide and crop, or shows the creation time instead. One
 * selected position is stored in checkItemPosition. Tapping the row body or the detail ripple sets
 * it, and fillValue paints that row with the selected background. setNewData and a successful
 * remove reset the selection to -1 and call onNoDataClick, so the listener learns that nothing is
 * selected.
 */
package org.solvotro.finixview.adapter;

import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.tech.efy.httpmoduleutils.module.task.Task;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

import org.solvotro.finixview.BasFarmApplication;
import org.solvotro.finixview.ModeHelper;
import org.solvotro.finixview.R;
import org.solvotro.finixview.customview.rippleView.RippleView;
import org.solvotro.finixview.utils.AppUtils;

public class WorkMissionAdapter extends BaseQuickAdapter<Task.TaskItem, BaseViewHolder> {

    /**
     * -1 means no row is selected. Any other value is the position whose row fillValue paints with
     * the selected background.
     */
    private int checkItemPosition = -1;
    private ItemDetailListener<Task.TaskItem> mListener;

    /**
     * The base adapter starts with null data, so the list stays empty until setNewData supplies
     * items.
     */
    public WorkMissionAdapter(RecyclerView recyclerView, ItemDetailListener<Task.TaskItem> listener) {
        super(recyclerView, R.layout.item_work_mission, null);
        this.mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final Task.TaskItem message, final int position, boolean isScrolling) {
        // Every field is rewritten on each bind, including with empty text. A reused row would
        // otherwise keep the previous item's values.
        if (!TextUtils.isEmpty(message.getTaskCode())) {
            ((TextView) holder.getView(R.id.title)).setText(message.getTaskCode());
        } else {
            ((TextView) holder.getView(R.id.title)).setText("");
        }
        // Area falls back to 0 when the string is null or unparsable, because parseDouble throws
        // and the catch swallows it. A value such as "abc" therefore shows a zero area next to the
        // land name.
        double area = 0;
        if (message.getLandinfo() != null) {
            try {
                area = Double.parseDouble(message.getLandinfo().getArea());
            } catch (Exception ignored) {
            }
            ((TextView) holder.getView(R.id.land_name)).setText(message.getLandinfo().getLandName() + "  " + AppUtils.areafnum.format(AppUtils.getGeneralArea(area, mContext))
                    + BasFarmApplication.getmContext().getString(R.string.company_mu));
        } else {
            ((TextView) holder.getView(R.id.land_name)).setText("");
        }
        if (message.getPesticide() != null) {
            ((TextView) holder.getView(R.id.spray)).setText(message.getPesticide());
        } else {
            ((TextView) holder.getView(R.id.spray)).setText("");
        }
        if (message.getCrop() != null) {
            ((TextView) holder.getView(R.id.crop)).setText(message.getCrop());
        } else {
            ((TextView) holder.getView(R.id.crop)).setText("");
        }
        // The mode flag switches the whole row layout. When it is true, the row shows status or
        // progress, spray and crop, and hides the creation time. When it is false, the row clears
        // the progress and shows only the formatted creation time.
        if (ModeHelper.getInstance().getMode(mContext)) {
            // Status 0 shows the not-begun text and status 2 shows the finished text. Any other
            // status, such as 1, shows the completed rate formatted by missionPercentfnum with "%"
            // appended.
            if (message.getTaskStatus() == 0) {
                ((TextView) holder.getView(R.id.procress)).setText(R.string.no_begined);
            } else if (message.getTaskStatus() == 2) {
                ((TextView) holder.getView(R.id.procress)).setText(R.string.finished);
            } else {
                ((TextView) holder.getView(R.id.procress)).setText(AppUtils.missionPercentfnum.format(message.getCompletedRate()) + "%");
            }

            ((TextView) holder.getView(R.id.tv2)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.spray)).setVisibility(View.VISIBLE);

            ((TextView) holder.getView(R.id.tv3)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.crop)).setVisibility(View.VISIBLE);

            ((TextView) holder.getView(R.id.tv4)).setVisibility(View.GONE);
            ((TextView) holder.getView(R.id.create_time)).setVisibility(View.GONE);
        } else {
            ((TextView) holder.getView(R.id.procress)).setText("");

            ((TextView) holder.getView(R.id.tv2)).setVisibility(View.GONE);
            ((TextView) holder.getView(R.id.spray)).setVisibility(View.GONE);

            ((TextView) holder.getView(R.id.tv3)).setVisibility(View.GONE);
            ((TextView) holder.getView(R.id.crop)).setVisibility(View.GONE);

            ((TextView) holder.getView(R.id.tv4)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.create_time)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.create_time)).setText(AppUtils.longTime2String(message.getCreateTime()));
        }

        // The listener hears onDataClick before the selection moves. setCheckItem then refreshes
        // every row, so the old row loses its highlight.
        holder.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onDataClick(message, position);
                }
                setCheckItem(position);
            }
        });

        ((RippleView) holder.getView(R.id.detail)).setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (mListener != null) {
                    mListener.onDataClick(message, position);
                }
                setCheckItem(position);

                if (mListener != null) {
                    mListener.onDetailClick(message, position);
                }
            }

            @Override
            public void onLongClick(RippleView rippleView) {

            }
        });

        // The background is set on every bind, because a recycled row may still carry the selected
        // drawable.
        fillValue(position, holder);
    }

    /**
     * The selection is cleared before the list is replaced, so an old index cannot highlight a row
     * in the new data.
     */
    @Override
    public void setNewData(List<Task.TaskItem> data) {
        checkItemPosition = -1;
        super.setNewData(data);
        if (mListener != null) {
            mListener.onNoDataClick();
        }
    }

    //删除与本次相同item
    public void remove(Task.TaskItem data) {
        // Items are matched by task code with TextUtils.equals, so two null codes count as equal.
        // The loop does not stop early; index comes from the last matching item. With no match,
        // index stays -1 and only the full refresh runs.
        int index = -1;
        for (Task.TaskItem item : getData()) {
            if (TextUtils.equals(item.getTaskCode(), data.getTaskCode())) {
                index = getData().indexOf(item);
            }
        }
        if (index != -1) {
            remove(index);
            checkItemPosition = -1;
            if (mListener != null) {
                mListener.onNoDataClick();
            }
        }
        // The list is refreshed even when nothing was removed.
        notifyDataSetChanged();
    }

    /**
     * Only a position of -1 triggers onNoDataClick. Any other position just redraws all rows with
     * the new highlight.
     */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
        if (checkItemPosition == -1 && mListener != null) {
            mListener.onNoDataClick();
        }
    }

    /**
     * With checkItemPosition 3, row 3 gets the selected drawable and row 0 the plain one. With -1,
     * every row gets the plain one.
     */
    private void fillValue(int position, BaseViewHolder holder) {
        PercentRelativeLayout layout = (PercentRelativeLayout) holder.getView(R.id.content);
        if (checkItemPosition != -1) {
            if (checkItemPosition == position) {
                layout.setBackgroundResource(R.drawable.bg_land_item_selected);
            } else {
                layout.setBackgroundResource(R.drawable.bg_land_item);
            }
        } else {
            layout.setBackgroundResource(R.drawable.bg_land_item);
        }
    }

}
