/*
 * Key factory whose createKey validates the hash type of a SigningKeyFormat's params and then
 * throws, so it never returns a key.
 */
package unnamed;

public final class ThrowingKeyFactory extends KeyTypeFactory {
    public ThrowingKeyFactory(Class cls) {
        super(cls);
    }

    @Override // unnamed.KeyTypeFactory
    public final Object createKey(ProtoMessage message) {
        KeyChecks.validate(((SigningKeyFormat) message).getParams().getHashType());
        throw null;
    }
}
