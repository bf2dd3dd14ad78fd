package com.dh.bluelock.util;

import java.util.HashMap;

/**
 * 名称到命令码的表
 */
class CodeMap extends HashMap<String, String> {
}
