package me.ithebk.barchart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Stand-in for the BarChart library's view (not served here): a row of vertical bars, each as
 * tall against the chart as its value against the max value, in its colour, with its text below.
 */
public class BarChart extends LinearLayout {
    private int maxValue = 100;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setBarMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    /** Adds the bars. */
    public void addBar(List<BarChartModel> models) {
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        for (BarChartModel model : models) {
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(VERTICAL);
            column.setTag(model.tag);
            int bar = Math.max(0, Math.min(model.value, maxValue));
            column.addView(new View(getContext()), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, maxValue - bar));
            View barView = new View(getContext());
            barView.setBackgroundColor(model.color);
            column.addView(barView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, bar));
            TextView text = new TextView(getContext());
            text.setText(model.text);
            text.setGravity(Gravity.CENTER);
            column.addView(text);
            LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.setMargins(margin, 0, margin, 0);
            addView(column, params);
        }
    }
}
