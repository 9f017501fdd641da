/*
 * Reads one value per call, whether a primitive, a string, a Void, or an object through a
 * Deserializer, and opens a CompositeDecoder for a descriptor's structure.
 */
package vy;

import app.descriptor.Descriptor;
import app.serial.CompositeDecoder;
import app.strategy.Deserializer;

public interface h_2 {
    String A();

    h_2 B(Descriptor descriptor);

    int D(Descriptor descriptor);

    boolean E();

    byte G();

    CompositeDecoder d(Descriptor descriptor);

    int h();

    Void k();

    Object l(Deserializer deserializer);

    long o();

    short s();

    float t();

    double u();

    boolean v();

    char w();
}
