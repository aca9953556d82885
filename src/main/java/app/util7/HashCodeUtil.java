/*
 * Folds values into a running hash: each call multiplies the previous hash by 37 and adds the
 * value's own hash. For example, hashInt(17, 5) gives 17*37+5 = 634.
 */
package app.util7;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class HashCodeUtil {
   public static int hashBoolean(int hash, boolean value) {
      // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
      return hash * 37 + (value ? 1231 : 1237);
   }

   public static int hashInt(int hash, int value) {
      return hash * 37 + value;
   }

   public static int hashLong(int hash, long value) {
      // Folds the high 32 bits onto the low 32 bits, the same way Long.hashCode does.
      return hash * 37 + (int)(value ^ value >>> 32);
   }

   public static int hashDouble(int hash, double value) {
      AppMethodBeat.i(4838033);
      int result = hashLong(hash, Double.doubleToLongBits(value));
      AppMethodBeat.o(4838033);
      return result;
   }

   public static int hashObject(int hash, Object value) {
      AppMethodBeat.i(1081504553);
      if (value == null) {
         hash = hashInt(hash, 0);
      } else if (!value.getClass().isArray()) {
         hash = hashInt(hash, value.hashCode());
      } else {
         Object[] arr = (Object[])value;

         for(Object obj : arr) {
            hash = hashObject(hash, obj);
         }
      }

      AppMethodBeat.o(1081504553);
      return hash;
   }
}
