/*
 * Writes single values of each primitive type, strings, and enum entries given as a descriptor
 * plus an index. beginStructure and beginCollection return a CompositeEncoder for element-wise
 * output, and encodeInline returns another Encoder.
 */
package app.serial;

import app.descriptor.Descriptor;
import app.strategy.Serializer;

public interface Encoder {
	void  B(Serializer serializer, Object value);

	void  encodeInt(int value);

	void  encodeString(String value);

    kotlinx.serialization.modules.b_2 getSerializersModule();

	CompositeEncoder beginStructure(Descriptor descriptor);

	void  encodeEnum(Descriptor descriptor, int index);

	void  encodeDouble(double value);

	void  encodeByte(byte value);

	Encoder  encodeInline(Descriptor descriptor);

	void  encodeLong(long value);

	void  r();

	void  encodeShort(short value);

	void  encodeBoolean(boolean value);

	CompositeEncoder beginCollection(Descriptor descriptor, int size);

	void  encodeFloat(float value);

	void  encodeChar(char value);

    void z();
}
