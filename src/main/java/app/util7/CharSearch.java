/*
 * Scans a char array from start for the first index whose char equals ch, or differs from it.
 * Returns -1 when none is found, including when start is at or past the end.
 */
package app.util7;

public class CharSearch {
   public static int indexOf(char[] text, int start, char ch) {
      for(int i = start; i < text.length; ++i) {
         if (text[i] == ch) {
            return i;
         }
      }

      return -1;
   }

   public static int indexOfNot(char[] text, int start, char ch) {
      for(int i = start; i < text.length; ++i) {
         if (text[i] != ch) {
            return i;
         }
      }

      return -1;
   }
}
