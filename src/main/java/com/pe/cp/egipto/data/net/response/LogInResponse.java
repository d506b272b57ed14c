/*
 * Gson model for a login reply: "data" becomes a UserEntity, three string tokens come from
 * "token", "tokenFirebase" and "tokenProfesional", and "canAccessToNewFlow" sets a boolean flag.
 * The constructor builds an empty UserEntity first, so getUserEntity returns a non-null object
 * when "data" is absent.
 */
package com.pe.cp.egipto.data.net.response;

import com.google.gson.annotations.SerializedName;
import com.pe.cp.egipto.data.entity.UserEntity;

public class LogInResponse extends BaseResponse {

    @SerializedName("data")
    private UserEntity userEntity;

    /**
     * Read from the key "token" but exposed as tokenService through its getter and setter.
     */
    @SerializedName("token")
    private String tokenService;

    @SerializedName("tokenFirebase")
    private String tokenFirebase;

    @SerializedName("tokenProfesional")
    private String tokenProfesional;

    /**
     * A primitive, so a missing or null key leaves it false.
     */
    @SerializedName("canAccessToNewFlow")
    private boolean canAccessToNewFlow;

    /**
     * Gson calls this no-arg constructor before filling the fields, so an explicit null "data"
     * still overwrites the default UserEntity.
     */
    public LogInResponse() {
        userEntity = new UserEntity();
    }

    public String getTokenFirebase() {
        return tokenFirebase;
    }

    public String getTokenProfesional() {
        return tokenProfesional;
    }

    public String getTokenService() {
        return tokenService;
    }

    public UserEntity getUserEntity() {
        return userEntity;
    }

    public boolean isCanAccessToNewFlow() {
        return canAccessToNewFlow;
    }

    public void setCanAccessToNewFlow(boolean canAccessToNewFlow) {
        this.canAccessToNewFlow = canAccessToNewFlow;
    }

    public void setTokenFirebase(String tokenFirebase) {
        this.tokenFirebase = tokenFirebase;
    }

    public void setTokenProfesional(String tokenProfesional) {
        this.tokenProfesional = tokenProfesional;
    }

    public void setTokenService(String tokenService) {
        this.tokenService = tokenService;
    }

    public void setUserEntity(UserEntity userEntity) {
        this.userEntity = userEntity;
    }
}
