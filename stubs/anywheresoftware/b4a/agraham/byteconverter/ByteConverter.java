// Stand-in for the ByteConverter B4A library, written from this project's callers.
package anywheresoftware.b4a.agraham.byteconverter;

public class ByteConverter {
    /** "0011ff.." to bytes, two hex digits per byte. */
    public byte[] HexToBytes(String hex) {
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return b;
    }
}
