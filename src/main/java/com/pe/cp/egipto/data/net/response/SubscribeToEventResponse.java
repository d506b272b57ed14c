package com.pe.cp.egipto.data.net.response;

/**
 * Adds no fields; the repository reads only the "resultado" and "mensaje" of
 * BaseResponsePacasmayo.
 */
public class SubscribeToEventResponse extends BaseResponsePacasmayo {
}
