/*
 * Builds the request body for each v2 account endpoint from an API path and a positional argument
 * list. createParams switches on the path and has validateArgs check the argument count and each
 * type. It then casts the arguments into one of the private holder classes, whose fields make up
 * the body. Several paths share one holder, so reg, update_email and reset_pwd produce identically
 * shaped bodies.
 */
package com.welvonex.login.model.entity;

/**
 * 用法描述: 此类用于创建不同API所需的Params类型。
 */

public class RequestParamV2Creator {

    public static Object createParams(String apiName, Object... args) {
        // Rejects a null or empty array up front; calling with no varargs passes an empty array,
        // which also lands here.
        if (args == null || args.length == 0) {
            throw new IllegalArgumentException("Arguments cannot be empty");
        }

        // A String switch compares with equals, so a null apiName throws NullPointerException
        // here; any other unmatched path reaches the default.
        switch (apiName) {
            case "/api/v2/account/request_code":
                // Expects (email, scene, captcha token), e.g. ("a@b", 1, "t") yields
                // RequestCodeParams.
                validateArgs(args, String.class, Integer.class, String.class);
                return new RequestCodeParams((String) args[0], (Integer) args[1], (String) args[2]);

            case "/api/v2/account/reg":
            case "/api/v2/account/update_email":
            case "/api/v2/account/reset_pwd":
                // Argument order is email, scene, code, code token, password, the order
                // RegisterParams' constructor takes them.
                validateArgs(args, String.class, Integer.class, String.class, String.class, String.class);
                return new RegisterParams((String) args[0], (Integer) args[1], (String) args[2],(String) args[3],(String) args[4]);

            // 登录
            case "/api/v2/account/login":
                // Six values: email, scene, password, phone, area code, captcha token.
                validateArgs(args, String.class, Integer.class, String.class, String.class, String.class,String.class);
                return new LoginParams((String) args[0], (Integer) args[1], (String) args[2],(String) args[3],(String) args[4],(String) args[5]);

            case "/api/v2/account/verify_code":
                validateArgs(args, String.class, Integer.class, String.class, String.class);
                // VerifyCodeParams takes the code token before the code, the reverse of
                // RegisterParams, so the argument order differs between these paths.
                return new VerifyCodeParams((String) args[0], (Integer) args[1], (String) args[2],(String) args[3]);

            case "/api/v2/account/delete":
                validateArgs(args, String.class, Integer.class, String.class, String.class, String.class);
                // Order: email, scene, reason, code token, code.
                return new DeleteParams((String) args[0], (Integer) args[1], (String) args[2],(String) args[3], (String) args[4]);

            case "/api/v2/account/verify_password":
                validateArgs(args, String.class);
                // A single argument, the old password.
                return new VerifyPasswordParams((String) args[0]);

            case "/api/v2/account/update_email_code":
                validateArgs(args, String.class, Integer.class, String.class);
                // Order is email, scene, password, though the holder declares password first.
                return new UpdateEmailCodeParams((String) args[0], (Integer) args[1], (String) args[2]);
            case "/api/v2/account/update_auth?web=0":
            case "/api/v2/account/auth?web=0":
                // Both auth paths share AuthParams: nickname, scene, auth token.
                validateArgs(args, String.class, Integer.class, String.class);
                return new AuthParams((String) args[0], (Integer) args[1], (String) args[2]);

            case "/api/v2/account/update_password":
                // Old password first, then the new one.
                validateArgs(args, String.class, String.class);
                return new UpdatePwdParams((String) args[0], (String) args[1]);
            default:
                throw new IllegalArgumentException("Unsupported API name: " + apiName);
        }
    }

    private static void validateArgs(Object[] args, Class<?>... types) {
        // The count must match exactly, so extra trailing arguments are rejected, not ignored.
        if (args.length != types.length) {
            throw new IllegalArgumentException("Invalid number of arguments");
        }
        for (int i = 0; i < args.length; i++) {
            // isInstance is false for null, so a null argument fails even where a String is
            // expected; an int passed through varargs is autoboxed and passes the Integer check.
            if (!types[i].isInstance(args[i])) {
                throw new IllegalArgumentException("Argument " + i + " is not of type " + types[i].getSimpleName());
            }
        }
    }

    /**
     * The holders expose no getters, so their private field names are the only handle a
     * reflection-based serializer has; renaming a field changes the body key.
     */
    private static class LoginParams {
        private final String area_code;
        /**
         * scene arrives as Integer and is unboxed here, so a null would throw, but validateArgs
         * has already rejected null.
         */
        private final int scene;
        private final String email;
        private final String phone;
        private final String password;
        private final String captcha_token;

        public LoginParams(String email, int scene, String password,String phone,String area_code,String captcha_token) {
            this.email = email;
            this.scene = scene;
            this.password = password;
            this.phone = phone;
            this.area_code = area_code;
            this.captcha_token = captcha_token;
        }
    }


    /**
     * Shared by the reg, update_email and reset_pwd paths.
     */
    private static class RegisterParams {
        private final String email;
        private final int scene;
        private final String code_token;
        private final String code;
        private final String password;

        public RegisterParams(String email, int scene, String code,String code_token,String password) {
            this.email = email;
            this.scene = scene;
            this.code_token = code_token;
            this.code = code;
            this.password = password;
        }
    }

    /**
     * Carries only the old password for verify_password.
     */
    private static class VerifyPasswordParams {
        private final String password_old;

        public VerifyPasswordParams(String password_old) {
            this.password_old = password_old;
        }
    }

    /**
     * Used by verify_code; same fields as RegisterParams minus the password.
     */
    private static class VerifyCodeParams {
        private final String email;
        private final int scene;
        private final String code_token;
        private final String code;

        public VerifyCodeParams(String email, int scene,String code_token,String code) {
            this.email = email;
            this.scene = scene;
            this.code_token = code_token;
            this.code = code;
        }
    }

    /**
     * Used by request_code, pairing the email with a captcha token.
     */
    private static class RequestCodeParams {
        private final String email;
        private final int scene;
        private final String captcha_token;

        public RequestCodeParams(String email, int scene,String captcha_token) {
            this.captcha_token = captcha_token;
            this.email = email;
            this.scene = scene;
        }
    }

    /**
     * Used by delete; adds a reason to the code verification fields.
     */
    private static class DeleteParams {
        private final String email;
        private final int scene;
        private final String reason;
        private final String code_token;
        private final String code;

        public DeleteParams(String email, int scene,String reason,String code_token,String code) {
            this.reason = reason;
            this.code_token = code_token;
            this.email = email;
            this.scene = scene;
            this.code = code;
        }
    }

    /**
     * Used by update_password with old and new values only.
     */
    private static class UpdatePwdParams {
        private final String password_old;
        private final String password_new;

        public UpdatePwdParams(String password_old, String password_new) {
            this.password_old = password_old;
            this.password_new = password_new;
        }
    }

    /**
     * Used by both auth paths, including the ?web=0 forms.
     */
    private static class AuthParams {
        private final String nickname;
        private final int scene;
        private final String auth_token;

        public AuthParams(String nickname, int scene,String auth_token) {
            this.nickname = nickname;
            this.scene = scene;
            this.auth_token = auth_token;
        }
    }

    /**
     * Used by update_email_code; the email comes with the password, not a code.
     */
    private static class UpdateEmailCodeParams {
        private final String password;
        private final String email;
        private final int scene;

        public UpdateEmailCodeParams(String email, int scene,String password) {
            this.password = password;
            this.email = email;
            this.scene = scene;
        }
    }
}
