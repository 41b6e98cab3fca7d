package consent;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Static utility methods pertaining to {@code String} or {@code CharSequence} instances. */
public abstract
class Strings {

    /**
     * Calls {@link String#format} in a "lenient" way: You get the same semantics as the specified
     * format string, but you won't get an {@link IllegalArgumentException} or {@link
     * NullPointerException} if the format string is malformed or its parameters are {@code null}.
     * Instead, the arguments are printed out, and the error is noted inline.
     *
     * @param template the format string
     * @param args the arguments to be substituted into the message template
     * @return the formatted string
     * @see String#format String.format(String, Object...)
     */

    public static String lenientFormat(String template, Object... args) {
        int i;
        for(i = 0; i < args.length; ++i) {
            Object arg = args[i];

            String argString;
            try {
                argString = String.valueOf(arg);
            } catch (Exception e) {
                String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for " + objectToString, e);
                argString = "<" + objectToString + " threw " + e.getClass().getName() + ">";
            }

            args[i] = argString;
        }

        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        i = 0;

        int placeholderStart;
        int templateStart;
        for(templateStart = 0; i < args.length; ++i) {
            placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }

            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i]);
            templateStart = placeholderStart + 2;
        }

        builder.append(template, templateStart, template.length());

        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);

            while(i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }

            builder.append(']');
        }

        return builder.toString();
    }
}
