/*
 * Immutable holder pairing a label and a detail text with a count.
 */
package payload;

public class Choice {
  public final String label;
  public final String detail;
  public final int count;

  public Choice(String label, String detail, int count) {
    this.label = label;
    this.detail = detail;
    this.count = count;
  }
}
