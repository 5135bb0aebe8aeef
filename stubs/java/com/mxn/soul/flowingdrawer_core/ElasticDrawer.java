// Stand-in for the FlowingDrawer library (com.mxn.soul.flowingdrawer_core), written for this app.
package com.mxn.soul.flowingdrawer_core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A drawer without animation: the first child is the content, the second child is the menu, placed
 * over the content on the side its layout_gravity names. The menu starts hidden; openMenu shows it
 * and closeMenu hides it, each telling the listener.
 */
public abstract class ElasticDrawer extends FrameLayout {

    public static final int STATE_CLOSED = 0;
    public static final int STATE_OPEN = 8;

    public interface OnDrawerStateChangeListener {
        void onDrawerStateChange(int oldState, int newState);

        void onDrawerSlide(float openRatio, int offsetPixels);
    }

    private int drawerState = STATE_CLOSED;
    private OnDrawerStateChangeListener listener;

    public ElasticDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View menu = getChildAt(1);
        // The open menu takes the touches on its own area instead of passing them to the content.
        menu.setClickable(true);
        menu.setVisibility(GONE);
    }

    public void setOnDrawerStateChangeListener(OnDrawerStateChangeListener listener) {
        this.listener = listener;
    }

    public boolean isMenuVisible() {
        return drawerState == STATE_OPEN;
    }

    public void openMenu() {
        if (drawerState == STATE_OPEN) {
            return;
        }
        View menu = getChildAt(1);
        menu.setVisibility(VISIBLE);
        setState(STATE_OPEN, 1f, menu.getWidth());
    }

    public void closeMenu() {
        if (drawerState == STATE_CLOSED) {
            return;
        }
        getChildAt(1).setVisibility(GONE);
        setState(STATE_CLOSED, 0f, 0);
    }

    private void setState(int newState, float openRatio, int offsetPixels) {
        int oldState = drawerState;
        drawerState = newState;
        if (listener != null) {
            listener.onDrawerSlide(openRatio, offsetPixels);
            listener.onDrawerStateChange(oldState, newState);
        }
    }
}
