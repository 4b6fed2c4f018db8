/*
 * Builds its own children in code: a SwipeRefreshLayout wrapping a vertical RecyclerView that
 * takes all spare height, with a centred footer label below. Pulling down or setRefreshing(true)
 * clears the end-of-list state and calls onRefresh. Scrolling down to the list's end calls
 * onLoadMore through loadMore, which lets only one load run at a time. The flags loadMoreEnable,
 * isLoadingMore and noMore are shared by these paths. The owner ends a refresh with complete, and
 * ends a load-more with stopLoadingMore, onNoMore or onError; until one of those three runs, no
 * further load-more starts.
 */
package org.solvotro.finixview.team.details.taskdata;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.solvotro.finixview.R;
import org.solvotro.finixview.team.details.taskdata.footerView.FooterViewListener;

/**
 * A list with pull-down refresh and load-more at its end. The footer line tells whether more is
 * loading, nothing more is there, or loading failed.
 */
public class SwipeRecyclerView extends LinearLayout implements FooterViewListener {

    /**
     * onRefresh comes from a pull or setRefreshing(true), onLoadMore comes at the list's end, and
     * TouchSliding comes on every move event of a touch on the list.
     */
    public interface OnLoadListener {
        void onRefresh();

        void onLoadMore();

        void TouchSliding();
    }

    private final SwipeRefreshLayout mSwipeRefreshLayout;
    private final RecyclerView mRecyclerView;
    private final TextView mFooter;
    /**
     * May be null; every call site checks it, and loadMore does nothing without it.
     */
    private OnLoadListener mListener;
    private boolean loadMoreEnable = true;
    /**
     * True from loadMore until stopLoadingMore, onError, onNoMore or setLoadMoreEnable(false). It
     * blocks repeat requests while the user keeps scrolling at the end.
     */
    private boolean isLoadingMore = false;
    /**
     * Set by onNoMore and cleared only by a refresh, so after the last page further scrolling asks
     * for nothing.
     */
    private boolean noMore = false;

    public SwipeRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mSwipeRefreshLayout = new SwipeRefreshLayout(context);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mSwipeRefreshLayout.addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Height 0 with weight 1 gives the refresh layout all the height the footer leaves, so the
        // footer sits at the bottom when it appears.
        addView(mSwipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        mFooter = new TextView(context);
        mFooter.setGravity(Gravity.CENTER);
        mFooter.setVisibility(GONE);
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads from the start, so an earlier end-of-list state no longer
                // holds. isLoadingMore is left as it is.
                noMore = false;
                mFooter.setVisibility(GONE);
                if (mListener != null) {
                    mListener.onRefresh();
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 limits this to downward scrolls. canScrollVertically(1) being false means
                // nothing is left below. onScrolled fires many times there, and the flags in
                // loadMore absorb the repeats.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
        mRecyclerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE && mListener != null) {
                    mListener.TouchSliding();
                }
                // Returning false leaves the event to the RecyclerView, so scrolling still works.
                return false;
            }
        });
    }

    private void loadMore() {
        // Skipped while disabled, already loading, at the end, during a refresh, or with no
        // listener. For example, a scroll to the end during a pull-to-refresh requests nothing.
        if (!loadMoreEnable || isLoadingMore || noMore || mSwipeRefreshLayout.isRefreshing() || mListener == null) {
            return;
        }
        isLoadingMore = true;
        // The footer shows its loading text before the listener runs, so a listener that answers
        // at once with onNoMore or onError replaces that text.
        onLoadingMore();
        mListener.onLoadMore();
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        mListener = listener;
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
        // Disabling also ends a pending load-more state, so enabling again later is not blocked by
        // an old request.
        if (!enable) {
            isLoadingMore = false;
        }
    }

    /** Shows the refresh spinner; when turned on, the listener's onRefresh runs as after a pull. */
    public void setRefreshing(boolean refreshing) {
        boolean was = mSwipeRefreshLayout.isRefreshing();
        mSwipeRefreshLayout.setRefreshing(refreshing);
        // SwipeRefreshLayout.setRefreshing does not call its own OnRefreshListener, so the reset
        // and onRefresh run here. They run only on the change from off to on, so two calls with
        // true load once.
        if (refreshing && !was) {
            noMore = false;
            mFooter.setVisibility(GONE);
            if (mListener != null) {
                mListener.onRefresh();
            }
        }
    }

    public boolean isRefreshing() {
        return mSwipeRefreshLayout.isRefreshing();
    }

    /** A refresh has ended. */
    public void complete() {
        // Only stops the spinner; isLoadingMore and the footer are not touched.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /** A load-more has ended. */
    public void stopLoadingMore() {
        isLoadingMore = false;
        // An end-of-list message stays visible; any other footer text is hidden.
        if (!noMore) {
            mFooter.setVisibility(GONE);
        }
    }

    @Override
    public void onLoadingMore() {
        mFooter.setText(R.string.load_more);
        mFooter.setVisibility(VISIBLE);
    }

    @Override
    public void onError(CharSequence error) {
        // Clearing the flag lets the next scroll to the end retry. The error text stays until a
        // new load-more, stopLoadingMore or a refresh replaces or hides it.
        isLoadingMore = false;
        mFooter.setText(error);
        mFooter.setVisibility(VISIBLE);
    }

    @Override
    public void onNoMore(CharSequence m) {
        noMore = true;
        isLoadingMore = false;
        mFooter.setText(m);
        mFooter.setVisibility(VISIBLE);
    }

    @Override
    public void onNetChange(boolean isConect) {
        // Only a lost connection is reported; regaining it changes nothing here.
        if (!isConect) {
            onError(getContext().getString(R.string.network_is_not_available));
        }
    }
}
