/*
 * Shared string constants: the API base address, the bearer header prefix and preference names.
 */
package com.syrerio.swaqna.Utils;

public class Constants {

    public static final String baseUrl = "https://api.example/api/";
    public static final String mobileToken = "mobile_token";

    public static final String beforApiToken = "Bearer ";

    static final String PREFS_NAME = "settings";

}
