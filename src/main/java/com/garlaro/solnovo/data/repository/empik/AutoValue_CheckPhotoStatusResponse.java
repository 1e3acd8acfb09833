/*
 * Immutable value object for a photo status reply, with a required status and an optional photoId.
 * Instances come only from the nested Builder, whose build() rejects a missing status, so equals
 * and hashCode use status without a null check. Jackson annotations map the two accessors to the
 * status and photo_id JSON keys.
 */
package com.garlaro.solnovo.data.repository.empik;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_CheckPhotoStatusResponse extends CheckPhotoStatusResponse {

  private final String status;

  private final Long photoId;

  private AutoValue_CheckPhotoStatusResponse(
      String status,
      Long photoId) {
    this.status = status;
    this.photoId = photoId;
  }

  @JsonProperty(value = "status")
  @Override
  public String status() {
    return status;
  }

  @JsonProperty(value = "photo_id")
  @Override
  public Long photoId() {
    return photoId;
  }

  @Override
  public String toString() {
    return "CheckPhotoStatusResponse{"
        + "status=" + status + ", "
        + "photoId=" + photoId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CheckPhotoStatusResponse) {
      CheckPhotoStatusResponse that = (CheckPhotoStatusResponse) o;
      // Compares against any CheckPhotoStatusResponse through its accessors, so another
      // implementation with the same values counts as equal; photoId may be null on either side.
      return (this.status.equals(that.status()))
           && (this.photoId == null ? that.photoId() == null : this.photoId.equals(that.photoId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1 and mixes in each field by multiplying by 1000003 and XOR-ing its hash; a null
    // photoId adds 0, which matches equals treating two nulls as equal.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= status.hashCode();
    h$ *= 1000003;
    h$ ^= (photoId == null) ? 0 : photoId.hashCode();
    return h$;
  }

  static final class Builder extends CheckPhotoStatusResponse.Builder {
    private String status;
    private Long photoId;
    Builder() {
    }
    @Override
    public CheckPhotoStatusResponse.Builder status(String status) {
      if (status == null) {
        throw new NullPointerException("Null status");
      }
      this.status = status;
      return this;
    }
    @Override
    public CheckPhotoStatusResponse.Builder photoId(Long photoId) {
      this.photoId = photoId;
      return this;
    }
    @Override
    public CheckPhotoStatusResponse build() {
      // Collects the names of unset required properties so a single exception can list them all;
      // only status is required, and photoId may stay null.
      String missing = "";
      if (this.status == null) {
        missing += " status";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CheckPhotoStatusResponse(
          this.status,
          this.photoId);
    }
  }

}
