// Stand-in for androidx.renderscript.ScriptIntrinsicBlur (RenderScript support library, no registry
// artifact): a Gaussian blur of each channel of an ARGB Allocation, computed in Java.
package androidx.renderscript;

public class ScriptIntrinsicBlur {

    private float radius;
    private Allocation input;

    private ScriptIntrinsicBlur() {
    }

    public static ScriptIntrinsicBlur create(RenderScript rs, Element element) {
        return new ScriptIntrinsicBlur();
    }

    /** The blur radius in pixels, above 0 and at most 25. */
    public void setRadius(float radius) {
        if (radius <= 0 || radius > 25) {
            throw new IllegalArgumentException("Radius out of range (0 < r <= 25): " + radius);
        }
        this.radius = radius;
    }

    public void setInput(Allocation input) {
        this.input = input;
    }

    /** Writes the blurred input into output, which has the input's size. */
    public void forEach(Allocation output) {
        int width = input.getType().x;
        int height = input.getType().y;
        float[] kernel = kernel(radius);
        int[] rows = new int[width * height];
        // Separable: along the rows into a buffer, then along the columns into the output.
        pass(input.pixels, rows, width, height, 1, width, kernel);
        pass(rows, output.pixels, height, width, width, 1, kernel);
    }

    /** Frees what the real object holds natively; the garbage collector frees this one. */
    public void destroy() {
    }

    /** Weights from -r to r of a Gaussian whose standard deviation is a third of the radius. */
    private static float[] kernel(float radius) {
        int r = (int) Math.ceil(radius);
        double sigma = Math.max(radius / 3.0, 0.5);
        float[] kernel = new float[2 * r + 1];
        float sum = 0;
        for (int i = -r; i <= r; i++) {
            kernel[i + r] = (float) Math.exp(-(i * i) / (2 * sigma * sigma));
            sum += kernel[i + r];
        }
        for (int i = 0; i < kernel.length; i++) {
            kernel[i] /= sum;
        }
        return kernel;
    }

    /**
     * Blurs lines of the given length: a line starts every lineStep cells and its cells lie step
     * apart. Cells beyond the ends take the value of the end cell.
     */
    private static void pass(int[] from, int[] to, int length, int lines, int step, int lineStep, float[] kernel) {
        int r = kernel.length / 2;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                float a = 0, red = 0, green = 0, blue = 0;
                for (int k = -r; k <= r; k++) {
                    int pixel = from[base + Math.min(length - 1, Math.max(0, i + k)) * step];
                    float weight = kernel[k + r];
                    a += weight * (pixel >>> 24);
                    red += weight * ((pixel >> 16) & 0xFF);
                    green += weight * ((pixel >> 8) & 0xFF);
                    blue += weight * (pixel & 0xFF);
                }
                to[base + i * step] = Math.round(a) << 24 | Math.round(red) << 16 | Math.round(green) << 8 | Math.round(blue);
            }
        }
    }
}
