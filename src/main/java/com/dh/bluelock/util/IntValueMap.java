package com.dh.bluelock.util;

import java.util.HashMap;

/**
 * 名称到整数值的表
 */
class IntValueMap extends HashMap<String, Integer> {
}
