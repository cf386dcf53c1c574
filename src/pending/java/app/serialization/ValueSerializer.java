package app.serialization;

import descriptors.ValueDescriptor;
import encoding.ValueDecoder;
import encoding.ValueEncoder;

/**
 * Converts values to and from an encoded form described by getDescriptor().
 */
public interface ValueSerializer {
    Object deserialize(ValueDecoder decoder);

    ValueDescriptor getDescriptor();

    void serialize(ValueEncoder encoder, Object obj);
}
