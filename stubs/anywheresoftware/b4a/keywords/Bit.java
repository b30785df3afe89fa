// Stand-in for the B4A runtime's Bit keyword, written from this project's callers.
package anywheresoftware.b4a.keywords;

/** Bit operations on ints. */
public class Bit {
    public static int And(int a, int b) {
        return a & b;
    }

    public static int Or(int a, int b) {
        return a | b;
    }

    public static int UnsignedShiftRight(int n, int shift) {
        return n >>> shift;
    }
}
