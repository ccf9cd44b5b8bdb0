/*
 * Snapping comes from the LinearSnapHelper, attached once the RecyclerView is on screen. Each
 * layout pass and each vertical scroll step rescales the visible rows. When scrolling goes idle,
 * the same helper says which row it centred, and that row's adapter position is reported.
 */
package flc.ast.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical picker: the row nearest the middle snaps to it and is reported when scrolling stops.
 * Rows shrink towards scale (and fade, with isAlpha) the farther they are from the middle.
 * visibleCount 0 keeps the RecyclerView's own height, the only use there is.
 */
public class PickerLayoutManager extends LinearLayoutManager {
    private final LinearSnapHelper mLinearSnapHelper = new LinearSnapHelper();
    private final float mScale;
    private final boolean mIsAlpha;
    /**
     * Passed as onPicked's first argument; null until onAttachedToWindow.
     */
    private RecyclerView mRecyclerView;
    private OnPickedListener mOnPickedListener;

    public PickerLayoutManager(Context context, int orientation, boolean reverseLayout, int visibleCount, float scale, boolean isAlpha) {
        super(context, orientation, reverseLayout);
        mScale = scale;
        mIsAlpha = isAlpha;
    }

    public void setOnPickedListener(OnPickedListener onPickedListener) {
        mOnPickedListener = onPickedListener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        mLinearSnapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only the idle state reports, so a fling plus its snap emits one pick at the end, not one
        // per frame.
        View centerView = state == RecyclerView.SCROLL_STATE_IDLE ? mLinearSnapHelper.findSnapView(this) : null;
        if (centerView != null && mOnPickedListener != null) {
            mOnPickedListener.onPicked(mRecyclerView, getPosition(centerView));
        }
    }

    private void scaleChildren() {
        float middle = getHeight() / 2f;
        // The middle > 0 guard skips scaling before the view has a height, which avoids a divide
        // by zero.
        for (int i = 0; middle > 0 && i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Distance is the child's centre offset as a fraction of half the height, capped at 1:
            // a height of 600 with a centre at 450 gives 150/300 = 0.5, and with scale 0.6 the
            // factor is 1 - 0.5*0.4 = 0.8; rows past the edge stay at scale.
            float distance = Math.min(1, Math.abs((child.getTop() + child.getBottom()) / 2f - middle) / middle);
            float factor = 1 - distance * (1 - mScale);
            child.setScaleX(factor);
            child.setScaleY(factor);
            if (mIsAlpha) {
                child.setAlpha(factor);
            }
        }
    }

    public interface OnPickedListener {
        void onPicked(RecyclerView recyclerView, int centerPosition);
    }
}
