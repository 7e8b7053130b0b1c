package app.core;

import java.io.IOException;

/**
 * A wrapper for a {@link rb2}, a {@link db2} and any information
 * necessary for processing the intermediate result that will be passed to
 * {@link sb2#b}.
 */
public final class RetryTask implements Runnable {

  /**
   * All fields are final, so the result is fixed at creation and can be handed to another thread
   * to run.
   */
  public final rb2 request;
  public final sb2 handler;
  public final db2 callback;

  // Result information.
  public final h52 response;
  public final IOException error;
  public final boolean isFull;

  public RetryTask(
      rb2 request,
      sb2 responseHandler,
      db2 callback,
      h52 response,
      IOException error,
      boolean isFull) {
    this.request = request;
    this.handler = responseHandler;
    this.callback = callback;
    this.response = response;
    this.error = error;
    this.isFull = isFull;
  }

  @Override
  public final void run() {
    // Forwards the stored result unchanged. error and response are passed as given, including
    // null.
    handler.b(request.a, request.b, this.callback, this.response, this.error, this.isFull);
  }
}
