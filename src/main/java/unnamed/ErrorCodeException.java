package unnamed;

/**
 * 携带错误码的自定义异常类
 */
public class ErrorCodeException extends

        Exception {
    /**
     * Code kept beside the message and cause for callers to read.
     */
    public final int errorCode;

    public ErrorCodeException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
