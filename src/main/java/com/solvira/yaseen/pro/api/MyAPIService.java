/*
 * Declares one GET request to a caller-given URL, decoded into JSONExternalArray.
 */
package com.solvira.yaseen.pro.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface MyAPIService {

    @GET
    Call<JSONExternalArray> getCategoriesModel(@Url String url);
}
