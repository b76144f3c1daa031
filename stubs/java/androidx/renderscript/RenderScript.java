// Stand-in for androidx.renderscript.RenderScript (the RenderScript support library, which is no
// registry artifact): the context that the other classes here take. They compute in Java, on the
// calling thread, so it holds nothing.
package androidx.renderscript;

import android.content.Context;

public class RenderScript {

    private RenderScript() {
    }

    public static RenderScript create(Context context) {
        return new RenderScript();
    }
}
