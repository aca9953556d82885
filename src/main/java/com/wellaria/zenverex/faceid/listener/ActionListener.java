package com.wellaria.zenverex.faceid.listener;

/**
 * The answer to a step that the face check asks its host to do first (the camera permission):
 * whether it was done.
 */
public interface ActionListener {

    void doAction(boolean isSuccess);
}
