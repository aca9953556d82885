package com.ellenia.wp.aerial.exception;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.IOException;
import java.util.Locale;

/**
 * Thrown when an NTP response has an invalid field value.
 */

public class InvalidNtpServerResponseException extends IOException {

  /**
   * When the message-only constructor is used, property is "na" and both values are 0, so these
   * fields carry no information in that case.
   */
  public final String property;
  public final float expectedValue;
  public final float actualValue;

  public InvalidNtpServerResponseException(String message) {
    super(message);
    property = "na";
    expectedValue = actualValue = 0;
  }

  /**
   * Constructor, with a string message.
   *
   * @param message the String message
   * @param property the name of the field that is not as expected
   * @param actualVal the actualValue of the field
   * @param expectedVal the expected value of the field
   */
  public InvalidNtpServerResponseException(String message, String property, float actualVal, float expectedVal) {
    // The message is a format string. property, actualVal and expectedVal are filled in that
    // order, so placeholders must match it, e.g. "%s was %f, expected %f".
    super(String.format(Locale.getDefault(), message, property, actualVal, expectedVal));
    AppMethodBeat.i(859333977);
    this.property = property;
    this.actualValue = actualVal;
    this.expectedValue = expectedVal;
    AppMethodBeat.o(859333977);
  }
}
