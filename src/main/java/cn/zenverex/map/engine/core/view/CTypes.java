/*
 * Groups the integer constant sets that the view classes pass to the native engine. Each set is an
 * annotation interface whose @IntDef lists its allowed values. Because the annotations have SOURCE
 * retention, they serve only lint checks on annotated parameters such as setImageMode or
 * setTextAlign; at runtime every value is a plain int. Most sets start at 0 and chain each member
 * to the previous one plus one, while a few use explicit literals or bit shifts. CollideCategory
 * and HLType hold single-bit values, and only HLType is declared a flag set whose members may be
 * combined with bitwise OR.
 */
package cn.zenverex.map.engine.core.view;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class CTypes {

   @Retention(RetentionPolicy.SOURCE)
   @IntDef({CoordinateType.WGS84, CoordinateType.GCJ02})
   public @interface CoordinateType {
      // WGS84 is the global GPS datum and GCJ02 is the offset datum used by maps in China, so one
      // place has different numbers in each.
      int WGS84 = 0;
      int GCJ02 = WGS84 + 1;
   }

   @Retention(RetentionPolicy.SOURCE)
   @IntDef({MapType.Standard, MapType.NaviDay, MapType.NaviNight, MapType.LightNaviDay, MapType.StandardElegant})
   public @interface MapType {
      // Chained from Standard = 0 up to StandardElegant = 4. A new style added at the end keeps
      // the existing numbers unchanged.
      int Standard = 0;
      int NaviDay = Standard + 1;
      int NaviNight = NaviDay + 1;
      int LightNaviDay = NaviNight + 1;
      int StandardElegant = LightNaviDay + 1;
   }

   @Retention(RetentionPolicy.SOURCE)
   @IntDef({UserLocationType.Default, UserLocationType.MiniTruck, UserLocationType.LightTruck,
            UserLocationType.MediumTruck, UserLocationType.HeavyTruck, UserLocationType.Tricycle})
   public @interface UserLocationType {
      // Chained from Default = 0 up to Tricycle = 5.
      int Default = 0;
      int MiniTruck = Default + 1;
      int LightTruck = MiniTruck + 1;
      int MediumTruck = LightTruck + 1;
      int HeavyTruck = MediumTruck + 1;
      int Tricycle = HeavyTruck + 1;
   }

   @Retention(RetentionPolicy.SOURCE)
   @IntDef({UserLocationMode.Normal, UserLocationMode.NorthUp, UserLocationMode.HeadUp})
   public @interface UserLocationMode {
      // Chained from Normal = 0 up to HeadUp = 2.
      int Normal = 0;
      int NorthUp = Normal + 1;
      int HeadUp = NorthUp + 1;
   }

   @Retention(RetentionPolicy.SOURCE)
   @IntDef({LineType.Normal, LineType.Traffic})
   public @interface LineType {
      int Normal = 0;
      int Traffic = Normal + 1;
   }

   @Retention(RetentionPolicy.SOURCE)
   @IntDef({DashType.None, DashType.DashSquare, DashType.DashDot})
   public @interface DashType {
      int None = 0;
      int DashSquare = None + 1;
      int DashDot = DashSquare + 1;
   }

   @Retention(RetentionPolicy.SOURCE)
   @IntDef({LineCap.None, LineCap.Round, LineCap.Square, LineCap.Arrow})
   public @interface LineCap {
      int None = 0;
      int Round = None + 1;
      int Square = Round + 1;
      int Arrow = Square + 1;
   }

   @Retention(RetentionPolicy.SOURCE)
   @IntDef({LineJoin.Bevel, LineJoin.Miter, LineJoin.Round})
   public @interface LineJoin {
      int Bevel = 0;
      int Miter = Bevel + 1;
      int Round = Miter + 1;
   }

   @Retention(RetentionPolicy.SOURCE)
   @IntDef({Reliability.Credible, Reliability.Incredible, Reliability.Error})
   public @interface Reliability {
      // Chained from Credible = 0 up to Error = 2.
      int Credible = 0;
      int Incredible = Credible + 1;
      int Error = Incredible + 1;
   }

   @Retention(RetentionPolicy.SOURCE)
   @IntDef({SnapshotState.Complete, SnapshotState.Incomplete})
   public @interface SnapshotState {
      int Complete = 0;
      int Incomplete = Complete + 1;
   }

   @Retention(RetentionPolicy.SOURCE)
   @IntDef({SpecialPointType.Passed, SpecialPointType.Clear, SpecialPointType.None})
   public @interface SpecialPointType {
      // None comes last here, at 2. In DashType and LineCap, None is 0, so a zeroed int means
      // Passed in this set but None in those.
      int Passed = 0;
      int Clear = Passed + 1;
      int None = Clear + 1;
   }

   @Retention(RetentionPolicy.SOURCE)
   @IntDef({OverlayLevel.Auto, OverlayLevel.Roads, OverlayLevel.AboveLabels, OverlayLevel.Markers})
   public @interface OverlayLevel {
      int Auto = 0;
      int Roads = Auto + 1;
      int AboveLabels = Roads + 1;
      int Markers = AboveLabels + 1;
   }

   @Retention(RetentionPolicy.SOURCE)
   @IntDef({TrafficColorIndex.NONE, TrafficColorIndex.SMOOTH, TrafficColorIndex.SLOW, TrafficColorIndex.JAM,
           TrafficColorIndex.VERY_JAM, TrafficColorIndex.UNKNOWN})
   public @interface TrafficColorIndex {
      // Explicit literals, so reordering these lines does not change any value. NONE is 0 and
      // UNKNOWN is 5.
      int NONE = 0;
      int SMOOTH = 1;
      int SLOW = 2;
      int JAM = 3;
      int VERY_JAM = 4;
      int UNKNOWN = 5;
   }

   /**
    * 显示要素
    */
   @Retention(RetentionPolicy.SOURCE)
   @IntDef({WeatherOverlayType.RAIN, WeatherOverlayType.SNOWY, WeatherOverlayType.HAZE, WeatherOverlayType.DUST})
   public @interface WeatherOverlayType {
      // Explicit literals from RAIN = 0 to DUST = 3. WeatherOverlayIntensity below follows the
      // same pattern from LIGHT = 0 to STORM = 3.
      int RAIN = 0;
      int SNOWY = 1;
      int HAZE = 2;
      int DUST = 3;
   }

   /**
    * 显示的强度
    */
   @Retention(RetentionPolicy.SOURCE)
   @IntDef({WeatherOverlayIntensity.LIGHT, WeatherOverlayIntensity.MODERATE, WeatherOverlayIntensity.HEAVY, WeatherOverlayIntensity.STORM})
   public @interface WeatherOverlayIntensity {
      int LIGHT = 0;
      int MODERATE = 1;
      int HEAVY = 2;
      int STORM = 3;
   }

   @Retention(RetentionPolicy.SOURCE)
   @IntDef({Position.None, Position.Top, Position.Bottom, Position.Left, Position.Right})
   public @interface Position {
      // Chained from None = 0 up to Right = 4.
      int None = 0;
      int Top = None + 1;
      int Bottom = Top + 1;
      int Left = Bottom + 1;
      int Right = Left + 1;
   }

   /**
    * 用于 OverlayView 单视图瓦片切圆角的原点位置
    */
   @Retention(RetentionPolicy.SOURCE)
   @IntDef({OriginPosition.LT, OriginPosition.RT, OriginPosition.LB, OriginPosition.RB})
   public @interface OriginPosition {
      // Chained from LT = 0 up to RB = 3.
      int LT = 0;
      int RT = LT + 1;
      int LB = RT + 1;
      int RB = LB + 1;
   }

   @Retention(RetentionPolicy.SOURCE)
   @IntDef({CollideCategory.Customer0, CollideCategory.Customer1, CollideCategory.Customer2, CollideCategory.Customer3, CollideCategory.Customer4,
           CollideCategory.Customer5, CollideCategory.Customer6, CollideCategory.Customer7, CollideCategory.Customer8, CollideCategory.Customer9,
           CollideCategory.Screen})
   public @interface CollideCategory {
      // Each category is one bit: Customer0 through Customer9 are 1 through 512, so a mask can
      // test for them. Screen uses bit 31, the sign bit of a Java int, which makes it
      // Integer.MIN_VALUE and negative; a comparison with < or > treats it as the smallest value.
      int Customer0 = 0x1 << 0;
      int Customer1 = 0x1 << 1;
      int Customer2 = 0x1 << 2;
      int Customer3 = 0x1 << 3;
      int Customer4 = 0x1 << 4;
      int Customer5 = 0x1 << 5;
      int Customer6 = 0x1 << 6;
      int Customer7 = 0x1 << 7;
      int Customer8 = 0x1 << 8;
      int Customer9 = 0x1 << 9;
      int Screen = 0x1 << 31;
   }

   @Retention(RetentionPolicy.SOURCE)
   @IntDef({CollideLayer.Default, CollideLayer.Route, CollideLayer.CategoryOthers})
   public @interface CollideLayer {
      // Literal values, not a sequence: Route is 255 and CategoryOthers is 254, which leaves 1
      // through 253 unnamed.
      int Default = 0;
      int Route = 255;
      int CategoryOthers = 254;
   }

   @Retention(RetentionPolicy.SOURCE)
   @IntDef({UIContentMode.ScaleToFill, UIContentMode.ScaleAspectFit, UIContentMode.ScaleAspectFill, UIContentMode.Center,
           UIContentMode.Top, UIContentMode.Bottom, UIContentMode.Left, UIContentMode.Right, UIContentMode.TopLeft,
           UIContentMode.TopRight, UIContentMode.BottomLeft, UIContentMode.BottomRight})
   public @interface UIContentMode {
      // Chained from ScaleToFill = 0 up to BottomRight = 11.
      int ScaleToFill = 0;
      int ScaleAspectFit = ScaleToFill + 1;
      int ScaleAspectFill = ScaleAspectFit + 1;
      int Center = ScaleAspectFill + 1;
      int Top = Center + 1;
      int Bottom = Top + 1;
      int Left = Bottom + 1;
      int Right = Left + 1;
      int TopLeft = Right + 1;
      int TopRight = TopLeft + 1;
      int BottomLeft = TopRight + 1;
      int BottomRight = BottomLeft + 1;
   }

   @Retention(RetentionPolicy.SOURCE)
   @IntDef({UIAlign.LeftTop, UIAlign.CenterTop, UIAlign.RightTop, UIAlign.LeftCenter, UIAlign.Center,
           UIAlign.RightCenter, UIAlign.LeftBottom, UIAlign.CenterBottom, UIAlign.RightBottom})
   public @interface UIAlign {
      // Laid out as a row-major 3x3 grid, where value = row * 3 + column. Rows run top, center,
      // bottom and columns run left, center, right; for example, RightCenter = 1 * 3 + 2 = 5.
      int LeftTop = 0;
      int CenterTop = LeftTop + 1;
      int RightTop = CenterTop + 1;
      int LeftCenter = RightTop + 1;
      int Center = LeftCenter + 1;
      int RightCenter = Center + 1;
      int LeftBottom = RightCenter + 1;
      int CenterBottom = LeftBottom + 1;
      int RightBottom = CenterBottom + 1;
   }

   @Retention(RetentionPolicy.SOURCE)
   @IntDef({UILineBreak.Word, UILineBreak.Char, UILineBreak.Clip})
   public @interface UILineBreak {
      // Chained from Word = 0 up to Clip = 2.
      int Word = 0;
      int Char = Word + 1;
      int Clip = Char + 1;
   }
   
   /**
    * flag = true lets lint accept values combined with OR, such as Area | POI = 127.
    */
   @Retention(RetentionPolicy.SOURCE)
   @IntDef(flag = true, value = {
      HLType.Area, HLType.POI, HLType.ParkingIn, HLType.ParkingOut, HLType.Parking,
      HLType.Door, HLType.PubUGParking, HLType.StreetParking })
   public @interface HLType {
      // Area takes bit 0 and the six POI kinds take bits 1 to 6. Each value is fixed by its shift,
      // whatever the declaration order.
      int Area = 1;
      int ParkingIn = 1 << 1;
      int Parking = 1 << 2;
      int Door = 1 << 3;
      int ParkingOut = 1 << 4;
      int PubUGParking = 1 << 5;
      int StreetParking = 1 << 6;
      // every POI kind combined
      int POI = ParkingIn | Parking | Door | ParkingOut | PubUGParking | StreetParking;
   }
   
   @Retention(RetentionPolicy.SOURCE)
   @IntDef({ HLPOIType.ParkingIn, HLPOIType.Door, HLPOIType.Parking, HLPOIType.ParkingOut,
      HLPOIType.PubUGParking, HLPOIType.StreetParking })
   public @interface HLPOIType {
      // These are plain indices 0 to 5, not bits. Parking is 1 and Door is 2 despite the
      // declaration order, and the numbers differ from HLType's bits for the same names
      // (HLType.Parking is 4), so values from the two sets must not be mixed.
      int ParkingIn = 0;
      int Door = 2;
      int Parking = 1;
      int ParkingOut = 3;
      int PubUGParking = 4;
      int StreetParking = 5;
   }
   
}
