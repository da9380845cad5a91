/*
 * Key factory that builds a DerivedKey from the params' type and the key value's bytes of a
 * DerivedKeyFormat message.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class DerivedKeyFactory extends KeyTypeFactory {
    public DerivedKeyFactory(Class cls) {
        super(cls);
    }

    @Override // unnamed.KeyTypeFactory
    public final Object createKey(ProtoMessage message) throws GeneralSecurityException {
        // Any message other than a DerivedKeyFormat fails here with ClassCastException.
        DerivedKeyFormat format = (DerivedKeyFormat) message;
        return new DerivedKey(format.getParams().getType(), format.getKeyValue().getBytes());
    }
}
