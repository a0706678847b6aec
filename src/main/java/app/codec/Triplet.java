/*
 * Three int fields; the constructor sets first and second, leaving third zero.
 */
package app.codec;

public final class Triplet {
  public int second;
  public int first;
  public int third;

  public Triplet(int i, int j) {
    this.first = i;
    this.second = j;
  }

}
