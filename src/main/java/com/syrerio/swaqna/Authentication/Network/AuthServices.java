/*
 * Declares the sign-in, sign-up, password-reset and location-list endpoints as a Retrofit
 * interface. RetroWeb.getClient().create(AuthServices.class) turns it into an object whose methods
 * each return a Call that a presenter enqueues. The three reset methods share only the email field
 * that identifies the account.
 */
package com.syrerio.swaqna.Authentication.Network;

import com.syrerio.swaqna.Models.SpinnerModel.SpinnerModel;
import com.syrerio.swaqna.Models.UserModel.UserModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit contract for signing in and up, the forgotten-password steps, and the countries and
 * cities lists. Paths are relative to the Retrofit base URL, as in MainUrls.
 */
public interface AuthServices {
    @FormUrlEncoded
    @POST("login")
    Call<UserModel> login(@Field("email") String email,
                          @Field("password") String password,
                          @Field("device_type") String deviceType,
                          @Field("device_token") String deviceToken,
                          @Field("lat") String lat,
                          @Field("lng") String lng);

    /**
     * Both password fields go to the server as typed. RegisterPresenter has already checked that
     * they match. city_id may carry a country id when that country has no cities.
     */
    @FormUrlEncoded
    @POST("register")
    Call<UserModel> register(@Field("name") String name,
                             @Field("email") String email,
                             @Field("mobile") String mobile,
                             @Field("password") String password,
                             @Field("password_confirmation") String passwordConfirmation,
                             @Field("city_id") String cityId,
                             @Field("device_type") String deviceType,
                             @Field("device_token") String deviceToken,
                             @Field("lat") String lat,
                             @Field("lng") String lng);

    @FormUrlEncoded
    @POST("forget_password")
    Call<UserModel> forgetPassword(@Field("email") String email);

    @FormUrlEncoded
    @POST("check_code")
    Call<UserModel> verificationCode(@Field("email") String email, @Field("code") String code);

    /**
     * NewPasswordPresenter calls this only after its own empty and match checks pass.
     */
    @FormUrlEncoded
    @POST("reset_password")
    Call<UserModel> newPassword(@Field("email") String email,
                                @Field("password") String password,
                                @Field("password_confirmation") String passwordConfirmation);

    @GET("countries")
    Call<SpinnerModel> countries();

    /**
     * The argument replaces {country_id} in the path, so cities("5") requests cities/5.
     */
    @GET("cities/{country_id}")
    Call<SpinnerModel> cities(@Path("country_id") String countryId);
}
