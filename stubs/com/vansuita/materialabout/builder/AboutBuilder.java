package com.vansuita.materialabout.builder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the MaterialAbout library's builder (not served here): builds an about view from
 * what the chain hands it: cover, photo, name, subtitle, brief, the app's icon and name, links
 * that open mail, phone and the web, and actions for feedback, sharing and rating.
 */
public class AboutBuilder {
    private final Context context;
    private int appIcon;
    private int appName;
    private int photo;
    private int cover;
    private boolean linksAnimated;
    private int briefTextSize = 14;
    private String name;
    private String subTitle;
    private String brief;
    private int linksColumns = 4;
    private int actionsColumns = 2;
    private boolean wrapScrollView;
    private boolean showAsCard;
    private final List<String[]> links = new ArrayList<>();
    private final List<String[]> actions = new ArrayList<>();

    private AboutBuilder(Context context) {
        this.context = context;
    }

    public static AboutBuilder with(Context context) {
        return new AboutBuilder(context);
    }

    /** The app's icon. */
    public AboutBuilder setAppIcon(int drawableRes) {
        appIcon = drawableRes;
        return this;
    }

    /** The app's name. */
    public AboutBuilder setAppName(int stringRes) {
        appName = stringRes;
        return this;
    }

    /** The photo. */
    public AboutBuilder setPhoto(int drawableRes) {
        photo = drawableRes;
        return this;
    }

    /** The cover. */
    public AboutBuilder setCover(int drawableRes) {
        cover = drawableRes;
        return this;
    }

    /** Whether the links fade in. */
    public AboutBuilder setLinksAnimated(boolean animated) {
        linksAnimated = animated;
        return this;
    }

    /** The brief's text size, in sp. */
    public AboutBuilder setBriefTextSize(int sp) {
        briefTextSize = sp;
        return this;
    }

    /** The name. */
    public AboutBuilder setName(String name) {
        this.name = name;
        return this;
    }

    /** The subtitle. */
    public AboutBuilder setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        return this;
    }

    /** How many links stand in a row. */
    public AboutBuilder setLinksColumnsCount(int columns) {
        linksColumns = columns;
        return this;
    }

    /** The brief. */
    public AboutBuilder setBrief(String brief) {
        this.brief = brief;
        return this;
    }

    /** A link that writes a mail. */
    public AboutBuilder addEmailLink(String email) {
        links.add(new String[]{"Email", Intent.ACTION_SENDTO, "mailto:" + email});
        return this;
    }

    /** A link that dials a phone. */
    public AboutBuilder addPhoneLink(String label, String phone) {
        links.add(new String[]{label, Intent.ACTION_DIAL, "tel:" + phone});
        return this;
    }

    /** A link to a web site. */
    public AboutBuilder addWebsiteLink(String url) {
        links.add(new String[]{"Website", Intent.ACTION_VIEW, url});
        return this;
    }

    /** An action that rates the app in the store. */
    public AboutBuilder addFiveStarsAction() {
        actions.add(new String[]{"Rate", Intent.ACTION_VIEW, "market://details?id=" + context.getPackageName()});
        return this;
    }

    /** How many actions stand in a row. */
    public AboutBuilder setActionsColumnsCount(int columns) {
        actionsColumns = columns;
        return this;
    }

    /** An action that writes feedback by mail. */
    public AboutBuilder addFeedbackAction(String email) {
        actions.add(new String[]{"Feedback", Intent.ACTION_SENDTO, "mailto:" + email});
        return this;
    }

    /** An action that shares the app with a subject and a text. */
    public AboutBuilder addShareAction(String subject, String text) {
        actions.add(new String[]{"Share", Intent.ACTION_SEND, subject, text});
        return this;
    }

    /** Whether the view scrolls. */
    public AboutBuilder setWrapScrollView(boolean wrap) {
        wrapScrollView = wrap;
        return this;
    }

    /** Whether the view stands on a card. */
    public AboutBuilder setShowAsCard(boolean card) {
        showAsCard = card;
        return this;
    }

    /** Builds the view. */
    public View build() {
        LinearLayout about = new LinearLayout(context);
        about.setOrientation(LinearLayout.VERTICAL);
        about.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = dp(16);
        TypedValue background = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true)) {
            about.setBackgroundColor(background.data);
        }
        if (showAsCard) {
            // A card here is only a 4 dp elevation on the same plain layout, with no card shape or
            // rounded corners, where MaterialAbout sets the view on a card.
            about.setElevation(dp(4));
        }
        if (cover != 0) {
            ImageView coverView = new ImageView(context);
            coverView.setImageResource(cover);
            coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            about.addView(coverView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(120)));
        }
        if (photo != 0) {
            ImageView photoView = new ImageView(context);
            photoView.setImageResource(photo);
            about.addView(photoView, new LinearLayout.LayoutParams(dp(80), dp(80)));
        }
        addText(about, name, 22, true);
        addText(about, subTitle, 16, false);
        addText(about, brief, briefTextSize, false);
        if (appName != 0) {
            TextView app = addText(about, context.getString(appName), 16, true);
            if (appIcon != 0) {
                app.setCompoundDrawablesWithIntrinsicBounds(appIcon, 0, 0, 0);
                app.setCompoundDrawablePadding(dp(8));
            }
        }
        addButtons(about, links, linksColumns);
        addButtons(about, actions, actionsColumns);
        about.setPadding(padding, padding, padding, padding);
        // In this stub the whole view fades in over 300 ms when links are animated, where
        // MaterialAbout animates only the links.
        if (linksAnimated) {
            about.setAlpha(0f);
            about.animate().alpha(1f).setDuration(300).start();
        }
        if (!wrapScrollView) {
            return about;
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(about);
        return scroll;
    }

    private TextView addText(LinearLayout parent, String text, int sp, boolean bold) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sp);
        view.setGravity(Gravity.CENTER);
        if (bold) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (text != null) {
            parent.addView(view);
        }
        return view;
    }

    private void addButtons(LinearLayout parent, List<String[]> entries, int columns) {
        LinearLayout row = null;
        for (int i = 0; i < entries.size(); i++) {
            if (i % Math.max(1, columns) == 0) {
                row = new LinearLayout(context);
                parent.addView(row);
            }
            final String[] entry = entries.get(i);
            Button button = new Button(context);
            // Each link and action is a plain button with a text label in this stub, where
            // MaterialAbout shows them with icons.
            button.setText(entry[0]);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    if (Intent.ACTION_SEND.equals(entry[1])) {
                        intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                                .putExtra(Intent.EXTRA_SUBJECT, entry[2]).putExtra(Intent.EXTRA_TEXT, entry[3]);
                    } else {
                        intent = new Intent(entry[1], Uri.parse(entry[2]));
                    }
                    context.startActivity(intent);
                }
            });
            row.addView(button);
        }
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }
}
