/*
 * A ViewPager subclass that adds only the constructors for creation from code and from XML
 * inflation, so all paging behaviour is inherited unchanged.
 */
package com.syrerio.swaqna.Utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The home screen's pager of category tabs.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
