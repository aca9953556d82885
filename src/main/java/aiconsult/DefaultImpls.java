package aiconsult;

import com.wellaria.zenverex.im.mvp.CommonChatContract;

/**
 * The default AI-consult calls of a chat presenter that has no AI consult of its own (the C2C and
 * group chat presenters): they do nothing. The chat screen runs AI consult through its own
 * CommonChatPresenter.
 */
public final class DefaultImpls {
    private DefaultImpls() {
    }

    public static void generateAiConsultSuggestion(CommonChatContract.IPresenter presenter, String orderId, String content) {
    }

    public static void cancelAiConsultSuggestion(CommonChatContract.IPresenter presenter) {
    }

    public static void loadAiConsultConfig(CommonChatContract.IPresenter presenter, String orderIdOrBizRole) {
    }
}
