/*
 * Turns single taps on RecyclerView rows into item clicks by watching touch events before the list
 * handles them. Each event goes to a GestureDetector. When the detector reports a single tap over
 * a child view, the listener gets that view and its adapter position.
 */
package com.obdaza.dogwallpaper.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private OnItemClickListener listener;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        // Only single taps count as clicks
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    GestureDetector gestureDetector;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(child, rv.getChildAdapterPosition(child));
        }
        // Returning false never consumes the event, so scrolling and the rows' own touch handling
        // keep working.
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disableIntercept) {}
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {}
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
