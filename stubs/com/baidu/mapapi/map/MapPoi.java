package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's MapPoi, a tapped point of interest. The stand-in map draws no
 * points of interest, so none is ever tapped.
 */
public class MapPoi {
}
