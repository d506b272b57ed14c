/*
 * Adds no fields, so it carries only what BaseResponsePacasmayo declares.
 */
package com.pe.cp.egipto.data.net.response;

public class SendQuestionResponse extends BaseResponsePacasmayo {
}
