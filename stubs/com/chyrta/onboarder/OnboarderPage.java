package com.chyrta.onboarder;

/** Stand-in for the Onboarder library's page (not served here): a title, a description and an image. */
public class OnboarderPage {
    final String title;
    final String description;
    final int imageResId;
    int titleColorRes;
    int descriptionColorRes;
    int backgroundColorRes;

    public OnboarderPage(String title, String description, int imageResId) {
        this.title = title;
        this.description = description;
        this.imageResId = imageResId;
    }

    /** Sets the title's colour resource. */
    public void setTitleColor(int colorRes) {
        titleColorRes = colorRes;
    }

    /** Sets the description's colour resource. */
    public void setDescriptionColor(int colorRes) {
        descriptionColorRes = colorRes;
    }

    /** Sets the page's background colour resource. */
    public void setBackgroundColor(int colorRes) {
        backgroundColorRes = colorRes;
    }
}
