/*
 * Measures, lays out and draws a view tree into an ARGB_8888 bitmap, then compresses it to a PNG
 * file and returns that file.
 */
package com.solvira.yaseen.pro;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Test helper: lays a view out at a phone size and writes it as a PNG under target/. */
final class Shots {
    private Shots() {}

    static File write(View root, String name) throws IOException {
        int w = 480, h = 800;
        // EXACTLY specs force the root to 480 by 800 whatever sizes its layout params ask for.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // The app.out system property can replace target. The folder is not created here, so if it
        // is missing the stream throws FileNotFoundException.
        File out = new File(System.getProperty("app.out", "target"), name);
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // compress reports failure by returning false rather than throwing, so false is turned
            // into an IOException.
            if (!bmp.compress(Bitmap.CompressFormat.PNG, 100, fos)) throw new IOException("compress failed");
        }
        return out;
    }
}
