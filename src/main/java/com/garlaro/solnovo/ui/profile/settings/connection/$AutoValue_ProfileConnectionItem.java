/*
 * Holds one row of the account-connections list as an immutable value: a title and image (both
 * Integer), a connected flag, an account type and an optional account name. Jackson property names
 * give each field its JSON key. Every field except accountName must be non-null, which the
 * constructor and the Builder both enforce. equals and hashCode compare all five fields by value,
 * and the nested Builder collects the fields one by one before build() checks them and creates an
 * AutoValue_ProfileConnectionItem.
 */
package com.garlaro.solnovo.ui.profile.settings.connection;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_ProfileConnectionItem extends ProfileConnectionItem {

  private final Integer title;
  private final Integer image;
  private final Boolean isConnected;
  private final Integer type;
  private final String accountName;

  /**
   * The constructor checks title, image, isConnected and type in that order, so the
   * NullPointerException names the first of them that is null.
   */
  $AutoValue_ProfileConnectionItem(
      Integer title,
      Integer image,
      Boolean isConnected,
      Integer type,
      String accountName) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    if (isConnected == null) {
      throw new NullPointerException("Null isConnected");
    }
    this.isConnected = isConnected;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    // accountName is stored without a check, which makes it the only nullable field; equals and
    // hashCode guard it separately.
    this.accountName = accountName;
  }

  @JsonProperty("title")
  @Override
  public Integer title() {
    return title;
  }

  @JsonProperty("image")
  @Override
  public Integer image() {
    return image;
  }

  /**
   * The JSON key is snake_case, "is_connected", unlike the Java accessor name, so serialized data
   * uses a different spelling than the code.
   */
  @JsonProperty("is_connected")
  @Override
  public Boolean isConnected() {
    return isConnected;
  }

  @JsonProperty("type")
  @Override
  public Integer type() {
    return type;
  }

  @JsonProperty("account_name")
  @Override
  public String accountName() {
    return accountName;
  }

  @Override
  public String toString() {
    return "ProfileConnectionItem{"
        + "title=" + title + ", "
        + "image=" + image + ", "
        + "isConnected=" + isConnected + ", "
        + "type=" + type + ", "
        + "accountName=" + accountName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ProfileConnectionItem is accepted and read through its accessors, so an instance of
    // another subclass with the same values counts as equal.
    if (o instanceof ProfileConnectionItem) {
      ProfileConnectionItem that = (ProfileConnectionItem) o;
      return (this.title.equals(that.title()))
           && (this.image.equals(that.image()))
           && (this.isConnected.equals(that.isConnected()))
           && (this.type.equals(that.type()))
           && ((this.accountName == null) ? (that.accountName() == null) : this.accountName.equals(that.accountName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field folds in by multiplying by 1000003 and then XOR-ing that field's hash. For
    // example, starting at 1 with a title hash of 5 gives 1000003, then 1000003 ^ 5 = 1000006.
    // Overflow wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= image.hashCode();
    h$ *= 1000003;
    h$ ^= isConnected.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    // A null accountName adds 0, so it stays consistent with the null-equal rule in equals.
    h$ ^= (accountName == null) ? 0 : accountName.hashCode();
    return h$;
  }

  /**
   * Mutable collector whose fields start as null. The setters reject null for the required fields,
   * so a required field can only be missing if its setter was never called.
   */
  static class Builder extends ProfileConnectionItem.Builder {
    private Integer title;
    private Integer image;
    private Boolean isConnected;
    private Integer type;
    private String accountName;
    Builder() {
    }
    @Override
    public ProfileConnectionItem.Builder title(Integer title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public ProfileConnectionItem.Builder image(Integer image) {
      if (image == null) {
        throw new NullPointerException("Null image");
      }
      this.image = image;
      return this;
    }
    @Override
    public ProfileConnectionItem.Builder isConnected(Boolean isConnected) {
      if (isConnected == null) {
        throw new NullPointerException("Null isConnected");
      }
      this.isConnected = isConnected;
      return this;
    }
    @Override
    public ProfileConnectionItem.Builder type(Integer type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public ProfileConnectionItem.Builder accountName(String accountName) {
      this.accountName = accountName;
      return this;
    }
    @Override
    public ProfileConnectionItem build() {
      // Every missing required field is listed in one message. For example, if only title and type
      // were set, the message reads "Missing required properties: image isConnected".
      if (title == null
          || image == null
          || isConnected == null
          || type == null) {
        StringBuilder missing = new StringBuilder();
        if (title == null) {
          missing.append(" title");
        }
        if (image == null) {
          missing.append(" image");
        }
        if (isConnected == null) {
          missing.append(" isConnected");
        }
        if (type == null) {
          missing.append(" type");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Values are passed in the same order as the constructor parameters, with accountName
      // possibly null.
      return new AutoValue_ProfileConnectionItem(
          this.title,
          this.image,
          this.isConnected,
          this.type,
          this.accountName);
    }
  }

}
