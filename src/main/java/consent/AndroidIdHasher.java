package consent;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Generates and stores a hashed android id.
 */
public abstract class AndroidIdHasher {
  private static String cachedId;

  /**
   * Retrieves the device ID from the {@link Settings.Secure} class, md5 hashes it and then stores
   * the result.
   */
  public static synchronized String getDeviceId(Context context) {
    if (cachedId == null) {
      ContentResolver cr = context.getContentResolver();
      String androidId = (cr == null) ? null : Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);

      // Emulators and devices without an android id are hashed from a fixed placeholder.
      if (androidId == null || EmulatorCheck.isEmulator(true)) {
        androidId = "emulator";
      }

      cachedId = md5Hex(androidId);
    }

    return cachedId;
  }

  /**
   * Returns a MD5 hash for a given string. The MD5 is generated in hexadecimal format.
   */
  private static String md5Hex(String input) {
    for (int i = 0; i < 3; i++) {
      try {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        digest.update(input.getBytes());
        return String.format("%032X", new BigInteger(1, digest.digest()));
      } catch (NoSuchAlgorithmException e) {
        // Try again.
      } catch (ArithmeticException e) {
        return "";
      }
    }

    return "";
  }
}
