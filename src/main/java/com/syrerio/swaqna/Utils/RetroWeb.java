package com.syrerio.swaqna.Utils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit client that every presenter uses. The base URL is Constants.baseUrl
 * unless the system property "swaqna.baseUrl" names another, such as the stand-in API server.
 */
public class RetroWeb {

    private static Retrofit retrofit;

    public static Retrofit getClient() {
        String baseUrl = System.getProperty("swaqna.baseUrl", Constants.baseUrl);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
