package me.ithebk.barchart;

/** Stand-in for the BarChart library's model (not served here): one bar's value, colour, tag and text. */
public class BarChartModel {
    int value;
    int color;
    Object tag;
    String text;

    /** The bar's value. */
    public void setBarValue(int value) {
        this.value = value;
    }

    /** The bar's colour. */
    public void setBarColor(int color) {
        this.color = color;
    }

    /** The bar's tag. */
    public void setBarTag(Object tag) {
        this.tag = tag;
    }

    /** The bar's text. */
    public void setBarText(String text) {
        this.text = text;
    }
}
