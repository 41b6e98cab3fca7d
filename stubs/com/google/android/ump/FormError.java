/* Stand-in for Google's User Messaging Platform (not served to this build): a consent form error. */
package com.google.android.ump;

public final class FormError {
}
