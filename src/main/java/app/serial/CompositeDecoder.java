/*
 * Reads the parts of a structured value one element at a time, each element addressed by a
 * descriptor plus an integer index. It has typed readers for every primitive and for strings, and
 * deserializer-based reads that also receive a previous value. Callers finish each structure with
 * endStructure, passing the same descriptor.
 */
package app.serial;

import app.descriptor.Descriptor;
import app.strategy.Deserializer;
import app.serial.h_2;

public interface CompositeDecoder {
    /**
     * Exposes the single Companion instance, which has no members of its own, as a constant on the
     * interface.
     */
    public static final Companion Companion = CompositeDecoder.Companion.INSTANCE;

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();
    }

    char decodeCharElement(Descriptor descriptor, int index);

    int decodeIntElement(Descriptor descriptor, int index);

    byte decodeByteElement(Descriptor descriptor, int index);

    kotlinx.serialization.modules.b_2 getSerializersModule();

    void endStructure(Descriptor descriptor);

    short decodeShortElement(Descriptor descriptor, int index);

	int f(Descriptor descriptor);

	int i(Descriptor descriptor);

	Object j(Descriptor descriptor, int index, Deserializer deserializer, Object previousValue);

	double decodeDoubleElement(Descriptor descriptor, int index);

	long decodeLongElement(Descriptor descriptor, int index);

	boolean decodeSequentially();

	h_2 q(Descriptor descriptor, int index);

	String decodeStringElement(Descriptor descriptor, int index);

	float decodeFloatElement(Descriptor descriptor, int index);

	Object y(Descriptor descriptor, int index, Deserializer deserializer, Object previousValue);

	boolean decodeBooleanElement(Descriptor descriptor, int index);
}
