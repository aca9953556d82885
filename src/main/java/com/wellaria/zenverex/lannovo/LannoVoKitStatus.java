/*
 * Keeps one process-wide record of whether an authentication flow is running, which presenter is
 * active, and which presenter class and LannoVoType belong to each verification key. The static
 * initializer builds the single instance once, and its constructor fills both maps through
 * initAuthPresenter, so callers reach this state only through getInstance. initAuthPresenter fills
 * the two maps in step, key by key. The "face" and "quick_face" keys appear only when their
 * classes can be loaded, and the active presenter starts as a LannoVoNonePresenter until
 * setPresenter replaces it.
 */
package com.wellaria.zenverex.lannovo;

import com.wellaria.zenverex.lannovo.adapter.ILannoVoPresenter;
import com.wellaria.zenverex.lannovo.adapter.IPresenterForActivity;
import com.wellaria.zenverex.lannovo.adapter.LannoVoCaptchaPresenter;
import com.wellaria.zenverex.lannovo.adapter.LannoVoFacePresenter;
import com.wellaria.zenverex.lannovo.adapter.LannoVoNonePresenter;
import com.wellaria.zenverex.lannovo.adapter.LannoVoQuickFacePresenter;
import com.wellaria.zenverex.lannovo.adapter.LannoVoSMSPresenter;
import com.wellaria.zenverex.lannovo.adapter.SenseTimeFacePresenter;
import com.wellaria.zenverex.lannovo.config.LannoVoType;
import com.wellaria.zenverex.lannovo.utils.OALogger;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide singleton holding the auth-in-progress flag, the current presenter, and two maps
 * keyed alike: type key to presenter class and type key to LannoVoType.
 */
public class LannoVoKitStatus implements IPresenterForActivity {
    private static final String TAG = "LannoVoKitStatus";
    /**
     * Atomic, so a value written by setAuthing on one thread is seen by isAuthing on another.
     */
    private final AtomicBoolean authing;
    /**
     * Maps a verification key such as "captcha" to the presenter class for that flow.
     * presenterTypeMap uses the same keys.
     */
    private final Map<String, Class<? extends ILannoVoPresenter>> presenterMap;
    private final Map<String, LannoVoType> presenterTypeMap;
    /**
     * Never null in this class: it starts as a LannoVoNonePresenter and setPresenter ignores null.
     */
    private ILannoVoPresenter presenter;

    private static final LannoVoKitStatus instance;

    static {
        AppMethodBeat.i(1046595164);
        // Created eagerly when the class is first initialized, so getInstance needs no locking and
        // returns this one object on every call.
        instance = new LannoVoKitStatus();
        AppMethodBeat.o(1046595164);
    }

    private LannoVoKitStatus() {
        AppMethodBeat.i(4499548);
        this.authing = new AtomicBoolean(false);
        this.presenterMap = new HashMap<>();
        this.presenterTypeMap = new HashMap<>();
        // A placeholder so that getPresenter returns a non-null value before any flow sets one.
        this.presenter = new LannoVoNonePresenter();
        // Runs last so that both maps exist before it writes to them.
        initAuthPresenter();
        AppMethodBeat.o(4499548);
    }

    private void initAuthPresenter() {
        AppMethodBeat.i(4774398);
        presenterMap.put("captcha",LannoVoCaptchaPresenter.class);
        presenterTypeMap.put("captcha",LannoVoType.HLLLannoVoTypeCaptcha);

        presenterMap.put("sms_up",LannoVoSMSPresenter.class);
        presenterTypeMap.put("sms_up",LannoVoType.HLLLannoVoTypeSMS);

        try {
            // Loads MegLiveManager before "face" is put in either map.
            Class.forName("com.megvii.meglive_sdk.manager.MegLiveManager");
            presenterMap.put("face",LannoVoFacePresenter.class);
            presenterTypeMap.put("face",LannoVoType.HLLLannoVoTypeFace);
        }catch (ClassNotFoundException e){
            OALogger.e(TAG, "HLLLannoVo Face++ init error ClassNotFoundException");
        }

        try {
            // Uses the same optional-entry pattern as "face": "quick_face" is registered only when
            // this class can be loaded.
            Class.forName("com.wellaria.zenverex.oblavex.face.QuickFace");
            presenterMap.put("quick_face",LannoVoQuickFacePresenter.class);
            presenterTypeMap.put("quick_face",LannoVoType.HLLLannoVoTypeQuickFace);
        }catch (ClassNotFoundException e){
            OALogger.e(TAG, "HLLLannoVo QuickFace init error ClassNotFoundException");
        }

        try {
            // never thrown; keeps the ClassNotFoundException catch legal
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Unlike the two entries above, "st_face" has no class probe and is always registered.
            presenterMap.put("st_face",SenseTimeFacePresenter.class);
            presenterTypeMap.put("st_face",LannoVoType.HLLLannoVoTypeSenseTime);
        }catch (ClassNotFoundException e){
            OALogger.e(TAG, "HLLLannoVo SenseTime init error ClassNotFoundException");
        }
        AppMethodBeat.o(4774398);
    }

    public boolean isAuthing() {
        AppMethodBeat.i(738130306);
        boolean authInProgress = this.authing.get();
        AppMethodBeat.o(738130306);
        return authInProgress;
    }

    public void setAuthing(Boolean b) {
        AppMethodBeat.i(746946325);
        // b is unboxed here, so it must not be null. The previous value returned by getAndSet is
        // discarded.
        this.authing.getAndSet(b);
        AppMethodBeat.o(746946325);
    }

    public static LannoVoKitStatus getInstance(){return instance;}
    @Override
    public ILannoVoPresenter getPresenter() {
        return presenter;
    }
    /**
     * Returns the live map rather than a copy, so a change made by one caller alters the registry
     * that every other caller sees.
     */
    public Map<String, Class<? extends ILannoVoPresenter>> getPresenterMap() {
        return presenterMap;
    }

    public Map<String, LannoVoType> getPresenterTypeMap() {
        return presenterTypeMap;
    }

    /**
     * A null argument leaves the current presenter in place rather than clearing it.
     */
    public void setPresenter(ILannoVoPresenter presenter) {
        if (presenter != null) {
            this.presenter = presenter;
        }
    }

}
