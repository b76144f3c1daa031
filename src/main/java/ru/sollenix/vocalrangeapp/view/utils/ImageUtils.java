/*
 * Draws views into ARGB_8888 bitmaps and blurs them with the RenderScript intrinsic blur. It can
 * also darken the result by blacking out pixels at random. The public blur methods first render
 * the view into a bitmap, either at full size or scaled down. They then hand that bitmap to the
 * private blur, which overwrites it in place and returns it. One RenderScript context is created
 * in the constructor and reused by every blur call. getBitmapForShareView separately measures,
 * lays out and draws a share layout into a square bitmap.
 */
package ru.sollenix.vocalrangeapp.view.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.View;

import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.RenderScript;
import androidx.renderscript.ScriptIntrinsicBlur;

import java.util.Random;

import javax.inject.Inject;

import ru.sollenix.vocalrangeapp.view.App;
import ru.sollenix.vocalrangeapp.view.utils.share.ShareHolder;

public class ImageUtils {
    @Inject
    Context context;
    private RenderScript rs;

    public ImageUtils() {
        // Injection has to run before the next line, because RenderScript.create reads the
        // injected context field; swapping the two lines would give a NullPointerException.
        App.instance().getApplicationComponent().inject(this);

        rs = RenderScript.create(context.getApplicationContext());
    }

    public Bitmap blur(View view, int radius) {
        return
                blur(getBitmapForView(view), radius);
    }

    /**
     * The blurred bitmap is darkened into a new bitmap, so the one the blur produced is left as it
     * was.
     */
    public Bitmap blurDarken(View view, int radius) {
        return applyDarkFilter(blur(view, radius));
    }

    /**
     * The view is drawn at a reduced scale first, so the blur works on fewer pixels and the radius
     * acts on the smaller image.
     */
    public Bitmap fastBlur(View view, int radius, float scale) {
        return blur(getBitmapForView(view, scale), radius);
    }

    /**
     * ScriptIntrinsicBlur accepts a radius greater than 0 and at most 25; setRadius throws for any
     * other value.
     */
    private Bitmap blur(Bitmap sentBitmap, int radius) {
        Allocation input = Allocation.createFromBitmap(rs, sentBitmap);
        Allocation output = Allocation.createTyped(rs, input.getType());
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setRadius(radius);
        script.setInput(input);
        script.forEach(output);
        // The result is copied back into the caller's bitmap, which is then returned. The
        // allocations and the script are destroyed on each call, so only rs outlives a call.
        output.copyTo(sentBitmap);
        input.destroy();
        output.destroy();
        script.destroy();

        return sentBitmap;
    }

    public Bitmap getBitmapForView(View view) {
        // createBitmap rejects zero sizes, so a null view or one not yet laid out gets a 1x1
        // bitmap. For a null view nothing is drawn and the bitmap stays transparent.
        int width = view == null || view.getWidth() == 0 ? 1 : view.getWidth();
        int height = view == null || view.getHeight() == 0 ? 1 : view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if(view != null) {
            view.draw(canvas);
        }
        return bitmap;
    }

    public Bitmap getBitmapForView(View view, float scale) {
        // Casting to int truncates. For example, width 1080 at scale 0.25 gives 270, while width 3
        // at scale 0.25 gives 0, which is then raised to 1. The view must be non-null here.
        int bitmapWidth = (int) (view.getWidth() * scale);
        int bitmapHeight = (int) (view.getHeight() * scale);
        if (bitmapWidth == 0) {
            bitmapWidth = 1;
        }
        if (bitmapHeight == 0) {
            bitmapHeight = 1;
        }
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Matrix matrix = new Matrix();
        // The canvas scales all drawing by the same factor, so the whole view fits into the
        // smaller bitmap.
        matrix.preScale(scale, scale);
        canvas.setMatrix(matrix);
        view.draw(canvas);
        return bitmap;
    }

    private Bitmap applyDarkFilter(Bitmap bitmap) {

        int bWidth = bitmap.getWidth();
        int bHeight = bitmap.getHeight();
        int[] pixels = new int[bWidth * bHeight];

        // copy pixel data from the Bitmap into the 'pixels' array
        bitmap.getPixels(pixels, 0, bWidth, 0, 0, bWidth, bHeight);

        Random random = new Random();

        for (int j = 0; j < bHeight; j++) {
            for (int i = 0; i < bWidth; i++) {
                // This is a row-major index that matches the stride bWidth passed to getPixels.
                int index = i + (j * bWidth);
                int r = Color.red(pixels[index]);
                int g = Color.green(pixels[index]);
                int b = Color.blue(pixels[index]);
                // nextInt(255) yields 0 to 254. A pixel turns opaque black only when all three
                // channels fall below this threshold, so darker pixels are blacked out more often.
                // For example, channels 40, 30 and 20 turn black for any threshold from 41 to 254,
                // a chance of 214 in 255, while a pixel with any channel at 255 never changes.
                int random255 = random.nextInt(255);
                if (!(r >= random255 || g >= random255 || b >= random255)) {
                    //black
                    pixels[index] = Color.rgb(0, 0, 0);
                }
            }
        }

        // create a bitmap object
        Bitmap outBitmap = Bitmap.createBitmap(bWidth, bHeight,
                Bitmap.Config.ARGB_8888);

        // set the pixels to the bitmap
        outBitmap.setPixels(pixels, 0, bWidth, 0, 0, bWidth, bHeight);

        return outBitmap;
    }

    public Bitmap getBitmapForShareView(ShareHolder shareHolder) {

        final View rootView = shareHolder.rootView;
        // raw -1 measure specs, passed as they are
        rootView.measure(-1, -1);
        int height = rootView.getMeasuredHeight();
        int width = rootView.getMeasuredWidth();
        // The larger measured side is used for both dimensions, so a layout measured at 600x900 is
        // laid out and drawn at 900x900. A measured size of zero would make createBitmap throw.
        int size = Math.max(width, height);
        rootView.layout(0, 0, size, size);

        Bitmap bitmap = Bitmap.createBitmap(size, size,
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        rootView.draw(canvas);
        return bitmap;
    }
}
