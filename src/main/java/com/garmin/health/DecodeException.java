package com.garmin.health;

/**
 * Checked decoding failure. Each constructor sets either a cause or a message, never both.
 */
public class DecodeException extends Exception {
  /**
   * Initializes a new decoding exception with the given cause.
   * @param cause The cause of the exception
   */
  public DecodeException(Throwable cause) {
    super(cause);
  }

  /**
   * Initializes a new decoding exception with the given reason summary.
   * @param message A description of the error
   */
  public DecodeException(String message) {
    super(message);
  }
}
