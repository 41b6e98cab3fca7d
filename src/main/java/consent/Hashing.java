/*
 * mixK1 scrambles a 32-bit block by a multiply, a left rotate by 15 and a second multiply, with
 * int overflow wrapping.
 */
package consent;

abstract class Hashing  {
  static int mixK1(int k1) {
    k1 *= -862048943;
    k1 = Integer.rotateLeft(k1, 15);
    k1 *= 461845907;
    return k1;
  }
}
