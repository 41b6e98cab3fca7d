/*
 * equal is true for the same reference, including two nulls, or when a.equals(b); a null a with a
 * non-null b gives false.
 */
package consent;

public abstract class NullSafe extends ConsentBase
 {
    public static boolean equal(Object a, Object b) {
        if (a != b) {
            if (a == null || !a.equals(b)) {
                return false;
            }
        }

        return true;
    }

}
