/*
 * Wraps a title and a content string, both optional, as an immutable value with Jackson property
 * names. Neither the constructor nor the Builder rejects null, so build() never fails and an empty
 * builder yields a page with both fields null. Equality and hashing treat null as equal only to
 * null and hash it as 0.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

abstract class $AutoValue_StaticPage extends StaticPage {

  private final String title;
  private final String content;

  $AutoValue_StaticPage(
      @Nullable String title,
      @Nullable String content) {
    this.title = title;
    this.content = content;
  }

  @Nullable
  @JsonProperty("title")
  @Override
  public String title() {
    return title;
  }

  @Nullable
  @JsonProperty("content")
  @Override
  public String content() {
    return content;
  }

  @Override
  public String toString() {
    return "StaticPage{"
        + "title=" + title + ", "
        + "content=" + content
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StaticPage) {
      StaticPage that = (StaticPage) o;
      // Example: two pages with a null title and content "x" are equal, while a page with title
      // "a" differs from one with a null title.
      return ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
          && ((this.content == null) ? (that.content() == null) : this.content.equals(that.content()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A page with both fields null hashes to (1 * 1000003) * 1000003, with int overflow wrapping.
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= (content == null) ? 0 : content.hashCode();
    return h;
  }

  static class Builder extends StaticPage.Builder {
    private String title;
    private String content;
    Builder() {
    }
    @Override
    public StaticPage.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public StaticPage.Builder content(String content) {
      this.content = content;
      return this;
    }
    @Override
    public StaticPage build() {
      // There is no required-property check because every field may be null.
      return new AutoValue_StaticPage(
          this.title,
          this.content);
    }
  }

}
