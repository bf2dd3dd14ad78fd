package com.dh.bluelock.util;

/**
 * 种子的短摘要：MD5 的前 7 位十六进制（可按 int 解析）
 */
class SeedHasher {

    static String hashHex(String seed) {
        // Seven hex digits reach at most 0xFFFFFFF, which fits in a positive int.
        return HashUtil.toHex(HashUtil.digest(seed)).substring(0, 7);
    }
}
