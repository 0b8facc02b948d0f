package in.interactive.luckystars.model;

/**
 * The token reply of a login, with the user's details in info. The names follow the server's
 * keys.
 */
public class LoginResponseModel {
    private String access_token;
    private String token_type;
    private String refresh_token;
    private Info info;

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public Info getInfo() {
        return info;
    }

    /**
     * user_id is kept as text; the app stores it and parses it as an int where it needs a number.
     */
    public static class Info {
        private String app_version;
        private String user_id;
        private String device_type;
        private String user_name;
        private String name;
        private String profile_pic_url;
        private String profile_pic_thumb_url;
        private String service_type;
        private String email;
        private String mobile;

        public String getApp_version() {
            return app_version;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getDevice_type() {
            return device_type;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getName() {
            return name;
        }

        public String getProfile_pic_url() {
            return profile_pic_url;
        }

        public String getProfile_pic_thumb_url() {
            return profile_pic_thumb_url;
        }

        public String getService_type() {
            return service_type;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
