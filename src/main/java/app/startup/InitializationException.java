/*
 * Unchecked exception used to report a failed component initialization, optionally carrying a
 * message and the underlying cause.
 */
package app.startup;

/**
 * 初始化异常
 */
 public final class InitializationException extends RuntimeException {
    public InitializationException() {
    }

    public InitializationException(Throwable throwable) {
        super(throwable);
    }

    public InitializationException(int code) {
        super("Context cannot be null");
    }

    public InitializationException(String message, Throwable throwable) {
        super(message, throwable);
    }


 }
