/*
 * Holds one static method that does nothing when called.
 */
package app.ads;

public abstract class NoOpHelper {

    public static void noOp() {
    }

}
