package com.pelratra.android.whisky.region;

/**
 * One state, province or prefecture of a card's billing address: its name as the list shows it and the code that
 * is sent.
 */
public class Region {

  public final String name;
  public final String value;

  public Region(String name, String value) {
    this.name = name;
    this.value = value;
  }

  /** The spinner's adapter shows this. */
  @Override
  public String toString() {
    return name;
  }
}
