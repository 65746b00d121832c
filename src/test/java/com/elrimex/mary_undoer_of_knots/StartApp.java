/*
 * Launches MainActivity through Screens.startOnboarded and then reads its decor view twice: first
 * as text through a depth-first walk, then as pixels drawn into a bitmap and written out as a PNG.
 */
package com.elrimex.mary_undoer_of_knots;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in its host here: MainActivity from its launcher intent, as a user who finished
 * onboarding. Prints the texts on the screen and saves a picture of it as target/main-screen.png.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Screens.startOnboarded();
        View decor = activity.getWindow().getDecorView();
        printTexts(decor);
        // The bitmap takes the decor view's laid-out size, so a width or height of zero would make
        // createBitmap throw. Native graphics mode is what lets draw paint real pixels.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        // This fails if the target folder does not exist. Try-with-resources closes the file even
        // when compress throws, and PNG ignores the quality of 100.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved as target/main-screen.png");
    }

    /**
     * Visits a parent before its children, and skips a view that is not VISIBLE together with its
     * whole subtree.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Non-empty text wins over the content description, so an image button described as Menu
        // prints [Menu], while a labelled button prints only its label.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
