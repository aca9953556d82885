package com.wellaria.zenverex.lannovo.adapter;

/**
 * Gives the verification pages the presenter that started them.
 */
public interface IPresenterForActivity {
    ILannoVoPresenter getPresenter();
}
