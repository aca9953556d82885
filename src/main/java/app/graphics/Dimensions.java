/*
 * Mutable pair of public ints for width and height, both zero until assigned.
 */
package app.graphics;

public class Dimensions {
  public int width, height;
}
