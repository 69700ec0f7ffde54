/*
 * Generic RecyclerView adapter for a list of items, with an optional header row before them and an
 * optional load-state footer row after them. Adapter positions run header (when present), then the
 * data rows, then the footer. Every click callback subtracts getHeaderCount to report a data
 * index. Subclasses create and bind the data rows. setState, addAll and clear call
 * notifyDataSetChanged to refresh the list.
 */
package com.yt.gcgl.httpdriver.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.adapter.SubClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：数据行、可选的头部、显示加载状态的底部
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int STATE_NO_MORE = 1;
    /**
     * STATE_HIDE is the starting state and the only state that hides the footer. STATE_NO_MORE,
     * STATE_LOAD_ERROR and STATE_LOADING each show it.
     */
    public static final int STATE_HIDE = 5;
    public static final int STATE_LOAD_ERROR = 7;
    public static final int STATE_LOADING = 8;

    /**
     * mode 是位组合：1 显示头部，2 显示底部
     */
    private static final int ONLY_HEADER = 1;
    private static final int ONLY_FOOTER = 2;
    private static final int VIEW_TYPE_HEADER = -1;
    private static final int VIEW_TYPE_FOOTER = -2;

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected View mHeaderView;
    protected List<T> mItems = new ArrayList<>();
    private final int mMode;
    private int mState = STATE_HIDE;
    private OnItemClickListener mOnItemClickListener;
    private OnLoadingHeaderCallBack mOnLoadingHeaderCallBack;
    private SubClickListener mSubClickListener;

    /**
     * 行内按钮共用的点击监听；按钮的 tag 是所在行的 ViewHolder
     */
    protected View.OnClickListener onbtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The button's tag must hold its row's ViewHolder before any click. A detached holder
            // gives -1, which stays negative after the subtraction.
            int position = ((RecyclerView.ViewHolder) v.getTag()).getAdapterPosition() - getHeaderCount();
            // A negative index means the holder is no longer bound, so the click is dropped.
            if (mSubClickListener != null && position >= 0) {
                mSubClickListener.OnbtnClickListener(v, position);
            }
        }
    };

    /**
     * The mode is fixed for the adapter's life: 1 allows a header, 2 allows a footer, 3 allows
     * both.
     */
    public BaseRecyclerAdapter(Context context, int mode) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mMode = mode;
    }

    protected abstract RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, T item, int position);

    /**
     * 数据行的点击回调数据下标
     */
    protected void onBindClickListener(final RecyclerView.ViewHolder holder) {
        // The holder is captured and its position is read at click time, so the reported index
        // follows later inserts and removals.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a header present, adapter position 3 maps to data index 2.
                int position = holder.getAdapterPosition() - getHeaderCount();
                if (mOnItemClickListener != null && position >= 0) {
                    mOnItemClickListener.onItemClick(position, holder.getItemId());
                }
            }
        });
    }

    private int getHeaderCount() {
        // The header counts only when both the mode bit and the callback are present. Mode 3 with
        // a callback gives 1; mode 2 gives 0.
        return (mMode & ONLY_HEADER) != 0 && mOnLoadingHeaderCallBack != null ? 1 : 0;
    }

    private int getFooterCount() {
        // No footer is shown until setState moves the state away from STATE_HIDE.
        return (mMode & ONLY_FOOTER) != 0 && mState != STATE_HIDE ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // With a header, 10 items and a visible footer, the count is 1 + 10 + 1 = 12.
        return getHeaderCount() + mItems.size() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) return VIEW_TYPE_HEADER;
        // With a header and 10 items, positions 11 and above are the footer.
        if (position >= getHeaderCount() + mItems.size()) return VIEW_TYPE_FOOTER;
        // All data rows share view type 0, so onCreateDefaultViewHolder always receives 0 unless a
        // subclass overrides this method.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            // This branch is reached only when getHeaderCount is 1, which requires the callback to
            // be non-null.
            return mOnLoadingHeaderCallBack.onCreateHeaderHolder(parent);
        }
        if (viewType == VIEW_TYPE_FOOTER) {
            // The footer is a plain TextView built in code, with no layout resource.
            TextView footer = new TextView(mContext);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setGravity(Gravity.CENTER);
            int padding = mContext.getResources().getDimensionPixelSize(R.dimen.padding_detailpage);
            footer.setPadding(padding, padding, padding, padding);
            return new FooterViewHolder(footer);
        }
        RecyclerView.ViewHolder holder = onCreateDefaultViewHolder(parent, viewType);
        onBindClickListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == VIEW_TYPE_HEADER) {
            mOnLoadingHeaderCallBack.onBindHeaderHolder(holder, position);
        } else if (type == VIEW_TYPE_FOOTER) {
            TextView footer = (TextView) holder.itemView;
            if (mState == STATE_LOADING) {
                footer.setText(R.string.loading);
            } else if (mState == STATE_LOAD_ERROR) {
                footer.setText(R.string.footer_type_net_error);
            } else {
                // STATE_NO_MORE, and any other state that is not hidden, falls through to this
                // text.
                footer.setText("没有更多数据了");
            }
        } else {
            // Removes the header offset so that item index 0 is the first data row.
            int index = position - getHeaderCount();
            onBindDefaultViewHolder(holder, mItems.get(index), index);
        }
    }

    /**
     * @param update 是否立即刷新列表
     */
    public void setState(int state, boolean update) {
        // With update false, the footer change appears only at the next refresh.
        mState = state;
        if (update) {
            notifyDataSetChanged();
        }
    }

    public int getCount() {
        return mItems.size();
    }

    /**
     * Returns the live list, so changes made through it need a manual notify call.
     */
    public List<T> getItems() {
        return mItems;
    }

    public T getItem(int position) {
        // An index outside 0 to size-1 returns null instead of throwing.
        return position >= 0 && position < mItems.size() ? mItems.get(position) : null;
    }

    public void addAll(List<T> items) {
        if (items != null) {
            // A null list is ignored and causes no refresh.
            mItems.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnLoadingHeaderCallBack(OnLoadingHeaderCallBack callBack) {
        mOnLoadingHeaderCallBack = callBack;
    }

    public void setSubClickListener(SubClickListener listener) {
        mSubClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long itemId);
    }

    public interface OnLoadingHeaderCallBack {
        RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent);

        void onBindHeaderHolder(RecyclerView.ViewHolder holder, int position);
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
