/*
 * Empty abstract base type that NullSafe extends; it declares no members.
 */
package consent;

abstract class ConsentBase {
}
