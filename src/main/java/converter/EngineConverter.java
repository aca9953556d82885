/*
 * Converts app-side map models (tile info, animations, camera positions, bitmap descriptors,
 * location styles and coordinates) into engine-side objects, and maps a few integer codes to
 * engine flags. toAnimation is the entry point for animations: it dispatches on the concrete
 * subtype, and each branch builds a CAnimation.Config through toAnimationConfig and asks the given
 * CMarker to create the matching animation. For an AnimationSet, toAnimation is called again for
 * every child. toEngineCameraPosition, toTranslateAnimation and toUserLocationStyle reuse
 * toCLatLng and toAssetSource. Each traced method calls AppMethodBeat.o with its entry id before
 * every return, and most conversions return null for null input.
 */
package converter;

import app.map.model.TileInfo;

import app.map.stats.MapViewHelper;

import cn.zenverex.map.engine.core.view.CAnimation;
import cn.zenverex.map.engine.core.view.CAssetSBitmap;
import cn.zenverex.map.engine.core.view.CAssetSDrawable;
import cn.zenverex.map.engine.core.view.CAssetSName;
import cn.zenverex.map.engine.core.view.CAssetSPath;
import cn.zenverex.map.engine.core.view.CAssetSource;
import cn.zenverex.map.engine.core.view.CCameraPosition;
import cn.zenverex.map.engine.core.view.CCollideConfig;
import cn.zenverex.map.engine.core.view.CLatLng;
import cn.zenverex.map.engine.core.view.CMarker;
import cn.zenverex.map.engine.core.view.CUserAsset;
import cn.zenverex.map.engine.core.view.CUserLocationStyle;

