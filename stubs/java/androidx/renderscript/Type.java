// Stand-in for androidx.renderscript.Type (RenderScript support library, no registry artifact): the
// size of a two-dimensional Allocation.
package androidx.renderscript;

public class Type {

    final int x;
    final int y;

    Type(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
