package com.wellaria.zenverex.im.observer;

/**
 * The host's provider of a chat's buried-point (analytics) context, handed in with ChatConfig and
 * kept by IMBuriedPointObservable for the observers of the chat's events.
 */
public interface BuriedPointParamProvider {
}
