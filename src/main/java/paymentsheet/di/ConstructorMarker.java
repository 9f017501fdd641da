/*
 * Declares an empty abstract type with no fields or methods.
 */
package paymentsheet.di;

public abstract class ConstructorMarker {

}
