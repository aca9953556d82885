package com.wellaria.zenverex.map.model;

/**
 * The surrounding places (charging and refuelling stations …) that the company's own map engine
 * shows around a point. The Baidu map has none ({@code addSurrounding} answers null there).
 */
public class Surrounding {
}
