// Stand-in for the FlowingDrawer library (com.mxn.soul.flowingdrawer_core), written for this app.
// Layout: first child = content; second child = menu (e.g. FrameLayout @+id/id_container_menu with a width and layout_gravity="start" or "end").
package com.mxn.soul.flowingdrawer_core;

import android.content.Context;
import android.util.AttributeSet;

/** The drawer the layouts declare; all of its work is in ElasticDrawer. */
public class FlowingDrawer extends ElasticDrawer {

    public FlowingDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
