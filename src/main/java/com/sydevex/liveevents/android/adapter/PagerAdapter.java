package com.sydevex.liveevents.android.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.sydevex.liveevents.android.R;
import com.sydevex.liveevents.android.fragment.TeamAScoreCardFragment;
import com.sydevex.liveevents.android.fragment.TeamBScoreCardFragment;
import com.sydevex.liveevents.android.model.Inings1;
import com.sydevex.liveevents.android.model.Inings2;

import in.galaxyofandroid.awesometablayout.AwesomeTabBarAdapter;

import java.util.ArrayList;

/**
 * Scorecard tabs: two for test innings, otherwise one.
 */
public class PagerAdapter extends AwesomeTabBarAdapter {

    ArrayList<Fragment> fragments = new ArrayList<>();
    ArrayList<String> titles = new ArrayList<>();

    /**
     * Two entries, so getColorResource() and getIcon() only accept positions 0 and 1, which is the
     * most tabs this adapter makes.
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

    public PagerAdapter(FragmentManager fm, boolean isTestInnings) {
        super(fm);
        //Add the fragments you want to show in the ViewPager
        if (isTestInnings) {
            fragments.add(new TeamAScoreCardFragment());
            fragments.add(new TeamBScoreCardFragment());

            // Inings1.innings1 and Inings2.innings2 must be set before construction, because the
            // tab titles are read from them here.
            titles.add(Inings1.innings1.getBt_team_short_name());
            titles.add(Inings2.innings2.getBt_team_short_name());
        } else {
            fragments.add(new TeamAScoreCardFragment());
            titles.add(Inings1.innings1.getBt_team_short_name());
        }
    }

    //Return the id of the colors you want to tint the tab
    @Override
    public int getColorResource(int position) {
        return tabColors[position];
    }

    //return the id of the colors you want to tint the icon and title
    @Override
    public int getTextColorResource(int position) {
        // Every tab gets the single text colour, whatever the position.
        return textColors[0];
    }

    //return the id of the icon for any tab you would want it to be
    @Override
    public int getIcon(int position) {
        return icons[position];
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
