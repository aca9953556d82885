/*
 * Looks up nearby points of interest through a native map engine and builds map markers for them.
 * A CSurroundings handle comes from the static create(). fetchObjs hands a category, a
 * sub-category, a coordinate and a range to the native side, which reports back through
 * ResultListener with a Result. That Result holds a status code and an array of Obj entries. Apart
 * from Result's object array, every getter forwards the object's native handle to a native method,
 * so nothing else is cached in Java. The static marker factories work apart from the fetch:
 * createObjMarker takes a MarkerOnClickListener, while the charging and refueling factories take
 * an OtherMarkerOnClickListener.
 */
package cn.zenverex.map.engine.core.view;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CSurroundings extends CObject {
   
   /**
    * Outcome of one fetch. The status is read from the native handle on each call, while the found
    * entries sit in a Java array fixed at construction.
    */
   public static class Result extends CObject {
      /**
       * Status values that callers compare with the plain int returned by getCode().
       */
      public static final int OK = 0;
      public static final int Unknown = 1000;
      
      public int getCode() {
         return this.nativeGetCode(this.getMapObject());
      }
      
      /**
       * Returns 0 when the array is null, so callers can loop from 0 to count - 1 without checking
       * for null first.
       */
      public int getObjectCount() {
         if (this.objArray == null) return 0;
         
         return this.objArray.length;
      }
      
      /**
       * Nothing checks the index here. It must lie in 0 to getObjectCount() - 1, and a Result
       * built with a null array throws on any index.
       */
      public Obj getObject(int index) {
         return this.objArray[index];
      }
      
      /**
       * Java callers cannot construct a Result; they receive one through
       * ResultListener.onCompletion.
       */
      private Result(long mapObject, Obj[] objArray) {
         super(mapObject);
         
         this.objArray = objArray;
      }
      
      private native int nativeGetCode(long mapObject);
      
      private final Obj[] objArray;
   }
   
   /**
    * One found entry. Each getter passes this entry's native handle to its own native reader, so
    * repeated calls query the engine again.
    */
   public static class Obj extends CObject {
      public String getAddress() {
         return this.nativeGetAddress(this.getMapObject());
      }
      
      public CLatLng getCoordinate() {
         return this.nativeGetCoordinate(this.getMapObject());
      }
      
      public int getCoordinateType() {
         return this.nativeGetCoordinateType(this.getMapObject());
      }
      
      public double getDistance() {
         return this.nativeGetDistance(this.getMapObject());
      }
      
      public String getFormatName() {
         return this.nativeGetFormatName(this.getMapObject());
      }
      
      public long getID() {
         return this.nativeGetID(this.getMapObject());
      }
      
      public String getName() {
         return this.nativeGetName(this.getMapObject());
      }
      
      private Obj(long mapObject) {
         super(mapObject);
      }
      
      private native String nativeGetAddress(long mapObject);
      private native CLatLng nativeGetCoordinate(long mapObject);
      private native int nativeGetCoordinateType(long mapObject);
      private native double nativeGetDistance(long mapObject);
      private native String nativeGetFormatName(long mapObject);
      private native long nativeGetID(long mapObject);
      private native String nativeGetName(long mapObject);
   }
   
   public interface ResultListener {
      void onCompletion(Result result);
   }
   
   /**
    * Identifies the tapped marker by a long id.
    */
   public interface MarkerOnClickListener {
      void onClick(CMarker marker, long id);
   }
   
   /**
    * Identifies the tapped marker by a name string. The charging and refueling marker factories
    * take this listener.
    */
   public interface OtherMarkerOnClickListener {
      void onClick(CMarker marker, String name);
   }
   
   /**
    * Categories run from Unknown = 0 to Health = 8, each defined as the previous one plus one, so
    * inserting a member renumbers every later one. Type has SOURCE retention, so it only guides
    * lint and nothing checks the values at runtime.
    */
   public static class ObjType {
      @Retention(RetentionPolicy.SOURCE)
      @IntDef({Unknown, Food, Parking, Toilet, CStore, Charging, Refueling, Repair, Health})
      public @interface Type {}
      
      public static final int Unknown = 0;
      public static final int Food = Unknown + 1;
      public static final int Parking = Food + 1;
      public static final int Toilet = Parking + 1;
      public static final int CStore = Toilet + 1;
      public static final int Charging = CStore + 1;
      public static final int Refueling = Charging + 1;
      public static final int Repair = Refueling + 1;
      public static final int Health = Repair + 1;
   }
   
   /**
    * These are fixed literals rather than chained values, and All stands apart at 999 instead of
    * following DDE = 4.
    */
   @Retention(RetentionPolicy.SOURCE)
   @IntDef({OSubTRefueling.Unknown, OSubTRefueling.ZSY, OSubTRefueling.ZSH, OSubTRefueling.QP, OSubTRefueling.DDE, OSubTRefueling.All})
   public @interface OSubTRefueling {
      int Unknown = 0;
      int ZSY = 1;
      int ZSH = 2;
      int QP = 3;
      int DDE = 4;
      int All = 999;
   }
   
   @Retention(RetentionPolicy.SOURCE)
   @IntDef({OSubTHealth.Unknown, OSubTHealth.CXY, OSubTHealth.JY, OSubTHealth.AED})
   public @interface OSubTHealth {
      // Fixed literals from Unknown = 0 to AED = 3.
      int Unknown = 0;
      int CXY = 1;
      int JY = 2;
      int AED = 3;
   }
   
   // ------------- Functions -------------
   public static native CSurroundings create();
   
   public void fetchObjs(
      @ObjType.Type int type,
      int subType,
      CLatLng coordinate,
      int range,
      ResultListener listener)
   {
      // A null coordinate returns at once without calling the listener, so a caller waiting on
      // onCompletion gets no callback at all.
      if (coordinate == null) return;
      
      // The coordinate is split into doubles, and longitude goes before latitude to match the
      // parameter order of nativeFetchObjs.
      this.nativeFetchObjs(this.getMapObject(), type, subType, coordinate.getLongitude(), coordinate.getLatitude(), range, listener);
   }
   
   public static native CMarker createObjMarker(
      @ObjType.Type int type,
      int subType,
      long id,
      CLatLng coordinate,
      int street,
      String address,
      double distance,
      MarkerOnClickListener listener);
   
   public static native boolean isObjMarkerSelected(CMarker marker);
   
   public static native void selectObjMarker(
      CMarker marker,
      boolean bringMapCenter);
   
   private native void nativeFetchObjs(
      long mapObject,
      @ObjType.Type int type,
      int subType,
      double longitude,
      double latitude,
      int range,
      ResultListener listener);

   // 创建充电站 marker
   public static native CMarker createChargingMarker(String name,
                                                     CLatLng coordinate,
                                                     int iconIndex,
                                                     String iconAddr,
                                                     int memberOnly,
                                                     int good,
                                                     int soon,
                                                     int subIconStatus,
                                                     double distance,
                                                     OtherMarkerOnClickListener listener);

   // 创建加油站marker
   public static native CMarker createRefuelingMarker(String name,
                                                      CLatLng coordinate,
                                                      int iconIndex,
                                                      String iconAddr,
                                                      String subIconAddr,
                                                      double distance,
                                                      OtherMarkerOnClickListener listener);

   /**
    * Java code cannot construct one; it obtains an instance from create().
    */
   private CSurroundings(long mapObject) {
      super(mapObject);
   }
}
