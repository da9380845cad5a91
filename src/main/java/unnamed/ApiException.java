package unnamed;

/**
 * API exception with an error code.
 */
public class ApiException extends ServiceException {
    /**
     * API exception error code.
     */
    public enum ErrorCode {
        BAD_CONFIG,
        UNAVAILABLE,
        TOO_MANY_REQUESTS,
        ;
    }

    /**
     * Internal {@link ErrorCode}.
     */
    public final ErrorCode errorCode;

    /**
     * Constructs {@link ApiException} instance.
     *
     * @param errorCode error code
     */
    public ApiException(ErrorCode errorCode) {
        // No message is passed to the superclass here, so only the error code tells failures
        // apart.
        this.errorCode = errorCode;
    }

    /**
     * Constructs {@link ApiException} instance.
     *
     * @param message error message
     * @param errorCode error code
     */
    public ApiException(String message, ErrorCode errorCode) {
        // The message goes to the superclass, and the error code is stored alongside it.
        super(message);
        this.errorCode = errorCode;
    }
}
