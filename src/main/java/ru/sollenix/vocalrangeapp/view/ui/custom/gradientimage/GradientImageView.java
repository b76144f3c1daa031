/*
 * Draws a dark vertical gradient over its image. The shader is rebuilt whenever the size changes,
 * and onDraw paints it after the image.
 */
package ru.sollenix.vocalrangeapp.view.ui.custom.gradientimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that darkens the lower half of its image, so text laid over it stays readable.
 */
public class GradientImageView extends AppCompatImageView {

    private final Paint gradientPaint = new Paint();

    public GradientImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs from transparent at half height to 0xCC000000 at the bottom. For h =
        // 400 it covers y 200 to 400, and CLAMP holds the end colours outside that span.
        gradientPaint.setShader(new LinearGradient(0, h / 2f, 0, h, Color.TRANSPARENT, 0xCC000000, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first so the gradient rectangle lies on top of it.
        super.onDraw(canvas);
        canvas.drawRect(0, getHeight() / 2f, getWidth(), getHeight(), gradientPaint);
    }
}
