/*
 * Chat screen configuration assembled through the nested Builder. Each setter stores one value and
 * returns the builder for chaining, and build passes the builder to the constructor, which copies
 * all six values. Fields left unset stay null, except useNewUi, which defaults to true in both
 * classes. ChatConfig's fields are public and can still be changed after building.
 */
package com.wellaria.zenverex.im.bean;

import com.wellaria.zenverex.im.observer.BuriedPointParamProvider;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ChatConfig {
    public ChatActionListener actionListener;
    public BuriedPointParamProvider buriedPointParamProvider;
    public OrderConfig orderConfig;
    public TitleBarConfig titleBarConfig;
    public IUserAvatarListener userAvatarListener;
    /**
     * The constructor always overwrites this with the builder's value, so it ends up false only
     * after useNewUi(false) or a later direct assignment.
     */
    public boolean useNewUi = true;

    public static class Builder {
        ChatActionListener actionListener;
        BuriedPointParamProvider buriedPointParamProvider;
        OrderConfig orderConfig;
        public TitleBarConfig titleBarConfig;
        public IUserAvatarListener userAvatarListener;
        public boolean useNewUi = true;

        public Builder setActionListener(ChatActionListener chatActionListener) {
            this.actionListener = chatActionListener;
            return this;
        }

        public Builder setOrderConfig(OrderConfig orderConfig) {
            this.orderConfig = orderConfig;
            return this;
        }

        public Builder setBuriedPointParamProvider(BuriedPointParamProvider buriedPointParamProvider) {
            this.buriedPointParamProvider = buriedPointParamProvider;
            return this;
        }

        public Builder setTitleBarConfig(TitleBarConfig titleBarConfig) {
            this.titleBarConfig = titleBarConfig;
            return this;
        }

        public Builder setUserAvatarListener(IUserAvatarListener iUserAvatarListener) {
            this.userAvatarListener = iUserAvatarListener;
            return this;
        }

        public Builder useNewUi(boolean useNewUi) {
            this.useNewUi = useNewUi;
            return this;
        }

        public ChatConfig build() {
            AppMethodBeat.i(4815725);
            ChatConfig chatConfig = new ChatConfig(this);
            AppMethodBeat.o(4815725);
            return chatConfig;
        }
    }

    /**
     * Public, so a Builder can also be passed in directly; a null builder throws
     * NullPointerException on the first field read.
     */
    public ChatConfig(Builder builder) {
        this.orderConfig = builder.orderConfig;
        this.actionListener = builder.actionListener;
        this.buriedPointParamProvider = builder.buriedPointParamProvider;
        this.titleBarConfig = builder.titleBarConfig;
        this.userAvatarListener = builder.userAvatarListener;
        this.useNewUi = builder.useNewUi;
    }
}
