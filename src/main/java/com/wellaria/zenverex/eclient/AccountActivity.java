/*
 * Shows one of two information fragments inside a shared detail layout, picked by the int extra
 * "currentItem", which holds a view id sent by the caller. setUpContentView reads the extra and
 * passes it to swtich, which sets the toolbar title and hands a new fragment to initUI to fill the
 * container.
 */
package com.wellaria.zenverex.eclient;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.wellaria.zenverex.fragment.AboutUsFragment;
import com.wellaria.zenverex.fragment.InfoEtiquetteClientFragment;

public class AccountActivity extends BaseCommonActivity  {

	private int currentItem;

	@Override
	protected void setUpContentView() {
		setContentView(R.layout.info_item_detail, -1, 0);
		// A missing key yields 0, which matches neither case, so the container stays empty and the
		// title is unchanged.
		currentItem = getIntent().getExtras().getInt("currentItem");
		swtich(currentItem);
	}

	@Override
	protected void setUpView() {
	}

	@Override
	protected void setUpData(Bundle savedInstanceState) {

	}

	public void swtich(int currentItem){
		switch (currentItem) {
			case R.id.rl_rules:
				toolbar_title.setText("用户守则");
				initUI(new InfoEtiquetteClientFragment());
				break;
			case R.id.rl_about:
				toolbar_title.setText("关于货拉拉");
				initUI(new AboutUsFragment());
				break;
		}

	}

	public void initUI(Fragment ft){
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft1 = fm.beginTransaction();
		ft1.replace(R.id.fragment_container,ft);
		ft1.commit();
	}

}
