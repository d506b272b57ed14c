package com.pe.cp.egipto.util;

/**
 * Helpers shared by presenters and repositories: the error-code test on a server exception
 * (ServerCallback puts the code in the cause's message, e.g. "ERROR_EXCEPTION_TOKEN_SERVER"),
 * and the small string builders used for the Bearer header, dates and id lists.
 */
public class ErrorCodeChecker {

    private ErrorCodeChecker() {
    }

    /** True when the exception's cause carries exactly the given error code as its message. */
    public static boolean hasErrorCode(String code, Exception exception) {
        return exception != null && exception.getCause() != null
                && exception.getCause().getMessage() != null
                && exception.getCause().getMessage().equals(code);
    }

    /** "Bearer " + token. */
    public static String withBearer(String prefix, String token) {
        return prefix + token;
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    /** Drops the last {@code count} characters of the text, starting at {@code start}. */
    public static String cutString(int count, int start, String text) {
        return text.substring(start, text.length() - count);
    }

    /** The number with the prefix in front, e.g. prefixNumber(5, "0") gives "05". */
    public static String prefixNumber(int value, String prefix) {
        return prefix + value;
    }

    public static StringBuilder newNameBuilder(String name) {
        return new StringBuilder(name);
    }
}
