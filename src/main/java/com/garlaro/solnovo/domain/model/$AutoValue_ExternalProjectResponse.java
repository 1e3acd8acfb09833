/*
 * Immutable pair of a project id and a URL, both nullable strings serialized by Jackson under
 * "projectId" and "url". Neither the constructor nor the Builder validates anything, so build
 * always succeeds, even with nothing set.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_ExternalProjectResponse extends ExternalProjectResponse {

  private final String projectId;

  private final String url;

  $AutoValue_ExternalProjectResponse(
      String projectId,
      String url) {
    this.projectId = projectId;
    this.url = url;
  }

  @JsonProperty("projectId")
  @Override
  public String projectId() {
    return projectId;
  }

  @JsonProperty("url")
  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "ExternalProjectResponse{"
        + "projectId=" + projectId + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExternalProjectResponse) {
      ExternalProjectResponse that = (ExternalProjectResponse) o;
      // Both values may be null, so each is compared null-aware: null equals only null.
      return (this.projectId == null ? that.projectId() == null : this.projectId.equals(that.projectId()))
          && (this.url == null ? that.url() == null : this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked example: with both values null each XOR adds 0, leaving 1000003 × 1000003 wrapped to
    // int, which is -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (projectId == null) ? 0 : projectId.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    return h$;
  }

  static class Builder extends ExternalProjectResponse.Builder {
    private String projectId;
    private String url;
    Builder() {
    }
    @Override
    public ExternalProjectResponse.Builder projectId(String projectId) {
      this.projectId = projectId;
      return this;
    }
    @Override
    public ExternalProjectResponse.Builder url(String url) {
      this.url = url;
      return this;
    }
    @Override
    public ExternalProjectResponse build() {
      // There is no required-property check, so a value that was never set is passed on as null.
      return new AutoValue_ExternalProjectResponse(
          this.projectId,
          this.url);
    }
  }

}
