/*
 * Pager adapter that serves fragments and their titles, in insertion order, from two parallel
 * lists filled by addItem. It also remembers which fragment the pager last made primary.
 * getTabView builds a custom tab view from tab_custom that shows the page title.
 */
package com.syrerio.swaqna.Main.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.SmartFragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends SmartFragmentStatePagerAdapter {
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private Context context;
    /**
     * Updated in setPrimaryItem; null until the pager selects a page.
     */
    private Fragment mCurrentFragment;

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }


    @Override
    public void setPrimaryItem(ViewGroup container, int position,
                               Object object) {
        if (getCurrentFragment() != object) {
            mCurrentFragment = ((Fragment) object);
        }
        super.setPrimaryItem(container, position, object);
    }

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Also stores the context that getTabView inflates with, so at least one item must be added
     * through this overload before getTabView is called.
     */
    public void addItem(Fragment fragment, String title, Context context) {
        fragmentList.add(fragment);
        titles.add(title);
        this.context = context;
    }


    /**
     * Keeps fragmentList and titles the same length, so index i in one list matches index i in the
     * other.
     */
    public void addItem(Fragment fragment, String title) {
        fragmentList.add(fragment);
        titles.add(title);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public View getTabView(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.tab_custom, null);
        TextView tv = view.findViewById(R.id.tab_title);
        tv.setText(titles.get(position));
        return view;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

}
