package com.pelratra.android.core.user.login;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface LoginService {

    /**
     * Performs a login as the specified Kayak user.
     *
     * @param emailField email of the user to login as
     * @param password   the Kayak password for the user account
     * @param sticky     the sticky flag sent with the request
     * @return an observable to the login response
     */
    @FormUrlEncoded
    @POST("/k/run/auth/login")
    Single<LoginResponse> doKayakLogin(@Field("username") String emailField, @Field("passwd") String password,
            @Field("sticky") boolean sticky);

    /**
     * Signs up on Kayak.
     *
     * @param emailField the email of the user
     * @param password   a valid password for creating an account with the specified email
     * @param optin      whether the user allowed sending their email address to marketing partners
     * @return an observable to the login response
     */
    @FormUrlEncoded
    @POST("/k/run/auth/register?regurl=android&consent=true")
    Single<LoginResponse> doKayakSignup(@Field("username") String emailField, @Field("passwd") String password,
            @Field("optin") boolean optin);

    /**
     * Performs a login with a Google id token.
     *
     * @param confirm the confirm value sent with the request
     * @param idToken the google authentication token
     * @param sticky  the sticky flag sent with the request
     * @return an observable to the login response
     */
    @FormUrlEncoded
    @POST("/k/run/googleauth/login?userInfo=true")
    Single<LoginResponse> doGoogleLogin(@Field("confirm") int confirm, @Field("idToken") String idToken,
            @Field("sticky") boolean sticky);

    /**
     * Performs a login with a Naver access token.
     *
     * @param confirm     the confirm value sent with the request
     * @param accessToken the Naver access token
     * @param sticky      the sticky flag sent with the request
     * @return an observable to the login response
     */
    @FormUrlEncoded
    @POST("/k/run/naverauth/login")
    Single<LoginResponse> doNaverLogin(@Field("confirm") int confirm, @Field("accessToken") String accessToken,
            @Field("sticky") boolean sticky);

    /**
     * Link a google account to a Kayak one using the specified Kayak email and password.
     *
     * @param reason           linking reason
     * @param registrationUrl  the registration url
     * @param emailField       the email of the KAYAK login in order to link the external one to
     * @param password         the password of the KAYAK account to be linked
     * @param opaqueLoginToken the Google id token
     * @param kayakuid         the KAYAK user id
     * @return an observable to the login response
     */
    @FormUrlEncoded
    @POST("/k/run/googleauth/loginAndLinkExisting")
    Single<LoginResponse> linkGoogleAccount(@Field("action") String reason, @Field("regurl") String registrationUrl,
            @Field("username") String emailField, @Field("passwd") String password, @Field("idToken") String opaqueLoginToken,
            @Field("userId") String kayakuid);

    @POST("/k/run/auth/logout")
    Completable doLogout();

    /**
     * Requests the forgot password instructions for the Kayak account.
     *
     * @param emailField the account's email
     * @param sticky     the sticky flag sent with the request
     * @return an observable to the login response
     */
    @FormUrlEncoded
    @POST("/k/run/auth/forgot")
    Single<LoginResponse> sendForgotPasswordInstructions(@Field("username") String emailField, @Field("sticky") boolean sticky);

}
