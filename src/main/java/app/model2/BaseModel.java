/*
 * Abstract base type with no state or behavior beyond a public no-argument constructor.
 */
package app.model2;

public abstract class BaseModel {

    public BaseModel() {
    }

}
