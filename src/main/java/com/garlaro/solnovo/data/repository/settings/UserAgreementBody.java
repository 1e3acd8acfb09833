/*
 * Abstract value type for the body of an agreement update, with JSON names set by Jackson
 * annotations on the accessors and the builder setters. create() runs the builder, so a null
 * agreementValue fails there. builder() returns the AutoValue_UserAgreementBody implementation.
 */
package com.garlaro.solnovo.data.repository.settings;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

public abstract class UserAgreementBody {

  public static UserAgreementBody create(Boolean agreementValue, String context){
    return UserAgreementBody.builder()
        .agreementValue(agreementValue)
        .context(context)
        .build();
  }

  public static Builder builder() {
    return new AutoValue_UserAgreementBody.Builder();
  }

  public static abstract class Builder {
    @JsonProperty("agreementValue")
    public abstract Builder agreementValue(Boolean agreementValue);
    @JsonProperty("context")
    public abstract Builder context(String contextType);
    public abstract UserAgreementBody build();
  }


  @JsonProperty("agreementValue")
  public abstract Boolean agreementValue();
  @Nullable
  @JsonProperty("context")
  public abstract String context();
}
