// Stand-in for co.revely.gradient.RevelyGradient (co.revely:gradient, not served): a linear gradient
// of the given colours, offsets and angle set as a view's background. The angle is in degrees, as
// in CSS: 0 runs upwards, 90 to the right, 180 downwards.
package co.revely.gradient;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.View;

public final class RevelyGradient {

    private float angle;
    private int[] colors;
    private float[] offsets;

    private RevelyGradient() {
    }

    public static RevelyGradient linear() {
        return new RevelyGradient();
    }

    public RevelyGradient angle(float angle) {
        this.angle = angle;
        return this;
    }

    public RevelyGradient colors(int[] colors) {
        this.colors = colors;
        return this;
    }

    /** Where each colour stands along the gradient, from 0 to 1; null spreads them evenly. */
    public RevelyGradient offsets(float[] offsets) {
        this.offsets = offsets;
        return this;
    }

    public void onBackgroundOf(View view) {
        final double radians = Math.toRadians(angle);
        final float dx = (float) Math.sin(radians);
        final float dy = (float) -Math.cos(radians);
        ShapeDrawable drawable = new ShapeDrawable(new RectShape());
        drawable.setShaderFactory(new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                // The gradient line passes through the centre and is just long enough for its
                // ends to reach the corners.
                float half = (Math.abs(width * dx) + Math.abs(height * dy)) / 2;
                float cx = width / 2f;
                float cy = height / 2f;
                return new LinearGradient(cx - dx * half, cy - dy * half, cx + dx * half, cy + dy * half,
                        colors, offsets, Shader.TileMode.CLAMP);
            }
        });
        view.setBackground(drawable);
    }
}
