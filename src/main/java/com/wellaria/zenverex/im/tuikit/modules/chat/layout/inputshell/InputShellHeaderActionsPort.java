/*
 * Click callbacks for the shell's header actions; InputShellPorts includes this port.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell;

public interface InputShellHeaderActionsPort {

    void onCameraClick();

    void onSendImageClick();

    void onSendNoteClick();

    void onSendCargoInformationClick();

    void onDialPrivacyClick();

    void onOrderNowClick();
}
