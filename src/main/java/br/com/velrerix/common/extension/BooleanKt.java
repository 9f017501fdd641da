/*
 * Maps a boolean to an int: true gives 1, false gives 0.
 */
package br.com.velrerix.common.extension;

public abstract class BooleanKt {
    public static final int getBooleanToInt(boolean value) {
        return value ? 1 : 0;
    }
}
