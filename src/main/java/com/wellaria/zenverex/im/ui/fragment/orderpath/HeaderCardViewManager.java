/*
 * Builds one concrete card in its constructor and forwards hide, show and listener calls to it. It
 * picks BeforeOrderHeaderCard when the params mark the chat as before an order, and
 * OrderInfoHeaderCard otherwise. The choice stays fixed for the manager's lifetime, and
 * isBeforeOrder reports it.
 */
package com.wellaria.zenverex.im.ui.fragment.orderpath;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * <p>
 * 类描述：根据是否下单前，选择对应的顶部卡片并控制其展示与隐藏
 */
public class HeaderCardViewManager implements IHeaderCard {


    /**
     * Copied at construction, so callers can check which card was chosen without the params.
     */
    private boolean isBeforeOrder;

    IHeaderCard iHeaderCard;


    public HeaderCardViewManager(HeaderCardParams headerViewParams) {
        AppMethodBeat.i(4837142);
        isBeforeOrder = headerViewParams.isBeforeOrder();
        if (headerViewParams.isBeforeOrder()) {
            iHeaderCard = new BeforeOrderHeaderCard(headerViewParams);
        } else {
            iHeaderCard = new OrderInfoHeaderCard(headerViewParams);
        }
        AppMethodBeat.o(4837142);
    }

    @Override
    public void hideCard() {
        AppMethodBeat.i(4620779);
        // iHeaderCard is always assigned in the constructor, so the forwarded call reaches the
        // chosen card.
        if (iHeaderCard != null) {
            iHeaderCard.hideCard();
        }
        AppMethodBeat.o(4620779);
    }

    @Override
    public void setOnHeightChangedListener(AbsHeaderCard.OnHeightChangedListener onHeightChangedListener) {
        AppMethodBeat.i(596861226);
        if (iHeaderCard != null) {
            iHeaderCard.setOnHeightChangedListener(onHeightChangedListener);
        }
        AppMethodBeat.o(596861226);
    }

    @Override
    public void showCard() {
        AppMethodBeat.i(4620862);
        if (iHeaderCard != null) {
            iHeaderCard.showCard();
        }
        AppMethodBeat.o(4620862);
    }


    public boolean isBeforeOrder() {
        return isBeforeOrder;
    }
}
