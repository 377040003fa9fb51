package in.galaxyofandroid.awesometablayout;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the AwesomeTabLayout library's tab bar (not served here): one tab per page of an
 * AwesomeTabBarAdapter, in the adapter's colours, with its icon and title; a tap shows that page
 * and the shown page's tab stands out.
 */
public class AwesomeTabBar extends LinearLayout {
    private ViewPager pager;

    public AwesomeTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        pager = viewPager;
        AwesomeTabBarAdapter adapter = (AwesomeTabBarAdapter) viewPager.getAdapter();
        removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            int textColor = getResources().getColor(adapter.getTextColorResource(i));
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            tab.setBackgroundColor(getResources().getColor(adapter.getColorResource(i)));
            tab.setTextColor(textColor);
            Drawable icon = getResources().getDrawable(adapter.getIcon(i)).mutate();
            icon.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
            tab.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(i == position ? 1f : 0.6f);
        }
    }
}
