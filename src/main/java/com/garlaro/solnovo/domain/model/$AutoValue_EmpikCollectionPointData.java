/*
 * Immutable record of one collection point: id, name, street, city, latitude and longitude kept as
 * text, phone, postal code and a WorkingHours value. Jackson names match the accessors except
 * postal_code and working_hours. All nine values are required. The constructor checks each for
 * null in declaration order and throws NullPointerException naming the first null one, each
 * Builder setter does the same for its own value, and build throws IllegalStateException listing
 * every value never set. equals and hashCode use all nine values.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_EmpikCollectionPointData extends EmpikCollectionPointData {

  private final String id;

  private final String name;

  private final String street;

  private final String city;

  /**
   * Coordinates are kept as the strings received, with no parsing or range check.
   */
  private final String lat;

  private final String lon;

  private final String phone;

  private final String postalCode;

  private final WorkingHours workingHours;

  $AutoValue_EmpikCollectionPointData(
      String id,
      String name,
      String street,
      String city,
      String lat,
      String lon,
      String phone,
      String postalCode,
      WorkingHours workingHours) {
    // The checks run in field order, so with both id and name null the message is "Null id".
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (street == null) {
      throw new NullPointerException("Null street");
    }
    this.street = street;
    if (city == null) {
      throw new NullPointerException("Null city");
    }
    this.city = city;
    if (lat == null) {
      throw new NullPointerException("Null lat");
    }
    this.lat = lat;
    if (lon == null) {
      throw new NullPointerException("Null lon");
    }
    this.lon = lon;
    if (phone == null) {
      throw new NullPointerException("Null phone");
    }
    this.phone = phone;
    if (postalCode == null) {
      throw new NullPointerException("Null postalCode");
    }
    this.postalCode = postalCode;
    if (workingHours == null) {
      throw new NullPointerException("Null workingHours");
    }
    this.workingHours = workingHours;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("name")
  @Override
  public String name() {
    return name;
  }

  @JsonProperty("street")
  @Override
  public String street() {
    return street;
  }

  @JsonProperty("city")
  @Override
  public String city() {
    return city;
  }

  /**
   * lat and lon are written to JSON as strings, not numbers, because the fields are String.
   */
  @JsonProperty("lat")
  @Override
  public String lat() {
    return lat;
  }

  @JsonProperty("lon")
  @Override
  public String lon() {
    return lon;
  }

  @JsonProperty("phone")
  @Override
  public String phone() {
    return phone;
  }

  @JsonProperty("postal_code")
  @Override
  public String postalCode() {
    return postalCode;
  }

  @JsonProperty("working_hours")
  @Override
  public WorkingHours workingHours() {
    return workingHours;
  }

  @Override
  public String toString() {
    return "EmpikCollectionPointData{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "street=" + street + ", "
        + "city=" + city + ", "
        + "lat=" + lat + ", "
        + "lon=" + lon + ", "
        + "phone=" + phone + ", "
        + "postalCode=" + postalCode + ", "
        + "workingHours=" + workingHours
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EmpikCollectionPointData) {
      EmpikCollectionPointData that = (EmpikCollectionPointData) o;
      // Every field is non-null by construction, so plain equals calls are used without null
      // guards. lat and lon compare as text, so "52.1" and "52.10" differ.
      return this.id.equals(that.id())
          && this.name.equals(that.name())
          && this.street.equals(that.street())
          && this.city.equals(that.city())
          && this.lat.equals(that.lat())
          && this.lon.equals(that.lon())
          && this.phone.equals(that.phone())
          && this.postalCode.equals(that.postalCode())
          && this.workingHours.equals(that.workingHours());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Nine rounds of multiply-by-1000003 then XOR, one per field in declaration order. Because
    // earlier fields are multiplied more times, swapping two fields' values generally changes the
    // hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= street.hashCode();
    h$ *= 1000003;
    h$ ^= city.hashCode();
    h$ *= 1000003;
    h$ ^= lat.hashCode();
    h$ *= 1000003;
    h$ ^= lon.hashCode();
    h$ *= 1000003;
    h$ ^= phone.hashCode();
    h$ *= 1000003;
    h$ ^= postalCode.hashCode();
    h$ *= 1000003;
    h$ ^= workingHours.hashCode();
    return h$;
  }

  static class Builder extends EmpikCollectionPointData.Builder {
    /**
     * Fields stay null until their setter is called, which is how build tells set values from
     * unset ones.
     */
    private String id;
    private String name;
    private String street;
    private String city;
    private String lat;
    private String lon;
    private String phone;
    private String postalCode;
    private WorkingHours workingHours;
    Builder() {
    }
    @Override
    public EmpikCollectionPointData.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public EmpikCollectionPointData.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public EmpikCollectionPointData.Builder street(String street) {
      if (street == null) {
        throw new NullPointerException("Null street");
      }
      this.street = street;
      return this;
    }
    @Override
    public EmpikCollectionPointData.Builder city(String city) {
      if (city == null) {
        throw new NullPointerException("Null city");
      }
      this.city = city;
      return this;
    }
    @Override
    public EmpikCollectionPointData.Builder lat(String lat) {
      if (lat == null) {
        throw new NullPointerException("Null lat");
      }
      this.lat = lat;
      return this;
    }
    @Override
    public EmpikCollectionPointData.Builder lon(String lon) {
      if (lon == null) {
        throw new NullPointerException("Null lon");
      }
      this.lon = lon;
      return this;
    }
    @Override
    public EmpikCollectionPointData.Builder phone(String phone) {
      if (phone == null) {
        throw new NullPointerException("Null phone");
      }
      this.phone = phone;
      return this;
    }
    @Override
    public EmpikCollectionPointData.Builder postalCode(String postalCode) {
      if (postalCode == null) {
        throw new NullPointerException("Null postalCode");
      }
      this.postalCode = postalCode;
      return this;
    }
    @Override
    public EmpikCollectionPointData.Builder workingHours(WorkingHours workingHours) {
      if (workingHours == null) {
        throw new NullPointerException("Null workingHours");
      }
      this.workingHours = workingHours;
      return this;
    }
    @Override
    public EmpikCollectionPointData build() {
      // The setters reject null, so a null here only means the setter was never called. Each
      // missing name is appended with a leading space; for example, unset phone and workingHours
      // give "Missing required properties: phone workingHours".
      if (this.id == null
          || this.name == null
          || this.street == null
          || this.city == null
          || this.lat == null
          || this.lon == null
          || this.phone == null
          || this.postalCode == null
          || this.workingHours == null) {
        StringBuilder missing = new StringBuilder();
        if (this.id == null) {
          missing.append(" id");
        }
        if (this.name == null) {
          missing.append(" name");
        }
        if (this.street == null) {
          missing.append(" street");
        }
        if (this.city == null) {
          missing.append(" city");
        }
        if (this.lat == null) {
          missing.append(" lat");
        }
        if (this.lon == null) {
          missing.append(" lon");
        }
        if (this.phone == null) {
          missing.append(" phone");
        }
        if (this.postalCode == null) {
          missing.append(" postalCode");
        }
        if (this.workingHours == null) {
          missing.append(" workingHours");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order exactly. Many are Strings, so a
      // reordering such as lat with lon would compile and silently swap the values.
      return new AutoValue_EmpikCollectionPointData(
          this.id,
          this.name,
          this.street,
          this.city,
          this.lat,
          this.lon,
          this.phone,
          this.postalCode,
          this.workingHours);
    }
  }

}
