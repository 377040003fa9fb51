package in.galaxyofandroid.awesometablayout;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Stand-in for the AwesomeTabLayout library's adapter (not served here): a FragmentPagerAdapter
 * that also names each tab's colour, its text and icon colour and its icon, all as
 * resource ids, for AwesomeTabBar to show.
 */
public abstract class AwesomeTabBarAdapter extends FragmentPagerAdapter {
    public AwesomeTabBarAdapter(FragmentManager fm) {
        super(fm);
    }

    /** The tab's colour resource. */
    public abstract int getColorResource(int position);

    /** The tab's text and icon colour resource. */
    public abstract int getTextColorResource(int position);

    /** The tab's icon resource. */
    public abstract int getIcon(int position);
}
