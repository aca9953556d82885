/*
 * Gives typed access to the views of the fragment_card_v2_portrait layout. It matches the
 * landscape binding except that it has no cropPortraitIv, so it looks up nine required children.
 * inflate always inflates without attaching, adds the root to the parent only on request, and
 * calls bind. bind checks each id in turn, builds the binding once all are found, and otherwise
 * throws a NullPointerException naming the first missing id. getRoot, inflate and bind are
 * bracketed by AppMethodBeat.i and o calls, with one number per method.
 */
package app.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.ids.LayoutIds;
import app.ids.ViewIds;

public final class CardV2PortraitBinding implements ViewBinding {

    /**
     * bind casts the given view to ConstraintLayout, so the layout's root element must be one.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button captureBtn;
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final ImageView cropIv;
    @NonNull
    public final ImageView flashLightIv;
    @NonNull
    public final LinearLayout sampleLb;
    @NonNull
    public final TextView textTipsTv;
    @NonNull
    public final TextView tipsBottomTv;
    @NonNull
    public final LinearLayout tipsLl;
    @NonNull
    public final ImageView voiceTipsIv;

    /**
     * Four ImageViews, two TextViews and two LinearLayouts share types, so the compiler does not
     * check argument order. bind supplies them in field order.
     */
    public CardV2PortraitBinding(@NonNull ConstraintLayout rootView, @NonNull Button captureBtn,
                                  @NonNull ImageView closeIv, @NonNull ImageView cropIv,
                                  @NonNull ImageView flashLightIv, @NonNull LinearLayout sampleLb,
                                  @NonNull TextView textTipsTv, @NonNull TextView tipsBottomTv,
                                  @NonNull LinearLayout tipsLl, @NonNull ImageView voiceTipsIv) {
        this.rootView = rootView;
        this.captureBtn = captureBtn;
        this.closeIv = closeIv;
        this.cropIv = cropIv;
        this.flashLightIv = flashLightIv;
        this.sampleLb = sampleLb;
        this.textTipsTv = textTipsTv;
        this.tipsBottomTv = tipsBottomTv;
        this.tipsLl = tipsLl;
        this.voiceTipsIv = voiceTipsIv;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Uses the same number as the o call before the return, pairing the two.
        AppMethodBeat.i(4546658);
        ConstraintLayout rootView2 = getRootView();
        AppMethodBeat.o(4546658);
        return rootView2;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static CardV2PortraitBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        AppMethodBeat.i(4494488);
        // attachToRoot stays false so the inflater returns the layout root itself, which bind
        // requires; a true value would return the parent.
        View root = inflater.inflate(LayoutIds.fragment_card_v2_portrait, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        CardV2PortraitBinding bind = bind(root);
        AppMethodBeat.o(4494488);
        return bind;
    }

    @NonNull
    public static CardV2PortraitBinding bind(@NonNull View rootView) {
        AppMethodBeat.i(9112625);
        // Each step reassigns id before looking it up. If, say, text_tips_tv is absent, the code
        // falls through all enclosing ifs with id still set to text_tips_tv, and the message names
        // it.
        int id = ViewIds.capture_btn;
        Button captureBtn = ViewBindings.findChildViewById(rootView, id);
        if (captureBtn != null) {
            id = ViewIds.close_iv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv != null) {
                id = ViewIds.crop_iv;
                ImageView cropIv = ViewBindings.findChildViewById(rootView, id);
                if (cropIv != null) {
                    id = ViewIds.flash_light_iv;
                    ImageView flashLightIv = ViewBindings.findChildViewById(rootView, id);
                    if (flashLightIv != null) {
                        id = ViewIds.sample_lb;
                        LinearLayout sampleLb = ViewBindings.findChildViewById(rootView, id);
                        if (sampleLb != null) {
                            id = ViewIds.text_tips_tv;
                            TextView textTipsTv = ViewBindings.findChildViewById(rootView, id);
                            if (textTipsTv != null) {
                                id = ViewIds.tips_bottom_tv;
                                TextView tipsBottomTv = ViewBindings.findChildViewById(rootView, id);
                                if (tipsBottomTv != null) {
                                    id = ViewIds.tips_ll;
                                    LinearLayout tipsLl = ViewBindings.findChildViewById(rootView, id);
                                    if (tipsLl != null) {
                                        id = ViewIds.voice_tips_iv;
                                        ImageView voiceTipsIv = ViewBindings.findChildViewById(rootView, id);
                                        if (voiceTipsIv != null) {
                                            // Every local here was checked non-null above, which
                                            // is what lets the constructor's @NonNull fields hold;
                                            // only the root cast can still fail.
                                            CardV2PortraitBinding cardV2PortraitBinding = new CardV2PortraitBinding((ConstraintLayout) rootView, captureBtn, closeIv, cropIv, flashLightIv, sampleLb, textTipsTv, tipsBottomTv, tipsLl, voiceTipsIv);
                                            AppMethodBeat.o(9112625);
                                            return cardV2PortraitBinding;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves the id to a package:type/entry string and throws
        // Resources.NotFoundException if no name exists.
        String missingId = rootView.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(missingId));
        // Closes the pair opened at the start of bind before the exception leaves the method.
        AppMethodBeat.o(9112625);
        throw nullPointerException;
    }
}
