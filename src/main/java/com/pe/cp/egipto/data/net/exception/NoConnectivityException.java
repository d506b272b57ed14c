/*
 * An IOException whose message is always the fixed Spanish text for a connection error.
 */
package com.pe.cp.egipto.data.net.exception;

import java.io.IOException;

public class NoConnectivityException extends IOException {

    public NoConnectivityException() {
        super();
    }

    @Override
    public String getMessage() {
        return "Error de conexión.";
    }

}
