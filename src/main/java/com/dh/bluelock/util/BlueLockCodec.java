/*
 * Builds and parses the hexadecimal string packets exchanged with a lock device, and derives short
 * numeric codes from dates and hashes. Most outgoing builders put together hex fields, usually
 * starting with the key that selectKeyPrefix chooses, then apply the same framing: a one-byte
 * length from toPaddedHex in front and an XOR checksum from computeChecksum at the end. The list
 * parsers strip spaces, skip the first twelve hex characters and append fixed-width substrings to
 * the list the caller passes in. The code generators hash a seed of hex date fields through
 * HashUtil or SeedHasher, then pack hash nibbles with time or flag bits into a zero-padded decimal
 * string. Every member is static, and the only shared state is the set of formatters and maps
 * created when the class loads.
 */
package com.dh.bluelock.util;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BlueLockCodec {

    public static final byte[] EMPTY_BYTES = {};
    private static final Map valueMap = new IntValueMap();
    static final Map valueCache = new CodeMap();
    /**
     * Read only once, when dateTimeFormat is built on the next line, so assigning a new pattern
     * later would not change how decodeTimestamp formats dates.
     */
    private static String dateTimePattern = "yyyy-MM-dd HH:mm:ss";
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat(dateTimePattern, Locale.CHINA);
    private static String datePattern = "yyyy-MM-dd";
    public static SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern, Locale.CHINA);

    /**
     * Appends eight hex characters from offsets 12–19 and two from 20–21 to the caller's list and
     * returns the same list. After spaces are removed the input must have at least 22 characters,
     * or substring throws StringIndexOutOfBoundsException; the same holds for every two-field
     * parser below.
     */
    public static List parseHeaderFields(List results, String raw) {
        String s = stripSpaces(raw);
        results.add(s.substring(12, 20));   // field 0
        results.add(s.substring(20, 22));   // field 1
        return results;
    }

    /**
     * Reads a 30-character header (four fields after the skipped twelve characters), then fixed
     * 28-character records of 2, 16 and 2 hex characters plus an 8-character packed timestamp.
     * Each record adds four entries to the list.
     */
    public static List parseRepeatingEntries(List results, String raw) {
        String s = stripSpaces(raw);
        results.add(s.substring(12, 20));
        results.add(s.substring(20, 22));
        results.add(s.substring(22, 26));
        results.add(s.substring(26, 30));

        // Integer division drops a trailing partial record: a 90-character string gives (90 − 30)
        // / 28 = 2 records, and its last 4 characters are ignored.
        int entryCount = (s.length() - 30) / 28;
        int cursor = 30;
        for (int i = 0; i < entryCount; i++) {
            results.add(s.substring(cursor, cursor + 2));    cursor += 2;
            results.add(s.substring(cursor, cursor + 16));   cursor += 16;
            results.add(s.substring(cursor, cursor + 2));    cursor += 2;
            // The timestamp goes into the list as formatted date text from decodeTimestamp, not as
            // hex, or as an empty string if formatting fails.
            String hexTimestamp = s.substring(cursor, cursor + 8);
            cursor += 8;
            results.add(decodeTimestamp(hexTimestamp));
        }
        return results;
    }

    /**
     * Same two-field layout as parseHeaderFields.
     */
    public static List parseCompactHeader(List results, String raw) {
        String s = stripSpaces(raw);
        results.add(s.substring(12, 20));   // field 0
        results.add(s.substring(20, 22));   // field 1
        return results;
    }

    /**
     * Decodes a length-prefixed UTF-8 string that follows the two header fields.
     */
    public static List parseEncodedText(List results, String raw) {
        String s = stripSpaces(raw);
        results.add(s.substring(12, 20));   // field 0
        results.add(s.substring(20, 22));   // field 1
        // Two hex digits hold the text length in bytes, so at most 255 bytes. The hex span is
        // twice that: a length of "05" reads characters 24 to 33.
        String lengthHex = s.substring(22, 24);
        results.add(lengthHex);             // field 2: length
        // Any failure in this block is swallowed, such as a non-hex length, input shorter than the
        // declared length, or a bad hex digit in hexToBytes. The list then keeps only three
        // entries, so callers must check its size before reading the text.
        try {
            int byteLen = Integer.parseInt(lengthHex, 16);
            String hexText = s.substring(24, 24 + byteLen * 2);
            String text = new String(hexToBytes(hexText), "UTF-8");
            results.add(text);              // field 3: decoded string
        } catch (Exception e) {
        }
        return results;
    }

    /**
     * Same two-field layout as parseHeaderFields.
     */
    public static List parseBasicHeader(List results, String raw) {
        String s = stripSpaces(raw);
        results.add(s.substring(12, 20));   // field 0
        results.add(s.substring(20, 22));   // field 1
        return results;
    }

    public static final int getCachedValue() {
        return ((Integer) valueMap.get("")).intValue();
    }

    /**
     * Returns exactly width uppercase hex digits. Longer values keep only their rightmost digits,
     * and shorter ones get zeros on the left. For example, (5, 4) gives "0005", (0x1ABC, 2) gives
     * "BC", and (−1, 2) gives "FF", because Integer.toHexString prints the 32-bit two's-complement
     * form.
     */
    public static String toPaddedHex(int value, int width) {
        String hex = Integer.toHexString(value).toUpperCase();
        int currentLen = hex.length();

        // Truncation keeps each builder field at the width it is given, so a value of 300 in a
        // two-digit field becomes "2C" without any error.
        if (currentLen > width) {
            return hex.substring(currentLen - width, currentLen);
        } else if (currentLen == width) {
            return hex;
        } else {
            // Zeros are inserted one at a time at the front until the string reaches width.
            StringBuffer sb = new StringBuffer(hex);
            for (int i = 0; i < width - currentLen; i++) {
                sb.insert(0, '0');
            }
            return sb.toString();
        }
    }

    /**
     * Packs a date and time into 32 bits: year offset in bits 26–31, month in 22–25, day in 17–21,
     * hour in 12–16, minute in 6–11 and second in 0–5. The result is returned as eight hex digits.
     * For example, 2024, 5, 17, 13, 45, 30 gives 0x60000000 + 0x01400000 + 0x00220000 + 0xD000 +
     * 0xB40 + 0x1E = "6162DB5E".
     */
    private static String encodeTimestamp(int year, int month, int day, int hour, int minute, int second) {
        // Years above 2000 are rebased, while values at or below 2000 pass through unchanged. A
        // caller that has already subtracted 2000 therefore gets the same result as one that
        // passes the full year.
        int y = year > 2000 ? year - 2000 : year;

        // Each mask clips its own field, so a year offset above 63, a month above 15 or a day
        // above 31 loses its high bits instead of spilling into the neighbouring field.
        int encoded = (y << 26) & 0xFC000000;
        encoded += (month << 22) & 0x3C00000;
        encoded += (day << 17) & 0x3E0000;
        encoded += (hour << 12) & 0x1F000;
        encoded += (minute << 6) & 0xFC0;
        encoded += second & 0x3F;

        return toPaddedHex(encoded, 8);
    }

    /**
     * Derives a six-digit decimal code from a hash of prefix, salt and the date of baseDate,
     * combined with the half-hour slots of startTime and endTime. Only the hour and minute of the
     * two times are used, and only the calendar date of baseDate.
     */
    public static String buildTimeWindowCode(int prefix, int salt, Date baseDate, Date startTime, Date endTime) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(baseDate);
        int y = cal.get(Calendar.YEAR) - 2000;
        int mo = cal.get(Calendar.MONTH) + 1;
        int d = cal.get(Calendar.DAY_OF_MONTH);

        // The seed is five hex fields: prefix 0x1234, salt 7 and 2024-05-17 give "1234" + "07" +
        // "18" + "05" + "11" = "123407180511".
        StringBuilder seed = new StringBuilder("");
        String prefixHex = toPaddedHex(prefix, 4);
        seed.append(prefixHex);
        String saltHex = toPaddedHex(salt, 2);
        seed.append(saltHex);
        String yearHex = toPaddedHex(y, 2);
        seed.append(yearHex);
        String monthHex = toPaddedHex(mo, 2);
        seed.append(monthHex);
        String dayHex = toPaddedHex(d, 2);
        seed.append(dayHex);

        byte[] digest = HashUtil.digest(seed.toString());
        String hex = HashUtil.toHex(digest);
        // A 32-character hex digest keeps its first half, and any other length is used whole. Only
        // the first byte of the result feeds the code.
        if (hex.length() == 32) {
            hex = hex.substring(0, 16);
        }
        byte[] keyBytes = hexToBytes(hex);
        int firstByte = keyBytes[0] & 0xFF;

        cal.setTime(startTime);
        // Half-hour slot of the day, from 0 at 00:00 to 47 at 23:30–23:59; the 0x3F mask keeps six
        // bits.
        int startSlot = (cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)) / 30;
        startSlot = startSlot & 0x3F;

        cal.setTime(endTime);
        int endSlot = (cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)) / 30;
        endSlot = endSlot & 0x3F;

        // Bit layout of packed: the high nibble of the hash byte goes to bits 4–7 and the low
        // nibble to bits 12–15. Start-slot bits 2–5 go to bits 16–19 and start-slot bits 0–1 to
        // bits 2–3. End-slot bits 0–3 go to bits 8–11 and end-slot bits 4–5 to bits 0–1.
        int d1 = (firstByte & 0xF0) >> 4;
        d1 = (d1 & 0xF);
        int packed = (d1 << 4);

        // Example: start 09:00 is slot 18, giving d2 = 4 and d6 = 8. End 18:30 is slot 37, giving
        // d4 = 5 and d5 = 2. If the hash byte were 0x3C, packed = 0x40000 | 0xC000 | 0x500 | 0x30
        // | 0x8 | 0x2 = 0x4C53A = 312634.
        int d2 = (startSlot & 0xFC) >> 2;
        d2 = (d2 & 0xF);
        packed = packed | (d2 << 16);

        int d3 = firstByte & 0xF;
        d3 = (d3 & 0xF);
        packed = packed | (d3 << 12);

        int d4 = endSlot & 0xF;
        packed = packed | (d4 << 8);

        int d5 = (endSlot & 0x30) >> 4;
        packed = packed | d5;

        int d6 = (startSlot & 0x3) << 2;
        packed = packed | d6;

        // packed is written in decimal. Since slots stop at 47, d2 is at most 11 and packed at
        // most 0xBFFFF = 786431, so zero-padding always yields six digits, such as "007226" for
        // 7226.
        StringBuilder result = new StringBuilder("");
        result.append(packed);
        String resultStr = result.toString();
        for (; resultStr.length() < 6;) {
            result = new StringBuilder("0");
            result.append(resultStr);
            resultStr = result.toString();
        }
        if (resultStr.length() > 6) {
            resultStr = "";
        }
        return resultStr;
    }

    /**
     * Hashes key with HashUtil.digest and takes characters 16–31 of a 32-character hex digest as
     * the body, or the whole hex otherwise. It then appends the current packed time and frames the
     * result.
     */
    public static String buildSignedPayload(String key, int signType) {
        String payload = "";
        if (2 != signType) {
            payload = "";
        }

        byte[] digest = HashUtil.digest(key);
        String hex = HashUtil.toHex(digest);
        String subKey;
        if (hex.length() == 32) {
            subKey = hex.substring(16, 32);
        } else {
            subKey = hex;
        }

        payload = payload + subKey;
        String timeCode = currentTimeCode();
        payload = payload + timeCode;

        // Framing used by every builder: the length byte is the number of payload bytes plus one.
        // For example, a 16-character subKey plus the 8-character time code is 24 hex characters,
        // or 12 bytes, so the length is "0D".
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        // The checksum is taken over the length byte and the payload together. Every string put
        // into a packet unchanged must be hex with an even length, because computeChecksum parses
        // the whole packet with hexToBytes, which throws NumberFormatException on any other
        // character.
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * The key is sent only when value is eight characters long. With key "1122" and value
     * "0A0B0C0D", the payload is 6 bytes, the length is "07", and 07^11^22^0A^0B^0C^0D = 34, so
     * the method returns "0711220A0B0C0D34".
     */
    public static String buildKeyedPayload(String key, String value) {
        String prefix = selectKeyPrefix(key, value);    // prefix+value
        String payload = prefix + value;
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Appends the current time code (eight hex digits) and then bitCount as two bytes; a bitCount
     * above 0xFFFF keeps only its low 16 bits.
     */
    public static String buildKeyedPayloadWithTime(String key, String value, int bitCount) {
        String prefix = selectKeyPrefix(key, value);    // prefix+value+timestamp+bitCount
        String payload = prefix + value + currentTimeCode() + toPaddedHex(bitCount, 4);
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Unlike most builders, this one includes key whatever the length of value. counter1 takes one
     * byte and counter2 two bytes, and both are truncated by toPaddedHex.
     */
    public static String buildPayloadWithCounters(String key, String value, int counter1, int counter2) {
        String prefix = key;                            // key(raw)+value+counter1+counter2
        String payload = prefix + value + toPaddedHex(counter1, 2) + toPaddedHex(counter2, 4);
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * suffix goes in unchanged between value and the numeric fields; length fills two bytes and
     * flags one.
     */
    public static String buildPayloadWithString(String key, String value, int length, int flags, String suffix) {
        String prefix = selectKeyPrefix(key, value);    // prefix+value+suffix+length+flags
        String payload = prefix + value + suffix + toPaddedHex(length, 4) + toPaddedHex(flags, 2);
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Field widths after value: f1 and f2 take two bytes each, f3 one byte, and f4 two bytes.
     */
    public static String buildPayloadWithFields4(String key, String value, int f1, int f2, int f3, int f4) {
        String prefix = selectKeyPrefix(key, value);    // prefix+value+4 fields
        String payload = prefix + value + toPaddedHex(f1, 4) + toPaddedHex(f2, 4) + toPaddedHex(f3, 2) + toPaddedHex(f4, 4);
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Same layout as buildPayloadWithFields4, with f5 added as one more byte.
     */
    public static String buildPayloadWithFields5(String key, String value, int f1, int f2, int f3, int f4, int f5) {
        String prefix = selectKeyPrefix(key, value);    // prefix+value+5 fields
        String payload = prefix + value + toPaddedHex(f1, 4) + toPaddedHex(f2, 4) + toPaddedHex(f3, 2) + toPaddedHex(f4, 4) + toPaddedHex(f5, 2);
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Each date part is a plain binary byte rather than the packed timestamp form. Seconds are
     * reduced modulo 60, so 61 is sent as "01"; the other parts are not range-checked, only
     * truncated to one byte.
     */
    public static String buildDatedPayload(String key, String value, int year, int month, int day, int hour, int minute, int second) {
        String prefix = selectKeyPrefix(key, value);    // prefix+value+date fields
        int y = year > 2000 ? year - 2000 : year;
        int s = second % 60;
        String payload = prefix + value + toPaddedHex(y, 2) + toPaddedHex(month, 2) + toPaddedHex(day, 2) + toPaddedHex(hour, 2) + toPaddedHex(minute, 2) + toPaddedHex(s, 2);
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Frames prefix, value, a one-byte bitCount and tag. The prefix that selectKeyPrefix has
     * already chosen is passed to buildDatedSuffixPayload as its key, which applies
     * selectKeyPrefix again with the same value and so keeps the same choice.
     */
    public static String buildSelfDatedPayload(String key, String value, int bitCount, String tag) {
        String prefix = selectKeyPrefix(key, value);    // prefix+value+bitCount+tag
        String payload = prefix + value + toPaddedHex(bitCount, 2) + tag;
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        if ("".equals("")) {
            packet = buildDatedSuffixPayload(prefix, value, bitCount, tag, "FFFFFFFF", new Date());
        }
        return packet;
    }

    /**
     * The expiry is packed with encodeTimestamp from the given date and the fixed time fields
     * 0x17, 0x3B and 0x3B. Because the year is rebased here and encodeTimestamp passes values at
     * or below 2000 through, 2025 and 25 both produce the offset 25.
     */
    public static String buildExpiryPayload(String key, String value, int bitCount, String tag, String mask, int year, int month, int day) {
        String prefix = selectKeyPrefix(key, value);    // prefix+value+bitCount+tag+mask+expiry
        int y = year > 2000 ? year - 2000 : year;
        String expireHex = encodeTimestamp(y, month, day, 0x17, 0x3B, 0x3B);
        String payload = prefix + value + toPaddedHex(bitCount, 2) + tag + mask + expireHex;
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Packs the Calendar fields of date into eight hex digits with encodeTimestamp and appends
     * them after bitCount (one byte), data and mask, which go in unchanged.
     */
    public static String buildDatedSuffixPayload(String key, String value, int bitCount, String data, String mask, Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        String prefix = selectKeyPrefix(key, value);    // prefix+value+bitCount+data+mask+expiry
        String expireHex = encodeTimestamp(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH) + 1, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND));
        String payload = prefix + value + toPaddedHex(bitCount, 2) + data + mask + expireHex;
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Each element of values is followed by the packed timestamp of the date at the same index.
     * dates must hold at least as many elements as values, and the elements must be String and
     * Date, or the casts throw ClassCastException. Key is always included, and the count byte is
     * values.size() truncated to one byte, so 256 entries would be sent as "00".
     */
    public static String buildListPayload(String key, String value, int bitCount, List values, List dates) {
        int count = values.size();
        String body = "";
        for (int i = 0; i < count; i++) {
            Date date = (Date) dates.get(i);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            String expireHex = encodeTimestamp(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1 + 1, (cal.get(Calendar.DAY_OF_MONTH)), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND));
            StringBuilder sb = new StringBuilder(String.valueOf(body));
            String valStr = (String) values.get(i);
            sb.append(valStr);
            sb.append(expireHex);
            body = sb.toString();
        }
        String payload = key + value + toPaddedHex(bitCount, 2) + toPaddedHex(count, 2) + body;
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Frames the chosen key, value and tag, all taken unchanged.
     */
    public static String buildSimplePayload(String key, String value, String tag) {
        String prefix = selectKeyPrefix(key, value);    // prefix+value+tag
        String payload = prefix + value + tag;
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * data is converted to bytes with the platform's default charset and sent as hex after a
     * one-byte byte count. Data longer than 255 bytes keeps only the low byte of its count, while
     * every byte is still sent. offset takes two bytes, and countHex is inserted unchanged.
     */
    public static String buildHexPayload(String key, String value, String countHex, int offset, String data) {
        String prefix = selectKeyPrefix(key, value);    // prefix+value+offset+countHex+dataLength+dataHex
        String dataHex = bytesToHex(data.getBytes());
        String body = prefix + value + toPaddedHex(offset, 4) + countHex + "" + toPaddedHex(dataHex.length() / 2, 2) + dataHex;
        String lengthHex = toPaddedHex(body.length() / 2 + 1, 2);
        String packet = "" + lengthHex + body;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Builds an eight-digit decimal code from the date of refDate, a flags value, flag2 and two
     * bytes of a hash over the current month, key without its first two characters, and value.
     * Year is counted from 2016 and keeps four bits.
     */
    public static String buildFlagPayload(String key, String value, Date refDate, int flags, boolean flag2) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(refDate);
        int y = cal.get(Calendar.YEAR) - 2016;
        int mo = cal.get(Calendar.MONTH) + 1;
        int d = cal.get(Calendar.DAY_OF_MONTH);

        // The hash seed uses the current month, while the packed date fields come from refDate, so
        // the two months can differ.
        Calendar nowCal = Calendar.getInstance();
        int nowMonth = nowCal.get(Calendar.MONTH) + 1;

        StringBuilder seed = new StringBuilder("");
        String monthHex = toPaddedHex(nowMonth, 2);
        seed.append(monthHex);
        // Keys shorter than two characters make substring throw StringIndexOutOfBoundsException.
        String subKey = key.substring(2, key.length());
        seed.append(subKey);

        StringBuilder combined = new StringBuilder("");
        combined.append(seed.toString());
        combined.append(value);

        byte[] digest = HashUtil.digest(combined.toString());
        String hex = HashUtil.toHex(digest);
        if (hex.length() == 32) {
            hex = hex.substring(0, 16);
        }
        byte[] hexBytes = hexToBytes(hex);
        int firstByte = hexBytes[0] & 0xFF;
        // Only bit 0 of the second hash byte is used, in f5; the first byte supplies f6 (high
        // nibble) and f7 (low nibble).
        int secondByte = hexBytes[1] & 0x1;

        int f1 = 0;
        f1 = y & 0xF;

        int f2 = 0;
        // f2 takes bits 1–4 of flags; bit 0 of flags goes to the top bit of f3 instead.
        f2 = (flags >> 1) & 0xF;

        int f3 = 0;
        // d is at most 31, so d >> 2 is at most 7 and leaves bit 3 free for the flags bit.
        f3 = (d >> 2) & 0xF;
        f3 = f3 | (flags & 1) << 3;
        f3 = f3 & 0xF;

        int f4 = 0;
        // f4 takes the month's bits 2–3 in its low two bits and the day's bits 0–1 in its high two
        // bits.
        f4 = mo >> 2 & 0xF;
        f4 = f4 | (d & 3) << 2;
        f4 = f4 & 0xF;

        int f5 = 0;
        int flagBit = flag2 ? 1 : 0;
        // f5 holds the hash bit in bit 0, flag2 in bit 1 and the month's low two bits in bits 2–3.
        f5 = (flagBit << 1) & 0xF;
        f5 = (f5 | (mo & 3) << 2) & 0xF;
        f5 = f5 | (secondByte & 0x1) & 0xF;

        int f6 = 0;
        f6 = (firstByte & 0xF0) >> 4;

        int f7 = 0;
        f7 = firstByte & 0xF;
        logDebug("" + f1 + f2 + f3 + f4 + f5 + f6 + f7);
        int result = 0;
        // Nibble order from most to least significant: f1, f3, f7, f2, f4, f6, f5. Example:
        // refDate 2020-03-14, flags 11, flag2 true, hash bytes 0x3C and odd. This gives f1=4,
        // f3=0xB, f7=0xC, f2=5, f4=8, f6=3, f5=0xF, so 0x4BC583F = 79452223.
        result = f1 << 24 | f3 << 20 | f7 << 16 | f2 << 12 | f4 << 8 | f6 << 4 | f5;
        logDebug("" + result);

        // The result is decimal, padded to eight digits. f1 sits at bits 24–27, so any f1 of 6 or
        // more gives at least 6 << 24 = 100663296, which has nine digits, and the method returns
        // an empty string.
        StringBuilder out = new StringBuilder("");
        out.append(result);
        String resultStr = out.toString();
        for (; resultStr.length() < 8;) {
            out = new StringBuilder("0");
            out.append(resultStr);
            resultStr = out.toString();
        }
        if (resultStr.length() > 8) {
            resultStr = "";
        }
        return resultStr;
    }

    /**
     * counts must hold Integer elements. The list size and each count take one byte each, so a
     * count of 300 is sent as "2C".
     */
    public static String buildCountedPayload(String key, String value, List counts) {
        String prefix = selectKeyPrefix(key, value);       // prefix+value+count+counts
        String countHex = toPaddedHex(counts.size(), 2);
        String body = "";
        for (int i = 0; i < counts.size(); i++) {
            int count = ((Integer) counts.get(i)).intValue();
            String countHex2 = toPaddedHex(count, 2);
            body = body + countHex2;
        }
        String payload = prefix + value + countHex + body;
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Builds a six-digit decimal code from a hash of the month and day arguments and the date of
     * date, together with ten bits of hour and one bit of minute.
     */
    public static String buildDateCode(Date date, int month, int day, int hour, int minute) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int y = cal.get(Calendar.YEAR) - 2000;
        int mo = cal.get(Calendar.MONTH) + 1;
        int d = cal.get(Calendar.DAY_OF_MONTH);

        // Seed order: month as four hex digits, day as two, then the year offset, month and day of
        // date as two each. The local names do not match what they hold.
        StringBuilder seed = new StringBuilder("");
        String monthHex = toPaddedHex(month, 4);
        seed.append(monthHex);
        String dayHex = toPaddedHex(day, 2);
        seed.append(dayHex);
        String hourHex = toPaddedHex(y, 2);
        seed.append(hourHex);
        String minuteHex = toPaddedHex(mo, 2);
        seed.append(minuteHex);
        String secondHex = toPaddedHex(d, 2);
        seed.append(secondHex);
        String seedStr = seed.toString();

        byte[] digest = HashUtil.digest(seedStr);
        String hex = HashUtil.toHex(digest);
        if (hex.length() == 32) {
            hex = hex.substring(0, 16);
        }
        byte[] hexBytes = hexToBytes(hex);
        int firstByte = hexBytes[0] & 0xFF;
        // Only the low ten bits of hour are used. f1 takes bits 7–9, f3 takes bits 3–6 and f4
        // takes bits 0–2 shifted up by one.
        int maskedHour = hour & 0x3FF;

        int f1 = 0;
        f1 = (maskedHour >> 7) & 0xF;

        int f2 = 0;
        f2 = (firstByte & 0xF0) >> 4;

        int f3 = 0;
        f3 = (maskedHour & 0x78) >> 3;
        f3 = f3 & 0xF;

        int f4 = 0;
        f4 = (maskedHour & 0x7) << 1;
        // & binds tighter than |, so this adds bit 0 of minute as the lowest bit of f4.
        f4 = f4 | 1 & minute;
        f4 = f4 & 0xF;

        int f5 = 0;
        f5 = firstByte & 0xF;

        int result = 0;
        // Nibble order from most to least significant: f1, f2, f3, f4, f5. Example: hour 300 and
        // an odd minute give f1=2, f3=5, f4=9, and a hash byte of 0x3C gives f2=3 and f5=0xC. The
        // result is 0x2359C = 144796.
        result = f5 | f1 << 16 | f2 << 12 | f3 << 8 | f4 << 4;

        StringBuilder out = new StringBuilder("");
        out.append(result);
        // f1 is at most 7, so the result is at most 0x7FFFF = 524287 and padding always gives six
        // digits.
        String resultStr = out.toString();
        for (; resultStr.length() < 6;) {
            out = new StringBuilder("0");
            out.append(resultStr);
            resultStr = out.toString();
        }
        if (resultStr.length() > 6) {
            resultStr = "";
        }
        return resultStr;
    }

    /**
     * Two uppercase hex digits per byte, each padded to two characters, so {0x0A, (byte) 0xFF}
     * gives "0AFF". An empty array yields an empty string.
     */
    public static String bytesToHex(byte[] bytes) {
        String result = "";
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i] & 255);
            if (hex.length() == 1) {
                char c = '0';
                StringBuilder sb = new StringBuilder(String.valueOf(c));
                sb.append(hex);
                hex = sb.toString();
            }
            StringBuilder r = new StringBuilder(String.valueOf(result));
            String upper = hex.toUpperCase();
            r.append(upper);
            result = r.toString();
        }
        return result;
    }

    /**
     * Three fields: eight characters at offset 12 and two each at offsets 20 and 22. The input
     * needs at least 24 characters after spaces are removed.
     */
    public static List parseTypeCode(List results, String raw) {
        String s = stripSpaces(raw);
        results.add(s.substring(12, 20));   // field 0
        results.add(s.substring(20, 22));   // field 1
        results.add(s.substring(22, 24));   // field 2
        return results;
    }

    /**
     * Decodes pairs of hex characters, upper or lower case, into bytes. An odd trailing character
     * is ignored, and any non-hex character makes Byte.decode throw NumberFormatException.
     */
    public static byte[] hexToBytes(String hex) {
        byte[] result = new byte[hex.length() / 2];
        byte[] hexBytes = hex.getBytes();
        for (int i = 0; i < hexBytes.length / 2; i++) {
            int idx = i * 2;
            byte b1 = hexBytes[idx];
            byte b2 = hexBytes[idx + 1];
            String s1 = "0x";
            StringBuilder sb1 = new StringBuilder(String.valueOf(s1));
            StringBuilder sb1b = new StringBuilder(String.valueOf(new String(new byte[]{b1})));
            sb1.append(sb1b.toString());
            s1 = sb1.toString();
            // Byte.decode of "0x" plus one digit gives 0–15, which always fits in a byte.
            byte high = Byte.decode(s1).byteValue();
            byte highShifted = (byte) (high << 4);
            String s2 = "0x";
            StringBuilder sb2 = new StringBuilder(String.valueOf(s2));
            StringBuilder sb2b = new StringBuilder(String.valueOf(new String(new byte[]{b2})));
            sb2.append(sb2b.toString());
            s2 = sb2.toString();
            byte low = Byte.decode(s2).byteValue();
            byte lowShifted = (byte) (low & 0xFF);
            // The high nibble is shifted and cast to byte before the XOR with the low nibble,
            // which cannot overlap it. For example, "A5" gives (byte) 0xA0 ^ 5 = (byte) 0xA5.
            byte combined = (byte) (highShifted ^ lowShifted);
            result[i] = combined;
        }
        return result;
    }

    /**
     * Frames a fixed four-byte body. The length is "05", and the XOR of 05 with four FF bytes is
     * 05, so the result is "05ffffffff05", with the body in lower case.
     */
    public static String buildFixedPayload() {
        String payload = "";
        payload = payload + "ffffffff";
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Requires at least eight characters after spaces are removed, and returns characters 6–7 only
     * when the first four match the header constant. Otherwise it returns an empty string.
     */
    public static String extractCodeSegment(String raw) {
        String s = raw.replace(" ", "");
        if (8 <= s.length()) {
            String header = s.substring(0, 4);
            if ("".equals(header)) {
                return s.substring(6, 8);
            }
        }
        return "";
    }

    /**
     * Frames the chosen key and value with no extra fields.
     */
    public static String buildSuffixPayload(String key, String value) {
        String prefix = "";
        prefix = prefix + selectKeyPrefix(key, value);
        String payload = prefix + value;
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Appends val as one byte after the chosen key and value.
     */
    public static String buildPayloadWithByte(String key, String value, int val) {
        String prefix = "";
        prefix = prefix + selectKeyPrefix(key, value);
        String payload = prefix + value + toPaddedHex(val, 2);
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Appends val1 and val2 as one byte each.
     */
    public static String buildPayloadWithTwoBytes(String key, String value, int val1, int val2) {
        String prefix = "";
        prefix = prefix + selectKeyPrefix(key, value);
        String payload = prefix + value + toPaddedHex(val1, 2) + toPaddedHex(val2, 2);
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Always includes key. The fields after value take two, one, two and two bytes.
     */
    public static String buildPayloadWithFour(String key, String value, int val1, int val2, int val3, int val4) {
        String payload = "";
        payload = payload + key + value + toPaddedHex(val1, 4) + toPaddedHex(val2, 2) + toPaddedHex(val3, 4) + toPaddedHex(val4, 4);
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Always includes key, then value, one byte of bitCount and text unchanged.
     */
    public static String buildPayloadWithText(String key, String value, int bitCount, String text) {
        String payload = "";
        payload = payload + key + value + toPaddedHex(bitCount, 2) + text;
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * tag is converted with the platform's default charset. Its byte count goes in one byte before
     * the hex of those bytes.
     */
    public static String buildBytesPayload(String key, String value, String tag) {
        String prefix = "";
        prefix = prefix + selectKeyPrefix(key, value);
        byte[] tagBytes = tag.getBytes();
        int len = tagBytes.length;
        String lengthHex = toPaddedHex(len, 2);
        StringBuilder prefix2 = new StringBuilder(String.valueOf(prefix));
        prefix2.append(value);
        prefix2.append(lengthHex);
        String hex = bytesToHex(tagBytes);
        prefix2.append(hex);
        String payload = prefix2.toString();
        String lengthHex2 = toPaddedHex(payload.length() / 2 + 1, 2);
        StringBuilder packet = new StringBuilder("");
        packet.append(lengthHex2);
        packet.append(payload);
        String packetStr = packet.toString();
        String checksum = computeChecksum(packetStr);
        StringBuilder result = new StringBuilder(String.valueOf(packetStr));
        result.append(checksum);
        return result.toString();
    }

    /**
     * Converts only the first three bytes to six hex digits; an array with fewer than three bytes
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String bytesPrefixToHex(byte[] bytes) {
        String result = "";
        for (int i = 0; i < 3; i++) {
            String hex = Integer.toHexString(bytes[i] & 255);
            if (hex.length() == 1) {
                char c = '0';
                StringBuilder sb = new StringBuilder(String.valueOf(c));
                sb.append(hex);
                hex = sb.toString();
            }
            StringBuilder r = new StringBuilder(String.valueOf(result));
            String upper = hex.toUpperCase();
            r.append(upper);
            result = r.toString();
        }
        return result;
    }

    /**
     * Same two-field layout as parseHeaderFields.
     */
    public static List parseShortFields(List results, String raw) {
        String s = stripSpaces(raw);
        String header = s.substring(12, 20);
        results.add(s.substring(12, 20));   // field 0
        results.add(s.substring(20, 22));   // field 1
        return results;
    }

    /**
     * Reads the byte at hex offset 4–5. When fewer than eight characters remain, sub stays empty
     * and Integer.parseInt throws NumberFormatException.
     */
    public static int parseHexAtOffset(String raw) {
        String s = raw.replace(" ", "");
        String sub = "";
        if (8 <= s.length()) {
            sub = s.substring(4, 6);
        }
        return Integer.parseInt(sub, 16);
    }

    public static String getCipherAlgorithm() {
        return "AES";
    }

    /**
     * Chosen key, value and current packed time; same layout as buildTokenPayload.
     */
    public static String buildSessionPayload(String key, String value) {
        String prefix = selectKeyPrefix(key, value);    // prefix+value+timestamp
        String payload = prefix + value + currentTimeCode();
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Produces a six-character code from the current date, a quarter-hour slot and a hash of the
     * chosen key, value and that date. value is used as derivedKey.
     */
    public static String buildScrambledCode(String key, String value, int timeOffset) {
        String derivedKey = value;
        if (value.length() <= 8) {
            if ("ffff".equals("")) {
                StringBuilder keySeed = new StringBuilder("");
                keySeed.append(key);
                keySeed.append(value);
                String keySeedStr = keySeed.toString();
                byte[] digest = HashUtil.digest(keySeedStr);
                String hex = HashUtil.toHex(digest);
                hex = hex.substring(0, 16);
                derivedKey = hex;
            }
        }

        String prefix = selectKeyPrefix(key, derivedKey);
        Calendar cal = Calendar.getInstance();
        int y = cal.get(Calendar.YEAR) - 2000;
        int mo = cal.get(Calendar.MONTH) + 1;
        int d = cal.get(Calendar.DAY_OF_MONTH);
        // timeOffset is in minutes and is added to the current minute of the day.
        int totalMin = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE) + timeOffset;
        // The cap keeps the slot at 96 or below, so it always fits in two decimal digits.
        if (totalMin > 1440) {
            totalMin = 1440;
        }
        // Rounds to the nearest quarter hour: 09:30 with no offset is 570 minutes, and (570 + 7.5)
        // / 15 = 38.5, which truncates to slot 38.
        int slot = (int) ((totalMin + 7.5) / 15.0);
        String seed = "" + prefix + derivedKey + toPaddedHex(y, 2) + toPaddedHex(mo, 2) +
                      toPaddedHex(d, 2) + toPaddedHex(slot, 2);
        // The hex hash is parsed as an int, and its last four decimal digits are kept, padded with
        // zeros.
        int longSeed = Integer.parseInt(SeedHasher.hashHex(seed), 16);
        StringBuilder out = new StringBuilder("");
        out.append(longSeed % 10000);
        String resultStr = out.toString();
        for (; resultStr.length() < 4;) {
            out = new StringBuilder("0");
            out.append(resultStr);
            resultStr = out.toString();
        }
        // The slot is appended in decimal and padded to two digits, giving six characters in
        // total.
        String slotStr = "" + slot;
        if (1 == slotStr.length()) {
            slotStr = "0" + slot;
        }
        resultStr = resultStr + slotStr;
        char[] chars = resultStr.toCharArray();
        char[] reordered = new char[chars.length];
        // Swaps characters 1, 4 and 5 into the order 4, 5, 1: "042738" becomes "032784".
        if (chars.length >= 6) {
            reordered[0] = chars[0];
            reordered[1] = chars[4];
            reordered[2] = chars[2];
            reordered[3] = chars[3];
            reordered[4] = chars[5];
            reordered[5] = chars[1];
        }
        resultStr = String.valueOf(reordered);
        return resultStr;
    }

    /**
     * Order differs from the other builders: value first, then key, current time and tag, with key
     * always included.
     */
    public static String buildTaggedPayload(String key, String value, String tag) {
        String payload = "";
        payload = payload + value + key + currentTimeCode() + tag;
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Six fixed fields up to offset 36, then an optional seventh.
     */
    public static List parseExtendedFields(List results, String raw) {
        String s = stripSpaces(raw);
        results.add(s.substring(12, 20));   // field 0
        results.add(s.substring(20, 22));   // field 1
        results.add(s.substring(22, 26));   // field 2
        results.add(s.substring(26, 30));   // field 3
        results.add(s.substring(30, 32));   // field 4
        results.add(s.substring(32, 36));   // field 5
        // field 6: only if enough data remains
        if (36 <= s.length() - 4) {
            results.add(s.substring(36, 38));
        }
        return results;
    }

    public static String getCipherMode() {
        return "ECB";
    }

    /**
     * Returns the first four characters when at least eight remain after spaces are removed, or an
     * empty string otherwise.
     */
    public static String extractPrefix(String raw) {
        String s = raw.replace(" ", "");
        String prefix = "";
        if (8 <= s.length()) {
            prefix = s.substring(0, 4);
        }
        return prefix;
    }

    /**
     * Chosen key, value and current packed time.
     */
    public static String buildTokenPayload(String key, String value) {
        String prefix = selectKeyPrefix(key, value);    // prefix+value+timestamp
        String payload = prefix + value + currentTimeCode();
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Appends val as one byte after the chosen key and value.
     */
    public static String buildPayloadWithOneByte(String key, String value, int val) {
        String payload = "";
        payload = payload + selectKeyPrefix(key, value) + value + toPaddedHex(val, 2);
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Order is key, tag, value and current time, with key always included.
     */
    public static String buildOrderedPayload(String key, String value, String tag) {
        String payload = "";
        payload = payload + key + tag + value + currentTimeCode();
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Same two-field layout as parseHeaderFields.
     */
    public static List parseDateFields(List results, String raw) {
        String s = stripSpaces(raw);
        results.add(s.substring(12, 20));   // field 0
        results.add(s.substring(20, 22));   // field 1
        return results;
    }

    /**
     * Throws NumberFormatException on non-hex input or values beyond the signed int range, such as
     * "80000000".
     */
    public static int parseHex(String hex) {
        return Integer.parseInt(hex, 16);
    }

    public static String getEmptyValue() {
        return "";
    }

    /**
     * Frames the chosen key and value with no extra fields.
     */
    public static String buildSimpleKeyedPayload(String key, String value) {
        String prefix = selectKeyPrefix(key, value);    // prefix+value
        String payload = prefix + value;
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Always includes key; val takes two bytes.
     */
    public static String buildPayloadWithInt4(String key, String value, int val) {
        String payload = "";
        payload = payload + key + value + toPaddedHex(val, 4);
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Frames the chosen key, value and tag unchanged.
     */
    public static String buildConcatPayload(String key, String value, String tag) {
        String prefix = "";
        prefix = prefix + selectKeyPrefix(key, value);
        String payload = prefix + value + tag;
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Same two-field layout as parseHeaderFields.
     */
    public static List parseDateCode(List results, String raw) {
        String s = stripSpaces(raw);
        results.add(s.substring(12, 20));   // field 0
        results.add(s.substring(20, 22));   // field 1
        return results;
    }

    /**
     * Uses the same bit layout as encodeTimestamp, with the current local time and the year
     * counted from 2000. At 2024-05-17 13:45:30 it returns "6162DB5E".
     */
    private static String currentTimeCode() {
        Calendar cal = Calendar.getInstance();
        int y = cal.get(Calendar.YEAR) - 2000;
        int mo = cal.get(Calendar.MONTH) + 1;
        int d = cal.get(Calendar.DAY_OF_MONTH);
        int h = cal.get(Calendar.HOUR_OF_DAY);
        int min = cal.get(Calendar.MINUTE);
        int s = cal.get(Calendar.SECOND);

        int timeValue = y << 26;
        timeValue = timeValue & 0xFC000000;
        timeValue += (mo << 22) & 0x3C00000;
        timeValue += (d << 17) & 0x3E0000;
        timeValue += (h << 12) & 0x1F000;
        timeValue += (min << 6) & 0xFC0;
        timeValue += s & 0x3F;
        return toPaddedHex(timeValue, 8);
    }

    /**
     * Signed bytes are sign-extended in the XOR, so the upper bits of xorVal may be all ones.
     * toPaddedHex keeps only the last two digits, which equal the XOR of the unsigned bytes.
     */
    public static String computeChecksum(String hex) {
        byte[] bytes = hexToBytes(hex);
        int xorVal = 0;
        for (int i = 0; i < bytes.length; i++) {
            xorVal ^= bytes[i];
        }
        return toPaddedHex(xorVal, 2);
    }

    /**
     * Frames the chosen key and value with no extra fields.
     */
    public static String buildCheckedPayload(String key, String value) {
        String payload = "";
        payload = payload + selectKeyPrefix(key, value) + value;
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Always includes key; val takes one byte.
     */
    public static String buildPayloadWithByteCount(String key, String value, int val) {
        String payload = "";
        payload = payload + key + value + toPaddedHex(val, 2);
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * text is converted with the platform's default charset. A fixed "0000" and its one-byte byte
     * count come before its hex.
     */
    public static String buildLengthPayload(String key, String value, String text) {
        String prefix = "";
        prefix = prefix + selectKeyPrefix(key, value);
        String hex = bytesToHex(text.getBytes());
        String payload = prefix + value + "0000" + toPaddedHex(hex.length() / 2, 2) + hex;
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Two fields, then a third that is empty unless more than 24 characters remain.
     */
    public static List parseOptionalFields(List results, String raw) {
        String s = stripSpaces(raw);
        results.add(s.substring(12, 20));   // field 0
        results.add(s.substring(20, 22));   // field 1

        // field 2: empty when the data is too short
        String optionalVal = "";
        // Exactly 24 characters also gives an empty third field, even though offsets 22–23 exist.
        if (24 >= s.length()) {
            optionalVal = "";
        } else {
            optionalVal = s.substring(22, 24);
        }
        results.add(optionalVal);
        return results;
    }

    /**
     * Frames prefix and value unchanged, with no key selection.
     */
    public static String buildRawPayload(String prefix, String value) {
        String payload = "";
        payload = payload + prefix + value;
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Like buildLengthPayload, but without the "0000" before the byte count.
     */
    public static String buildLengthPrefixedPayload(String key, String value, String text) {
        String prefix = "";
        prefix = prefix + selectKeyPrefix(key, value);
        String hex = bytesToHex(text.getBytes());
        String payload = prefix + value + "" + toPaddedHex(hex.length() / 2, 2) + hex;
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Same three-field layout as parseTypeCode.
     */
    public static List parseThreeFields(List results, String raw) {
        String s = stripSpaces(raw);
        results.add(s.substring(12, 20));   // field 0
        results.add(s.substring(20, 22));   // field 1
        results.add(s.substring(22, 24));   // field 2
        return results;
    }

    /**
     * Logs at error level, and only when Constants.DEBUGGABLE is set.
     */
    public static void logDebug(String message) {
        if (!Constants.DEBUGGABLE) {
            return;
        }
        Log.e("", message);
    }

    /**
     * Frames body unchanged; body must be even-length hex for the checksum to parse.
     */
    public static String buildWrappedPayload(String body) {
        String payload = "";
        payload = payload + body;
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Same framing as buildRawPayload.
     */
    public static String buildPlainPayload(String prefix, String value) {
        String payload = "";
        payload = payload + prefix + value;
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Always includes key, then value and tag unchanged.
     */
    public static String buildTriplePayload(String key, String value, String tag) {
        String payload = "";
        payload = payload + key + value + tag;
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Same three-field layout as parseTypeCode.
     */
    public static List parseThreeFieldsAlt(List results, String raw) {
        String s = stripSpaces(raw);
        results.add(s.substring(12, 20));   // field 0
        results.add(s.substring(20, 22));   // field 1
        results.add(s.substring(22, 24));   // field 2
        return results;
    }

    /**
     * Reverses the encodeTimestamp bit layout and formats the result with dateTimeFormat. For
     * example, "6162DB5E" gives 2024-05-17 13:45:30.
     */
    private static String decodeTimestamp(String hexTimestamp) {
        // Only the formatting below is inside the try. Eight-digit values at or above 80000000
        // make parseInt throw NumberFormatException, which reaches the caller.
        int val = Integer.parseInt(hexTimestamp, 16);
        int y = ((0xFC000000 & val) >> 26) + 2000;
        int mo = (0x3C00000 & val) >> 22;
        int d = (0x3E0000 & val) >> 17;
        int h = (0x1F000 & val) >> 12;
        int min = (0xFC0 & val) >> 6;
        int s = 0x3F & val;

        String formatted = "";
        try {
            Calendar cal = Calendar.getInstance();
            // Calendar month is zero-based, hence mo − 1. Seconds are not cleared, so the
            // milliseconds of the current time remain.
            cal.set(y, mo - 1, d, h, min, s);
            Date dt = cal.getTime();
            formatted = dateTimeFormat.format(dt);
        } catch (Exception e) {
        }
        return formatted;
    }

    /**
     * Frames the chosen key and value with no extra fields.
     */
    public static String buildAltPayload(String key, String value) {
        String prefix = selectKeyPrefix(key, value);    // prefix+value
        String payload = prefix + value;
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * The length field is the character count of tag, while the hex that follows holds the bytes
     * from tag.getBytes().
     */
    public static String buildMeasuredPayload(String key, String value, String tag) {
        String prefix = selectKeyPrefix(key, value);    // prefix+value+tagLength+tag
        int tagLen = tag.length();
        String body = "";
        body = body + prefix + value + toPaddedHex(tagLen, 2) + bytesToHex(tag.getBytes());
        String lengthHex = toPaddedHex(body.length() / 2 + 1, 2);
        String packet = "" + lengthHex + body;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Same three-field layout as parseTypeCode.
     */
    public static List parseThreeFieldsB(List results, String raw) {
        String s = stripSpaces(raw);
        results.add(s.substring(12, 20));   // field 0
        results.add(s.substring(20, 22));   // field 1
        results.add(s.substring(22, 24));   // field 2
        return results;
    }

    private static String stripSpaces(String raw) {
        return raw.replace(" ", "");
    }

    /**
     * Frames the chosen key and value with no extra fields.
     */
    public static String buildPrefixedPayload(String key, String value) {
        String payload = "";
        payload = payload + selectKeyPrefix(key, value) + value;
        String lengthHex = toPaddedHex(payload.length() / 2 + 1, 2);
        String packet = "" + lengthHex + payload;
        String checksum = computeChecksum(packet);
        packet = packet + checksum;
        return packet;
    }

    /**
     * Same two-field layout as parseHeaderFields.
     */
    public static List parseTwoFields(List results, String raw) {
        String s = stripSpaces(raw);
        results.add(s.substring(12, 20));   // field 0
        results.add(s.substring(20, 22));   // field 1
        return results;
    }

    /**
     * Includes key only when value is exactly eight characters long; other lengths drop key
     * entirely.
     */
    private static String selectKeyPrefix(String key, String value) {
        int valLen = value.length();
        if (valLen == 8) {
            return key;
        }
        return "";
    }

    /**
     * Same two-field layout as parseHeaderFields.
     */
    public static List parseTwoFieldsAlt(List results, String raw) {
        String s = stripSpaces(raw);
        results.add(s.substring(12, 20));   // field 0
        results.add(s.substring(20, 22));   // field 1
        return results;
    }

    /**
     * Field 2 joins chunks 1–2 as hex with chunks 3–6 converted to unpadded decimal. For example,
     * "24", "05", "11", "09", "1E", "00" give "2405" + "17" + "9" + "30" + "0" = "2405179300", so
     * its width varies.
     */
    public static List parseComplexFields(List results, String raw) {
        String s = stripSpaces(raw);
        results.add(s.substring(12, 20));   // field 0
        results.add(s.substring(20, 22));   // field 1
        String chunk1 = s.substring(22, 24);
        String chunk2 = s.substring(24, 26);
        String chunk3 = s.substring(26, 28);
        String chunk4 = s.substring(28, 30);
        String chunk5 = s.substring(30, 32);
        String chunk6 = s.substring(32, 34);
        int val3 = Integer.parseInt(chunk3, 16);
        int val4 = Integer.parseInt(chunk4, 16);
        int val5 = Integer.parseInt(chunk5, 16);
        int val6 = Integer.parseInt(chunk6, 16);
        StringBuilder combined = new StringBuilder("");
        combined.append(chunk1);
        combined.append(chunk2);
        String part3 = val3 + "";
        combined.append(part3);
        String part4 = val4 + "";
        combined.append(part4);
        String part5 = val5 + "";
        combined.append(part5);
        String part6 = val6 + "";
        combined.append(part6);
        String complexVal = combined.toString();
        results.add(complexVal);             // field 2: combined value
        results.add(s.substring(34, 36));   // field 3
        return results;
    }

    /**
     * Six fields ending at offset 36; the field at 26–33 is eight characters wide.
     */
    public static List parseSixFields(List results, String raw) {
        String s = stripSpaces(raw);
        results.add(s.substring(12, 20));   // field 0
        results.add(s.substring(20, 22));   // field 1
        results.add(s.substring(22, 24));   // field 2
        results.add(s.substring(24, 26));   // field 3
        results.add(s.substring(26, 34));   // field 4
        results.add(s.substring(34, 36));   // field 5
        return results;
    }

    /**
     * Eight fields: eight characters at offset 12, then seven one-byte fields up to offset 34.
     */
    public static List parseEightFields(List results, String raw) {
        String s = stripSpaces(raw);
        results.add(s.substring(12, 20));   // field 0
        results.add(s.substring(20, 22));   // field 1
        results.add(s.substring(22, 24));   // field 2
        results.add(s.substring(24, 26));   // field 3
        results.add(s.substring(26, 28));   // field 4
        results.add(s.substring(28, 30));   // field 5
        results.add(s.substring(30, 32));   // field 6
        results.add(s.substring(32, 34));   // field 7
        return results;
    }

    /**
     * Same two-field layout as parseHeaderFields.
     */
    public static List parseTwoFieldsB(List results, String raw) {
        String s = stripSpaces(raw);
        results.add(s.substring(12, 20));   // field 0
        results.add(s.substring(20, 22));   // field 1
        return results;
    }

    /**
     * Same two-field layout as parseHeaderFields.
     */
    public static List parseTwoFieldsC(List results, String raw) {
        String s = stripSpaces(raw);
        results.add(s.substring(12, 20));   // field 0
        results.add(s.substring(20, 22));   // field 1
        return results;
    }

    /**
     * Same two-field layout as parseHeaderFields.
     */
    public static List parseTwoFieldsD(List results, String raw) {
        String s = stripSpaces(raw);
        results.add(s.substring(12, 20));   // field 0
        results.add(s.substring(20, 22));   // field 1
        return results;
    }

    /**
     * Same two-field layout as parseHeaderFields.
     */
    public static List parseTwoFieldsE(List results, String raw) {
        String s = stripSpaces(raw);
        results.add(s.substring(12, 20));   // field 0
        results.add(s.substring(20, 22));   // field 1
        return results;
    }

    /**
     * Same two-field layout as parseHeaderFields.
     */
    public static List parseTwoFieldsF(List results, String raw) {
        String s = stripSpaces(raw);
        results.add(s.substring(12, 20));   // field 0
        results.add(s.substring(20, 22));   // field 1
        return results;
    }

    /**
     * Nine fields ending at offset 70: after the two header fields come two two-byte fields and
     * five four-byte fields.
     */
    public static List parseNineFields(List results, String raw) {
        String s = stripSpaces(raw);
        results.add(s.substring(12, 20));   // field 0
        results.add(s.substring(20, 22));   // field 1
        results.add(s.substring(22, 26));   // field 2
        results.add(s.substring(26, 30));   // field 3
        results.add(s.substring(30, 38));   // field 4
        results.add(s.substring(38, 46));   // field 5
        results.add(s.substring(46, 54));   // field 6
        results.add(s.substring(54, 62));   // field 7
        results.add(s.substring(62, 70));   // field 8
        return results;
    }

    /**
     * Same two-field layout as parseHeaderFields.
     */
    public static List parseTwoFieldsG(List results, String raw) {
        String s = stripSpaces(raw);
        results.add(s.substring(12, 20));   // field 0
        results.add(s.substring(20, 22));   // field 1
        return results;
    }

    /**
     * Same two-field layout as parseHeaderFields.
     */
    public static List parseTwoFieldsH(List results, String raw) {
        String s = stripSpaces(raw);
        results.add(s.substring(12, 20));   // field 0
        results.add(s.substring(20, 22));   // field 1
        return results;
    }

    /**
     * Four fields: the two header fields, then two bytes at 22–25 and one byte at 26–27.
     */
    public static List parseFourFields(List results, String raw) {
        String s = stripSpaces(raw);
        results.add(s.substring(12, 20));   // field 0
        results.add(s.substring(20, 22));   // field 1
        results.add(s.substring(22, 26));   // field 2
        results.add(s.substring(26, 28));   // field 3
        return results;
    }

    /**
     * Same two-field layout as parseHeaderFields.
     */
    public static List parseTwoFieldsI(List results, String raw) {
        String s = stripSpaces(raw);
        results.add(s.substring(12, 20));   // field 0
        results.add(s.substring(20, 22));   // field 1
        return results;
    }

    /**
     * After four fixed fields, a one-byte count at 26–27 sets how many one-byte entries follow
     * from offset 28. The count itself is also added to the list.
     */
    public static List parseVariableFields(List results, String raw) {
        String s = stripSpaces(raw);
        results.add(s.substring(12, 20));   // field 0
        results.add(s.substring(20, 22));   // field 1
        String tail1 = s.substring(22, 24);
        results.add(tail1);
        String tail2 = s.substring(24, 26);
        results.add(tail2);
        int start = 28;
        String countHex = s.substring(26, 28);
        int entryCount = Integer.parseInt(countHex, 16);
        String countTxt = countHex;
        results.add(countTxt);
        // A count of 03 reads characters 28–33 as three entries; input shorter than 28 + 2 × count
        // characters throws StringIndexOutOfBoundsException.
        for (int i = 0; i < entryCount;) {
            int end = start + 2;
            results.add(s.substring(start, end));
            i++;
            start = end;
        }
        return results;
    }

    /**
     * Same two-field layout as parseHeaderFields.
     */
    public static List parseTwoFieldsJ(List results, String raw) {
        String s = stripSpaces(raw);
        results.add(s.substring(12, 20));   // field 0
        results.add(s.substring(20, 22));   // field 1
        return results;
    }
}
