package com.jetbrains.codeWithMe.model;

public class ConstantPool {
    private static final String[] decodedStrings;

    // encoded constants; entries that are strings are decoded on demand
    private static final Object[] cache;

    private static final String[] decodedStrings2;

    // Decodes the string at the index packed into key and salt, caching the result.
    private static int decodeString(long key, long salt) {
        long z = key ^ (salt << 48 | salt);
        int index = (int) (z >>> 46);
        if (decodedStrings[index] != null) return index;
        Object value = cache[index];
        if (!(value instanceof String)) return index;

        int selector = (int) ((z >>> 42) & 0x3F);
        int offset;
        switch (selector) {
            case 0: offset = 48; break;
            case 1: offset = 32; break;
            case 2: offset = 49; break;
            case 3: offset = 40; break;
            case 4: offset = 53; break;
            case 5: offset = 34; break;
            case 6: offset = 58; break;
            case 7: offset = 41; break;
            case 8: offset = 3; break;
            case 9: offset = 57; break;
            case 10: offset = 54; break;
            case 11: offset = 7; break;
            case 12: offset = 28; break;
            case 13: offset = 21; break;
            case 14: offset = 25; break;
            case 15: offset = 45; break;
            case 16: offset = 30; break;
            case 17: offset = 42; break;
            case 18: offset = 44; break;
            case 19: offset = 38; break;
            case 20: offset = 9; break;
            case 21: offset = 4; break;
            case 22: offset = 23; break;
            case 23: offset = 35; break;
            case 24: offset = 11; break;
            case 25: offset = 51; break;
            case 26: offset = 52; break;
            case 27: offset = 62; break;
            case 28: offset = 24; break;
            case 29: offset = 22; break;
            case 30: offset = 0; break;
            case 31: offset = 61; break;
            case 32: offset = 5; break;
            case 33: offset = 18; break;
            case 34: offset = 36; break;
            case 35: offset = 15; break;
            case 36: offset = 60; break;
            case 37: offset = 33; break;
            case 38: offset = 50; break;
            case 39: offset = 8; break;
            case 40: offset = 43; break;
            case 41: offset = 29; break;
            case 42: offset = 31; break;
            case 43: offset = 14; break;
            case 44: offset = 20; break;
            case 45: offset = 17; break;
            case 46: offset = 12; break;
            case 47: offset = 10; break;
            case 48: offset = 63; break;
            case 49: offset = 19; break;
            case 50: offset = 46; break;
            case 51: offset = 2; break;
            case 52: offset = 27; break;
            case 53: offset = 26; break;
            case 54: offset = 37; break;
            case 55: offset = 13; break;
            case 56: offset = 56; break;
            case 57: offset = 47; break;
            case 58: offset = 1; break;
            case 59: offset = 59; break;
            case 60: offset = 55; break;
            case 61: offset = 39; break;
            case 62: offset = 6; break;
            default: offset = 16;
        }

        int[] delta = new int[6];
        for (int i = 0; i < delta.length; i++) {
            delta[i] = (int) ((z >>> (7 * (5 - i))) & 0x7F) - offset;
            if (delta[i] < 0) delta[i] += 128;
        }

        char[] chars = ((String) value).toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int k = delta[i % delta.length];
            if (k != 0) {
                chars[i] ^= k;
            }
            else break;
        }

        decodedStrings[index] = new String(chars);

        return index;
    }
}
