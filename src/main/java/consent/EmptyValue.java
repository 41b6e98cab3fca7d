/*
 * Memberless value type; EmptyValueProvider creates a fresh one on each get.
 */
package consent;

public final class EmptyValue {
    EmptyValue() {}
}