import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.animation.AlphaAnimation;
import com.wellaria.zenverex.map.animation.Animation;
import com.wellaria.zenverex.map.animation.AnimationSet;
import com.wellaria.zenverex.map.animation.RotateAnimation;
import com.wellaria.zenverex.map.animation.ScaleAnimation;
import com.wellaria.zenverex.map.animation.TranslateAnimation;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.AppContextHolder;
import com.wellaria.zenverex.map.model.BitmapDescriptor;
import com.wellaria.zenverex.map.model.CameraPosition;
import com.wellaria.zenverex.map.model.MyLocationStyle;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class EngineConverter {
    /**
     * Builds the engine collide config from a tile, or returns null when the tile is null.
     */
    public static CCollideConfig toEngineCollideConfig(TileInfo tileInfo) {
        AppMethodBeat.i(4573584);
        if (tileInfo == null) {
            AppMethodBeat.o(4573584);
            return null;
        }
        // Level, x and visibility pass through unchanged, but y and size are each reduced to one
        // bit by lowestSetBit first. For example, y = 6 (binary 110) becomes 2, and size = 128
        // becomes 0 because no supported bit is set.
        CCollideConfig collideConfig = CCollideConfig.create(tileInfo.getLevel(), tileInfo.getX(), lowestSetBit(tileInfo.getY()), lowestSetBit(tileInfo.getSize()), tileInfo.isVisible());
        AppMethodBeat.o(4573584);
        return collideConfig;
    }

    /**
     * The returned listener keeps a reference to the given status listener, which may be null; in
     * that case completion is silently ignored.
     */
    public static CAnimation.CompletionListener toCompletionListener(final HLLMap.OnMapStatusChangeListener onMapStatusChangeListener) {
        AppMethodBeat.i(4618918);
        CAnimation.CompletionListener completionListener = new CAnimation.CompletionListener() {
            {
                AppMethodBeat.i(1574449470);
                AppMethodBeat.o(1574449470);
            }

            // The completion object from the engine is not read; completion only signals
            // onStatusChangeFinish.
            @Override
            public void onCompletion(CAnimation.LTRCompletionIObj completionObj) {
                AppMethodBeat.i(4867932);
                HLLMap.OnMapStatusChangeListener listener = onMapStatusChangeListener;
                if (listener != null) {
                    listener.onStatusChangeFinish();
                }
                AppMethodBeat.o(4867932);
            }
        };
        AppMethodBeat.o(4618918);
        return completionListener;
    }

    /**
     * Copies timing settings shared by all animation kinds into a fresh engine config.
     */
    public static CAnimation.Config toAnimationConfig(Animation animation) {
        AppMethodBeat.i(1854997681);
        // The config is created before the null check, so a null animation yields a default config
        // rather than null. If create itself returns null, that null is returned.
        CAnimation.Config config = CAnimation.Config.create();
        if (animation == null) {
            AppMethodBeat.o(1854997681);
            return config;
        }
        if (config == null) {
            AppMethodBeat.o(1854997681);
            return null;
        }
        config.setInterpolator(animation.getInterpolator());
        // Duration is read in milliseconds and stored in seconds; for example, 1500 becomes 1.5f.
        config.setDuration((((float) animation.getDuration()) * 1.0f) / 1000.0f);
        config.setRepeatCount(animation.getRepeatCount());
        // Autoreverse is enabled only when the repeat mode equals 1; every other mode value turns
        // it off.
        config.setAutoreverses(animation.getRepeatMode() == 1);
        AppMethodBeat.o(1854997681);
        return config;
    }

    /**
     * Requires a non-null marker whenever the animation is non-null, because the marker builds the
     * animation. toAnimation checks this before calling.
     */
    public static CAnimation toAlphaAnimation(AlphaAnimation alphaAnimation, CMarker cMarker) {
        AppMethodBeat.i(714130722);
        if (alphaAnimation != null) {
            CAnimation.Config config = toAnimationConfig(alphaAnimation);
            CAnimation animationOfAlpha = cMarker.animationOfAlpha(alphaAnimation.getFromAlpha(), alphaAnimation.getToAlpha(), config);
            AppMethodBeat.o(714130722);
            return animationOfAlpha;
        }
        AppMethodBeat.o(714130722);
        return null;
    }

    /**
     * Returns null when either argument is null or when the subtype is none of the five handled
     * kinds.
     */
    public static CAnimation toAnimation(Animation animation, CMarker cMarker) {
        AppMethodBeat.i(1001367683);
        if (animation == null || cMarker == null) {
            AppMethodBeat.o(1001367683);
            return null;
        }
        // AnimationSet is tested first, so a set is always grouped rather than treated as a single
        // animation.
        if (animation instanceof AnimationSet) {
            CAnimation animationSet = toAnimationSet((AnimationSet) animation, cMarker);
            AppMethodBeat.o(1001367683);
            return animationSet;
        } else if (animation instanceof AlphaAnimation) {
            CAnimation alphaAnimation = toAlphaAnimation((AlphaAnimation) animation, cMarker);
            AppMethodBeat.o(1001367683);
            return alphaAnimation;
        } else if (animation instanceof RotateAnimation) {
            CAnimation rotateAnimation = toRotateAnimation((RotateAnimation) animation, cMarker);
            AppMethodBeat.o(1001367683);
            return rotateAnimation;
        } else if (animation instanceof ScaleAnimation) {
            CAnimation scaleAnimation = toScaleAnimation((ScaleAnimation) animation, cMarker);
            AppMethodBeat.o(1001367683);
            return scaleAnimation;
        } else if (!(animation instanceof TranslateAnimation)) {
            AppMethodBeat.o(1001367683);
            return null;
        } else {
            CAnimation translateAnimation = toTranslateAnimation((TranslateAnimation) animation, cMarker);
            AppMethodBeat.o(1001367683);
            return translateAnimation;
        }
    }

    /**
     * The camera position must be non-null, as its getters are called without a check. A null
     * center point becomes a null CLatLng through toCLatLng.
     */
    public static CCameraPosition toEngineCameraPosition(CameraPosition cameraPosition) {
        AppMethodBeat.i(1662063);
        CCameraPosition engineCameraPosition = CCameraPosition.create(toCLatLng(cameraPosition.getCenterPoint()), 1, cameraPosition.getZoom(), cameraPosition.getBearing(), cameraPosition.getTilt());
        AppMethodBeat.o(1662063);
        return engineCameraPosition;
    }

    /**
     * Converts each child through toAnimation and combines the results with CAnimation.group. An
     * empty or null child list returns null, and no group is made.
     */
    public static CAnimation toAnimationSet(AnimationSet animationSet, CMarker cMarker) {
        AppMethodBeat.i(4357803);
        ArrayList animationList = animationSet.getAnimationList();
        if (animationList == null || animationList.isEmpty()) {
            AppMethodBeat.o(4357803);
            return null;
        }
        List convertedList = new ArrayList();
        for (int i = 0; i < animationList.size(); i++) {
            Animation animation = (Animation) animationList.get(i);
            // Null children are skipped. A child that toAnimation cannot convert still adds a null
            // entry, so the array can contain nulls.
            if (animation != null) {
                convertedList.add(toAnimation(animation, cMarker));
            }
        }
        // The raw list is copied into a typed array because CAnimation.group takes an array.
        CAnimation[] animations = new CAnimation[convertedList.size()];
        for (int j = 0; j < convertedList.size(); j++) {
            animations[j] = (CAnimation) convertedList.get(j);
        }
        CAnimation group = CAnimation.group(animations);
        AppMethodBeat.o(4357803);
        return group;
    }

    /**
     * Picks the engine asset source kind from the descriptor's type code. It returns null for a
     * null descriptor, a missing application, an unmatched code, or any exception thrown while
     * building.
     */
    public static CAssetSource toAssetSource(BitmapDescriptor bitmapDescriptor) {
        AppMethodBeat.i(4793934);
        if (bitmapDescriptor == null) {
            AppMethodBeat.o(4793934);
            return null;
        }
        try {
            // The application is needed here because the drawable branch takes its theme from it.
            if (AppContextHolder.getApplication() == null) {
                AppMethodBeat.o(4793934);
                return null;
            }
            int type = bitmapDescriptor.getType();
            // Type codes 3 and 4 both produce a path source, from the file and from the path
            // string respectively. Code 6 first renders the view to a bitmap through
            // MapViewHelper.
            if (type == 1) {
                CAssetSDrawable drawableSource = CAssetSDrawable.create(bitmapDescriptor.getResourceId(), 0, AppContextHolder.getApplication().getTheme());
                AppMethodBeat.o(4793934);
                return drawableSource;
            } else if (type == 5) {
                CAssetSBitmap bitmapSource = CAssetSBitmap.create(bitmapDescriptor.getBitmap());
                AppMethodBeat.o(4793934);
                return bitmapSource;
            } else if (type == 2) {
                CAssetSource createNameSource = CAssetSName.create(bitmapDescriptor.getAssetStr(), null);
                AppMethodBeat.o(4793934);
                return createNameSource;
            } else if (type == 3) {
                CAssetSource fileSource = CAssetSPath.create(bitmapDescriptor.getFile());
                AppMethodBeat.o(4793934);
                return fileSource;
            } else if (type == 4) {
                CAssetSource pathSource = CAssetSPath.create(bitmapDescriptor.getPath());
                AppMethodBeat.o(4793934);
                return pathSource;
            } else if (type == 6) {
                CAssetSource viewSource = CAssetSBitmap.create(MapViewHelper.captureViewBitmap(bitmapDescriptor.getView()));
                AppMethodBeat.o(4793934);
                return viewSource;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4793934);
        return null;
    }

    public static CAnimation toTranslateAnimation(TranslateAnimation translateAnimation, CMarker cMarker) {
        AppMethodBeat.i(4804836);
        if (translateAnimation != null) {
            CAnimation.Config config = toAnimationConfig(translateAnimation);
            CAnimation animationOfPosition = cMarker.animationOfPosition(toCLatLng(translateAnimation.getTarget()), 1, config);
            AppMethodBeat.o(4804836);
            return animationOfPosition;
        }
        AppMethodBeat.o(4804836);
        return null;
    }

    /**
     * Builds an engine user-location style from the app style, or returns null if the input or the
     * created style is null.
     */
    public static CUserLocationStyle toUserLocationStyle(MyLocationStyle myLocationStyle) {
        AppMethodBeat.i(4859023);
        if (myLocationStyle == null) {
            AppMethodBeat.o(4859023);
            return null;
        }
        CUserLocationStyle userLocationStyle = CUserLocationStyle.create();
        if (userLocationStyle == null) {
            AppMethodBeat.o(4859023);
            return null;
        }
        // One icon asset is built and placed into user-asset slots 0, 1 and 2. If the icon cannot
        // be converted, the slots are left unset while the colours and mode are still applied.
        CAssetSource assetSource = toAssetSource(myLocationStyle.getMyLocationIcon());
        if (assetSource != null) {
            CUserAsset userAsset = CUserAsset.create(assetSource, null, null, null);
            if (userAsset != null) {
                userLocationStyle.setUserAsset(0, userAsset);
                userLocationStyle.setUserAsset(1, userAsset);
                userLocationStyle.setUserAsset(2, userAsset);
            }
        }
        userLocationStyle.setAccuracyCircleVisible(myLocationStyle.isAccuracyCircleEnable());
        userLocationStyle.setStrokeColor(myLocationStyle.getStrokeColor());
        userLocationStyle.setFillColor(myLocationStyle.getRadiusFillColor());
        // The stroke width is fixed at 2.0f whatever the app style specifies.
        userLocationStyle.setStrokeWidth(2.0f);
        // The mode is mapped through toLocationModeFlag, but the compass is shown only for mode 3.
        // For example, mode 4 gives flag 1 with the compass hidden.
        userLocationStyle.setUserLocationMode(toLocationModeFlag(myLocationStyle.getMyLocationMode()));
        if (myLocationStyle.getMyLocationMode() == 3) {
            userLocationStyle.setCompassVisible(true);
        } else {
            userLocationStyle.setCompassVisible(false);
        }
        AppMethodBeat.o(4859023);
        return userLocationStyle;
    }

    /**
     * Returns a new engine coordinate with the same latitude and longitude, or null for null
     * input.
     */
    public static CLatLng toCLatLng(LatLng latLng) {
        AppMethodBeat.i(529310351);
        if (latLng != null) {
            CLatLng cLatLng = new CLatLng(latLng.getLatitude(), latLng.getLongitude());
            AppMethodBeat.o(529310351);
            return cLatLng;
        }
        AppMethodBeat.o(529310351);
        return null;
    }

    /**
     * Passes the from and to degrees straight to the marker, together with the shared timing
     * config.
     */
    public static CAnimation toRotateAnimation(RotateAnimation rotateAnimation, CMarker cMarker) {
        AppMethodBeat.i(4811220);
        if (rotateAnimation != null) {
            CAnimation.Config config = toAnimationConfig(rotateAnimation);
            CAnimation animationOfRotate = cMarker.animationOfRotate(rotateAnimation.getFromDegree(), rotateAnimation.getToDegree(), config);
            AppMethodBeat.o(4811220);
            return animationOfRotate;
        }
        AppMethodBeat.o(4811220);
        return null;
    }

    /**
     * Only the X scale pair is passed to the marker; the ScaleAnimation's Y factors are not read
     * here.
     */
    public static CAnimation toScaleAnimation(ScaleAnimation scaleAnimation, CMarker cMarker) {
        AppMethodBeat.i(4801682);
        if (scaleAnimation != null) {
            CAnimation.Config config = toAnimationConfig(scaleAnimation);
            CAnimation animationOfScale = cMarker.animationOfScale(scaleAnimation.getFromX(), scaleAnimation.getToX(), config);
            AppMethodBeat.o(4801682);
            return animationOfScale;
        }
        AppMethodBeat.o(4801682);
        return null;
    }

    // Keeps only the lowest of the supported flag bits (bits 0-6 and the sign bit).
    public static int lowestSetBit(int i) {
        // Bits are tested from lowest to highest and the first match wins. For example, 12 (binary
        // 1100) returns 4, and Integer.MIN_VALUE | 256 returns Integer.MIN_VALUE because bits 0 to
        // 6 are clear.
        if ((i & 1) != 0) {
            return 1;
        } else if ((i & 2) != 0) {
            return 2;
        } else if ((i & 4) != 0) {
            return 4;
        } else if ((i & 8) != 0) {
            return 8;
        } else if ((i & 16) != 0) {
            return 16;
        } else if ((i & 32) != 0) {
            return 32;
        } else if ((i & 64) != 0) {
            return 64;
        } else if ((i & Integer.MIN_VALUE) != 0) {
            return Integer.MIN_VALUE;
        } else {
            return 0;
        }
    }

    /**
     * Mode values 3 and 4 map to flag 1, and every other value, including negatives, maps to 0.
     */
    public static int toLocationModeFlag(int i) {
        if (i == 3 || i == 4) {
            return 1;
        }
        return 0;
    }

    /**
     * Collapses any non-zero value, such as -5 or 42, to 1, and keeps 0 as 0.
     */
    public static int nonZeroToOne(int i) {
        if (i != 0) {
            return 1;
        }
        return 0;
    }

    /**
     * Values 1 to 8 are returned unchanged and everything else becomes 0; for example, 9 and -1
     * both yield 0.
     */
    public static int normalizeType(int i) {
        if (i == 1) {
            return 1;
        } else if (i == 2) {
            return 2;
        } else if (i == 3) {
            return 3;
        } else if (i == 4) {
            return 4;
        } else if (i == 5) {
            return 5;
        } else if (i == 6) {
            return 6;
        } else if (i == 7) {
            return 7;
        } else if (i != 8) {
            return 0;
        } else {
            return 8;
        }
    }
}
