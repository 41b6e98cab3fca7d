/*
 * Declares an abstract class with no members, state or behavior.
 */
package app.ads;

public abstract class EmptyAbstractBase {

}
