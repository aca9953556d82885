/*
 * Decides which extra chat-panel functions (location, photo, phone call, camera) are enabled, from
 * flags and integer risk codes captured once through the nested Builder. Builder setters store
 * values and return the builder for chaining, and build hands the builder to the constructor,
 * which copies every field. Group and one-to-one chats take separate branches in each check. Every
 * enabling path needs some risk code equal to 1, so fields left at their default of false or 0
 * disable all four functions.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.more.strategy;

import com.wellaria.zenverex.im.UserInfoManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class MorePanelFunEnableStrategy implements IFunEnableStrategy {
    private boolean processOrder;
    private boolean beforeOrder;
    private int riskCallPhone;
    private int riskCanRecordVideo;
    private int riskCanSendPhoto;
    private int riskLocation;
    private boolean chatEnable;
    private boolean groupSwitch;
    private boolean isCollectDriver;
    private boolean isGroupChat;

    /**
     * The copied fields have no setters, so a built strategy's answers stay fixed even if the
     * builder is changed later.
     */
    public MorePanelFunEnableStrategy(Builder builder) {
        // Each i call is paired with an o call carrying the same number before every exit, early
        // returns included.
        AppMethodBeat.i(4813234);
        riskCallPhone = builder.riskCallPhone;
        riskCanRecordVideo = builder.riskCanRecordVideo;
        riskLocation = builder.riskLocation;
        groupSwitch = builder.groupSwitch;
        isGroupChat = builder.isGroupChat;
        processOrder = builder.processOrder;
        riskCanSendPhoto = builder.riskCanSendPhoto;
        chatEnable = builder.chatEnable;
        isCollectDriver = builder.isCollectDriver;
        beforeOrder = builder.beforeOrder;
        AppMethodBeat.o(4813234);
    }

    @Override
    public boolean isCallPhoneEnable() {
        AppMethodBeat.i(4498629);
        if (isGroupChat) {//群聊过滤流程

            if ("d".equals(UserInfoManager.getBizType())) {
                AppMethodBeat.o(4498629);
                return false;
            }

            // Group calls need both groupSwitch and processOrder, and chatEnable and beforeOrder
            // are not consulted on this path.
            if (groupSwitch && processOrder) {
                AppMethodBeat.o(4498629);
                return riskCallPhone == 1;
            }
        } else {//单聊过滤流程

            if ("d".equals(UserInfoManager.getBizType())) {
                AppMethodBeat.o(4498629);
                return false;
            }

            if (chatEnable) {
                if (processOrder || beforeOrder) {
                    AppMethodBeat.o(4498629);
                    return riskCallPhone == 1;
                }
                // isCollectDriver is only reached when neither order flag is set, and both this
                // branch and the fall-through give false.
                if (isCollectDriver) {
                    AppMethodBeat.o(4498629);
                    return false;
                }
            } else {
                AppMethodBeat.o(4498629);
                return false;
            }
        }
        // Reached when a group chat lacks groupSwitch or processOrder, or a one-to-one chat has
        // chatEnable but no order flag.
        AppMethodBeat.o(4498629);
        return false;

    }


    @Override
    public boolean isSendLocationEnable() {
        if (isGroupChat) {
            if (chatEnable) {
                if (groupSwitch) {
                    return riskLocation == 1;
                }
            }
        } else {
            if (chatEnable) {
                return riskLocation == 1;
            }
        }
        return false;
    }

    @Override
    public boolean isSendPhotoEnable() {
        if (isGroupChat) {
            if (groupSwitch) {
                if (chatEnable) {
                    return riskCanSendPhoto == 1;
                }
            }
        } else {
            if (chatEnable) {
                return riskCanSendPhoto == 1;
            }
        }
        return false;
    }

    @Override
    public boolean isTakeCameraEnable() {
        if (isGroupChat) {
            if (chatEnable) {
                if (groupSwitch) {
                    if (riskCanRecordVideo == 1) {
                        return true;
                    }
                    if (riskCanSendPhoto == 1) {
                        return true;
                    }
                }
            }
        } else {
            if (chatEnable) {
                if (riskCanRecordVideo == 1) {
                    return true;
                }
                if (riskCanSendPhoto == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Unset fields keep Java defaults of false and 0, so any flag or code not set leaves its
     * function disabled.
     */
    public static class Builder {
        private boolean processOrder;
        private boolean beforeOrder;
        private int riskCallPhone;
        private int riskCanRecordVideo;
        private int riskCanSendPhoto;
        private int riskLocation;
        private boolean chatEnable;
        private boolean groupSwitch;
        private boolean isCollectDriver;
        private boolean isGroupChat;

        public Builder setProcessOrder(boolean processOrder) {
            this.processOrder = processOrder;
            return this;
        }

        public Builder setRiskCallPhone(int riskCallPhone) {
            this.riskCallPhone = riskCallPhone;
            return this;
        }

        public Builder setRiskCanRecordVideo(int riskCanRecordVideo) {
            this.riskCanRecordVideo = riskCanRecordVideo;
            return this;
        }

        public Builder setRiskCanSendPhoto(int riskCanSendPhoto) {
            this.riskCanSendPhoto = riskCanSendPhoto;
            return this;
        }

        public Builder setRiskLocation(int riskLocation) {
            this.riskLocation = riskLocation;
            return this;
        }

        public Builder setChatEnable(boolean chatEnable) {
            this.chatEnable = chatEnable;
            return this;
        }

        public Builder setGroupSwitch(boolean groupSwitch) {
            this.groupSwitch = groupSwitch;
            return this;
        }

        public Builder setCollectDriver(boolean collectDriver) {
            isCollectDriver = collectDriver;
            return this;
        }

        public Builder setGroupChat(boolean groupChat) {
            isGroupChat = groupChat;
            return this;
        }

        public Builder setBeforeOrder(boolean beforeOrder) {
            this.beforeOrder = beforeOrder;
            return this;
        }

        /**
         * Each call builds a new strategy from the builder's current values, so one builder can
         * produce several differing strategies.
         */
        public MorePanelFunEnableStrategy build() {
            AppMethodBeat.i(727619128);
            MorePanelFunEnableStrategy strategy = new MorePanelFunEnableStrategy(this);
            AppMethodBeat.o(727619128);
            return strategy;
        }
    }
}
