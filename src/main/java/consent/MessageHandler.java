package consent;

import java.util.concurrent.Executor;

import org.json.JSONObject;

/** An interface to handle messages received on a channel. */
public interface MessageHandler {
  /**
   * Handle a received message.
   * @return If the message was successfully consumed.
   */
  boolean handleMessage(String message, JSONObject payload);

  /**
   * Get the {@link Executor} on which messages will be processed.
   */
  Executor getExecutor();
}
