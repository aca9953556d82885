/*
 * Splits a string on a single divider character, treating a run of dividers as one break.
 * CharSearch finds each divider and the next non-divider after it.
 */
package app.util7;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class StringSplitter {
   // Splits on runs of the divider; a leading divider gives an empty first element.
   public static String[] split(String str, char divider) {
      AppMethodBeat.i(4819376);
      // An empty input yields one empty string.
      if (str.length() == 0) {
         String[] result = new String[]{""};
         AppMethodBeat.o(4819376);
         return result;
      } else {
         char[] chars = str.toCharArray();
         // offsets holds each segment's start index and lengths its end index for substring. A
         // string of n chars has at most n + 1 segments.
         int[] offsets = new int[chars.length + 1];
         int[] lengths = new int[chars.length + 1];
         offsets[0] = 0;
         int segCount;
         int start;
         if (chars[0] == divider) {
            lengths[0] = 0;
            start = CharSearch.indexOfNot(chars, 1, divider);
            if (start == -1) {
               // A string made only of dividers, such as "__", yields two empty strings.
               String[] result = new String[]{"", ""};
               AppMethodBeat.o(4819376);
               return result;
            }

            offsets[1] = start;
            segCount = 1;
         } else {
            segCount = 0;
            start = 0;
         }

         while(true) {
            int end = CharSearch.indexOf(chars, start, divider);
            if (end == -1) {
               lengths[segCount] = chars.length;
               break;
            }

            lengths[segCount] = end;
            ++segCount;
            start = CharSearch.indexOfNot(chars, end, divider);
            if (start == -1) {
               // A trailing divider run leaves an empty last segment, so "a__b_" yields "a", "b"
               // and "".
               offsets[segCount] = lengths[segCount] = chars.length;
               break;
            }

            offsets[segCount] = start;
         }

         int count = segCount + 1;
         String[] result = new String[count];

         for(int i = 0; i < count; ++i) {
            result[i] = str.substring(offsets[i], lengths[i]);
         }

         AppMethodBeat.o(4819376);
         return result;
      }
   }
}
