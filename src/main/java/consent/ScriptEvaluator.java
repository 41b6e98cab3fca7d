package consent;

import android.webkit.WebView;

/**
 * Helper class for evaluating javascript in a {@link WebView}, falling back to a
 * {@code javascript:} URL when {@code WebView#evaluateJavascript} cannot be used.
 */
public abstract class ScriptEvaluator {
  private static Boolean jsSupported;

  public static void evaluateScript(WebView webView, String script) {
    boolean isSupported;
    synchronized (ScriptEvaluator.class) {
      if (jsSupported == null) {
        try {
          webView.evaluateJavascript("(function(){})()", null);
          jsSupported = true;
        } catch (IllegalStateException e) {
          // evaluateJavascript cannot be used; fall back to javascript: URLs.
          jsSupported = false;
        }
      }
      isSupported = jsSupported;
    }

    if (isSupported) {
      webView.evaluateJavascript(script, null);
    } else {
      String formattedScript = "javascript:".concat(script);
      webView.loadUrl(formattedScript);
    }
  }
}
