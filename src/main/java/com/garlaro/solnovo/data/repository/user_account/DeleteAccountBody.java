/*
 * Declares the delete-account request body as a Parcelable value with one password property,
 * serialized under the JSON key password. Both create and builder go through the concrete builder,
 * whose password setter throws on null and whose build fails if password was never set.
 */
package com.garlaro.solnovo.data.repository.user_account;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class DeleteAccountBody implements Parcelable{

    public static DeleteAccountBody create(String password){
        return builder().password((password)).build();
    }

    public static Builder builder() {
        return new $AutoValue_DeleteAccountBody.Builder();
    }

    @JsonProperty("password")
    public abstract String password();


    public abstract static class Builder {

        @JsonProperty("password")
        public abstract Builder password(String password);


        public abstract DeleteAccountBody build();
    }

}
