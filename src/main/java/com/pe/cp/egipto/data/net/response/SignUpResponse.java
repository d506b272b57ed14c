package com.pe.cp.egipto.data.net.response;

/**
 * Answer to client/register: only the success flag and the message that the form shows.
 */
public class SignUpResponse extends BaseResponse {
}
