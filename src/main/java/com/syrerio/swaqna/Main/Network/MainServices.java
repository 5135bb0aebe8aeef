/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method builds a Call that the
 * caller must execute or enqueue, and nothing is sent before that. Fixed paths come from MainUrls
 * constants and resolve against the base URL of the Retrofit instance. Methods marked @Url take
 * their address from the caller on each call. Where an Authorization header is declared, its value
 * is exactly the token string passed in. Bodies are either form-urlencoded fields or multipart
 * parts, depending on the method's annotation.
 */
package com.syrerio.swaqna.Main.Network;

import com.syrerio.swaqna.Models.AddCommentModel.AddCommentModel;
import com.syrerio.swaqna.Models.AddProductModel.AddProductModel;
import com.syrerio.swaqna.Models.BanksModel.BanksModel;
import com.syrerio.swaqna.Models.BlackListModel.BlackListModel;
import com.syrerio.swaqna.Models.BrandsModel.BrandsModel;
import com.syrerio.swaqna.Models.ContactUsDetailsModel.ContactUsDetailsModel;
import com.syrerio.swaqna.Models.DocumentsModel.DocumentsModel;
import com.syrerio.swaqna.Models.FollowUserModel.FollowModel;
import com.syrerio.swaqna.Models.GeneralResponse.GeneralResponse;
import com.syrerio.swaqna.Models.MessageModel.MessagesModel;
import com.syrerio.swaqna.Models.MessagesDetailsModel.MessagesDetailsModel;
import com.syrerio.swaqna.Models.NewestAdsModel.NewestAdsModel;
import com.syrerio.swaqna.Models.NotificationsModel.NotificationsModel;
import com.syrerio.swaqna.Models.PagesModel.PagesModel;
import com.syrerio.swaqna.Models.ProfileModel.UserProfileModel;
import com.syrerio.swaqna.Models.RateUserModel.RateUserModel;
import com.syrerio.swaqna.Models.UserModel.UserModel;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MainServices {
    /**
     * The form body carries only flag. There is no Authorization header, so this works without a
     * token.
     */
    @FormUrlEncoded
    @POST(MainUrls.pages)
    public Call<PagesModel> pages(@Field("flag") String flag);

    /**
     * Retrofit puts parentId, URL-encoded, in place of {parent_id}. For example, "7" requests
     * sub_categories/7.
     */
    @GET(MainUrls.sub_categories)
    public Call<BrandsModel>
    sub_categories(@Path("parent_id") String parentId);

    /**
     * Both placeholders are required. For example, ("3", "15") requests similar_product/3/15.
     */
    @GET(MainUrls.similar_product)
    public Call<NewestAdsModel>
            similar_product(@Header("Authorization") String token,
                            @Path("id_category") String id_category,
                            @Path("id_product") String id_product);

    /**
     * Posts only the other user's id. It returns the same model type as sendMessage.
     */
    @FormUrlEncoded
    @POST(MainUrls.check_room)
    public Call<MessagesDetailsModel>
    check_room(@Header("Authorization") String token, @Field("user_id") String userId);
    /**
     * The id fills {userId}, so one user's profile is fetched per call.
     */
    @GET(MainUrls.profile)
    public Call<UserProfileModel>
            profile(@Header("Authorization") String token, @Path("userId") String id);

    /**
     * The request is multipart, but name, number, details and type travel as query parameters.
     * Only file is a body part. Retrofit leaves out a query parameter whose value is null. No
     * token is sent.
     */
    @Multipart
    @POST(MainUrls.uploadDocument)
    public Call<DocumentsModel> uploadDocument(@Query("name") String name, @Query("number") String number, @Query("details") String details, @Part MultipartBody.Part file, @Query("type") String type);
    /**
     * Removal is done with a GET to delete_product/{id}, and id_product fills {id}.
     */
    @GET(MainUrls.delete_product)
    public Call<GeneralResponse> delete_product(@Header("Authorization") String token, @Path("id") String id_product);


    @GET(MainUrls.my_rooms)
    public Call<MessagesModel> my_rooms(@Header("Authorization") String token);
    @FormUrlEncoded
    @POST(MainUrls.message)
    public Call<MessagesDetailsModel> sendMessage(@Header("Authorization") String token,

                                                  @Field("receiver_id") String receiver_id,
                                                  @Field("room_id") String room_id,
                                                  @Field("body") String body);
    /**
     * spamComment and spamProduct post to the same spam endpoint with the same type field. They
     * differ only in whether comment_id or product_id goes with it.
     */
    @FormUrlEncoded
    @POST(MainUrls.spam)
    public Call<GeneralResponse> spamComment(@Header("Authorization") String token,
                                             @Field("type") String type,
                                             @Field("comment_id") String comment_id);
    @FormUrlEncoded
    @POST(MainUrls.spam)
    public Call<GeneralResponse> spamProduct(@Header("Authorization") String token,
                                             @Field("type") String type,
                                             @Field("product_id") String product_id);

    /**
     * Takes a product id and returns a GeneralResponse, unlike followUser, which returns a
     * FollowModel.
     */
    @FormUrlEncoded
    @POST(MainUrls.follow_product)
    public Call<GeneralResponse> follow_product(@Header("Authorization") String token,
                                                @Field("product_id") String productId);
    /**
     * As with uploadDocument, the text values go into the query string and only image is a
     * multipart part.
     */
    @Multipart
    @POST(MainUrls.add_subscription)
    public Call<GeneralResponse> add_subscription(@Header("Authorization") String token,
                                                  @Query("full_name") String name,
                                                  @Query("mobile") String mobile,
                                                  @Query("bank_id") String bank_id,
                                                  @Part MultipartBody.Part image);
    /**
     * Needs no token. The amount is sent as a string, so any formatting is the caller's to apply.
     */
    @FormUrlEncoded
    @POST(MainUrls.calc_commission)
    public Call<GeneralResponse> calc_commission(@Field("amount") String amount);
    /**
     * The parameter order is name, bank_id, mobile, amount. That differs from add_subscription,
     * where mobile comes before bank_id, so positional callers must follow this signature.
     */
    @FormUrlEncoded
    @POST(MainUrls.add_transfer)
    public Call<GeneralResponse> add_transfer(@Header("Authorization") String token,

                                              @Field("full_name") String name,
                                              @Field("bank_id") String bank_id,
                                              @Field("mobile") String mobile,
                                              @Field("amount") String amount);
    /**
     * Takes no parameters and no token.
     */
    @GET(MainUrls.banks)
    public Call<BanksModel> banks();

    /**
     * productId fills {productId}. The reply uses the same model as adding a product.
     */
    @GET(MainUrls.refresh_product)
    public Call<AddProductModel> refresh_product(@Header("Authorization") String token, @Path("productId") String id);


    /**
     * type and buy_before are free strings here, and nothing in the interface limits their values.
     */
    @FormUrlEncoded
    @POST(MainUrls.rateUser)
    public Call<RateUserModel> rateUser(@Header("Authorization") String token,
                                        @Field("rated_id") String id,
                                        @Field("type") String type,
                                        @Field("buy_before") String buy_before,
                                        @Field("details") String details);
    /**
     * changePassword, changeMobileNumber, changeEmail and changeUsername all post to
     * update_profile, each sending one field (changePassword also sends the current password for
     * the server to check). The field key is the only thing that tells them apart.
     */
    @FormUrlEncoded
    @POST(MainUrls.changePassword)
    public Call<UserModel> changePassword(@Header("Authorization") String token, @Field("old_password") String oldPassword, @Field("password") String password);
    @FormUrlEncoded
    @POST(MainUrls.changeMobileNumber)
    public Call<UserModel> changeMobileNumber(@Header("Authorization") String token, @Field("mobile") String mobile);
    @FormUrlEncoded
    @POST(MainUrls.changeEmail)
    public Call<UserModel> changeEmail(@Header("Authorization") String token, @Field("email") String email);
    @FormUrlEncoded
    @POST(MainUrls.changeUsername)
    public Call<UserModel> changeUsername(@Header("Authorization") String token, @Field("name") String name);

    /**
     * Sends the device token together with the session token, so the server receives both in one
     * request.
     */
    @FormUrlEncoded
    @POST(MainUrls.logout)
    public Call<GeneralResponse> logout(@Header("Authorization") String token, @Field("device_token") String device_token);
    @FormUrlEncoded
    @POST
    public Call<NewestAdsModel> search(@Header("Authorization") String token, @Field("search") String search,@Url String url);

    /**
     * Posts a search term without any token.
     */
    @FormUrlEncoded
    @POST(MainUrls.black_list)
    public Call<BlackListModel> black_list(@Field("search") String search);

    /**
     * All four contact fields go in one form body with no token. A null value is left out of the
     * body.
     */
    @FormUrlEncoded
    @POST(MainUrls.contactUsDetails)
    public Call<ContactUsDetailsModel> contactUsDetails(
            @Field("email") String email,
            @Field("reason") String reason,
            @Field("mobile") String mobile,
            @Field("body") String body
    );

    @GET(MainUrls.my_favorite)
    public Call<NewestAdsModel> my_favorite(@Header("Authorization") String token);

    /**
     * Like souqna_home and city_products, this takes its whole address from url, so the caller can
     * point it at any list address.
     */
    @GET
    public Call<NewestAdsModel> special_products(@Header("Authorization") String token, @Url String url);

    @GET
    public Call<NewestAdsModel> souqna_home(@Header("Authorization")String accesstoken,@Url String url);
    /**
     * Takes no token or parameters and returns the same model type as sub_categories and
     * categories_parent.
     */
    @GET(MainUrls.home_category)
    public Call<BrandsModel> home_category();
    @FormUrlEncoded
    @POST(MainUrls.add_favourite)
    public Call<GeneralResponse> add_favourite(@Header("Authorization")String accesstoken,
                                               @Field("product_id") String product_id
    );

    /**
     * Posts a user id and gets back a FollowModel instead of a GeneralResponse.
     */
    @FormUrlEncoded
    @POST(MainUrls.followUser)
    public Call<FollowModel> followUser(@Header("Authorization")String accesstoken,
                                        @Field("user_id") String id
    );
    /**
     * Posts the product id and the comment text as two form fields.
     */
    @FormUrlEncoded
    @POST(MainUrls.add_comment )
    public Call<AddCommentModel> add_comment(@Header("Authorization") String token,
                                             @Field("product_id") String product_id,
                                             @Field("body") String body);
    @GET(MainUrls.notifications)
    public Call<NotificationsModel> notifications(@Header("Authorization") String token);

    /**
     * Every ad attribute is sent as a query parameter. Only imageList goes in the multipart body,
     * with each list element as its own part. The key "double" is filled from the parameter
     * doable.
     */
    @Multipart
    @POST(MainUrls.product )
    public Call<AddProductModel> addProduct(@Header("Authorization")String accesstoken,
                                            @Query("title") String title,
                                            @Query("city_id") String city_id,
                                            @Query("hide_mobile") String hide_mobile,
                                            @Query("mobile") String mobile,
                                            @Query("ad_type") String adType,
                                            @Query("year") String year,
                                            @Query("car_status") String car_status,
                                            @Query("fetis") String fetis,
                                            @Query("fuel") String fuel,
                                            @Query("double") String doable,
                                            @Query("km") String km,
                                            @Query("detail") String detail,
                                            @Query("lat") String lat,
                                            @Query("lng") String lng,
                                            @Query("determine_price") String determine_price,
                                            @Query("price") String price,
                                            @Query("grand_id") String grand_id,
                                            @Query("parent_id") String parent_id,
                                            @Query("child_id") String child_id,
                                            @Part List<MultipartBody.Part> imageList
    );
    /**
     * Sends the same keys to the same product endpoint as addProduct, but as a form-urlencoded
     * body with no image parts.
     */
    @FormUrlEncoded
    @POST(MainUrls.product )
    public Call<AddProductModel> addProductWithoutImage(@Header("Authorization")String accesstoken,
                                                        @Field("title") String title,
                                                        @Field("city_id") String city_id,
                                                        @Field("hide_mobile") String hide_mobile,
                                                        @Field("mobile") String mobile,
                                                        @Field("ad_type") String adType,
                                                        @Field("year") String year,
                                                        @Field("car_status") String car_status,
                                                        @Field("fetis") String fetis,
                                                        @Field("fuel") String fuel,
                                                        @Field("double") String doable,
                                                        @Field("km") String km,
                                                        @Field("detail") String detail,
                                                        @Field("lat") String lat,
                                                        @Field("lng") String lng,
                                                        @Field("determine_price") String determine_price,
                                                        @Field("price") String price,
                                                        @Field("grand_id") String grand_id,
                                                        @Field("parent_id") String parent_id,
                                                        @Field("child_id") String child_id
    );
    @GET(MainUrls.categories_parent)
    public Call<BrandsModel> categories_parent();
    /**
     * Takes its address from url. It sends the three category ids, the coordinates and city_id.
     * The key here is children_id, while addProduct uses child_id.
     */
    @FormUrlEncoded
    @POST()
    public Call<NewestAdsModel> FilterWithCity(@Header("Authorization") String token,
                                               @Field("grand_id") String grand_id,
                                               @Field("parent_id") String parent_id,
                                               @Field("children_id") String children_id,
                                               @Field("lat") String lat,
                                               @Field("lng") String lng,
                                               @Field("city_id") String city_id,
                                               @Url String url

    );
    /**
     * Sends the same fields as FilterWithCity but without city_id.
     */
    @FormUrlEncoded
    @POST()
    public Call<NewestAdsModel> FilterWithOutCity(@Header("Authorization") String token,
                                                  @Field("grand_id") String grand_id,
                                                  @Field("parent_id") String parent_id,
                                                  @Field("children_id") String children_id,
                                                  @Field("lat") String lat,
                                                  @Field("lng") String lng,
                                                  @Url String url

    );

    /**
     * Sends only the three category ids, with no location, to the address given in url.
     */
    @FormUrlEncoded
    @POST()
    public Call<NewestAdsModel> brandOpener(@Header("Authorization") String token,
                                            @Field("grand_id") String grand_id,
                                            @Field("parent_id") String parent_id,
                                            @Field("children_id") String children_id,
                                            @Url String url

    );

    /**
     * A GET with no query or body. Everything the server needs must already be in url.
     */
    @GET
    public Call<NewestAdsModel> city_products(@Header("Authorization") String token,
                                              @Url String url

    );
}
