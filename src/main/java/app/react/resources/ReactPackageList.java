/*
 * Builds the list of React packages that the app registers, and hands the stored main-package
 * options to MainPackage. The constructors only store the application and the options. Each
 * getPackages call constructs new package objects and returns them in a new list that can be
 * resized.
 */
package app.react.resources;

import gradient.react.GradientReactPackage;

import app.react.main.MainPackage;
import app.react.main.MainPackageOptions;

import android.app.Application;

import com.airbnb.android.react.lottie.LottiePackage;
import com.renralia.hrnmonitor.HrnMonitorPackage;
import com.renralia.hrnuikit.HrnUikitPackage;
import com.belrador.core.HRNInternalPackage;
import com.velrezo.pulltorefresh.OOOOO;
import com.reactnativecommunity.webview.RNCWebViewPackage;
import com.reactnativepagerview.PagerViewPackage;
import com.th3rdwave.safeareacontext.SafeAreaContextPackage;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Arrays;

public class ReactPackageList {
    public ReactHostHolder reactHost;
    public Application application;
    private MainPackageOptions mainPackageOptions;

    /**
     * Delegates with null options, so getPackages then passes null to MainPackage.
     */
    public ReactPackageList(Application application) {
        this(application, null);
    }

    public ArrayList<ReactPackage> getPackages() {
        AppMethodBeat.i(1660544);
        // MainPackage comes first, followed by nine more packages in a fixed order. Copying into
        // an ArrayList makes the fixed-size Arrays.asList result resizable, so callers may add or
        // remove packages.
        ArrayList<ReactPackage> packages = new ArrayList(Arrays.asList(new ReactPackage[]{new MainPackage(this.mainPackageOptions), new HRNInternalPackage(), new HrnMonitorPackage(), new HrnUikitPackage(), new OOOOO(), new LottiePackage(), new GradientReactPackage(), new PagerViewPackage(), new SafeAreaContextPackage(), new RNCWebViewPackage()}));
        AppMethodBeat.o(1660544);
        return packages;
    }

    public ReactPackageList(Application application, MainPackageOptions options) {
        this.reactHost = null;
        this.application = application;
        this.mainPackageOptions = options;
    }
}
