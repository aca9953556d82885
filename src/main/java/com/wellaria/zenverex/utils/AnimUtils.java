/*
 * Plays slide animations on a view. The eight one-argument methods each load a tween animation
 * resource with the app-wide context from ZenverexUtils.getContext() and start it on the view;
 * they differ only in direction (up or bottom, in or out) and the 250 or 500 suffix of the
 * resource. Two overloads load the bottom 500 resources with a context the caller supplies.
 * animAddressInfo uses a property animator, which changes the view's translationY rather than only
 * how it is drawn.
 */
package com.wellaria.zenverex.utils;


import com.wellaria.zenverex.common.utils.ZenverexUtils;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.wellaria.zenverex.eclient.MainApp;
import com.wellaria.zenverex.eclient.R;

public class AnimUtils {
	/**
	 * A fresh Animation is loaded on every call, so calling again restarts the slide from its
	 * first frame rather than continuing one already running.
	 */
	public static void translateUpInAnim250(View view) {
		Animation anim = AnimationUtils.loadAnimation(ZenverexUtils.getContext(),
				R.anim.translate_up_in_duration_250);
		view.startAnimation(anim);
	}

	public static void translateUpOutAnim250(View view) {
		Animation anim = AnimationUtils.loadAnimation(ZenverexUtils.getContext(),
				R.anim.translate_up_out_duration_250);
		view.startAnimation(anim);
	}

	public static void translateUpInAnim500(View view) {
		Animation anim = AnimationUtils.loadAnimation(ZenverexUtils.getContext(),
				R.anim.translate_up_in_duration_500);
		view.startAnimation(anim);
	}

	public static void translateUpOutAnim500(View view) {
		Animation anim = AnimationUtils.loadAnimation(ZenverexUtils.getContext(),
				R.anim.translate_up_out_duration_500);
		view.startAnimation(anim);
	}
	
	public static void translateBottomInAnim250(View view) {
		Animation anim = AnimationUtils.loadAnimation(ZenverexUtils.getContext(),
				R.anim.translate_bottom_in_duration_250);
		view.startAnimation(anim);
	}

	public static void translateBottomOutAnim250(View view) {
		Animation anim = AnimationUtils.loadAnimation(ZenverexUtils.getContext(),
				R.anim.translate_bottom_out_duration_250);
		view.startAnimation(anim);
	}
	
	public static void translateBottomInAnim500(View view) {
		Animation anim = AnimationUtils.loadAnimation(ZenverexUtils.getContext(),
				R.anim.translate_bottom_in_duration_500);
		view.startAnimation(anim);
	}

	public static void translateBottomOutAnim500(View view) {
		Animation anim = AnimationUtils.loadAnimation(ZenverexUtils.getContext(),
				R.anim.translate_bottom_out_duration_500);
		view.startAnimation(anim);
	}

	/**
	 * Loads the same resource as the one-argument translateBottomInAnim500, but resolves it
	 * through the caller's context instead of the shared one.
	 */
	public static void translateBottomInAnim500(Context context, View view) {
		view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.translate_bottom_in_duration_500));
	}

	public static void translateBottomOutAnim500(Context context, View view) {
		view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.translate_bottom_out_duration_500));
	}

	public static void animAddressInfo(View view){
		// The four values are spread evenly over the 1000 ms. The view stays put for about the
		// first 333 ms, rises 100 pixels by about 667 ms and is back at 0 at the end, so it
		// finishes where it started.
		ObjectAnimator moveIn = ObjectAnimator.ofFloat(view, "translationY",0f,0f,-100f,0f);
		moveIn.setDuration(1000);  //动画时间
		moveIn.start(); //开始移动
	}

}
