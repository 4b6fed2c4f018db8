/*
 * Builds a SwipeRefreshLayout around a vertical RecyclerView, with an empty text and a footer line
 * stacked above it in a FrameLayout. Loading is guarded by three flags: mLoadingMore blocks a
 * second load-more, mNoMore blocks any load-more until a refresh clears it, and mLoadMoreEnable
 * turns the feature off. The caller reports results through complete, onNoMore, onError or
 * setErrorView, which stop the spinner, reset the flags and choose between the footer and the
 * empty text. An observer on the adapter updates the empty text when items change.
 */
package org.solvotro.finixview.customview.refresh.refreshview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.solvotro.finixview.R;

/**
 * A list with pull-to-refresh and load-more: a SwipeRefreshLayout around a RecyclerView, a text
 * shown when the list is empty, and a footer line ("loading", "no more", "error, tap to retry").
 * OnLoadListener.onRefresh runs on a pull and on setRefreshing(true), onLoadMore when the last item
 * comes into view.
 */
public class CustomRefreshView extends FrameLayout {
    private final SwipeRefreshLayout mSwipeRefreshLayout;
    private final RecyclerView mRecyclerView;
    private final TextView mEmptyView;
    private final TextView mFooterView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.AdapterDataObserver mDataObserver;
    private OnLoadListener mListener;
    /**
     * Load-more is on by default.
     */
    private boolean mLoadMoreEnable = true;
    private boolean mLoadingMore;
    private boolean mNoMore;

    public interface OnLoadListener {
        void onRefresh();

        void onLoadMore();
    }

    public CustomRefreshView(Context context) {
        this(context, null);
    }

    public CustomRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSwipeRefreshLayout = new SwipeRefreshLayout(context);
        mRecyclerView = new RecyclerView(context);
        // An id lets the list's saved state be restored.
        mRecyclerView.setId(R.id.refresh_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mSwipeRefreshLayout.addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mSwipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mEmptyView = new TextView(context);
        mEmptyView.setId(R.id.refresh_empty);
        mEmptyView.setGravity(Gravity.CENTER);
        mEmptyView.setText(R.string.no_data);
        mEmptyView.setVisibility(GONE);
        // Added after the swipe layout so it lies over the list.
        addView(mEmptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mFooterView = new TextView(context);
        mFooterView.setId(R.id.refresh_footer);
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setVisibility(GONE);
        // Bottom gravity lays the footer over the bottom of the list rather than below it.
        addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mNoMore && !mLoadingMore) {
                    startLoadMore();
                }
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always allows more loading again.
                mNoMore = false;
                if (mListener != null) {
                    mListener.onRefresh();
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 means the list scrolled down, and canScrollVertically(1) being false
                // means its end is reached.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    startLoadMore();
                }
            }
        });
    }

    private void startLoadMore() {
        // Nothing starts while load-more is off, already running, finished or a refresh is
        // running, or without a listener.
        if (!mLoadMoreEnable || mLoadingMore || mNoMore || isRefreshing() || mListener == null) {
            return;
        }
        // Set before the listener is called, so further scroll events while loading are ignored.
        mLoadingMore = true;
        mFooterView.setText(R.string.loading);
        mFooterView.setVisibility(VISIBLE);
        mListener.onLoadMore();
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (mAdapter != null && mDataObserver != null) {
            // The old adapter's observer is removed so that adapter no longer drives this view's
            // empty text.
            mAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mAdapter = adapter;
        mRecyclerView.setAdapter(adapter);
        if (adapter != null) {
            // Only full changes, inserts and removals update the empty text; other change
            // notifications do not.
            adapter.registerAdapterDataObserver(mDataObserver = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    updateEmpty();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    updateEmpty();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    updateEmpty();
                }
            });
        }
    }

    private void updateEmpty() {
        boolean empty = mAdapter == null || mAdapter.getItemCount() == 0;
        // The empty text stays hidden while a refresh spinner is showing.
        mEmptyView.setVisibility(empty && !isRefreshing() ? VISIBLE : GONE);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        mListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        mSwipeRefreshLayout.setRefreshing(refreshing);
        if (refreshing) {
            // As with a pull, a new refresh allows loading more again.
            mNoMore = false;
            mEmptyView.setVisibility(GONE);
            // an automatic refresh loads as a pull does
            if (mListener != null) {
                mListener.onRefresh();
            }
        }
    }

    public boolean isRefreshing() {
        return mSwipeRefreshLayout.isRefreshing();
    }

    public void setRefreshEnable(boolean enable) {
        mSwipeRefreshLayout.setEnabled(enable);
    }

    public void setLoadMoreEnable(boolean enable) {
        mLoadMoreEnable = enable;
        if (!enable) {
            // Turning load-more off hides the footer even if it shows "no more" or an error.
            mFooterView.setVisibility(GONE);
        }
    }

    public boolean isLoadingMore() {
        return mLoadingMore;
    }

    /** True while the footer shows that more items are loading. */
    public boolean isFootLoadingMore() {
        return mLoadingMore && mFooterView.getVisibility() == VISIBLE;
    }

    /** Ends a refresh or a load-more and shows the empty text when there is nothing. */
    public void complete() {
        // The spinner stops first so updateEmpty, which hides the empty text during a refresh, can
        // show it.
        mSwipeRefreshLayout.setRefreshing(false);
        stopLoadingMore();
        updateEmpty();
    }

    public void stopLoadingMore() {
        mLoadingMore = false;
        // A "no more" footer stays visible.
        if (!mNoMore) {
            mFooterView.setVisibility(GONE);
        }
    }

    public void onNoMore() {
        onNoMore(getContext().getString(R.string.no_more));
    }

    public void onNoMore(String text) {
        mNoMore = true;
        mLoadingMore = false;
        mSwipeRefreshLayout.setRefreshing(false);
        mFooterView.setText(text);
        // The footer appears only when the list has items; an empty list shows the empty text
        // instead.
        mFooterView.setVisibility(mAdapter != null && mAdapter.getItemCount() > 0 ? VISIBLE : GONE);
        updateEmpty();
    }

    /** Loading more failed: the footer offers a retry. */
    public void onError() {
        mLoadingMore = false;
        mSwipeRefreshLayout.setRefreshing(false);
        mFooterView.setText(R.string.load_error_retry);
        // The footer shows the retry text even over an empty list, and a tap on it starts loading
        // more again.
        mFooterView.setVisibility(VISIBLE);
        updateEmpty();
    }

    public void setEmptyView(int resId) {
        mEmptyView.setText(resId);
    }

    /** The empty text says loading failed and a pull retries. */
    public void setErrorView() {
        mEmptyView.setText(R.string.pls_rerefresh);
        mSwipeRefreshLayout.setRefreshing(false);
        // Shown directly, ignoring the adapter's count; it stays until updateEmpty or
        // setRefreshing(true) hides it.
        mEmptyView.setVisibility(VISIBLE);
    }
}
