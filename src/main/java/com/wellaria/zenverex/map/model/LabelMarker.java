package com.wellaria.zenverex.map.model;

/**
 * A label marker of the company's own map engine. The Baidu map makes none
 * ({@code addLabelMarker} answers null there).
 */
public class LabelMarker {
}
