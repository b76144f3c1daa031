// Stand-in for androidx.renderscript.Element (RenderScript support library, no registry artifact):
// the kind of a cell; only U8_4, one ARGB_8888 pixel, is used.
package androidx.renderscript;

public class Element {

    private static final Element U8_4 = new Element();

    private Element() {
    }

    public static Element U8_4(RenderScript rs) {
        return U8_4;
    }
}
