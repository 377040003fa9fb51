/*
 * Draws a vertical bar chart with two fixed bars, valued 100 and 30, against a maximum of 100. No
 * data is read from the database or the intent.
 */
package com.sydevex.liveevents.android.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.sydevex.liveevents.android.R;

import java.util.ArrayList;
import java.util.List;

import me.ithebk.barchart.BarChart;
import me.ithebk.barchart.BarChartModel;

public class ChartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart);


        BarChart mBarChart = (BarChart) findViewById(R.id.bar_chart_vertical);
        // Bar values are measured against this maximum. The first bar (100) reaches it, and the
        // second (30) is 30 of 100.
        mBarChart.setBarMaxValue(100);


        BarChartModel barChartModel1 = new BarChartModel();
        barChartModel1.setBarValue(100);
        barChartModel1.setBarColor(Color.parseColor("#9C27B0"));
        // The tag and the displayed text are set separately. The text repeats the numeric value as
        // a label.
        barChartModel1.setBarTag("value");
        barChartModel1.setBarText("100");

        BarChartModel barChartModel2 = new BarChartModel();
        barChartModel2.setBarValue(30);
        barChartModel2.setBarColor(Color.parseColor("#9C27B0"));
        barChartModel2.setBarTag("value2");
        barChartModel2.setBarText("30");

        List<BarChartModel> barChartModelList = new ArrayList<>();
        barChartModelList.add(barChartModel1);
        barChartModelList.add(barChartModel2);


        // The bars are added once, as a list, after every model has been fully configured.
        mBarChart.addBar(barChartModelList);
    }
}
