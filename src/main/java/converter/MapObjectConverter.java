/*
 * Converts the app's map models into Baidu map SDK objects: circle, polygon, marker and polyline
 * options, location display settings, bounds, heat maps, bitmap descriptors and animations. Every
 * method is static; most rely on toBaiduLatLng for points and on toBitmapDescriptor for images.
 * Animations go through toBaiduAnimation, which dispatches by type and recurses through
 * toBaiduAnimationSet for nested sets; the per-type builders set repeat count and mode themselves,
 * then share copyAnimationProperties for listener, duration and interpolator. Each method pairs
 * AppMethodBeat.i and AppMethodBeat.o with one id on every return path.
 */
package converter;

import com.baidu.mapapi.animation.AlphaAnimation;
import com.baidu.mapapi.animation.SingleScaleAnimation;
import com.baidu.mapapi.animation.Transformation;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.Gradient;
import com.baidu.mapapi.map.HeatMap;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.WeightedLatLng;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.wellaria.zenverex.map.animation.Animation;
import com.wellaria.zenverex.map.animation.AnimationListener;
import com.wellaria.zenverex.map.animation.AnimationSet;
import com.wellaria.zenverex.map.animation.RotateAnimation;
import com.wellaria.zenverex.map.animation.ScaleAnimation;
import com.wellaria.zenverex.map.animation.TranslateAnimation;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.model.HeatMapOptions;
import com.wellaria.zenverex.map.model.MyLocationStyle;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class MapObjectConverter {
    /**
     * Maps the integer mode code: 3 gives COMPASS, 4 gives FOLLOWING, and any other value,
     * including 0 or a negative, falls back to NORMAL.
     */
    public static MyLocationConfiguration.LocationMode toLocationMode(int mode) {
        if (mode != 3) {
            if (mode != 4) {
                return MyLocationConfiguration.LocationMode.NORMAL;
            }
            return MyLocationConfiguration.LocationMode.FOLLOWING;
        }
        return MyLocationConfiguration.LocationMode.COMPASS;
    }

    /**
     * Has no null check, so the argument must be non-null. Radius, stroke width and z-index pass
     * through an int cast; a fractional value such as 12.7 loses its fraction and becomes 12.
     */
    public static CircleOptions toCircleOptions(com.wellaria.zenverex.map.model.CircleOptions circleOptions) {
        AppMethodBeat.i(1238221894);
        CircleOptions circleOptions2 = new CircleOptions();
        circleOptions2.center(toBaiduLatLng(circleOptions.getCenter())).radius((int) circleOptions.getRadius()).stroke(new Stroke((int) circleOptions.getStrokeWidth(), circleOptions.getStrokeColor())).fillColor(circleOptions.getFillColor()).zIndex((int) circleOptions.getZIndex()).visible(circleOptions.isVisible());
        AppMethodBeat.o(1238221894);
        return circleOptions2;
    }

    /**
     * Also requires a non-null argument. Points go through toLatLngList, so an empty point list
     * reaches the Baidu options as null, not as an empty list.
     */
    public static PolygonOptions toPolygonOptions(com.wellaria.zenverex.map.model.PolygonOptions polygonOptions) {
        AppMethodBeat.i(4532630);
        PolygonOptions polygonOptions2 = new PolygonOptions();
        polygonOptions2.stroke(new Stroke((int) polygonOptions.getStrokeWidth(), polygonOptions.getStrokeColor())).fillColor(polygonOptions.getFillColor()).zIndex((int) polygonOptions.getZIndex()).visible(polygonOptions.isVisible()).points(toLatLngList(polygonOptions.getPoints()));
        AppMethodBeat.o(4532630);
        return polygonOptions2;
    }

    /**
     * Returns null for null or empty input; each element goes through toBaiduLatLng, so a null
     * point stays a null entry.
     */
    public static List<LatLng> toLatLngList(List<com.wellaria.zenverex.map.common.model.LatLng> list) {
        AppMethodBeat.i(1611370529);
        if (list != null && !list.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            for (com.wellaria.zenverex.map.common.model.LatLng latLng : list) {
                arrayList.add(toBaiduLatLng(latLng));
            }
            AppMethodBeat.o(1611370529);
            return arrayList;
        }
        AppMethodBeat.o(1611370529);
        return null;
    }

    /**
     * Unlike the circle and polygon converters this one accepts null and returns null. Icon and
     * position go through converters that also return null on null, so a marker without them
     * passes null into the builder.
     */
    public static MarkerOptions toMarkerOptions(com.wellaria.zenverex.map.model.MarkerOptions markerOptions) {
        AppMethodBeat.i(4790373);
        if (markerOptions == null) {
            AppMethodBeat.o(4790373);
            return null;
        }
        MarkerOptions title = new MarkerOptions().alpha(markerOptions.getAlpha()).anchor(markerOptions.getAnchorU(), markerOptions.getAnchorV()).draggable(markerOptions.isDraggable()).icon(toBitmapDescriptor(markerOptions.getIcon())).position(toBaiduLatLng(markerOptions.getPosition())).rotate(markerOptions.getRotateAngle()).flat(markerOptions.isFlat()).visible(markerOptions.isVisible()).zIndex((int) markerOptions.getZIndex()).title(markerOptions.getTitle());
        AppMethodBeat.o(4790373);
        return title;
    }

    /**
     * The boolean argument is fixed to true whatever the style holds, and the mode code goes
     * through toLocationMode, so an unknown code gives NORMAL.
     */
    public static MyLocationConfiguration toMyLocationConfiguration(MyLocationStyle myLocationStyle) {
        AppMethodBeat.i(1462334958);
        MyLocationConfiguration myLocationConfiguration = new MyLocationConfiguration(toLocationMode(myLocationStyle.getMyLocationMode()), true, toBitmapDescriptor(myLocationStyle.getMyLocationIcon()), myLocationStyle.getRadiusFillColor(), myLocationStyle.getStrokeColor());
        AppMethodBeat.o(1462334958);
        return myLocationConfiguration;
    }

    public static LatLngBounds toLatLngBounds(com.wellaria.zenverex.map.common.model.LatLngBounds latLngBounds) {
        AppMethodBeat.i(4480349);
        if (latLngBounds == null) {
            AppMethodBeat.o(4480349);
            return null;
        }
        // The builder forms the bounds from the points it was given, so the box covers both
        // corners whichever way round they are supplied.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(toBaiduLatLng(latLngBounds.getNortheast()));
        builder.include(toBaiduLatLng(latLngBounds.getSouthwest()));
        LatLngBounds build = builder.build();
        AppMethodBeat.o(4480349);
        return build;
    }

    /**
     * Scale animations are expanded with separate set to true, so a scale that changes both axes
     * independently adds its X and Y parts straight into this set instead of as a nested set.
     * Every other type goes through toBaiduAnimation with the same start point, which lets nested
     * sets recurse. Null entries in the source list are skipped.
     */
    public static com.baidu.mapapi.animation.AnimationSet toBaiduAnimationSet(AnimationSet animationSet, LatLng latLng) {
        AppMethodBeat.i(450036643);
        com.baidu.mapapi.animation.AnimationSet animationSet2 = new com.baidu.mapapi.animation.AnimationSet();
        for (Animation animation : animationSet.getAnimationList()) {
            if (animation != null) {
                if (animation instanceof ScaleAnimation) {
                    List<com.baidu.mapapi.animation.Animation> scaleAnimations = toScaleAnimations((ScaleAnimation) animation, true);
                    if (!CollectionUtils.isEmpty(scaleAnimations)) {
                        for (com.baidu.mapapi.animation.Animation animation2 : scaleAnimations) {
                            animationSet2.addAnimation(animation2);
                        }
                    }
                } else {
                    animationSet2.addAnimation(toBaiduAnimation(animation, latLng));
                }
            }
        }
        animationSet2.setAnimatorSetMode(0);
        // The set's own duration, interpolator and listener come from the source set after its
        // children are added; no repeat count or mode is copied for a set.
        animationSet2.setDuration(animationSet.getDuration());
        animationSet2.setInterpolator(animationSet.getInterpolator());
        animationSet2.setAnimationListener(toBaiduAnimationListener(animationSet.getAnimationListener()));
        AppMethodBeat.o(450036643);
        return animationSet2;
    }

    /**
     * Copies only listener, duration and interpolator; repeat count and mode are left to each
     * caller, which sets them before calling this.
     */
    public static void copyAnimationProperties(Animation animation, com.baidu.mapapi.animation.Animation animation2) {
        AppMethodBeat.i(4604841);
        animation2.setAnimationListener(toBaiduAnimationListener(animation.getAnimationListener()));
        animation2.setDuration(animation.getDuration());
        animation2.setInterpolator(animation.getInterpolator());
        AppMethodBeat.o(4604841);
    }

    public static AlphaAnimation toAlphaAnimation(com.wellaria.zenverex.map.animation.AlphaAnimation alphaAnimation) {
        AppMethodBeat.i(1864272338);
        if (alphaAnimation == null) {
            AppMethodBeat.o(1864272338);
            return null;
        }
        AlphaAnimation alphaAnimation2 = new AlphaAnimation(alphaAnimation.getFromAlpha(), alphaAnimation.getToAlpha());
        alphaAnimation2.setRepeatCount(alphaAnimation.getRepeatCount());
        // Repeat mode 1 means RESTART; any other value, including 0, is treated as REVERSE.
        alphaAnimation2.setRepeatMode(alphaAnimation.getRepeatMode() == 1 ? com.baidu.mapapi.animation.Animation.RepeatMode.RESTART : com.baidu.mapapi.animation.Animation.RepeatMode.REVERSE);
        copyAnimationProperties(alphaAnimation, alphaAnimation2);
        AppMethodBeat.o(1864272338);
        return alphaAnimation2;
    }

    /**
     * Wraps the app listener in a Baidu listener that forwards only start and end. A null listener
     * gives null, so the target animation ends up with no listener.
     */
    public static com.baidu.mapapi.animation.Animation.AnimationListener toBaiduAnimationListener(final AnimationListener animationListener) {
        AppMethodBeat.i(4487966);
        if (animationListener == null) {
            AppMethodBeat.o(4487966);
            return null;
        }
        com.baidu.mapapi.animation.Animation.AnimationListener animationListener2 = new com.baidu.mapapi.animation.Animation.AnimationListener() {
            {
                AppMethodBeat.i(4488720);
                AppMethodBeat.o(4488720);
            }

            // Cancel is not forwarded, so the app listener hears nothing when an animation is
            // cancelled.
            @Override
            public void onAnimationCancel() {
            }

            @Override
            public void onAnimationEnd() {
                AppMethodBeat.i(4630892);
                AnimationListener animationListener3 = animationListener;
                if (animationListener3 != null) {
                    animationListener3.onAnimationEnd();
                }
                AppMethodBeat.o(4630892);
            }

            // Repeat callbacks are dropped as well, so the app listener gets no signal for
            // individual repeats.
            @Override
            public void onAnimationRepeat() {
            }

            @Override
            public void onAnimationStart() {
                AppMethodBeat.i(4805265);
                AnimationListener animationListener3 = animationListener;
                if (animationListener3 != null) {
                    animationListener3.onAnimationStart();
                }
                AppMethodBeat.o(4805265);
            }
        };
        AppMethodBeat.o(4487966);
        return animationListener2;
    }

    /**
     * The given point is where the movement starts and the animation's target is where it ends, so
     * one TranslateAnimation yields different paths for different start points.
     */
    public static Transformation toTransformation(TranslateAnimation translateAnimation, LatLng latLng) {
        AppMethodBeat.i(783101903);
        if (translateAnimation == null) {
            AppMethodBeat.o(783101903);
            return null;
        }
        Transformation transformation = new Transformation(latLng, toBaiduLatLng(translateAnimation.getTarget()));
        transformation.setRepeatCount(translateAnimation.getRepeatCount());
        transformation.setRepeatMode(translateAnimation.getRepeatMode() == 1 ? com.baidu.mapapi.animation.Animation.RepeatMode.RESTART : com.baidu.mapapi.animation.Animation.RepeatMode.REVERSE);
        copyAnimationProperties(translateAnimation, transformation);
        AppMethodBeat.o(783101903);
        return transformation;
    }

    public static com.baidu.mapapi.animation.RotateAnimation toRotateAnimation(RotateAnimation rotateAnimation) {
        AppMethodBeat.i(4525220);
        if (rotateAnimation == null) {
            AppMethodBeat.o(4525220);
            return null;
        }
        com.baidu.mapapi.animation.RotateAnimation rotateAnimation2 = new com.baidu.mapapi.animation.RotateAnimation(rotateAnimation.getFromDegree(), rotateAnimation.getToDegree());
        rotateAnimation2.setRepeatCount(rotateAnimation.getRepeatCount());
        rotateAnimation2.setRepeatMode(rotateAnimation.getRepeatMode() == 1 ? com.baidu.mapapi.animation.Animation.RepeatMode.RESTART : com.baidu.mapapi.animation.Animation.RepeatMode.REVERSE);
        copyAnimationProperties(rotateAnimation, rotateAnimation2);
        AppMethodBeat.o(4525220);
        return rotateAnimation2;
    }

    /**
     * Returns a one-element list, except when both axes change independently and separate is true,
     * which returns the X and Y parts as two entries. Null input gives null.
     */
    public static List<com.baidu.mapapi.animation.Animation> toScaleAnimations(ScaleAnimation scaleAnimation, boolean separate) {
        AppMethodBeat.i(1661462);
        if (scaleAnimation == null) {
            AppMethodBeat.o(1661462);
            return null;
        }
        float fromX = scaleAnimation.getFromX();
        float fromY = scaleAnimation.getFromY();
        float toX = scaleAnimation.getToX();
        float toY = scaleAnimation.getToY();
        // 1: uniform scale, 2: X axis only, 3: Y axis only, 0: both axes independently
        int scaleKind = (fromX != fromY || toX != toY) ? fromX == toX ? 3 : fromY == toY ? 2 : 0 : 1;
        ArrayList arrayList = new ArrayList();
        // Worked cases for the kind chosen above: from 1,1 to 2,2 gives 1; from 1,1 to 2,1 gives 2
        // since only X moves; from 1,2 to 1,3 gives 3; from 1,1 to 2,3 gives 0. When the axes
        // differ but neither changes, say from 1,2 to 1,2, fromX equals toX and the kind is 3, a Y
        // animation from 2 to 2.
        if (scaleKind == 1) {
            // For a uniform scale the X values stand for both axes, since fromX equals fromY and
            // toX equals toY.
            com.baidu.mapapi.animation.ScaleAnimation scaleAnimation2 = new com.baidu.mapapi.animation.ScaleAnimation(fromX, toX);
            scaleAnimation2.setRepeatCount(scaleAnimation.getRepeatCount());
            scaleAnimation2.setRepeatMode(scaleAnimation.getRepeatMode() == 1 ? com.baidu.mapapi.animation.Animation.RepeatMode.RESTART : com.baidu.mapapi.animation.Animation.RepeatMode.REVERSE);
            copyAnimationProperties(scaleAnimation, scaleAnimation2);
            arrayList.add(scaleAnimation2);
        } else if (scaleKind > 0) {
            // Kind 2 animates X with the X values and kind 3 animates Y with the Y values; the
            // other axis is not animated.
            SingleScaleAnimation singleScaleAnimation = scaleKind == 2 ? new SingleScaleAnimation(SingleScaleAnimation.ScaleType.SCALE_X, fromX, toX) : new SingleScaleAnimation(SingleScaleAnimation.ScaleType.SCALE_Y, fromY, toY);
            singleScaleAnimation.setRepeatCount(scaleAnimation.getRepeatCount());
            singleScaleAnimation.setRepeatMode(scaleAnimation.getRepeatMode() == 1 ? com.baidu.mapapi.animation.Animation.RepeatMode.RESTART : com.baidu.mapapi.animation.Animation.RepeatMode.REVERSE);
            copyAnimationProperties(scaleAnimation, singleScaleAnimation);
            arrayList.add(singleScaleAnimation);
        } else {
            // The axis parts copy duration and interpolator. In the separate form only the X part
            // takes the listener; in the nested form the listener goes on the wrapping set, so it
            // fires once rather than once per axis.
            SingleScaleAnimation singleScaleAnimation2 = new SingleScaleAnimation(SingleScaleAnimation.ScaleType.SCALE_X, fromX, toX);
            singleScaleAnimation2.setRepeatCount(scaleAnimation.getRepeatCount());
            singleScaleAnimation2.setRepeatMode(scaleAnimation.getRepeatMode() == 1 ? com.baidu.mapapi.animation.Animation.RepeatMode.RESTART : com.baidu.mapapi.animation.Animation.RepeatMode.REVERSE);
            singleScaleAnimation2.setDuration(scaleAnimation.getDuration());
            singleScaleAnimation2.setInterpolator(scaleAnimation.getInterpolator());
            SingleScaleAnimation singleScaleAnimation3 = new SingleScaleAnimation(SingleScaleAnimation.ScaleType.SCALE_Y, fromY, toY);
            singleScaleAnimation3.setRepeatCount(scaleAnimation.getRepeatCount());
            singleScaleAnimation3.setRepeatMode(scaleAnimation.getRepeatMode() == 1 ? com.baidu.mapapi.animation.Animation.RepeatMode.RESTART : com.baidu.mapapi.animation.Animation.RepeatMode.REVERSE);
            singleScaleAnimation3.setDuration(scaleAnimation.getDuration());
            singleScaleAnimation3.setInterpolator(scaleAnimation.getInterpolator());
            // toBaiduAnimationSet asks for the separate form because it can add several children;
            // toBaiduAnimation asks for the nested form because it can return only one animation.
            if (separate) {
                singleScaleAnimation2.setAnimationListener(toBaiduAnimationListener(scaleAnimation.getAnimationListener()));
                arrayList.add(singleScaleAnimation2);
                arrayList.add(singleScaleAnimation3);
            } else {
                com.baidu.mapapi.animation.AnimationSet animationSet = new com.baidu.mapapi.animation.AnimationSet();
                animationSet.addAnimation(singleScaleAnimation2);
                animationSet.addAnimation(singleScaleAnimation3);
                animationSet.setAnimatorSetMode(0);
                copyAnimationProperties(scaleAnimation, animationSet);
                arrayList.add(animationSet);
            }
        }
        AppMethodBeat.o(1661462);
        return arrayList;
    }

    /**
     * Dispatches on the runtime type in a fixed order: set, alpha, rotate, scale, translate. The
     * point is used only by sets and translations. Any other type, or a scale that yields an empty
     * list, returns null.
     */
    public static com.baidu.mapapi.animation.Animation toBaiduAnimation(Animation animation, LatLng latLng) {
        AppMethodBeat.i(796327248);
        if (animation == null) {
            AppMethodBeat.o(796327248);
            return null;
        } else if (animation instanceof AnimationSet) {
            com.baidu.mapapi.animation.AnimationSet baiduAnimationSet = toBaiduAnimationSet((AnimationSet) animation, latLng);
            AppMethodBeat.o(796327248);
            return baiduAnimationSet;
        } else if (animation instanceof com.wellaria.zenverex.map.animation.AlphaAnimation) {
            AlphaAnimation alphaAnimation = toAlphaAnimation((com.wellaria.zenverex.map.animation.AlphaAnimation) animation);
            AppMethodBeat.o(796327248);
            return alphaAnimation;
        } else if (animation instanceof RotateAnimation) {
            com.baidu.mapapi.animation.RotateAnimation rotateAnimation = toRotateAnimation((RotateAnimation) animation);
            AppMethodBeat.o(796327248);
            return rotateAnimation;
        }
        if (animation instanceof ScaleAnimation) {
            List<com.baidu.mapapi.animation.Animation> scaleAnimations = toScaleAnimations((ScaleAnimation) animation, false);
            if (!CollectionUtils.isEmpty(scaleAnimations)) {
                // Because the nested form was requested, the first element already carries every
                // axis: either the single animation or the wrapping set.
                com.baidu.mapapi.animation.Animation animation2 = scaleAnimations.get(0);
                AppMethodBeat.o(796327248);
                return animation2;
            }
        }
        if (animation instanceof TranslateAnimation) {
            Transformation transformation = toTransformation((TranslateAnimation) animation, latLng);
            AppMethodBeat.o(796327248);
            return transformation;
        }
        AppMethodBeat.o(796327248);
        return null;
    }

    /**
     * Null or empty input gives null; each element goes through toWeightedLatLng, so a null
     * element becomes a null entry.
     */
    public static List<WeightedLatLng> toWeightedLatLngList(List<com.wellaria.zenverex.map.model.WeightedLatLng> list) {
        AppMethodBeat.i(1331689906);
        if (CollectionUtils.isEmpty(list)) {
            AppMethodBeat.o(1331689906);
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (com.wellaria.zenverex.map.model.WeightedLatLng weightedLatLng : list) {
            arrayList.add(toWeightedLatLng(weightedLatLng));
        }
        AppMethodBeat.o(1331689906);
        return arrayList;
    }

    public static WeightedLatLng toWeightedLatLng(com.wellaria.zenverex.map.model.WeightedLatLng weightedLatLng) {
        AppMethodBeat.i(1234823604);
        if (weightedLatLng == null) {
            AppMethodBeat.o(1234823604);
            return null;
        }
        WeightedLatLng weightedLatLng2 = new WeightedLatLng(toBaiduLatLng(weightedLatLng.getLatLng()), weightedLatLng.getIntensity());
        AppMethodBeat.o(1234823604);
        return weightedLatLng2;
    }

    /**
     * The argument must be non-null. Data, opacity and radius are always set and the gradient only
     * when present; the builder is built last so all of them apply.
     */
    public static HeatMap toHeatMap(HeatMapOptions heatMapOptions) {
        AppMethodBeat.i(4472729);
        HeatMap.Builder weightedData = new HeatMap.Builder().weightedData(toWeightedLatLngList(heatMapOptions.getData()));
        HeatMap.Builder opacity = weightedData.opacity(heatMapOptions.getOpacity());
        opacity.radius(heatMapOptions.getRadius());
        if (heatMapOptions.getGradient() != null) {
            opacity.gradient(new Gradient(heatMapOptions.getGradient().getColors(), heatMapOptions.getGradient().getStartPoints()));
        }
        HeatMap build = opacity.build();
        AppMethodBeat.o(4472729);
        return build;
    }

    public static LatLng toBaiduLatLng(com.wellaria.zenverex.map.common.model.LatLng latLng) {
        AppMethodBeat.i(4764337);
        if (latLng != null) {
            LatLng latLng2 = new LatLng(latLng.getLatitude(), latLng.getLongitude());
            AppMethodBeat.o(4764337);
            return latLng2;
        }
        AppMethodBeat.o(4764337);
        return null;
    }

    public static PolylineOptions toPolylineOptions(com.wellaria.zenverex.map.model.PolylineOptions polylineOptions) {
        AppMethodBeat.i(1830135694);
        PolylineOptions polylineOptions2 = new PolylineOptions();
        // A color of 0 is skipped, leaving whatever color the Baidu options start with, so 0 acts
        // as not set.
        int color = polylineOptions.getColor();
        if (color != 0) {
            polylineOptions2.color(color);
        }
        List<com.wellaria.zenverex.map.common.model.LatLng> points = polylineOptions.getPoints();
        // Points are set only when there is at least one, so an empty or null list leaves the
        // Baidu options without points.
        if (points != null && points.size() > 0) {
            List<LatLng> arrayList = new ArrayList<>();
            for (int i = 0; i < points.size(); i++) {
                arrayList.add(toBaiduLatLng(points.get(i)));
            }
            polylineOptions2.points(arrayList);
        }
        polylineOptions2.width(polylineOptions.getWidth());
        com.wellaria.zenverex.map.model.BitmapDescriptor customTexture = polylineOptions.getCustomTexture();
        // The single texture is set only when present, but the texture index is copied either way.
        if (customTexture != null) {
            polylineOptions2.customTexture(toBitmapDescriptor(customTexture));
        }
        polylineOptions2.textureIndex(polylineOptions.getCustomTextureIndex());
        List<com.wellaria.zenverex.map.model.BitmapDescriptor> customTextureList = polylineOptions.getCustomTextureList();
        // The texture list is converted element by element; a descriptor with an unknown type code
        // becomes a null entry.
        if (customTextureList != null && customTextureList.size() > 0) {
            ArrayList arrayList2 = new ArrayList();
            for (com.wellaria.zenverex.map.model.BitmapDescriptor bitmapDescriptor : customTextureList) {
                arrayList2.add(toBitmapDescriptor(bitmapDescriptor));
            }
            polylineOptions2.customTextureList(arrayList2);
        }
        polylineOptions2.dottedLine(polylineOptions.isDottedLine());
        polylineOptions2.visible(polylineOptions.isVisible());
        polylineOptions2.width(polylineOptions.getWidth());
        polylineOptions2.zIndex(polylineOptions.getZIndex());
        // Colour values are passed through as they are.
        polylineOptions2.colorsValues(polylineOptions.getColorValues());
        AppMethodBeat.o(1830135694);
        return polylineOptions2;
    }

    /**
     * Chooses the Baidu factory by the descriptor's type code: 1 resource id, 2 asset name, 3
     * file, 4 path, 5 bitmap, 6 view. Any other code, like a null descriptor, gives null.
     */
    public static BitmapDescriptor toBitmapDescriptor(com.wellaria.zenverex.map.model.BitmapDescriptor bitmapDescriptor) {
        AppMethodBeat.i(1266083793);
        if (bitmapDescriptor == null) {
            AppMethodBeat.o(1266083793);
            return null;
        }
        switch (bitmapDescriptor.getType()) {
            case 1:
                BitmapDescriptor fromResource = BitmapDescriptorFactory.fromResource(bitmapDescriptor.getResourceId());
                AppMethodBeat.o(1266083793);
                return fromResource;
            case 2:
                BitmapDescriptor fromAsset = BitmapDescriptorFactory.fromAsset(bitmapDescriptor.getAssetStr());
                AppMethodBeat.o(1266083793);
                return fromAsset;
            case 3:
                BitmapDescriptor fromFile = BitmapDescriptorFactory.fromFile(bitmapDescriptor.getFile());
                AppMethodBeat.o(1266083793);
                return fromFile;
            case 4:
                BitmapDescriptor fromPath = BitmapDescriptorFactory.fromPath(bitmapDescriptor.getPath());
                AppMethodBeat.o(1266083793);
                return fromPath;
            case 5:
                BitmapDescriptor fromBitmap = BitmapDescriptorFactory.fromBitmap(bitmapDescriptor.getBitmap());
                AppMethodBeat.o(1266083793);
                return fromBitmap;
            case 6:
                BitmapDescriptor fromView = BitmapDescriptorFactory.fromView(bitmapDescriptor.getView());
                AppMethodBeat.o(1266083793);
                return fromView;
            default:
                AppMethodBeat.o(1266083793);
                return null;
        }
    }
}
