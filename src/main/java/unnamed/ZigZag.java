package unnamed;

public abstract class ZigZag {

    public ZigZag(a8s2saa source) {}

    // Zig-zag decoding: maps the unsigned encoding back to a signed value.
    public static long decodeLong(long arg) {
        return (0 - (arg & 1)) ^ (arg >>> 1);
    }


    public static final int DEFAULT_VALUE = 0;


    public static int decodeInt(int arg) { return (arg >>> 1) ^ (-(arg & 1)); }}
