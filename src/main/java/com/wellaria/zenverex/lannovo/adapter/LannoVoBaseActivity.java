package com.wellaria.zenverex.lannovo.adapter;

import androidx.appcompat.app.AppCompatActivity;

import com.wellaria.zenverex.lannovo.LannoVoKitStatus;

/**
 * Base of the verification pages: each reports to the presenter of the running verification.
 */
public class LannoVoBaseActivity extends AppCompatActivity implements IPresenterForActivity {

    @Override
    public ILannoVoPresenter getPresenter() {
        return LannoVoKitStatus.getInstance().getPresenter();
    }
}
