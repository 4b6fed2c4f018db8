/*
 * Carries login credentials of a user id, a password and a code. The three-argument constructor
 * fills all three in one step, and the no-argument one leaves them null for a mapper.
 */
package app.tech.efy.teaminfohttpmoduleutils.module.login;

import java.io.Serializable;

/**
 * Data the cloud sends or receives as JSON; field names are the JSON keys.
 */
public class LoginBszyVo implements Serializable {
    private Long userId;
    private String password;
    private String code;

    public LoginBszyVo() {
    }

    /**
     * Both password and code are Strings, so swapping those two arguments still compiles.
     */
    public LoginBszyVo(Long userId, String password, String code) {
        this.userId = userId;
        this.password = password;
        this.code = code;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
