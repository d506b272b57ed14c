package com.pe.cp.egipto.domain.model;

/**
 * Result of a log in: the mapped user, the server's message and whether the user may use the new
 * programming flow.
 */
public class DataUser {
    private User user;
    private String message;
    private boolean canAccessToNewFlow;

    public DataUser(User user, String message, boolean canAccessToNewFlow) {
        this.user = user;
        this.message = message;
        this.canAccessToNewFlow = canAccessToNewFlow;
    }

    public User getUser() {
        return user;
    }

    public String getMessage() {
        return message;
    }

    public boolean isCanAccessToNewFlow() {
        return canAccessToNewFlow;
    }
}
