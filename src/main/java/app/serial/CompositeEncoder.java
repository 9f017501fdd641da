/*
 * Writes a structured value element by element, each element addressed by a descriptor and an
 * index. It has typed writers for primitives and strings and serializer-based writes for arbitrary
 * objects, and endStructure finishes the structure.
 */
package app.serial;

import app.descriptor.Descriptor;
import app.strategy.Serializer;

public interface CompositeEncoder {
    void encodeBooleanElement(Descriptor descriptor, int index, boolean value);

    void encodeDoubleElement(Descriptor descriptor, int index, double value);

    void encodeShortElement(Descriptor descriptor, int index, short value);

    void endStructure(Descriptor descriptor);

    Encoder h(Descriptor descriptor, int index);

    /**
     * Lets the implementation decide, per element, whether a value equal to its default is
     * encoded.
     */
    boolean shouldEncodeElementDefault(Descriptor descriptor, int index);

    void encodeStringElement(Descriptor descriptor, int index, String value);

    void encodeCharElement(Descriptor descriptor, int index, char value);

    void encodeFloatElement(Descriptor descriptor, int index, float value);

    void encodeByteElement(Descriptor descriptor, int index, byte value);

    void encodeIntElement(Descriptor descriptor, int index, int value);

    void encodeLongElement(Descriptor descriptor, int index, long value);

	void t(Descriptor descriptor, int index, Serializer serializer, Object value);

	void x(Descriptor descriptor, int index, Serializer serializer, Object value);
}
