/*
 * Factory whose get returns a new EmptyValue instance on every call.
 */
package consent;

public final class EmptyValueProvider implements Factory {

    public EmptyValueProvider() {}

    @Override
    public final Object get() {
        return new EmptyValue();
    }
}
