/*
 * Holds the relative paths that the MainServices annotations use. They are compile-time constants
 * because annotation values in Java must be. Each braced segment, such as {parent_id}, must match
 * a @Path name exactly, or Retrofit rejects the method. With no leading slash, each path resolves
 * under the path of the base URL.
 */
package com.syrerio.swaqna.Main.Network;

public class MainUrls {

    public static final String  pages = "pages";
    public static final String  advanced_search = "advanced_search";
    public static final String  sub_categories = "sub_categories/{parent_id}";
    public static final String  product ="product" ;
    public static final String  profile ="user_profile/{userId}" ;
    public static final String  delete_product ="delete_product/{id}" ;
    public static final String  message ="message" ;
    public static final String  followUser ="follow" ;
    public static final String  my_rooms ="my_rooms" ;
    public static final String  similar_product ="similar_product/{id_category}/{id_product}" ;
    public static final String  check_room ="check_room" ;
    public static final String  uploadDocument ="licence" ;
    public static final String  spam="spam" ;
    public static final String  follow_product ="follow_product" ;
    public static final String  add_subscription ="add_subscription" ;
    public static final String  calc_commission ="calc_commission" ;
    public static final String  add_transfer ="add_transfer" ;
    public static final String  banks ="banks" ;
    public static final String  refresh_product ="refresh_product/{productId}" ;
    public static final String  rateUser ="rate_user" ;
    /**
     * These four constants share the same value, but each is declared separately. Changing one
     * moves only the method that uses it.
     */
    public static final String  changePassword ="update_profile" ;
    public static final String  changeMobileNumber ="update_profile" ;
    public static final String  changeEmail ="update_profile" ;
    public static final String  changeUsername ="update_profile" ;
    public static final String  logout ="logout" ;
    public static final String  search ="search" ;
    public static final String  black_list ="black_list" ;
    public static final String  contactUsDetails ="contact" ;
    public static final String  my_favorite ="my_favorite" ;
    public static final String  special_products ="special_products" ;
    public static final String  souqna_home ="souqna_home" ;
    public static final String  home_category ="home_category" ;
    public static final String  city_products ="city_products" ;
    public static final String  add_favourite ="add_favourite" ;
    public static final String  add_comment ="add_comment" ;
    public static final String  notifications ="notifications" ;
    public static final String  categories_parent="categories_parent";
}
