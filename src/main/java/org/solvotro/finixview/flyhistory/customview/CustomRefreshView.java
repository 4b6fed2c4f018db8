/*
 * Combines a SwipeRefreshLayout around a vertical RecyclerView with a centred text view on top,
 * and tracks two flags, refreshing and loadingMore, so that only one load runs at a time. A pull
 * or setRefreshing(true) goes through startRefresh, and a downward scroll that reaches the bottom
 * goes through startLoadMore; each calls the listener once. When the data arrives, the caller must
 * call complete(), or setRefreshing(false) and stopLoadingMore, or no further load starts.
 */
package org.solvotro.finixview.flyhistory.customview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Pull-to-refresh list with load-more at the bottom and an empty text. setRefreshing(true) starts
 * a refresh and calls the listener, as a pull does; reaching the end of the list while load-more
 * is on calls onLoadMore. complete() ends whichever of the two is running.
 */
public class CustomRefreshView extends FrameLayout {

    public interface OnLoadListener {
        void onRefresh();

        void onLoadMore();
    }

    private SwipeRefreshLayout mSwipe;
    private RecyclerView mRecyclerView;
    private TextView mEmptyView;
    private OnLoadListener mListener;
    /**
     * When off, this stops pulls and setRefreshing(true) only; load-more has its own switch, which
     * is off by default.
     */
    private boolean refreshEnable = true;
    private boolean loadMoreEnable = false;
    private boolean refreshing = false;
    private boolean loadingMore = false;

    public CustomRefreshView(Context context) {
        this(context, null);
    }

    public CustomRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSwipe = new SwipeRefreshLayout(context);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mSwipe.addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mSwipe, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mEmptyView = new TextView(context);
        mEmptyView.setGravity(Gravity.CENTER);
        mEmptyView.setVisibility(GONE);
        // Added after the swipe layout, so it draws over the list.
        addView(mEmptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startRefresh();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 means a scroll toward the end, and canScrollVertically(1) being false
                // means the list cannot move further down.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    startLoadMore();
                }
            }
        });
    }

    private void startRefresh() {
        // A pull during load-more is cancelled: the spinner the gesture started is hidden and the
        // listener is not called.
        if (loadingMore) {
            mSwipe.setRefreshing(false);
            return;
        }
        refreshing = true;
        mSwipe.setRefreshing(true);
        mEmptyView.setVisibility(GONE);
        if (mListener != null) {
            mListener.onRefresh();
        }
    }

    private void startLoadMore() {
        // The flags stop repeated onScrolled calls at the bottom from sending more than one load,
        // and keep load-more from starting while a refresh runs.
        if (!loadMoreEnable || loadingMore || refreshing) {
            return;
        }
        // Set even without a listener, which leaves load-more blocked until complete or
        // stopLoadingMore is called.
        loadingMore = true;
        if (mListener != null) {
            mListener.onLoadMore();
        }
    }

    public void setOnLoadListener(OnLoadListener listener) {
        mListener = listener;
    }

    public void setRefreshEnable(boolean enable) {
        refreshEnable = enable;
        mSwipe.setEnabled(enable);
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void setRefreshing(boolean refresh) {
        if (refresh) {
            if (refreshEnable) {
                startRefresh();
            }
        } else {
            // Clears only the refresh state; a running load-more keeps its flag.
            refreshing = false;
            mSwipe.setRefreshing(false);
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /**
     * Clears only this flag; the refresh state and the empty text are left as they are.
     */
    public void stopLoadingMore() {
        loadingMore = false;
    }

    public void setEmptyView(int resId) {
        mEmptyView.setText(resId);
        // Shown whatever the item count; complete hides it again once the adapter has items.
        mEmptyView.setVisibility(VISIBLE);
    }

    public void complete() {
        refreshing = false;
        loadingMore = false;
        mSwipe.setRefreshing(false);
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        // With no adapter or zero items, the empty text keeps whatever visibility it had.
        if (adapter != null && adapter.getItemCount() > 0) {
            mEmptyView.setVisibility(GONE);
        }
    }
}
