package unnamed;

import java.util.Map;

public abstract class PxPsa8 {
    public abstract void P2Paa(Object value);

    public abstract Object P2x2s(x82s2P registry, sx2s2 message, int number);

    public abstract void a8x8888x2(s8228sPPx data, Object key, x82s2P registry, Px2Ps2sxx target);

    public abstract Object aP2282(xxPs2 input, Object key, x82s2P registry, Px2Ps2sxx target, Object extra, aaP2 schema);

    public abstract void asPxP8(a88xPas2a output, Map.Entry entry);

    public abstract void sP22s2xa(xxPs2 input, Object key, x82s2P registry, Px2Ps2sxx target);

    public abstract Px2Ps2sxx sax(Object value);

    public abstract int ssx28(Map.Entry entry);

    public abstract boolean x2a(sx2s2 message);

    public abstract Px2Ps2sxx xs2aas(Object value);
}
