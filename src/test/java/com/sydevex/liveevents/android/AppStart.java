/*
 * Drives a first and a second app start in Robolectric for a person to look at; it makes no
 * assertions. start chains one activity into the next through the intents each one records. show,
 * print and click are the helpers that lay out, read and operate a screen.
 */
package com.sydevex.liveevents.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.sydevex.liveevents.android.activity.IntroActivity;
import com.sydevex.liveevents.android.activity.MainActivity;

import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.VmixServer;
import standin.YoutubeDataServer;

/**
 * The README's start: runs the stand-in servers on their sample data, starts the launcher activity
 * as Android would, prints the texts on the screen and saves a PNG of it under target/; then goes
 * through the intro as a user does and starts the app again, which now shows the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Started first, so it is ready before any activity is built.
        StandIns.startDatabase();
        // The readers close when this block ends, after both servers have been given them.
        try (Reader vmix = new FileReader("stubs/data/vmix.json"); Reader youtube = new FileReader("stubs/data/youtube.json")) {
            new VmixServer(vmix).start(8088);
            new YoutubeDataServer(youtube).start(9002);
        }
        Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The launcher hands over to the intro, and its recorded intent is used to build the intro
        // as Android would.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        Activity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        show(intro, "first start: intro");
        // There are four pages: pages 0 to 2 show Next, and the last one shows Done.
        for (int page = 0; page < 4; page++) {
            click((ViewGroup) intro.getWindow().getDecorView(), page < 3 ? "Next" : "Done");
        }
        // Finishing the intro starts the main activity again, now past the intro.
        Activity home = Robolectric.buildActivity(MainActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
        final RecyclerView list = home.findViewById(R.id.rv);
        // The list fills in the background, so this polls until the adapter exists and has at
        // least one row.
        StandIns.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        show(home, "next start: home screen");
    }

    private static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Measures the whole window at 1080 by 1920 pixels, so layout and drawing work without a
        // real screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("=== " + name + " (" + activity.getClass().getSimpleName() + ")");
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Turns the name into a file name by replacing each run of characters other than lowercase
        // letters with one dash. For example, "first start: intro" becomes first-start-intro.png.
        String file = "target/" + name.replaceAll("[^a-z]+", "-") + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== saved " + file);
    }

    private static void print(View view) {
        // A view that is invisible or gone is skipped, along with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Searches depth-first for a Button whose text equals the given text, and clicks it.
     */
    private static void click(ViewGroup root, String text) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof Button && text.contentEquals(((Button) child).getText())) {
                child.performClick();
                return;
            } else if (child instanceof ViewGroup) {
                click((ViewGroup) child, text);
            }
        }
    }
}
