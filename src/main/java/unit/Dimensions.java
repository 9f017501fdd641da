/*
 * Hands an int dp value to compiled calls as the float they take.
 */
package unit;

/**
 * Sizes as the compiled Compose calls pass them: a Dp travels as its float value.
 */
public final class Dimensions {
    private Dimensions() {
    }

    /** The Dp of [value] dp, as the float a compiled call takes. */
    public static float dp(int value) {
        // Only widens int to float, so 16 becomes 16.0f and no density is applied.
        return value;
    }
}
