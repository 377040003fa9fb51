package com.sydevex.liveevents.android.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.sydevex.liveevents.android.R;
import com.sydevex.liveevents.android.fragment.ErrorFragment;
import com.sydevex.liveevents.android.fragment.PoolFragment;
import com.sydevex.liveevents.android.model.All_pool;
import com.sydevex.liveevents.android.model.TData;

import in.galaxyofandroid.awesometablayout.AwesomeTabBarAdapter;

import java.util.ArrayList;

public class PoolsPagerAdapter extends AwesomeTabBarAdapter {

    ArrayList<Fragment> fragments = new ArrayList<>();
    ArrayList<String> titles = new ArrayList<>();

    /**
     * Two entries; getColorResource() and getIcon() repeat them for the third and later tabs.
     */
    int[] tabColors = new int[]{
            R.color.colorPrimary,
            R.color.colorPrimary,
    };

    // Assigining text colors to tabs
    int[] textColors = new int[]{
            R.color.white,
    };

    int[] icons = new int[]{
            R.drawable.blank,
            R.drawable.blank,
    };

    /**
     * One tab per pool in data. A null data or pool array falls back to a single error tab.
     */
    public PoolsPagerAdapter(FragmentManager fm, TData data){
        super(fm);
        All_pool[] all_pool;
        try {
            // getAll_pool() is called again on each pass; a null return throws here and lands in
            // the catch.
            all_pool = new All_pool[data.getAll_pool().length];
            for (int i = 0 ;i<data.getAll_pool().length;i++){
                all_pool[i] = data.getAll_pool()[i];
            }
            //Add the fragments you want to show in the ViewPager
            for (int i = 0;i<all_pool.length;i++) {
                fragments.add(new PoolFragment(all_pool[i].getPool_name(), all_pool[i].getTeams()));
                titles.add(all_pool[i].getPool_name());
            }
            } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
            fragments.add(new ErrorFragment().newInstance("",""));
            titles.add("Points Table Not Found");
        }
    }

    //Return the id of the colors you want to tint the tab
    @Override
    public int getColorResource(int position) {
        return tabColors[position % tabColors.length];
    }

    //return the id of the colors you want to tint the icon and title
    @Override
    public int getTextColorResource(int position) {
        return textColors[0];
    }

    //return the id of the icon for any tab you would want it to be
    @Override
    public int getIcon(int position) {
        return icons[position % icons.length];
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
