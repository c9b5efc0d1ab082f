/*
 * An exception carrying an ErrorType, which ErrorHelper uses to choose messages and toasts, plus
 * an optional numeric code. The type is fixed at construction, and the message and cause pass
 * through to Exception.
 */
package app.net.error;

public class ApiException extends Exception {

  /**
   * Stays 0 unless the constructor taking type, code and message sets it.
   */
  private int code = 0;
  private final ErrorType type;

  public ApiException(ErrorType type) {
    this.type = type;
  }

  public int getCode() {
    return code;
  }

  public ErrorType getType() {
    return type;
  }

  public ApiException(ErrorType type, String detailMessage) {
    super(detailMessage);
    this.type = type;
  }

  public ApiException(ErrorType type, int code, String detailMessage) {
    super(detailMessage);
    this.type = type;
    this.code = code;
  }

  public ApiException(ErrorType type, String detailMessage, Throwable throwable) {
    super(detailMessage, throwable);
    this.type = type;
  }

  public ApiException(ErrorType type, Throwable throwable) {
    super(throwable);
    this.type = type;
  }

}
